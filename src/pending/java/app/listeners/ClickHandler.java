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
import com.zenmerel.charging.animation.app.ui.dialogs.OptionsDialog;
import com.zenmerel.charging.animation.app.ui.widgets.Dismissible;
import com.zenmerel.charging.animation.app.ui.widgets.PasswordField;
import com.zenmerel.charging.animation.app.ui.widgets.SearchInput;

/**
 * One listener serves many buttons. kind picks the action, and target must be the type that case
 * casts to.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    /**
     * Nothing is cast here, so a kind paired with the wrong target type fails with
     * ClassCastException on the first click.
     */
    public ClickHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (this.kind) {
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
            case 6:
                ((h.g_2) target).dismiss();
                return;
            case 7:
                ((SelectedCategoryActivity) target).navigateBack();
                return;
            case 8:
                ((OptionsDialog) target).dismiss();
                return;
            case 9: {
                SearchInput searchInput = (SearchInput) target;
                EditText editText = searchInput.editText;
                // With no EditText, nothing is cleared and refreshState is not called.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    // Called after clearing, so it sees the empty text.
                    searchInput.refreshState();
                }
                return;
            }
            case 10:
                ((Dismissible) target).onIconClicked();
                return;
            case 11: {
                PasswordField passwordField = (PasswordField) target;
                TextView textView = passwordField.textView;
                if (textView != null) {
                    // The cursor is saved before the switch and restored after it. A value of -1,
                    // meaning no selection, is not restored.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView current = passwordField.textView;
                    // toggle between hidden and visible password text
                    if (current != null && current.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        passwordField.textView.setTransformationMethod(null);
                    } else {
                        passwordField.textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        passwordField.textView.setSelection(selectionEnd);
                    }
                    // Called after the switch, so it reads the new visibility state.
                    passwordField.refreshToggle();
                }
                return;
            }
            case 12: {
                PermissionFragment fragment = (GalleryFragment) target;
                // The action runs through requestStoragePermission. target must be a GalleryFragment.
                fragment.requestStoragePermission(new MultiPurposeCallbacks(fragment, 17));
                return;
            }
            default:
                ((com.google.android.material.datepicker.m_2) target).R();
                throw null;
        }
    }
}
