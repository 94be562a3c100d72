/*
 * Reflects a favourite toggle on screen by setting the star icon on the binding and showing a
 * short toast on the host activity. invoke makes a fresh copy through create and runs
 * invokeSuspend on it at once, so every run uses the same binding, model, activity and path. When
 * the model reports favourite, only the filled star and the added message are shown. Otherwise a
 * FavouriteSaveJob for filePath is first launched on the repository's own scope, and then the
 * empty star and the removed message are shown.
 */
package app.listeners;

import android.app.Activity;
import android.widget.Toast;

import com.zenmerel.charging.animation.app.database.models.FavouritesModel;
import com.zenmerel.charging.animation.app.ui.activities.ViewAsActivity;

import app.ui.layout.MainScreenBinding;
import com.zenmerel.charging.animation.app.database.repository.FavouriteSaveJob;
import com.zenmerel.charging.animation.app.database.repository.FavouritesDBRepository;
import app.ads.context.CustomToast;
import app.ads.context.ToastViewListener;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import com.zenmerel.charging.animation.app.R;

public final class FavouriteToggleJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainScreenBinding binding;
    /**
     * isFavourite() on this model is read once, at the start of invokeSuspend, and picks the
     * branch.
     */
    public final FavouritesModel model;
    public final ViewAsActivity activity;
    /**
     * Only the removal branch reads this path. There it must be non-null, or the check throws
     * before the icon or toast changes.
     */
    public final String filePath;

    public FavouriteToggleJob(MainScreenBinding binding, FavouritesModel model, ViewAsActivity activity, Continuation continuation, String filePath) {
        // Arity 2 matches the two arguments that invoke takes.
        super(2, continuation);
        this.binding = binding;
        this.model = model;
        this.activity = activity;
        this.filePath = filePath;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        // Each call makes a fresh copy with the same binding, model, activity and path. The scope
        // argument is ignored.
        return new FavouriteToggleJob(this.binding, this.model, this.activity, continuation, this.filePath);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope must be a CoroutineScope and the continuation a Continuation, or these casts
        // throw before the body runs.
        FavouriteToggleJob favouriteToggleJob = (FavouriteToggleJob) create((CoroutineScope) scope, (Continuation) continuation);
        // The body returns Unit on every path and never suspends, so its return value is dropped
        // and Unit is returned directly.
        favouriteToggleJob.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String message;
        // Rethrows when the resumed result carries a failure, so a failed start leaves both the
        // icon and the toast unchanged.
        ResultKt.throwOnFailure(result);
        if (this.model.isFavourite()) {
            this.binding.iconTwo.setImageResource(R.drawable.ic_star_fill);
            Activity currentActivity = this.activity.getHostActivity();
            message = this.activity.getString(R.string.added_to_saved_wallpapers);
            try {
                Toast toast = Toast.makeText(currentActivity, message, Toast.LENGTH_SHORT);
                // Exceptions from building or showing the toast are swallowed, so the icon set
                // above stays even when no toast appears.
                CustomToast.applyContext(toast.getView(), new ToastViewListener(currentActivity));
                new CustomToast(currentActivity, toast).show();
            } catch (Exception ignored) {
            }
        } else {
            // Remove the file from the favourites in the background
            FavouritesDBRepository repository = this.activity.getFavouritesRepository();
            String path = this.filePath;
            // Throws on a null path before the job is built or launched.
            Intrinsics.checkNotNullParameter(path, "filePath");
            FavouriteSaveJob saveJob = new FavouriteSaveJob(repository, path, null);
            // The icon and toast below do not wait for the removal, so they show the new state
            // even if the removal later fails.
            BuildersKt.launch(repository.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, saveJob);
            this.binding.iconTwo.setImageResource(R.drawable.ic_star);
            Activity currentActivity = this.activity.getHostActivity();
            message = this.activity.getString(R.string.removed_from_saved_wallpapers);
            try {
                Toast toast = Toast.makeText(currentActivity, message, Toast.LENGTH_SHORT);
                CustomToast.applyContext(toast.getView(), new ToastViewListener(currentActivity));
                new CustomToast(currentActivity, toast).show();
            } catch (Exception ignored) {
            }
        }
        return Unit.INSTANCE;
    }
}
