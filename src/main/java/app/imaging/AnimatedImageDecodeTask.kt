package app.imaging

import android.graphics.ImageDecoder
import android.graphics.drawable.AnimatedImageDrawable

class AnimatedImageDecodeTask(
    private val owner: AnimatedImageRenderer,
    private val source: ImageDecoder.Source,
    private val mode: Int
) : Runnable {

    // Every mode decodes and starts the drawable the same way.
    override fun run() {
        try {
            // If decoding or the cast fails, drawable keeps its previous value, and that value is
            // still started below.
            owner.drawable = ImageDecoder.decodeDrawable(source) as AnimatedImageDrawable
        } catch (_: Exception) {}
        owner.drawable?.start()
    }
}
