/*
 * Hilt base for fragments: on attach it wraps the fragment's context in a Hilt context wrapper
 * once, reads the get-context fix flag, and runs a one-shot inject step. getContext and
 * onGetLayoutInflater then hand out the wrapped context, so callers and inflated views see it
 * instead of the raw host context. Both onAttach overloads are guarded, so repeated calls create
 * neither a second wrapper nor a second injection.
 */
package app.binding;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltBaseFragment extends BaseFragment {
	public ContextWrapper hiltContext;
	public boolean disableGetContextFix;
	public boolean injected = false;

	@Override
	public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater defaultInflater = super.onGetLayoutInflater(savedInstanceState);
		return defaultInflater.cloneInContext(FragmentComponentManager.createContextWrapper(defaultInflater, this));
	}

	@Override
	public void inject() {
		if (!injected) {
			injected = true;
			// Resolves the injector and checks the fragment type; there are no members to inject.
			ServiceComponent injector = (ServiceComponent) generatedComponent();
			PermissionFragment bindingFragment = (PermissionFragment) this;
		}
	}

	public final void initContext() {
		if (hiltContext == null) {
			hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public Context getContext() {
		// Before attach the host context is null; unless the fix is disabled, null is returned
		// rather than building a wrapper around a missing context.
		if (super.getContext() == null && !disableGetContextFix) {
			return null;
		}
		initContext();
		return hiltContext;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Fails with IllegalStateException when the fragment is attached again to an activity
		// other than the one its wrapper was built on.
		Preconditions.checkState(hiltContext == null || FragmentComponentManager.findActivity(hiltContext) == activity,
						"onAttach called multiple times with different Context! Hilt Fragments "
										+ "should not be retained.");
		initContext();
		inject();
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		initContext();
		inject();
	}
}
