/*
 * Maps download callbacks onto one card's progress bar and icon. kind picks how the host becomes
 * the Activity that toasts need.
 */
package download

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import app.delegate.AppHelper
import app.ui.layout.CardProgressBinding
import com.zenmerel.charging.animation.app.R
import java.io.File

/**
 * Shows one image card's download: the card's progress bar while the file downloads, then the
 * downloaded icon; an error is shown as a toast. The host is the screen that started it: the live
 * GIFs tab (kind 18, a fragment) or a category's grid (kind 5, an activity).
 */
class CardDownloadListener(
    @JvmField val binding: CardProgressBinding,
    @JvmField val kind: Int,
    @JvmField val host: Any
) : DownloadListener {

    /**
     * Resolved on each call. Kind 18 goes through requireActivity, which throws if the fragment is
     * detached; any other kind casts host straight to Activity.
     */
    private val activity: Activity
        get() = if (kind == 18) (host as Fragment).requireActivity() else host as Activity

    override fun onReset() {
        // Indeterminate because the listener gets no percentage, only states.
        binding.progressBar.isIndeterminate = true
        binding.progressBar.visibility = View.VISIBLE
    }

    /**
     * Both endings share one display: the bar hidden and the downloaded icon set.
     */
    override fun onDownloadComplete(file: File) = onReady(file)

    override fun onReady(file: File) {
        binding.progressBar.visibility = View.GONE
        binding.downloadIcon.setImageResource(R.drawable.ic_downloaded)
    }

    override fun onCancelled() {
        binding.progressBar.visibility = View.GONE
    }

    override fun onDownloadError(error: String) {
        binding.progressBar.visibility = View.GONE
        AppHelper.showToast(activity, error)
    }
}
