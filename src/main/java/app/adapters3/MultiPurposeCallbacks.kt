/*
 * Bundles many unrelated callback and adapter roles into one class. An integer kind picks the
 * role, and target holds the object that role reads or changes, so each method casts target to the
 * type its role expects. Secondary constructors pair a kind with a matching target, and the
 * companion builds default targets for kinds that have no outside object. Retrofit callbacks
 * complete either a CompletableFuture (kind 20) or a coroutine continuation, Glide factory methods
 * return loaders and fetchers, and the menu callbacks pass panel close and open events to a
 * WindowDelegate. Among instance methods, only value, createLoader, onFailure, onResponse,
 * onGranted and onDone branch on kind.
 */
package app.adapters3

import androidx.core.view.accessibility.AccessibilityViewCommand

import android.app.Activity
import android.content.ContentProviderClient
import android.content.ContentResolver
import android.content.Context
import android.content.res.AssetManager
import android.content.res.Resources
import android.database.Cursor
import android.net.Uri
import android.os.RemoteException
import android.util.Log
import android.util.Pair
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2

import app.ads.interstitial.AdCallback
import app.battery2.AppDefaults
import app.binding.PermissionListener
import androidx.datastore.preferences.core.MutablePreferences
import app.prefs2.readyState
import app.ui.GalleryFragment

import androidx.viewbinding.ViewBinding

import com.bumptech.glide.load.model.ModelCache

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response
import java.util.concurrent.CompletableFuture

import androidx.datastore.core.DataStore
import com.google.android.gms.internal.ads.ow
import com.google.android.gms.internal.ads.w7
import com.google.android.material.card.MaterialCardView
import com.google.gson.JsonIOException
import com.zenmerel.charging.animation.app.ui.activities.ChargingTonesActivity
import com.zenmerel.charging.animation.app.ui.activities.SettingsActivity
import com.zenmerel.charging.animation.app.ui.activities.ThemesActivity

import delegate.PanelState
import delegate.WindowDelegate

import com.google.android.gms.internal.ads.FlagRegistry

import kotlinx.coroutines.flow.Flow

import androidx.datastore.preferences.core.Preferences

import com.bumptech.glide.load.data.DataFetcher

import app.delegate.AppHelper
import com.bumptech.glide.load.data.StreamLocalUriFetcher

import com.bumptech.glide.load.data.FileDescriptorAssetPathFetcher

import java.io.InputStreamReader
import okhttp3.ResponseBody

import listeners.ImageSelectionListener

import java.io.InputStream
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.util.Collections
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

import com.google.gson.stream.JsonReader

import com.bumptech.glide.load.Option

import kotlin.reflect.KClass

import kotlinx.coroutines.CancellableContinuation

import com.bumptech.glide.load.model.AssetUriLoader
import com.bumptech.glide.load.model.UriLoader
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.load.model.ResourceLoader
import com.bumptech.glide.load.model.GlideUrl
import java.util.concurrent.atomic.AtomicInteger

import com.google.android.gms.internal.ads.AdLog

import androidx.appcompat.view.menu.MenuPresenter
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.app.AppCompatDelegate

import app.models.SettingsItem

import java.util.concurrent.ConcurrentHashMap

import com.google.gson.Gson

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonToken

import retrofit2.HttpException

import com.google.android.gms.internal.ads.AdServices

import com.google.android.gms.internal.ads.SignalGenerator

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.internal.ads.CsiReporter

import androidx.lifecycle.viewmodel.CreationExtras

import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader


/**
 * Shared callback implementation: [kind] selects which role an instance plays and
 * [target] is the object that role acts on.
 */
