/*
 * Styleable array of framework and app attribute ids in a fixed order; when passed to
 * obtainStyledAttributes, each attribute's position here is its index in the resulting TypedArray,
 * so reordering shifts every index.
 */
package app.ui.styles;

import com.zenmerel.charging.animation.app.R;

/**
 * Styleable attribute ids: RecyclerView's styleable.
 */
public abstract class StyleAttributes {

    public static final int[] ATTRS = {android.R.attr.orientation, android.R.attr.clipToPadding, android.R.attr.descendantFocusability,
            R.attr.fastScrollEnabled, R.attr.fastScrollHorizontalThumbDrawable, R.attr.fastScrollHorizontalTrackDrawable,
            R.attr.fastScrollVerticalThumbDrawable, R.attr.fastScrollVerticalTrackDrawable, R.attr.layoutManager,
            R.attr.reverseLayout, R.attr.spanCount, R.attr.stackFromEnd};
}
