package app.adapters3

import accessibility.ViewCommand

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
import androidx.lifecycle.g0_2
import androidx.viewpager2.widget.ViewPager2

import app.ads.interstitial.AdCallback
import app.battery2.AppDefaults
import app.binding.PermissionListener
import app.prefs2.MutablePreferences
import app.prefs2.readyState
import app.ui.GalleryFragment

import androidx.viewbinding.ViewBinding

import cache.BoundedCache

import calls.Call
import calls.Callback
import calls.Converter
import calls.Response
import calls.ResultFuture

import com.google.android.gms.internal.ads.kq
import com.google.android.gms.internal.ads.ow
import com.google.android.gms.internal.ads.w7
import com.google.android.material.card.MaterialCardView
import com.google.gson.JsonIOException
import com.zenmerel.charging.animation.app.ui.activities.ChargingTonesActivity
import com.zenmerel.charging.animation.app.ui.activities.SettingsActivity
import com.zenmerel.charging.animation.app.ui.activities.ThemesActivity

import delegate.PanelState
import delegate.WindowDelegate

import flags.FlagRegistry

import flow.DataFlow

import fonts.ProviderQuery

import futures.FutureCompat

import app.delegate.AppHelper
import helpers.PagerAccessibilityProvider

import holders.TaskHolder

import http.BomAwareReader
import http.ResponseBody

import images.ImageSelectionListener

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

import json.JsonReader

import keys.KeyUpdater

import kotlin.reflect.KClass

import kotlinx.coroutines.CancellableContinuation

import loader.AssetFetcherFactory
import loader.ContentUriLoader
import loader.Loader
import loader.LoaderFactory
import loader.LoaderFactoryRegistry
import loader.SourceLoader
import loader.UriFetcherFactory
import loader.ValueHolder

import logging.AdLog

import menu.MenuCallback
import menu.MenuModel

import models.SettingsModel

import pool.ExpiringPool

import providers.ValueProvider

import results.Outcome
import results.ResultCallback

import retrofit2.HttpException

import services.AdServices

import signals.SignalGenerator

import store.PreferenceStore
import store.PreferenceStoreImpl

import tasks.OnCanceledListener
import tasks.Task

import text.TextViewHelper

import urlloader.CachingUrlLoader

import viewmodel.EmptyExtras
import viewmodel.Extras

/**
 * Shared callback implementation: [kind] selects which role an instance plays and
 * [target] is the object that role acts on.
 */
