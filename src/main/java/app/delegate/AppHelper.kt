/*
 * Builds Typeface objects for font loading and, through a companion object, supplies static
 * helpers for logging, alarms that start BatteryService, boot-receiver registration, toasts,
 * bitmaps, date text, zigzag decoding, parcels and permission or package checks. Subclasses supply
 * the two abstract typeface builders. The concrete font loaders copy their source into a temp
 * file, load from that file and delete it on every exit path. The two alarm helpers build equal
 * intents with request code 101, so they resolve to the same PendingIntent. Both alarm helpers and
 * registerBootReceiver do nothing unless the FcmRegistrationStore reports isServiceAlwaysAlive().
 */
package app.delegate

import com.bumptech.glide.manager.LifecycleListener
import app.prefs.FcmRegistrationStore
import dagger.hilt.EntryPoints
import dagger.hilt.android.flags.FragmentGetContextFix
import androidx.core.graphics.TypefaceCompatUtil
import dagger.hilt.internal.Preconditions
import androidx.core.content.ContextCompat
import app.ads.context.ToastViewListener
import app.ads.context.CustomToast
import app.battery2.BatteryServiceUtils
import app.binding.ReceiverComponent
import app.alarm.AlarmHolder
import androidx.core.content.res.FontResourcesParserCompat
import androidx.core.provider.FontsContractCompat
import com.google.firebase.analytics.FirebaseAnalytics
import com.zenmerel.charging.animation.app.MyApp
import com.zenmerel.charging.animation.app.services.battery.BatteryService
import com.zenmerel.charging.animation.app.services.battery.BootReceiver
import android.app.Activity
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.os.SystemClock
import android.util.Log
import android.widget.Toast
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.abs
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.suspendCancellableCoroutine

public abstract class AppHelper : LifecycleListener {

    /**
     * ConcurrentHashMap lets several threads read and write entries without external locking; keys
     * are Long values.
     */
    internal val mTypefaceCache = ConcurrentHashMap<Long, Typeface>()

    /**
     * Subclasses build a typeface from a parsed font-family resource entry; the result is
     * nullable.
     */
    abstract fun createTypeface(
        context: Context,
        family: FontResourcesParserCompat.FontFamilyFilesResourceEntry,
        resources: Resources?,
        id: Int,
    ): Typeface?

    abstract fun createTypefaceFromFonts(
        context: Context,
        fonts: Array<FontsContractCompat.FontInfo>,
        style: Int,
    ): Typeface?

    fun createFontFromStream(context: Context, stream: InputStream): Typeface? {
        // When no temp file can be obtained, the method returns null without reading the stream.
        val tempFile = TypefaceCompatUtil.getTempFile(context) ?: return null
        return try {
            // A failed copy still leaves a file behind, so it is deleted before returning null.
            if (!TypefaceCompatUtil.copyToFile(tempFile, stream)) {
                tempFile.delete()
                return null
            }
            // The typeface is loaded before the file is deleted.
            val typeface = Typeface.createFromFile(tempFile.path)
            tempFile.delete()
            typeface
        } catch (e: RuntimeException) {
            tempFile.delete()
            null
        } catch (throwable: Throwable) {
            tempFile.delete()
            throw throwable
        }
    }

    /**
     * Follows the same temp-file steps as createFontFromStream, but copies the raw resource
     * resourceId instead of a stream.
     */
    fun createFontFromResource(
        context: Context,
        resources: Resources,
        resourceId: Int,
        originalPath: String,
        cookie: Int,
    ): Typeface? {
        val tempFile = TypefaceCompatUtil.getTempFile(context) ?: return null
        return try {
            if (!TypefaceCompatUtil.copyToFile(tempFile, resources, resourceId)) {
                tempFile.delete()
                return null
            }
            val typeface = Typeface.createFromFile(tempFile.path)
            tempFile.delete()
            typeface
        } catch (e: RuntimeException) {
            tempFile.delete()
            null
        } catch (throwable: Throwable) {
            tempFile.delete()
            throw throwable
        }
    }

