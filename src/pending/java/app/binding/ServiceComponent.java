package app.binding;

import app.ui.DialogListener;
import app.ui.FragmentListener;
import app.ui.LayoutListener;
import app.ui.NavigationListener;
import app.ui.ThemeListener;
import app.components.ComponentHolder;
import app.inject.DoubleCheck;
import app.inject.Provider;
import app.generated.GeneratedServiceComponent;

/**
 * Its providers are built against the ApplicationComponent, not directly against the receiver
 * component.
 */
public final class ServiceComponent implements ServiceInjector, FragmentInjector, LayoutListener, NavigationListener, FragmentListener, DialogListener, ThemeListener, GeneratedServiceComponent, ComponentHolder {
    public final ReceiverComponent applicationHolder;
    public final ApplicationComponent applicationComponentRef;
    public final Provider provider0;
    public final Provider provider1;
    public final Provider provider2;
    public final Provider provider3;
    public final Provider provider4;

    public ServiceComponent(ReceiverComponent applicationComponentImpl, ActivityComponent activityComponentImpl, ApplicationComponent applicationComponentRefImpl) {
        this.applicationHolder = applicationComponentImpl;
        this.applicationComponentRef = applicationComponentRefImpl;
        // Indices 0 to 4 each use a SwitchingProvider whose third argument is 0, while
        // ReceiverComponent passes 1. Each one is wrapped with DoubleCheck.provider.
        this.provider0 = DoubleCheck.provider(new SwitchingProvider(applicationComponentRefImpl, 0, 0));
        this.provider1 = DoubleCheck.provider(new SwitchingProvider(applicationComponentRefImpl, 1, 0));
        this.provider2 = DoubleCheck.provider(new SwitchingProvider(applicationComponentRefImpl, 2, 0));
        this.provider3 = DoubleCheck.provider(new SwitchingProvider(applicationComponentRefImpl, 3, 0));
        this.provider4 = DoubleCheck.provider(new SwitchingProvider(applicationComponentRefImpl, 4, 0));
    }
}
