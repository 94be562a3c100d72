/*
 * Gathers many unrelated callbacks and wrappers into one class: each constructor stores a kind
 * number and a target object, and that pair decides which of the implemented interfaces an
 * instance can serve. Only onStart, onDone, get and toString branch on kind. Every other method
 * casts target straight to the type it needs, so calling a method that does not match the
 * constructed target throws ClassCastException. The companion object builds a kind 7 instance
 * holding an inflated native ad layout, and it sends ad loads either to a background executor or
 * to the calling thread.
 */
package app.adapters2

import app.ads.interstitial.AdCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdLoadCallback
import com.google.android.gms.internal.ads.AdSettings
import dagger.hilt.android.internal.modules.ApplicationContextModule
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil
import com.bumptech.glide.load.engine.cache.DiskCache
import androidx.core.view.OnApplyWindowInsetsListener
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.ResourceEncoder
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource
import androidx.webkit.internal.WebMessagePortImpl
import androidx.webkit.internal.JavaScriptReplyProxyImpl
import com.bumptech.glide.load.engine.Resource
import com.google.android.gms.measurement.api.AppMeasurementSdk.OnEventListener
import com.google.android.gms.internal.ads.AdExecutors
import kotlin.coroutines.resumeWithException
import fragments.FragmentHost
import fragments.LaunchedInfo
import app.adapters3.MultiPurposeCallbacks
import app.holder.MultiTypeHolder
import retrofit2.CallAdapter
import java.util.concurrent.CompletableFuture
import retrofit2.Call
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory
import javax.inject.Provider
import kotlin.coroutines.resume
import androidx.webkit.internal.WebViewFeatureInternal
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import kotlinx.coroutines.CancellableContinuation
import androidx.webkit.WebMessageCompat
import app.models.SettingsItem
import androidx.core.view.WindowInsetsCompat
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResult
import com.google.android.gms.internal.measurement.ScionLogger
import com.google.android.gms.internal.measurement.ScionRuntime
import listeners.ImageSelectionListener
import androidx.core.app.NotificationManagerCompat
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder
import app.delegate.TaggedDelegate
import app.delegate.AppHelper
import java.util.concurrent.Callable
import android.content.ContextWrapper

import android.Manifest
import android.app.Service
import android.content.ClipData
import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.os.BadParcelableException
import android.os.NetworkOnMainThreadException
import android.os.RemoteException
import android.util.Log
import android.util.Pair
import android.view.ContentInfo
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.work.impl.WorkDatabase

import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.internal.ads.Ds
import com.google.android.gms.internal.ads.N4_2
import com.google.android.gms.internal.ads.Ob
import com.google.android.gms.internal.ads.V7
import com.google.android.gms.internal.ads.ContextTask
import com.google.android.gms.internal.ads.id
import com.google.android.gms.internal.ads.w7
import com.google.android.gms.internal.measurement.e0_2
import com.google.android.gms.internal.measurement.g0_2
import com.google.android.gms.internal.measurement.o0_2
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.zenmerel.charging.animation.app.R
import com.zenmerel.charging.animation.app.ui.activities.LanguagesActivity
import com.zenmerel.charging.animation.app.ui.activities.SettingsActivity
import com.zenmerel.charging.animation.app.ui.activities.SplashAppActivity

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Type
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashSet
import java.util.Objects

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface.WebMessagePayloadType
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface
import org.json.JSONException
import org.json.JSONObject

/**
 * One class implements WebView message listening, bitmap transcoding, window insets, view binding,
 * Task completion, ad and item callbacks, Retrofit call adapting, dependency providing and
 * activity results. An instance only works for the roles whose cast of target succeeds.
 */
