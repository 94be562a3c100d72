/*
 * Walks the GIF editor from its launcher entry to a saved file. The editor is opened through the
 * entry labelled "GIF editor", given a picture through a faked content-pick result, and its text
 * sticker's top-right icon is tapped to open the style dialog. After styling, two frames are
 * captured and saved, and the saved file is decoded to check its header, frame count and pixels.
 * Native graphics mode is needed because the checks read real bitmap pixels.
 */
package com.zenmerel.charging.animation.app.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.gifdecoder.GifHeaderParser;
import com.zenmerel.charging.animation.app.editor.PhotoEditorView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import sticker.TextSticker;

/**
 * Native mode gives Bitmap real compression and pixel data, which the PNG write and the colour
 * checks rely on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CustomGifActivityTest {

    static void tap(PhotoEditorView view, int action, float x, float y) {
        // Down time and event time are equal, so each event is a fresh, instant touch at the given
        // point.
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        // The event is returned to MotionEvent's pool once the view has handled it.
        event.recycle();
    }

    /** A user can tap only what the screen shows. */
    static void press(View view) {
        // Fails on a hidden view instead of clicking it silently.
        assertTrue(view.isShown());
        view.performClick();
    }

    @Test
    public void textOnAPickedImageIsStyledInTheDialogAndSavedAsAGifOfItsFrames() throws Exception {
        // The user opens the editor from its own launcher entry.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(RuntimeEnvironment.getApplication().getPackageName());
        PackageManager packages = RuntimeEnvironment.getApplication().getPackageManager();
        ResolveInfo entry = null;
        // The last entry with a matching label wins; if none matches, entry stays null and
        // building the intent below throws.
        for (ResolveInfo found : packages.queryIntentActivities(launcher, 0)) {
            if (found.loadLabel(packages).toString().equals("GIF editor")) entry = found;
        }
        CustomGifActivity activity = Robolectric.buildActivity(CustomGifActivity.class,
                launcher.setClassName(entry.activityInfo.packageName, entry.activityInfo.name)).setup().get();
        BatteryDetailsActivityTest.settle();
        // The user picks a green picture for the editor.
        Bitmap green = Bitmap.createBitmap(200, 150, Bitmap.Config.ARGB_8888);
        // A solid colour makes the later corner check (green above 150, red below 50) unambiguous.
        green.eraseColor(Color.rgb(0, 170, 0));
        File picked = new File(activity.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            green.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        press(activity.getBinding().imgTextColour);
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // Glide decodes the picture on its own threads: a busy machine may take more than one settle.
        for (int i = 0; i < 10 && activity.getBinding().imgTextColour.getDrawable() == null; i++) {
            BatteryDetailsActivityTest.settle();
        }
        assertNotNull(activity.getBinding().imgTextColour.getDrawable());

        // The editor's text sticker, as the screen draws it: its top-right icon opens the text dialog.
        PhotoEditorView editor = activity.getBinding().photoEditorView;
        // Drawing once into an offscreen bitmap lays out the sticker, so its matrix is current
        // before the corner is mapped.
        editor.draw(new Canvas(Bitmap.createBitmap(editor.getWidth(), editor.getHeight(), Bitmap.Config.ARGB_8888)));
        TextSticker sticker = (TextSticker) editor.currentSticker;
        // The top-right corner in the sticker's own coordinates is (width, 0); mapping it through
        // the sticker's matrix gives the view point to tap.
        float[] corner = {sticker.getWidth(), 0};
        sticker.getMatrix().mapPoints(corner);
        tap(editor, MotionEvent.ACTION_DOWN, corner[0], corner[1]);
        tap(editor, MotionEvent.ACTION_UP, corner[0], corner[1]);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(2131362024)).setText("Hello GIF");
        // The dialog's controls are found by raw resource ids; settling after some presses lets
        // the dialog apply each choice before the next one, ending in the style asserted once it
        // closes.
        press(dialog.findViewById(2131362082));
        BatteryDetailsActivityTest.settle();
        RecyclerView options = dialog.findViewById(2131362150);
        press(options.getChildAt(2));
        press(dialog.findViewById(2131361984));
        BatteryDetailsActivityTest.settle();
        press(options.getChildAt(0));
        press(dialog.findViewById(2131361872));
        ((SeekBar) dialog.findViewById(2131362635)).setProgress(12);
        ((SeekBar) dialog.findViewById(2131362126)).setProgress(8);
        press(dialog.findViewById(2131362038));
        assertFalse(dialog.isShowing());
        TextSticker styled = (TextSticker) editor.currentSticker;
        // Editing through the dialog restyles the existing sticker instead of adding a second one.
        assertEquals(1, editor.stickers.size());
        assertEquals("Hello GIF", styled.text);
        assertEquals(2131296261, styled.style.fontResId);
        assertEquals(Color.RED, styled.style.textColor);
        assertEquals(12, styled.style.paddingHorizontal);
        assertEquals(8, styled.style.paddingVertical);

        // Two frames are captured and saved as a GIF whose frames show the picture with the red text.
        press(activity.getBinding().imgTextSize);
        press(activity.getBinding().imgTextSize);
        press(activity.getBinding().btnSave);
        File[] saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "ChargingAnimation").listFiles();
        assertEquals(1, saved.length);
        byte[] gif = Files.readAllBytes(saved[0].toPath());
        // The first six bytes of a GIF file are its signature, read as ASCII.
        assertEquals("GIF89a", new String(gif, 0, 6, "US-ASCII"));
        assertEquals(2, new GifHeaderParser().setData(gif).parseHeader().getNumFrames());
        // BitmapFactory decodes only the first frame, which the pixel checks then inspect.
        Bitmap frame = BitmapFactory.decodeByteArray(gif, 0, gif.length);
        int corner00 = frame.getPixel(2, 2);
        assertTrue(Color.green(corner00) > 150 && Color.red(corner00) < 50);
        boolean redText = false;
        // Scans the middle row left to right and stops at the first strongly red pixel, taken as
        // the drawn text.
        for (int x = 0; x < frame.getWidth() && !redText; x++) {
            int pixel = frame.getPixel(x, frame.getHeight() / 2);
            redText = Color.red(pixel) > 200 && Color.green(pixel) < 60;
        }
        assertTrue(redText);
    }
}
