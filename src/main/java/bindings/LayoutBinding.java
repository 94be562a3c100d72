/*
 * Its one method hands back the view that the binding wraps.
 */
package bindings;

import android.view.View;

/**
 * A native ad layout's view binding: NativeAdUtils fills the ad into the view it holds.
 */
public interface LayoutBinding {
    View getView();
}
