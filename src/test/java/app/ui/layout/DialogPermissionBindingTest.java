package app.ui.layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.LayoutInflater;

import androidx.appcompat.view.ContextThemeWrapper;

import com.zenmerel.charging.animation.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DialogPermissionBindingTest {

    @Test
    public void permissionDialogCardHoldsItsWarningIconAndLabelledButtons() {
        Application app = RuntimeEnvironment.getApplication();
        // PermissionFragment and PermissionsActivity inflate the card with their activity's (the app's) theme.
        DialogPermissionBinding binding = DialogPermissionBinding.inflate(
                LayoutInflater.from(new ContextThemeWrapper(app, R.style.Theme_ChargingAnimation)));

        // Both screens hand the card itself to the dialog and fill the message in it.
        assertEquals(binding.root, binding.message.getParent().getParent());
        assertNotNull(binding.icon.getDrawable());
        assertEquals(app.getString(R.string.permission_dialog_positive), binding.positiveButton.getText().toString());
        assertEquals(app.getString(R.string.permission_dialog_negative), binding.negativeButton.getText().toString());
    }
}
