/*
 * Gathers view helpers that reach hidden or newer View methods with fallbacks, tab indicator
 * geometry, and one class that implements many callback and factory interfaces, many of them with
 * empty bodies. The reflective and version-guarded helpers share process-wide flags in the
 * companion, so one failure switches every later call, on any instance, to the fallback path.
 * getTabBounds feeds on the TabView content-size extensions at the end, and updateIndicator
 * interpolates between two such bounds. onTouchUp builds the text editor dialog for a selected
 * text sticker: it binds the views first, then fills them from the sticker's style, wires adapters
 * and listeners, and shows the dialog last.
 */
package app.view.util

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bitmaps.BitmapListener
import callbacks.SimpleCallback
import app.adapters.DispatchClickListener
import colorselect.ColorSelectHandler
import com.google.android.material.tabs.TabLayout
import com.google.gson.internal.ObjectConstructor
import com.zenmerel.charging.animation.app.editor.PhotoEditorView
import com.zenmerel.charging.animation.app.ui.activities.CustomGifActivity
import app.listeners.ModeSwitchClickListener
import app.listeners.PaddingSeekBarListener
import app.listeners.TextEditApplyClickListener
import app.listeners.CustomGifClickListener
import com.google.android.material.internal.ViewUtils as Dimensions
import app.battery2.BatteryServiceUtils
import eventdata.EventData
import eventhandlers.EventHandler
import androidx.core.content.res.ResourcesCompat
import fontselect.FontSelectHandler
import imaging.ImageRequest
import insets.InsetsController
import insetslegacy.LegacyInsetsController
import com.google.android.material.animation.AnimationUtils
import items.ColorItem
import items.FontItem
import app.playback.PositionListener
import app.mode.EditMode
import com.google.android.gms.dynamite.DynamiteModule.VersionPolicy
import com.google.android.gms.dynamite.DynamiteModule.VersionPolicy.IVersions
import com.google.android.gms.dynamite.DynamiteModule.VersionPolicy.SelectionResult
import com.bumptech.glide.util.pool.FactoryPools
import kotlin.jvm.internal.Ref
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.google.android.material.shape.ShapePath
import androidx.viewbinding.ViewBindings
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import sticker.TextSticker
import sticker.TextStyle
import sticker.TouchListener
import com.google.android.material.tabs.TabLayout.TabView
import androidx.core.text.PrecomputedTextCompat
import app.delegate.EditorLayoutBinding
import android.graphics.Rect
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.ArrayList
import java.util.TreeMap
import java.util.TreeSet
import com.zenmerel.charging.animation.app.R

/**
 * kind is fixed at construction and picks what construct returns; the View constructor always
 * passes 14, which falls to the TreeMap branch.
 */
