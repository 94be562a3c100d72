package ads.startup;

import coroutines.CoroutineLauncher;

import remoteconfig.RemoteConfig;

import tasks.FailureListener;
import tasks.OnCanceledListener;
import tasks.OnFailureListener;
import tasks.Task;

import checks.Intrinsics;

/**
 * One class serves fetch completion, cancellation and failure. Cancellation and failure are
 * no-ops, and variant picks the completion behavior.
 */
public final class InitListener implements OnCanceledListener, OnFailureListener, FailureListener {
    public final int variant;
    public final RemoteConfigManager2 manager;

    public InitListener(RemoteConfigManager2 remoteConfigManager, int i) {
        this.variant = i;
        this.manager = remoteConfigManager;
    }

    @Override
    public void onCanceled() {
        // Nothing to do on cancellation.
    }

    @Override
    public void onFailure(Exception exc) {
        // Failures are ignored.
    }

    @Override
    public void onComplete(Task task) {
        final RemoteConfigManager2 remoteConfigManager2 = this.manager;
        // Both branches apply values only after a successful fetch. Only variant 0 also sets
        // started, which makes later fetchConfig calls return early.
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(task, "it");
                // Any exception from getting the config or launching the fetcher is swallowed
                // here.
                try {
                    if (task.isSuccessful()) {
                        // started is set before the launch, so a failure after this point still
                        // blocks later fetchConfig calls.
                        remoteConfigManager2.started = true;
                        RemoteConfig remoteConfig = com.bumptech.glide.d_2.i();
                        RemoteConfigFetcher remoteConfigFetcher = new RemoteConfigFetcher(remoteConfig, null);
                        CoroutineLauncher.launch(remoteConfigManager2.coroutineScope, null, 0, remoteConfigFetcher, 3);
                    }
                } catch (Exception unused) {
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(task, "it");
                if (task.isSuccessful()) {
                    try {
                        RemoteConfig remoteConfig2 = com.bumptech.glide.d_2.i();
                        RemoteConfigFetcher remoteConfigFetcher2 = new RemoteConfigFetcher(remoteConfig2, null);
                        CoroutineLauncher.launch(remoteConfigManager2.coroutineScope, null, 0, remoteConfigFetcher2, 3);
                    } catch (Exception unused2) {
                    }
                    return;
                }
                return;
        }
    }
}
