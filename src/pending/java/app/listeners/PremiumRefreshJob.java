package app.listeners;

import com.zenmerel.charging.animation.app.ui.activities.PremiumActivity;
import com.zenmerel.charging.animation.app.utils.ResultUtils;

/**
 * Receives one Boolean per run and navigates back only on true. False does nothing.
 */
public final class PremiumRefreshJob extends k6.g_2 implements q6.p_2 {
    public boolean isPremium;
    public final PremiumActivity activity;

    public PremiumRefreshJob(PremiumActivity premiumActivity, i6.d_2 continuation) {
        super(2, continuation);
        this.activity = premiumActivity;
    }

    @Override
    public final i6.d_2 b(i6.d_2 continuation, Object obj) {
        PremiumRefreshJob premiumRefreshJob = new PremiumRefreshJob(this.activity, continuation);
        // obj must be a Boolean. Another type throws ClassCastException, and null throws
        // NullPointerException when unboxed.
        premiumRefreshJob.isPremium = ((Boolean) obj).booleanValue();
        return premiumRefreshJob;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        ((Boolean) obj).booleanValue();
        // The unboxing above rejects null or non-Boolean input before a copy is built.
        return ((PremiumRefreshJob) b((i6.d_2) obj2, obj)).l(f6.h_2.a);
    }

    @Override
    public final Object l(Object obj) {
        ResultUtils.throwOnFailure(obj);
        if (this.isPremium) {
            this.activity.navigateBack();
        }
        return f6.h_2.a;
    }
}
