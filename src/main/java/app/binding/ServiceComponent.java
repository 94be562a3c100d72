/*
 * Fragment-level Hilt component holding the singleton and activity components and five memoized
 * providers. Each provider is a SwitchingProvider for an index from 0 to 4, built on the activity
 * component and wrapped in DoubleCheck, so each binding yields one instance per component.
 */
package app.binding;

import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class ServiceComponent implements dagger.hilt.android.components.FragmentComponent, GeneratedComponent {
    public final ReceiverComponent applicationHolder;
    public final ApplicationComponent applicationComponentRef;
    public final Provider downloadsBindingProvider;
    public final Provider galleryBindingProvider;
    public final Provider liveGifsBindingProvider;
    public final Provider collectionsBindingProvider;
    public final Provider flagBindingProvider;

    public ServiceComponent(ReceiverComponent applicationComponentImpl, ActivityComponent activityComponentImpl, ApplicationComponent applicationComponentRefImpl) {
        this.applicationHolder = applicationComponentImpl;
        this.applicationComponentRef = applicationComponentRefImpl;
        // The providers receive the activity component rather than the singleton one, so these
        // bindings resolve through ApplicationComponent.
        this.downloadsBindingProvider = DoubleCheck.provider(new SwitchingProvider(applicationComponentRefImpl, 0, 0));
        this.galleryBindingProvider = DoubleCheck.provider(new SwitchingProvider(applicationComponentRefImpl, 1, 0));
        this.liveGifsBindingProvider = DoubleCheck.provider(new SwitchingProvider(applicationComponentRefImpl, 2, 0));
        this.collectionsBindingProvider = DoubleCheck.provider(new SwitchingProvider(applicationComponentRefImpl, 3, 0));
        this.flagBindingProvider = DoubleCheck.provider(new SwitchingProvider(applicationComponentRefImpl, 4, 0));
    }
}
