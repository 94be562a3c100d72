/*
 * Forces each ImageView added directly to a watched ViewGroup to adjust its bounds and centre-crop
 * its image; other children and removals are ignored.
 */
package nativeads;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public final class AdImageHierarchyListener implements ViewGroup.OnHierarchyChangeListener {
    @Override
    public final void onChildViewAdded(View parent, View child) {
        // Any exception from the setters is swallowed, so adding a child never fails from here.
        try {
            if (child instanceof ImageView) {
                ((ImageView) child).setAdjustViewBounds(true);
                ((ImageView) child).setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public final void onChildViewRemoved(View parent, View child) {
    }
}
