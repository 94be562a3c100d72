/*
 * Draws a text sticker: a background drawable plus a text block laid out inside a padded box, all
 * under the item's matrix. Construction copies colors, padding, alignment, text and font from
 * TextStyle into the paints and boxes, then calls resizeText. resizeText picks the largest font
 * size whose layout fits the box height and builds the StaticLayout that draw renders. draw paints
 * the background drawable, optionally fills the text box, then translates so the layout is
 * vertically centred. resizeText may rewrite text with a trailing ellipsis, so the stored text can
 * differ from style.text afterwards.
 */
package sticker

import android.app.Activity
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.zenmerel.charging.animation.app.R

class TextSticker(
    private val activity: Activity,
    drawable: Drawable = ContextCompat.getDrawable(activity, R.drawable.sticker_transparent_background)!!,
    @JvmField val style: TextStyle = TextStyle()
) : EditorItem() {
    @JvmField var text: String? = null
    private var drawable: Drawable? = drawable
    private val lineSpacing = 1f
    private val textPaint: TextPaint
    private val paint: Paint
    private val paddingX: Int
    private val paddingY: Int
    private val bounds: Rect
    private var textBounds: Rect?
    private var layout: StaticLayout? = null
    /**
     * Both sizes follow the user's font scale; with scaledDensity 2 the text starts at 64px and
     * may shrink to 12px.
     */
    private val minTextSize = 6f * activity.resources.displayMetrics.scaledDensity
    private val textSize = 32f * activity.resources.displayMetrics.scaledDensity
    private val ellipsis = "\u2026"
    private val alignment: Layout.Alignment
    private val color: Int

    init {
        paint = Paint()
        this.drawable = drawable
        textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
        bounds = Rect(0, 0, width, height)
        textBounds = Rect(0, 0, width, height)
        textPaint.textSize = textSize
        paint.color = style.backgroundColor
        // Grows the drawable's box by the padding on every side; a 200x100 drawable with padding
        // 10 and 5 gives (-10, -5, 210, 105), a 220x110 box.
        textBounds = Rect(
            0 - style.paddingHorizontal, 0 - style.paddingVertical, width + style.paddingHorizontal, height + style.paddingVertical
        )
        paddingX = style.paddingHorizontal
        paddingY = style.paddingVertical
        text = style.text
        color = style.backgroundColor
        alignment = style.alignment
        textPaint.color = style.textColor
        style.fontResId.let {
            if (it != -1) {
                textPaint.typeface = ResourcesCompat.getFont(activity, it)
            }
        }
        // Needs textPaint, textBounds and text set above, so it stays last in init.
        resizeText()
    }

    override val width: Int
        get() = drawable?.intrinsicWidth ?: 0

    override val height: Int
        get() = drawable?.intrinsicHeight ?: 0

    override fun draw(canvas: Canvas) {
        canvas.save()
        canvas.concat(matrix)
        drawable?.let {
            it.bounds = bounds
            it.draw(canvas)
        }
        canvas.restore()
        canvas.save()
        canvas.concat(matrix)
        textBounds?.let {
            var pos = 0
            // Width equals the drawable width only when horizontal padding is zero; both branches
            // centre the layout vertically, so height 100 with a 60px layout gives an offset of
            // 20.
            if (it.width() == width) {
                pos = (height / 2) - if (layout != null) layout!!.height / 2 else 0
                // No fill rect is drawn when style.backgroundColor is -1.
                if (color != -1) {
                    canvas.drawRect(it, paint)
                }
                canvas.translate(0f, pos.toFloat())
            } else {
                val textPosX = it.left
                // For the 220x110 box with top -5 the centre is 50, so a 60px layout starts at
                // y=20 and x=-10.
                val textPosY = it.top + (it.height() / 2)
                pos = textPosY - (if (layout != null) layout!!.height else 0) / 2
                if (color != -1) {
                    canvas.drawRect(it, paint)
                }
                canvas.translate(textPosX.toFloat(), pos.toFloat())
            }
        }

        // A null layout, left when resizeText returned early, draws no text.
        layout?.draw(canvas)
        canvas.restore()
    }

    fun resizeText() {
        Log.d("cvv", "resizeText: ")
        val height = textBounds!!.height()
        val width = textBounds!!.width()
        val text = text
        var textSize = this.textSize

        // Returning here leaves layout unchanged, so empty text or a non-positive box draws
        // nothing new.
        if (text == null || text.isEmpty() || height <= 0 || width <= 0 || textSize <= 0) {
            return
        }

        textPaint.textSize = textSize
        var layoutHeight = StaticLayout(
            text, textPaint, width, Layout.Alignment.ALIGN_NORMAL, lineSpacing, 0f, true
        ).height

        // Shrink the text until it fits the box or reaches the minimum size
        while (layoutHeight > height && textSize > minTextSize) {
            // Steps down 2px at a time and clamps to minTextSize, so the loop ends exactly on the
            // minimum and the equality check below can match; each step rebuilds a layout only to
            // read its height.
            textSize -= 2
            if (textSize < minTextSize) textSize = minTextSize
            textPaint.textSize = textSize
            layoutHeight = StaticLayout(
                text, textPaint, width, Layout.Alignment.ALIGN_NORMAL, lineSpacing, 0f, true
            ).height
        }
        // Still too tall at the minimum size: cut the text at the last visible line and add an ellipsis
        if (textSize == minTextSize && layoutHeight > height) {
            val textPaint = TextPaint(textPaint)
            textPaint.textSize = textSize
            // Built without includePad so line positions line up with the box height.
            StaticLayout(
                text, textPaint, width, Layout.Alignment.ALIGN_NORMAL, lineSpacing, 0f, false
            ).also { staticLayout ->
                if (staticLayout.lineCount > 0) {
                    // getLineForVertical(height) is the line crossing the box bottom; the one
                    // before it is the last line fully shown, and -1 means even the first line
                    // overflows, so nothing is cut.
                    val lastLine = staticLayout.getLineForVertical(height) - 1
                    if (lastLine >= 0) {
                        val start = staticLayout.getLineStart(lastLine)
                        var end = staticLayout.getLineEnd(lastLine)
                        var lineWidth = staticLayout.getLineWidth(lastLine)
                        val ellipsisWidth = textPaint.measureText(ellipsis)
                        // Drops one character per pass until the line plus the ellipsis fit the
                        // width.
                        while (width < lineWidth + ellipsisWidth) {
                            lineWidth = textPaint.measureText(
                                text.subSequence(start, end - 1).toString()
                            )
                            end--
                        }
                        // Overwrites the stored text, so later calls start from the truncated
                        // string.
                        this.text = text.substring(0, end) + ellipsis
                    }
                }
            }
        }

        textPaint.textSize = textSize
        style.fontResId.let {
            if (it != -1) {
                textPaint.typeface = ResourcesCompat.getFont(activity, it)
            }
        }
        Log.d("cvv", "Reached: ")
        // Lays out this.text, possibly truncated, with the style alignment; alignment does not
        // change the height, so the ALIGN_NORMAL measurements above still hold.
        layout = StaticLayout(
            this.text, textPaint, textBounds!!.width(), alignment, lineSpacing, 0f, true
        )
    }
}
