/*
 * Static helpers for native-ad inflation and binding, theme attribute lookup, directional focus
 * geometry, edge-effect pulls, thread pools, reflection and SQLite trigger cleanup.
 * inflateNativeAd picks a layout and checks its required child views. It then hands the result to
 * populateNativeAdView, which binds headline, body, call-to-action and icon before registering the
 * ad, and the view is placed in the caller's frame. isBetterCandidate builds on isInDirectionBeam
 * and getGapDistance. All five geometry helpers reject any direction other than the four FOCUS_
 * constants with IllegalArgumentException. The companion keeps no state, so calls need no
 * particular order.
 */
package app.ads.nativead

import androidx.core.widget.EdgeEffectCompat
import bindings.LayoutBinding
import androidx.viewbinding.ViewBindings
import holders.CardHolder
import wrappers.CardWrapper
import inflaters.AdViewInflater
import androidx.sqlite.db.SupportSQLiteDatabase
import com.zenmerel.charging.animation.app.R
import nativeads.AdImageHierarchyListener
import nativeads.NativeAdStyle
import android.app.Activity
import android.content.Context
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.EdgeEffect
import android.widget.LinearLayout
import androidx.constraintlayout.widget.Barrier
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import java.io.Serializable
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

abstract class NativeAdUtils {

    abstract fun setEdgeAlpha(view: View, alpha: Float): Boolean

    abstract fun setMarginStart(layoutParams: ViewGroup.MarginLayoutParams, margin: Int)

    abstract fun setMarginStartEnd(layoutParams: ViewGroup.MarginLayoutParams, marginStart: Int, marginEnd: Int)

    abstract fun getMarginStart(layoutParams: ViewGroup.MarginLayoutParams): Int

    abstract fun getMarginEnd(layoutParams: ViewGroup.MarginLayoutParams): Int

    abstract fun getAlphaForDirection(direction: Int): Float

    abstract fun isViewAttached(child: View): Boolean

    abstract fun getDefaultGravity(): Int

    abstract fun getMinimumSize(): Int

    abstract fun getMaximumSize(): Int

    abstract fun getCoordinatorOffset(parent: CoordinatorLayout): Int

    abstract fun getViewOffset(child: View): Int

    abstract fun getDefaultAnchor(): Int

    abstract fun isFlingable(velocityY: Float): Boolean

    abstract fun isWithinBounds(x: Float, y: Float): Boolean

    abstract fun getLayoutDirection(): Int

