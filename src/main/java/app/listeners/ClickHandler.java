/*
 * Single click listener shared by many screens, where kind, fixed at construction, chooses both
 * the action and the type that target is cast to. Kinds 0 to 8 leave a screen or dismiss a dialog,
 * 9 clears a search field, 10 opens a dropdown, 11 toggles password visibility and 12 asks a
 * gallery fragment for storage permission.
 */
package app.listeners;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.adapters3.MultiPurposeCallbacks;
import app.binding.PermissionFragment;
import app.ui.GalleryFragment;
import com.zenmerel.charging.animation.app.ui.activities.AnimationActivity;
import com.zenmerel.charging.animation.app.ui.activities.BatteryDetailsActivity;
import com.zenmerel.charging.animation.app.ui.activities.BatteryStatsActivity;
import com.zenmerel.charging.animation.app.ui.activities.ChargingTonesActivity;
import com.zenmerel.charging.animation.app.ui.activities.DeviceDetailsActivity;
import com.zenmerel.charging.animation.app.ui.activities.FavoritesActivity;
import com.zenmerel.charging.animation.app.ui.activities.SelectedCategoryActivity;
import android.app.Dialog;
import android.widget.AutoCompleteTextView;
import androidx.appcompat.app.AlertDialog;
import com.google.android.material.textfield.TextInputLayout;

public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    /**
     * Held as Object, so a target that does not match the type its kind expects throws
     * ClassCastException on click.
     */
    public final Object target;

    public ClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (this.kind) {
            // Kind 0 finishes the animation activity directly, while kinds 1 to 5 and 7 go through
            // each activity's own navigateBack.
            case 0:
                ((AnimationActivity) target).finish();
                return;
            case 1:
                ((BatteryDetailsActivity) target).navigateBack();
                return;
            case 2:
                ((BatteryStatsActivity) target).navigateBack();
                return;
            case 3:
                ((ChargingTonesActivity) target).navigateBack();
                return;
            case 4:
                ((DeviceDetailsActivity) target).navigateBack();
                return;
            case 5:
                ((FavoritesActivity) target).navigateBack();
                return;
            // Kinds 6 and 8 both dismiss a dialog, one typed as AlertDialog and the other as
            // Dialog.
            case 6:
                ((AlertDialog) target).dismiss();
                return;
            case 7:
                ((SelectedCategoryActivity) target).navigateBack();
                return;
            case 8:
                ((Dialog) target).dismiss();
                return;
            case 9: {
                // When the field has no EditText nothing happens; otherwise the text is cleared
                // and the end icon is redrawn so it matches the empty field.
                TextInputLayout searchInput = (TextInputLayout) target;
                EditText editText = searchInput.getEditText();
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    searchInput.refreshEndIconDrawableState();
                }
                return;
            }
            case 10:
                ((AutoCompleteTextView) target).showDropDown();
                return;
            case 11: {
                TextInputLayout passwordField = (TextInputLayout) target;
                TextView textView = passwordField.getEditText();
                if (textView != null) {
                    // The cursor position is read before the transformation is swapped and put
                    // back afterwards, so the cursor stays where it was.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView current = passwordField.getEditText();
                    // toggle between hidden and visible password text
                    if (current != null && current.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        passwordField.getEditText().setTransformationMethod(null);
                    } else {
                        passwordField.getEditText().setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    // A negative end means there is no selection, so nothing is restored.
                    if (selectionEnd >= 0) {
                        passwordField.getEditText().setSelection(selectionEnd);
                    }
                    passwordField.refreshEndIconDrawableState();
                }
                return;
            }
            case 12: {
                PermissionFragment fragment = (GalleryFragment) target;
                // The action runs through requestStoragePermission. target must be a GalleryFragment.
                fragment.requestStoragePermission(new MultiPurposeCallbacks(fragment, 17));
                return;
            }
            // Any kind above 12 throws NullPointerException, because throwing null raises that
            // exception.
            default:
                throw null;
        }
    }
}
