package app.holder;

import app.binding.PermissionListener;
import com.zenmerel.charging.animation.app.ui.activities.SettingsActivity;

/**
 * One callback class for several roles: kind picks the role and target is what it acts on.
 * Kind 10 hears the answer to the settings screen's notification permission request for the
 * always-alive service: a grant starts the service, a refusal keeps it off.
 */
public final class MultiTypeHolder implements PermissionListener {
    public final int kind;
    public Object target;

    public MultiTypeHolder(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onGranted() {
        ((SettingsActivity) this.target).setServiceAlwaysAlive(true);
    }

    @Override
    public void onDismissed() {
        ((SettingsActivity) this.target).setServiceAlwaysAlive(false);
    }
}