    companion object {
        @JvmStatic
        fun isUnsafeMethod(method: String): Boolean {
            // The comparison is exact and case-sensitive, so "get" or "Head" count as unsafe; only
            // the literal strings GET and HEAD return false.
            return !(method.equals("GET") || method.equals("HEAD"))
        }

        @JvmStatic
        fun populateNativeAdView(
            nativeAd: NativeAd,
            binding: LayoutBinding
        ) {
            // Find the view by their IDs that were created in the native ad view layout

            val nativeAdView: NativeAdView = binding.view.findViewById(R.id.native_ad_view)!!
            // Asset views must be assigned to the NativeAdView before setNativeAd at the end, so
            // the ad is registered with these views already known.
            nativeAdView.headlineView = binding.view.findViewById(R.id.ad_headline_txt)
            nativeAdView.bodyView = binding.view.findViewById(R.id.ad_body_txt)
            // The button is kept in a local because its background is tinted below as well as
            // being registered as the call-to-action view.
            val btn = binding.view.findViewById<MaterialButton>(R.id.ad_call_to_action)!!
            nativeAdView.callToActionView = btn
            nativeAdView.iconView = binding.view.findViewById(R.id.ad_app_icon)

            val drawable = btn.background
            val color = Color.parseColor("#4DF4F4F4")
            // Tinting is optional: any exception here, such as a button with no background, is
            // swallowed and binding continues.
            try {

                // BlendModeColorFilter needs API 29 (Q); older devices get the equivalent
                // PorterDuff filter with the same SRC_ATOP mode.
                drawable.colorFilter = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    BlendModeColorFilter(color, BlendMode.SRC_ATOP)
                } else { // below SDK Q
                    @Suppress("DEPRECATION")
                    PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
                }

            } catch (_: Exception) {}

            // Populate the native ad view with the native ad assets
            (nativeAdView.headlineView as MaterialTextView).text = nativeAd.headline

            // Visibility is set in both branches so a view keeps no state from an earlier bind; a
            // missing body collapses the row with GONE instead of leaving an empty gap.
            if (nativeAd.body == null) {
                nativeAdView.bodyView?.visibility = View.GONE
            } else {
                nativeAdView.bodyView?.visibility = View.VISIBLE
                (nativeAdView.bodyView as MaterialTextView).text = nativeAd.body
            }

            if (nativeAd.callToAction == null) {
                nativeAdView.callToActionView?.visibility = View.GONE
            } else {

                nativeAdView.callToActionView?.visibility = View.VISIBLE
                (nativeAdView.callToActionView as MaterialButton).text = nativeAd.callToAction

            }

            // When there is no icon, the whole ad_icon_card container is hidden rather than just
            // the image, so no empty card frame remains.
            if (nativeAd.icon == null) {
                nativeAdView.findViewById<MaterialCardView>(R.id.ad_icon_card)?.visibility = View.GONE
            } else {
                (nativeAdView.iconView as ShapeableImageView).setImageDrawable(
                    nativeAd.icon.drawable
                )

                nativeAdView.findViewById<MaterialCardView>(R.id.ad_icon_card)?.visibility = View.VISIBLE
            }

            // Set the native ad on the native ad view
            nativeAdView.setNativeAd(nativeAd)
        }

        @JvmStatic
        fun resolveThemeAttribute(context: Context, attrRes: Int): TypedValue? {
            val outValue = TypedValue()
            // With resolveRefs true, an attribute that points at another resource or attribute is
            // followed to its final value before outValue is filled.
            val resolved = context.theme.resolveAttribute(attrRes, outValue, /* resolveRefs= */ true)
            // A false result means the theme does not define the attribute, and callers receive
            // null instead of an unfilled TypedValue.
            return if (resolved) {
                outValue
            } else null
        }

        @JvmStatic
        fun resolveBooleanAttribute(
            context: Context, attrRes: Int, defaultValue: Boolean): Boolean {
            val tv = resolveThemeAttribute(context, attrRes)
            // Only a true boolean-typed value counts; an attribute set to an integer such as 1 has
            // another type and yields defaultValue.
            return if (tv != null && tv.type == TypedValue.TYPE_INT_BOOLEAN) {
                tv.data != 0
            } else defaultValue
        }

        @JvmStatic
        @Throws(IllegalArgumentException::class)
        fun requireThemeAttribute(
            context: Context,
            expectedAttribute: String,
            attrRes: Int): TypedValue {
            val tv = resolveThemeAttribute(context, attrRes)
            // The message names the caller's expectedAttribute and the full resource name of
            // attrRes, so the missing theme entry can be found.
            if (tv != null) {
                return tv
            }
            throw IllegalArgumentException(
                    String.format(
                            "%1\$s requires a value for the %2\$s attribute to be set in your app theme. "
                                    + "You can either set the attribute in your theme or update "
                                    + "your theme to inherit from Theme.MaterialComponents (or a descendant).",
                            expectedAttribute, context.resources.getResourceName(attrRes)))
        }

        @JvmStatic
        fun createExecutorService(daemon: Boolean): ExecutorService {

            // Daemon threads do not keep the JVM running at exit; with daemon false the pool must
            // be shut down explicitly.
            val threadFactory = ThreadFactory { runnable -> Thread(runnable).also { it.isDaemon = daemon } }
            val cores = Runtime.getRuntime().availableProcessors()
            // Pool size is always between 2 and 4: 8 cores give min(7, 4) = 4; 2 cores give min(1,
            // 4) = 1, raised to 2; 1 core gives 0, also raised to 2.
            val maxThreads = min(cores - 1, 4).coerceAtLeast(2)
            return Executors.newFixedThreadPool(maxThreads, threadFactory)
        }