class MultiPurposeCallbacks(@JvmField val target: Any?, @JvmField var kind: Int) :
    ow, AssetUriLoader.AssetFetcherFactory<Any?>, UriLoader.LocalUriFetcherFactory<Any?>, Option.CacheKeyUpdater<Long>, ViewBinding, OnCanceledListener,
    AccessibilityViewCommand, PermissionListener, ImageSelectionListener, AdCallback, Callback<Any?>,
    Converter<ResponseBody, Any?>,
    MenuPresenter.Callback {

    companion object {
        /**
         * Volatile so that a value written on one thread is seen by readers on other threads.
         */
        @Volatile
        @JvmField
        var instance: MultiPurposeCallbacks? = null

        /**
         * Default target for the single-argument constructor. Kind 6 gets a URL model cache of
         * size 3, which createLoader's default branch wraps. Kind 8 gets an 8-byte buffer that
         * update reuses. Kind 10 gets a concurrent map. Every other kind gets an empty HashSet,
         * such as the one snapshot reads.
         */
        private fun initialTarget(kind: Int): Any = when (kind) {
            6 -> ModelCache<GlideUrl, GlideUrl>(3)
            8 -> ByteBuffer.allocate(8)
            // TimeUnit.MINUTES.toSeconds(1) is 60, so the map starts with an initial capacity of
            // 60; this is a sizing hint, not a limit.
            10 -> ConcurrentHashMap<Any?, Long>(TimeUnit.MINUTES.toSeconds(1).toInt())
            else -> HashSet<Any?>()
        }
    }

    constructor(kind: Int) : this(initialTarget(kind), kind)

    constructor(group: ViewGroup) : this(group.overlay, 7)

    /**
     * The Gson argument is not kept; only the adapter becomes target, which convert later reads
     * with.
     */
    constructor(gson: Gson, adapter: TypeAdapter<*>) : this(adapter, 22)

    /**
     * Delegates with CreationExtras.Empty, so factories see no default extras.
     */
    constructor(store: ViewModelStore, factory: ViewModelProvider.Factory) : this(store, factory, CreationExtras.Empty)

    /**
     * The provider is built once here, and get looks models up through it.
     */
    constructor(store: ViewModelStore, factory: ViewModelProvider.Factory, defaultCreationExtras: CreationExtras) : this(
        ViewModelProvider(store, factory, defaultCreationExtras),
        23
    )

    constructor(view: TextView) : this(view, 27)

    /**
     * acquireUnstableContentProviderClient returns null when no provider matches, which is why
     * close and queryFontProvider treat target as nullable.
     */
    constructor(context: Context, uri: Uri) : this(
        context.contentResolver.acquireUnstableContentProviderClient(uri),
        12
    )

    private fun onDestroy() {}

    private fun onPause() {}

    /**
     * For kind 19, target is an AtomicInteger and its current count is returned; every other kind
     * returns target itself.
     */
    val value: Any?
        get() = when (kind) {
            19 -> (target as AtomicInteger).get()
            else -> target
        }

    /**
     * Finds the panel whose menu closed; when a submenu closes, the search uses its root menu
     * instead.
     */
    override fun onCloseMenu(menu: MenuBuilder, isSubMenu: Boolean) {
        var closedMenu: MenuBuilder = menu
        val rootMenu: MenuBuilder = menu.rootMenu
        // Identity check: a menu that is its own root is a top-level menu.
        val isChildMenu = rootMenu !== menu
        if (isChildMenu) {
            closedMenu = rootMenu
        }
        val windowDelegate = target as WindowDelegate
        val panels: Array<PanelState?>? = windowDelegate.panels
        // A null panels array counts as empty, so the loop does not run and nothing is closed.
        val count = panels?.size ?: 0
        var panel: PanelState? = null
        var index = 0
        while (index < count) {
            // Null slots are skipped, and the first panel whose menu is identical to closedMenu is
            // chosen.
            val candidate = panels!![index]
            if (candidate != null && candidate.menu === closedMenu) {
                panel = candidate
                break
            }
            index++
        }
        if (panel != null) {
            // For a submenu, the panel is first reported closed with the root menu and then closed
            // with true; for a top-level menu, isSubMenu is passed straight through.
            if (isChildMenu) {
                windowDelegate.onPanelClosed(panel.featureId, panel, rootMenu)
                windowDelegate.closePanel(panel, true)
            } else {
                windowDelegate.closePanel(panel, isSubMenu)
            }
        }
    }

    /**
     * The choice is persisted first and then mirrored into AppDefaults, and the result is set
     * before the screen closes so the caller receives it. Kind 15 runs it once the theme screen's
     * interstitial is done.
     */
    fun applyTheme() {
        val activity = target as ThemesActivity
        val preferences = activity.preferences
        val selectedTheme = activity.selectedThemeIndex
        // apply() updates memory at once and writes to disk in the background, so this step does
        // not block the calling thread.
        val editor = preferences.prefs.edit()
        editor.putInt("SELECTED_THEME_KEY", selectedTheme)
        editor.apply()
        AppDefaults.selectedTheme = activity.selectedThemeIndex
        activity.setResult(Activity.RESULT_OK)
        activity.closeScreen()
    }

    /**
     * Releases the client acquired by the Context and Uri constructor; a null target makes this a
     * no-op.
     */
    fun close() {
        (target as ContentProviderClient?)?.release()
    }

    override fun getRoot(): View {
        return target as MaterialCardView
    }

    /**
     * Page-back command: it reads the current page from the view passed in but moves target.
     * Example: current item 3 scrolls with animation to 2. If target has user input disabled,
     * nothing moves, but true is still returned.
     */
    override fun perform(pagerView: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        val prev: Int = (pagerView as ViewPager2).currentItem - 1
        val viewPager = target as ViewPager2
        if (viewPager.isUserInputEnabled) {
            viewPager.setCurrentItem(prev, true)
        }
        return true
    }

    /**
     * Hashes the key bytes and then the Long option as 8 big-endian bytes from the shared buffer.
     * The lock stops concurrent calls from interleaving the rewind and put on that one buffer.
     */
    override fun update(keyBytes: ByteArray, layer: Long, md: MessageDigest) {
        md.update(keyBytes)
        synchronized(target as ByteBuffer) {
            (target as Buffer).position(0)
            md.update((target as ByteBuffer).putLong(layer).array())
        }
    }

    /**
     * Kind 3 reads asset URIs through target AssetManager, with this as the fetcher factory
     * (buildFetcher). Kind 4 maps resources through a Uri-to-InputStream loader from the registry.
     * Kind 5 uses this as the local-URI fetcher factory (build). Any other kind wraps target's
     * model cache in an HTTP URL loader.
     */
    fun createLoader(registry: MultiModelLoaderFactory): ModelLoader<*, *> {
        return when (kind) {
            3 -> AssetUriLoader(target as AssetManager, this)

            4 -> {
                val uriLoader: ModelLoader<Uri, InputStream> = registry.build(Uri::class.java, InputStream::class.java)
                ResourceLoader(target as Resources, uriLoader)
            }

            5 -> UriLoader(this)
            else -> HttpGlideUrlLoader(target as ModelCache<GlideUrl, GlideUrl>)
        }
    }

    val data: Flow<Preferences>
        get() = (target as DataStore<Preferences>).data

    /**
     * The selection is fixed to "query = ?", so queryString supplies its single bound value. A
     * null target returns null without querying.
     */
    fun queryFontProvider(
        uri: Uri,
        projection: Array<String?>?,
        queryString: Array<String?>?
    ): Cursor? {
        val providerClient = target as ContentProviderClient? ?: return null
        return try {
            providerClient.query(
                uri,
                projection,
                "query = ?", queryString, null, null
            )
        } catch (e: RemoteException) {
            // A RemoteException is logged and turned into a null cursor, so callers must handle
            // null from both paths.
            Log.w("FontsProvider", "Unable to query the content provider", e)
            null
        }
    }

    /**
     * Counts the latch down once, so a thread waiting on it is released.
     */
    override fun onCanceled() {
        (target as CountDownLatch).countDown()
    }

    /**
     * Opens local content URIs as streams through target ContentResolver; the kind-5 UriLoader
     * uses this.
     */
    override fun build(uri: Uri): DataFetcher<Any?> {
        return StreamLocalUriFetcher(target as ContentResolver, uri) as DataFetcher<Any?>
    }

    /**
     * updateData passes in the current snapshot, which is copied to a mutable form and run through
     * transform wrapped by readyState. The returned preferences become the stored value
     * atomically.
     */
    suspend fun execute(
        transform: suspend (MutablePreferences) -> MutablePreferences
    ): Any? = (target as DataStore<Preferences>).updateData { readyState(transform)(it.toMutablePreferences()) }

    /**
     * Kind 20 fails the future; every other kind resumes target as a continuation with the error.
     */
    override fun onFailure(call: Call<Any?>, t: Throwable) {
        when (kind) {
            20 -> (target as CompletableFuture<Any?>).completeExceptionally(t)
            else -> {
                @Suppress("UNCHECKED_CAST")
                (target as CancellableContinuation<Any?>).resumeWithException(t)
            }
        }
    }

    /**
     * A menu open is forwarded only when it is a root menu, an action bar exists, the window has a
     * callback and the delegate is not destroyed. True is returned in every case.
     */
    override fun onOpenSubMenu(menu: MenuBuilder): Boolean {
        if (menu === menu.rootMenu) {
            val windowDelegate = target as WindowDelegate
            if (windowDelegate.hasActionBar) {
                val callback = windowDelegate.window.callback
                if (callback != null && !windowDelegate.destroyed) {
                    // 108 is the support action bar feature id
                    callback.onMenuOpened(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, menu)
                }
            }
        }
        return true
    }

    /**
     * Supplies asset file descriptors for the kind-3 AssetUriLoader.
     */
    override fun buildFetcher(assetManager: AssetManager, path: String): DataFetcher<Any?> {
        return FileDescriptorAssetPathFetcher(assetManager, path) as DataFetcher<Any?>
    }

    /**
     * A missing or unrecognised charset falls back to UTF-8, since Charset.forName throws
     * IllegalArgumentException subtypes for bad names.
     */
    override fun convert(responseBody: ResponseBody): Any? {
        var reader: InputStreamReader? = null
        if (reader == null) {
            val source = responseBody.source()
            val mediaType = responseBody.contentType()
            // Example: a content type of application/json with no charset parameter yields a null
            // name and keeps UTF-8.
            var charset: Charset = StandardCharsets.UTF_8
            if (mediaType != null) {
                try {
                    val charsetName: String? = mediaType.charset()?.name()
                    if (charsetName != null) {
                        charset = Charset.forName(charsetName)
                    }
                } catch (ignored: IllegalArgumentException) {
                }
            }
            reader = InputStreamReader(source.inputStream(), charset)
        }
        val jsonReader = JsonReader(reader)
        // Strict mode rejects non-standard JSON such as comments or unquoted names.
        jsonReader.setLenient(false)
        try {
            val result: Any? = (target as TypeAdapter<*>).read(jsonReader)
            // The whole document must be read up to its end.
            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw JsonIOException("JSON document was not fully consumed.")
            }
            return result
        } finally {
            // Closing in finally releases the body on success, on a parse error and on an
            // unconsumed document alike.
            responseBody.close()
        }
    }

    /**
     * When the w7.Z8 flag is on, this reports an event carrying the current retry count and marks
     * target initialized, which stops further retries in u.
     */
    override fun p(result: Any?) {
        AdLog.info("Initialized webview successfully for SDKCore.")
        if (FlagRegistry.instance.flags.get(w7.Z8) as Boolean) {
            val generator = target as SignalGenerator
            CsiReporter.report(
                generator.context, "sgs", Pair("se", "query_g"), Pair("ad_format", "BANNER"),
                Pair("rtype", "6"), Pair("scar", "true"),
                Pair("sgi_rn", generator.retryCount.get().toString())
            )
            generator.initialized.set(true)
        }
    }

    override fun onItemAction(
        position: Int,
        item: Any?,
        extra: Any?,
        action: String?
    ) {
        val app = item as SettingsItem
        // The event name is the item's name followed by _Clicked; then the store page for its
        // packageName opens.
        AppHelper.logAnalyticsEvent(app.name + "_Clicked")
        (target as SettingsActivity).goToStore(app.packageName)
    }

    /**
     * Any 2xx response completes with the body, which may itself be null; other codes complete
     * with an HttpException. Kind 20 uses the future, and other kinds use the continuation.
     */
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        when (kind) {
            20 -> {
                val successful = response.isSuccessful()
                val future = target as CompletableFuture<Any?>
                if (successful) {
                    future.complete(response.body())
                } else {
                    future.completeExceptionally(HttpException(response))
                }
            }

            else -> {
                val successful = response.isSuccessful()
                @Suppress("UNCHECKED_CAST")
                val continuation = target as CancellableContinuation<Any?>
                if (successful) {
                    continuation.resume(response.body())
                } else {
                    continuation.resumeWithException(HttpException(response))
                }
            }
        }
    }

    /**
     * Kind 13 starts the download. Any other kind treats target as the gallery, which loads GIFs
     * when AppDefaults.isEnabled is true and still images otherwise.
     */
    override fun onGranted() {
        val host = target
        when (kind) {
            13 -> (host as ChargingTonesActivity).startDownload()

            else -> {
                val isEnabled = AppDefaults.isEnabled
                val fragment = host as GalleryFragment
                if (isEnabled) {
                    fragment.loadGifs()
                } else {
                    fragment.loadImages()
                }
            }
        }
    }

    override fun onDone() {
        // Only kind 15 reacts; other kinds ignore this callback.
        if (kind == 15) applyTheme()
    }

    /**
     * Reports the error and an event with its message. Then, while the w7.Z8 flag is on and target
     * is not initialized, it retries initializeWebView.
     */
    override fun u(e: Throwable) {
        AdServices.instance.exceptionReporter.report("SignalGeneratorImpl.initializeWebViewForSignalCollection", e)
        val generator = target as SignalGenerator
        val retryCount = generator.retryCount
        CsiReporter.report(
            generator.context, "sgf", Pair("sgf_reason", e.message), Pair("se", "query_g"),
            Pair("ad_format", "BANNER"), Pair("rtype", "6"), Pair("scar", "true"),
            Pair("sgi_rn", retryCount.get().toString())
        )
        AdLog.error("Failed to initialize webview for loading SDKCore. ", e)
        val registry = FlagRegistry.instance
        if (registry.flags.get(w7.Z8) as Boolean && !generator.initialized.get()) {
            // getAndIncrement compares the count from before the increment. Example: with w7.a9 at
            // 3, failures at counts 0, 1 and 2 retry, and the fourth failure stops.
            if (retryCount.getAndIncrement() < registry.flags.get(w7.a9) as Int) {
                generator.initializeWebView()
            }
        }
    }

    override fun onStart() {}

    /** Returns the ViewModel for [modelClass], keyed by its qualified name. */
    fun get(modelClass: KClass<*>): ViewModel {
        // qualifiedName is null for local and anonymous classes, so they are rejected before any
        // lookup. The key follows the form that ViewModelProvider uses for its default key, so
        // lookups by class share one instance in the store.
        val canonicalName = modelClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        return (target as ViewModelProvider).get("androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName", modelClass.java as Class<ViewModel>)
    }

    /**
     * Stores value in target AtomicReference so another thread can read it.
     */
    fun setResult(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        (target as AtomicReference<Any?>).set(value)
    }

    /** Read-only view of the backing set, taken under its lock. */
    fun snapshot(): Set<*> {
        // The lock covers only the creation of the view; the view reads the live set, so later
        // changes show through.
        return synchronized(target as HashSet<*>) {
            Collections.unmodifiableSet(target as HashSet<*>)
        }
    }
}
