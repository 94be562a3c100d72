package app.perf.config;

import com.google.firebase.perf.config.RemoteConfigManager;

import n3.d_2;
import n3.e_2;

/**
 * Forwards a task's success result and its failure to the two static RemoteConfigManager handlers.
 */
public final class RemoteConfigCallback implements e_2, d_2
{
    public final RemoteConfigManager manager;

    public RemoteConfigCallback(RemoteConfigManager manager) {
        super();
        this.manager = manager;
    }

    /**
     * result must be a Boolean or null, else ClassCastException.
     */
    @Override
    public void b(Object result)
    {
        RemoteConfigManager.b(this.manager, (Boolean)result);
    }

    @Override
    public void e(Exception exception)
    {
        RemoteConfigManager.a(this.manager, exception);
    }
}
