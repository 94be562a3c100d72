/*
 * Checks that LocaleUtils.applyLocale turns the saved language code into a new Context. The test
 * sets the code to ar, applies it and reads back the locale and layout direction from the returned
 * context's configuration. It also checks the process-wide default locale and confirms that app
 * strings still resolve through the new context.
 */
package app.battery2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import android.app.Application;
import android.content.Context;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.zenmerel.charging.animation.app.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocaleUtilsTest {

    @After
    public void resetLanguage() {
        // languageCode is a shared static, so it is put back to en after each test.
        AppDefaults.languageCode = "en";
    }

    @Test
    public void savedLanguageDecidesLocaleAndLayoutDirectionOfTheReturnedContext() {
        Context base = RuntimeEnvironment.getApplication();
        AppDefaults.languageCode = "ar";

        Context localized = LocaleUtils.applyLocale(base);

        assertNotSame(base, localized);
        assertEquals("ar", localized.getResources().getConfiguration().getLocales().get(0).getLanguage());
        // ar is a right-to-left language, so the configuration must report RTL.
        assertEquals(View.LAYOUT_DIRECTION_RTL, localized.getResources().getConfiguration().getLayoutDirection());
        // applyLocale also changes the process-wide default Locale, not only the returned context.
        assertEquals("ar", Locale.getDefault().getLanguage());
        // The app's own resources are reached through the new context.
        assertEquals(base.getString(R.string.app_name), localized.getString(R.string.app_name));
    }
}
