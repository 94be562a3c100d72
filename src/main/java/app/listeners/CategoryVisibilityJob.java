/*
 * Coroutine body that switches the selected-category screen between its content view and its
 * empty-state layout from a Boolean flag. create builds a fresh job holding the activity and the
 * unboxed flag, invoke runs create and then invokeSuspend at once, and invokeSuspend applies the
 * flag to the two views.
 */
package app.listeners;

import android.view.View;

import com.zenmerel.charging.animation.app.ui.activities.SelectedCategoryActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CategoryVisibilityJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Only create sets this; a job built by the constructor alone keeps false.
     */
    public boolean visible;
    public final SelectedCategoryActivity activity;

    public CategoryVisibilityJob(SelectedCategoryActivity selectedCategoryActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = selectedCategoryActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        CategoryVisibilityJob categoryVisibilityJob = new CategoryVisibilityJob(this.activity, continuation);
        // value must be a Boolean. Null throws NullPointerException when unboxed.
        categoryVisibilityJob.visible = ((Boolean) value).booleanValue();
        return categoryVisibilityJob;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Runs the body straight away on the caller's thread with Unit as the result, without
        // suspending.
        return ((CategoryVisibilityJob) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if result holds a failure, before either view is touched.
        ResultKt.throwOnFailure(result);
        // Exactly one of the two views ends up visible: true shows the content and hides the empty
        // layout, and false does the reverse.
        if (this.visible) {
            this.activity.getBinding().contentView.setVisibility(View.VISIBLE);
            this.activity.getBinding().emptyState.emptyLayout.setVisibility(View.GONE);
        } else {
            this.activity.getBinding().contentView.setVisibility(View.GONE);
            this.activity.getBinding().emptyState.emptyLayout.setVisibility(View.VISIBLE);
        }
        return Unit.INSTANCE;
    }
}
