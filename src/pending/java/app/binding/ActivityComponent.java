package app.binding;

import app.managers.ActivityComponentBuilder;
import app.managers.FragmentComponentBuilder;
import app.components.ComponentHolder;
import app.inject.DoubleCheck;
import app.inject.Provider;
import app.config.ApplicationModule;

/**
 * Holds the receiver component and one provider built from an ApplicationModule.
 */
public final class ActivityComponent implements ActivityComponentBuilder, FragmentComponentBuilder, ComponentHolder {
    public final Provider provider0;
    public final ReceiverComponent applicationComponent;
    public final ActivityComponent self = this;

    public ActivityComponent(ReceiverComponent applicationComponentImpl) {
        this.applicationComponent = applicationComponentImpl;
        // Each component instance gets its own ApplicationModule, wrapped by DoubleCheck.provider.
        this.provider0 = DoubleCheck.provider(new ApplicationModule());
    }
}
