/*
 * Activity-result callback shared by both launchers of PermissionFragment, with mode choosing how
 * the result is read. Mode 0 reads the Boolean from the permission request, while mode 1 looks at
 * the permission itself. A grant calls the fragment listener's onGranted and a refusal shows the
 * permission dialog again, so the dialog and settings round trip can repeat until access is
 * granted or the user dismisses.
 */
package app.binding;

import android.content.pm.PackageManager;
import android.os.Build;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.content.ContextCompat;

import com.zenmerel.charging.animation.app.R;

public final class PermissionResultHandler implements ActivityResultCallback {
    // 0: result of the permission request, 1: return from the app settings screen
    public final int mode;
    public final PermissionFragment fragment;

    public PermissionResultHandler(PermissionFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (mode) {
            case 0:
                {
                    // A null result makes the unboxing below throw, and that exception is caught
                    // like any other.
                    Boolean isGranted = (Boolean) result;
                    PermissionFragment fragment = this.fragment;
                    // requireActivity throws IllegalStateException once the fragment is detached;
                    // the catch then drops the result without notifying the listener.
                    try {
                        if (isGranted) {
                            PermissionListener permissionListener = fragment.callback;
                            if (permissionListener != null) {
                                permissionListener.onGranted();
                            }
                        } else {
                            String title = fragment.requireActivity().getString(R.string.permission_required);
                            String message = fragment.requireActivity().getString(R.string.storage_permission_required);
                            fragment.showPermissionDialog(title, message);
                        }
                    } catch (Exception e) {
                    }
                    return;
                }
            // The settings result carries no grant flag, so the permission is checked again. The
            // API split matches requestStoragePermission.
            default:
                {
                    PermissionFragment fragment = this.fragment;
                    try {
                        if (ContextCompat.checkSelfPermission(fragment.requireActivity(),
                                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? "android.permission.READ_MEDIA_IMAGES"
                                : "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                            PermissionListener permissionListener = fragment.callback;
                            if (permissionListener != null) {
                                permissionListener.onGranted();
                            }
                        } else {
                            String title = fragment.getString(R.string.permission_required);
                            String message = fragment.getString(R.string.storage_permission_required);
                            fragment.showPermissionDialog(title, message);
                        }
                    } catch (Exception e) {
                    }
                    return;
                }
        }
    }
}
