package app.listeners;

import com.zenmerel.charging.animation.app.ui.activities.PrivacyPolicy;
import com.zenmerel.charging.animation.app.utils.ResultUtils;

/**
 * Receives one Boolean per run and loads the policy page only on true.
 */
public final class PrivacyRefreshJob extends k6.g_2 implements q6.p_2 {
    public boolean enabled;
    public final PrivacyPolicy activity;

    public PrivacyRefreshJob(PrivacyPolicy privacyPolicy, i6.d_2 continuation) {
        super(2, continuation);
        this.activity = privacyPolicy;
    }

    @Override
    public final i6.d_2 b(i6.d_2 continuation, Object obj) {
        PrivacyRefreshJob privacyRefreshJob = new PrivacyRefreshJob(this.activity, continuation);
        // obj must be a Boolean. Another type throws ClassCastException, and null throws
        // NullPointerException when unboxed.
        privacyRefreshJob.enabled = ((Boolean) obj).booleanValue();
        return privacyRefreshJob;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        ((Boolean) obj).booleanValue();
        return ((PrivacyRefreshJob) b((i6.d_2) obj2, obj)).l(f6.h_2.a);
    }

    @Override
    public final Object l(Object obj) {
        ResultUtils.throwOnFailure(obj);
        if (this.enabled) {
            this.activity.loadPolicyPage();
        }
        return f6.h_2.a;
    }
}