open class ViewUtils(@JvmField val kind: Int) : PositionListener, SupportSQLiteOpenHelper.Factory, BitmapListener, TouchListener,
    FactoryPools.Resetter<Any>, EventHandler, VersionPolicy, ObjectConstructor<Any>, SimpleCallback {
    /**
     * The flags and cached reflection handles live here, so they are shared by all instances for
     * the life of the process and are never reset once cleared or checked.
     */
    companion object {
        /**
         * Cleared by transformMatrixToLocal on NoSuchMethodError; after that the method leaves
         * matrices untouched.
         */
        @JvmField
        var sTransformSupported: Boolean = true

        /**
         * Shared by getTransitionAlpha and setTransitionAlpha, so a missing method in either one
         * makes both fall back to plain alpha.
         */
        @JvmField
        var sGetAlphaSupported = true

        /**
         * Filled at most once by setFrame; it stays null when the lookup failed, and setFrame then
         * does nothing.
         */
        @JvmField
        var sSetFrameMethod: Method? = null

        /**
         * Set after the first lookup attempt whether or not it succeeded, so a failed lookup is
         * never retried.
         */
        @JvmField
        var sSetFrameChecked: Boolean = false

        /**
         * Cached handle to View's flags field; null means setVisibilityFlags does nothing.
         */
        @JvmField
        var sViewFlagsField: Field? = null

        @JvmField
        var sViewFlagsChecked: Boolean = false

        /**
         * Cleared by transformMatrixToGlobal on NoSuchMethodError, independently of
         * sTransformSupported.
         */
        @JvmField
        var sSetMatrixSupported = true

        /**
         * Gives a null tab an empty RectF at the origin, so sliding from or to a missing tab moves
         * toward x 0.
         */
        @JvmStatic
        fun getTabBounds(tabLayout: TabLayout, tab: View?): RectF {
            if (tab == null) {
                return RectF()
            }
            // Only a TabView with the indicator not at full width gets a content-sized rectangle;
            // other views use their full frame.
            if (!tabLayout.isTabIndicatorFullWidth && tab is TabView) {
                var contentWidth = tab.getContentWidth()
                val contentHeight = tab.getContentHeight()
                // Content narrower than 24dp is widened to 24dp; at density 2 that is 48 px, so a
                // tab whose content is 30 px wide still yields a 48 px wide rectangle.
                val minCustomIconWidthWithBadge =
                    Dimensions
                        .dpToPx(
                            tab
                                .getContext(),
                            24
                        ).toInt()
                if (contentWidth < minCustomIconWidthWithBadge) {
                    contentWidth = minCustomIconWidthWithBadge
                }
                // Centres the content box on the tab's frame. For left 100 and right 300, centerX
                // is 200, and width 48 gives left 176 and right 224. Integer division truncates,
                // so an odd width of 49 also gives 176 and 224.
                val centerX = (tab.getLeft() + tab.getRight()) / 2
                val contentOffsetY = (tab.getTop() + tab.getBottom()) / 2
                val left = centerX - (contentWidth / 2)
                val top = contentOffsetY - (contentHeight / 2)
                val right = centerX + (contentWidth / 2)
                val bottom = contentOffsetY + (contentHeight / 2)
                return RectF(
                    left.toFloat(),
                    top.toFloat(),
                    right.toFloat(),
                    bottom.toFloat()
                )
            }
            return RectF(
                tab.getLeft().toFloat(),
                tab.getTop().toFloat(),
                tab.getRight().toFloat(),
                tab.getBottom().toFloat()
            )
        }
    }
    /**
     * A new insets controller is built for the view on each call; on Android R and later its view
     * property is set as well, while the legacy controller is only constructed.
     */
    constructor(view: View) : this(14) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            InsetsController(view, 18).view = view
        } else {
            LegacyInsetsController(view, 18)
        }
    }
    /**
     * True only when this instance also implements IntersectingEdge.
     */
    open fun isIntersectingEdge(): Boolean {
        return (this is IntersectingEdge)
    }

    /**
     * Left empty, so progress, bitmap, touch-down and event callbacks on this class have no
     * effect.
     */
    override fun onProgressChanged(progress: Int, duration: Int) {

    }

    override fun onBitmapReady(request: ImageRequest, bitmap: Bitmap) {

    }

    override fun onTouchDown(view: PhotoEditorView, event: MotionEvent) {

    }

    override fun onEvent(event: EventData) {

    }

    /**
     * Empties the pooled object in place; anything that is not a java.util.List throws
     * ClassCastException here.
     */
    override fun reset(list: Any) {
        (list as MutableList<*>).clear()
    }


    override fun onPrepared() {

    }

    override fun onTouchMove(view: PhotoEditorView, event: MotionEvent) {

    }

    /**
     * True only for PrecomputedTextCompat instances, not for plain strings or spans.
     */
    open fun isPreparedText(text: CharSequence): Boolean {
        return text is PrecomputedTextCompat
    }

    override fun onPlaybackCompleted() {

    }

    /**
     * The config's callback must be a SupportSQLiteOpenHelper.Callback. The other fields are
     * passed through unchanged to the framework's open helper.
     */
    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        // A new framework factory is made on each call, and the copied configuration keeps
        // context, name, callback, no-backup and data-loss settings.
        return FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration(
            configuration.context,
            configuration.name,
            configuration.callback,
            configuration.useNoBackupDirectory,
            configuration.allowDataLossOnRecovery
        ))
    }

    /**
     * This does nothing unless a listener is set, a sticker is selected, the listener holds its host
     * and the sticker is a TextSticker. The host must be a CustomGifActivity, or the cast throws.
     * Each call replaces textMainDialog with a new Dialog.
     */
    override fun onTouchUp(view: PhotoEditorView, event: MotionEvent) {
        // Each of these checks ends the method silently when it fails, so touches without a
        // selected text sticker are ignored.
        if (view.onStickerOperationListener != null) {
            val currentSticker = view.currentSticker
            if (currentSticker != null) {
                val listener = view.onStickerOperationListener
                if (listener is helpers.ValueHolder && currentSticker is TextSticker) {
                    val host = listener.host as CustomGifActivity
                    val activity: Activity = host.hostActivity
                    host.textMainDialog = Dialog(activity)
                    val dialogView = host.layoutInflater.inflate(R.layout.dialog_text_editor, null, false)
                    // missingId always names the view about to be looked up, so the thrown message
                    // identifies the first one that is absent.
                    var missingId = R.id.text_color_tab
                    // Binds the editor dialog views and stops at the first one that is missing
                    run {
                        val thirdTab = ViewBindings.findChildViewById<View>(dialogView, R.id.text_color_tab) as LinearLayout?
                            ?: return@run
                        missingId = R.id.text_color_option
                        val firstOption = ViewBindings.findChildViewById<View>(dialogView, R.id.text_color_option) as RadioButton?
                            ?: return@run
                        missingId = R.id.text_dialog_header
                        // The header, color target group and tab strip are only checked for
                        // presence and are not kept in the binding.
                        ViewBindings.findChildViewById<View>(dialogView, R.id.text_dialog_header) as RelativeLayout? ?: return@run
                        missingId = R.id.background_color_option
                        val secondOption = ViewBindings.findChildViewById<View>(dialogView, R.id.background_color_option) as RadioButton?
                            ?: return@run
                        missingId = R.id.text_input
                        val editText = ViewBindings.findChildViewById<View>(dialogView, R.id.text_input) as AppCompatEditText?
                            ?: return@run
                        missingId = R.id.text_style_tab
                        val fourthTab = ViewBindings.findChildViewById<View>(dialogView, R.id.text_style_tab) as LinearLayout?
                            ?: return@run
                        missingId = R.id.text_top_panel
                        val topPanel = ViewBindings.findChildViewById<View>(dialogView, R.id.text_top_panel) as RelativeLayout?
                            ?: return@run
                        missingId = R.id.color_target_group
                        ViewBindings.findChildViewById<View>(dialogView, R.id.color_target_group) as RadioGroup? ?: return@run
                        missingId = R.id.text_font_tab
                        val secondTab = ViewBindings.findChildViewById<View>(dialogView, R.id.text_font_tab) as LinearLayout?
                            ?: return@run
                        missingId = R.id.border_color_option
                        val thirdOption = ViewBindings.findChildViewById<View>(dialogView, R.id.border_color_option) as RadioButton?
                            ?: return@run
                        missingId = R.id.vertical_padding_bar
                        val verticalPaddingBar = ViewBindings.findChildViewById<View>(dialogView, R.id.vertical_padding_bar) as SeekBar?
                            ?: return@run
                        missingId = R.id.text_option_list
                        val itemList = ViewBindings.findChildViewById<View>(dialogView, R.id.text_option_list) as RecyclerView?
                            ?: return@run
                        missingId = R.id.text_keyboard_tab
                        val firstTab = ViewBindings.findChildViewById<View>(dialogView, R.id.text_keyboard_tab) as LinearLayout?
                            ?: return@run
                        missingId = R.id.text_tabs
                        ViewBindings.findChildViewById<View>(dialogView, R.id.text_tabs) as LinearLayout? ?: return@run
                        missingId = R.id.text_bottom_panel
                        val bottomPanel = ViewBindings.findChildViewById<View>(dialogView, R.id.text_bottom_panel) as LinearLayout?
                            ?: return@run
                        missingId = R.id.horizontal_padding_bar
                        val horizontalPaddingBar = ViewBindings.findChildViewById<View>(dialogView, R.id.horizontal_padding_bar) as SeekBar?
                            ?: return@run

                        // The inflated root must be a ConstraintLayout, or this cast throws
                        // ClassCastException.
                        val root = dialogView as ConstraintLayout
                        val binding = EditorLayoutBinding(
                            root, thirdTab, firstOption, secondOption, editText, fourthTab, topPanel,
                            secondTab, thirdOption, verticalPaddingBar, itemList, firstTab, bottomPanel,
                            horizontalPaddingBar
                        )
                        host.textMainDialog.setContentView(root)
                        // A transparent window background plus match-parent layout lets the
                        // layout's own root fill the whole screen.
                        host.textMainDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        host.textMainDialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        val tabs = listOf(firstTab, secondTab, thirdTab, fourthTab)
                        // The keyboard tab starts highlighted, matching the font adapter that is
                        // attached to the list further down.
                        CustomGifActivity.highlightSelected(firstTab, tabs)
                        val panels = arrayOf<View>(topPanel, bottomPanel)
                        for (panel in panels) {
                            BatteryServiceUtils.setVisibilityMode(panel, 1)
                        }
                        // One mutable holder is passed to ColorSelectHandler and to both
                        // ModeSwitchClickListeners, so a mode switch changes the target that the
                        // color handler reads; it starts at TEXT.
                        val colorTarget = Ref.ObjectRef<EditMode>()
                        colorTarget.element = EditMode.TEXT
                        val currentStyle = currentSticker.style
                        // The dialog works on a new TextStyle built from the sticker's values, and
                        // the font, color, padding and apply handlers all receive this same
                        // object.
                        val style = TextStyle(
                            currentStyle.text,
                            currentStyle.textColor,
                            currentStyle.backgroundColor,
                            currentStyle.paddingHorizontal,
                            currentStyle.paddingVertical,
                            currentStyle.alignment,
                            currentStyle.fontResId
                        )
                        editText.setText(style.text)
                        editText.setTextColor(style.textColor)
                        horizontalPaddingBar.setProgress(style.paddingHorizontal)
                        verticalPaddingBar.setProgress(style.paddingVertical)
                        val fontRes = style.fontResId
                        // A font resource of -1 means none, so the field keeps its default
                        // typeface.
                        if (fontRes != -1) {
                            editText.setTypeface(ResourcesCompat.getFont(host.hostActivity, fontRes))
                        }
                        Log.d("cvv", "showEditorDialog: " + style.text)
                        val paddingHorizontal = style.paddingHorizontal
                        val paddingVertical = style.paddingVertical
                        // The same horizontal value goes on both sides and the same vertical value
                        // on top and bottom; the seek bars were set to these values just above.
                        editText.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical)
                        editText.setBackgroundColor(style.backgroundColor)
                        val manager = host.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        editText.requestFocus()
                        // Asked for once the dialog below has shown, when the field is in a window.
                        editText.post { manager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT) }
                        // Both adapters belong to the host, so each opening of the dialog replaces
                        // their listeners with handlers bound to the new binding and style.
                        host.fontsAdapter.listener = FontSelectHandler(host, style, binding, 10)
                        host.colorsAdapter.colorClickListener = ColorSelectHandler(host, colorTarget, style, binding)
                        val fonts = ArrayList<FontItem>()
                        // The list is created empty just above, so this block always runs and
                        // submits ten font items.
                        if (fonts.isEmpty()) {
                            fonts.add(FontItem(R.font.dejavu_serif))
                            fonts.add(FontItem(R.font.dejavu_sans_mono))
                            fonts.add(FontItem(R.font.dejavu_sans_mono_bold_oblique))
                            fonts.add(FontItem(R.font.dejavu_sans_extra_light))
                            fonts.add(FontItem(R.font.dejavu_serif_bold_italic))
                            fonts.add(FontItem(R.font.dejavu_serif))
                            fonts.add(FontItem(R.font.dejavu_sans_mono))
                            fonts.add(FontItem(R.font.dejavu_sans_mono_bold_oblique))
                            fonts.add(FontItem(R.font.dejavu_sans_extra_light))
                            fonts.add(FontItem(R.font.dejavu_serif_bold_italic))
                        }
                        host.fontsAdapter.submitList(fonts.toList())
                        val colorNames = listOf(
                            "#FF0000", "#00FF00", "#0000FF", "#FFFF00",
                            "#FF00FF", "#00FFFF", "#FFA500", "#800080",
                            "#008000", "#800000", "#000080", "#808000",
                            "#FFC0CB", "#008080", "#FFD700", "#A52A2A",
                            "#4B0082", "#FF1493", "#00CED1", "#7B68EE",
                            "#FF4500", "#FF69B4", "#2E8B57", "#8B008B",
                            "#FA8072", "#800000", "#8A2BE2", "#6A5ACD",
                            "#D2691E", "#2F4F4F"
                        )
                        // Each string becomes one ColorItem, giving thirty swatches.
                        host.colorsAdapter.submitItems(colorNames.map { ColorItem(it) })
                        // Tabs 0 to 2 switch panels through CustomGifClickListener with their
                        // index; the fourth tab instead applies the edited style.
                        binding.firstTab.setOnClickListener(CustomGifClickListener(host, binding, tabs, 0))
                        val list = binding.itemList
                        list.adapter = host.fontsAdapter
                        // Five columns, so the ten font items fill two rows.
                        list.layoutManager = GridLayoutManager(host.hostActivity, 5)
                        host.bindEditText(binding.editText)
                        binding.secondTab.setOnClickListener(CustomGifClickListener(host, binding, tabs, 1))
                        binding.thirdTab.setOnClickListener(CustomGifClickListener(host, binding, tabs, 2))
                        binding.fourthTab.setOnClickListener(TextEditApplyClickListener(host, binding, tabs, style))
                        binding.thirdOption.setOnClickListener(DispatchClickListener(binding, 12, host))
                        binding.secondOption.setOnClickListener(ModeSwitchClickListener(colorTarget, binding, host, 1))
                        binding.firstOption.setOnClickListener(ModeSwitchClickListener(colorTarget, binding, host, 0))
                        // One listener instance serves both padding bars.
                        val paddingListener = PaddingSeekBarListener(binding, style)
                        binding.verticalPaddingBar.setOnSeekBarChangeListener(paddingListener)
                        binding.horizontalPaddingBar.setOnSeekBarChangeListener(paddingListener)
                        // Shown only after every listener is wired, so no early input reaches a
                        // half-set-up dialog; the posted keyboard request runs after this.
                        host.textMainDialog.show()
                        return
                    }
                    // Reached only when a return@run skipped the block, i.e. some required view
                    // was absent from the inflated layout.
                    throw NullPointerException(
                        "Missing required view with ID: " + dialogView.resources.getResourceName(missingId)
                    )
                }
            }
        }
    }

    override fun onLoaded() {

    }

    /**
     * localVersion comes from zza and remoteVersion from zzb. Both 0 gives selection 0; local 5
     * against remote 3 gives -1, and equal versions also give -1; local 2 against remote 4 gives
     * 1.
     */
    override fun selectModule(context: Context, moduleId: String, versions: IVersions): SelectionResult {
        val info = SelectionResult()
        info.localVersion = versions.zza(context, moduleId)
        info.remoteVersion = versions.zzb(context, moduleId, true)
        info.selection =
            if ((info.localVersion == 0) && (info.remoteVersion == 0)) 0 else if (info.localVersion >= info.remoteVersion) -1 else 1
        return info
    }

    /**
     * Throws NameNotFoundException when the package is not installed; the returned array can be
     * null.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    open fun getSignatures(pm: PackageManager, packageName: String): Array<Signature>? {
        val obtainFlags = @Suppress("DEPRECATION") PackageManager.GET_SIGNATURES
        return pm.getPackageInfo(packageName, obtainFlags).signatures
    }

    /**
     * Uses the transition alpha while it is available and falls back to the plain alpha once a
     * NoSuchMethodError has been seen.
     */
    open fun getTransitionAlpha(view: View): Float {
        if (sGetAlphaSupported) {
            try {
                return view.getTransitionAlpha()
            } catch (e: NoSuchMethodError) {
                sGetAlphaSupported = false
            }
        }
        return view.getAlpha()
    }



    /**
     * After a NoSuchMethodError, this and every later call leave the matrix as it was.
     */
    open fun transformMatrixToGlobal(view: View, matrix: Matrix) {
        if (sSetMatrixSupported) {
            try {
                view.transformMatrixToGlobal(matrix)
            } catch (e: NoSuchMethodError) {
                sSetMatrixSupported = false
            }
        }
    }
    /**
     * The hidden setFrame is looked up by reflection once per process and made accessible; later
     * calls reuse the cached Method.
     */
    open fun setFrame(view: View, left: Int, top: Int, right: Int, bottom: Int) {
        if (!sSetFrameChecked) {
            try {
                sSetFrameMethod = View::class.java.getDeclaredMethod(
                    "setFrame",
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                )
                sSetFrameMethod!!.isAccessible = true
            } catch (e: NoSuchMethodException) {
                Log.i("ViewUtilsApi19", "Failed to retrieve setFrame method", e)
            }
            sSetFrameChecked = true
        }
        // Without a method nothing happens, and an IllegalAccessException is dropped, so the frame
        // can stay unchanged without any error.
        if (sSetFrameMethod != null) {
            try {
                sSetFrameMethod!!.invoke(view, left, top, right, bottom)
            } catch (ignored: IllegalAccessException) {
            } catch (e: InvocationTargetException) {
                // An exception thrown inside setFrame itself is unwrapped and rethrown as a
                // RuntimeException carrying the original cause.
                throw RuntimeException(e.cause)
            }
        }
    }
    /**
     * A successful call returns early; the plain setAlpha runs only after the transition method is
     * known to be missing.
     */
    open fun setTransitionAlpha(view: View, alpha: Float) {
        if (sGetAlphaSupported) {
            try {
                view.setTransitionAlpha(alpha)
                return
            } catch (e: NoSuchMethodError) {
                sGetAlphaSupported = false
            }
        }
        view.setAlpha(alpha)
    }

    /**
     * The field is found once and cached; if it is missing, nothing happens on this call or any
     * later one.
     */
    open fun setVisibilityFlags(view: View, visibility: Int) {
        if (!sViewFlagsChecked) {
            try {
                sViewFlagsField = View::class.java.getDeclaredField("mViewFlags")
                sViewFlagsField!!.setAccessible(true)
            } catch (e: NoSuchFieldException) {
                Log.i("ViewUtilsApi19", "fetchViewFlagsField: ")
            }
            sViewFlagsChecked = true
        }
        if (sViewFlagsField != null) {
            try {
                // Worked case: flags 0x1C with visibility 0x4 gives 0x1C and not 0xC = 0x10, then
                // 0x10 or 0x4 = 0x14. Bits of visibility outside 0xc are ORed in unchanged.
                val flags = sViewFlagsField!!.getInt(view)
                // Clears the visibility bits (0xc) before adding the new value
                sViewFlagsField!!.setInt(view, visibility or (flags and 0xc.inv()))
            } catch (ignored: IllegalAccessException) {
            }
        }
    }
    /**
     * Always draws a straight edge to (length, 0); center and interpolation are not used.
     */
    open fun drawEdge(length: Float, center: Float, interpolation: Float, shapePath: ShapePath) {
        shapePath.lineTo(length, 0.0f)
    }

    override fun onError(error: String) {

    }

    /**
     * kind 23 yields a TreeSet, 24 an ArrayList, and any other value a TreeMap; the sorted
     * containers need comparable keys or elements once filled.
     */
    override fun construct(): Any = when (kind) {
        23 -> {
            TreeSet<Any>()
        }
        24 -> {
            ArrayList<Any>()
        }
        else -> {
            TreeMap<Any, Any>()
        }
    }
    /**
     * Uses its own flag, so a failure here does not stop transformMatrixToGlobal from being tried.
     */
    open fun transformMatrixToLocal(view: View, matrix: Matrix) {
        if (sTransformSupported) {
            try {
                view.transformMatrixToLocal(matrix)
            } catch (e: NoSuchMethodError) {
                // Transformations not supported.
                sTransformSupported = false
            }
        }
    }

    /**
     * positionOffset 0 gives the start tab's edges and 1 the end tab's. With start left 0, end
     * left 200 and offset 0.25, the left edge becomes 50. Top and bottom are read back from the
     * drawable, so they never move.
     */
    open fun updateIndicator(tabLayout: TabLayout, startTab: View?, endTab: View?, positionOffset: Float, indicator: Drawable) {
        val startBounds = getTabBounds(tabLayout, startTab)
        val endBounds = getTabBounds(tabLayout, endTab)
        indicator.setBounds( // Use the left to slide the indicator from the start to the end side of one tab
            AnimationUtils.lerp(
                startBounds.left.toInt(),
                endBounds.left.toInt(),
                positionOffset
            ), // Top and bottom stay the same
            indicator.getBounds().top,
            AnimationUtils.lerp(
                startBounds.right.toInt(),
                endBounds.right.toInt(),
                positionOffset
            ),
            indicator.getBounds().bottom
        )
    }

}

/**
 * The bounds of a tab's visible title, icon or custom view, in the tab's coordinates (Material
 * keeps TabView's own content size package-private).
 */
private fun TabView.contentBounds(): Rect {
    // Covers only visible children, in the TabView's own coordinates. With none visible, the Rect
    // stays empty, so width and height are 0, and getTabBounds then raises the width to its 24dp
    // minimum.
    val bounds = Rect()
    var initialized = false
    for (i in 0 until childCount) {
        val child = getChildAt(i)
        if (child.visibility == View.VISIBLE) {
            // The first visible child sets the rectangle and each later one is unioned in, so an
            // empty starting Rect never stretches the result toward the origin.
            if (initialized) {
                bounds.union(child.left, child.top, child.right, child.bottom)
            } else {
                bounds.set(child.left, child.top, child.right, child.bottom)
                initialized = true
            }
        }
    }
    return bounds
}

/**
 * getContentWidth and getContentHeight each recompute the bounds, so getTabBounds walks the
 * children twice per tab.
 */
private fun TabView.getContentWidth(): Int = contentBounds().width()

private fun TabView.getContentHeight(): Int = contentBounds().height()