        @JvmStatic
        fun inflateNativeAd(
            activity: Activity?, adFrame: LinearLayout, nativeAd: NativeAd, useStyleLayout: Boolean,
            type: NativeAdStyle
        ) {
            // When useStyleLayout is false the banner layout is always used and type is ignored.
            if (!useStyleLayout) {
                // Inflate the banner ad layout and check that all of its required views exist
                val view = LayoutInflater.from(activity).inflate(R.layout.ad_native_banner_1, null, false)
                // Checks run in order, and the first missing ID becomes missingId, so only one
                // missing view is reported even if several are absent.
                val missingId = when {
                    (ViewBindings.findChildViewById<View>(view, R.id.ad_app_icon) as ShapeableImageView?) == null -> R.id.ad_app_icon
                    (ViewBindings.findChildViewById<View>(view, R.id.ad_body_txt) as MaterialTextView?) == null -> R.id.ad_body_txt
                    (ViewBindings.findChildViewById<View>(view, R.id.ad_call_to_action) as MaterialButton?) == null -> R.id.ad_call_to_action
                    (ViewBindings.findChildViewById<View>(view, R.id.ad_headline_txt) as MaterialTextView?) == null -> R.id.ad_headline_txt
                    (ViewBindings.findChildViewById<View>(view, R.id.ad_card) as MaterialCardView?) == null -> R.id.ad_card
                    (ViewBindings.findChildViewById<View>(view, R.id.ad_icon_card) as MaterialCardView?) == null -> R.id.ad_icon_card
                    (ViewBindings.findChildViewById<View>(view, R.id.barrier) as Barrier?) == null -> R.id.barrier
                    (ViewBindings.findChildViewById<View>(view, R.id.native_ad_view) as NativeAdView?) == null -> R.id.native_ad_view
                    else -> {
                        // The cast assumes the banner layout's root is a MaterialCardView; a
                        // different root type throws ClassCastException.
                        val root = view as MaterialCardView
                        // The label is the last required view; when it exists the ad is bound and
                        // shown, and when it does not, the branch falls through to report
                        // ad_label_txt as missing.
                        if ((ViewBindings.findChildViewById<View>(view, R.id.ad_label_txt) as MaterialTextView?) != null) {
                            val binding = CardHolder(root, 9)

                            // Detach the inflated view from any previous parent
                            try {
                                // The view was inflated with a null root, so its parent is
                                // normally null and this does nothing; if a ViewGroup parent
                                // exists, all of that parent's children are removed.
                                val parent: ViewParent? = root.parent
                                (parent as? ViewGroup)?.removeAllViews()
                            } catch (_: Exception) {}

                            // Binding happens before the view is added, so the frame never shows
                            // an unpopulated layout.
                            populateNativeAdView(nativeAd, binding)
                            // Prepare the ad frame to display the inflated banner ad view
                            adFrame.visibility = View.VISIBLE
                            // Clearing the frame first keeps only one ad inside it after addView.
                            try {
                                adFrame.removeAllViews()
                            } catch (_: Exception) {}

                            // Add the inflated banner ad view to the ad frame
                            adFrame.addView(binding.root)
                            // The early return skips the throw below, which is reached only when a
                            // required view was not found.
                            return
                        }
                        R.id.ad_label_txt
                    }
                }
                // The resource name is resolved from the ID so the exception reports a readable
                // name instead of a raw integer.
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            } else {
                val adBinding: LayoutBinding = when (type) {
                    // run gives this branch a label, so return@run can yield the binding from deep
                    // inside the nested checks.
                    NativeAdStyle.SMALL_WITH_MEDIA -> run {
                        // Inflate the media ad layout and check that all of its required views exist
                        val view = LayoutInflater.from(activity).inflate(R.layout.f_ad_media_view, null, false)
                        // Same ordered check as the banner layout, plus media_view and barrier2,
                        // which this layout also requires.
                        val missingId = when {
                            (ViewBindings.findChildViewById<View>(view, R.id.ad_app_icon) as ShapeableImageView?) == null -> R.id.ad_app_icon
                            (ViewBindings.findChildViewById<View>(view, R.id.ad_body_txt) as MaterialTextView?) == null -> R.id.ad_body_txt
                            (ViewBindings.findChildViewById<View>(view, R.id.ad_call_to_action) as MaterialButton?) == null -> R.id.ad_call_to_action
                            (ViewBindings.findChildViewById<View>(view, R.id.ad_headline_txt) as MaterialTextView?) == null -> R.id.ad_headline_txt
                            (ViewBindings.findChildViewById<View>(view, R.id.media_view) as MediaView?) == null -> R.id.media_view
                            (ViewBindings.findChildViewById<View>(view, R.id.ad_card) as MaterialCardView?) == null -> R.id.ad_card
                            (ViewBindings.findChildViewById<View>(view, R.id.ad_icon_card) as MaterialCardView?) == null -> R.id.ad_icon_card
                            (ViewBindings.findChildViewById<View>(view, R.id.barrier) as Barrier?) == null -> R.id.barrier
                            (ViewBindings.findChildViewById<View>(view, R.id.barrier2) as Barrier?) == null -> R.id.barrier2
                            else -> {
                                // native_ad_view and ad_label_txt are checked after the root cast;
                                // both must exist before CardWrapper is built and returned from
                                // run.
                                val root = view as MaterialCardView
                                when {
                                    (ViewBindings.findChildViewById<View>(view, R.id.native_ad_view) as NativeAdView?) == null -> R.id.native_ad_view
                                    (ViewBindings.findChildViewById<View>(view, R.id.ad_label_txt) as MaterialTextView?) == null -> R.id.ad_label_txt
                                    else -> return@run CardWrapper(root, 10)
                                }
                            }
                        }
                        // Reached only when one of the checks above named a missing view; the
                        // successful path leaves through return@run.
                        val resourceName = view.resources.getResourceName(missingId)
                        throw NullPointerException("Missing required view with ID: " + resourceName)
                    }

                    else -> AdViewInflater.inflate(LayoutInflater.from(activity))
                }

                // Detach the inflated view from any previous parent
                try {
                    // As in the banner branch, the freshly inflated view normally has no parent,
                    // so this only matters if one is present.
                    val parent: ViewParent? = adBinding.view.parent
                    (parent as? ViewGroup)?.removeAllViews()
                } catch (_: Exception) {}

                // Both media_view and native_ad_view must exist in whichever layout was inflated.
                // The SMALL_WITH_MEDIA branch verifies them; the other layout is used as inflated.
                val mediaView = adBinding.view.findViewById<MediaView>(R.id.media_view)!!
                // The media view is registered on the NativeAdView before populateNativeAdView
                // calls setNativeAd, so media content can be placed in it.
                adBinding.view.findViewById<NativeAdView>(R.id.native_ad_view)!!.setMediaView(mediaView)
                // The listener is attached to media_view itself, so it is notified when children
                // are added to or removed from the media view.
                mediaView.setOnHierarchyChangeListener(AdImageHierarchyListener())

                // Binding runs after the media view is registered, so every asset view is in place
                // when setNativeAd is called.
                populateNativeAdView(nativeAd, adBinding)

                // Prepare the ad frame to display the inflated banner ad view
                adFrame.visibility = View.VISIBLE
                try {
                    // Any previous ad in the frame is removed so the new view is its only child.
                    adFrame.removeAllViews()
                } catch (_: Exception) {}

                // Add the inflated banner ad view to the ad frame
                adFrame.addView(adBinding.view)
            }
        }

