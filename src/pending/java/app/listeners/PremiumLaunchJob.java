package app.listeners;

import com.zenmerel.charging.animation.app.ui.activities.PremiumActivity;
import app.ui.layout.CardsBinding;
import com.zenmerel.charging.animation.app.utils.ResultUtils;

/**
 * Starts two child jobs on the scope it is given, the purchase observer first and then the state
 * observer.
 */
public final class PremiumLaunchJob extends k6.g_2 implements q6.p_2 {
    public Object scope;
    public final PremiumActivity activity;
    public final CardsBinding binding;

    public PremiumLaunchJob(CardsBinding cardsBinding, PremiumActivity premiumActivity, i6.d_2 continuation) {
        super(2, continuation);
        this.activity = premiumActivity;
        this.binding = cardsBinding;
    }

    @Override
    public final i6.d_2 b(i6.d_2 continuation, Object obj) {
        PremiumLaunchJob premiumLaunchJob = new PremiumLaunchJob(this.binding, this.activity, continuation);
        // Kept as Object and cast in l, so the value passed to b must be an A6.v_2.
        premiumLaunchJob.scope = obj;
        return premiumLaunchJob;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((PremiumLaunchJob) b((i6.d_2) obj2, (A6.v_2) obj)).l(f6.h_2.a);
    }

    @Override
    public final Object l(Object obj) {
        ResultUtils.throwOnFailure(obj);
        A6.v_2 coroutineScope = (A6.v_2) this.scope;
        // Both jobs start on the same scope, and l returns without waiting for either of them.
        A6.x_2.m(coroutineScope, null, 0, new PremiumPurchaseObserver(this.binding, this.activity, null), 3);
        A6.x_2.m(coroutineScope, null, 0, new PremiumStateObserver(this.activity, null), 3);
        return f6.h_2.a;
    }
}
