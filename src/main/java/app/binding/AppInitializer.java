/*
 * Kotlin suspend-lambda body that, when run on a coroutine, passes the held MyApp's application
 * context to AdHelper.initialize and completes with Unit; create copies the lambda for a new
 * continuation, and invoke chains create with invokeSuspend.
 */
package app.binding;

import android.content.Context;

import com.zenmerel.charging.animation.app.MyApp;

import app.ads.AdHelper;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Coroutine body that initializes the app's helpers. */
public final class AppInitializer extends SuspendLambda implements Function2<Object, Object, Object> {
	public final MyApp app;

	public AppInitializer(MyApp app, Continuation continuation) {
		super(2, continuation);
		this.app = app;
	}

	@Override
	public final Continuation create(Object value, Continuation continuation) {
		return new AppInitializer(app, continuation);
	}

	@Override
	public final Object invoke(Object scope, Object continuation) {
		AppInitializer initializer = (AppInitializer) create(scope, (Continuation) continuation);
		return initializer.invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		// Rethrows if the resumed value is a failure result, before any initialization starts.
		ResultKt.throwOnFailure(result);
		Context applicationContext = app.getApplicationContext();
		AdHelper.initialize(applicationContext);
		return Unit.INSTANCE;
	}
}
