package com.zenmerel.charging.animation.app.ui.activities

import adapters.AdapterItemCallback
import adapters.CustomFontsAdapter
import adapters.CustomToolsAdapter
import adapters.ViewClickHandler

import app.ui.layout.PhotoEditorBinding

import app.prefs.TaskCallback

import app.listeners.ActivityInjectorCallback
import app.listeners.SaveGifClickListener

import app.ads.context.CustomToast
import toast.ToastContext

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.RequestManager
import com.google.android.gms.internal.play_billing.B_2
import com.zenmerel.charging.animation.app.R
import com.zenmerel.charging.animation.app.editor.PhotoEditorView

import result.ResultLauncher

import contracts.ResultContract

import java.io.ByteArrayOutputStream
import java.io.IOException

import app.binding.ApplicationComponent
import app.binding.ReceiverComponent

import nativeads.NativeAdActivity

import stickers.GifEncoder
import sticker.DrawableSticker
import sticker.TextSticker
import sticker.TextStyle

import app.sticker.TypedDispatcher
import app.view.util.ViewUtils
import handlers.StickerHandler

import core.ContextHelper

import callbacks.ToolSelectionCallback

import helpers.ValueHolder

import models.ToolItem

/**
 * Editor that places text stickers over an image and encodes the frames collected in bitmaps into
 * a GIF.
 */
class CustomGifActivity : NativeAdActivity() {

    /**
     * Frames for generateGif, encoded in list order.
     */
    val bitmaps = ArrayList<Bitmap>()
    lateinit var binding: PhotoEditorBinding
    lateinit var fontsAdapter: CustomFontsAdapter
    lateinit var colorsAdapter: CustomToolsAdapter
    lateinit var toolsAdapter: CustomToolsAdapter
    lateinit var glide: RequestManager

    var injected = false
    var dialog: Dialog? = null

    init {
        addOnContextAvailableListener(ActivityInjectorCallback(this, 5))
    }