        @JvmStatic
        fun isInDirectionBeam(
            direction: Int, focusedRect: Rect, candidate: Rect
        ): Boolean {
            // Edges are inclusive, so touching counts: for FOCUS_RIGHT with focused top 0 and
            // bottom 100, a candidate with top 100 and bottom 150 gives 150 >= 0 and 100 <= 100,
            // which is in the beam.
            when (direction) {
                View.FOCUS_LEFT, View.FOCUS_RIGHT ->
                    // candidate should be either directly on the side of our focused view or
                    // be in the beam formed from directly the side
                    return ((candidate.bottom >= focusedRect.top) && (candidate.top
                            <= focusedRect.bottom))

                View.FOCUS_UP, View.FOCUS_DOWN ->
                    // candidate should be either directly on top/bottom or
                    // be in the beam formed from directly top/bottom
                    return ((candidate.right >= focusedRect.left) && (candidate.left
                            <= focusedRect.right))

                else ->
                    throw java.lang.IllegalArgumentException(
                            ("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}."))
            }
        }

        /**
         * Determine if `candidate` lies in the given `direction` from `focusedRect`.
         */
        @JvmStatic
        fun isStrictlyInDirection(
            direction: Int, focusedRect: Rect, candidate: Rect
        ): Boolean {
            // An overlapping candidate still qualifies if it reaches further: for FOCUS_LEFT with
            // focused left 100 and right 200, candidate left 50 and right 150 passes (200 > 150,
            // 100 > 50), but candidate left 100 and right 300 fails.
            when (direction) {
                View.FOCUS_LEFT ->
                    return ((focusedRect.right > candidate.right || focusedRect.left >= candidate.right)
                            && (focusedRect.left > candidate.left))

                View.FOCUS_RIGHT ->
                    return ((focusedRect.left < candidate.left || focusedRect.right <= candidate.left)
                            && (focusedRect.right < candidate.right))

                View.FOCUS_UP ->
                    return ((focusedRect.bottom > candidate.bottom || focusedRect.top >= candidate.bottom)
                            && (focusedRect.top > candidate.top))

                View.FOCUS_DOWN ->
                    return ((focusedRect.top < candidate.top || focusedRect.bottom <= candidate.top)
                            && (focusedRect.bottom < candidate.bottom))

                else ->
                    throw java.lang.IllegalArgumentException(
                            ("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}."))
            }
        }

