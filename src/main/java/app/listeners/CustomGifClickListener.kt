package app.listeners

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

import app.delegate.EditorLayoutBinding
import app.battery2.BatteryServiceUtils
import com.zenmerel.charging.animation.app.ui.activities.CustomGifActivity

/**
 * switchCase 0 selects layoutTop, 1 layoutMiddle, any other value layoutEnd; each highlights that
 * layout against updateVisibilities.
 */
class CustomGifClickListener(
    private val listener: CustomGifActivity,
    private val binding: EditorLayoutBinding,
    private val updateVisibilities: List<*>,
    private val switchCase: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // A local, so that inside listener.run it is still this dialog's binding, not the
        // activity's own binding.
        val binding = binding
        when (switchCase) {
            0 -> {
                val menuLayout = binding.run { layoutTop }
                listener.run {
                    menuLayout.highlightSelected(updateVisibilities)
                    arrayOf(binding.relativeLayout, binding.layoutBottom).forEach {
                        BatteryServiceUtils.setVisibilityMode(it, 1)
                    }
                    (binding.editText).apply {
                        // getSystemService resolves to the activity from the enclosing run, not
                        // the EditText.
                        val inputMethodManager =
                            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        // Focus comes first because showSoftInput acts only on the focused view;
                        // SHOW_IMPLICIT lets the system decline.
                        requestFocus()
                        inputMethodManager.showSoftInput(
                            this,
                            InputMethodManager.SHOW_IMPLICIT
                        )
                    }
                }
            }
            1 -> {
                val menuLayout = binding.run { layoutMiddle }
                listener.run {
                    menuLayout.highlightSelected(updateVisibilities)
                    // Middle and end set the two layouts to opposite modes and hide the keyboard
                    // the top case shows.
                    BatteryServiceUtils.setVisibilityMode(binding.relativeLayout, 0)
                    BatteryServiceUtils.setVisibilityMode(binding.layoutBottom, 1)
                    hideKeyboard(binding.editText)
                }
            }
            else -> {
                val menuLayout = binding.run { layoutEnd }
                listener.run {
                    menuLayout.highlightSelected(updateVisibilities)
                    BatteryServiceUtils.setVisibilityMode(binding.relativeLayout, 1)
                    BatteryServiceUtils.setVisibilityMode(binding.layoutBottom, 0)
                    hideKeyboard(binding.editText)
                }
            }
        }
    }

}
