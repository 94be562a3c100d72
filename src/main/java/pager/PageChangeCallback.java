/*
 * One callback class serves two pagers. Only kind 1 is checked, and every other kind takes the
 * viewer branch, so target's type must match kind or the cast throws.
 */
package pager;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.ui.layout.ButtonPagerBinding;
import com.zenmerel.charging.animation.app.ui.activities.ViewAsActivity;

/**
 * Page changes of two pagers: kind 1 is onboarding (target a ButtonPagerBinding: the current
 * page's indicator is full, the others faded, and "Get started" replaces "Skip" on the last page);
 * kind 2 is the viewer (target a ViewAsActivity, whose selectedPosition follows the page).
 */
public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final Object target;
    public final int kind;

    public PageChangeCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onPageSelected(int position) {
        if (this.kind == 1) {
            ButtonPagerBinding binding = (ButtonPagerBinding) this.target;
            // Hard-wired for three pages. On page 2 the third indicator is at 1 and the first two
            // at 0.4; a page past 2 would leave all three faded.
            binding.firstIndicator.setAlpha(position == 0 ? 1f : 0.4f);
            binding.secondIndicator.setAlpha(position == 1 ? 1f : 0.4f);
            binding.thirdIndicator.setAlpha(position == 2 ? 1f : 0.4f);
            boolean last = position == 2;
            // INVISIBLE keeps both buttons' space, so swapping them does not shift the layout.
            binding.getStartedBtn.setVisibility(last ? View.VISIBLE : View.INVISIBLE);
            binding.skipBtn.setVisibility(last ? View.INVISIBLE : View.VISIBLE);
        } else {
            ((ViewAsActivity) this.target).selectedPosition = position;
        }
    }
}
