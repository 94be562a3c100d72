package app.battery2;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import java.util.ArrayList;
import java.util.Locale;

import app.models.LanguageEntry;

public abstract class LocaleUtils {

    /**
     * Filled on the first getLanguages call and then returned as is; callers get this shared list,
     * so changing it changes every later result.
     */
    public static final ArrayList languages = new ArrayList();

    /**
     * Not synchronized: two threads seeing the list empty at once would both fill it, leaving
     * every language twice.
     */
    public static ArrayList getLanguages() {
        ArrayList arrayList = languages;
        if (arrayList.isEmpty()) {
            // English comes first, the rest in order of English name. The last argument is an ISO
            // 639 code, some three letters long (bho, fil), suitable for new Locale.
            arrayList.add(new LanguageEntry("English", 2131230954, "English", "en"));
            arrayList.add(new LanguageEntry("Afrikaans", 2131230944, "Afrikaans", "af"));
            arrayList.add(new LanguageEntry("Arabic", 2131230945, "\u0627\u0644\u0639\u0631\u0628\u064a\u0629", "ar"));
            arrayList.add(new LanguageEntry("Bengali", 2131230946, "\u09ac\u09be\u0982\u09b2\u09be", "bn"));
            arrayList.add(new LanguageEntry("Bhojpuri", 2131230947, "\u092d\u094b\u091c\u092a\u0941\u0930\u0940", "bho"));
            arrayList.add(new LanguageEntry("Bulgarian", 2131230948, "\u0431\u044a\u043b\u0433\u0430\u0440\u0441\u043a\u0438", "bg"));
            arrayList.add(new LanguageEntry("Chinese", 2131230950, "\u4e2d\u6587", "zh"));
            arrayList.add(new LanguageEntry("Czech", 2131230951, "\u010de\u0161tina", "cs"));
            arrayList.add(new LanguageEntry("Danish", 2131230952, "Dansk", "da"));
            arrayList.add(new LanguageEntry("Dutch", 2131230953, "Nederlands", "nl"));
            arrayList.add(new LanguageEntry("Filipino", 2131230955, "Filipino", "fil"));
            arrayList.add(new LanguageEntry("Finnish", 2131230956, "Suomi", "fi"));
            arrayList.add(new LanguageEntry("French", 2131230957, "Fran\u00e7ais", "fr"));
            arrayList.add(new LanguageEntry("German", 2131230958, "Deutsch", "de"));
            arrayList.add(new LanguageEntry("Greek", 2131230959, "\u0395\u03bb\u03bb\u03b7\u03bd\u03b9\u03ba\u03ac", "el"));
            arrayList.add(new LanguageEntry("Guarani", 2131230960, "Ava\u00f1e'\u1ebd", "gn"));
            arrayList.add(new LanguageEntry("Hausa", 2131230961, "Hausa", "ha"));
            arrayList.add(new LanguageEntry("Hebrew", 2131230962, "\u05e2\u05d1\u05e8\u05d9\u05ea", "he"));
            arrayList.add(new LanguageEntry("Hindi", 2131230963, "\u0939\u093f\u0928\u094d\u0926\u0940", "hi"));
            arrayList.add(new LanguageEntry("Hungarian", 2131230964, "Magyar", "hu"));
            arrayList.add(new LanguageEntry("Indonesian", 2131230965, "Bahasa Indonesia", "id"));
            arrayList.add(new LanguageEntry("Italian", 2131230966, "Italiano", "it"));
            arrayList.add(new LanguageEntry("Japanese", 2131230967, "\u65e5\u672c\u8a9e", "ja"));
            arrayList.add(new LanguageEntry("Korean", 2131230968, "\ud55c\uad6d\uc5b4", "ko"));
            arrayList.add(new LanguageEntry("Malay", 2131230969, "Bahasa Melayu", "ms"));
            arrayList.add(new LanguageEntry("Marathi", 2131230970, "\u092e\u0930\u093e\u0920\u0940", "mr"));
            arrayList.add(new LanguageEntry("Myanmar(Burmese)", 2131230949, "\u1019\u103c\u1014\u103a\u1019\u102c(\u1017\u1019\u102c)", "my"));
            arrayList.add(new LanguageEntry("Persian", 2131230971, "\u0641\u0627\u0631\u0633\u06cc", "fa"));
            arrayList.add(new LanguageEntry("Polish", 2131230972, "Polski", "pl"));
            arrayList.add(new LanguageEntry("Portuguese", 2131230973, "Portugu\u00eas", "pt"));
            arrayList.add(new LanguageEntry("Quechua", 2131230974, "Runasimi", "qu"));
            arrayList.add(new LanguageEntry("Romanian", 2131230975, "Rom\u00e2n\u0103", "ro"));
            arrayList.add(new LanguageEntry("Russian", 2131230976, "\u0420\u0443\u0441\u0441\u043a\u0438\u0439", "ru"));
            arrayList.add(new LanguageEntry("Serbian", 2131230977, "\u0441\u0440\u043f\u0441\u043a\u0438", "sr"));
            arrayList.add(new LanguageEntry("Spanish", 2131230978, "Espa\u00f1ol", "es"));
            arrayList.add(new LanguageEntry("Swahili", 2131230979, "Kiswahili", "sw"));
            arrayList.add(new LanguageEntry("Swedish", 2131230980, "Svenska", "sv"));
            arrayList.add(new LanguageEntry("Tamil", 2131230981, "\u0ba4\u0bae\u0bbf\u0bb4\u0bcd", "ta"));
            arrayList.add(new LanguageEntry("Telugu", 2131230982, "\u0c24\u0c46\u0c32\u0c41\u0c17\u0c41", "te"));
            arrayList.add(new LanguageEntry("Thai", 2131230983, "\u0e44\u0e17\u0e22", "th"));
            arrayList.add(new LanguageEntry("Turkish", 2131230984, "T\u00fcrk\u00e7e", "tr"));
            arrayList.add(new LanguageEntry("Ukrainian", 2131230985, "\u0443\u043a\u0440\u0430\u0457\u043d\u0441\u044c\u043a\u0430", "uk"));
            arrayList.add(new LanguageEntry("Urdu", 2131230986, "\u0627\u0631\u062f\u0648", "ur"));
            arrayList.add(new LanguageEntry("Vietnamese", 2131230987, "Ti\u1ebfng Vi\u1ec7t", "vi"));
            arrayList.add(new LanguageEntry("Zulu", 2131230988, "isiZulu", "zu"));
        }
        return arrayList;
    }

    // Returns a context whose configuration uses the selected app language.
    public static Context applyLocale(Context context) {
        // A null context yields null instead of an exception.
        if (context == null) {
            return null;
        }
        // API 24 and up returns a new context and leaves the passed one's resources as they were;
        // older versions change the shared Resources in place and return the same context.
        if (Build.VERSION.SDK_INT >= 24) {
            // languageCode is read on each call, so a changed code only applies to contexts passed
            // through here again.
            Locale locale = new Locale(AppDefaults.languageCode);
            // Changes the default locale for the whole process, which also affects locale-aware
            // formatting elsewhere.
            Locale.setDefault(locale);
            Configuration configuration = new Configuration(context.getResources().getConfiguration());
            configuration.setLocale(locale);
            // Follows the locale, so ar, he, fa and ur lay views out right to left.
            configuration.setLayoutDirection(locale);
            context = context.createConfigurationContext(configuration);
        } else {
            Locale locale = new Locale(AppDefaults.languageCode);
            Locale.setDefault(locale);
            Resources resources = context.getResources();
            Configuration configuration = resources.getConfiguration();
            configuration.locale = locale;
            configuration.setLayoutDirection(locale);
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return context;
    }
}
