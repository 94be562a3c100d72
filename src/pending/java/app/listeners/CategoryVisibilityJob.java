package app.listeners;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenmerel.charging.animation.app.ui.activities.SelectedCategoryActivity;
import com.zenmerel.charging.animation.app.utils.ResultUtils;

/**
 * Receives one Boolean per run and shows either the content or the empty state. After each run,
 * exactly one of the two is visible.
 */
public final class CategoryVisibilityJob extends k6.g_2 implements q6.p_2 {
    public boolean visible;
    public final SelectedCategoryActivity activity;

    public CategoryVisibilityJob(SelectedCategoryActivity selectedCategoryActivity, i6.d_2 continuation) {
        super(2, continuation);
        this.activity = selectedCategoryActivity;
    }

    @Override
    public final i6.d_2 b(i6.d_2 continuation, Object obj) {
        CategoryVisibilityJob categoryVisibilityJob = new CategoryVisibilityJob(this.activity, continuation);
        // obj must be a Boolean. Null throws NullPointerException when unboxed.
        categoryVisibilityJob.visible = ((Boolean) obj).booleanValue();
        return categoryVisibilityJob;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        ((Boolean) obj).booleanValue();
        return ((CategoryVisibilityJob) b((i6.d_2) obj2, obj)).l(f6.h_2.a);
    }

    @Override
    public final Object l(Object obj) {
        ResultUtils.throwOnFailure(obj);
        // Both views are set in each branch, so the result does not depend on the earlier state.
        // emptyLayout must be a ConstraintLayout.
        if (this.visible) {
            this.activity.getBinding().contentView.setVisibility(View.VISIBLE);
            ((ConstraintLayout) this.activity.getBinding().emptyState.emptyLayout).setVisibility(View.GONE);
        } else {
            this.activity.getBinding().contentView.setVisibility(View.GONE);
            ((ConstraintLayout) this.activity.getBinding().emptyState.emptyLayout).setVisibility(View.VISIBLE);
        }
        return f6.h_2.a;
    }
}
