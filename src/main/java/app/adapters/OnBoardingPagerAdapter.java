/*
 * Builds each onboarding page on demand. FragmentStateAdapter may destroy and recreate pages, and
 * the arguments bundle is kept with the fragment's saved state.
 */
package app.adapters;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.ui.FlagFragment;

/**
 * The onboarding pager's three pages: each a FlagFragment whose "Flag" argument is its position.
 */
public final class OnBoardingPagerAdapter extends FragmentStateAdapter {

    public OnBoardingPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public int getItemCount() {
        // Fixed at three pages, so positions run from 0 to 2.
        return 3;
    }

    @Override
    public Fragment createFragment(int position) {
        FlagFragment fragment = new FlagFragment();
        Bundle arguments = new Bundle();
        // For example, the page at position 2 gets Flag = 2.
        arguments.putInt("Flag", position);
        fragment.setArguments(arguments);
        return fragment;
    }
}
