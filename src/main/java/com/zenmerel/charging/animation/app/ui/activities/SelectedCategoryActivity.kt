/*
 * Shows the images of the subcategory currently held in BatteryServiceUtils.apiModel as a shuffled
 * three-column grid and downloads a picked image into its own card. When the screen is created, it
 * shows either the grid or the no-internet layout and starts categoryInternetObserver on the
 * lifecycle scope. When the adapter reports an item action, onItemAction stores the image and its
 * CardProgressBinding, then checks the media permission for this API level. Once the permission is
 * held, startDownload reads those two stored fields, so onItemAction must run first. Pressing back
 * clears the download controller's callback before the screen finishes.
 */
package com.zenmerel.charging.animation.app.ui.activities

import listeners.ImageSelectionListener

import app.adapters.ImagesAdapter

import app.battery2.BatteryServiceUtils
import app.battery2.NetworkMonitor

import app.delegate.AppHelper

import app.binding.PermissionListener

import app.listeners.categoryInternetObserver
import app.listeners.ClickHandler

import app.ui.layout.ActivityBinding
import app.ui.layout.CardProgressBinding
import app.ui.layout.DownloadController

import app.binding.ApplicationComponent
import app.binding.BaseActivity
import app.listeners.ActivityInjectorCallback

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager

import download.CardDownloadListener
import com.zenmerel.charging.animation.app.database.models.ImagesModel

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.launch

import java.util.ArrayList

@AndroidEntryPoint
class SelectedCategoryActivity : BaseActivity(), ImageSelectionListener {

    @Inject
    lateinit var downloadController: DownloadController

    @Inject
    lateinit var appPreferences: NetworkMonitor

    @Inject
    lateinit var selectedCategoryAdapter: ImagesAdapter

    @Inject
    lateinit var binding: ActivityBinding

    /**
     * Guard that makes injectMembers assign the fields only once, even if it is called again.
     */
    @JvmField
    var injected = false

    init {
        // Registered in init, so the listener is in place before ComponentActivity dispatches
        // context-available listeners during onCreate.
        addOnContextAvailableListener(ActivityInjectorCallback(this, 14))
    }

    override fun injectMembers() {
        if (!injected) {
            injected = true
            val activityComponent = generatedComponent() as ApplicationComponent
            val singletonComponent = activityComponent.singletonComponent
            preferences = singletonComponent.createPreferences()
            internetController = singletonComponent.internetControllerProvider.get()
            downloadController = activityComponent.createDownloader()
            appPreferences = singletonComponent.networkMonitorProvider.get()
            selectedCategoryAdapter = activityComponent.imagesAdapterProvider.get() as ImagesAdapter
            binding = activityComponent.selectedCategoryBindingProvider.get() as ActivityBinding
        }
    }

    /**
     * Set together with imagesModel by onItemAction and read by startDownload; a later tap
     * overwrites both, so only the most recent card is downloaded.
     */
    var sampleBinding: CardProgressBinding? = null
    var imagesModel: ImagesModel? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        AppHelper.logAnalyticsEvent("SELECTED_CATEGORIES_SCREEN")


        // Visibility is decided once, at creation; the observer launched below runs in
        // lifecycleScope and is cancelled when the activity is destroyed.
        if (internetController.isInternetAvailable()) {
            binding.recyclerView.visibility = View.VISIBLE
            binding.internetLayout.root.visibility = View.GONE
        } else {
            binding.recyclerView.visibility = View.GONE
            binding.internetLayout.root.visibility = View.VISIBLE
        }

        lifecycleScope.launch {
            categoryInternetObserver(this@SelectedCategoryActivity)
        }

        // If apiModel is null, the title stays unset and no adapter is attached, so the grid stays
        // empty.
        val apiModel = BatteryServiceUtils.apiModel


        apiModel?.let { model ->

            binding.txtTitle.text = model.subCategoryTitle

            // The images are copied into a new list before shuffling, so the model's own list
            // keeps its order while each opening shows a new order.
            val dataList = ArrayList<Any?>()
            dataList.addAll(model.imagesList)
            dataList.shuffle()

            ImagesAdapter.setState(selectedCategoryAdapter, false, "online", this, 1)

            val gridLayoutManager = GridLayoutManager(hostActivity, 3)
            binding.recyclerView.layoutManager = gridLayoutManager
            binding.recyclerView.adapter = selectedCategoryAdapter

            selectedCategoryAdapter.submitList(dataList)


        }


        val backClickListener = ClickHandler(this@SelectedCategoryActivity, 7)
        binding.backIcon.setOnClickListener(backClickListener)


    }



    /**
     * Casts without checking, so an item that is not an ImagesModel, or a binding that is not a
     * CardProgressBinding, throws ClassCastException. The action string is not consulted.
     */
    override fun onItemAction(position: Int, item: Any?, binding: Any?, action: String?) {
        imagesModel = item as ImagesModel
        sampleBinding = binding as CardProgressBinding

        // On API 33 and later, READ_MEDIA_IMAGES is checked; on older versions,
        // WRITE_EXTERNAL_STORAGE is checked.
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        }

        if (ContextCompat.checkSelfPermission(hostActivity, permission) == PackageManager.PERMISSION_GRANTED) {
            startDownload()
        } else {
            // startDownload is passed as the listener of the permission request, and it reads the
            // fields stored above.
            requestPermission(permission, PermissionListener { startDownload() })
        }
    }

    override fun onBackButtonPressed() {
        downloadController.callback = null
        finish()
    }

    /**
     * This does nothing unless onItemAction has already recorded both an image and its binding.
     */
    fun startDownload() {
        imagesModel?.let { model ->
            sampleBinding?.let { binding ->
                downloadController.downloadImage(
                    model.imageUrlString,
                    "",
                    CardDownloadListener(binding, 5, this)
                )
            }
        }
    }


}
