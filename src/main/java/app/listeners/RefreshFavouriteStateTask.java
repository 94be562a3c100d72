/*
 * Kotlin suspend-lambda body that shows the result of a favourite toggle. It reads
 * FavouritesModel.isFavourite once. A favourite gets the filled star and an added message.
 * Otherwise a FavouriteSaveJob for animationPath is launched in the repository's own scope, and
 * the empty star and a removed message are shown. invoke builds a fresh instance through create
 * and runs invokeSuspend at once, and the body finishes without ever suspending.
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

// another favourites state handler, doing the same work as SetFavouriteStateTask
public final class RefreshFavouriteStateTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainScreenBinding binding; public final FavouritesModel favouritesModel; public final ViewAsActivity activity; public final String animationPath;

	public RefreshFavouriteStateTask(MainScreenBinding mainScreenBinding, FavouritesModel favouritesModel, ViewAsActivity asActivity, Continuation continuation, String animationPath) {
        // Arity 2 matches the scope and continuation that invoke takes.
        super(2, continuation);
        this.favouritesModel = favouritesModel;
        this.binding = mainScreenBinding;
        this.activity = asActivity;
        this.animationPath = animationPath;
	}

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        // scope, the coroutine scope, is unused. The new instance differs only in its continuation.
        return new RefreshFavouriteStateTask(this.binding, this.favouritesModel, this.activity, continuation, this.animationPath);
	}

    @Override
	public final Object invoke(Object scope, Object continuation) {
        // The first argument must be a CoroutineScope or the cast throws ClassCastException. Unit
        // stands in as the successful previous result.
        return ((RefreshFavouriteStateTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
    // updates the favourite icon, removes an unfavourited entry and shows a toast
    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows when the coroutine was resumed with a failure, so the body runs only after a
        // successful start.
        ResultKt.throwOnFailure(result);

		// The favourite branch never touches the repository. Only the other branch starts a removal.
		if (this.favouritesModel.isFavourite()) {
            this.binding.iconTwo.setImageResource(R.drawable.ic_star_fill);
            Activity hostActivity = this.activity.getHostActivity();
            String message = this.activity.getString(R.string.added_to_saved_wallpapers);
            try {
				// Exceptions while creating or showing the toast are swallowed, and the icon has
				// already changed by then.
				Toast toast = Toast.makeText(hostActivity, message, Toast.LENGTH_SHORT);
				CustomToast.applyContext(toast.getView(), new ToastViewListener(hostActivity));
				new CustomToast(hostActivity, toast).show();
            } catch (Exception e) {
			}
		} else {
			final FavouritesDBRepository repository = this.activity.getFavouritesRepository();
			// launch returns without waiting, so the icon and toast update before the repository
			// job finishes, whatever its outcome.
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
