package app.battery2;

import androidx.lifecycle.MutableLiveData;

/**
 * Process-wide mutable statics, none volatile or locked, so a write on one thread has no
 * guaranteed visibility on another. languageCode is read by LocaleUtils.applyLocale on every call.
 */
public abstract class AppDefaults {
    public static long APPLY_VIEW_AS_AD_COUNTER_VALUE = 1L;
    public static int stable;
    public static boolean isRunning;
    public static boolean AD_OPEN_ENABLE = true;
    // Language code used to build the app's locale.
    public static String languageCode = "en";
    public static int selectedIndex;
    public static boolean isVisible;
    public static boolean AD_THEME_INTER_ENABLE = true;
    public static boolean isPaused;
    public static boolean isDirty;
    public static long SPLASH_TIME = 14L;
    public static boolean IS_SMALL_NATIVE_LANDING_ENABLE = true;
    public static boolean APPLY_VIEW_AS_COUNTER_ENABLE = true;
    // GIF (video) mode of the charging animation screen, against static wallpapers.
    public static boolean isEnabled;
    public static boolean IS_NATIVE_SHOW = true;
    public static boolean IS_HOME_COLLECTION_NATIVE_ENABLE = true;
    public static boolean IS_INTER_LOADING_ENABLE = true;
    public static boolean IS_NATIVE_SMALL_DEVICE_DETAIl = true;
    public static boolean IS_NATIVE_SMALL_BATTERY_DETAIl = true;
    public static boolean IS_NATIVE_EXIT_ENABLE = true;
    public static boolean IS_LANGUAGE_SMALL_NATIVE_ENABLE = true;
    public static boolean IS_LANGUAGE_INTER_ENABLE = true;
    // The charging animation screen was opened from the Sleep mode tile or favourites (all animations).
    public static boolean isLoading;
    public static long APP_INTER_COUNTER = 3L;
    public static boolean IS_MAIN_ITEM_INTER_ENABLE = true;
    public static boolean IS_MAIN_BANNER_ENABLE = true;
    public static boolean IS_CHARGING_SMALL_NATIVE_enable = true;
    public static final MutableLiveData firstLiveData = new MutableLiveData();
    public static final MutableLiveData secondLiveData = new MutableLiveData();
    public static final MutableLiveData thirdLiveData = new MutableLiveData(0);
    public static final MutableLiveData fourthLiveData = new MutableLiveData(0);
    // Theme index (SELECTED_THEME_KEY), set at start and when a theme is applied.
    public static int selectedTheme;
    // BatteryAlertEvent of each battery broadcast, observed by the battery screens.
    public static final MutableLiveData stateLiveDataA = new MutableLiveData();
    // TRUE when the downloads tab opens or a static wallpaper is set.
    public static final MutableLiveData stateLiveDataB = new MutableLiveData();
    // TRUE on charger disconnect, FALSE on connect.
    public static final MutableLiveData stateLiveDataC = new MutableLiveData();
    // TRUE when the GIF/wallpaper tab changes, so the tab fragments reload.
    public static final MutableLiveData stateLiveDataD = new MutableLiveData();
}
