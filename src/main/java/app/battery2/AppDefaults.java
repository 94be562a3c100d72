package app.battery2;

import androidx.lifecycle.MutableLiveData;

/**
 * Process-wide mutable statics, none volatile or locked, so a write on one thread has no
 * guaranteed visibility on another. languageCode is read by LocaleUtils.applyLocale on every call.
 */
public abstract class AppDefaults {
    public static long firstLong = 1L;
    public static int firstInt;
    public static boolean firstFlag;
    public static boolean secondFlag = true;
    // Language code used to build the app's locale.
    public static String languageCode = "en";
    public static int secondInt;
    public static boolean thirdFlag;
    public static boolean fourthFlag = true;
    public static boolean fifthFlag;
    public static boolean sixthFlag;
    public static long secondLong = 14L;
    public static boolean seventhFlag = true;
    public static boolean eighthFlag = true;
    public static boolean ninthFlag;
    public static boolean tenthFlag = true;
    public static boolean eleventhFlag = true;
    public static boolean twelfthFlag = true;
    public static boolean thirteenthFlag = true;
    public static boolean fourteenthFlag = true;
    public static boolean fifteenthFlag = true;
    public static boolean sixteenthFlag = true;
    public static boolean seventeenthFlag = true;
    public static boolean eighteenthFlag;
    public static long thirdLong = 3L;
    public static boolean nineteenthFlag = true;
    public static boolean twentiethFlag = true;
    public static boolean twentyFirstFlag = true;
    public static final MutableLiveData firstLiveData = new MutableLiveData();
    public static final MutableLiveData secondLiveData = new MutableLiveData();
    public static final MutableLiveData thirdLiveData = new MutableLiveData(0);
    public static final MutableLiveData fourthLiveData = new MutableLiveData(0);
}
