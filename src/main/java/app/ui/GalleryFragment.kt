/*
 * Lists media found through MediaStore in a horizontal grid: GIFs when `AppDefaults.isEnabled` is
 * set, otherwise JPEG and PNG images. The first load runs when the view is created, but only if
 * read permission is already granted. Without it, a button container is shown, and tapping it asks
 * for permission and loads once the callback runs. Both loaders share the `imagesLoading` guard,
 * query on the IO dispatcher and replace `images`. They then continue on the main thread through
 * `ObserveDownloadsCoroutine` or `RefreshDownloadsCoroutine`. A click action publishes `images` to
 * `BatteryServiceUtils.pendingItems`.
 */
package app.ui

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenmerel.charging.animation.app.database.models.DownloadsModel
import app.adapters.DownloadsAdapter
import app.battery2.AppDefaults
import app.battery2.BatteryServiceUtils
import app.delegate.AppHelper
import listeners.ImageSelectionListener
import app.ui.layout.GroupedLayoutBinding
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GalleryFragment : InjectedLiveFragment(), ImageSelectionListener {
    lateinit var binding: GroupedLayoutBinding
    lateinit var downloadsAdapter: DownloadsAdapter
    /**
     * Holds whichever result, GIFs or images, the most recent load produced.
     */
    @JvmField var images: ArrayList<DownloadsModel> = ArrayList()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppHelper.logAnalyticsEvent("GALLERY_FRAGMENT")

        DownloadsAdapter.setState(downloadsAdapter, false, this, 1)
        // For a horizontal grid the span count of 3 sets rows, not columns, and items scroll
        // sideways.
        val layoutManager = GridLayoutManager(requireContext(), 3, RecyclerView.HORIZONTAL, false)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = downloadsAdapter
        AppDefaults.stateLiveDataD.observe(viewLifecycleOwner, Observer<Any?> {
            if (it == true) {
                // The loader is chosen from `isEnabled` at the moment the signal arrives, not from
                // the mode that was shown before.
                if (AppDefaults.isEnabled) loadGifs() else loadImages()
            }
        })
        // Clearing the value before the observer becomes active stops a stale true from triggering
        // a second load on top of the one below.
        AppDefaults.stateLiveDataD.value = false
        // On API 33 and later the permission checked is `READ_MEDIA_IMAGES`; on earlier versions
        // it is `WRITE_EXTERNAL_STORAGE`.
        val readPermission =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.WRITE_EXTERNAL_STORAGE
        val permission = ContextCompat.checkSelfPermission(requireContext(), readPermission)
        if (permission == PackageManager.PERMISSION_GRANTED) {
            val enabled = AppDefaults.isEnabled
            if (enabled)
                loadGifs()
            else
                loadImages()
        } else {
            // The container is shown only when permission is missing; both loaders hide it again
            // when they start.
            binding.buttonBinding.container.visibility = View.VISIBLE
            binding.buttonBinding.button.setOnClickListener {
                requestStoragePermission {
                    // `isEnabled` is read when the callback runs, not when the button was tapped.
                    if (AppDefaults.isEnabled) loadGifs() else loadImages()
                }
            }
        }
    }
    /**
     * One flag guards both loaders, so while it is true neither `loadGifs` nor `loadImages` starts
     * a new query.
     */
    @JvmField var imagesLoading: Boolean = false

    fun loadGifs() {
        if (imagesLoading) return
        imagesLoading = true
        // Hidden on the main thread before the coroutine starts, so the permission button
        // disappears immediately.
        binding.buttonBinding.container.visibility = View.GONE
        lifecycleScope.launch(Dispatchers.IO) {
            images = getAllGalleryGifFiles(requireContext())
            withContext(Dispatchers.Main,
                ObserveDownloadsCoroutine(this@GalleryFragment, null) as suspend CoroutineScope.() -> Unit
            )
        }
    }
    fun loadImages() {
        if (imagesLoading) return
        imagesLoading = true
        binding.buttonBinding.container.visibility = View.GONE
        lifecycleScope.launch(Dispatchers.IO) {
            images = getAllImagesFromDevice(requireContext())
            withContext(Dispatchers.Main,
                RefreshDownloadsCoroutine(this@GalleryFragment, null) as suspend CoroutineScope.() -> Unit
            )
        }
    }

    // Queries MediaStore for GIF files that still exist on disk and are not empty
    private fun getAllGalleryGifFiles(context: Context): ArrayList<DownloadsModel> {
        Log.d("galleryGifs", "Function started")
        val list = ArrayList<DownloadsModel>()
        try {
            val projection = arrayOf("_id", "_data", "date_added", "media_type", "mime_type", "title", "_size")
            // The MIME type is looked up from the "gif" extension and matched exactly against the
            // `mime_type` column of the general Files table.
            val selectionArgs = arrayOf(MimeTypeMap.getSingleton().getMimeTypeFromExtension("gif"))
            val cursor = context.contentResolver.query(
                MediaStore.Files.getContentUri("external"),
                projection,
                "mime_type=?",
                selectionArgs,
                null
            )
            // A null cursor skips the loop and returns an empty list.
            cursor?.use { cursor ->
                val pathColumn = cursor.getColumnIndex("_data")
                val titleColumn = cursor.getColumnIndex("title")
                val sizeColumn = cursor.getColumnIndex("_size")
                val count = cursor.count
                Log.d("galleryGifs", "count  $count")
                // Rows are visited by position from 0 to `count - 1`. Only path, title and size
                // are read, although the projection requests more columns.
                for (i in 0 until count) {
                    cursor.moveToPosition(i)
                    val path = cursor.getString(pathColumn)
                    val title = cursor.getString(titleColumn)
                    val size = cursor.getLong(sizeColumn)
                    val name = File(path).name
                    Log.d("cvv", "getAllGalleryGifFiles: " + name.substringAfterLast("."))
                    // Rows whose file has been removed from disk, or whose recorded size is 0, are
                    // skipped. For example, with 5 rows where one file is gone, 4 models are
                    // returned.
                    if (File(path).exists() && size > 0L) {
                        val file = File(path)
                        list.add(DownloadsModel(title, file))
                    }
                }
                cursor.close()
            }
        } catch (e: Exception) {
            // Any failure, such as `File` receiving a null path, ends the scan. The rows added
            // before it stay in `list` and are still returned.
            Log.d("galleryGifs", "getAllGalleryFile error: " + e.message)
        }
        return list
    }

    // Queries MediaStore for JPEG and PNG images, newest first
    private fun getAllImagesFromDevice(context: Context): ArrayList<DownloadsModel> {
        val list = ArrayList<DownloadsModel>()
        try {
            // The display name, for example "IMG_1.jpg", becomes the model's title with its
            // extension kept, unlike the GIF path, which uses the `title` column.
            val projection = arrayOf("_display_name", "_data")
            // "image/jpg" is matched alongside "image/jpeg", so rows stored under either label are
            // included.
            val selectionArgs = arrayOf("image/jpeg", "image/png", "image/jpg")
            context.contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection,
                "mime_type IN (?, ?, ?)",
                selectionArgs,
                "date_modified DESC"
            )?.use { cursor ->
                val nameColumn = cursor.getColumnIndexOrThrow("_display_name")
                val pathColumn = cursor.getColumnIndexOrThrow("_data")
                while (cursor.moveToNext()) {
                    val name = cursor.getString(nameColumn)
                    val path = cursor.getString(pathColumn)
                    // No existence or size check here, unlike the GIF query: every matching row
                    // becomes a model.
                    val file = File(path)
                    list.add(DownloadsModel(name, file))
                }
            }
        } catch (e: Exception) {
            Log.d("galleryGifs", "getAllImagesFromDevice error: " + e.message)
        }
        return list
    }

    override fun onItemAction(position: Int, item: Any?, extra: Any?, action: String?) {
        // Only "click" is handled; any other string does nothing, but a non-String `extra` still
        // makes the cast throw.
        if (extra as String == "click") {
            BatteryServiceUtils.pendingItems = this.images
        }
    }
}
