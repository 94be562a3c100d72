package app.listeners

import android.animation.ValueAnimator
import android.view.View

import app.fragments.HForYouFragment
import app.ui.layout.ActivitySplashBinding
import app.view.TargetHolder
import com.zenmerel.charging.animation.app.ui.activities.SplashAppActivity

/**
 * switchIndex 0 expects a SplashAppActivity and an ActivitySplashBinding; any other value expects
 * a TargetHolder targeting an HForYouFragment, else ClassCastException.
 */
class ProgressAnimatorListener(private val functions: Any, private val switchIndex: Int,
                               private val animatedReference: Any
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (switchIndex) {
            0 -> {
                // Once isProgressDone is set, later frames leave the bar and text unchanged.
                if (!(functions as SplashAppActivity).isProgressDone) {
                    val animatedValue = animation.animatedValue
                    // Truncates toward zero, e.g. 42.7f shows progress 42 and "42%".
                    val percentage = animatedValue as Float
                    (animatedReference as ActivitySplashBinding).progressBar.progress = percentage.toInt()
                    animatedReference.percentText.text = "${percentage.toInt()}%"
                }
            }
            else -> {
                val fragment = ((functions as TargetHolder).target) as HForYouFragment
                (fragment.animatedView.parent as View).invalidate()
            }
        }
    }
}
