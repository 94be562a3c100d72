/*
 * Drawing and touch share a small amount of state: the selected sticker, the icon under the
 * finger, and the matrix and centre taken at touch down. The view intercepts a gesture only when
 * its down lands on an icon or a sticker, so other touches reach its children. A drag moves a copy
 * of the down matrix by the total finger offset. Icons, and stickers that implement TouchListener,
 * get the raw events along with this view.
 */
package com.zenmerel.charging.animation.app.editor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import sticker.DrawableSticker;
import sticker.EditorItem;
import sticker.TouchListener;

/**
 * The GIF editor's sticker canvas. It draws its stickers over its content, selects the sticker
 * under the finger and drags it, and draws the icons at the corners of the selected sticker. A
 * touch on an icon goes to the icon's touchListener instead (delete, zoom and rotate, edit).
 */
public class PhotoEditorView extends FrameLayout {

    /** Drawn in list order, so the last one is on top. */
    public final ArrayList<EditorItem> stickers = new ArrayList<>();
    /** Each icon's gravity names the corner of the selected sticker that it sits on. */
    public final List<DrawableSticker> icons = new ArrayList<>();
    /**
     * Stays selected after the finger lifts; only a down that hits neither an icon nor a sticker
     * clears it.
     */
    public EditorItem currentSticker;
    /** The editor screen's listener; the icon events act only while one is set. */
    public Object onStickerOperationListener;
    /** When set, a dragged sticker's centre stays inside the view. */
    public boolean constrained;

    /** The selected sticker's centre, and the finger's distance and angle from it at touch down. */
    public final PointF midPoint = new PointF();
    public float oldDistance;
    public float oldRotation;
    /** The selected sticker's matrix at touch down, and the one a move builds from it. */
    public final Matrix downMatrix = new Matrix();
    public final Matrix moveMatrix = new Matrix();

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private DrawableSticker currentIcon;
    private boolean dragging;
    private float downX;
    private float downY;

    public PhotoEditorView(Context context) {
        this(context, null);
    }

