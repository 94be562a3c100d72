package app.binding;

import android.content.SharedPreferences;
import android.os.BatteryManager;

import app.battery.BatteryStateListener;
import app.battery.BatteryStatusProvider;
import app.battery2.TextToSpeechHelper;
import app.playback.MediaPlayerController;
import app.prefs.FcmRegistrationStore;
import app.screen.ScreenStateListener;
import app.managers.ReceiverComponentBuilder;
import app.managers.ViewComponentBuilder;
import kotlinx.coroutines.CoroutineScope;
import app.media.MediaRepository;
import app.modules.ApplicationContextModule;
import app.components.ComponentHolder;
import com.google.android.gms.internal.play_billing.ProviderFactory;
import com.zenmerel.charging.animation.app.services.battery.BatteryBroadcastReceiver;
import app.inject.DoubleCheck;
import app.inject.Provider;

/**
 * Root component built from the application context module. The activity, service and fragment
 * components take it as their parent.
 */
public final class ReceiverComponent implements ReceiverInjector, BatteryStatusProvider, BatteryStateListener, ScreenStateListener, ReceiverComponentBuilder, ViewComponentBuilder, ComponentHolder {
    public final ApplicationContextModule moduleHolder;

    /**
     * Field names do not follow index order. For example, provider1 uses index 2 and provider11
     * uses index 13. The index passed in the constructor, not the name, decides what each provider
     * supplies.
     */
    public final Provider provideSharedPreferencesProvider;
    public final Provider provider1;
    public final Provider providesCoroutineScopeProvider;
    public final Provider playerControllerProvide;
    public final Provider provider4;
    public final Provider provider3;
    public final Provider provideMediaRepositoryProvider;
    public final Provider provideMediaPlayerControllerProvider;
    public final Provider contentViews3Provider;
    public final Provider provideBatteryManagerProvider;
    public final Provider provideBroadcastReceiverProvider;
    public final Provider provider11;
    public final Provider provider12;
    public final Provider provideProvider;
    public final Provider provider14;
    public final Provider provider18;
    public final Provider provider8;
    public final Provider provider6;
    public final Provider provideDownloadManagerProvider;
    public final Provider providesDatabaseProvider;
    public final Provider providesWorkerProvider;
    public final Provider provider21;
    public final Provider provideContextProvider;
    public final Provider spriteDataProvide;
    public final Provider moduleHolderProvider;
    public final Provider provideShowAnimationProvider;
    public final Provider provide;
    public final Provider provider26;
    public final Provider provideLayoutInflaterProvider;
    public final Provider provider29;
    public final ReceiverComponent self = this;

    /**
     * Fills the receiver's fields from this component. sharedPreference gets a new
     * FcmRegistrationStore on every call, while the others come from providers.
     */
    public final void injectBroadcastReceiver(BatteryBroadcastReceiver instance) {
        instance.sharedPreference = createPreferences();
        instance.mediaRepository = (MediaRepository) this.provideMediaRepositoryProvider.get();
        instance.coroutineScope = (CoroutineScope) this.providesCoroutineScopeProvider.get();
        instance.mediaPlayerController = (MediaPlayerController) this.provideMediaPlayerControllerProvider.get();
        // textToSpeechHelper comes from contentViews3Provider at index 8. The names do not match,
        // so check the index before renaming.
        instance.textToSpeechHelper = (TextToSpeechHelper) this.contentViews3Provider.get();
        instance.batteryManager = (BatteryManager) this.provideBatteryManagerProvider.get();
    }

    /**
     * Returns a new wrapper on each call around the SharedPreferences from index 0.
     */
    public final FcmRegistrationStore createPreferences() {
        return new FcmRegistrationStore((SharedPreferences) this.provideSharedPreferencesProvider.get());
    }

    /**
     * Indices 0 to 24 go through ProviderFactory. Indices 25 to 29 use SwitchingProvider with a
     * third argument of 1, wrapped in DoubleCheck.provider.
     */
    public ReceiverComponent(ApplicationContextModule applicationContextModuleImpl) {
        this.moduleHolder = applicationContextModuleImpl;
        this.provideSharedPreferencesProvider = ProviderFactory.createProvider(this, 0);
        this.provider1 = ProviderFactory.createProvider(this, 2);
        this.providesCoroutineScopeProvider = ProviderFactory.createProvider(this, 1);
        this.playerControllerProvide = ProviderFactory.createProvider(this, 5);
        this.provider4 = ProviderFactory.createProvider(this, 4);
        this.provider3 = ProviderFactory.createProvider(this, 3);
        this.provideMediaRepositoryProvider = ProviderFactory.createProvider(this, 6);
        this.provideMediaPlayerControllerProvider = ProviderFactory.createProvider(this, 7);
        this.contentViews3Provider = ProviderFactory.createProvider(this, 8);
        this.provideBatteryManagerProvider = ProviderFactory.createProvider(this, 9);
        this.provideBroadcastReceiverProvider = ProviderFactory.createProvider(this, 10);
        this.provider11 = ProviderFactory.createProvider(this, 13);
        this.provider12 = ProviderFactory.createProvider(this, 12);
        this.provideProvider = ProviderFactory.createProvider(this, 14);
        this.provider14 = ProviderFactory.createProvider(this, 11);
        this.provider18 = ProviderFactory.createProvider(this, 15);
        this.provider8 = ProviderFactory.createProvider(this, 16);
        this.provider6 = ProviderFactory.createProvider(this, 17);
        this.provideDownloadManagerProvider = ProviderFactory.createProvider(this, 18);
        this.providesDatabaseProvider = ProviderFactory.createProvider(this, 21);
        this.providesWorkerProvider = ProviderFactory.createProvider(this, 20);
        this.provider21 = ProviderFactory.createProvider(this, 19);
        this.provideContextProvider = ProviderFactory.createProvider(this, 22);
        this.spriteDataProvide = ProviderFactory.createProvider(this, 23);
        this.moduleHolderProvider = ProviderFactory.createProvider(this, 24);
        this.provideShowAnimationProvider = DoubleCheck.provider(new SwitchingProvider(this, 25, 1));
        // Fields are not in index order here: provide uses 27 and provider26 uses 26.
        this.provide = DoubleCheck.provider(new SwitchingProvider(this, 27, 1));
        this.provider26 = DoubleCheck.provider(new SwitchingProvider(this, 26, 1));
        this.provideLayoutInflaterProvider = DoubleCheck.provider(new SwitchingProvider(this, 28, 1));
        this.provider29 = DoubleCheck.provider(new SwitchingProvider(this, 29, 1));
    }
}