    fun findBestMatch(fonts: Array<FontsContractCompat.FontInfo>, style: Int): FontsContractCompat.FontInfo? {
        // Bit 1 of style asks for bold and bit 2 for italic, so regular is true when bold is not
        // requested.
        val regular = (style and Typeface.BOLD) == 0
        val italic = (style and Typeface.ITALIC) != 0
        var bestMatch: FontsContractCompat.FontInfo? = null
        var bestScore = Int.MAX_VALUE
        for (font in fonts) {
            // Weight distance is doubled and an italic mismatch adds only 1, so italic only
            // decides between fonts whose weight distance is equal. With style BOLD the target is
            // 700: a weight 400 upright font scores 600 and a weight 700 italic font scores 1, so
            // the italic one wins.
            val score = abs(font.weight - (if (regular) 400 else 700)) * 2 +
                    if (font.isItalic == italic) 0 else 1
            // The strict comparison keeps the earliest font on ties, and an empty array returns
            // null.
            if (bestMatch == null || bestScore > score) {
                bestMatch = font
                bestScore = score
            }
        }
        return bestMatch
    }

    /**
     * The Glide lifecycle callbacks do nothing here, and subclasses may override them.
     */
    open override fun onStart() {}

    open override fun onStop() {}


    public companion object {
        const val NO_FLAG: Int = 0

        /** The screen last entered (AnimationActivity writes "ANIMATION_SCREEN"). */
        @JvmField
        var entry_exit_screen: String = ""

        /**
         * Reads the bound DisableFragmentGetContextFix values through the Hilt entry point cast to
         * ReceiverComponent. More than one binding makes checkState throw IllegalStateException.
         * No binding returns true; otherwise the single bound value is returned.
         */
        @JvmStatic
        fun isFragmentGetContextFixDisabled(context: Context): Boolean {
            val receiver = EntryPoints.get(context, FragmentGetContextFix.FragmentGetContextFixEntryPoint::class.java) as ReceiverComponent
            val flags = receiver.disableFragmentGetContextFix
            Preconditions.checkState(flags.size <= 1, "Cannot bind the flag @DisableFragmentGetContextFix more than once.")
            if (flags.isEmpty()) {
                return true
            }
            return flags.iterator().next()
        }

        @JvmStatic
        fun makeLogTag(name: String): String {
            // Before API 26, log tags longer than 23 characters are rejected, so the tag is cut.
            // "TRuntime." uses 9 characters, so a name like "scheduleServiceAlarm" becomes
            // "TRuntime.scheduleServic".
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                val tag = "TRuntime.$name"
                return if (tag.length > 23) tag.substring(0, 23) else tag
            }
            return "TRuntime.$name"
        }

        @JvmStatic
        fun logDebug(value: Any?, funcName: String, code: String) {
            val tag = makeLogTag(funcName)
            // The format string is only applied when DEBUG is enabled for the tag, with value as
            // its single argument.
            if (Log.isLoggable(tag, Log.DEBUG)) {
                Log.d(tag, String.format(code, value))
            }
        }

        @JvmStatic
        fun logError(funcName: String, message: String, throwable: Exception) {
            val tag = makeLogTag(funcName)
            // Logs only when ERROR is loggable for the derived tag, passing the throwable so its
            // stack trace is printed.
            if (Log.isLoggable(tag, Log.ERROR)) {
                Log.e(tag, message, throwable)
            }
        }

        @JvmStatic
        fun getAnimationResourceId(context: Context, index: Int): Int {
            val obtainedStyledAttributes =
                context.obtainStyledAttributes(android.R.style.Animation_Activity, intArrayOf(index))
            val resourceId = obtainedStyledAttributes.getResourceId(0, -1)
            // Recycling must come after getResourceId, because the TypedArray cannot be read once
            // it is released.
            obtainedStyledAttributes.recycle()
            return resourceId
        }