    public PhotoEditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(2f);
    }

    public EditorItem getCurrentSticker() {
        return currentSticker;
    }

    public Object getOnStickerOperationListener() {
        return onStickerOperationListener;
    }

    /**
     * Straight-line distance: the points (0,0) and (3,4) give 5.
     */
    public static float calculateDistance(float x1, float y1, float x2, float y2) {
        return (float) Math.hypot(x1 - x2, y1 - y2);
    }

    /** In degrees, of the line from the second point to the first. */
    public static float calculateRotation(float x1, float y1, float x2, float y2) {
        // atan2 gives -180 to 180: with the first point at (0,0) and the second at (10,0), the
        // line points left and the result is 180.
        return (float) Math.toDegrees(Math.atan2(y1 - y2, x1 - x2));
    }

    /** Adds the sticker in the middle of the view and selects it. */
    public void addSticker(EditorItem sticker) {
        // Adding at the end puts the new sticker on top and lets findSticker reach it first.
        stickers.add(sticker);
        currentSticker = sticker;
        // Before layout the width and height are still 0, so centring is posted to run later, once
        // the view has its size.
        if (isLaidOut()) {
            centre(sticker);
        } else {
            post(() -> centre(sticker));
        }
    }

    private void centre(EditorItem sticker) {
        Matrix matrix = new Matrix();
        // Translation only, which drops any earlier scale or rotation: a 200×100 sticker in a
        // 1080×1920 view lands at (440, 910).
        matrix.setTranslate((getWidth() - sticker.getWidth()) / 2f, (getHeight() - sticker.getHeight()) / 2f);
        sticker.setMatrix(matrix);
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (EditorItem sticker : stickers) {
            sticker.draw(canvas);
        }
        if (currentSticker == null) {
            return;
        }
        float[] corners = corners(currentSticker);
        for (int i = 0; i < 4; i++) {
            // The outline runs left top, right top, right bottom, left bottom.
            int from = new int[]{0, 1, 3, 2}[i];
            int to = new int[]{1, 3, 2, 0}[i];
            // Corner k sits at corners[2k] and corners[2k + 1], so each pass joins two corners of
            // the mapped, possibly rotated, rectangle.
            canvas.drawLine(corners[from * 2], corners[from * 2 + 1], corners[to * 2], corners[to * 2 + 1], borderPaint);
        }
        for (DrawableSticker icon : icons) {
            int gravity = icon.getGravity();
            Matrix matrix = new Matrix();
            // gravity must be 0 to 3 because it indexes the same corner array, and the icon is
            // centred on that corner: with gravity 3 and a 40×40 icon, the icon's left top is 20
            // pixels left of and above the right bottom corner.
            matrix.setTranslate(corners[gravity * 2] - icon.getWidth() / 2f, corners[gravity * 2 + 1] - icon.getHeight() / 2f);
            // Icon matrices are refreshed only here, so findIcon tests the positions from the last
            // draw.
            icon.setMatrix(matrix);
            icon.draw(canvas);
        }
    }

    /** The sticker's left top, right top, left bottom and right bottom corners on the view. */
    private static float[] corners(EditorItem sticker) {
        float w = sticker.getWidth();
        float h = sticker.getHeight();
        float[] points = {0, 0, w, 0, 0, h, w, h};
        sticker.getMatrix().mapPoints(points);
        return points;
    }

    private static boolean contains(EditorItem item, float x, float y) {
        Matrix inverse = new Matrix();
        // A matrix with zero scale can't be inverted, so such an item takes no touches.
        if (!item.getMatrix().invert(inverse)) {
            return false;
        }
        float[] point = {x, y};
        // Maps the touch back into the item's own unscaled, unrotated frame: an item translated by
        // (100, 50) with size 200×100 takes (150, 80) as (50, 30), which is inside.
        inverse.mapPoints(point);
        return point[0] >= 0 && point[0] <= item.getWidth() && point[1] >= 0 && point[1] <= item.getHeight();
    }

    private DrawableSticker findIcon(float x, float y) {
        // Icons are searched only while a sticker is selected, since only then are they drawn at
        // its corners.
        if (currentSticker != null) {
            for (DrawableSticker icon : icons) {
                if (contains(icon, x, y)) {
                    return icon;
                }
            }
        }
        return null;
    }

    private EditorItem findSticker(float x, float y) {
        // Searching from the end makes the top drawn sticker win where stickers overlap.
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (contains(stickers.get(i), x, y)) {
                return stickers.get(i);
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Only a down on an icon or sticker is taken from the children; that down and the rest of
        // its gesture then go to onTouchEvent.
        return event.getActionMasked() == MotionEvent.ACTION_DOWN
                && (findIcon(event.getX(), event.getY()) != null || findSticker(event.getX(), event.getY()) != null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                currentIcon = findIcon(downX, downY);
                // An icon hit keeps the current selection, so pressing an icon acts on the sticker
                // it is drawn around.
                if (currentIcon == null) {
                    currentSticker = findSticker(downX, downY);
                }
                dragging = currentIcon == null && currentSticker != null;
                if (currentSticker != null) {
                    float[] corners = corners(currentSticker);
                    // The left top and right bottom corners lie on one diagonal, so their average
                    // is the centre even for a rotated sticker.
                    midPoint.set((corners[0] + corners[6]) / 2f, (corners[1] + corners[7]) / 2f);
                    oldDistance = calculateDistance(midPoint.x, midPoint.y, downX, downY);
                    oldRotation = calculateRotation(midPoint.x, midPoint.y, downX, downY);
                    downMatrix.set(currentSticker.getMatrix());
                }
                if (currentIcon != null) {
                    currentIcon.onTouchDown(this, event);
                } else if (currentSticker instanceof TouchListener) {
                    ((TouchListener) currentSticker).onTouchDown(this, event);
                }
                invalidate();
                // Returning false when nothing was hit tells Android not to send this view the
                // rest of the gesture.
                return currentIcon != null || currentSticker != null;
            case MotionEvent.ACTION_MOVE:
                if (currentIcon != null) {
                    currentIcon.onTouchMove(this, event);
                } else if (dragging && currentSticker != null) {
                    // Each move starts again from the down matrix and adds the whole offset from
                    // the down point, so rounding does not pile up over many moves.
                    moveMatrix.set(downMatrix);
                    float dx = event.getX() - downX;
                    float dy = event.getY() - downY;
                    if (constrained) {
                        // The offset is clamped so the centre stays between 0 and the width: with
                        // width 1000, centre x 900 and dx 300, dx becomes 100 and the centre stops
                        // at 1000.
                        dx = Math.max(-midPoint.x, Math.min(getWidth() - midPoint.x, dx));
                        dy = Math.max(-midPoint.y, Math.min(getHeight() - midPoint.y, dy));
                    }
                    moveMatrix.postTranslate(dx, dy);
                    currentSticker.setMatrix(moveMatrix);
                    if (currentSticker instanceof TouchListener) {
                        ((TouchListener) currentSticker).onTouchMove(this, event);
                    }
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                if (currentIcon != null) {
                    currentIcon.onTouchUp(this, event);
                } else if (dragging && currentSticker instanceof TouchListener) {
                    ((TouchListener) currentSticker).onTouchUp(this, event);
                }
                // Falls through: a cancelled gesture ends the same way, without the icon's action.
            case MotionEvent.ACTION_CANCEL:
                // The selection is kept; only the icon and drag state reset, so the next gesture
                // starts clean.
                currentIcon = null;
                dragging = false;
                invalidate();
                return true;
            default:
                // Other actions, such as a second finger going down, get the default handling.
                return super.onTouchEvent(event);
        }
    }
}
