/*
 * Copies values from a FirebaseRemoteConfig instance into static fields of AppDefaults. It is a
 * coroutine body that InitListener launches after a successful fetch or activation. The body never
 * suspends: invokeSuspend reads each key in a fixed order and returns Unit. The create and invoke
 * pair follow the Kotlin suspend-lambda shape, so kotlinx launch can start a fresh copy that is
 * bound to its own continuation.
 */
package ads.startup;

import app.battery2.AppDefaults;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class RemoteConfigFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FirebaseRemoteConfig remoteConfig;

    public RemoteConfigFetcher(FirebaseRemoteConfig remoteConfig, Continuation continuation) {
        super(2, continuation);
        this.remoteConfig = remoteConfig;
    }

    /**
     * Builds a new instance that carries the same config and is bound to the given continuation.
     * The value argument, which is the coroutine scope, is not used.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RemoteConfigFetcher(this.remoteConfig, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Runs the body directly on a fresh copy. Because nothing suspends, returning Unit right
        // away is correct.
        RemoteConfigFetcher fetcher = (RemoteConfigFetcher) create(scope, (Continuation) continuation);
        fetcher.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failed Result. When it is resumed with
        // Unit, this does nothing.
        ResultKt.throwOnFailure(result);
        // Per the Firebase API, getBoolean returns the active value, falls back to any in-app
        // default, and finally returns false. So a key missing everywhere turns its flag off.
        AppDefaults.AD_OPEN_ENABLE = remoteConfig.getBoolean("OPEN_AD_ENABLE");
        AppDefaults.AD_THEME_INTER_ENABLE = remoteConfig.getBoolean("THEME_INTER_ENABLE");
        remoteConfig.getBoolean("THEME_NATIVE_ENABLE");
        AppDefaults.IS_SMALL_NATIVE_LANDING_ENABLE = remoteConfig.getBoolean("IS_SMALL_NATIVE_LANDING_ENABLE");
        remoteConfig.getBoolean("IS_OVERALL_INTERSTITIAL_ENABLE");
        AppDefaults.APPLY_VIEW_AS_COUNTER_ENABLE = remoteConfig.getBoolean("APPLY_VIEW_AS_COUNTER_ENABLE");
        remoteConfig.getBoolean("COLLECTION_NATIVE_SMALL_ENABLE");
        remoteConfig.getBoolean("FEEDBACK_NATIVE_SMALL_ENABLE");
        remoteConfig.getBoolean("GIF_NATIVE_SMALL_ENABLE");
        AppDefaults.IS_NATIVE_SHOW = remoteConfig.getBoolean("IS_NATIVE_SHOW");
        // The remote key and the field name differ here. A rename on either side must keep this
        // pairing intact.
        AppDefaults.IS_HOME_COLLECTION_NATIVE_ENABLE = remoteConfig.getBoolean("VIEW_AS_NATIVE_ENABLE");
        remoteConfig.getBoolean("DEVICE_DETAIL_BANNER_ENABLE");
        remoteConfig.getBoolean("BATTER_DETAIL_BANNER_ENABLE");
        AppDefaults.IS_INTER_LOADING_ENABLE = remoteConfig.getBoolean("INTER_LOADING_ENABLE");
        remoteConfig.getBoolean("Is_Time_base_ad_Enable");
        remoteConfig.getBoolean("IS_EXIT_INTERSTITIAL_ENABLE");
        remoteConfig.getBoolean("IS_SMALL_NATIVE_SETTINGS_ENABLE");
        AppDefaults.IS_NATIVE_SMALL_DEVICE_DETAIl = remoteConfig.getBoolean("IS_SMALL_NATIVE_DEVICE_DETAIL_ENABLE");
        remoteConfig.getBoolean("BATTERY_DETAIL_AB_ENABLE");
        remoteConfig.getBoolean("DEVICE_DETAIL_AB_ENABLE");
        AppDefaults.IS_NATIVE_SMALL_BATTERY_DETAIl = remoteConfig.getBoolean("IS_SMALL_NATIVE_BATTERY_DETAIL_ENABLE");
        remoteConfig.getBoolean("IS_SMALL_NATIVE_DOWNLOADS_ENABLE");
        remoteConfig.getBoolean("IS_SMALL_NATIVE_GALLERY_ENABLE");
        remoteConfig.getBoolean("APPLY_CATEGORY_COUNTER_ENABLE");
        remoteConfig.getBoolean("DOWNLOAD_COUNTER_ENABLE");
        remoteConfig.getBoolean("ANIMATION_INTER_ENABLE");
        remoteConfig.getBoolean("BATTER_USAGE_INTER_ENABLE");
        remoteConfig.getBoolean("FAVOURITE_INTER_ENABLE");
        remoteConfig.getBoolean("SPLASH_NATIVE_ENABLE");
        remoteConfig.getBoolean("FAVOURITE_NATIVE_ENABLE");
        remoteConfig.getBoolean("BATTER_USAGE_NATIVE_ENABLE");
        remoteConfig.getBoolean("SELECTED_CATEGORY_NATIVE_ENABLE");
        remoteConfig.getLong("INTERSTITIAL_LOADING_TIME");
        // Per the Firebase API, getLong falls back to 0 when the key has no active or default
        // value. With no value, the splash time would therefore become 0.
        AppDefaults.SPLASH_TIME = remoteConfig.getLong("SPLASH_TIME");
        remoteConfig.getBoolean("APPLY_COLLECTION_COUNTER_ENABLE");
        AppDefaults.IS_NATIVE_EXIT_ENABLE = remoteConfig.getBoolean("IS_EXIT_NATIVE_ENABLE");
        remoteConfig.getBoolean("TONES_NATIVE_ENABLE");
        remoteConfig.getBoolean("BATTERY_DETAIL_INTER_ENABLE");
        remoteConfig.getBoolean("DEVICE_DETAIL_INTER_ENABLE");
        remoteConfig.getBoolean("FEEDBACK_INTER_ENABLE");
        remoteConfig.getBoolean("SETTINGS_INTER_ENABLE");
        remoteConfig.getBoolean("VIEW_AS_BACK_INTER_ENABLE");
        remoteConfig.getBoolean("TONES_INTER_ENABLE");
        remoteConfig.getBoolean("SET_TONES_NATIVE_ENABLE");
        // The two language keys feed separate flags for the small native ad and the interstitial.
        AppDefaults.IS_LANGUAGE_SMALL_NATIVE_ENABLE = remoteConfig.getBoolean("LANGUAGES_NATIVE_ENABLE");
        AppDefaults.IS_LANGUAGE_INTER_ENABLE = remoteConfig.getBoolean("LANGUAGES_INTER_ENABLE");
        remoteConfig.getBoolean("IS_SINGLE_INTER_ENABLE");
        remoteConfig.getLong("inter_home_delay_in_seconds");
        remoteConfig.getLong("inter_home_add_in_seconds");
        // Counter values are copied as longs. Their meaning depends on code that reads
        // AppDefaults.
        AppDefaults.APPLY_VIEW_AS_AD_COUNTER_VALUE = remoteConfig.getLong("APPLY_VIEW_AS_AD_COUNTER_VALUE");
        AppDefaults.APP_INTER_COUNTER = remoteConfig.getLong("APP_INTER_COUNTER");
        remoteConfig.getLong("APPLY_CATEGORY_AD_COUNTER_VALUE");
        remoteConfig.getLong("DOWNLOAD_BUTTON_AD_COUNTER_VALUE");
        remoteConfig.getLong("INSTANT_INTERSTITIAL_TIME");
        AppDefaults.IS_MAIN_ITEM_INTER_ENABLE = remoteConfig.getBoolean("MAIN_ITEM_INTER_ENABLE");
        remoteConfig.getBoolean("ANIMATION_VIEW_BANNER_ENABLE");
        AppDefaults.IS_MAIN_BANNER_ENABLE = remoteConfig.getBoolean("MAIN_BANNER_ENABLE");
        // Another pair whose key and field name differ: CHARGING_TONES_NATIVE_ENABLE drives
        // IS_CHARGING_SMALL_NATIVE_enable.
        AppDefaults.IS_CHARGING_SMALL_NATIVE_enable = remoteConfig.getBoolean("CHARGING_TONES_NATIVE_ENABLE");
        remoteConfig.getLong("APPLY_COLLECTION_AD_COUNTER_VALUE");
        return Unit.INSTANCE;
    }
}
