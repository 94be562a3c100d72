/*
 * Runs a GIF editing screen built on a PhotoEditorView. injectMembers fills the base-class
 * services, the binding, the adapters and Glide one time only. onCreate then wires the buttons,
 * puts a placeholder text sticker with delete, zoom and edit handles on the editor, and shows a
 * horizontal tool list holding a single images entry. generateGif turns the frames in bitmaps into
 * GIF bytes, and imagePickerLauncher is registered when the activity is constructed.
 */
package com.zenmerel.charging.animation.app.ui.activities

import app.adapters.ItemDiffCallback
import app.adapters.ItemListAdapter
import adapters.CustomToolsAdapter
import app.adapters.DispatchClickListener

import app.ui.layout.PhotoEditorBinding

import app.prefs.TaskCallback

import app.listeners.ActivityInjectorCallback
import app.listeners.SaveGifClickListener

import app.ads.context.CustomToast
import app.ads.context.ToastViewListener

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.RequestManager
import com.zenmerel.charging.animation.app.R
import com.zenmerel.charging.animation.app.editor.PhotoEditorView

import androidx.activity.result.ActivityResultLauncher

import androidx.activity.result.contract.ActivityResultContracts

import java.io.ByteArrayOutputStream
import java.io.IOException

import app.binding.ApplicationComponent
import app.binding.ReceiverComponent

import nativeads.NativeAdActivity

import com.bumptech.glide.gifencoder.AnimatedGifEncoder
import sticker.DrawableSticker
import sticker.TextSticker
import sticker.TextStyle

import app.sticker.TypedDispatcher
import app.view.util.ViewUtils

import androidx.core.content.ContextCompat

import callbacks.ToolSelectionCallback

import helpers.ValueHolder

import models.ToolItem

class CustomGifActivity : NativeAdActivity() {

    /**
     * Frames in the order they go into the GIF; generateGif encodes them in this list order.
     */
    val bitmaps = ArrayList<Bitmap>()
    lateinit var binding: PhotoEditorBinding
    lateinit var fontsAdapter: ItemListAdapter
    lateinit var colorsAdapter: CustomToolsAdapter
    lateinit var toolsAdapter: CustomToolsAdapter
    lateinit var glide: RequestManager

    /**
     * Guard that makes injectMembers assign its fields only on the first call.
     */
    var injected = false
    lateinit var textMainDialog: Dialog

