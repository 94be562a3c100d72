/*
 * Click handler for the two buttons of the permission dialog, with the constructor overload
 * choosing the action: the (dialog, fragment) form dismisses and opens this app's system details
 * screen through the fragment's settings launcher, and the (fragment, dialog) form tells the
 * fragment's listener the prompt was dismissed.
 */
package app.binding;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DialogClickListener implements View.OnClickListener {
    // 0: open the app settings, 1: dismiss the dialog
    public final int mode;
    public final AlertDialog dialog;
    public final PermissionFragment fragment;

    public DialogClickListener(AlertDialog dialog, PermissionFragment fragment) {
        this.mode = 0;
        this.dialog = dialog;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                {
                    dialog.dismiss();
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    // Builds a package: URI from the activity's package name so the details screen
                    // opens for this app.
                    intent.setData(Uri.fromParts("package", fragment.requireActivity().getPackageName(), null));
                    try {
                        fragment.settingsLauncher.launch(intent);
                    } catch (Exception e) {
                    }
                    return;
                }
            default:
                {
                    // The listener is optional; the dialog is closed whether or not one is set.
                    PermissionListener permissionListener = fragment.callback;
                    if (permissionListener != null) {
                        permissionListener.onDismissed();
                    }
                    dialog.dismiss();
                    return;
                }
        }
    }

    public DialogClickListener(PermissionFragment fragment, AlertDialog dialog) {
        this.mode = 1;
        this.fragment = fragment;
        this.dialog = dialog;
    }
}
