/*
 * Acts as the activity-retained Hilt component: it keeps the singleton-level ReceiverComponent,
 * passes it with itself to ComponentBuilders.Activity when an activity component is requested, and
 * serves one ActivityRetainedLifecycle through the lifecycle entry point.
 */
package app.binding;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Holds the receiver component and one provider built from the retained lifecycle module.
 */
public final class ActivityComponent implements dagger.hilt.android.components.ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    /**
     * Wrapped in DoubleCheck, so the first get() creates the lifecycle and every later call on
     * this component returns that same instance.
     */
    public final Provider lifecycleProvider;
    public final ReceiverComponent applicationComponent;
    public final ActivityComponent self = this;

    public ActivityComponent(ReceiverComponent applicationComponentImpl) {
        this.applicationComponent = applicationComponentImpl;
        // Each component instance gets its own lifecycle factory, wrapped by DoubleCheck.provider.
        this.lifecycleProvider = DoubleCheck.provider(new ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory());
    }

    /** Builds the per-activity component (ApplicationComponent) under this one. */
    @Override
    public final ActivityComponentBuilder activityComponentBuilder() {
        return new ComponentBuilders.Activity(this.applicationComponent, this);
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // The cast is needed because the provider field is raw; each call yields the lifecycle
        // memoized for this component instance.
        return (ActivityRetainedLifecycle) this.lifecycleProvider.get();
    }
}