    companion object {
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
    override fun injectMembers()
    {
        // Guarded so that repeated calls do not replace the binding or adapters already in use.
        if (!injected) {
            injected = true
            val hiltEntryPoint = generatedComponent() as ApplicationComponent
            val injectedComponent: ReceiverComponent = hiltEntryPoint.singletonComponent

            preferences = injectedComponent.createPreferences()
            internetController = injectedComponent.internetControllerProvider.get()
            adManager = injectedComponent.adManagerProvider.get()
            interstitialController = injectedComponent.interstitialShowControllerProvider.get()
            consentManager = injectedComponent.consentManagerProvider.get()
            nativeController = injectedComponent.nativeAdControllerProvider.get()
            binding = hiltEntryPoint.photoEditorBindingProvider.get() as PhotoEditorBinding
            fontsAdapter = CustomFontsAdapter(hiltEntryPoint.activity, 1)
            colorsAdapter = CustomToolsAdapter(AdapterItemCallback(10), 1)
            toolsAdapter = CustomToolsAdapter(AdapterItemCallback(12), 2)
            glide = injectedComponent.glideProvider.get()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit and assigned only in injectIfNeeded, so injection must have run
        // before this line.
        setContentView(binding.rootView)

        binding.apply {
            btnSave.setOnClickListener(SaveGifClickListener(this@CustomGifActivity, 0))

            imgTextSize.setOnClickListener(ViewClickHandler(this@CustomGifActivity, 11, this))
            imgTextColour.setOnClickListener(SaveGifClickListener(this@CustomGifActivity, 1))

        }

        val editorBinding = binding
        val editorView: PhotoEditorView = editorBinding.colorView
        editorView.apply {
            invalidate()
            colorPickerListener = true
            postInvalidate()
        }

        val activity: Activity = getHostActivity()
        val textStyle = TextStyle("Enter text here...")
        val textSticker = TextSticker(activity, style = textStyle)
        editorView.onStickerOperationListener = ValueHolder(editorBinding, 14, this)

        val topLeftIcon = DrawableSticker(ContextHelper.getDrawable(editorView.context, 2131230923), 0)
        topLeftIcon.touchListener = TypedDispatcher(8)
        val topRightIcon = DrawableSticker(ContextHelper.getDrawable(editorView.context, 2131230936), 1)
        topRightIcon.touchListener = ViewUtils(8)
        val bottomRightIcon = DrawableSticker(ContextHelper.getDrawable(editorView.context, 2131231171), 3)
        bottomRightIcon.touchListener = TypedDispatcher(9)
        DrawableSticker(ContextHelper.getDrawable(editorView.context, 2131230989), 1).touchListener = StickerHandler(8)

        val icons = editorView.icons
        try {
            // Replaces any icons the view already had, leaving only these three.
            icons.clear()
            icons.add(topLeftIcon)
            icons.add(bottomRightIcon)
            icons.add(topRightIcon)
        } catch (e: Exception) {
        }
        editorView.addSticker(textSticker)

        binding.rvDemo.adapter = toolsAdapter
        binding.rvDemo.layoutManager = LinearLayoutManager(getHostActivity(), LinearLayoutManager.HORIZONTAL, false)
        toolsAdapter.onItemClick = ToolSelectionCallback(this, 8)
        val image1 = ContextHelper.getDrawable(getHostActivity(), R.drawable.ic_images)
        toolsAdapter.submitItems(B_2.m(ToolItem(image1)))

    }
    fun hideKeyboard(view: View) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Returns null only if an exception escapes. With an empty bitmaps list the result is 7 bytes:
     * the 6-byte header plus the trailer byte.
     */
    fun generateGif(): ByteArray? {
        var bytes: ByteArray? = null
        try {
            val stream = ByteArrayOutputStream()

            val gifEncoder = GifEncoder()
            gifEncoder.started = false
            // One flag per palette index; a GIF colour table holds at most 256 entries.
            gifEncoder.usedEntry = BooleanArray(256)
            gifEncoder.firstFrame = true
            gifEncoder.sizeSet = false
            gifEncoder.delay = 50
            gifEncoder.out = stream

            // GIF header
            var headerWritten = false
            try {
                for (i in 0 until 6) {
                    // "GIF89a" is plain ASCII, so each character's code fits in a single byte.
                    gifEncoder.out.write("GIF89a"[i].code.toByte().toInt())
                }
                headerWritten = true
            } catch (e: IOException) {
            }
            // Records whether the header was written. The trailer and the reset below run only if
            // it was.
            gifEncoder.started = headerWritten

            for (bitmap in bitmaps) {
                gifEncoder.addFrame(bitmap)
            }

            if (gifEncoder.started) {
                gifEncoder.started = false
                // GIF trailer
                try {
                    // 59 is 0x3B, the single-byte trailer.
                    gifEncoder.out.write(59)
                    gifEncoder.out.flush()
                } catch (e: IOException) {
                }
                // Returns the encoder to its initial state and drops its references to the stream
                // and frame buffers.
                gifEncoder.out = null
                gifEncoder.image = null
                gifEncoder.pixels = null
                gifEncoder.indexedPixels = null
                gifEncoder.colorTab = null
                gifEncoder.firstFrame = true
            }

            // The local stream still holds everything written, even though the encoder's reference
            // is gone.
            bytes = stream.toByteArray()
        } catch (e: Exception) {
            Log.d("cvv", "generateGIF: ${e.message}")
            // On failure a toast is shown and null is returned.
            val activity: Activity = getHostActivity()
            val message = getString(R.string.are_you_kidding)
            try {
                val toast = Toast.makeText(activity, message, Toast.LENGTH_SHORT)
                CustomToast.applyContext(toast.view, ToastContext(activity))
                CustomToast(activity, toast).show()
            } catch (e: Exception) {
            }
        }
        return bytes
    }

    /**
     * Initialized as a property so registration happens before the activity starts, which the
     * Activity Result API requires.
     */
    val imagePickerLauncher = registerForActivityResult(ResultContract(0), TaskCallback(this, 6)) as ResultLauncher
}