        // register boot receiver
        @JvmStatic
        fun registerBootReceiver(context: Context, store: FcmRegistrationStore) {
            if (store.isServiceAlwaysAlive()) {
                try {
                    val filter = IntentFilter()
                    filter.addAction(Intent.ACTION_BOOT_COMPLETED)
                    // Any failure to register the receiver is swallowed, so the battery worker or
                    // service below still starts.
                    context.registerReceiver(BootReceiver(), filter)
                } catch (e: Exception) {
                }
                BatteryServiceUtils.startBatteryWorkerOrService(context)
            }
        }

        @JvmStatic
        fun showToast(activity: Activity, message: String) {
            try {
                val toast = Toast.makeText(activity, message, Toast.LENGTH_SHORT)
                // Any exception while building or showing the toast is swallowed, so a failure
                // simply shows nothing.
                CustomToast.applyContext(toast.view, ToastViewListener(activity))
                CustomToast(activity, toast).show()
            } catch (e: Exception) {
            }
        }

        /**
         * set repeating service alarm
         */
        @JvmStatic
        fun setRepeatingServiceAlarm(context: Context, store: FcmRegistrationStore) {
            if (!store.isServiceAlwaysAlive()) return
            // Below API 23 FLAG_IMMUTABLE does not exist, so FLAG_UPDATE_CURRENT is used there
            // instead.
            val flags =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
            val intent = Intent(context, BatteryService::class.java)
            intent.setPackage(context.packageName)
            val service: PendingIntent
            // From API 26 onward background apps cannot start plain services freely, so a
            // foreground-service PendingIntent is used.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                service = PendingIntent.getForegroundService(context, 101, intent, flags)
            } else {
                service = PendingIntent.getService(
                    context, 101,
                    intent, flags
                )
            }
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // The first trigger is set to the current time, so the alarm fires at once and then
            // every 600000 ms, which is ten minutes.
            val calendar = Calendar.getInstance()
            calendar.setTimeInMillis(System.currentTimeMillis())

