package app.binding;

import android.app.DownloadManager;
import android.content.Context;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.android.HandlerDispatcher;
import app.ui.layout.DownloadController;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.messaging.ThreadSafeMessageHandler;
import androidx.fragment.app.FragmentActivity;

import java.util.Collections;
import java.util.Set;

/**
 * Per-activity component. Its providers are created against the receiver component and this
 * instance.
 */
public final class ApplicationComponent implements dagger.hilt.android.components.ActivityComponent, FragmentComponentManager.FragmentComponentBuilderEntryPoint, DefaultViewModelFactories.ActivityEntryPoint, GeneratedComponent {
    public final ReceiverComponent singletonComponent;
    public final FragmentActivity activity;
    public final ApplicationComponent self = this;
    public final ActivityComponent serviceLocator;
    /**
     * Each provider gets a fixed index that selects what it supplies, so keep the indices
     * unchanged. Slots 8, 17 and 23 use ViewBindingProvider instead of ProviderFactory.
     */
    public final Provider previewBindingProvider;
    public final Provider batteryDetailsBindingProvider;
    public final Provider batteryStatsBindingProvider;
    public final Provider chargingAnimationBindingProvider;
    public final Provider bindingController;
    public final Provider photoEditorBindingProvider;
    public final Provider deviceDetailsBindingProvider;
    public final Provider favoritesBindingProvider;
    public final ViewBindingProvider favoritesAdapterProvider;
    public final Provider feedbackBindingProvider;
    public final Provider inputListBindingProvider;
    public final Provider mainBindingProvider;
    public final Provider buttonPagerBindingProvider;
    public final Provider permissionsBindingProvider;
    public final Provider cardsBindingProvider;
    public final Provider webViewBindingProvider;
    public final Provider selectedCategoryBindingProvider;
    public final ViewBindingProvider imagesAdapterProvider;
    public final Provider adjustPanelBindingProvider;
    public final Provider settingsBindingProvider;
    public final Provider splashBindingProvider;
    public final Provider thumbnailItemBindingProvider;
    public final Provider bindingProvider;
    public final ViewBindingProvider downloadsAdapterProvider;

    /**
     * Builds a new DownloadController on every call. Only its dependencies come from the receiver
     * component's providers.
     */
    public final DownloadController createDownloader() {
        ReceiverComponent component = this.singletonComponent;
        Context it = component.applicationContext();
        // The application context is checked before it goes into the controller.
        Preconditions.checkNotNullFromProvides(it);
        DownloadManager downloadManager = (DownloadManager) component.provideDownloadManagerProvider.get();
        CoroutineScope coroutineScope = (CoroutineScope) component.coroutineScopeProvider.get();
        HandlerDispatcher mediaRepository = (HandlerDispatcher) component.provideMediaRepositoryProvider.get();
        return new DownloadController(it, downloadManager, coroutineScope, mediaRepository);
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // The key set holds the single key. The key string is used as it stands.
        Set<String> keys = Collections.singleton("D5.j");
        ReceiverComponent component = this.singletonComponent;
        // A new handler is created on each call and pointed at the receiver component before it is
        // passed on.
        ThreadSafeMessageHandler builder = new ThreadSafeMessageHandler();
        builder.component = component;
        builder.retained = this.serviceLocator;
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(keys, builder);
    }

    /** Builds the fragment component (ServiceComponent) under this one. */
    @Override
    public final FragmentComponentBuilder fragmentComponentBuilder() {
        return new ComponentBuilders.Fragment(this);
    }

    /**
     * Every provider receives both the receiver component and this component, so later lookups can
     * reach either one. The indices run 0 to 23 in field order.
     */
    public ApplicationComponent(ReceiverComponent applicationContextImpl, ActivityComponent serviceLocatorImpl, FragmentActivity activityImpl) {
        this.singletonComponent = applicationContextImpl;
        this.serviceLocator = serviceLocatorImpl;
        this.activity = activityImpl;
        this.previewBindingProvider = ProviderFactory.createProvider(applicationContextImpl, this, 0);
        this.batteryDetailsBindingProvider = ProviderFactory.createProvider(applicationContextImpl, this, 1);
        this.batteryStatsBindingProvider = ProviderFactory.createProvider(applicationContextImpl, this, 2);
        this.chargingAnimationBindingProvider = ProviderFactory.createProvider(applicationContextImpl, this, 3);
        this.bindingController = ProviderFactory.createProvider(applicationContextImpl, this, 4);
        this.photoEditorBindingProvider = ProviderFactory.createProvider(applicationContextImpl, this, 5);
        this.deviceDetailsBindingProvider = ProviderFactory.createProvider(applicationContextImpl, this, 6);
        this.favoritesBindingProvider = ProviderFactory.createProvider(applicationContextImpl, this, 7);
        this.favoritesAdapterProvider = new ViewBindingProvider(applicationContextImpl, this, 8);
        this.feedbackBindingProvider = ProviderFactory.createProvider(applicationContextImpl, this, 9);
        this.inputListBindingProvider = ProviderFactory.createProvider(applicationContextImpl, this, 10);
        this.mainBindingProvider = ProviderFactory.createProvider(applicationContextImpl, this, 11);
        this.buttonPagerBindingProvider = ProviderFactory.createProvider(applicationContextImpl, this, 12);
        this.permissionsBindingProvider = ProviderFactory.createProvider(applicationContextImpl, this, 13);
        this.cardsBindingProvider = ProviderFactory.createProvider(applicationContextImpl, this, 14);
        this.webViewBindingProvider = ProviderFactory.createProvider(applicationContextImpl, this, 15);
        this.selectedCategoryBindingProvider = ProviderFactory.createProvider(applicationContextImpl, this, 16);
        this.imagesAdapterProvider = new ViewBindingProvider(applicationContextImpl, this, 17);
        this.adjustPanelBindingProvider = ProviderFactory.createProvider(applicationContextImpl, this, 18);
        this.settingsBindingProvider = ProviderFactory.createProvider(applicationContextImpl, this, 19);
        this.splashBindingProvider = ProviderFactory.createProvider(applicationContextImpl, this, 20);
        this.thumbnailItemBindingProvider = ProviderFactory.createProvider(applicationContextImpl, this, 21);
        this.bindingProvider = ProviderFactory.createProvider(applicationContextImpl, this, 22);
        this.downloadsAdapterProvider = new ViewBindingProvider(applicationContextImpl, this, 23);
    }
}
