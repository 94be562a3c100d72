/*
 * Runs once per launch as a Kotlin suspend lambda. invoke makes a new instance through create,
 * carrying over the binding, model, activity and path, and runs invokeSuspend right away, which
 * completes without suspending. The branch depends only on isFavourite at run time, and only the
 * non-favourite branch touches the favourites repository, handing the work to a separate coroutine
 * in the repository's scope.
 */
package app.listeners;

import android.app.Activity;
import android.widget.Toast;

import com.zenmerel.charging.animation.app.R;
import com.zenmerel.charging.animation.app.database.models.FavouritesModel;
import com.zenmerel.charging.animation.app.ui.activities.ViewAsActivity;
import app.ads.context.CustomToast;
import app.ads.context.ToastViewListener;
import app.ui.layout.MainScreenBinding;

import com.zenmerel.charging.animation.app.database.repository.FavouriteSaveJob;
import com.zenmerel.charging.animation.app.database.repository.FavouritesDBRepository;
import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// coroutine body: updates the favourite icon, removes an unfavourited entry and shows a toast
public final class SetFavouriteStateTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainScreenBinding binding;
    public final FavouritesModel favouritesModel;
    public final ViewAsActivity activity;
    public final String animationPath;

	public SetFavouriteStateTask(MainScreenBinding mainScreenBinding, FavouritesModel favouritesModel, ViewAsActivity asActivity, Continuation continuation, String animationPath) {
        // The continuation passes to SuspendLambda with arity 2, matching invoke's scope and
        // continuation arguments.
        super(2, continuation);
        this.favouritesModel = favouritesModel;
        this.binding = mainScreenBinding;
        this.activity = asActivity;
        this.animationPath = animationPath;
	}

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        // The scope argument is ignored. Each run gets a fresh instance with the same binding,
        // model, activity and path.
        return new SetFavouriteStateTask(this.binding, this.favouritesModel, this.activity, continuation, this.animationPath);
	}


    @Override
	public final Object invoke(Object scope, Object continuation) {
        // Casting the first argument requires a CoroutineScope, and Unit is passed as the
        // successful prior result.
        return ((SetFavouriteStateTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown here before any UI work happens.
        ResultKt.throwOnFailure(result);

		if (this.favouritesModel.isFavourite()) {
            this.binding.iconTwo.setImageResource(R.drawable.ic_star_fill);
            Activity hostActivity = this.activity.getHostActivity();
            String message = this.activity.getString(R.string.added_to_saved_wallpapers);
            try {
                // Toast failures are caught and ignored, so the filled star stays set even when no
                // message appears.
                Toast toast = Toast.makeText(hostActivity, message, Toast.LENGTH_SHORT);
                CustomToast.applyContext(toast.getView(), new ToastViewListener(hostActivity));
                new CustomToast(hostActivity, toast).show();


			} catch (Exception e) {
			}
		} else {
			final FavouritesDBRepository repository = this.activity.getFavouritesRepository();
			// The job runs independently in the repository scope, so the empty star and message
			// appear without waiting for it to finish.
			BuildersKt.launch(repository.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
					new FavouriteSaveJob(repository, this.animationPath, null));
				this.binding.iconTwo.setImageResource(R.drawable.ic_star);
				Activity hostActivity = this.activity.getHostActivity();
				String message = this.activity.getString(R.string.removed_from_saved_wallpapers);
				try {


					Toast toast = Toast.makeText(hostActivity, message, Toast.LENGTH_SHORT);
					CustomToast.applyContext(toast.getView(), new ToastViewListener(hostActivity));
					new CustomToast(hostActivity, toast).show();
				} catch (Exception e) {
				}
			}
		return Unit.INSTANCE;
	}
}
