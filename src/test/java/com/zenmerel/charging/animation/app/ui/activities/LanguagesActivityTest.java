/*
 * Walks the first-run language picker as it is opened from the splash screen. Every row binds; a
 * search narrows the list to Urdu and a tap selects it; clearing the search, picking Arabic and
 * going forward then saves "ar" and opens OnBoardingActivity. The onboarding screen is built from
 * the Intent the picker started, so it shows the locale the picker left in place, which the test
 * checks through the skip button's Arabic text and the right-to-left layout. Language state is
 * global, which is why it is reset after each test.
 */
package com.zenmerel.charging.animation.app.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.battery2.AppDefaults;
import app.state.LanguageState;
import com.zenmerel.charging.animation.app.MyApp;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LanguagesActivityTest {

    /**
     * AppDefaults.languageCode and the default Locale are static and outlive the test, so they are
     * set back to English for the tests that run later in the same process.
     */
    @After
    public void backToEnglish() {
        AppDefaults.languageCode = "en";
        Locale.setDefault(Locale.US);
    }

    @Test
    public void aChosenLanguageIsSavedAndOnBoardingShowsItsWordsRightToLeft() throws Exception {
        Intent fromSplash = new Intent(RuntimeEnvironment.getApplication(), LanguagesActivity.class).putExtra("fromSplash", true);
        LanguagesActivity languages = Robolectric.buildActivity(LanguagesActivity.class, fromSplash).setup().get();
        ShadowLooper.idleMainLooper();
        // Every row binds, its flag with it, down to the last (Zulu).
        RecyclerView list = languages.binding.recyclerView;
        // 45 is the full number of languages; row() scrolls to each one and lays it out so its
        // holder exists.
        for (int i = 0; i < 45; i++) {
            assertNotNull(SettingsActivityTest.row(list, i).itemView);
        }
        // The search finds Urdu, and a tap chooses it.
        languages.binding.searchBox.setText("Urd");
        BatteryDetailsActivityTest.settle();
        assertEquals(1, list.getAdapter().getItemCount());
        SettingsActivityTest.row(list, 0).itemView.performClick();
        // The tap only records the choice in LanguageState; nothing is saved until forward is
        // pressed.
        assertEquals("ur", LanguageState.selectedCode);
        languages.binding.searchBox.setText("");
        BatteryDetailsActivityTest.settle();
        // English, Afrikaans, Arabic: the third card.
        SettingsActivityTest.row(list, 2).itemView.performClick();
        languages.binding.forwardButton.performClick();

        // The choice is stored in the app's shared preferences under SELECTED_LANGUAGE_KEY.
        assertEquals("ar", ((MyApp) RuntimeEnvironment.getApplication()).getSharedPreference().prefs.getString("SELECTED_LANGUAGE_KEY", null));
        Intent next = shadowOf(languages).getNextStartedActivity();
        assertEquals(OnBoardingActivity.class.getName(), next.getComponent().getClassName());
        OnBoardingActivity onBoarding = Robolectric.buildActivity(OnBoardingActivity.class, next).setup().get();
        assertEquals("تخطي", onBoarding.binding.skipBtn.getText().toString());
        assertEquals(View.LAYOUT_DIRECTION_RTL, onBoarding.binding.root.getLayoutDirection());
    }
}
