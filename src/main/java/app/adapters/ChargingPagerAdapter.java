/*
 * Supplies the four pages of a ViewPager2. Each position maps to a newly built fragment, and the
 * FragmentStateAdapter base class saves and restores fragment state through the given manager and
 * lifecycle.
 */
package app.adapters;

import androidx.lifecycle.Lifecycle;

import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import app.ui.CollectionsFragment;
import app.ui.DownloadsFragment;
import app.ui.GalleryFragment;
import app.ui.LiveGifsFragment;

public final class ChargingPagerAdapter extends FragmentStateAdapter {

    @Override
    public final int getItemCount() {
        // This count must equal the number of explicit cases in createFragment(). Page order is collections,
        // live GIFs, downloads, gallery.
        return 4;
    }

    @Override
    public final Fragment createFragment(int position) {
        switch (position) {
            case 0:
                return new CollectionsFragment();
            case 1:
                return new LiveGifsFragment();
            case 2:
                return new DownloadsFragment();
            case 3:
                return new GalleryFragment();
            // Any position outside 0 to 3 falls back to a fresh collections page instead of
            // throwing. With getItemCount() at 4, the pager does not request such a position.
            default:
                return new CollectionsFragment();
        }
    }

    public ChargingPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }
}
