/*
 * Reports a carousel's parent edges to the Material CarouselOrientationHelper by reading size and
 * padding from a CarouselLayoutManager. The mode picks which axis takes padding: mode 0 insets
 * left and right and uses 0 and the full height for top and bottom, while other modes inset top
 * and bottom and use 0 and the full width for left and right. CarouselItemDecoration builds mode 1
 * for horizontal carousels and mode 0 otherwise to get keyline endpoints.
 */
package elmedex;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.carousel.CarouselOrientationHelper;

public final class CarouselScrollBounds extends CarouselOrientationHelper {
    /**
     * 0 selects the padded-horizontal edges; any other value selects the padded-vertical edges.
     */
    public final int mode;
    public final CarouselLayoutManager layoutManager;

    public CarouselScrollBounds(CarouselLayoutManager layoutManager, int mode) {
        // Mode 1 passes 0 (horizontal) to the superclass and any other mode passes 1 (vertical).
        super(mode == 1 ? RecyclerView.HORIZONTAL : RecyclerView.VERTICAL);
        this.mode = mode;
        this.layoutManager = layoutManager;
    }

    @Override
    public final int getParentBottom() {
        switch (this.mode) {
            case 0:
                return this.layoutManager.getHeight();
            default:
                CarouselLayoutManager manager = this.layoutManager;
                // Modes other than 0 subtract the bottom padding from the height, so 1080 with 40 gives 1040.
                return manager.getHeight() - manager.getPaddingBottom();
        }
    }

    @Override
    public final int getParentLeft() {
        // Mode 0 starts inside the left padding; other modes start at the raw edge 0.
        switch (this.mode) {
            case 0:
                return this.layoutManager.getPaddingLeft();
            default:
                return 0;
        }
    }

    @Override
    public final int getParentRight() {
        // Mode 0 ends inside the right padding, e.g. 720 - 16 = 704; other modes return the full
        // width.
        switch (this.mode) {
            case 0:
                CarouselLayoutManager manager = this.layoutManager;
                return manager.getWidth() - manager.getPaddingRight();
            default:
                return this.layoutManager.getWidth();
        }
    }

    @Override
    public final int getParentStart() {
        // Mode 0 always reports 0, ignoring layout direction.
        switch (this.mode) {
            case 0:
                return 0;
            default:
                // Returns the width only in a right-to-left layout, otherwise 0.
                return this.layoutManager.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? this.layoutManager.getWidth() : 0;
        }
    }

    @Override
    public final int getParentTop() {
        // Mode 0 uses the raw top 0; other modes start below the top padding.
        switch (this.mode) {
            case 0:
                return 0;
            default:
                return this.layoutManager.getPaddingTop();
        }
    }
}
