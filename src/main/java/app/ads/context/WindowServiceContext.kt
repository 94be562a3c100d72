/*
 * Wraps a Context so that WINDOW_SERVICE lookups return the base WindowManager inside a
 * WindowManagerWrapper bound to holder; other service names pass through unchanged.
 */
package app.ads.context

import android.content.Context
import android.content.ContextWrapper
import android.view.WindowManager

class WindowServiceContext(val holder: ToastViewListener, base: Context) : ContextWrapper(base) {

    override fun getSystemService(name: String): Any? {
        return if (Context.WINDOW_SERVICE == name) {
            WindowManagerWrapper(holder, baseContext.getSystemService(name) as WindowManager)
        } else {
            super.getSystemService(name)
        }
    }
}