            // wall-clock trigger time, so the alarm type is RTC
            alarmManager.setRepeating(
                AlarmManager.RTC, calendar.getTimeInMillis(),
                600000L, service
            )
            // AlarmHolder keeps a reference to the scheduled PendingIntent.
            AlarmHolder.pendingIntent = service
            // The store is read again after scheduling, and the alarm is cancelled if the setting
            // now reads false.
            if (!store.isServiceAlwaysAlive()) {
                alarmManager.cancel(service)
            }
            // The logged time is the start time plus one interval.
            Log.d(
                "setAlarmToStartService",
                "setAlarmToStartService: Alarm scheduled at " + (calendar.getTimeInMillis() + 600000)
            )
        }

        /**
         * schedule service alarm
         */
        @JvmStatic
        fun scheduleServiceAlarm(context: Context, store: FcmRegistrationStore) {
            // Schedules a single alarm instead of a repeating one, and every exception is
            // swallowed.
            try {
                if (!store.isServiceAlwaysAlive()) return
                val flags =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
                val intent = Intent(context, BatteryService::class.java)
                intent.setPackage(context.packageName)
                val service: PendingIntent
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    service = PendingIntent.getForegroundService(context, 101, intent, flags)
                } else {
                    service = PendingIntent.getService(
                        context, 101,
                        intent, flags
                    )
                }

                val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                // The indexed assignment calls AlarmManager.set. ELAPSED_REALTIME counts from
                // boot, so wall-clock changes do not move the trigger, and the alarm does not wake
                // a sleeping device.
                alarmManager[AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + 600000] =
                    service
            } catch (e: Exception) {
            }
        }

        /**
         * convert drawable to bitmap
         * drawable - drawable
         */
        @JvmStatic
        fun drawableToBitmap(drawable: Drawable?): Bitmap? {
            if (drawable == null) return null
            try {
                // A BitmapDrawable hands back its own bitmap rather than a newly drawn copy.
                if (drawable is BitmapDrawable) {
                    return drawable.getBitmap()
                }
                // A drawable without an intrinsic size reports -1, which makes createBitmap throw,
                // and the catch turns that into null.
                val bitmap = Bitmap.createBitmap(
                    drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight(),
                    Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas(bitmap)
                // The bounds match the whole canvas so the drawable fills the new bitmap.
                drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight())
                drawable.draw(canvas)
                return bitmap
            } catch (e: Exception) {
                return null
            }
        }

        /**
         * log an analytics event
         */
        @JvmStatic
        fun logAnalyticsEvent(message: String) = AnalyticsLogger.logAnalyticsEvent(message)

        /**
         * format a date
         */
        @JvmStatic
        fun formatDate(format: String, millis: Long): String {
            var timeInterval: String =
                SimpleDateFormat(format, Locale.getDefault()).format(Date(millis))
            // With format "HH" at midnight, "00" becomes "12". A value ending in 0, such as "10",
            // is kept. Otherwise every '0' is removed, so "09" becomes "9".
            timeInterval = if ((format == "HH") && timeInterval == "00") {
                "12"
            } else if (timeInterval.endsWith("0")) {
                timeInterval
            } else {
                timeInterval.replace("0", "")
            }
            return timeInterval
        }


        @JvmStatic
        public suspend fun ProducerScope<*>.awaitClose2(
            awaitClose: () -> Unit,
        ) {
            // Inside a producer coroutine the ProducerScope is the coroutine's own Job, so a call
            // from any other coroutine is rejected.
            if (kotlin.coroutines.coroutineContext[Job] !== this)
                throw IllegalStateException("awaitClose() can only be invoked from the producer context")
            try {
                // Suspends until the channel closes. The callback runs in finally, so it also runs
                // when the coroutine is cancelled. A channel accepts only one invokeOnClose
                // handler.
                suspendCancellableCoroutine<Unit> { cont ->
                    invokeOnClose { cont.resumeWith(Result.success(Unit)) }
                }
            } finally {
                awaitClose()
            }
        }




        @JvmStatic
        fun isPackageInstalled(activity: Activity, packageName: String): Boolean {
            val packageManager = activity.packageManager
            return try {
                // API 33 and later need the PackageInfoFlags overload. A lookup failure, such as
                // an unknown package, is caught and yields false.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    packageManager.getPackageInfo(
                        packageName,
                        PackageManager.PackageInfoFlags.of(PackageManager.GET_ACTIVITIES.toLong())
                    )
                } else {
                    packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
                }
                true
            } catch (e: Exception) {
                false
            }
        }

        /**
         * decode
         */
        @JvmStatic
        public fun decodeZigZagInt(n: Int): Int {
            // The unsigned shift drops the low bit without copying the sign, and the low bit then
            // chooses the sign. Traced: 4 gives 2, 3 gives -2 and 1 gives -1.
            return (n ushr 1) xor -(n and 1)
        }

        /**
         * decode long zigzag
         */
        @JvmStatic
        public fun decodeZigZagLong(n: Long): Long {
            // Applies the same decoding to 64-bit values, so 5L gives -3L.
            return (n ushr 1) xor -(n and 1L)
        }

        /**
         * has notification permission
         */
        @JvmStatic
        fun hasNotificationPermission(context: Context): Boolean {
            // POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions
            // always report true.
            return Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || ContextCompat.checkSelfPermission(
                context,
                "android.permission.POST_NOTIFICATIONS"
            ) == PackageManager.PERMISSION_GRANTED
        }

        /**
         * write parcelable
         * parcel - target parcel
         * out - parcelable to write, or null
         */
        @JvmStatic
        public fun writeNullableParcelable(parcel: Parcel, out: Parcelable?) {
            if (out != null) {
                // A leading int of 1 or 0 marks whether contents follow, so a reader must read
                // that int before reading the object.
                parcel.writeInt(1)
                out.writeToParcel(parcel, 0)
            } else {
                parcel.writeInt(0)
            }
        }

    }
}
