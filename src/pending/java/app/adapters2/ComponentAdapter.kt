package app.adapters2

import app.ads.interstitial.AdCallback
import adrequest.AdRequestInfo
import adrequest.LoadCallback
import adsettings.AdSettings
import appcontext.ApplicationHolder
import androidx.viewbinding.ViewBinding
import bindings.ViewLookup
import boundary.BoundaryCasts
import cache.HolderFactory
import callbacks.CompletionCallback
import codec.DecodeOptions
import codec.ResourceWriter
import coordinator.ChildLayoutParams
import diskcache.CacheFactory
import drawables.LazyDrawableResource
import engine.HolderParts
import engine.LazyHolder
import engine.StoredResource
import events.EventListener
import executors.AdExecutors
import failures.Failures
import fragments.FragmentHost
import fragments.LaunchedInfo
import handlers.CallbackHolder
import app.holder.MultiTypeHolder
import http.CallAdapting
import http.CancellableFuture
import http.HttpCall
import inject.ApplicationInstance
import inject.InstanceFactory
import inject.InstanceProvider
import inject.ModuleBinding
import inject.ModuleInstance
import jobs.TrackedJob
import messages.WebMessageData
import models.SettingsModel
import registry.WriterEntry
import results.ActivityResultHandler
import results.ResultData
import scion.ScionLogger
import scion.ScionRuntime
import settings.SettingChangeListener
import suspending.SuspendedCall
import tasks.TaskCompletionListener
import tasks.TaskResult
import transcode.ResourceTranscoding
import util.ActionCallback
import util.AppUtils
import viewcompat.ContentInfoSource
import viewcompat.Insets
import viewcompat.InsetsListener
import workers.ContextTask
import workers.PeerTask
import wrappers.ContextHolder

import android.app.Application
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
import com.google.android.gms.internal.ads.Vq
import com.google.android.gms.internal.ads.fs
import com.google.android.gms.internal.ads.id
import com.google.android.gms.internal.ads.q7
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

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface
import org.json.JSONException
import org.json.JSONObject

/**
 * One adapter serves many callback roles, and kind selects the role. Each method casts target to
 * the type its role needs, so calling a method meant for a different kind throws
 * ClassCastException.
 */
