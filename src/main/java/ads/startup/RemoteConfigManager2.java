/*
 * Starts remote config for the app. fetchConfig applies settings, activates cached values, fetches
 * fresh ones, and attaches InitListener instances for completion, cancellation, failure and
 * real-time updates. The config instance is created lazily through ConfigSupplier. Two pieces of
 * state limit repeated work: the started flag, set by the variant-0 completion listener, and the
 * update registration.
 */
package ads.startup;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import com.google.firebase.remoteconfig.ConfigUpdateListenerRegistration;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.concurrent.Executor;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class RemoteConfigManager2 {
    public final CoroutineScope coroutineScope;
    public final Lazy<FirebaseRemoteConfig> configHolder;
    public final InternetController internetController;
    public boolean started;
    public ConfigUpdateListenerRegistration updateRegistration;

    public RemoteConfigManager2(InternetController internetController, CoroutineScope coroutineScope) {
        Intrinsics.checkNotNullParameter(internetController, "internetController");
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
        this.internetController = internetController;
        this.coroutineScope = coroutineScope;
        this.configHolder = LazyKt.lazy(new ConfigSupplier());
    }

    public final void fetchConfig() {
        // Once a fetch has completed successfully, later calls do nothing. Before that, every call
        // fetches again and adds a new set of task listeners.
        if (this.started) {
            return;
        }
        // When offline, it returns before touching the holder, so the config instance is not
        // created yet.
        if (!this.internetController.isInternetAvailable()) {
            return;
        }
        try {
            FirebaseRemoteConfig remoteConfig = this.configHolder.getValue();
            // Fetches made within 15 seconds of the last successful fetch are served from the
            // cache instead of the network.
            FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(15L).build();
            // Settings are submitted before activate and fetch are called.
            remoteConfig.setConfigSettingsAsync(settings);
            // Makes previously fetched values live now, before the new fetch returns.
            remoteConfig.activate();
            Task fetchTask = remoteConfig.fetch();
            // Per the Tasks API, a listener added without an executor runs on the main thread.
            // Variant 0 is the only listener that sets started.
            fetchTask.addOnCompleteListener(new InitListener(this, 0));
            InitListener canceledListener = new InitListener(this, 1);
            Executor executor = TaskExecutors.MAIN_THREAD;
            fetchTask.addOnCanceledListener(executor, canceledListener);
            fetchTask.addOnFailureListener(executor, new InitListener(this, 2));
            InitListener configUpdateListener = new InitListener(this, 1);
            // Only the first call that reaches here adds the listener.
            if (this.updateRegistration == null) {
                // Any exception in the block above is swallowed and leaves started false, so a
                // later call retries.
                this.updateRegistration = remoteConfig.addOnConfigUpdateListener(configUpdateListener);
            }
        } catch (Exception unused) {
        }
    }
}