class ComponentAdapter : WebMessageListenerBoundaryInterface, ResourceTranscoder<Bitmap, BitmapDrawable>, OnApplyWindowInsetsListener, ViewBinding,
    OnCompleteListener<Any?>, AdCallback, ImageSelectionListener,
    CallAdapter<Any?, Any>, Provider<Any>,
    ActivityResultCallback<ActivityResult> {
    // Selects which of the roles below this instance plays.
    @JvmField
    val kind: Int

    /**
     * Holds the object this instance's role works on, such as an activity, a collection, a buffer
     * or a view. It is mutable and stays null after the (kind, flag) constructor until something
     * assigns it.
     */
    @JvmField
    var target: Any? = null

    /**
     * Leaves target null, so any method that casts target fails until target is set from outside.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * General form: the caller chooses both the role number and the object it operates on.
     */
    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Kind 2 wraps the given context in a new ContextWrapper instead of storing it directly.
     */
    constructor(context: Context) {
        kind = 2
        target = ContextWrapper(context)
    }

    /**
     * Kind 21 keeps the WorkDatabase as its target.
     */
    constructor(workDatabase: WorkDatabase) {
        kind = 21
        target = workDatabase
    }

    /**
     * Kind 10 gets an empty LinkedHashSet, which removeListener expects, and kind 15 gets an empty
     * ArrayList, which findHandler expects. Every other kind gets an empty HashMap.
     */
    constructor(kind: Int) {
        this.kind = kind
        target = when (kind) {
            10 -> LinkedHashSet<Any?>()
            15 -> ArrayList<Any?>()
            else -> HashMap<Any?, Any?>()
        }
    }

    /**
     * Kind 16 serves the ContentInfo accessors and the ContentInfoCompat form of toString.
     */
    constructor(info: ContentInfo) {
        kind = 16
        target = info
    }

    /**
     * ByteBuffer.wrap starts at position 0, so after limit(limit) the remaining() count that
     * getShortAt uses equals limit.
     */
    constructor(limit: Int, bytes: ByteArray?) {
        kind = 6
        // Bytes are read big-endian, and the limit hides everything past the first limit bytes
        // from getShortAt. The cast to Buffer makes limit resolve to Buffer.limit, which exists on
        // every runtime level. The stored object is still the ByteBuffer, so getShortAt can cast
        // it back.
        target = (ByteBuffer.wrap(bytes).order(ByteOrder.BIG_ENDIAN) as Buffer).limit(limit)
    }

    private fun reset() {
    }

    /**
     * Kind 11 ignores the start event. Any other kind treats target as the splash activity and
     * ends its progress display.
     */
    override fun onStart() {
        when (kind) {
            11 -> {
            }
            else -> SplashAppActivity.finishProgress(target as SplashAppActivity)
        }
    }

    /**
     * Kind 11 saves the chosen language on the languages screen when the ad flow is done. Other
     * kinds end the splash progress and then move on.
     */
    override fun onDone() {
        when (kind) {
            11 -> (target as LanguagesActivity).saveSelectedLanguage()
            else -> {
                val activity = target as SplashAppActivity
                SplashAppActivity.finishProgress(activity)
                // isNavigating is set before showSplash runs, so a second onDone on the same
                // activity skips the call and the splash is shown at most once.
                if (!activity.isNavigating) {
                    activity.isNavigating = true
                    activity.splashController.showSplash(
                        activity.getHostActivity(), true, TaggedDelegate(activity, 16)
                    )
                }
            }
        }
    }

    /**
     * Wraps the factory's statics object in a proxy typed as StaticsBoundaryInterface, so its
     * methods can be called through that interface.
     */
    fun getStatics(): StaticsBoundaryInterface {
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(
            StaticsBoundaryInterface::class.java,
            (target as WebViewProviderFactoryBoundaryInterface).getStatics()
        ) as StaticsBoundaryInterface
    }

    /**
     * Returns the feature names reported by the factory in target, unchanged.
     */
    fun getFeatureList(): Array<String> {
        return (target as WebViewProviderFactoryBoundaryInterface).getSupportedFeatures()
    }

    /**
     * The new provider for the given WebView comes back as a boundary object and is cast to the
     * provider interface in the same way as getStatics.
     */
    fun createWebView(webView: WebView?): WebViewProviderBoundaryInterface {
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(
            WebViewProviderBoundaryInterface::class.java,
            (target as WebViewProviderFactoryBoundaryInterface).createWebView(webView)
        ) as WebViewProviderBoundaryInterface
    }

    /**
     * The listener reports these two features, which match the string and ArrayBuffer payload
     * kinds that onPostMessage reads.
     */
    override fun getSupportedFeatures(): Array<String> {
        return arrayOf("WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER")
    }

    /**
     * Turns an incoming WebView message into a WebMessageCompat, requires it to carry a string,
     * and parses that string as JSON of the form {"method": ..., "data": {"adSessionId": ...}}.
     * Only the startSession and finishSession methods do anything, and target must be an N4_2.
     */
    override fun onPostMessage(
        view: WebView?,
        message: InvocationHandler?,
        sourceOrigin: Uri?,
        isMainFrame: Boolean,
        replyProxy: InvocationHandler?
    ) {
        val castedMessage = BoundaryInterfaceReflectionUtil.castToSuppLibClass(
            WebMessageBoundaryInterface::class.java, message
        ) as WebMessageBoundaryInterface

        // Each boundary port is wrapped one to one, so jsPorts has the same length as ports. A
        // message with no ports gives an empty array.
        val ports = castedMessage.getPorts()
        val jsPorts =
            arrayOfNulls<WebMessagePortImpl>(ports.size)
        for (i in ports.indices) {
            jsPorts[i] = WebMessagePortImpl(ports[i])
        }

        val holder: WebMessageCompat?
        if (WebViewFeatureInternal.WEB_MESSAGE_ARRAY_BUFFER.isSupported()) {
            val payload = BoundaryInterfaceReflectionUtil.castToSuppLibClass(
                WebMessagePayloadBoundaryInterface::class.java, castedMessage.getMessagePayload()
            ) as WebMessagePayloadBoundaryInterface
            // When ArrayBuffer messages are supported, the payload type picks the matching
            // WebMessageCompat constructor.
            val type = payload.getType()
            holder = if (type == WebMessagePayloadType.TYPE_STRING) {
                WebMessageCompat(payload.getAsString(), jsPorts)
            } else if (type == WebMessagePayloadType.TYPE_ARRAY_BUFFER) {
                WebMessageCompat(payload.getAsArrayBuffer(), jsPorts)
            } else {
                // A payload type that is neither string nor ArrayBuffer leaves holder null, so the
                // message is dropped without any error.
                null
            }
        } else {
            // Without ArrayBuffer support, the message data is always taken as a string.
            holder = WebMessageCompat(castedMessage.getData(), jsPorts)
        }

        if (holder != null) {
            val receiver = BoundaryInterfaceReflectionUtil.castToSuppLibClass(
                JsReplyProxyBoundaryInterface::class.java, replyProxy
            ) as JsReplyProxyBoundaryInterface
            // getOrCreatePeer returns the JavaScriptReplyProxyImpl already attached to this
            // receiver, or builds one through the Callable the first time, so repeated messages
            // share one proxy.
            val jsReplyProxy =
                receiver.getOrCreatePeer(
                    Callable { JavaScriptReplyProxyImpl(receiver) }
                ) as JavaScriptReplyProxyImpl
            val listener = target as N4_2

            val dataType = holder.getType()
            // Any non-string message, such as an ArrayBuffer, throws IllegalStateException out of
            // onPostMessage. It is not logged like a JSON error.
            if (dataType != WebMessageCompat.TYPE_STRING) {
                val errorMessage = ("Wrong data accessor type detected. "
                        + (if (dataType != WebMessageCompat.TYPE_STRING) (if (dataType != WebMessageCompat.TYPE_ARRAY_BUFFER) "Unknown" else "ArrayBuffer") else "String")
                        + " expected, but got "
                        + "String")
                throw IllegalStateException(errorMessage)
            }

            val messageObj = holder.getData()
            try {
                // A body that is not JSON, or one that lacks method, data or adSessionId, throws
                // JSONException, which the catch below logs.
                val jsonObj = JSONObject(messageObj)
                val method = jsonObj.getString("method")
                val dataObj = jsonObj.getJSONObject("data")
                val adSessionId = dataObj.getString("adSessionId")
                val ad = listener.u as id
                // Method names are compared exactly. Any other method value is parsed and then
                // ignored.
                if (method == "startSession") {
                    id.v(ad, adSessionId)
                } else if (method == "finishSession") {
                    // Looks up the session by its id in ad.w. Finishing an id that was never
                    // started finds null and does nothing.
                    val session = ad.w.get(
                        adSessionId
                    )
                    // Calls a() on the session before removing it, so a later finishSession with
                    // the same id is a no-op.
                    if (session != null) {
                        session.a()
                        ad.w.remove(
                            adSessionId
                        )
                    }
                }
            } catch (e: JSONException) {
                // Only parse errors are caught here. Exceptions thrown from id.v or from the
                // session's a() propagate to the caller.
                Ds.t("Error parsing JS message in JavaScriptSessionService.", e)
            }
        }
    }

    /**
     * Kind 23 provides the Context from the module in target, and every other kind provides the
     * Application from it.
     */
    override fun get(): Any {
        return when (kind) {
            23 -> ApplicationContextModule_ProvideContextFactory.provideContext(target as ApplicationContextModule)
            else -> ApplicationContextModule_ProvideApplicationFactory.provideApplication(target as ApplicationContextModule)
        }
    }

    /**
     * Locks this instance, the same monitor findHandler uses. Removing a listener that is not in
     * the set changes nothing.
     */
    @Synchronized
    fun removeListener(listener: Any?) {
        (target as LinkedHashSet<Any?>).remove(listener)
    }

    /**
     * Gets the runtime for the service in target and makes sure it is initialized before the
     * logger is returned, so callers never receive a logger from an uninitialized runtime.
     */
    fun getAppMeasurement(): ScionLogger {
        val logger = ScionRuntime.getInstance(target as Service?, null, null).logger
        ScionRuntime.ensureInitialized(logger)
        return logger
    }

    /**
     * Connects a finished Task to a coroutine continuation held in target, which must be resumed
     * only once.
     */
    override fun onComplete(task: Task<Any?>) {
        val exception = task.getException()
        // The exception is checked before cancellation, so a cancelled task that also reports an
        // exception resumes with that exception. Cancellation without an exception cancels with a
        // null cause, and otherwise the result resumes the continuation, even when that result is
        // null.
        if (exception == null)
            if (task.isCanceled)
                (target as CancellableContinuation<Any?>).cancel(null)
            else
                (target as CancellableContinuation<Any?>).resume(task.getResult())
        else
            (target as CancellableContinuation<Any?>).resumeWithException(exception)
    }

    /**
     * Settings are matched by their localized title, so renaming a string resource changes which
     * key is written. item carries the SettingsItem and extra carries the Boolean.
     * The event name uses the same localized title.
     */
    override fun onItemAction(position: Int, item: Any?, extra: Any?, action: String?) {
        // The analytics event is logged before matching, so a title that matches no branch still
        // produces "<title>_Clicked" and changes nothing else.
        val setting = (item as SettingsItem).title
        AppHelper.logAnalyticsEvent(setting + "_Clicked")
        val activity = target as SettingsActivity
        // getString is called once per branch until a title matches, so a later setting costs
        // several resource lookups. Each match stores extra under its own key with apply, which
        // writes asynchronously.
        if (setting == activity.getString(R.string.animation)) {
            val isEnabled = extra as Boolean
            val editor = activity.preferences.prefs.edit()
            editor.putBoolean("IS_ANIMATION_ENABLE_KEY", isEnabled)
            editor.apply()
        } else if (setting == activity.getString(R.string.hide_battery_percentage)) {
            val isEnabled = extra as Boolean
            val editor = activity.preferences.prefs.edit()
            editor.putBoolean("IS_HIDE_BATTERY_PERCENTAGE_KEY", isEnabled)
            editor.apply()
        } else if (setting == activity.getString(R.string.background_its_self)) {
            // The preference is saved as requested before the notification check, so it can read
            // true while the service is set to not stay alive.
            val isServiceAlwaysAliveEnable: Boolean = extra as Boolean
            val editor = activity.preferences.prefs.edit()
            editor.putBoolean("IS_SERVICE_ALWAYS_ALIVE_KEY", isServiceAlwaysAliveEnable)
            editor.apply()
            // Turning the option on needs notifications. If they are off, the service is switched
            // off for now and the POST_NOTIFICATIONS request is sent, with a MultiTypeHolder of
            // kind 10 receiving the result.
            if (isServiceAlwaysAliveEnable) {
                if (NotificationManagerCompat.from(activity.getHostActivity()).areNotificationsEnabled()) {
                    activity.setServiceAlwaysAlive(true)
                } else {
                    activity.setServiceAlwaysAlive(false)
                    activity.requestPermission(Manifest.permission.POST_NOTIFICATIONS, MultiTypeHolder(activity, 10))
                }
            } else {
                // Turning the option off needs no permission check.
                activity.setServiceAlwaysAlive(false)
            }
        } else if (setting == activity.getString(R.string.screen_always_on)) {
            val isEnabled = extra as Boolean
            val editor = activity.preferences.prefs.edit()
            editor.putBoolean("IS_SCREEN_ALWAYS_ON_KEY", isEnabled)
            editor.apply()
        } else if (setting == activity.getString(R.string.charger_removal_alert_msg)) {
            val isEnabled = extra as Boolean
            val editor = activity.preferences.prefs.edit()
            editor.putBoolean("ChargerRemovalAlert", isEnabled)
            editor.apply()
        } else if (setting == activity.getString(R.string.hundred_percent_battery_level_msg)) {
            val isEnabled = extra as Boolean
            val editor = activity.preferences.prefs.edit()
            editor.putBoolean("FullBatteryAlert", isEnabled)
            editor.apply()
        } else if (setting == activity.getString(R.string.low_battery_level_msg)) {
            val isEnabled = extra as Boolean
            val editor = activity.preferences.prefs.edit()
            editor.putBoolean("LowBatteryAlert", isEnabled)
            editor.apply()
        } else if (setting == activity.getString(R.string.charging_tone_msg)) {
            val isEnabled = extra as Boolean
            val editor = activity.preferences.prefs.edit()
            editor.putBoolean("ChargingTonesEnable", isEnabled)
            editor.apply()
        }
    }


    @Synchronized
    fun findHandler(cls: Class<*>): ResourceEncoder<*>? {
        // Entries are checked in list order, and the first pair whose class is the same as cls or
        // a supertype of it wins. For the list [(Bitmap, A), (Object, B)], findHandler(Bitmap)
        // returns A and findHandler(String) returns B, so more specific classes must be added
        // first.
        for (i in (target as ArrayList<Pair<Class<*>, ResourceEncoder<*>>>).indices) {
            val entry = (target as ArrayList<Pair<Class<*>, ResourceEncoder<*>>>)[i]
            if (entry.first.isAssignableFrom(cls)) {
                return entry.second
            }
        }
        // Reached when the list is empty or no class matches. The caller then has no encoder for
        // cls.
        return null
    }

    fun getShortAt(index: Int): Short {
        val buffer: ByteBuffer = target as ByteBuffer
        // Reads two bytes big-endian at an absolute index without moving the position. With limit
        // 10, index 8 leaves 2 bytes and reads them, while index 9 leaves 1 byte and returns -1.
        return if ((buffer.remaining() - index >= 2)) buffer.getShort(index) else -1
    }

    override fun transcode(resource: Resource<Bitmap>, options: Options): Resource<BitmapDrawable>? {
        // Wraps the bitmap resource with the Resources in target, so the BitmapDrawable is created
        // lazily from the bitmap.
        return if (resource == null) null else LazyBitmapDrawableResource.obtain(target as Resources, resource)
    }

    /**
     * Adapts a Retrofit Call into a CompletableFuture and returns at once. The call runs
     * asynchronously through enqueue.
     */
    override fun adapt(call: Call<Any?>): Any {
        val callTask = CompletableFuture<Any?>()
        // The future is handed to the MultiPurposeCallbacks given to enqueue, so the future can
        // only be completed from that callback.
        call.enqueue(MultiPurposeCallbacks(callTask, 20))
        return callTask
    }

    fun createHolder(): Any {
        val parts: Pair<*, *> = target as Pair<*, *>
        // Builds a new Pair, and the cast checks at this point that the first element is a
        // DiskCache.Factory. The second element is passed through unchanged.
        return Pair(parts.first as DiskCache.Factory, parts.second)
    }


    /**
     * The response type Retrofit uses is the Type object stored in target at construction.
     */
    override fun responseType(): Type {
        return target as Type
    }

    /**
     * Delivers an activity result to the fragment that launched the activity, using the
     * FragmentHost in target.
     */
    override fun onActivityResult(activityResult: ActivityResult) {
        val fm: FragmentHost = target as FragmentHost
        // pollLast removes the newest launch record, so results are matched to launches in
        // last-in, first-out order.
        val record: LaunchedInfo? = fm.launchedFragments.pollLast()
        if (record == null) {
            Log.w("FragmentManager", "No Activities were started for result for $this")
            return
        }
        val who = record.who
        // The fragment is found by its who string. If it is gone, the record has already been
        // removed, so the result is lost and only a warning is logged.
        val fragment = fm.registry.findByWho(who)
        if (fragment == null) {
            Log.w("FragmentManager", "Activity result delivered for unknown Fragment $who")
            return
        }
        // Passes the stored request code together with the result code and data from the
        // ActivityResult.
        fragment.onActivityResult(record.requestCode, activityResult.resultCode, activityResult.data)
    }

    /**
     * The ContentInfo accessors need a kind 16 instance. getContentInfo returns null when target
     * is null, while the other three throw in that case.
     */
    fun getClip(): ClipData? {
        return (target as ContentInfo).clip
    }

    fun getContentInfo(): ContentInfo? {
        return target as ContentInfo?
    }

    fun getSource(): Int {
        return (target as ContentInfo).source
    }

    fun getFlags(): Int {
        return (target as ContentInfo).flags
    }

    /**
     * Kind 16 prints its ContentInfo inside ContentInfoCompat{...}. Every other kind uses Object's
     * default text.
     */
    override fun toString(): String {
        return when (kind) {
            16 -> "ContentInfoCompat{" + (target as ContentInfo) + "}"
            else -> super.toString()
        }
    }

    /**
     * Returns the RelativeLayout root saved by inflate, which creates a kind 7 instance.
     */
    override fun getRoot(): View {
        return target as RelativeLayout
    }

    /**
     * Target must be a CoordinatorLayout. The method always returns the insets it was given, not
     * the copy the child behaviors may have consumed.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val layout = target as CoordinatorLayout
        // Work happens only when the insets change, and Objects.equals tolerates nulls. A change
        // from non-null to null insets throws on entry, as insets is declared non-null.
        if (!Objects.equals(layout.lastWindowInsets, insets)) {
            // setWillNotDraw becomes true only when there is no top inset and no background. In
            // that case the layout has nothing of its own to draw.
            val drawStatusBar = insets.getSystemWindowInsetTop() > 0
            layout.setWillNotDraw(!drawStatusBar && layout.background == null)
            var impl = insets
            if (!impl.isConsumed()) {
                val childCount = layout.getChildCount()
                for (i in 0..<childCount) {
                    val child = layout.getChildAt(i)
                    if (child.fitsSystemWindows) {
                        val lp = child.layoutParams as CoordinatorLayout.LayoutParams
                        // A child's behavior takes the insets first, and one that consumes them ends the loop.
                        impl = lp.behavior?.onApplyWindowInsets(layout, child, impl) ?: impl
                        if (lp.behavior != null && impl.isConsumed()) {
                            break
                        }
                    }
                }
            }
            // Layout is requested after any change in insets, even when the loop stopped early or
            // the insets were already consumed.
            layout.requestLayout()
        }
        return insets
    }

    /**
     * Registers an OnEventListener at most once. It records the listener first and then tries
     * direct registration, falling back to params.f when direct registration fails or is not
     * possible.
     */
    fun registerEventListener(listener: OnEventListener) {
        val params = target as g0_2
        val listeners = params.e
        // The duplicate check and the insertion run in one lock on params.e, so two threads cannot
        // both add the same listener. Equality is checked against the first element of each stored
        // pair.
        val eventInterceptor = synchronized(listeners) {
            var i = 0
            while (i < params.e.size) {
                if (listener == ((params.e[i] as Pair<*, *>).first)) {
                    Log.w(
                        params.a, "OnEventListener already registered."
                    )
                    return
                }
                i++
            }
            // The new e0_2 is created and recorded inside the lock, and it is then used outside
            // the lock for registration.
            val created = e0_2(listener)
            params.e.add(Pair<OnEventListener, e0_2>(listener, created))
            created
        }
        // When params.i is null, the direct attempt is skipped and the code goes straight to
        // params.f.
        if (params.i != null) {
            try {
                // A successful direct registration returns here, so params.f is never reached.
                params.i.registerOnMeasurementEventListener(eventInterceptor)
                return
            } catch (e: RemoteException) {
                Log.w(
                    params.a,
                    "Failed to register event listener on calling thread. Trying again on the dynamite thread."
                )
            } catch (e: BadParcelableException) {
                Log.w(
                    params.a,
                    "Failed to register event listener on calling thread. Trying again on the dynamite thread."
                )
            } catch (e: IllegalArgumentException) {
                Log.w(
                    params.a,
                    "Failed to register event listener on calling thread. Trying again on the dynamite thread."
                )
            } catch (e: IllegalStateException) {
                Log.w(
                    params.a,
                    "Failed to register event listener on calling thread. Trying again on the dynamite thread."
                )
            } catch (e: NetworkOnMainThreadException) {
                Log.w(
                    params.a,
                    "Failed to register event listener on calling thread. Trying again on the dynamite thread."
                )
            } catch (e: NullPointerException) {
                Log.w(
                    params.a,
                    "Failed to register event listener on calling thread. Trying again on the dynamite thread."
                )
            } catch (e: SecurityException) {
                Log.w(
                    params.a,
                    "Failed to register event listener on calling thread. Trying again on the dynamite thread."
                )
            } catch (e: UnsupportedOperationException) {
                Log.w(
                    params.a,
                    "Failed to register event listener on calling thread. Trying again on the dynamite thread."
                )
            }
        }
        // The fallback path is reached either because params.i is null or because the direct
        // attempt threw one of the listed exceptions.
        params.f(o0_2(params, eventInterceptor))
    }

    companion object {
        /**
         * Inflates file_native_large without a parent and checks that every required child exists,
         * each lookup failing with a NullPointerException that names the missing resource. Only
         * the root layout is kept, in a kind 7 instance.
         */
        @JvmStatic
        fun inflate(layoutInflater: LayoutInflater): ComponentAdapter {
            // With a null parent and attachToRoot false, the returned view is the layout's own
            // root, and it is not attached to anything.
            val view: View = layoutInflater.inflate(R.layout.file_native_large, null, false)
            val ad_logo: ShapeableImageView? = ViewBindings.findChildViewById(view, R.id.ad_logo)
            if (ad_logo == null) {
                throw NullPointerException("Missing required view with ID: ".plus(view.getResources()
                    .getResourceName(R.id.ad_logo)))
            }
            val ad_price: MaterialTextView? = ViewBindings.findChildViewById(view, R.id.ad_price)
            if (ad_price == null) {
                throw NullPointerException("Missing required view with ID: ".plus(view.getResources()
                    .getResourceName(R.id.ad_price)))
            }
            val cta: MaterialButton? = ViewBindings.findChildViewById(view, R.id.cta)
            if (cta == null) {
                throw NullPointerException("Missing required view with ID: ".plus(view.getResources()
                    .getResourceName(R.id.cta)))
            }
            val headline: MaterialTextView? = ViewBindings.findChildViewById(view, R.id.headline)
            if (headline == null) {
                throw NullPointerException("Missing required view with ID: ".plus(view.getResources()
                    .getResourceName(R.id.headline)))
            }
            val mediaView: MediaView? = ViewBindings.findChildViewById(view, R.id.media_view)
            if (mediaView == null) {
                throw NullPointerException("Missing required view with ID: ".plus(view.getResources()
                    .getResourceName(R.id.media_view)))
            }
            val media_view_card: MaterialCardView? = ViewBindings.findChildViewById(view, R.id.media_view_card)
            if (media_view_card == null) {
                throw NullPointerException("Missing required view with ID: ".plus(view.getResources()
                    .getResourceName(R.id.media_view_card)))
            }
            val nativeAdButton: MaterialCardView? = ViewBindings.findChildViewById(view, R.id.native_ad_button)
            if (nativeAdButton == null) {
                throw NullPointerException("Missing required view with ID: ".plus(view.getResources()
                    .getResourceName(R.id.native_ad_button)))
            }
            val native_ad_card: MaterialCardView? = ViewBindings.findChildViewById(view, R.id.native_ad_card)
            if (native_ad_card == null) {
                throw NullPointerException("Missing required view with ID: ".plus(view.getResources()
                    .getResourceName(R.id.native_ad_card)))
            }
            // The root must be a RelativeLayout, or this cast throws before the remaining children
            // are checked.
            val rootView: RelativeLayout = view as RelativeLayout
            val native_ad_view: NativeAdView? = ViewBindings.findChildViewById(view, R.id.native_ad_view)
            if (native_ad_view == null) {
                throw NullPointerException("Missing required view with ID: ".plus(view.getResources()
                    .getResourceName(R.id.native_ad_view)))
            }
            val tv_ad_bt_positive: LinearLayout? = ViewBindings.findChildViewById(view, R.id.tv_ad_bt_positive)
            if (tv_ad_bt_positive == null) {
                throw NullPointerException("Missing required view with ID: ".plus(view.getResources()
                    .getResourceName(R.id.tv_ad_bt_positive)))
            }
            val viewPositive1: LinearLayout? = ViewBindings.findChildViewById(view, R.id.viewPositive1)
            if (viewPositive1 == null) {
                throw NullPointerException("Missing required view with ID: ".plus(view.getResources()
                    .getResourceName(R.id.viewPositive1)))
            }
            val viewPositive2: RelativeLayout? = ViewBindings.findChildViewById(view, R.id.viewPositive2)
            if (viewPositive2 == null) {
                throw NullPointerException("Missing required view with ID: ".plus(view.getResources()
                    .getResourceName(R.id.viewPositive2)))
            }
            // advertiser is checked last, and the instance is built only when it is present.
            val advertiser: MaterialTextView? = ViewBindings.findChildViewById(view, R.id.advertiser)
            if (advertiser != null) {
                return ComponentAdapter(rootView, 7)
            }
            throw NullPointerException("Missing required view with ID: ".plus(view.getResources()
                .getResourceName(R.id.advertiser)))
        }

        /**
         * Calls w7.a(context) before any loading starts. When both V7.j.s() and the w7.Aa flag
         * read as true, the request is handed to AdExecutors.background and the method returns at
         * once.
         */
        @JvmStatic
        fun loadAd(context: Context, adRequest: AdRequest, adLoadCallback: AdLoadCallback<*>) {
            w7.a(context)

            if (V7.j.s() as Boolean) {
                if (AdSettings.shared.flags.read(w7.Aa) as Boolean) {
                    // Runs the load as a ContextTask of kind 3 on the background executor, so the
                    // callback may fire on another thread.
                    AdExecutors.background.execute(ContextTask(context, adRequest, adLoadCallback, 3))
                    return
                }
            }
            // In every other case, including when only one flag is true, the load starts on the
            // calling thread through an Ob built with 0 and the request, and the callback is
            // passed to s.
            Ob(context, 0, adRequest)
                .s(adLoadCallback)
        }
    }
}
