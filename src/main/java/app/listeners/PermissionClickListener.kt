/*
 * Handles a click on a PermissionsActivity prompt, choosing by permissionType which request to
 * start: the overlay settings screen (0), the notification permission (1) or the battery
 * optimization exemption (any other value). Each branch first asks the activity whether the
 * permission is already held and does nothing if it is. Settings screens are opened through
 * launchers held by the activity.
 */
package app.listeners

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.view.View
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.ads.context.CustomToast
import app.ads.context.ToastViewListener
import com.zenmerel.charging.animation.app.ui.activities.PermissionsActivity
import com.zenmerel.charging.animation.app.R

class PermissionClickListener(
    private val activity: PermissionsActivity,
    private val permissionType: Int
) : View.OnClickListener {

    // 0: overlay permission, 1: notification permission, otherwise: battery optimization
    override fun onClick(view: View) {
        when (permissionType) {
            0 -> {
                // The overlay settings action exists only from API 23 (M), so older devices do
                // nothing here.
                if (!activity.hasOverlayPermission() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    try {
                        activity.overlayPermissionLauncher.launch(
                            Intent(
                                "android.settings.action.MANAGE_OVERLAY_PERMISSION",
                                Uri.parse("package:" + activity.getHostActivity().packageName)
                            )
                        )
                    } catch (e: Exception) {
                        // If the settings intent cannot be launched, a CustomToast showing
                        // overlay_settings_unavailable appears instead; any failure while building
                        // or showing that toast is swallowed.
                        val context: Activity = activity.getHostActivity()
                        val message = activity.getString(R.string.overlay_settings_unavailable)
                        try {
                            val toast = Toast.makeText(context, message, Toast.LENGTH_SHORT)
                            CustomToast.applyContext(toast.view, ToastViewListener(context))
                            CustomToast(context, toast).show()
                        } catch (ignored: Exception) {
                        }
                    }
                }
            }
            1 -> {
                if (!activity.hasNotificationPermission()) {
                    // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so
                    // below that nothing is requested.
                    val sdkInt = Build.VERSION.SDK_INT
                    if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
                        activity.notificationPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS")
                    }
                    if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
                        // If the permission is still not granted it is also requested through
                        // ActivityCompat with request code 100; otherwise, when a rationale should
                        // be shown, only refreshPermissionState is called.
                        if (ContextCompat.checkSelfPermission(activity, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(
                                activity,
                                arrayOf("android.permission.POST_NOTIFICATIONS"),
                                100
                            )
                        } else if (ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.POST_NOTIFICATIONS")) {
                            activity.refreshPermissionState()
                        }
                    }
                }
            }
            else -> {
                // Requested only from API 23 (M); the PowerManager check below repeats the test
                // against the system service.
                if (!activity.isBatteryOptimizationIgnored() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    val packageName = activity.getHostActivity().packageName
                    val systemService = activity.getHostActivity().getSystemService(Context.POWER_SERVICE)
                    if (!(systemService as PowerManager).isIgnoringBatteryOptimizations(packageName)) {
                        try {
                            val intent = Intent()
                            // This action needs a package: URI naming this app; launch errors are
                            // ignored, so the click then has no effect.
                            intent.action = "android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS"
                            intent.data = Uri.parse("package:$packageName")
                            activity.batteryOptimizationLauncher.launch(intent)
                        } catch (ignored: Exception) {
                        }
                    }
                }
            }
        }
    }
}
