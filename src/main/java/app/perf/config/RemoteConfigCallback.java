/*
 * Forwards the outcome of a Play services task to RemoteConfigManager: success passes the result
 * to onFetchSuccess, and failure passes the exception to onFetchFailure.
 */
package app.perf.config;

import com.google.firebase.perf.config.RemoteConfigManager;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

public final class RemoteConfigCallback implements OnSuccessListener, OnFailureListener
{
    public final RemoteConfigManager manager;

    public RemoteConfigCallback(RemoteConfigManager manager) {
        super();
        this.manager = manager;
    }

    @Override
    public void onSuccess(Object result)
    {
        // The result is cast to Boolean, so a result of any other type throws ClassCastException
        // here.
        RemoteConfigManager.onFetchSuccess(this.manager, (Boolean)result);
    }

    @Override
    public void onFailure(Exception exception)
    {
        RemoteConfigManager.onFetchFailure(this.manager, exception);
    }
}