        @JvmStatic
        fun isBetterCandidate(
            direction: Int,
            focusedRect: Rect,
            candidate1: Rect,
            candidate2: Rect
        ): Boolean {

            // Only the perpendicular overlap is tested here; whether each candidate actually lies
            // ahead in the direction is handled by the checks below.
            val candidate1InBeam = isInDirectionBeam(direction, focusedRect, candidate1)
            val candidate2InBeam = isInDirectionBeam(direction, focusedRect, candidate2)

            // Only candidate1 can win, and only when it is in the beam and candidate2 is not
            if (!candidate2InBeam && candidate1InBeam) {
                // candidate2 does not lie fully beyond the focused rect in this direction
                val candidate2NotBeyond = when (direction) {
                    // candidate2 is not beyond when it overlaps the focused rect's leading edge:
                    // for FOCUS_LEFT with focused left 100, a candidate2 right edge of 120 gives
                    // 100 < 120, so candidate1 wins at once.
                    View.FOCUS_LEFT -> focusedRect.left < candidate2.right
                    View.FOCUS_UP -> focusedRect.top < candidate2.bottom
                    View.FOCUS_RIGHT -> focusedRect.right > candidate2.left
                    View.FOCUS_DOWN -> focusedRect.bottom > candidate2.top
                    else ->
                        throw java.lang.IllegalArgumentException(
                                ("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}."))
                }
                // When both candidates are in the beam, or neither is, execution skips this block
                // and reaches return false.
                if (candidate2NotBeyond) {
                    return true
                }

                // A candidate in a horizontal beam always wins
                if (direction != View.FOCUS_LEFT && direction != View.FOCUS_RIGHT) {
                    // For FOCUS_UP and FOCUS_DOWN, candidate1 wins only if its gap is smaller than
                    // candidate2's reach in that direction.
                    val gapDistance1 = getGapDistance(direction, focusedRect, candidate1)
                    // Distance from the focused rect to the far edge of candidate2
                    val farEdgeDistance2: Int = when (direction) {
                        View.FOCUS_LEFT -> focusedRect.left - candidate2.left
                        View.FOCUS_UP -> focusedRect.top - candidate2.top
                        View.FOCUS_RIGHT -> candidate2.right - focusedRect.right
                        View.FOCUS_DOWN -> candidate2.bottom - focusedRect.bottom
                        else ->
                            throw java.lang.IllegalArgumentException(
                                    ("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}."))
                    }
                    // For FOCUS_DOWN with focused bottom 100: candidate1 top 120 gives a gap of
                    // 20, and candidate2 bottom 200 gives 100, so 20 < 100 is true. If
                    // candidate1's top is 350, its gap of 250 loses. max(1, ...) keeps a zero or
                    // negative reach from rejecting a candidate1 with a gap of 0.
                    return gapDistance1 < max(1, farEdgeDistance2)
                }
                return true
            }
            return false
        }

