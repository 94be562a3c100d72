/*
 * Singleton-level Hilt component built around the ApplicationContextModule. Its constructor
 * creates one provider for each binding index from 0 to 29, most through
 * ProviderFactory.createProvider and index 8 and 25 to 29 as SwitchingProvider, with 25 to 29
 * wrapped in DoubleCheck so each yields one shared instance. The component injects
 * BatteryBroadcastReceiver fields from those providers, exposes the application context, and
 * returns builders for the retained and service child components, passing itself as their parent.
 */
package app.binding;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.BatteryManager;

import ads.AdManager;
import ads.billing.AdsBillingManager;
import ads.startup.ConsentManager;
import ads.startup.InternetController;
import ads.startup.RemoteConfigManager2;
import app.ads.interstitial.InterstitialShowController;
import app.ads.interstitial.InterstitialSplashController;
import app.battery2.NetworkMonitor;
import app.battery2.TextToSpeechHelper;
import com.bumptech.glide.RequestManager;
import nativeads.NativeAdController;
import app.playback.MediaPlayerController;
import app.prefs.FcmRegistrationStore;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.android.HandlerDispatcher;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.internal.GeneratedComponent;
import com.zenmerel.charging.animation.app.services.battery.BatteryBroadcastReceiver;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import java.util.Collections;
import java.util.Set;

/**
 * Implements the entry points Hilt calls to get the retained and service component builders and
 * the fragment get-context fix flag set.
 */
public final class ReceiverComponent implements HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, FragmentGetContextFix.FragmentGetContextFixEntryPoint, GeneratedComponent {
    /**
     * Holds the application context; applicationContext reads it on every call.
     */
    public final ApplicationContextModule moduleHolder;

    /**
     * Field names do not follow index order. The index passed in the constructor, not the name,
     * decides what each provider supplies.
     */
    public final Provider provideSharedPreferencesProvider;
    public final Provider dispatcherProvider;
    /**
     * Typed providers such as this one need no cast at get(), while raw ones like
     * mainDispatcherProvider do.
     */
    public final Provider<CoroutineScope> coroutineScopeProvider;
    public final Provider connectivityManagerProvider;
    public final Provider<InternetController> internetControllerProvider;
    public final Provider onCompleteCallbackProvider;
    public final Provider mainDispatcherProvider;
    public final Provider<MediaPlayerController> mediaPlayerControllerProvider;
    public final Provider<TextToSpeechHelper> textToSpeechHelperProvider;
    public final Provider provideBatteryManagerProvider;
    public final Provider<AdManager> adManagerProvider;
    public final Provider<ConsentManager> consentManagerProvider;
    public final Provider<InterstitialSplashController> interstitialSplashControllerProvider;
    public final Provider interstitialSingleControllerProvider;
    public final Provider<InterstitialShowController> interstitialShowControllerProvider;
    public final Provider<NativeAdController> nativeAdControllerProvider;
    public final Provider<RequestManager> glideProvider;
    public final Provider usageStatsManagerProvider;
    public final Provider provideDownloadManagerProvider;
    public final Provider providesDatabaseProvider;
    public final Provider favouritesDaoProvider;
    public final Provider favouritesDBRepositoryProvider;
    public final Provider<AdsBillingManager> adsBillingManagerProvider;
    public final Provider<NetworkMonitor> networkMonitorProvider;
    public final Provider<RemoteConfigManager2> remoteConfigManagerProvider;
    public final Provider wallpaperHelperProvider;
    public final Provider apiServiceProvider;
    public final Provider apiRepositoryProvider;
    public final Provider powerManagerProvider;
    public final Provider batteryReceiverProvider;
    public final ReceiverComponent self = this;

    /**
     * Fills six receiver fields from this component's providers; every call fetches again, so
     * injecting two receivers runs each provider twice and builds two preference wrappers.
     */
    public final void injectBatteryReceiver(BatteryBroadcastReceiver instance) {
        instance.sharedPreference = createPreferences();
        // Raw providers need these casts; the field named scope receives the main
        // HandlerDispatcher.
        instance.scope = (HandlerDispatcher) this.mainDispatcherProvider.get();
        instance.coroutineScope = this.coroutineScopeProvider.get();
        instance.mediaPlayerController = this.mediaPlayerControllerProvider.get();
        instance.textToSpeechHelper = this.textToSpeechHelperProvider.get();
        instance.batteryManager = (BatteryManager) this.provideBatteryManagerProvider.get();
    }

