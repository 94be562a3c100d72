/*
 * Animator update listener with two modes chosen by switchIndex. With 0, the animated value drives
 * the splash progress bar and percentage text; with any other value, the parent of an
 * HForYouFragment's animated view is redrawn. target and binding are cast for each mode, so their
 * types must match switchIndex.
 */
package app.listeners

import android.animation.ValueAnimator
import android.view.View

import app.fragments.HForYouFragment
import app.ui.layout.ActivitySplashBinding
import app.view.TargetHolder
import com.zenmerel.charging.animation.app.ui.activities.SplashAppActivity

class ProgressAnimatorListener(private val target: Any, private val switchIndex: Int,
                               private val binding: Any
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (switchIndex) {
            0 -> {
                if (!(target as SplashAppActivity).isProgressDone) {
                    val animatedValue = animation.animatedValue
                    // animatedValue must be a Float. For example, 42.7 gives progress 42 and the
                    // text "42%". Updates stop once isProgressDone is set.
                    val percentage = animatedValue as Float
                    (binding as ActivitySplashBinding).progressBar.progress = percentage.toInt()
                    binding.percentText.text = "${percentage.toInt()}%"
                }
            }
            else -> {
                val fragment = ((target as TargetHolder).target) as HForYouFragment
                (fragment.animatedView.parent as View).invalidate()
            }
        }
    }
}
