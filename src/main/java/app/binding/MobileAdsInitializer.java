/*
 * Suspend-lambda body that, only when its enabled flag is true, initializes the Google Mobile Ads
 * SDK with the app context. create copies the flag and app into a new instance for each
 * continuation, and invoke runs that instance at once with Unit. Exceptions and the listed
 * linkage, verification and memory errors are caught, so the coroutine completes with Unit either
 * way.
 */
package app.binding;

import com.google.android.gms.ads.MobileAds;
import com.zenmerel.charging.animation.app.MyApp;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Coroutine body that initializes the Google Mobile Ads SDK. */
public final class MobileAdsInitializer extends SuspendLambda implements Function2<Object, Object, Object> {
	public final boolean enabled;
	public final MyApp app;

	public MobileAdsInitializer(boolean enabled, MyApp app, Continuation continuation) {
		super(2, continuation);
		this.enabled = enabled;
		this.app = app;
	}

	@Override
	public final Continuation create(Object value, Continuation continuation) {
		return new MobileAdsInitializer(enabled, app, continuation);
	}

	@Override
	public final Object invoke(Object scope, Object continuation) {
		MobileAdsInitializer initializer = (MobileAdsInitializer) create(scope, (Continuation) continuation);
		return initializer.invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		// Rethrows a failure result before the SDK is touched.
		ResultKt.throwOnFailure(result);
		try {
			// isSettingsOpened is set only after initialize returns without throwing.
			if (enabled) {
				MobileAds.initialize(app.getApplicationContext());
				app.isSettingsOpened = true;
			}
		} catch (Exception | NoClassDefFoundError | NoSuchMethodError | VerifyError | OutOfMemoryError e) {
		}
		return Unit.INSTANCE;
	}
}
