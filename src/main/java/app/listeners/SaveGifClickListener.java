/*
 * Handles clicks in the GIF editor. Type 0 writes the bytes from the activity's generateGif into a
 * timestamped file under the public pictures folder and reports the outcome in a custom toast. Any
 * other type opens the system image picker.
 */
package app.listeners;

import android.app.Activity;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import app.ads.context.CustomToast;
import app.ads.context.ToastViewListener;
import com.zenmerel.charging.animation.app.ui.activities.CustomGifActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

import com.zenmerel.charging.animation.app.R;

public final class SaveGifClickListener implements View.OnClickListener {
    public final int type;

    public final CustomGifActivity activity;

    // type 0 saves the GIF to the pictures folder, any other type launches the image picker.
    public SaveGifClickListener(CustomGifActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // The name ends in the current time in milliseconds, so each save makes a new
                // file; for example, a time of 1234 ms gives myCreations1234.gif.
                String fileName = "myCreations" + Calendar.getInstance().getTimeInMillis() + ".gif";
                this.activity.getClass();
                try {
                    File directory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "ChargingAnimation");
                    // Missing folders are created before the file is opened; if the folder still
                    // cannot be used, opening the stream throws and the error branch runs.
                    if (!directory.exists()) {
                        directory.mkdirs();
                    }
                    File outputFile = new File(directory, fileName);
                    FileOutputStream outputStream = new FileOutputStream(outputFile);
                    // The finally block closes the stream even when generateGif or write throws;
                    // that exception then reaches the outer catch.
                    try {
                        outputStream.write(this.activity.generateGif());
                    } finally {
                        outputStream.close();
                    }
                    Activity context = this.activity.getHostActivity();
                    String message = this.activity.getString(R.string.gif_saved);
                    // Errors while building or showing the success toast are swallowed, since the
                    // file is already written.
                    try {
                        Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
                        CustomToast.applyContext(toast.getView(), new ToastViewListener(context));
                        new CustomToast(context, toast).show();
                        return;
                    } catch (Exception e) {
                        return;
                    }
                } catch (Exception e2) {
                    Log.d("cvv", "saveGif: " + e2.getMessage());
                    Activity errorContext = this.activity.getHostActivity();
                    String message = this.activity.getString(R.string.gif_not_saved);
                    try {
                        Toast toast = Toast.makeText(errorContext, message, Toast.LENGTH_SHORT);
                        CustomToast.applyContext(toast.getView(), new ToastViewListener(errorContext));
                        new CustomToast(errorContext, toast).show();
                        return;
                    } catch (Exception e3) {
                        return;
                    }
                }
            default:
                this.activity.imagePickerLauncher.launch("image/*");
                return;
        }
    }
}
