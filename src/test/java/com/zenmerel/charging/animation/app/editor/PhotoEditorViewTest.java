/*
 * Drives PhotoEditorView with synthetic one-finger events and reads each sticker's matrix to see
 * where it is. A touch on a sticker selects and drags it, and a touch beside it clears the
 * selection. An icon drawn at a corner of the selection takes touches through its TouchListener
 * instead of moving the sticker. With constrained set, the sticker's centre is held inside the
 * view. The view has no window, so it is sized by a manual layout of 800 by 600.
 */
package com.zenmerel.charging.animation.app.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.core.content.ContextCompat;

import com.zenmerel.charging.animation.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import sticker.DrawableSticker;
import sticker.TextSticker;
import sticker.TextStyle;
import sticker.TouchListener;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PhotoEditorViewTest {

    /**
     * The event gets the same down and event time and goes through the normal dispatch path. It is
     * recycled afterwards because obtain takes it from a shared pool.
     */
    private static boolean touch(PhotoEditorView view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        boolean handled = view.dispatchTouchEvent(event);
        event.recycle();
        return handled;
    }

    @Test
    public void touchSelectsAndDragsTheStickerUnderTheFingerAndHandsIconTouchesToTheIconEvent() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PhotoEditorView view = new PhotoEditorView(activity);
        // Without a window nothing measures the view, so this layout supplies the size that
        // addSticker centres on.
        view.layout(0, 0, 800, 600);
        TextStyle style = new TextStyle();
        style.text = "Hi";
        TextSticker sticker = new TextSticker(activity,
                ContextCompat.getDrawable(activity, R.drawable.sticker_transparent_background), style);
        view.addSticker(sticker);
        float[] origin = {0, 0};
        // Mapping local (0,0) through the sticker's matrix gives its top-left corner in view
        // coordinates: (800-240)/2 = 280 and (600-80)/2 = 260.
        sticker.getMatrix().mapPoints(origin);
        // The sticker is centred: its box is 240 x 80 at this density.
        assertEquals(280f, origin[0], 0.01f);
        assertEquals(260f, origin[1], 0.01f);

        // A touch beside the sticker clears the selection; one on it selects it and drags it.
        touch(view, MotionEvent.ACTION_DOWN, 10, 10);
        // (10,10) lies outside the box, which spans 280 to 520 across and 260 to 340 down.
        assertNull(view.currentSticker);
        touch(view, MotionEvent.ACTION_DOWN, 400, 300);
        assertSame(sticker, view.currentSticker);
        // A move of +50,+50 from the down point at (400,300) should shift the corner from
        // (280,260) to (330,310).
        touch(view, MotionEvent.ACTION_MOVE, 450, 350);
        touch(view, MotionEvent.ACTION_UP, 450, 350);
        origin = new float[]{0, 0};
        sticker.getMatrix().mapPoints(origin);
        assertEquals(330f, origin[0], 0.01f);
        assertEquals(310f, origin[1], 0.01f);

        // An icon sits on its corner of the selected sticker once drawn, and takes the touches there.
        List<String> events = new ArrayList<>();
        DrawableSticker icon = new DrawableSticker(ContextCompat.getDrawable(activity, R.drawable.placeholder_icon), 3);
        icon.setTouchListener(new TouchListener() {
            public void onTouchDown(PhotoEditorView v, MotionEvent e) { events.add("down"); }
            public void onTouchMove(PhotoEditorView v, MotionEvent e) { events.add("move"); }
            public void onTouchUp(PhotoEditorView v, MotionEvent e) { events.add("up"); }
        });
        view.icons.add(icon);
        // Drawing places the icon. After the drag the box spans 330 to 570 by 310 to 390, so the
        // touch at (570,390) lands on its bottom-right corner.
        view.draw(new Canvas(Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888)));
        touch(view, MotionEvent.ACTION_DOWN, 570, 390);
        touch(view, MotionEvent.ACTION_MOVE, 580, 400);
        touch(view, MotionEvent.ACTION_UP, 580, 400);
        assertEquals(List.of("down", "move", "up"), events);
        assertSame(sticker, view.currentSticker);
        origin = new float[]{0, 0};
        sticker.getMatrix().mapPoints(origin);
        // The corner is still at 330, so the icon's move did not drag the sticker.
        assertEquals(330f, origin[0], 0.01f);
    }

    @Test
    public void aTextStickerTakesTheSizeOfTheBackgroundItIsGiven() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Drawable background = ContextCompat.getDrawable(activity, R.drawable.placeholder_icon);
        TextSticker sticker = new TextSticker(activity, background, new TextStyle());
        // The sticker's size comes straight from the background's intrinsic size, not from its
        // empty text.
        assertEquals(background.getIntrinsicWidth(), sticker.getWidth());
        assertEquals(background.getIntrinsicHeight(), sticker.getHeight());
    }

    @Test
    public void aConstrainedDragKeepsTheStickerCentreInsideTheView() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PhotoEditorView view = new PhotoEditorView(activity);
        view.layout(0, 0, 800, 600);
        // The flag is set before any touch, so the drag below is clamped.
        view.constrained = true;
        TextSticker sticker = new TextSticker(activity,
                ContextCompat.getDrawable(activity, R.drawable.sticker_transparent_background), new TextStyle());
        view.addSticker(sticker);

        touch(view, MotionEvent.ACTION_DOWN, 400, 300);
        // The drag is +1000,-1000 from (400,300), which would put the centre at (1400,-700).
        // Clamping brings it to (800,0), the right and top edges.
        touch(view, MotionEvent.ACTION_MOVE, 1400, -700);
        touch(view, MotionEvent.ACTION_UP, 1400, -700);

        // (120,40) is the centre of the 240 by 80 box in the sticker's own coordinates.
        float[] centre = {120, 40};
        sticker.getMatrix().mapPoints(centre);
        assertEquals(800f, centre[0], 0.01f);
        assertEquals(0f, centre[1], 0.01f);
    }
}
