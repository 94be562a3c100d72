package app.delegate

import A1.u_2

import E1.B_2
import E1.v_2
import E1.w_2

import O4.x_2

import S.s_2

import W6.O_2

import android.app.Application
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

import api.ApiService

import app.delegate.g_2
import app.delegate.n_2

import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser.Reader.EndOfFileException
import com.google.android.gms.internal.ads.Vq
import com.google.android.gms.internal.ads.ew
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

import e3.I_2

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException

import listeners.ImageSelectionListener

import models.MainItemModel
import models.SettingsModel

import o.d1_2

import retrofit2.HttpException

/**
 * One class serves many interfaces: `kind` picks the behavior and `target` holds the object it
 * works on. Each method casts `target` to the type it expects, so a mismatched pairing fails with
 * ClassCastException.
 */
class TaggedDelegate :
    V1.a_2, ew, w_2, E1.i, y1.b_2, H1.j_2, L0.a_2, O.a_2, w5.b_2,
    ImageSelectionListener, s_2, T3.c_2, W6.h_2, com.google.gson.internal.k_2,
    I_2 {

    val kind: Int
    val target: Any?

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    constructor(database: WorkDatabase_Impl) {
        kind = 0
        target = database
        E5.d_2(database, 4)
    }

    /**
     * Builds the controller list that areConstraintsMet walks; the same tracker `v` backs four of
     * the seven entries.
     */
    constructor(trackers: x_2) {
        kind = 24
        val v = trackers.v as Z0.f_2
        target = g6.g_2.v(
            arrayOf<Y0.d_2>(
                Y0.a_2(trackers.t as Z0.f_2, 0), Y0.a_2(trackers.u as Z0.a_2),
                Y0.a_2(trackers.w as Z0.f_2, 4), Y0.a_2(v, 2), Y0.a_2(v, 3), Y0.f_2(v),
                Y0.e_2(v)
            )
        )
    }

    constructor(kind: Int) {
        this.kind = kind
        // Kind 20 and the default branch choose their target by SDK level; kind 22 builds a
        // handler on the main looper.
        when (kind) {
            20 -> {
                if (Build.VERSION.SDK_INT >= 26) {
                    target = S.k_2(this)
                } else {
                    target = S.j_2(this)
                }
            }

            22 -> {
                val mainLooper = Looper.getMainLooper()
                val handler: Handler
                if (Build.VERSION.SDK_INT >= 28) {
                    handler = N.e_2.a(mainLooper)
                } else {
                    // Async handler through the hidden constructor on older platforms
                    handler = try {
                        Handler::class.java
                            .getDeclaredConstructor(
                                Looper::class.java,
                                Handler.Callback::class.java,
                                Boolean::class.javaPrimitiveType
                            )
                            .newInstance(mainLooper, null, true)
                    } catch (e: IllegalAccessException) {
                        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                        Handler(mainLooper)
                    } catch (e: InstantiationException) {
                        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                        Handler(mainLooper)
                    } catch (e: NoSuchMethodException) {
                        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                        Handler(mainLooper)
                    } catch (e: InvocationTargetException) {
                        // Unchecked failures thrown by the constructor itself are rethrown
                        // unchanged; checked causes are wrapped. Lookup failures above fall back
                        // to a plain main-looper Handler instead.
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
                if (Build.VERSION.SDK_INT >= 24) {
                    target = F.n_2()
                } else {
                    target = U4.b_2(4)
                }
            }
        }
    }

    constructor(context: Context, uri: Uri) {
        kind = 12
        // This can return null when no provider matches the uri, so close and h both accept a null
        // client.
        target = context.contentResolver.acquireUnstableContentProviderClient(uri)
    }

    private fun doNothing() {}

    private fun ignore() {}

    fun performAction(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean {
        return false
    }

    override fun a_7(): Z3.d_2 {
        val loader = target as D2.j_2
        return loader.Y3(loader.v, null, "BANNER", null, null, Bundle()).T.f() as Z3.d_2
    }

    override fun b(): Class<*> {
        return Drawable::class.java
    }

    override fun c() {
        when (kind) {
            14 -> {
                // Kind 14 routes the selected menu item by comparing its title with string
                // resources; with no selection nothing happens.
                var activity = target as MainActivity
                var item: MainItemModel? = activity.selectedItem
                if (item != null) {
                    var title = item.title
                    ResultUtils.logEvent(title)
                    if (title.equals(activity.getString(2131886572))) {
                        // Only this branch sets isEnabled true; both this one and the next set
                        // isLoading.
                        AppDefaults.isEnabled = true;
                        AppDefaults.isLoading = true;
                        activity.startActivity(
                            Intent(activity.getHostActivity(), item.targetActivity).putExtra("isFromDownloads", false))
                    } else if (title.equals(activity.getString(2131886201))) {
                        AppDefaults.isEnabled = false;
                        AppDefaults.isLoading = true;
                        activity.startActivity(
                            Intent(activity.getHostActivity(), item.targetActivity).putExtra("isFromDownloads", false))
                    } else if (title.equals(activity.getString(2131886157))) {
                        // Without access this only requests it; the screen opens on a later click
                        // once access is granted.
                        if (!MainActivity.isAccessGranted(activity.getHostActivity())) activity.requestAccess() else activity.startActivity(
                            Intent(activity.getHostActivity(), item.targetActivity))
                    } else {
                        activity.startActivity(Intent(activity.getHostActivity(), item.targetActivity))
                    }
                }
            }

            else -> {
                var activity = target as SplashAppActivity
                // hasNavigated makes this navigation run at most once; the splash then finishes so
                // it is not returned to.
                if (activity.hasNavigated.not()) {
                    activity.hasNavigated = true;
                    // A missing key counts as a first launch and leads to the language screen.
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
                    activity.finish();
                }
            }
        }
    }

    override fun close() {
        val client = target as ContentProviderClient?

        client?.release()
    }

    override fun d(): View {
        return target as MaterialCardView
    }

    override fun e(view: View) = run {
        // The index comes from the view passed in, while the pager moved is the one held by
        // `target`; nothing moves unless its K flag is set. Always reports handled.
        val nextItem = (view as ViewPager2).currentItem + 1
        val pager = (target as g_2).w as ViewPager2
        if (pager.K) pager.b(nextItem)
        true
    }

    override fun f(data: Any, file: File, options: y1.h_2)
            : Boolean {

        var inputStream = data as InputStream
        val arrayClass = ByteArray::class.java
        val arrayPool = target as B1.g_2
        // The 64 KiB buffer comes from the pool and goes back to it in finally, whether the copy
        // succeeds or fails.
        val buffer = arrayPool.d(65536, arrayClass as Class<ByteArray?>) as ByteArray
        var outputStream: OutputStream? = null
        try {
            outputStream = FileOutputStream(file)
            while (true) {
                val read = inputStream.read(buffer)
                if (read == -1) {
                    break
                }
                outputStream.write(buffer, 0, read)
            }
            // Closing inside try means a failed close still returns false; the close in finally
            // covers exits taken before this line.
            outputStream.close()
            return true
        } catch (e: IOException) {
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
            arrayPool.h(buffer)
        }
    }

    override fun g(factory: B_2): v_2 {
        return when (kind) {
            // Kind 4 builds from the context; otherwise from resources plus the factory's
            // Uri-to-AssetFileDescriptor loader.
            4 -> E1.b_2(target as Context, this)
            else -> {
                val assetLoader = factory.b(Uri::class.java, AssetFileDescriptor::class.java) as v_2
                val resources = target as Resources
                E1.b_2(resources, assetLoader)
            }
        }
    }

    override fun h(uri: Uri, projection: Array<String>?, selectionArgs: Array<String>?): Cursor? {
        // With no client, or on RemoteException, the caller gets null rather than an exception.
        var client = target as ContentProviderClient? ?: return null
        try {
            return client.query(uri, projection, "query = ?", selectionArgs, null, null)
        } catch (ex: RemoteException) {
            Log.w("FontsProvider", "Unable to query the content provider", ex)
            return null
        }
    }

    /**
     * A negative count skips nothing. skip may return 0 before the end, so one byte is read to
     * tell a stall from EOF, and that byte counts as skipped. The result is the count actually
     * skipped: asking for 10 with 4 bytes left returns 4.
     */
    override fun i(count: Long): Long {
        if (count < 0) {
            return 0
        }

        var written = count
        while (written > 0) {
            val stream = target as InputStream
            val advance = stream.skip(written)
            if (advance > 0) {
                written -= advance
            } else if (stream.read() == -1) {  // EOF
                break
            } else {
                written--
            }
        }
        return count - written
    }

    override fun j(resources: Resources, resourceId: Int, theme: Resources.Theme?): Any {
        var context = target as Context
        return com.bumptech.glide.d_2.h(context, context, resourceId, theme)
    }

    /**
     * Returns one unsigned byte, 0..255; the end of the stream throws instead of returning -1.
     */
    override fun k(): Short {
        val read = (target as InputStream).read()
        if (read == -1) {
            throw EndOfFileException()
        }
        return read.toShort()
    }

    override fun l(call: W6.e_2, e: Throwable) {
        var failure = Z3.b_2.h(e);
        (target as A6.g_2).h(failure)
    }

    override fun m(): Any {
        var holder = target as d1_2
        return u_2(
            holder.a as D1.e_2, holder.b as D1.e_2, holder.c as D1.e_2,
            holder.d as D1.e_2, holder.e as A1.q_2, holder.f as A1.q_2,
            holder.g as Vq
        )
    }

    override fun o(resource: Any) {
        val drawable = resource as Drawable;
    }

    override fun p(): Int {
        // Big-endian: the left call runs first and gives the high byte, so bytes 0x12 then 0x34
        // give 0x1234 (4660).
        return k().toInt() shl 8 or k().toInt()
    }

    override fun q(
        position: Int,
        item: Any?,
        extra: Any?,
        label: String
    ) {
        var text = (item as SettingsModel).title
        ResultUtils.logEvent(text + "_Clicked");
        var activity = target as SettingsActivity
        if (text.equals(activity.getString(2131886327))) {
            activity.resultLauncher.a(Intent(activity.getHostActivity(), LanguagesActivity::class.java))
        } else if (text.equals(activity.getString(2131886130))) {
            activity.resultLauncher.a(Intent(activity.getHostActivity(), ThemesActivity::class.java))
        } else if (text.equals(activity.getString(2131886283))) {
            activity.startActivity(
                Intent(activity.getHostActivity(),
                    FavoritesActivity::class.java))
        } else if (text.equals(activity.getString(2131886258))) {
            // Same flags as the matching main-menu entry, but the extra is true here.
            AppDefaults.isEnabled = false;
            AppDefaults.isLoading = true;
            activity.startActivity(
                Intent(activity.getHostActivity(), ChargingAnimationActivity::class.java).putExtra(
                    "isFromDownloads",
                    true
                ))
        }
    }

    override fun r(call: W6.e_2, response: O_2) {
        // A success with a null body is reported as a failure naming the called method. Every path
        // calls h exactly once.
        if (response.a.d()) {
            var body = response.b
            if (body == null) {
                val invocation = W6.s_2::class.java.cast(call.f().f[W6.s_2::class.java])!!
                val exception = KotlinNullPointerException(
                    "Response from " + ApiService::class.java.getName()
                        .toString() + '.' + invocation.b.name + " was null but response body type was declared as non-null"
                )
                (target as A6.g_2).h(Z3.b_2.h(exception))
                return
            }
            (target as A6.g_2).h(body)
        } else {
            (target as A6.g_2).h(Z3.b_2.h(HttpException(response)))
        }
    }

    /**
     * Keeps the controllers for which both checks pass and logs them. Returns true only when none
     * remain.
     */
    fun areConstraintsMet(spec: n_2): Boolean {
        val controllers = target as List<*>
        var list = ArrayList<Any?>()
        for (element in controllers) {
            val controller = element as Y0.d_2
            if (controller.b(spec) && controller.c(controller.a.a())) {
                list.add(element)
            }
        }
        if (list.isNotEmpty()) {
            S0.q_2.d().a(X0.i.a_3,
                "Work ${spec.a} constrained by ${g6.f_2.B(list, null, null, null, X0.f_2.u, 31)}")
        }
        return list.isEmpty()
    }

    fun getNullLoader(id: Int): S.i? = null

    /**
     * Returns fewer than `length` bytes only at end of stream, and throws only when the stream
     * ended before any byte was read. A length of 0 returns 0 without reading.
     */
    override fun u(length: Int, buffer: ByteArray): Int {
        // Reads until the buffer range is full or the stream ends
        var total = 0
        var read = 0
        while (total < length) {
            read = (target as InputStream).read(buffer, total, length - total)
            if (read == -1) {
                break
            }
            total += read
        }
        if (total == 0 && read == -1) {
            throw EndOfFileException()
        }
        return total
    }

    override fun v() {
        when (kind) {
            else -> {}
        }

    }

    override fun w(): Any? {
        val value = target
        when (kind) {
            27 -> {
                val type = value as Class<*>
                try {
                    // Kind 27 creates the instance without calling a constructor; any failure is
                    // rethrown with a hint on how to make the type constructible.
                    return com.google.gson.internal.s_2.a.a(type as Class<Any?>)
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
                    return constructor.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException(
                        "Failed to invoke constructor '${q5.c_2.b(constructor)}' with no args",
                        e
                    )
                } catch (e: InvocationTargetException) {
                    // The constructor's own exception is passed on as the cause instead of the
                    // reflection wrapper.
                    throw RuntimeException(
                        "Failed to invoke constructor '${q5.c_2.b(constructor)}' with no args",
                        e.cause
                    )
                } catch (e: IllegalAccessException) {
                    val a = q5.c_2.a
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

    fun getNullSource(id: Int): S.i? = null

    override fun a_4(): Any {
        return when (kind) {

            21 -> {
                var provider = target as T3.c_2
                // A null component is rejected here rather than returned.
                var component = provider.a_4() as S3.d_2?
                    ?: throw NullPointerException(
                "Cannot return null from a non-@Nullable @Provides method"
                   );
                component;
            }
            else -> {
                var module = target as d5.c_2
                e3.d_2(module.u as Application)
            }
        }
    }
}
