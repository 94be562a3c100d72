// Stand-in for Material Components' CarouselOrientationHelper (material 1.10 and later, package-private there; the
// served 1.9.0 has none): the edges of a carousel's parent along its orientation, which elmedex's copies extend.
package com.google.android.material.carousel;

public abstract class CarouselOrientationHelper {
    public final int orientation;

    public CarouselOrientationHelper(int orientation) {
        this.orientation = orientation;
    }

    public abstract int getParentBottom();

    public abstract int getParentLeft();

    public abstract int getParentRight();

    public abstract int getParentStart();

    public abstract int getParentTop();
}
