/*
 * Gathers many unrelated callbacks and library hooks into one class that keeps a kind number and
 * an untyped target, both fixed at construction. The specialised constructors build the target
 * themselves: a work database, a list of work constraint controllers, a main-thread handler, an
 * empty map or list, or a content provider client. The general constructor accepts any object,
 * such as an activity, stream, buffer pool, continuation, provider or reflection handle. A method
 * works only when target holds the type it casts to, and onDone, build, construct and get also
 * branch on kind. Retrofit callbacks resume a suspended coroutine, stream helpers read bytes from
 * an InputStream, and UI callbacks route activity navigation while setting shared AppDefaults
 * flags.
 */
package app.delegate

import androidx.core.os.HandlerCompat

import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ResourceLoader

import androidx.work.impl.constraints.trackers.Trackers

import java.io.Closeable

import retrofit2.Response

import android.content.ContentProviderClient
import android.content.Context
import android.content.Intent
import android.content.res.AssetFileDescriptor
import android.content.res.Resources
import android.database.Cursor
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import android.util.Log
import android.view.View

import androidx.viewpager2.widget.ViewPager2
import androidx.work.impl.WorkDatabase_Impl

import app.api.ApiService

import app.ads.interstitial.AdCallback
import androidx.work.impl.model.WorkSpec

import java.io.EOFException
import com.bumptech.glide.load.Encoder
import com.bumptech.glide.load.Options
import com.google.android.material.card.MaterialCardView
import com.zenmerel.charging.animation.app.ui.activities.ChargingAnimationActivity
import com.zenmerel.charging.animation.app.ui.activities.FavoritesActivity
import com.zenmerel.charging.animation.app.ui.activities.LanguagesActivity
import com.zenmerel.charging.animation.app.ui.activities.MainActivity
import com.zenmerel.charging.animation.app.ui.activities.PremiumActivity
import com.zenmerel.charging.animation.app.ui.activities.SettingsActivity
import com.zenmerel.charging.animation.app.ui.activities.SplashAppActivity
import com.zenmerel.charging.animation.app.ui.activities.ThemesActivity

import app.battery2.AppDefaults

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Invocation
import javax.inject.Provider
import kotlinx.coroutines.CancellableContinuation
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import com.bumptech.glide.load.model.ResourceUriLoader
import com.bumptech.glide.load.resource.drawable.DrawableDecoderCompat
import com.google.gson.internal.ObjectConstructor
import com.google.gson.internal.UnsafeAllocator
import com.google.gson.internal.reflect.ReflectionHelper
import androidx.work.Logger
import androidx.work.impl.constraints.controllers.BatteryChargingController
import androidx.work.impl.constraints.controllers.BatteryNotLowController
import androidx.work.impl.constraints.controllers.ConstraintController
import androidx.work.impl.constraints.controllers.NetworkConnectedController
import androidx.work.impl.constraints.controllers.NetworkMeteredController
import androidx.work.impl.constraints.controllers.NetworkNotRoamingController
import androidx.work.impl.constraints.controllers.NetworkUnmeteredController
import androidx.work.impl.constraints.controllers.StorageNotLowController
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException

import listeners.ImageSelectionListener

import models.MainItem
import app.models.SettingsItem

import com.zenmerel.charging.animation.app.ui.activities.PrivacyPolicy
import com.zenmerel.charging.animation.app.R

import retrofit2.HttpException

/**
 * Which members can be called depends on what target holds. Kind only chooses branches in
 * constructor(kind), onDone, build, construct and get.
 */
