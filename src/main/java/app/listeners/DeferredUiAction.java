/*
 * Wraps one of two deferred actions as a Kotlin Function0, picked by the integer kind given at
 * construction together with the object the action works on. The target has to match the kind
 * because invoke casts it: an OnBoardingActivity for kind 0, an OnCompleteCallback for every other
 * kind.
 */
package app.listeners;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import app.adapters.OnBoardingPagerAdapter;
import com.zenmerel.charging.animation.app.ui.activities.OnBoardingActivity;

import ads.callback.OnCompleteCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DeferredUiAction implements Function0 {
    public final int kind;
    public final Object target;
    public DeferredUiAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    // kind 0 builds the onboarding pager adapter, any other kind runs the completion callback
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                OnBoardingActivity activity = (OnBoardingActivity) this.target;
                Lifecycle lifecycle = activity.getLifecycle();
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
                // The adapter gets the activity's fragment manager and lifecycle, and each call
                // builds a new adapter instance.
                return new OnBoardingPagerAdapter(fragmentManager, lifecycle);
            }
            default:
                ((OnCompleteCallback) this.target).onComplete();
                // Returns Unit so callers of the Kotlin function type still get a value when the
                // callback produces none.
                return Unit.INSTANCE;
        }
    }
}
