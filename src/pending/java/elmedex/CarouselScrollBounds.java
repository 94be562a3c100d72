package elmedex;

import com.google.android.gms.internal.ads.wp;
import com.google.android.material.carousel.CarouselLayoutManager;

/**
 * Gives edge positions to the superclass, and each getter answers by mode.
 */
public final class CarouselScrollBounds extends wp {
    public final int mode;
    public final CarouselLayoutManager layoutManager;

    public CarouselScrollBounds(CarouselLayoutManager carouselLayoutManager, int i) {
        // Mode 1 passes 0 to the superclass and any other mode passes 1. The second argument is
        // always 2.
        super(i == 1 ? 0 : 1, 2);
        this.mode = i;
        this.layoutManager = carouselLayoutManager;
    }

    @Override
    public final int c() {
        switch (this.mode) {
            case 0:
                return this.layoutManager.o;
            default:
                CarouselLayoutManager manager = this.layoutManager;
                // Modes other than 0 subtract D() from o, so o = 1080 with D() = 40 gives 1040.
                return manager.o - manager.D();
        }
    }

    @Override
    public final int d() {
        switch (this.mode) {
            case 0:
                return this.layoutManager.E();
            default:
                return 0;
        }
    }

    @Override
    public final int e() {
        switch (this.mode) {
            case 0:
                CarouselLayoutManager manager = this.layoutManager;
                return manager.n - manager.F();
            default:
                return this.layoutManager.n;
        }
    }

    @Override
    public final int f() {
        switch (this.mode) {
            case 0:
                return 0;
            default:
                // Returns n only when D0() is true, otherwise 0.
                return this.layoutManager.D0() ? this.layoutManager.n : 0;
        }
    }

    @Override
    public final int g() {
        switch (this.mode) {
            case 0:
                return 0;
            default:
                return this.layoutManager.G();
        }
    }
}
