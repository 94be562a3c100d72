/*
 * Supplies the language picker's fixed list of languages and applies the chosen language code from
 * AppDefaults.languageCode to a context. getLanguages fills one shared static list on its first
 * call and returns that same list afterward, giving 45 entries in a fixed order. applyLocale reads
 * AppDefaults.languageCode each time it runs, so that field must be set before the call for a new
 * language to take effect. The call also changes the process-wide default locale.
 */
package app.battery2;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import java.util.ArrayList;
import java.util.Locale;

import app.models.LanguageEntry;
import com.zenmerel.charging.animation.app.R;

public abstract class LocaleUtils {

    /**
     * Shared by every caller, filled lazily by getLanguages and never cleared in this class.
     */
    public static final ArrayList languages = new ArrayList();

    public static ArrayList getLanguages() {
        // A list that is already non-empty, even from a caller's own additions, is returned as is;
        // a list that was emptied is refilled with all 45 entries.
        if (languages.isEmpty()) {
            // Each entry holds the English name, a flag drawable, a display name (in Unicode
            // escapes where the script is not Latin) and a language code; English sits at index 0
            // and the rest follow in English alphabetical order.
            languages.add(new LanguageEntry("English", R.drawable.flag_en, "English", "en"));
            languages.add(new LanguageEntry("Afrikaans", R.drawable.flag_af, "Afrikaans", "af"));
            languages.add(new LanguageEntry("Arabic", R.drawable.flag_ar, "\u0627\u0644\u0639\u0631\u0628\u064a\u0629", "ar"));
            languages.add(new LanguageEntry("Bengali", R.drawable.flag_bn, "\u09ac\u09be\u0982\u09b2\u09be", "bn"));
            // Codes are not all two letters, as "bho" and "fil" show; applyLocale passes whatever
            // code AppDefaults.languageCode holds to new Locale unchanged.
            languages.add(new LanguageEntry("Bhojpuri", R.drawable.flag_bho, "\u092d\u094b\u091c\u092a\u0941\u0930\u0940", "bho"));
            languages.add(new LanguageEntry("Bulgarian", R.drawable.flag_bg, "\u0431\u044a\u043b\u0433\u0430\u0440\u0441\u043a\u0438", "bg"));
            languages.add(new LanguageEntry("Chinese", R.drawable.flag_zh, "\u4e2d\u6587", "zh"));
            languages.add(new LanguageEntry("Czech", R.drawable.flag_cs, "\u010de\u0161tina", "cs"));
            languages.add(new LanguageEntry("Danish", R.drawable.flag_da, "Dansk", "da"));
            languages.add(new LanguageEntry("Dutch", R.drawable.flag_nl, "Nederlands", "nl"));
            languages.add(new LanguageEntry("Filipino", R.drawable.flag_fil, "Filipino", "fil"));
            languages.add(new LanguageEntry("Finnish", R.drawable.flag_fi, "Suomi", "fi"));
            languages.add(new LanguageEntry("French", R.drawable.flag_fr, "Fran\u00e7ais", "fr"));
            languages.add(new LanguageEntry("German", R.drawable.flag_de, "Deutsch", "de"));
            languages.add(new LanguageEntry("Greek", R.drawable.flag_el, "\u0395\u03bb\u03bb\u03b7\u03bd\u03b9\u03ba\u03ac", "el"));
            languages.add(new LanguageEntry("Guarani", R.drawable.flag_gn, "Ava\u00f1e'\u1ebd", "gn"));
            languages.add(new LanguageEntry("Hausa", R.drawable.flag_ha, "Hausa", "ha"));
            languages.add(new LanguageEntry("Hebrew", R.drawable.flag_he, "\u05e2\u05d1\u05e8\u05d9\u05ea", "he"));
            languages.add(new LanguageEntry("Hindi", R.drawable.flag_hi, "\u0939\u093f\u0928\u094d\u0926\u0940", "hi"));
            languages.add(new LanguageEntry("Hungarian", R.drawable.flag_hu, "Magyar", "hu"));
            languages.add(new LanguageEntry("Indonesian", R.drawable.flag_id, "Bahasa Indonesia", "id"));
            languages.add(new LanguageEntry("Italian", R.drawable.flag_it, "Italiano", "it"));
            languages.add(new LanguageEntry("Japanese", R.drawable.flag_ja, "\u65e5\u672c\u8a9e", "ja"));
            languages.add(new LanguageEntry("Korean", R.drawable.flag_ko, "\ud55c\uad6d\uc5b4", "ko"));
            languages.add(new LanguageEntry("Malay", R.drawable.flag_ms, "Bahasa Melayu", "ms"));
            languages.add(new LanguageEntry("Marathi", R.drawable.flag_mr, "\u092e\u0930\u093e\u0920\u0940", "mr"));
            languages.add(new LanguageEntry("Myanmar(Burmese)", R.drawable.flag_my, "\u1019\u103c\u1014\u103a\u1019\u102c(\u1017\u1019\u102c)", "my"));
            languages.add(new LanguageEntry("Persian", R.drawable.flag_fa, "\u0641\u0627\u0631\u0633\u06cc", "fa"));
            languages.add(new LanguageEntry("Polish", R.drawable.flag_pl, "Polski", "pl"));
            languages.add(new LanguageEntry("Portuguese", R.drawable.flag_pt, "Portugu\u00eas", "pt"));
            languages.add(new LanguageEntry("Quechua", R.drawable.flag_qu, "Runasimi", "qu"));
            languages.add(new LanguageEntry("Romanian", R.drawable.flag_ro, "Rom\u00e2n\u0103", "ro"));
            languages.add(new LanguageEntry("Russian", R.drawable.flag_ru, "\u0420\u0443\u0441\u0441\u043a\u0438\u0439", "ru"));
            languages.add(new LanguageEntry("Serbian", R.drawable.flag_sr, "\u0441\u0440\u043f\u0441\u043a\u0438", "sr"));
            languages.add(new LanguageEntry("Spanish", R.drawable.flag_es, "Espa\u00f1ol", "es"));
            languages.add(new LanguageEntry("Swahili", R.drawable.flag_sw, "Kiswahili", "sw"));
            languages.add(new LanguageEntry("Swedish", R.drawable.flag_sv, "Svenska", "sv"));
            languages.add(new LanguageEntry("Tamil", R.drawable.flag_ta, "\u0ba4\u0bae\u0bbf\u0bb4\u0bcd", "ta"));
            languages.add(new LanguageEntry("Telugu", R.drawable.flag_te, "\u0c24\u0c46\u0c32\u0c41\u0c17\u0c41", "te"));
            languages.add(new LanguageEntry("Thai", R.drawable.flag_th, "\u0e44\u0e17\u0e22", "th"));
            languages.add(new LanguageEntry("Turkish", R.drawable.flag_tr, "T\u00fcrk\u00e7e", "tr"));
            languages.add(new LanguageEntry("Ukrainian", R.drawable.flag_uk, "\u0443\u043a\u0440\u0430\u0457\u043d\u0441\u044c\u043a\u0430", "uk"));
            languages.add(new LanguageEntry("Urdu", R.drawable.flag_ur, "\u0627\u0631\u062f\u0648", "ur"));
            languages.add(new LanguageEntry("Vietnamese", R.drawable.flag_vi, "Ti\u1ebfng Vi\u1ec7t", "vi"));
            languages.add(new LanguageEntry("Zulu", R.drawable.flag_zu, "isiZulu", "zu"));
        }
        return languages;
    }

