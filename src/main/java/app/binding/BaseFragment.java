/*
 * Lazily creates one FragmentComponentManager per fragment and hands out its component; subclasses
 * implement inject to fill their own fields from it.
 */
package app.binding;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Root of the app's injected fragments: owns the fragment component (ServiceComponent), which
 * hilt-android's FragmentComponentManager builds from the host activity's component.
 */
public abstract class BaseFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * volatile and the lock give double-checked creation, so concurrent first calls build one
     * manager and no thread sees a partly built one.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();

    /** Created once, on first use. */
    public final FragmentComponentManager componentManager() {
        // The unlocked first check skips the lock once the manager exists.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    /** The fragment component, a ServiceComponent. */
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /** Fills the fragment's fields from its component, once. */
    public abstract void inject();
}