        /**
         * Find the gap between the two rects along the given `direction`, at least 0.
         */
        @JvmStatic
        fun getGapDistance(
            direction: Int, focusedRect: Rect, candidate: Rect
        ): Int {
            // Each arm subtracts the focused rect's leading edge from the candidate's near edge,
            // so a positive value is the empty space between them.
            val gapDistance: Int = when (direction) {
                View.FOCUS_UP ->
                    focusedRect.top - candidate.bottom

                View.FOCUS_DOWN ->
                    candidate.top - focusedRect.bottom

                View.FOCUS_LEFT ->
                    focusedRect.left - candidate.right

                View.FOCUS_RIGHT ->
                    candidate.left - focusedRect.right

                else ->
                    throw java.lang.IllegalArgumentException(
                            ("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}."))
            }
            // Overlap gives a negative gap that is clamped: for FOCUS_DOWN, focused bottom 100 and
            // candidate top 80 give -20, returned as 0.
            return max(0, gapDistance)
        }

        /**
         * Find the distance between the centers of the two rects across the given `direction`.
         */
        @JvmStatic
        fun getCenterDistance(
            direction: Int, focusedRect: Rect, candidate: Rect
        ): Int {
            // Centers use integer division, so odd widths truncate: focused left 0 and width 100
            // has center 50, and candidate left 30 and width 41 has center 30 + 20 = 50, giving a
            // distance of 0.
            return when (direction) {
                View.FOCUS_UP, View.FOCUS_DOWN ->
                    abs(
                        (focusedRect.left + focusedRect.width() / 2)
                                - (candidate.left + candidate.width() / 2))

                View.FOCUS_LEFT, View.FOCUS_RIGHT ->
                    abs(
                        (focusedRect.top + focusedRect.height() / 2)
                                - (candidate.top + candidate.height() / 2))

                else ->
                    throw java.lang.IllegalArgumentException(
                            ("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}."))
            }
        }

