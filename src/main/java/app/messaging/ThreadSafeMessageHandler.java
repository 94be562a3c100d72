/*
 * Hilt calls savedStateHandle and viewModelLifecycle on this builder, then build. component and
 * retained are public fields that must already hold the parent components, since no builder method
 * sets them. The built component keeps only its parents and the handle, and it answers both
 * factory map queries with empty maps.
 */
package app.messaging;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.binding.ActivityComponent;
import app.binding.ReceiverComponent;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Builder of the view-model component, which Hilt's view-model factory asks for each view model it
 * makes. No view model of the app takes injected arguments, so the component's maps are empty and
 * the factory hands every view model to the activity's default factory.
 */
public final class ThreadSafeMessageHandler implements ViewModelComponentBuilder {
    /**
     * Set directly by whoever creates the builder; a null here means a null parent in the built
     * component.
     */
    public ReceiverComponent component;
    public ActivityComponent retained;
    public SavedStateHandle savedStateHandle;
    /**
     * Stored when Hilt passes it, but not handed to the built component.
     */
    public ViewModelLifecycle viewModelLifecycle;

    @Override
    public ThreadSafeMessageHandler savedStateHandle(SavedStateHandle handle) {
        this.savedStateHandle = handle;
        return this;
    }

    @Override
    public ThreadSafeMessageHandler viewModelLifecycle(ViewModelLifecycle lifecycle) {
        this.viewModelLifecycle = lifecycle;
        return this;
    }

    @Override
    public ViewModelComponent build() {
        // Each call makes a new component, so every view model gets its own handle.
        return new ViewModelComponentImpl(this.component, this.retained, this.savedStateHandle);
    }

    /** The view-model component: its parents and the handle of the view model being made. */
    public static final class ViewModelComponentImpl implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
        public final ReceiverComponent singletonComponent;
        public final ActivityComponent retainedComponent;
        public final SavedStateHandle savedStateHandle;

        public ViewModelComponentImpl(ReceiverComponent singletonComponent, ActivityComponent retainedComponent, SavedStateHandle savedStateHandle) {
            this.singletonComponent = singletonComponent;
            this.retainedComponent = retainedComponent;
            this.savedStateHandle = savedStateHandle;
        }

        @Override
        public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
            // With no key in either map, Hilt's factory has nothing of its own to build for any
            // class.
            return Collections.emptyMap();
        }

        @Override
        public Map<String, Object> getHiltViewModelAssistedMap() {
            // Collections.emptyMap is immutable and shared, so nothing may add entries to it.
            return Collections.emptyMap();
        }
    }
}