class MultiPurposeCallbacks(@JvmField val target: Any?, @JvmField var kind: Int) :
    ow, LoaderFactory, AssetFetcherFactory, UriFetcherFactory, KeyUpdater, ViewBinding, OnCanceledListener,
    ViewCommand, PermissionListener, ImageSelectionListener, AdCallback, ProviderQuery, TaskHolder, Callback,
    Converter, PreferenceStore, ValueProvider, ResultCallback,
    MenuCallback {

    companion object {
        @Volatile
        @JvmField
        var instance: MultiPurposeCallbacks? = null

        /**
         * Only kinds 6, 8 and 10 need a specific backing object; every other kind gets an empty
         * HashSet.
         */
        private fun initialTarget(kind: Int): Any = when (kind) {
            6 -> BoundedCache(3)
            8 -> ByteBuffer.allocate(8)
            10 -> ExpiringPool(TimeUnit.MINUTES)
            else -> HashSet<Any?>()
        }
    }

    constructor(kind: Int) : this(initialTarget(kind), kind)

    constructor(group: ViewGroup) : this(group.overlay, 7)

    /**
     * Only the adapter is kept as the target; gson is not stored.
     */
    constructor(gson: com.google.gson.j_2, adapter: com.google.gson.u_2) : this(adapter, 22)

    /**
     * Without explicit extras, EmptyExtras is used.
     */
    constructor(store: ViewModelStore, factory: g0_2) : this(store, factory, EmptyExtras)

    constructor(store: ViewModelStore, factory: g0_2, defaultCreationExtras: Extras) : this(
        kq(store, factory, defaultCreationExtras),
        23
    )

    constructor(view: TextView) : this(TextViewHelper(view), 27)

    /**
     * The client is null when no provider matches the uri, and must be released through close.
     */
    constructor(context: Context, uri: Uri) : this(
        context.contentResolver.acquireUnstableContentProviderClient(uri),
        12
    )

    private fun onDestroy() {}

    private fun onPause() {}

    /**
     * Kind 19 unwraps the held value; other kinds expose the target itself.
     */
    override val value: Any?
        get() = when (kind) {
            19 -> (target as ValueHolder).held
            else -> target
        }

    /**
     * A submenu's panel is stored under its root menu, so lookup uses the root. When no panels
     * exist, count is 0 and nothing is closed.
     */
    override fun onMenuChanged(menu: MenuModel, isSubMenu: Boolean) {
        var closedMenu: MenuModel = menu
        val rootMenu: MenuModel = menu.rootMenu()
        val isChildMenu = rootMenu !== menu
        if (isChildMenu) {
            closedMenu = rootMenu
        }
        val windowDelegate = target as WindowDelegate
        val panels: Array<PanelState?>? = windowDelegate.panels
        val count = panels?.size ?: 0
        var panel: PanelState? = null
        var index = 0
        while (index < count) {
            val candidate = panels!![index]
            if (candidate != null && candidate.menu === closedMenu) {
                panel = candidate
                break
            }
            index++
        }
        if (panel != null) {
            // For a submenu the panel-closed callback fires with the root menu before the panel is
            // force-closed; a root menu closes with the caller's flag.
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
     * before the screen closes so the caller receives it.
     */
    override fun onDismissed() {
        val activity = target as ThemesActivity
        val preferences = activity.preferences
        val selectedTheme = activity.selectedTheme
        val editor = preferences.prefs.edit()
        editor.putInt("SELECTED_THEME_KEY", selectedTheme)
        editor.apply()
        AppDefaults.selectedTheme = activity.selectedTheme
        activity.setResult(-1)
        activity.closeScreen()
    }

    override fun close() {
        (target as ContentProviderClient?)?.release()
    }

    override fun getRoot(): View {
        return target as MaterialCardView
    }

    override fun goToPreviousPage(pagerView: View): Boolean {
        // At the first page prev is -1. The method reports true even when the page does not
        // change.
        val prev: Int = (pagerView as ViewPager2).currentItem - 1
        val viewPager = (target as PagerAccessibilityProvider).viewPager as ViewPager2
        if (viewPager.K) {
            viewPager.b(prev)
        }
        return true
    }

    /**
     * The buffer is shared by every caller, so the reset and write happen under its lock. Position
     * goes back to 0 before each putLong; otherwise a second call would overflow the 8-byte buffer
     * allocated for kind 8. array() returns the whole backing array, so exactly the 8 bytes of
     * layer are digested after the key bytes.
     */
    override fun updateDigest(keyBytes: ByteArray, value: Any?, md: MessageDigest) {
        val layer: Long = value as Long
        md.update(keyBytes)
        synchronized(target as ByteBuffer) {
            (target as Buffer).position(0)
            md.update((target as ByteBuffer).putLong(layer).array())
        }
    }

    override fun createLoader(registry: LoaderFactoryRegistry): Loader {
        return when (kind) {
            3 -> SourceLoader(target as AssetManager, 0, this)

            // Kind 4 delegates uri loading to a loader built from the registry.
            4 -> {
                val uriLoader: Loader = registry.build(Uri::class.java, InputStream::class.java)
                SourceLoader(target as Resources, uriLoader)
            }

            5 -> ContentUriLoader(this)
            else -> CachingUrlLoader(target as BoundedCache)
        }
    }

    override val data: DataFlow
        get() = (target as PreferenceStoreImpl).data

    override fun queryFontProvider(
        uri: Uri?,
        projection: Array<String?>?,
        queryString: Array<String?>?
    ): Cursor? {
        // A missing client or a RemoteException both yield a null cursor, so callers must handle
        // null.
        val providerClient = target as ContentProviderClient? ?: return null
        return try {
            providerClient.query(
                uri,
                projection,
                "query = ?", queryString, null, null
            )
        } catch (e: RemoteException) {
            Log.w("FontsProvider", "Unable to query the content provider", e)
            null
        }
    }

    override fun onCanceled(task: Task) {
        (target as CountDownLatch).countDown()
    }

    override fun createUriFetcher(uri: Uri): com.bumptech.glide.load.data.e_2 {
        return com.bumptech.glide.load.data.a_2(target as ContentResolver, uri, 0)
    }

    /**
     * The transform is wrapped so the preferences it returns are marked ready.
     */
    override suspend fun execute(
        transform: suspend (MutablePreferences) -> MutablePreferences
    ): Any? = (target as PreferenceStoreImpl).execute(readyState(transform))

    /**
     * Kind 20 completes a future; every other kind assumes the target is a coroutine continuation.
     */
    override fun onFailure(call: Call, t: Throwable) {
        when (kind) {
            20 -> FutureCompat.completeWithError(target as ResultFuture, t)
            else -> {
                @Suppress("UNCHECKED_CAST")
                (target as CancellableContinuation<Any?>).resumeWith(Result.failure(t))
            }
        }
    }

    /**
     * Only a root menu notifies the window callback; the result is true either way.
     */
    override fun onSubMenuOpened(menu: MenuModel): Boolean {
        if (menu === menu.rootMenu()) {
            val windowDelegate = target as WindowDelegate
            if (windowDelegate.hasActionBar) {
                val callback = windowDelegate.window.callback
                if (callback != null && !windowDelegate.destroyed) {
                    // 108 is the support action bar feature id
                    callback.onMenuOpened(108, menu)
                }
            }
        }
        return true
    }

    override fun buildFetcher(assetManager: AssetManager, path: String): com.bumptech.glide.load.data.e_2 {
        return com.bumptech.glide.load.data.j_2(assetManager, path, 0)
    }

    /**
     * The reader is cached on the body, so a second parse of the same body reuses it. A missing or
     * unrecognised charset falls back to UTF-8, since Charset.forName throws
     * IllegalArgumentException subtypes for bad names.
     */
    override fun parseJson(body: Any): Any? {
        val responseBody = body as ResponseBody
        var reader: BomAwareReader? = responseBody.reader
        if (reader == null) {
            val source = responseBody.source()
            val mediaType = responseBody.contentType()
            var charset: Charset = StandardCharsets.UTF_8
            if (mediaType != null) {
                try {
                    val charsetName: String? = mediaType.charset
                    if (charsetName != null) {
                        charset = Charset.forName(charsetName)
                    }
                } catch (ignored: IllegalArgumentException) {
                }
            }
            reader = BomAwareReader(source, charset)
            responseBody.reader = reader
        }
        val jsonReader = JsonReader(reader)
        jsonReader.strictness = 2
        try {
            val obj: Any? = (target as com.google.gson.u_2).b(jsonReader)
            // 10 is the end-of-document token
            if (jsonReader.peek() != 10) {
                throw JsonIOException("JSON document was not fully consumed.")
            }
            return obj
        } finally {
            responseBody.close()
        }
    }

    override fun p(result: Any?) {
        AdLog.info("Initialized webview successfully for SDKCore.")
        if (FlagRegistry.instance.flags.get(w7.Z8) as Boolean) {
            val generator = target as SignalGenerator
            com.bumptech.glide.d_2.z(
                generator.context, "sgs", Pair("se", "query_g"), Pair("ad_format", "BANNER"),
                Pair("rtype", 6.toString()), Pair("scar", "true"),
                Pair("sgi_rn", generator.retryCount.get().toString())
            )
            // Marking initialized stops later failure callbacks from scheduling further retries.
            generator.initialized.set(true)
        }
    }

    override fun onSettingsClicked(
        requestCode: Int,
        allApps: Any?,
        selectedApp: Any?,
        appName: String?
    ) {
        val app = allApps as SettingsModel
        AppHelper.logAnalyticsEvent(app.name + "_Clicked")
        val packageName: String = app.packageName
        (target as SettingsActivity).openStorePage(packageName)
    }

    /**
     * A non-2xx response completes with HttpException instead of a body. A successful response may
     * still carry a null body, which is passed on as is.
     */
    override fun onResponse(call: Call, retroResponse: Response) {
        when (kind) {
            20 -> {
                val successful = retroResponse.raw.isSuccessful()
                val future = target as ResultFuture
                if (successful) {
                    FutureCompat.complete(future, retroResponse.body)
                } else {
                    FutureCompat.completeExceptionally(future, HttpException(retroResponse))
                }
            }

            else -> {
                val successful = retroResponse.raw.isSuccessful()
                @Suppress("UNCHECKED_CAST")
                val continuation = target as CancellableContinuation<Any?>
                if (successful) {
                    continuation.resumeWith(Result.success(retroResponse.body))
                } else {
                    continuation.resumeWith(Result.failure(HttpException(retroResponse)))
                }
            }
        }
    }

    override fun onGranted() {
        val host = target
        when (kind) {
            13 -> (host as ChargingTonesActivity).loadTones()

            else -> {
                // The flag is read on each grant, so the gallery loads GIFs or images according to
                // its current value.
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
        val currentKind = kind
    }

    /**
     * Retries only while the flag is on and no success has been recorded. getAndIncrement compares
     * the old count: with a limit of 3, counts 0, 1 and 2 retry, so at most 3 retries follow the
     * first failure.
     */
    override fun u(e: Throwable) {
        AdServices.instance.exceptionReporter.report("SignalGeneratorImpl.initializeWebViewForSignalCollection", e)
        val generator = target as SignalGenerator
        val retryCount = generator.retryCount
        com.bumptech.glide.d_2.z(
            generator.context, "sgf", Pair("sgf_reason", e.message), Pair("se", "query_g"),
            Pair("ad_format", "BANNER"), Pair("rtype", 6.toString()), Pair("scar", "true"),
            Pair("sgi_rn", retryCount.get().toString())
        )
        AdLog.error("Failed to initialize webview for loading SDKCore. ", e)
        val registry = FlagRegistry.instance
        if (registry.flags.get(w7.Z8) as Boolean && !generator.initialized.get()) {
            if (retryCount.getAndIncrement() < registry.flags.get(w7.a9) as Int) {
                generator.initializeWebView()
            }
        }
    }

    override fun onStart() {}

    /** Returns the ViewModel for [modelClass], keyed by its qualified name. */
    fun get(modelClass: KClass<*>): ViewModel {
        // Local and anonymous classes have no qualified name, so they cannot be keyed. For a class
        // a.B the key is "androidx.lifecycle.ViewModelProvider.DefaultKey:a.B".
        val canonicalName = modelClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        return (target as kq).o(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName")
    }

    override fun setResult(value: Outcome?) {
        @Suppress("UNCHECKED_CAST")
        (target as AtomicReference<Any?>).set(value)
    }

    /** Read-only view of the backing set, taken under its lock. */
    fun snapshot(): Set<*> {
        // The result is a view, not a copy: later changes to the backing set show through it, and
        // the lock covers only creating the wrapper.
        return synchronized(target as HashSet<*>) {
            Collections.unmodifiableSet(target as HashSet<*>)
        }
    }
}