    /**
     * Wraps the provided SharedPreferences in a new FcmRegistrationStore on each call.
     */
    public final FcmRegistrationStore createPreferences() {
        return new FcmRegistrationStore((SharedPreferences) this.provideSharedPreferencesProvider.get());
    }

    /** The application context held by the module. */
    public final Context applicationContext() {
        // Delegates to Hilt's context factory, which reads the context stored in the module.
        return ApplicationContextModule_ProvideContextFactory.provideContext(this.moduleHolder);
    }

    /** Builds the activity-retained component (ActivityComponent) under this one. */
    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ComponentBuilders.Retained(this);
    }

    /** Builds the service component (FragmentComponent) under this one. */
    @Override
    public final ServiceComponentBuilder serviceComponentBuilder() {
        return new ComponentBuilders.Service(this);
    }

    /** No module contributes the flag: the set is empty, as Hilt generates it by default. */
    @Override
    public final Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }

    /**
     * Stores the module before any provider is made, since each provider receives this component,
     * whose applicationContext reads that module.
     */
    public ReceiverComponent(ApplicationContextModule applicationContextModuleImpl) {
        this.moduleHolder = applicationContextModuleImpl;
        this.provideSharedPreferencesProvider = ProviderFactory.createProvider(this, 0);
        this.dispatcherProvider = ProviderFactory.createProvider(this, 2);
        this.coroutineScopeProvider = ProviderFactory.createProvider(this, 1);
        this.connectivityManagerProvider = ProviderFactory.createProvider(this, 5);
        this.internetControllerProvider = ProviderFactory.createProvider(this, 4);
        this.onCompleteCallbackProvider = ProviderFactory.createProvider(this, 3);
        this.mainDispatcherProvider = ProviderFactory.createProvider(this, 6);
        this.mediaPlayerControllerProvider = ProviderFactory.createProvider(this, 7);
        // Unscoped: each screen and receiver gets its own engine, so MainActivity shutting its own down leaves the battery service's receiver speaking.
        this.textToSpeechHelperProvider = (Provider) new SwitchingProvider(this, 8, 1);
        this.provideBatteryManagerProvider = ProviderFactory.createProvider(this, 9);
        this.adManagerProvider = ProviderFactory.createProvider(this, 10);
        // Indexes 10 to 24 go through ProviderFactory, so any scoping they have is decided there.
        this.consentManagerProvider = ProviderFactory.createProvider(this, 13);
        this.interstitialSplashControllerProvider = ProviderFactory.createProvider(this, 12);
        this.interstitialSingleControllerProvider = ProviderFactory.createProvider(this, 14);
        this.interstitialShowControllerProvider = ProviderFactory.createProvider(this, 11);
        this.nativeAdControllerProvider = ProviderFactory.createProvider(this, 15);
        this.glideProvider = ProviderFactory.createProvider(this, 16);
        this.usageStatsManagerProvider = ProviderFactory.createProvider(this, 17);
        this.provideDownloadManagerProvider = ProviderFactory.createProvider(this, 18);
        this.providesDatabaseProvider = ProviderFactory.createProvider(this, 21);
        this.favouritesDaoProvider = ProviderFactory.createProvider(this, 20);
        this.favouritesDBRepositoryProvider = ProviderFactory.createProvider(this, 19);
        this.adsBillingManagerProvider = ProviderFactory.createProvider(this, 22);
        this.networkMonitorProvider = ProviderFactory.createProvider(this, 23);
        this.remoteConfigManagerProvider = ProviderFactory.createProvider(this, 24);
        // DoubleCheck memoizes: the first get() asks the SwitchingProvider for index 25 under a
        // lock, and later calls return that same object.
        this.wallpaperHelperProvider = DoubleCheck.provider(new SwitchingProvider(this, 25, 1));
        // Fields are not in index order here: apiServiceProvider uses 27 and apiRepositoryProvider uses 26.
        this.apiServiceProvider = DoubleCheck.provider(new SwitchingProvider(this, 27, 1));
        this.apiRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 26, 1));
        // Indexes 28 and 29 are memoized the same way, each yielding one instance per component.
        this.powerManagerProvider = DoubleCheck.provider(new SwitchingProvider(this, 28, 1));
        this.batteryReceiverProvider = DoubleCheck.provider(new SwitchingProvider(this, 29, 1));
    }
}