        @JvmStatic
        fun getEdgeDistance(edgeEffect: EdgeEffect): Float {
            // Stretch distance can only be read on API 31 (S) and later; earlier devices always
            // report 0 so callers can treat the edge as released.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                return EdgeEffectCompat.getDistance(edgeEffect)
            }
            return 0f
        }

        @JvmStatic
        fun onPullDistance(edgeEffect: EdgeEffect, dx: Float, outerSize: Float): Float {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // On S and later, the compat call returns the distance the effect actually
                // consumed, which can differ from dx.
                return EdgeEffectCompat.onPullDistance(edgeEffect, dx, outerSize)
            } else {
                // Older edge effects cannot report consumption, so the full dx is returned as
                // consumed after onPull.
                edgeEffect.onPull(dx, outerSize)
            }
            return dx
        }

        @JvmStatic
        fun toHexString(bytes: ByteArray): String {
            // Each byte becomes exactly two lowercase hex digits, so the capacity is set to twice
            // the byte count up front.
            val sb = StringBuilder(bytes.size * 2)
            for (byte in bytes) {
                // For a Byte argument the formatter treats negative values as unsigned: bytes 0x0A
                // and -1 produce "0aff".
                sb.append(String.format("%02x", byte))
            }
            return sb.toString()
        }

        @JvmStatic
        fun <T> newProxyInstance(clazz: Class<T>, handler: InvocationHandler?): T? {
            // A null handler yields null rather than a proxy. Otherwise clazz must be an
            // interface, or Proxy.newProxyInstance throws IllegalArgumentException; the proxy is
            // created through this class's class loader.
            return if (handler == null) null else clazz.cast(
                    Proxy.newProxyInstance(
                            NativeAdUtils::class.java.classLoader, arrayOf<Class<*>>(clazz), handler
                    )
            )
        }

        @JvmStatic
        fun checkState(condition: Boolean, format: String, vararg args: Any?) {
            if (!condition) {
                // The message is formatted only on failure, so passing arguments costs nothing
                // when the condition holds.
                throw IllegalStateException(String.format(format, *args))
            }
        }

        @JvmStatic
        fun toLongArray(value: Serializable): LongArray? {
            if (value is IntArray) {
                // IntArray input is widened element by element into a new array: [1, 2] becomes
                // [1L, 2L].
                return value.map { v -> v.toLong() }.toLongArray()
            }

            if (value is LongArray) {
                // A LongArray is returned as the same instance, so changes to the result also
                // change the input.
                return value
            }

            // Any other Serializable value gives null rather than an exception.
            return null
        }

        /**
         * @return The EmojiConsistency set if the current version of Android supports it
         * and it holds only int arrays, an empty set otherwise.
         */
        @JvmStatic
        val emojiConsistencySet: Set<*>
            get() {
                try {
                    // The class is looked up by name at runtime; where it does not exist, the
                    // Throwable handler below returns an empty set.
                    val emojiConsistencyClass = Class.forName(
                            "android.text.EmojiConsistency"
                    )
                    val getEmojiConsistencySet = emojiConsistencyClass
                            .getMethod("getEmojiConsistencySet")
                    // invoke with a null receiver calls the static method.
                    val set = getEmojiConsistencySet.invoke(null as Any?)
                    return when {
                        set == null -> emptySet<Any>()
                        (set as Set<*>).all { it is IntArray } -> {
                            set
                        }
                        else -> emptySet<Any>()
                    }
                } catch (e: Throwable) {
                    // Catching Throwable also covers linkage errors and exceptions thrown by the
                    // invoked method, so callers always get a set.
                    return emptySet<Any>()
                }
            }

        @JvmStatic
        fun dropFtsSyncTriggers(database: SupportSQLiteDatabase) {
            // Names are collected first and the cursor is closed by use before any trigger is
            // dropped, so no cursor is open over sqlite_master while the schema changes.
            val existingTriggers = mutableListOf<String>()
            database.query("SELECT name FROM sqlite_master WHERE type = 'trigger'")
                .use { cursor ->
                    while (cursor.moveToNext()) {
                        existingTriggers.add(cursor.getString(0))
                    }
                }

            // Remove all triggers that are beginning with 'room_fts_content_sync_' prefix
            for (triggerName in existingTriggers) {
                // Only triggers whose names start with room_fts_content_sync_ are dropped; every
                // other trigger is left in place.
                if (!triggerName.startsWith("room_fts_content_sync_")) continue
                // IF EXISTS keeps the statement from failing if a listed trigger is already gone
                // when it runs.
                database.execSQL("DROP TRIGGER IF EXISTS $triggerName")
            }
        }
    }
}
