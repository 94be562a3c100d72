/*
 * Shows live GIFs from `LiveViewModel` in a vertical list and fetches them only when the internet
 * is available. Fetch attempts come from the retry and reload buttons, the first view setup, every
 * network status emission and `stateLiveDataD` signals. `gifsLoadingStarted` lets only the first
 * successful attempt launch a request; within this fragment, only a true `stateLiveDataD` signal
 * clears it. Tapping an item stores the image and its card binding, checks storage permission,
 * then downloads through `downloadController` with a `CardDownloadListener` on that card.
 */
package app.ui

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenmerel.charging.animation.app.database.models.ImagesModel
import ads.startup.InternetController
import app.adapters.MultiTypeAdapter
import app.battery2.AppDefaults
import app.battery2.NetworkMonitor
import app.delegate.AppHelper
import app.data.Resource
import download.CardDownloadListener
import listeners.ImageSelectionListener
import app.ui.layout.CardProgressBinding
import app.ui.layout.DetailLayoutBinding
import app.ui.layout.DownloadController
import app.viewmodels.LiveViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LiveGifsFragment : InjectedGifFragment(), ImageSelectionListener {
    lateinit var downloadController: DownloadController
    /**
     * `by viewModels()` ties the view model to this fragment rather than to its view, so it
     * outlives view recreation.
     */
    private val viewModel: LiveViewModel by viewModels()
    lateinit var liveGifsAdapter: MultiTypeAdapter
    lateinit var binding: DetailLayoutBinding
    @JvmField var initialized: Boolean = false
    var selectedImage: ImagesModel? = null
    var selectedBinding: CardProgressBinding? = null
    lateinit var internetController: InternetController
    lateinit var internetObserver: NetworkMonitor
    /**
     * Set once a request is launched. After that, network changes and button taps do nothing until
     * a `stateLiveDataD` true clears it.
     */
    @JvmField var gifsLoadingStarted: Boolean = false
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppHelper.logAnalyticsEvent("LIVE_GIF_FRAGMENT")

        liveGifsAdapter.colors = this
        val layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = liveGifsAdapter

        // The button sits in the offline container and the reload button in the main layout; both
        // retry the same way.
        binding.buttonBinding.button.setOnClickListener {
            loadLiveGifs()
        }
        binding.reloadButton.setOnClickListener {
            loadLiveGifs()
        }
        loadLiveGifs()
        // `flowWithLifecycle` collects only while the view is at least STARTED and restarts
        // collection when it returns. `collectLatest` drops the handling of an older status when a
        // newer one arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            val flow = internetObserver.createNetworkFlow()
            flow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collectLatest { status ->
                    withContext(Dispatchers.Main) {
                        // The status value is ignored; any emission retries, and the flag check
                        // stops a repeat once a request has started.
                        if (!gifsLoadingStarted) loadLiveGifs()
                    }
                }
        }
        AppDefaults.stateLiveDataD.observe(viewLifecycleOwner, Observer<Any?> {
            if (it == true) {
                // Clearing the flag first lets this reload pass the guard in `loadLiveGifs`.
                gifsLoadingStarted = false
                loadLiveGifs()
            }
        })
        AppDefaults.stateLiveDataD.value = false
        // `showLiveGifs` suspends for as long as the view lives, so it gets its own coroutine and
        // does not block the rest of setup.
        viewLifecycleOwner.lifecycleScope.launch { showLiveGifs() }

    }


    fun loadLiveGifs() {
        // When offline the flag is left unchanged, so a later attempt can still start the request.
        if (internetController.isInternetAvailable()) {
            if (!gifsLoadingStarted) {
                binding.recyclerView.visibility = View.VISIBLE
                binding.buttonBinding.container.visibility = View.GONE
                // The page argument depends on `isEnabled`: 11 when set, 1 otherwise.
                val page = if (AppDefaults.isEnabled) 11 else 1
                // Set before launching, so attempts that arrive while the request runs are turned
                // away.
                gifsLoadingStarted = true
                binding.progressBar.visibility = View.VISIBLE
                // Runs in the view model's scope, so the request continues even if the fragment's
                // view is destroyed meanwhile.
                viewModel.viewModelScope.launch {
                    viewModel.getLiveGifs(page)
                }
            }
        } else {
            binding.recyclerView.visibility = View.GONE
            binding.buttonBinding.container.visibility = View.VISIBLE
        }
    }


    override fun onItemAction(position: Int, item: Any?, extra: Any?, action: String?) {
        // Both casts throw on unexpected types. The values are kept in fields because the
        // permission callback may run later and reads them from there.
        this.selectedImage = item as ImagesModel
        this.selectedBinding = extra as CardProgressBinding
        val readPermission =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.WRITE_EXTERNAL_STORAGE
        val permission = ContextCompat.checkSelfPermission(requireContext(), readPermission)
        if (permission == PackageManager.PERMISSION_GRANTED) {
            downloadSelectedImage()
        } else {
            requestStoragePermission {
                downloadSelectedImage()
            }
        }
    }


    /**
     * Does nothing unless both an image and its card binding were stored by onItemAction.
     */
    fun downloadSelectedImage() {
        this.selectedImage?.let { image ->
            this.selectedBinding?.let { binding ->
                val listener = CardDownloadListener(binding, 18, this@LiveGifsFragment)
                // The lambda parameter `binding` shadows the fragment's layout binding, so the
                // listener receives the tapped card's progress binding.
                downloadController.download(image.imageUrlString, "", listener)
            }
        }
    }

    /**
     * Shows each result of the view model's loads (LiveGifsCoroutine) for as long as the view
     * lives; the last result is shown again when the view is created anew.
     */
    suspend fun showLiveGifs() {
        // `collectLatest` abandons the handling of the previous resource as soon as a newer one is
        // emitted.
        viewModel.liveGifs.collectLatest(LiveGifsCoroutine(this, null) as suspend (Resource) -> Unit)
    }
}
