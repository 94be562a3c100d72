/*
 * Reacts to remote config fetch events and real-time update events for RemoteConfigManager2. When
 * a fetch or an activation completes successfully, it launches a RemoteConfigFetcher coroutine in
 * the manager's scope, and that coroutine copies remote values into AppDefaults. A real-time
 * update comes in through onUpdate, which activates the lazily held config and registers this same
 * listener for the activation's completion, so the copy runs again after each update. Only variant
 * 0 touches the manager's started flag.
 */
package ads.startup;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

import com.google.firebase.remoteconfig.ConfigUpdate;
import com.google.firebase.remoteconfig.ConfigUpdateListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * One class serves fetch completion, cancellation and failure, and real-time config updates.
 * Cancellation and failure are no-ops, and variant picks the completion behavior.
 */
public final class InitListener implements OnCanceledListener, OnFailureListener, OnCompleteListener, ConfigUpdateListener {
    /**
     * Variant 0 also sets the manager's started flag on success. Any other value only copies the
     * values on success.
     */
    public final int variant;
    public final RemoteConfigManager2 manager;

    public InitListener(RemoteConfigManager2 manager, int variant) {
        this.variant = variant;
        this.manager = manager;
    }

    @Override
    public void onCanceled() {
        // Nothing to do on cancellation.
    }

    @Override
    public void onFailure(Exception exc) {
        // Failures are ignored.
    }

    /**
     * A real-time update is activated, and the activation's completion copies the values.
     */
    @Override
    public void onUpdate(ConfigUpdate configUpdate) {
        // Calling getValue creates the lazy instance if needed. The manager registers its update
        // listener with variant 1, so this activation's completion takes the default branch and
        // leaves started unchanged.
        this.manager.configHolder.getValue().activate().addOnCompleteListener(this);
    }

    @Override
    public void onError(FirebaseRemoteConfigException error) {
        // Update errors are ignored.
    }

    @Override
    public void onComplete(Task task) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(task, "it");
                try {
                    if (task.isSuccessful()) {
                        // Started is set before the launch, so it stays true even if the launch
                        // that follows throws and the exception is swallowed. After that,
                        // fetchConfig returns early.
                        this.manager.started = true;
                        // This is the same default instance that ConfigSupplier hands to the
                        // manager's lazy holder.
                        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
                        BuildersKt.launch(this.manager.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RemoteConfigFetcher(remoteConfig, null));
                    }
                } catch (Exception ignored) {
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(task, "it");
                // An unsuccessful task copies nothing and leaves the current AppDefaults values in
                // place.
                if (task.isSuccessful()) {
                    try {
                        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
                        BuildersKt.launch(this.manager.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RemoteConfigFetcher(remoteConfig, null));
                    } catch (Exception ignored) {
                    }
                    return;
                }
                return;
        }
    }
}
