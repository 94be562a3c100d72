/*
 * Builds the providers that the components keep per index. DoubleCheck makes each one create its
 * instance on the first get and return that same instance afterwards.
 */
package app.binding;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * The scoped provider that the components build for each index: a SwitchingProvider of the
 * singleton, or a ViewBindingProvider of an activity, wrapped once in DoubleCheck.
 */
final class ProviderFactory {
    private ProviderFactory() {
    }

    static Provider createProvider(ReceiverComponent singleton, int index) {
        return DoubleCheck.provider(new SwitchingProvider(singleton, index, 1));
    }

    /**
     * The activity-level form also carries the activity component, so the provider can reach both
     * levels.
     */
    static Provider createProvider(ReceiverComponent singleton, ApplicationComponent activityComponent, int index) {
        return DoubleCheck.provider(new ViewBindingProvider(singleton, activityComponent, index));
    }
}
