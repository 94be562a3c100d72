/*
 * Swipes through the three onboarding pages with ViewPager2's fake drag. It checks that the
 * get-started button appears only on the last page, that the third page's title is shown there,
 * and that the button opens MainActivity.
 */
package com.zenmerel.charging.animation.app.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import app.battery2.AppDefaults;
import app.ui.FlagFragment;
import androidx.viewpager2.widget.ViewPager2;

import com.zenmerel.charging.animation.app.R;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class OnBoardingActivityTest {

    /** A swipe to the next page, dragged as a finger would. */
    private static void swipe(ViewPager2 pager) {
        // A leftward drag of 60% of the pager's width passes the halfway point, so on release the
        // pager settles on the next page; the second of looper time lets that settling finish
        // before the current item is read.
        pager.beginFakeDrag();
        pager.fakeDragBy(-pager.getWidth() * 0.6f);
        pager.endFakeDrag();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    @Test
    public void swipesPageForwardAndTheLastPagesButtonOpensMain() {
        // The language is forced to English so the page title matches the default string.
        AppDefaults.languageCode = "en";
        OnBoardingActivity onBoarding = Robolectric.buildActivity(OnBoardingActivity.class).setup().get();
        ViewPager2 pager = onBoarding.binding.viewPager;
        assertEquals(View.INVISIBLE, onBoarding.binding.getStartedBtn.getVisibility());
        swipe(pager);
        assertEquals(1, pager.getCurrentItem());
        swipe(pager);
        assertEquals(2, pager.getCurrentItem());
        // ViewPager2's fragment adapter tags each page "f" plus its item id, so "f2" is the third
        // page.
        FlagFragment page = (FlagFragment) onBoarding.getSupportFragmentManager().findFragmentByTag("f2");
        assertEquals(onBoarding.getString(R.string.onboarding_page_three_title), page.binding.titleText.getText().toString());
        assertEquals(View.VISIBLE, onBoarding.binding.getStartedBtn.getVisibility());
        onBoarding.binding.getStartedBtn.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(onBoarding).getNextStartedActivity().getComponent().getClassName());
    }
}
