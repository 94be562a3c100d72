/*
 * Activity-scoped Hilt component built from the singleton ReceiverComponent, the retained
 * ActivityComponent and the host FragmentActivity. The constructor creates one provider for each
 * index from 0 to 23, each given both the singleton component and this one, so the index rather
 * than the field name selects the binding. The component also hands out a fragment-level builder,
 * builds Hilt's view-model factory from a one-key set, and assembles a new DownloadController from
 * singleton-level providers whenever asked.
 */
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
 * Implements Hilt's ActivityComponent plus the fragment-builder and view-model-factory entry
 * points, so Hilt can fetch both from an activity's component.
 */
public final class ApplicationComponent implements dagger.hilt.android.components.ActivityComponent, FragmentComponentManager.FragmentComponentBuilderEntryPoint, DefaultViewModelFactories.ActivityEntryPoint, GeneratedComponent {
    public final ReceiverComponent singletonComponent;
    public final FragmentActivity activity;
    public final ApplicationComponent self = this;
    /**
     * Kept so getHiltInternalFactoryFactory can hand the retained component to the view-model
     * builder.
     */
    public final ActivityComponent retainedComponent;
    public final Provider previewBindingProvider;
    public final Provider batteryDetailsBindingProvider;
    public final Provider batteryStatsBindingProvider;
    public final Provider chargingAnimationBindingProvider;
    public final Provider chargingTonesBindingProvider;
    public final Provider photoEditorBindingProvider;
    public final Provider deviceDetailsBindingProvider;
    public final Provider favoritesBindingProvider;
    /**
     * Indexes 8, 17 and 23 are built directly as ViewBindingProvider rather than through
     * ProviderFactory.createProvider, which is why these three fields have that concrete type.
     */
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
    public final Provider viewAsBindingProvider;
    public final ViewBindingProvider downloadsAdapterProvider;

    /**
     * Builds a new DownloadController on every call from the application context and the singleton
     * component's download manager, coroutine scope and main dispatcher providers.
     */
    public final DownloadController createDownloader() {
        ReceiverComponent component = this.singletonComponent;
        Context context = component.applicationContext();
        // Throws if the module gave back a null context, so a controller is never built without
        // one.
        Preconditions.checkNotNullFromProvides(context);
        // The casts are needed because these provider fields are raw; the object bound at each
        // index must be of the cast type or a ClassCastException is thrown here.
        DownloadManager downloadManager = (DownloadManager) component.provideDownloadManagerProvider.get();
        CoroutineScope coroutineScope = component.coroutineScopeProvider.get();
        HandlerDispatcher mainDispatcher = (HandlerDispatcher) component.mainDispatcherProvider.get();
        return new DownloadController(context, downloadManager, coroutineScope, mainDispatcher);
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // The key set holds the single key. The key string is used as it stands.
        Set<String> keys = Collections.singleton("D5.j");
        // Passed to newInstance as the view-model component builder, so it is filled with the
        // singleton and retained components before the factory is made.
        ReceiverComponent component = this.singletonComponent;
        ThreadSafeMessageHandler builder = new ThreadSafeMessageHandler();
        builder.component = component;
        builder.retained = this.retainedComponent;
        // A new factory is created on every call, keyed by the one-entry set above.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(keys, builder);
    }

    /** Builds the fragment component (ServiceComponent) under this one. */
    @Override
    public final FragmentComponentBuilder fragmentComponentBuilder() {
        return new ComponentBuilders.Fragment(this);
    }

    /**
     * Stores the three parent references first; the 24 providers are then created in index order 0
     * to 23, each receiving both the singleton component and this one.
     */
    public ApplicationComponent(ReceiverComponent singletonComponent, ActivityComponent retainedComponent, FragmentActivity activity) {
        this.singletonComponent = singletonComponent;
        this.retainedComponent = retainedComponent;
        this.activity = activity;
        this.previewBindingProvider = ProviderFactory.createProvider(singletonComponent, this, 0);
        this.batteryDetailsBindingProvider = ProviderFactory.createProvider(singletonComponent, this, 1);
        this.batteryStatsBindingProvider = ProviderFactory.createProvider(singletonComponent, this, 2);
        this.chargingAnimationBindingProvider = ProviderFactory.createProvider(singletonComponent, this, 3);
        this.chargingTonesBindingProvider = ProviderFactory.createProvider(singletonComponent, this, 4);
        this.photoEditorBindingProvider = ProviderFactory.createProvider(singletonComponent, this, 5);
        this.deviceDetailsBindingProvider = ProviderFactory.createProvider(singletonComponent, this, 6);
        this.favoritesBindingProvider = ProviderFactory.createProvider(singletonComponent, this, 7);
        this.favoritesAdapterProvider = new ViewBindingProvider(singletonComponent, this, 8);
        this.feedbackBindingProvider = ProviderFactory.createProvider(singletonComponent, this, 9);
        this.inputListBindingProvider = ProviderFactory.createProvider(singletonComponent, this, 10);
        this.mainBindingProvider = ProviderFactory.createProvider(singletonComponent, this, 11);
        this.buttonPagerBindingProvider = ProviderFactory.createProvider(singletonComponent, this, 12);
        this.permissionsBindingProvider = ProviderFactory.createProvider(singletonComponent, this, 13);
        this.cardsBindingProvider = ProviderFactory.createProvider(singletonComponent, this, 14);
        this.webViewBindingProvider = ProviderFactory.createProvider(singletonComponent, this, 15);
        this.selectedCategoryBindingProvider = ProviderFactory.createProvider(singletonComponent, this, 16);
        this.imagesAdapterProvider = new ViewBindingProvider(singletonComponent, this, 17);
        this.adjustPanelBindingProvider = ProviderFactory.createProvider(singletonComponent, this, 18);
        this.settingsBindingProvider = ProviderFactory.createProvider(singletonComponent, this, 19);
        this.splashBindingProvider = ProviderFactory.createProvider(singletonComponent, this, 20);
        this.thumbnailItemBindingProvider = ProviderFactory.createProvider(singletonComponent, this, 21);
        this.viewAsBindingProvider = ProviderFactory.createProvider(singletonComponent, this, 22);
        this.downloadsAdapterProvider = new ViewBindingProvider(singletonComponent, this, 23);
    }
}