class TaggedDelegate :
    AdCallback, Encoder<InputStream>, Closeable,
    ImageSelectionListener, Callback<Any?>, Provider<Any>, ObjectConstructor<Any?>,
    AutoCloseable {

    /**
     * The database constructor sets 0, the provider-client constructor 12 and the trackers
     * constructor 24. The other constructors take it from the caller.
     */
    val kind: Int
    /**
     * Held without a type, so each method's cast decides which constructors it works with. A
     * mismatched cast throws instead of returning.
     */
    val target: Any?

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    constructor(database: WorkDatabase_Impl) {
        // Kind 0 sends onDone, build, construct and get down their else branches.
        kind = 0
        target = database
    }

    /**
     * Builds the controller list that areConstraintsMet walks; the same network state tracker backs four of
     * the seven entries.
     */
    constructor(trackers: Trackers) {
        kind = 24
        val networkStateTracker = trackers.networkStateTracker
        // The spread builds a read-only list of seven controllers in this fixed order.
        // areConstraintsMet logs blocking controllers in the same order.
        target = listOf(
            *arrayOf<ConstraintController<*>>(
                BatteryChargingController(trackers.batteryChargingTracker), BatteryNotLowController(trackers.batteryNotLowTracker),
                StorageNotLowController(trackers.storageNotLowTracker), NetworkConnectedController(networkStateTracker), NetworkUnmeteredController(networkStateTracker), NetworkNotRoamingController(networkStateTracker),
                NetworkMeteredController(networkStateTracker)
            )
        )
    }

    constructor(kind: Int) {
        this.kind = kind
        // Only 20 and 22 get special targets. Every other kind falls through to the collection
        // branch.
        when (kind) {
            20 -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    target = this
                } else {
                    target = null
                }
            }

            22 -> {
                val mainLooper = Looper.getMainLooper()
                val handler: Handler
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    // From API 28, HandlerCompat creates an asynchronous handler directly, so its
                    // messages are not held back by sync barriers on the main looper.
                    handler = HandlerCompat.createAsync(mainLooper)
                } else {
                    // Async handler through the hidden constructor on older platforms
                    handler = try {
                        // The third argument true marks the handler async. The null callback
                        // leaves message dispatch to the handler itself.
                        Handler::class.java
                            .getDeclaredConstructor(
                                Looper::class.java,
                                Handler.Callback::class.java,
                                Boolean::class.javaPrimitiveType
                            )
                            .newInstance(mainLooper, null, true)
                    } catch (e: IllegalAccessException) {
                        // If the constructor cannot be found, accessed or instantiated, a warning
                        // is logged and a plain synchronous main-looper handler is used instead.
                        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                        Handler(mainLooper)
                    } catch (e: InstantiationException) {
                        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                        Handler(mainLooper)
                    } catch (e: NoSuchMethodException) {
                        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                        Handler(mainLooper)
                    } catch (e: InvocationTargetException) {
                        // An exception thrown inside the constructor is not swallowed. Runtime
                        // exceptions and errors are rethrown as they are; anything else is wrapped
                        // in RuntimeException.
                        val cause = e.cause
                        if (cause is RuntimeException) {
                            throw cause
                        }
                        if (cause is Error) {
                            throw cause
                        }
                        throw RuntimeException(cause)
                    }
                }
                target = handler
            }

            else -> {
                // Any other kind gets an empty HashMap from API 24, or an empty ArrayList with
                // initial capacity 4 below that.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    target = HashMap<Any?, Any?>()
                } else {
                    target = ArrayList<Any?>(4)
                }
            }
        }
    }

    constructor(context: Context, uri: Uri) {
        // The client must later be released through close.
        kind = 12
        // This can return null when no provider matches the uri, so close and query both accept a null
        // client.
        target = context.contentResolver.acquireUnstableContentProviderClient(uri)
    }

    private fun doNothing() {}

    private fun ignore() {}

    /**
     * Always reports the action as unhandled, whatever the arguments.
     */
    fun performAction(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean {
        return false
    }

    fun call(): Any? {
        // Requires target to be a Callable. Its result and any exception it throws pass straight
        // through.
        val loader = target as java.util.concurrent.Callable<*>
        return loader.call()
    }

    /**
     * Always returns the Drawable class, without reading target.
     */
    fun b(): Class<*> {
        return Drawable::class.java
    }

    override fun onDone() {
        // Kind 14 expects a MainActivity; every other kind expects a SplashAppActivity.
        when (kind) {
            14 -> {
                var activity = target as MainActivity
                // Nothing happens when no item is selected.
                var item: MainItem? = activity.selectedItem
                if (item != null) {
                    var title = item.title
                    // The title is logged before any branch runs, so every selection is recorded,
                    // even one that ends in the permission dialog.
                    AppHelper.logAnalyticsEvent(title)
                    // Titles are compared with localized strings, so matching follows the current
                    // locale, and the first match wins.
                    if (title.equals(activity.getString(R.string.sleep_mode))) {
                        // Only this branch sets isLoading true; both this one and the next set
                        // isEnabled.
                        AppDefaults.isLoading = true;
                        AppDefaults.isEnabled = true;
                        activity.startActivity(
                            Intent(activity.getHostActivity(), item.targetActivity).putExtra("isFromDownloads", false))
                    } else if (title.equals(activity.getString(R.string.charging_animations))) {
                        AppDefaults.isLoading = false;
                        AppDefaults.isEnabled = true;
                        activity.startActivity(
                            Intent(activity.getHostActivity(), item.targetActivity).putExtra("isFromDownloads", false))
                    } else if (title.equals(activity.getString(R.string.battery_saver))) {
                        // Battery saver needs usage access. Without it a permission dialog is
                        // shown instead of navigating, and no extra is added either way.
                        if (!MainActivity.hasUsageAccess(activity.getHostActivity())) activity.showPermissionDialog() else activity.startActivity(
                            Intent(activity.getHostActivity(), item.targetActivity))
                    } else {
                        // Any other title opens its target activity with no extras and leaves
                        // AppDefaults untouched.
                        activity.startActivity(Intent(activity.getHostActivity(), item.targetActivity))
                    }
                }
            }

            else -> {
                var activity = target as SplashAppActivity
                // hasNavigated is set before starting anything, so a repeated onDone call starts
                // no second activity and does not finish twice.
                if (activity.hasNavigated.not()) {
                    activity.hasNavigated = true;
                    // A missing preference counts as first time, so a fresh install goes to the
                    // language screen; this method never writes the flag.
                    var firstTime = activity.preferences.prefs.getBoolean("IS_USER_FIRST_TIME", true);
                    if (firstTime) {
                        activity.startActivity(Intent(
                            activity.getHostActivity(),
                            LanguagesActivity::class.java
                        ).putExtra("fromSplash", true))
                    } else activity.startActivity(Intent(
                        activity.getHostActivity(),
                        PremiumActivity::class.java
                    ).putExtra("fromSplash", true));
                    // Runs only on the first call, after either start, removing the splash screen
                    // from the back stack.
                    activity.finish();
                }
            }
        }
    }

    override fun close() {
        // The nullable cast matches the provider constructor, where the client may be null;
        // release is then skipped.
        val client = target as ContentProviderClient?

        client?.release()
    }

    /**
     * Requires target to be a MaterialCardView.
     */
    fun getRoot(): View {
        return target as MaterialCardView
    }

    fun showNextPage(view: View) = run {
        // The index comes from the view passed in, while the pager moved is the one held by
        // `target`; nothing moves unless user input is enabled on it. Always reports handled.
        val nextItem = (view as ViewPager2).currentItem + 1
        val pager = target as ViewPager2
        // Example: if the passed view shows index 2 and input is enabled, the target pager scrolls
        // smoothly to index 3.
        if (pager.isUserInputEnabled) pager.setCurrentItem(nextItem, true)
        true
    }

    override fun encode(data: InputStream, file: File, options: Options)
            : Boolean {

        // The copy buffer is borrowed from the pool and returned in finally, on success and
        // failure alike.
        val arrayPool = target as ArrayPool
        val buffer = arrayPool.get(ArrayPool.STANDARD_BUFFER_SIZE_BYTES, ByteArray::class.java)
        var outputStream: OutputStream? = null
        try {
            // FileOutputStream replaces any existing content of the file rather than appending.
            outputStream = FileOutputStream(file)
            while (true) {
                // Copies until read returns -1. The input stream itself is left open for the
                // caller.
                val read = data.read(buffer)
                if (read == -1) {
                    break
                }
                outputStream.write(buffer, 0, read)
            }
            // Closing here lets a failed close count as an IOException and return false. The
            // second close in finally then has no effect.
            outputStream.close()
            return true
        } catch (e: IOException) {
            // The failure is logged only when debug logging is enabled for the tag; the caller
            // sees only false.
            if (android.util.Log.isLoggable("StreamEncoder", android.util.Log.DEBUG)) {
                android.util.Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
            }
            return false
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close()
                } catch (e: IOException) {
                    // Ignored.
                }
            }
            arrayPool.put(buffer)
        }
    }

    fun build(factory: MultiModelLoaderFactory): ModelLoader<*, *> {
        // Kind 4 expects a Context and builds an asset-file-descriptor URI loader from it.
        return when (kind) {
            4 -> ResourceUriLoader.newAssetFileDescriptorFactory(target as Context).build(factory)
            else -> {
                // Other kinds wrap a Uri-to-AssetFileDescriptor loader from the factory in a
                // ResourceLoader over the target Resources.
                val assetLoader = factory.build(Uri::class.java, AssetFileDescriptor::class.java)
                val resources = target as Resources
                ResourceLoader(resources, assetLoader)
            }
        }
    }

    fun query(uri: Uri, projection: Array<String>?, selectionArgs: Array<String>?): Cursor? {
        // A null client, meaning no provider matched the uri, yields a null cursor without
        // querying.
        var client = target as ContentProviderClient? ?: return null
        try {
            // The selection is fixed as "query = ?", so selectionArgs supplies the value for its
            // placeholder. Sort order and cancellation signal are both null.
            return client.query(uri, projection, "query = ?", selectionArgs, null, null)
        } catch (ex: RemoteException) {
            // A remote failure is logged and reported as null, the same as a missing client.
            Log.w("FontsProvider", "Unable to query the content provider", ex)
            return null
        }
    }

    fun skip(count: Long): Long {
        // Returns how many bytes were actually skipped, never more than count. A negative count
        // skips nothing.
        if (count < 0) {
            return 0
        }

        var written = count
        while (written > 0) {
            val stream = target as InputStream
            // skip may move fewer bytes than asked, or none. When it returns 0, a single read
            // tells the end of the stream apart from a stall.
            val advance = stream.skip(written)
            if (advance > 0) {
                written -= advance
            } else if (stream.read() == -1) {  // EOF
                break
            } else {
                // The single-byte read consumed a byte, so it counts. Example: count 10 with 4
                // bytes left: skip returns 4, then skip returns 0 and read returns -1, so the
                // method returns 4.
                written--
            }
        }
        return count - written
    }

    fun getDrawable(resources: Resources, resourceId: Int, theme: Resources.Theme?): Any {
        // The resources argument is unused; the drawable is loaded through the target Context with
        // the given theme.
        return DrawableDecoderCompat.getDrawable(target as Context, resourceId, theme)
    }

    fun getUInt8(): Short {
        // Returns one unsigned byte in 0..255. End of stream throws EOFException instead of
        // returning -1.
        val read = (target as InputStream).read()
        if (read == -1) {
            throw EOFException()
        }
        return read.toShort()
    }

    override fun onFailure(call: Call<Any?>, e: Throwable) {
        // Resumes the suspended coroutine with the exception, so the awaiting caller throws it.
        var failure = Result.failure<Any?>(e);
        (target as CancellableContinuation<Any?>).resumeWith(failure)
    }

    fun createEngineJob(): Any {
        // Glide's engine builds its jobs itself; its job class is not open to other code.
        throw UnsupportedOperationException("EngineJob")
    }

    fun o(resource: Any) {
        val drawable = resource as Drawable;
    }

    fun getUInt16(): Int {
        // Big-endian: the first byte read becomes the high byte. Example: bytes 0x12 then 0x34
        // give 0x1234, which is 4660. End of stream on either byte throws EOFException.
        return getUInt8().toInt() shl 8 or getUInt8().toInt()
    }

    override fun onItemAction(
        position: Int,
        item: Any?,
        extra: Any?,
        label: String?
    ) {
        // Item must be a SettingsItem. Its title sets both the logged event name, with the
        // _Clicked suffix, and the branch taken.
        var text = (item as SettingsItem).title
        AppHelper.logAnalyticsEvent(text + "_Clicked");
        var activity = target as SettingsActivity
        if (text.equals(activity.getString(R.string.language))) {
            // Language and theme screens go through resultLauncher so the settings screen receives
            // their result. The other entries are plain starts.
            activity.resultLauncher.launch(Intent(activity.getHostActivity(), LanguagesActivity::class.java))
        } else if (text.equals(activity.getString(R.string.app_settings))) {
            activity.resultLauncher.launch(Intent(activity.getHostActivity(), ThemesActivity::class.java))
        } else if (text.equals(activity.getString(R.string.favorites))) {
            activity.startActivity(
                Intent(activity.getHostActivity(),
                    FavoritesActivity::class.java))
        } else if (text.equals(activity.getString(R.string.downloads))) {
            // Downloads opens the animation screen with isFromDownloads true. It sets the same
            // AppDefaults flags as the charging-animations entry on the main screen.
            AppDefaults.isLoading = false;
            AppDefaults.isEnabled = true;
            activity.startActivity(
                Intent(activity.getHostActivity(), ChargingAnimationActivity::class.java).putExtra(
                    "isFromDownloads",
                    true
                ))
        } else if (text.equals(activity.getString(R.string.privacy_policy))) {
            activity.startActivity(Intent(activity.getHostActivity(), PrivacyPolicy::class.java))
        } else if (text.equals(activity.getString(R.string.remove_ads))) {
            // A title matching none of these strings does nothing beyond the logged event.
            activity.startActivity(Intent(activity.getHostActivity(), PremiumActivity::class.java))
        }
    }

    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        // A success with a null body is reported as a failure naming the called method. Every path
        // calls resumeWith exactly once.
        if (response.isSuccessful) {
            var body = response.body()
            if (body == null) {
                // The Invocation tag is read only here, to name the API method in the message. The
                // !! throws if the request carries no such tag.
                val invocation = call.request().tag(Invocation::class.java)!!
                val exception = KotlinNullPointerException(
                    "Response from " + ApiService::class.java.getName()
                        .toString() + '.' + invocation.method().name + " was null but response body type was declared as non-null"
                )
                (target as CancellableContinuation<Any?>).resumeWith(Result.failure(exception))
                return
            }
            (target as CancellableContinuation<Any?>).resumeWith(Result.success(body))
        } else {
            (target as CancellableContinuation<Any?>).resumeWith(Result.failure(HttpException(response)))
        }
    }

    /**
     * Returns true only when no controller both applies to the spec and currently marks its id as
     * constrained.
     */
    fun areConstraintsMet(spec: WorkSpec): Boolean {
        val controllers = target as List<*>
        // Blocking controllers are collected first so a single debug line can name them all.
        var list = ArrayList<Any?>()
        for (element in controllers) {
            val controller = element as ConstraintController<*>
            if (controller.hasConstraint(spec) && controller.isWorkSpecConstrained(spec.id)) {
                list.add(element)
            }
        }
        if (list.isNotEmpty()) {
            Logger.get().debug(Logger.tagWithPrefix("WorkConstraintsTracker"),
                "Work ${spec.id} constrained by ${list.joinToString { it!!.javaClass.simpleName }}")
        }
        // Example: if a spec needs charging and the charging controller reports it constrained,
        // the log names BatteryChargingController and the result is false.
        return list.isEmpty()
    }

    fun getNullLoader(id: Int): Any? = null

    fun read(length: Int, buffer: ByteArray): Int {
        // Reads until the buffer range is full or the stream ends
        var total = 0
        var read = 0
        // A length of 0 skips the loop and returns 0 without throwing.
        while (total < length) {
            read = (target as InputStream).read(buffer, total, length - total)
            if (read == -1) {
                break
            }
            total += read
        }
        // EOFException is thrown only when the stream ends before any byte is read. Example:
        // length 8 with 3 bytes left returns 3, and the next call throws.
        if (total == 0 && read == -1) {
            throw EOFException()
        }
        return total
    }

    override fun onStart() {
    }

    override fun construct(): Any? {
        val value = target
        // Kind 27 expects a Class and bypasses constructors. Every other kind expects a
        // no-argument Constructor.
        when (kind) {
            27 -> {
                val type = value as Class<*>
                try {
                    // Allocates without running any constructor, so fields keep JVM default
                    // values, not their initializers.
                    return UnsafeAllocator.INSTANCE.newInstance(type as Class<Any?>)
                } catch (e: Exception) {
                    throw RuntimeException(
                    "Unable to create instance of $type. Registering an InstanceCreator" +
                       " or a TypeAdapter for this type, or adding a no-args" +
                        " constructor may fix this problem.",
                    e
                    )
                }
            }
            else -> {
                val constructor = value as Constructor<Any?>
                try {
                    // Every failure is rethrown as a RuntimeException naming the constructor.
                    return constructor.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException(
                        "Failed to invoke constructor '${ReflectionHelper.constructorToString(constructor)}' with no args",
                        e
                    )
                } catch (e: InvocationTargetException) {
                    // The constructor's own exception becomes the cause, not the reflection
                    // wrapper around it.
                    throw RuntimeException(
                        "Failed to invoke constructor '${ReflectionHelper.constructorToString(constructor)}' with no args",
                        e.cause
                    )
                } catch (e: IllegalAccessException) {
                    // Reaching this branch means the constructor was not accessible at call time.
                    throw RuntimeException(
                       "Unexpected IllegalAccessException occurred (Gson " +
                           "2.11.0). Certain ReflectionAccessFilter features require" +
                          " Java >= 9 to work correctly. If you are not using " +
                          "ReflectionAccessFilter, report this to the Gson " +
                           "maintainers.",
                        e
                    )
                }
            }
        }
    }

    fun getNullSource(id: Int): Any? = null

    override fun get(): Any {
        // Kind 21 wraps another Provider and rejects null. Every other kind expects an
        // ApplicationContextModule.
        return when (kind) {

            21 -> {
                var provider = target as Provider<*>
                // A null from the wrapped provider throws NullPointerException rather than being
                // passed on.
                var component = provider.get()
                    ?: throw NullPointerException(
                "Cannot return null from a non-@Nullable @Provides method"
                   );
                component;
            }
            else -> {
                var module = target as ApplicationContextModule
                // Returns the Application held by the module through the generated factory method.
                ApplicationContextModule_ProvideApplicationFactory.provideApplication(module)
            }
        }
    }
}
