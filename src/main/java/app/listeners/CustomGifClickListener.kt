/*
 * Handles a click on one of three editor tabs of CustomGifActivity. It marks the chosen tab layout
 * as selected among tabs and sets visibility modes for the relative layout and the bottom layout
 * through BatteryServiceUtils. It then shows or hides the soft keyboard for the edit text. kind is
 * fixed at construction, so a listener always acts for the same tab.
 */
package app.listeners

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

import app.delegate.EditorLayoutBinding
import app.battery2.BatteryServiceUtils
import com.zenmerel.charging.animation.app.ui.activities.CustomGifActivity

/**
 * kind 0 selects layoutTop, 1 layoutMiddle, any other value layoutEnd; each highlights that
 * layout against tabs.
 */
class CustomGifClickListener(
    private val activity: CustomGifActivity,
    private val binding: EditorLayoutBinding,
    private val tabs: List<*>,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // A local, so that inside activity.run it is still this dialog's binding, not the
        // activity's own binding.
        val binding = binding
        when (kind) {
            0 -> {
                val menuLayout = binding.layoutTop
                activity.run {
                    menuLayout.highlightSelected(tabs)
                    // Tab 0 gives mode 1 to both panels, while tabs 1 and 2 each give mode 0 to
                    // exactly one panel: the relative layout for kind 1 and the bottom layout for
                    // any other value.
                    arrayOf(binding.relativeLayout, binding.layoutBottom).forEach {
                        BatteryServiceUtils.setVisibilityMode(it, 1)
                    }
                    // Inside activity.run, getSystemService is the activity's method. The edit
                    // text is focused before showSoftInput so that the keyboard has a focused view
                    // to attach to.
                    binding.editText.apply {
                        val inputMethodManager =
                            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        requestFocus()
                        inputMethodManager.showSoftInput(
                            this,
                            InputMethodManager.SHOW_IMPLICIT
                        )
                    }
                }
            }
            1 -> {
                val menuLayout = binding.layoutMiddle
                activity.run {
                    menuLayout.highlightSelected(tabs)
                    BatteryServiceUtils.setVisibilityMode(binding.relativeLayout, 0)
                    BatteryServiceUtils.setVisibilityMode(binding.layoutBottom, 1)
                    // Tabs other than 0 hide the keyboard, so a keyboard opened from tab 0 does
                    // not stay up after switching.
                    hideKeyboard(binding.editText)
                }
            }
            else -> {
                val menuLayout = binding.layoutEnd
                activity.run {
                    menuLayout.highlightSelected(tabs)
                    BatteryServiceUtils.setVisibilityMode(binding.relativeLayout, 1)
                    BatteryServiceUtils.setVisibilityMode(binding.layoutBottom, 0)
                    hideKeyboard(binding.editText)
                }
            }
        }
    }

}
