package app.binding;

import app.listeners.AnimationListener;
import app.listeners.ChargeListener;
import app.listeners.ClickListener;
import app.listeners.ContentListener;
import app.listeners.LifecycleListener;
import app.listeners.MarkerAction;
import app.listeners.MarkerInterfaceOne;
import app.listeners.MarkerInterfaceTwo;
import app.listeners.MenuListener;
import app.listeners.PendingAction;
import app.listeners.PlaceholderListener;
import app.listeners.PowerListener;
import app.listeners.ScreenListener;
import app.listeners.ScrollListener;
import app.listeners.SettingsListener;
import app.listeners.ShutdownListener;
import app.listeners.SwipeListener;
import app.listeners.ToneListener;
import app.listeners.TouchListener;
import app.listeners.VolumeListener;
import app.listeners.WallpaperSelectionListener;

import android.app.DownloadManager;
import android.content.Context;

import com.google.android.gms.internal.play_billing.ProviderFactory;

import kotlinx.coroutines.CoroutineScope;
import app.media.MediaRepository;
import app.collect.MapFactory;
import app.delegate.ButtonBinding;
import app.ui.layout.DownloadController;
import app.components.ComponentHolder;
import app.inject.MapProviderFactory;
import app.inject.Provider;
import app.messaging.ThreadSafeMessageHandler;
import app.checks.Preconditions;
import app.generated.GeneratedComponent;
import app.managers.ServiceComponentBuilder;
import androidx.fragment.app.FragmentActivity;

/**
 * Per-activity component. Its providers are created against the receiver component and this
 * instance.
 */
public final class ApplicationComponent implements PowerListener, ChargeListener, AnimationListener, ToneListener, VolumeListener, ScreenListener, ShutdownListener, LifecycleListener, ContentListener, MarkerInterfaceOne, MarkerInterfaceTwo, SettingsListener, WallpaperSelectionListener, ClickListener, MarkerAction, MenuListener, SwipeListener, ScrollListener, PlaceholderListener, TouchListener, PendingAction, GeneratedComponent, ServiceComponentBuilder, ComponentHolder {
    public final ReceiverComponent applicationContext;
    public final FragmentActivity activity;
    public final ApplicationComponent self = this;
    public final ActivityComponent serviceLocator;
    /**
     * Each provider gets a fixed index that selects what it supplies, so keep the indices
     * unchanged. Slots 8, 17 and 23 use ViewBindingProvider instead of ProviderFactory.
     */
    public final Provider provider0;
    public final Provider provider1;
    public final Provider provider2;
    public final Provider provider3;
    public final Provider provider4;
    public final Provider provider5;
    public final Provider provider6;
    public final Provider provider7;
    public final ViewBindingProvider provider8;
    public final Provider provider9;
    public final Provider provider10;
    public final Provider provider11;
    public final Provider provider12;
    public final Provider provider13;
    public final Provider provider14;
    public final Provider provider15;
    public final Provider provider16;
    public final ViewBindingProvider provider17;
    public final Provider provider18;
    public final Provider provider19;
    public final Provider provider20;
    public final Provider provider21;
    public final Provider provider22;
    public final ViewBindingProvider provider23;

    /**
     * Builds a new DownloadController on every call. Only its dependencies come from the receiver
     * component's providers.
     */
    public final DownloadController createDownloader() {
        ReceiverComponent component = this.applicationContext;
        Context it = component.moduleHolder.applicationContext;
        // The application context is checked before it goes into the controller.
        Preconditions.checkNotNullFromProvides(it);
        DownloadManager downloadManager = (DownloadManager) component.provideDownloadManagerProvider.get();
        CoroutineScope coroutineScope = (CoroutineScope) component.providesCoroutineScopeProvider.get();
        MediaRepository mediaRepository = (MediaRepository) component.provideMediaRepositoryProvider.get();
        return new DownloadController(it, downloadManager, coroutineScope, mediaRepository);
    }

    public final ButtonBinding createWorkerConfiguration() {
        // The map is built from the single key and value pair in the array. The key string is used
        // as it stands.
        MapFactory keys = MapFactory.of(1, new Object[]{"D5.j", Boolean.TRUE}, null);
        MapProviderFactory keyMap = new MapProviderFactory(keys);
        ReceiverComponent component = this.applicationContext;
        // A new handler is created on each call and pointed at the receiver component before it is
        // passed on.
        ThreadSafeMessageHandler builder = new ThreadSafeMessageHandler();
        builder.component = component;
        return new ButtonBinding(keyMap, 25, builder);
    }

    /**
     * Every provider receives both the receiver component and this component, so later lookups can
     * reach either one. The indices run 0 to 23 in field order.
     */
    public ApplicationComponent(ReceiverComponent applicationContextImpl, ActivityComponent serviceLocatorImpl, FragmentActivity activityImpl) {
        this.applicationContext = applicationContextImpl;
        this.serviceLocator = serviceLocatorImpl;
        this.activity = activityImpl;
        this.provider0 = ProviderFactory.createProvider(applicationContextImpl, this, 0);
        this.provider1 = ProviderFactory.createProvider(applicationContextImpl, this, 1);
        this.provider2 = ProviderFactory.createProvider(applicationContextImpl, this, 2);
        this.provider3 = ProviderFactory.createProvider(applicationContextImpl, this, 3);
        this.provider4 = ProviderFactory.createProvider(applicationContextImpl, this, 4);
        this.provider5 = ProviderFactory.createProvider(applicationContextImpl, this, 5);
        this.provider6 = ProviderFactory.createProvider(applicationContextImpl, this, 6);
        this.provider7 = ProviderFactory.createProvider(applicationContextImpl, this, 7);
        this.provider8 = new ViewBindingProvider(applicationContextImpl, this, 8);
        this.provider9 = ProviderFactory.createProvider(applicationContextImpl, this, 9);
        this.provider10 = ProviderFactory.createProvider(applicationContextImpl, this, 10);
        this.provider11 = ProviderFactory.createProvider(applicationContextImpl, this, 11);
        this.provider12 = ProviderFactory.createProvider(applicationContextImpl, this, 12);
        this.provider13 = ProviderFactory.createProvider(applicationContextImpl, this, 13);
        this.provider14 = ProviderFactory.createProvider(applicationContextImpl, this, 14);
        this.provider15 = ProviderFactory.createProvider(applicationContextImpl, this, 15);
        this.provider16 = ProviderFactory.createProvider(applicationContextImpl, this, 16);
        this.provider17 = new ViewBindingProvider(applicationContextImpl, this, 17);
        this.provider18 = ProviderFactory.createProvider(applicationContextImpl, this, 18);
        this.provider19 = ProviderFactory.createProvider(applicationContextImpl, this, 19);
        this.provider20 = ProviderFactory.createProvider(applicationContextImpl, this, 20);
        this.provider21 = ProviderFactory.createProvider(applicationContextImpl, this, 21);
        this.provider22 = ProviderFactory.createProvider(applicationContextImpl, this, 22);
        this.provider23 = new ViewBindingProvider(applicationContextImpl, this, 23);
    }
}