class ComponentAdapter : WebMessageListenerBoundaryInterface, ResourceTranscoding, InsetsListener, ViewBinding,
    TaskCompletionListener, HolderFactory, AdCallback, SettingChangeListener, ContentInfoSource, ProviderFactory,
    CallAdapting, InstanceProvider, InstanceFactory, CompletionCallback,
    ActivityResultHandler {
    // Selects which of the roles below this instance plays.
    @JvmField
    val kind: Int

    @JvmField
    var target: Any? = null

    /**
     * target stays null here until a caller assigns it.
     */
    constructor(i: Int, flag: Boolean) {
        kind = i
    }

    constructor(o1: Any?, i: Int) {
        kind = i
        target = o1
    }

    constructor(context: Context) {
        kind = 2
        target = ContextHolder(context, 0)
    }

    constructor(workDatabase: WorkDatabase) {
        kind = 21
        target = workDatabase
    }

    constructor(i: Int) {
        kind = i
        // Kind 10 gets a set, which removeListener relies on. Kind 15 gets a list, which
        // findHandler relies on. Every other kind gets a map.
        target = when (i) {
            10 -> LinkedHashSet<Any?>()
            15 -> ArrayList<Any?>()
            else -> HashMap<Any?, Any?>()
        }
    }

    constructor(info: ContentInfo) {
        kind = 16
        target = info
    }

    constructor(i: Int, bs: ByteArray?) {
        kind = 6
        // Bytes are read big-endian, and the limit of i hides everything past the first i bytes
        // from getShortAt. The cast to Buffer makes limit resolve to Buffer.limit, which exists on
        // every runtime level. The stored object is still the ByteBuffer, so getShortAt can cast
        // it back.
        target = (ByteBuffer.wrap(bs).order(ByteOrder.BIG_ENDIAN) as Buffer).limit(i)
    }

    private fun reset() {
    }

    /**
     * Kind 11 ignores the start. Every other kind treats target as the splash activity.
     */
    override fun onStart() {
        when (kind) {
            11 -> {
            }
            else -> SplashAppActivity.finishProgress(target as SplashAppActivity)
        }
    }

    override fun onDone() {
        when (kind) {
            11 -> (target as LanguagesActivity).finishSelection()
            else -> {
                val activity = target as SplashAppActivity
                SplashAppActivity.finishProgress(activity)
                // The flag is set before start, so a repeated or re-entrant onDone only ends the
                // progress and never starts the splash controller a second time.
                if (!activity.isNavigating) {
                    activity.isNavigating = true
                    activity.splashController.start(
                        activity.getHostActivity(), true, ActionCallback(activity, 16)
                    )
                }
            }
        }
    }

    override fun getStatics(): StaticsBoundaryInterface {
        return BoundaryCasts.cast(
            StaticsBoundaryInterface::class.java,
            (target as WebViewProviderFactoryBoundaryInterface).getStatics()
        ) as StaticsBoundaryInterface
    }

    override fun getFeatureList(): Array<String> {
        return (target as WebViewProviderFactoryBoundaryInterface).getSupportedFeatures()
    }

    override fun createWebView(webView: WebView?): WebViewProviderBoundaryInterface {
        return BoundaryCasts.cast(
            WebViewProviderBoundaryInterface::class.java,
            (target as WebViewProviderFactoryBoundaryInterface).createWebView(webView)
        ) as WebViewProviderBoundaryInterface
    }

    /**
     * This is a fixed list sent to the WebView side: it declares support for the listener
     * interface and ArrayBuffer payloads.
     */
    override fun getSupportedFeatures(): Array<String> {
        return arrayOf("WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER")
    }

    override fun onPostMessage(
        view: WebView?,
        message: InvocationHandler?,
        sourceOrigin: Uri?,
        isMainFrame: Boolean,
        replyProxy: InvocationHandler?
    ) {
        val castedMessage = BoundaryCasts.cast(
            WebMessageBoundaryInterface::class.java, message
        ) as WebMessageBoundaryInterface

        val ports = castedMessage.getPorts()
        val jsPorts =
            arrayOfNulls<MultiTypeHolder>(ports.size)
        for (i in ports.indices) {
            val port = MultiTypeHolder(13)
            port.target = BoundaryCasts.cast(
                WebMessagePortBoundaryInterface::class.java, ports[i]
            ) as WebMessagePortBoundaryInterface
            jsPorts[i] = port
        }

        val holder: WebMessageData?
        if (WebFeatures.arrayBuffer.isSupported()) {
            val payload = BoundaryCasts.cast(
                WebMessagePayloadBoundaryInterface::class.java, castedMessage.getMessagePayload()
            ) as WebMessagePayloadBoundaryInterface
            val type = payload.getType()
            holder = if (type == 0) {
                WebMessageData(payload.getAsString())
            } else if (type == 1) {
                WebMessageData(payload.getAsArrayBuffer())
            } else {
                null
            }
        } else {
            holder = WebMessageData(castedMessage.getData())
        }

        if (holder != null) {
            val receiver = BoundaryCasts.cast(
                JsReplyProxyBoundaryInterface::class.java, replyProxy
            ) as IsomorphicObjectBoundaryInterface
            val jsReplyProxy =
                receiver.getOrCreatePeer(
                    PeerTask(receiver, 1)
                ) as ReplyProxy
            val listener = target as N4_2

            val dataType = holder.type
            // Only string payloads are accepted here. An ArrayBuffer message throws
            // IllegalStateException instead of being ignored, while an unknown payload type was
            // already dropped above with a null holder.
            if (dataType != 0) {
                val errorMessage = ("Wrong data accessor type detected. "
                        + (if (dataType != 0) (if (dataType != 1) "Unknown" else "ArrayBuffer") else "String")
                        + " expected, but got "
                        + "String")
                throw IllegalStateException(errorMessage)
            }

            val messageObj = holder.text
            try {
                // The expected shape is {"method": ..., "data": {"adSessionId": ...}}. A missing
                // key or malformed text throws JSONException, which is logged, and the message is
                // dropped. Methods other than the two below are ignored.
                val jsonObj = JSONObject(messageObj)
                val method = jsonObj.getString("method")
                val dataObj = jsonObj.getJSONObject("data")
                val adSessionId = dataObj.getString("adSessionId")
                val ad = listener.u as id
                if (method == "startSession") {
                    id.v(ad, adSessionId)
                } else if (method == "finishSession") {
                    // An unknown session id does nothing. A known session is finished and then
                    // removed, so a repeated finishSession for the same id is a no-op.
                    val session = (ad.w as HashMap<String, fs?>).get(
                        adSessionId
                    )
                    if (session != null) {
                        session.a()
                        (ad.w as HashMap<String, fs?>).remove(
                            adSessionId
                        )
                    }
                }
            } catch (e: JSONException) {
                Ds.t("Error parsing JS message in JavaScriptSessionService.", e)
            }
        }
    }

    override fun createInstance(): Any {
        // Kind 23 builds a module instance. Any other kind treats target as an application holder.
        return when (kind) {
            23 -> ModuleInstance((target as ModuleBinding).module as ModuleBinding)
            else -> ApplicationInstance((target as ApplicationHolder).application as Application)
        }
    }

    /**
     * This locks the same monitor as findHandler. The target is the set that kind 10 creates.
     */
    @Synchronized
    fun removeListener(listener: TrackedJob?) {
        (target as LinkedHashSet<TrackedJob?>).remove(listener)
    }

    fun getAppMeasurement(): ScionLogger {
        val logger = ScionRuntime.getInstance(target as Service?, null, null).logger
        ScionRuntime.ensureInitialized(logger)
        return logger
    }

    override fun onTaskComplete(task: TaskResult) {
        // A failure takes precedence over cancellation. Cancellation with no exception cancels the
        // continuation, and otherwise the result resumes it. The exception is wrapped so the
        // continuation receives it as a value.
        val exception = task.getException()
        if (exception == null)
            if (task.isCanceled)
                (target as SuspendedCall).cancel(null)
            else
                (target as SuspendedCall).resume(task.getResult())
        else
            (target as SuspendedCall).resume(Failures.wrap(exception))
    }

    /**
     * Settings are matched by their localized title, so renaming a string resource changes which
     * key is written. numericValue carries the SettingsModel and stringValue carries the Boolean,
     * whatever their names say. The event name uses the same localized title.
     */
    override fun onSettingChanged(position: Int, numericValue: Any?, stringValue: Any?, key: String?) {
        val setting = (numericValue as SettingsModel).title
        AppUtils.logEvent(setting + "_Clicked")
        val activity = target as SettingsActivity
        if (setting == activity.getString(R.string.animation)) {
            val isEnabled = stringValue as Boolean
            val editor = activity.preferences.prefs.edit()
            editor.putBoolean("IS_ANIMATION_ENABLE_KEY", isEnabled)
            editor.apply()
        } else if (setting == activity.getString(R.string.hide_battery_percentage)) {
            val isEnabled = stringValue as Boolean
            val editor = activity.preferences.prefs.edit()
            editor.putBoolean("IS_HIDE_BATTERY_PERCENTAGE_KEY", isEnabled)
            editor.apply()
        } else if (setting == activity.getString(R.string.background_its_self)) {
            val isServiceAlwaysAliveEnable: Boolean = stringValue as Boolean
            // The preference is saved before the permission check, so it stays true even when
            // permission is missing. Only the service state is held at false until permission is
            // asked for.
            val editor = activity.preferences.prefs.edit()
            editor.putBoolean("IS_SERVICE_ALWAYS_ALIVE_KEY", isServiceAlwaysAliveEnable)
            editor.apply()
            if (isServiceAlwaysAliveEnable) {
                if (AppUtils.isPermissionGranted(activity.getHostActivity())) {
                    activity.setServiceAlwaysAlive(true)
                } else {
                    activity.setServiceAlwaysAlive(false)
                    activity.requestPermission("android.permission.POST_NOTIFICATIONS", MultiTypeHolder(activity, 10))
                }
            } else {
                activity.setServiceAlwaysAlive(false)
            }
        } else if (setting == activity.getString(R.string.screen_always_on)) {
            val isEnabled = stringValue as Boolean
            val editor = activity.preferences.prefs.edit()
            editor.putBoolean("IS_SCREEN_ALWAYS_ON_KEY", isEnabled)
            editor.apply()
        } else if (setting == activity.getString(R.string.charger_removal_alert_msg)) {
            val isEnabled = stringValue as Boolean
            val editor = activity.preferences.prefs.edit()
            editor.putBoolean("ChargerRemovalAlert", isEnabled)
            editor.apply()
        } else if (setting == activity.getString(R.string.hundred_percent_battery_level_msg)) {
            val isEnabled = stringValue as Boolean
            val editor = activity.preferences.prefs.edit()
            editor.putBoolean("FullBatteryAlert", isEnabled)
            editor.apply()
        } else if (setting == activity.getString(R.string.low_battery_level_msg)) {
            val isEnabled = stringValue as Boolean
            val editor = activity.preferences.prefs.edit()
            editor.putBoolean("LowBatteryAlert", isEnabled)
            editor.apply()
        } else if (setting == activity.getString(R.string.charging_tone_msg)) {
            val isEnabled = stringValue as Boolean
            val editor = activity.preferences.prefs.edit()
            editor.putBoolean("ChargingTonesEnable", isEnabled)
            editor.apply()
        }
    }


    @Synchronized
    fun findHandler(cls: Class<*>): ResourceWriter? {
        // The first entry whose dataClass is the same as or a supertype of cls wins, so list order
        // decides between overlapping entries. This returns null when nothing matches.
        for (i in (target as ArrayList<WriterEntry>).indices) {
            val entry = (target as ArrayList<WriterEntry>)[i]
            if (entry.dataClass.isAssignableFrom(cls)) {
                return entry.writer
            }
        }
        return null
    }

    fun getShortAt(index: Int): Short {
        val buffer: ByteBuffer = target as ByteBuffer
        // remaining() counts from position 0 to the limit, so this needs at least two bytes from
        // index to the limit. With a limit of 10, index 8 reads bytes 8 and 9, and index 9 returns
        // -1. A stored 0xFFFF also reads as -1. A negative index passes the check, and getShort
        // then throws IndexOutOfBoundsException.
        return if ((buffer.remaining() - index >= 2)) buffer.getShort(index) else -1
    }

    override fun wrapResources(context: StoredResource?, options: DecodeOptions?): StoredResource? {
        // A null resource maps to null instead of a wrapper.
        return if (context == null) null else LazyDrawableResource(target as Resources?, context)
    }

    override fun wrapTask(call: HttpCall): Any {
        // This returns at once. The call runs through enqueue, and the callback holder is given
        // the future that is returned.
        val callTask = CancellableFuture(call)
        call.enqueue(CallbackHolder(callTask, 20))
        return callTask
    }

    override fun createHolder(): Any {
        val parts: HolderParts = target as HolderParts
        return LazyHolder(parts.first as CacheFactory, parts.second as Vq)
    }


    override fun getType(): Type? {
        return target as Type?
    }

    override fun handleActivityResult(o1: Any?) {
        val activityResult: ResultData = o1 as ResultData
        val fm: FragmentHost = target as FragmentHost
        // Records are taken newest first. The record is removed even when its fragment is no
        // longer found, so the result is dropped in that case.
        val record: LaunchedInfo? = fm.launchedFragments.pollLast() as LaunchedInfo?
        if (record == null) {
            Log.w("FragmentManager", "No Activities were started for result for $this")
            return
        }
        val who = record.who
        val f = fm.registry.findByWho(who)
        if (f == null) {
            Log.w("FragmentManager", "Activity result delivered for unknown Fragment $who")
            return
        }
        f.onActivityResult(record.requestCode, activityResult.resultCode, activityResult.data)
    }

    override fun getClip2(): ClipData? {
        return (target as ContentInfo).clip
    }

    override fun getContentInfo(): ContentInfo? {
        return target as ContentInfo?
    }

    override fun getSource2(): Int {
        return (target as ContentInfo).source
    }

    override fun getFlags2(): Int {
        return (target as ContentInfo).flags
    }

    override fun toString(): String {
        // Only kind 16 prints its content info. Other kinds fall back to the default identity
        // string.
        return when (kind) {
            16 -> "ContentInfoCompat{" + (target as ContentInfo) + "}"
            else -> super.toString()
        }
    }

    override fun getRoot(): View {
        return target as RelativeLayout
    }

    override fun applyWindowInsets(view: View?, insets0: Insets?): Insets? {
        val layout = target as CoordinatorLayout
        // Work happens only when the insets change, and Objects.equals tolerates nulls. A change
        // from non-null to null insets throws at the !! below.
        if (!Objects.equals(layout.mLastInsets, insets0)) {
            layout.mLastInsets = insets0
            val drawStatusBar = insets0!!.getTopInset() > 0
            layout.mDrawStatusBarBackground = drawStatusBar
            // The view skips drawing only when there is neither a status bar background nor a view
            // background.
            layout.setWillNotDraw(!drawStatusBar && layout.background == null)
            val impl = insets0.impl
            if (!impl.isConsumed()) {
                val childCount = layout.getChildCount()
                for (i in 0..<childCount) {
                    val child = layout.getChildAt(i)
                    if (child.fitsSystemWindows) {
                        val lp = child.layoutParams as ChildLayoutParams
                        if (lp.behavior != null && impl.isConsumed()) {
                            break
                        }
                    }
                }
            }
            // Layout is requested after every insets change, including a change of status bar
            // background alone.
            layout.requestLayout()
        }
        return insets0
    }

    fun registerEventListener(listener: EventListener) {
        val params = target as g0_2
        val listeners = params.e
        // The duplicate check and the add share one lock on the listener list, so two threads
        // cannot both register the same listener. Equality is tested against Pair.first. This
        // lambda is inline, so the return leaves registerEventListener entirely.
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
            val created = e0_2(listener)
            params.e.add(Pair<EventListener, e0_2>(listener, created))
            created
        }
        // A successful direct registration returns early, so the fallback never registers twice.
        // When params.i is null or any listed exception is thrown, the same interceptor is handed
        // to params.f instead.
        if (params.i != null) {
            try {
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
        params.f(o0_2(params, eventInterceptor))
    }

    companion object {
        @JvmStatic
        fun inflate(layoutInflater: LayoutInflater): ComponentAdapter {
            // Inflated without a parent and not attached, so the caller decides where the view
            // goes.
            val view: View = layoutInflater.inflate(R.layout.file_native_large, null, false)
            // Every listed view is required, and the first missing one throws NullPointerException
            // with its resource name. The root must be a RelativeLayout, otherwise the cast throws
            // ClassCastException.
            val ad_logo: ShapeableImageView? = ViewLookup.findChild(view, R.id.ad_logo)
            if (ad_logo == null) {
                throw NullPointerException("Missing required view with ID: ".plus(view.getResources()
                    .getResourceName(R.id.ad_logo)))
            }
            val ad_price: MaterialTextView? = ViewLookup.findChild(view, R.id.ad_price)
            if (ad_price == null) {
                throw NullPointerException("Missing required view with ID: ".plus(view.getResources()
                    .getResourceName(R.id.ad_price)))
            }
            val cta: MaterialButton? = ViewLookup.findChild(view, R.id.cta)
            if (cta == null) {
                throw NullPointerException("Missing required view with ID: ".plus(view.getResources()
                    .getResourceName(R.id.cta)))
            }
            val headline: MaterialTextView? = ViewLookup.findChild(view, R.id.headline)
            if (headline == null) {
                throw NullPointerException("Missing required view with ID: ".plus(view.getResources()
                    .getResourceName(R.id.headline)))
            }
            val mediaView: MediaView? = ViewLookup.findChild(view, R.id.media_view)
            if (mediaView == null) {
                throw NullPointerException("Missing required view with ID: ".plus(view.getResources()
                    .getResourceName(R.id.media_view)))
            }
            val media_view_card: MaterialCardView? = ViewLookup.findChild(view, R.id.media_view_card)
            if (media_view_card == null) {
                throw NullPointerException("Missing required view with ID: ".plus(view.getResources()
                    .getResourceName(R.id.media_view_card)))
            }
            val nativeAdButton: MaterialCardView? = ViewLookup.findChild(view, R.id.native_ad_button)
            if (nativeAdButton == null) {
                throw NullPointerException("Missing required view with ID: ".plus(view.getResources()
                    .getResourceName(R.id.native_ad_button)))
            }
            val native_ad_card: MaterialCardView? = ViewLookup.findChild(view, R.id.native_ad_card)
            if (native_ad_card == null) {
                throw NullPointerException("Missing required view with ID: ".plus(view.getResources()
                    .getResourceName(R.id.native_ad_card)))
            }
            val rootView: RelativeLayout = view as RelativeLayout
            val native_ad_view: NativeAdView? = ViewLookup.findChild(view, R.id.native_ad_view)
            if (native_ad_view == null) {
                throw NullPointerException("Missing required view with ID: ".plus(view.getResources()
                    .getResourceName(R.id.native_ad_view)))
            }
            val tv_ad_bt_positive: LinearLayout? = ViewLookup.findChild(view, R.id.tv_ad_bt_positive)
            if (tv_ad_bt_positive == null) {
                throw NullPointerException("Missing required view with ID: ".plus(view.getResources()
                    .getResourceName(R.id.tv_ad_bt_positive)))
            }
            val viewPositive1: LinearLayout? = ViewLookup.findChild(view, R.id.viewPositive1)
            if (viewPositive1 == null) {
                throw NullPointerException("Missing required view with ID: ".plus(view.getResources()
                    .getResourceName(R.id.viewPositive1)))
            }
            val viewPositive2: RelativeLayout? = ViewLookup.findChild(view, R.id.viewPositive2)
            if (viewPositive2 == null) {
                throw NullPointerException("Missing required view with ID: ".plus(view.getResources()
                    .getResourceName(R.id.viewPositive2)))
            }
            val advertiser: MaterialTextView? = ViewLookup.findChild(view, R.id.advertiser)
            if (advertiser != null) {
                // Kind 7 stores the root so that getView can return it.
                return ComponentAdapter(rootView, 7)
            }
            throw NullPointerException("Missing required view with ID: ".plus(view.getResources()
                .getResourceName(R.id.advertiser)))
        }

        @JvmStatic
        fun loadAd(context: Context, adRequest: AdRequestInfo, adLoadCallback: LoadCallback) {
            // This runs before either flag is read, on every load.
            w7.a(context)

            // Only when both flags are true does loading move to the background executor.
            // Otherwise it runs on the calling thread.
            if (V7.j.s() as Boolean) {
                val flag: q7 = w7.Aa
                if (AdSettings.shared.flags.read(flag) as Boolean) {
                    AdExecutors.background.execute(ContextTask(context, adRequest, adLoadCallback, 3))
                    return
                }
            }
            Ob(context, 0, adRequest.params)
                .s(adLoadCallback)
        }
    }
}