    // Returns a context whose configuration uses the selected app language.
    public static Context applyLocale(Context context) {
        // A null context gives a null result rather than an exception.
        if (context == null) {
            return null;
        }
        // From API 24 the configuration is copied and a new context is built, leaving the original
        // resources untouched; older versions change the shared Resources configuration in place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Locale locale = new Locale(AppDefaults.languageCode);
            // Changes the JVM default locale for the whole process, so locale-sensitive calls such
            // as String.format elsewhere are affected too, not just this context.
            Locale.setDefault(locale);
            Configuration configuration = new Configuration(context.getResources().getConfiguration());
            configuration.setLocale(locale);
            // Gives right-to-left layout for codes such as "ar", "he", "fa" and "ur", and
            // left-to-right for the others.
            configuration.setLayoutDirection(locale);
            // The caller must use the returned context, because the one passed in keeps its old
            // configuration.
            context = context.createConfigurationContext(configuration);
        } else {
            Locale locale = new Locale(AppDefaults.languageCode);
            Locale.setDefault(locale);
            Resources resources = context.getResources();
            // On this path the live configuration is edited directly and pushed back with
            // updateConfiguration, so the change reaches every user of these resources.
            Configuration configuration = resources.getConfiguration();
            configuration.locale = locale;
            configuration.setLayoutDirection(locale);
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        // On older versions this is the same context object that was passed in.
        return context;
    }
}
