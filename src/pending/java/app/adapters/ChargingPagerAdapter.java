package app.adapters;

import androidx.lifecycle.y_2;

import O0.g_2;
import j0.A_2;
import j0.T_2;
import app.ui.CollectionsFragment;
import app.ui.DownloadsFragment;
import app.ui.GalleryFragment;
import app.ui.LiveGifsFragment;

public final class ChargingPagerAdapter extends g_2 {

    @Override
    public final int a() {
        // This count must equal the number of explicit cases in m(). Page order is collections,
        // live GIFs, downloads, gallery.
        return 4;
    }

    @Override
    public final A_2 m(int position) {
        // Each call returns a new fragment. No instance is cached here.
        switch (position) {
            case 0:
                return new CollectionsFragment();
            case 1:
                return new LiveGifsFragment();
            case 2:
                return new DownloadsFragment();
            case 3:
                return new GalleryFragment();
            // Any other position falls back to the collections page.
            default:
                return new CollectionsFragment();
        }
    }

    public ChargingPagerAdapter(T_2 fragmentManager, y_2 lifecycle) {
        super(fragmentManager, lifecycle);
    }
}
