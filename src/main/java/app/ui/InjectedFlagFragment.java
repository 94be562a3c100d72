/*
 * Base for FlagFragment that ties its context and inflater to a Hilt component wrapper and sets
 * its binding. Both onAttach overloads build the wrapper on first use and then call inject. inject
 * runs only once per instance, so a reattach keeps the first binding.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import android.content.ContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import app.binding.BaseFragment;
import app.binding.ServiceComponent;
import app.ui.layout.ImageTextItemBinding;

/**
 * Supplies FlagFragment's binding, and wraps its context and inflater in Hilt's component context.
 */
public abstract class InjectedFlagFragment extends BaseFragment {

    public ContextWrapper componentContext;
    public boolean contextInjected;
    public boolean injected = false;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get the wrapped context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            FlagFragment flagFragment = (FlagFragment) this;
            ServiceComponent serviceComponent = (ServiceComponent) generatedComponent();
            // Only the binding is injected; FlagFragment has no adapter to fill.
            flagFragment.binding = (ImageTextItemBinding) serviceComponent.flagBindingProvider.get();
        }
    }

    public final void initContextWrapper() {
        // The null check makes the wrapper a one-time build.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no host context and the fix flag is false.
        if (super.getContext() != null || this.contextInjected) {
            initContextWrapper();
            return this.componentContext;
        }
        return null;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // A retained fragment attached to a new activity fails here once its wrapper exists.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Context host) {
        super.onAttach(host);
        // initContextWrapper runs before inject here, as in the other overload.
        initContextWrapper();
        inject();
    }
}
