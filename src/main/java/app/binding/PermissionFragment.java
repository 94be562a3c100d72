/*
 * Base fragment that asks for image storage access and reports the outcome through a
 * PermissionListener. requestStoragePermission stores the listener, then calls onGranted at once
 * or launches the system request; PermissionResultHandler handles that result and the return from
 * settings, showing showPermissionDialog on refusal, whose buttons lead to settings or to
 * onDismissed. The permission is READ_MEDIA_IMAGES on API 33 and up, WRITE_EXTERNAL_STORAGE below.
 */
package app.binding;

import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.zenmerel.charging.animation.app.R;

import app.ui.layout.DialogPermissionBinding;

public abstract class PermissionFragment extends HiltBaseFragment {
    /**
     * Replaced on each request, so only the latest listener hears results, including those from
     * the dialog and the settings screen.
     */
    public PermissionListener callback;
    public final ActivityResultLauncher permissionLauncher;
    public final ActivityResultLauncher settingsLauncher;

    public PermissionFragment() {
        // Launchers are registered in the constructor because activity-result registration must
        // happen before the fragment is created; registering later throws IllegalStateException.
        this.permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new PermissionResultHandler(this, 0));
        this.settingsLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new PermissionResultHandler(this, 1));
    }

    public final void requestStoragePermission(PermissionListener callback) {
        this.callback = callback;
        FragmentActivity activity = requireActivity();
        // When access is already granted, onGranted runs at once and no
        // prompt is shown.
        if (ContextCompat.checkSelfPermission(activity, Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? "android.permission.READ_MEDIA_IMAGES" : "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
            PermissionListener permissionListener = this.callback;
            if (permissionListener != null) {
                permissionListener.onGranted();
            }
            return;
        }
        // Same API split as the check above, so the permission requested is the one that was
        // checked.
        boolean useMediaImages = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
        if (useMediaImages) {
            this.permissionLauncher.launch("android.permission.READ_MEDIA_IMAGES");
        } else {
            this.permissionLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE");
        }
    }

    public final void showPermissionDialog(String title, String message) {
        AlertDialog dialog = new MaterialAlertDialogBuilder(requireActivity()).create();
        DialogPermissionBinding binding = DialogPermissionBinding.inflate(LayoutInflater.from(requireActivity()));
        // Not cancelable, so back and outside taps do nothing and the user must pick one of the
        // two buttons, each of which dismisses the dialog.
        dialog.setCancelable(false);
        dialog.setView(binding.root);
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            // Clears the window's default background so only the inflated layout is drawn.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        binding.title.setText(title);
        binding.message.setText(message);
        binding.icon.setImageResource(R.drawable.ic_warning_circle);
        binding.positiveButton.setOnClickListener(new DialogClickListener(dialog, this));
        binding.negativeButton.setOnClickListener(new DialogClickListener(this, dialog));
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }
}