    init {
        addOnContextAvailableListener(ActivityInjectorCallback(this, 5))
    }

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * Compares views by reference, so the selected view keeps its selected shape even when it
         * also appears in allViews.
         */
        @JvmStatic
        fun highlightSelected(selectedView: View, allViews: List<View>) {
            selectedView.setBackgroundResource(R.drawable._shape_selected)
            allViews.forEach { view ->
                if (view != selectedView) {
                    view.setBackgroundResource(R.drawable._shape_unselected)
                }
            }
        }
    }
    /**
     * Later calls return at once, so an injected binding or adapter is never replaced while views
     * still use it.
     */
    override fun injectMembers()
    {
        if (!injected) {
            injected = true
            val hiltEntryPoint = generatedComponent() as ApplicationComponent
            val injectedComponent: ReceiverComponent = hiltEntryPoint.singletonComponent

            // These fields are not declared in this class, so they come from the base activity.
            preferences = injectedComponent.createPreferences()
            internetController = injectedComponent.internetControllerProvider.get()
            adManager = injectedComponent.adManagerProvider.get()
            interstitialController = injectedComponent.interstitialShowControllerProvider.get()
            consentManager = injectedComponent.consentManagerProvider.get()
            nativeController = injectedComponent.nativeAdControllerProvider.get()
            binding = hiltEntryPoint.photoEditorBindingProvider.get() as PhotoEditorBinding
            fontsAdapter = ItemListAdapter(hiltEntryPoint.activity, 1)
            colorsAdapter = CustomToolsAdapter(ItemDiffCallback(10), 1)
            toolsAdapter = CustomToolsAdapter(ItemDiffCallback(12), 2)
            glide = injectedComponent.glideProvider.get()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit and assigned only in injectMembers, so injection must have run
        // before this line.
        setContentView(binding.rootView)

        binding.apply {
            btnSave.setOnClickListener(SaveGifClickListener(this@CustomGifActivity, 0))

            // Inside apply, this is the binding, so that listener gets both the activity and the
            // binding.
            imgTextSize.setOnClickListener(DispatchClickListener(this@CustomGifActivity, 11, this))
            imgTextColour.setOnClickListener(SaveGifClickListener(this@CustomGifActivity, 1))

        }

        val editorBinding = binding
        val editorView: PhotoEditorView = editorBinding.colorView
        // constrained is set between the immediate invalidate and the posted one, so the queued
        // redraw uses the new value.
        editorView.apply {
            invalidate()
            constrained = true
            postInvalidate()
        }

        val activity: Activity = getHostActivity()
        val textStyle = TextStyle("Enter text here...")
        val textSticker = TextSticker(activity, style = textStyle)
        // The listener is set before any sticker is added, so it sees the first text sticker too.
        editorView.onStickerOperationListener = ValueHolder(editorBinding, 14, this)

        val topLeftIcon = DrawableSticker(ContextCompat.getDrawable(editorView.context, R.drawable.ic_sticker_delete), 0)
        topLeftIcon.touchListener = TypedDispatcher(8)
        val topRightIcon = DrawableSticker(ContextCompat.getDrawable(editorView.context, R.drawable.ic_sticker_edit), 1)
        topRightIcon.touchListener = ViewUtils(8)
        val bottomRightIcon = DrawableSticker(ContextCompat.getDrawable(editorView.context, R.drawable.ic_sticker_zoom), 3)
        bottomRightIcon.touchListener = TypedDispatcher(9)
        DrawableSticker(ContextCompat.getDrawable(editorView.context, R.drawable.ic_sticker_corner), 1).touchListener = TypedDispatcher(8)

        val icons = editorView.icons
        // Replaces the editor's default handles with delete, zoom and edit, in that order; if this
        // throws, the text sticker is still added.
        try {
            icons.clear()
            icons.add(topLeftIcon)
            icons.add(bottomRightIcon)
            icons.add(topRightIcon)
        } catch (e: Exception) {
        }
        editorView.addSticker(textSticker)

        binding.rvDemo.adapter = toolsAdapter
        binding.rvDemo.layoutManager = LinearLayoutManager(getHostActivity(), LinearLayoutManager.HORIZONTAL, false)
        // The only tool in the list is the images entry; its clicks go to ToolSelectionCallback.
        toolsAdapter.onItemClick = ToolSelectionCallback(this, 8)
        val imagesIcon = ContextCompat.getDrawable(getHostActivity(), R.drawable.ic_images)
        toolsAdapter.submitItems(listOf(ToolItem(imagesIcon)))

    }

    /**
     * The same highlight, called on the selected view (the text dialog's tab listeners).
     */
    @JvmName("highlightSelectedView")
    fun View.highlightSelected(allViews: List<*>) = highlightSelected(this, allViews.filterIsInstance<View>())

    /**
     * The text dialog's field: its keyboard's action key closes the keyboard.
     */
    fun bindEditText(editText: EditText) {
        // Returning false leaves the action unconsumed, so the field's default editor action still
        // runs after the keyboard hides.
        editText.setOnEditorActionListener { view, _, _ ->
            hideKeyboard(view)
            false
        }
    }

    fun hideKeyboard(view: View) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Returns the encoded bytes, or null if any step throws; with an empty bitmaps list it yields
     * only the six-byte header plus the one-byte trailer, seven bytes in all.
     */
    fun generateGif(): ByteArray? {
        var bytes: ByteArray? = null
        try {
            val stream = ByteArrayOutputStream()

            val gifEncoder = AnimatedGifEncoder()
            // 500 ms a frame, which the encoder keeps as 50 hundredths of a second.
            gifEncoder.setDelay(500)

            // GIF header: start writes "GIF89a" and records whether it could.
            gifEncoder.start(stream)

            for (bitmap in bitmaps) {
                gifEncoder.addFrame(bitmap)
            }

            // GIF trailer: only if the header was written, finish writes the single byte 0x3B
            // (59), then returns the encoder to its initial state and drops its references to the
            // stream and frame buffers.
            gifEncoder.finish()

            // Copies everything written so far; the stream is used only inside this method.
            bytes = stream.toByteArray()
        } catch (e: Exception) {
            Log.d("cvv", "generateGIF: ${e.message}")
            val activity: Activity = getHostActivity()
            val message = getString(R.string.are_you_kidding)
            // A failure while building or showing the toast is also dropped, and bytes stays null.
            try {
                val toast = Toast.makeText(activity, message, Toast.LENGTH_SHORT)
                CustomToast.applyContext(toast.view, ToastViewListener(activity))
                CustomToast(activity, toast).show()
            } catch (e: Exception) {
            }
        }
        return bytes
    }

    /**
     * Registered as a field initializer, which runs during construction, before the activity is
     * started as registration requires; picked content goes to TaskCallback.
     */
    @JvmField
    val imagePickerLauncher: ActivityResultLauncher<String> = registerForActivityResult(ActivityResultContracts.GetContent(), TaskCallback(this, 6))
}
