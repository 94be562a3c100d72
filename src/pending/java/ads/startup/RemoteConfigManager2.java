package ads.startup;

import coroutines.CoroutineScope;

import executors.Executor;

import app.prefs.SettingsRunnable;

import com.google.android.gms.internal.ads.j_2;
import com.google.android.gms.internal.ads.kq;

import configupdate.ConfigUpdateListener;

import core.LazyValue;

import java.util.LinkedHashSet;

import remoteconfig.RemoteConfig;

import tasks.Task;
import tasks.TaskExecutors;

import common.TaskUtils;

import checks.Intrinsics;

/**
 * Starts the remote config fetch and registers a listener for config updates.
 */
public final class RemoteConfigManager2 {
    public final CoroutineScope coroutineScope;
    public final LazyValue configHolder;
    public final InternetController internetController;
    public boolean started;

    public RemoteConfigManager2(InternetController internetController, CoroutineScope coroutineScope) {
        Intrinsics.checkNotNullParameter(internetController, "internetController");
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
        this.internetController = internetController;
        this.coroutineScope = coroutineScope;
        ConfigSupplier configSupplier = new ConfigSupplier();
        this.configHolder = new LazyValue(configSupplier);
    }

    /**
     * Returns early once a fetch has succeeded or when no connection is available. All exceptions
     * are swallowed, so started stays false after a failure and a later call tries again.
     */
    public final void fetchConfig() {
        if (this.started) {
            return;
        }
        if (!this.internetController.isInternetAvailable()) {
            return;
        }
        try {
            RemoteConfig remoteConfig = (RemoteConfig) this.configHolder.getValue();
            j_2 intervalSettings = new j_2(1);
            intervalSettings.a = 15L;
            j_2 settingsCopy = new j_2();
            settingsCopy.a = intervalSettings.a;
            settingsCopy.b = intervalSettings.b;
            remoteConfig.getClass();
            final SettingsRunnable settingsRunnable = new SettingsRunnable(remoteConfig, 1, settingsCopy);
            // Settings are submitted on the config's own executor before activate and fetch are
            // called.
            TaskUtils.call(remoteConfig.executor, settingsRunnable);
            ((RemoteConfig) this.configHolder.getValue()).activate();
            Task fetchTask = ((RemoteConfig) this.configHolder.getValue()).fetch();
            // The variant 0 listener sets started on success. The cancel and failure listeners run
            // on the main thread and do nothing.
            fetchTask.addOnCompleteListener(new InitListener(this, 0));
            InitListener canceledListener = new InitListener(this, 1);
            Executor executor = TaskExecutors.mainThread;
            fetchTask.addOnCanceledListener(executor, canceledListener);
            fetchTask.addOnFailureListener(executor, new InitListener(this, 2));
            RemoteConfig updatedConfig = (RemoteConfig) this.configHolder.getValue();
            ConfigUpdateListener configUpdateListener = new ConfigUpdateListener(this, 1);
            kq updateRegistry = updatedConfig.updateRegistry;
            // The registry set is changed only while holding its lock. Each call that reaches here
            // adds another listener instance.
            synchronized (updateRegistry) {
                ((LinkedHashSet) updateRegistry.u).add(configUpdateListener);
                updateRegistry.e();
            }
        } catch (Exception unused) {
        }
    }
}
