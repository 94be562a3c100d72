/*
 * Lists the app's download folder in a three-column grid and lets the user publish that list or
 * delete one entry. Loading runs on the IO dispatcher, filters the files by
 * `AppDefaults.isEnabled` and assigns the result to `downloads`. It then switches to the main
 * thread to run `LoadDownloadsCoroutine`. A load is requested on every `onStart` and whenever
 * `stateLiveDataD` emits true. While `downloadsLoading` is true, any further request returns at
 * once.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.adapters.DownloadsAdapter
import app.battery2.AppDefaults
import app.battery2.BatteryServiceUtils
import app.delegate.AppHelper
import listeners.ImageSelectionListener
import storage.AppInitializer
import app.ui.layout.GroupListBinding2
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.zenmerel.charging.animation.app.R
import com.zenmerel.charging.animation.app.database.models.DownloadsModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DownloadsFragment : InjectedDownloadsFragment(), ImageSelectionListener {
    lateinit var binding: GroupListBinding2
    lateinit var downloadsAdapter: DownloadsAdapter
    /**
     * Replaced as a whole by each load rather than changed in place; a click hands this same list
     * to `pendingItems`.
     */
    @JvmField var downloads: ArrayList<DownloadsModel> = ArrayList()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }
    override fun onStart() {
        super.onStart()
        // Reloads every time the fragment starts, so files added while it was hidden appear
        // without a separate signal.
        loadDownloads()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppHelper.logAnalyticsEvent("DOWNLOADS_FRAGMENT")
        DownloadsAdapter.setState(downloadsAdapter, false, this, 1)
        val layoutManager = GridLayoutManager(requireContext(), 3)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = downloadsAdapter
        // This observer is bound to the view's lifecycle, so it stops receiving once the view is
        // destroyed; a true value acts as a reload request.
        AppDefaults.stateLiveDataD.observe(viewLifecycleOwner, Observer<Any?> {
            if (it == true) loadDownloads()
        })
        // Setting false here means the observer receives false when it becomes active, not a
        // leftover true, so no extra load stacks onto the one started in `onStart`.
        AppDefaults.stateLiveDataD.value = false
        AppDefaults.stateLiveDataB.observe(viewLifecycleOwner, Observer<Any?> {
            // Turning `isEnabled` off sends the next load down the non-GIF branch of the filter.
            if (it == true) AppDefaults.isEnabled = false
        })
    }

    @JvmField var downloadsLoading: Boolean = false
    fun loadDownloads() {
        if (downloadsLoading) return
        downloadsLoading = true
        this.lifecycleScope.launch(Dispatchers.IO) {
            // The flag is read once, so every file in this scan is judged against the same value.
            val enabled = AppDefaults.isEnabled
            var list = ArrayList<DownloadsModel>()
            // A missing directory or a failed `listFiles` gives null, and `list` stays empty.
            val files =
                AppInitializer.getDownloadDir(requireContext())?.listFiles()
            files?.let {
                // GIF mode lists only GIFs, otherwise everything but GIFs
                list = it.filter {
                    if (!enabled)
                        // The extension comparison is case-sensitive: "a.GIF" has extension "GIF",
                        // so it is listed only in non-GIF mode. A display name drops only the last
                        // suffix, so "a.b.gif" shows as "a.b", and a name with no dot is kept
                        // whole.
                        it.extension != "gif"
                    else
                        it.extension == "gif"
                }.mapTo(ArrayList()) { file ->
                    DownloadsModel(file.name.substringBeforeLast("."), file)
                }
            }
            // Assigned on the IO thread before the switch to the main thread, so the main-thread
            // step sees the new list.
            downloads = list
            withContext(Dispatchers.Main,
                LoadDownloadsCoroutine(this@DownloadsFragment, null) as suspend CoroutineScope.() -> Unit
            )
        }
    }

    override fun onItemAction(
        position: Int,
        item: Any?,
        extra: Any?,
        action: String?
    ) {
        // The extra argument carries an action string, and the cast throws for anything else.
        // "click" publishes the list; any other value asks to delete the item.
        if (extra as String == "click") {
            // Publishes the whole list, not just the tapped item; `position` and `item` are not
            // used on this path.
            BatteryServiceUtils.pendingItems = this.downloads
        } else {
            val download = item as DownloadsModel
            // The dialog cannot be dismissed by tapping outside it, so it closes only through "no"
            // or "yes". "Yes" passes this fragment and the chosen item to
            // `DeleteDownloadListener`.
            MaterialAlertDialogBuilder(requireContext()).setTitle(getString(R.string.delete))
                .setMessage(getString(R.string.delete_this_download))
                .setCancelable(false)
                .setNegativeButton(
                    getString(R.string.no),
                    DismissListener()
                )
                .setPositiveButton(
                    getString(R.string.yes),
                    DeleteDownloadListener(this@DownloadsFragment, download)
                ).show()
        }
    }
}
