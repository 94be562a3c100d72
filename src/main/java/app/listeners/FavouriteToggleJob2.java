package app.listeners;

import android.app.Activity;
import android.widget.Toast;

import app.ads.context.CustomToast;
import app.ads.context.ToastViewListener;
import com.zenmerel.charging.animation.app.database.models.FavouritesModel;
import com.zenmerel.charging.animation.app.database.repository.FavouriteSaveJob;
import com.zenmerel.charging.animation.app.database.repository.FavouritesDBRepository;
import com.zenmerel.charging.animation.app.ui.activities.ViewAsActivity;
import app.ui.layout.MainScreenBinding;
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

/**
 * Updates the favourite icon and shows a toast. When the model is no longer a favourite, it also
 * removes filePath through the repository.
 */
public final class FavouriteToggleJob2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FavouritesModel favouritesModel;
    public final MainScreenBinding binding;
    public final ViewAsActivity activity;
    public final String filePath;

    public FavouriteToggleJob2(MainScreenBinding binding, FavouritesModel favouritesModel, ViewAsActivity viewAsActivity, Continuation continuation, String filePath) {
        super(2, continuation);
        this.favouritesModel = favouritesModel;
        this.binding = binding;
        this.activity = viewAsActivity;
        this.filePath = filePath;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        // Builds a fresh copy for each continuation, so every run carries the same binding, model,
        // activity and path without sharing run state.
        return new FavouriteToggleJob2(this.binding, this.favouritesModel, this.activity, continuation, this.filePath);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // scope must be a CoroutineScope and continuation a Continuation. Any other types throw ClassCastException here.
        return ((FavouriteToggleJob2) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Only the isFavourite flag is read. Nothing here changes the model, so the flag is the
        // same on the next run.
        if (this.favouritesModel.isFavourite()) {
            this.binding.iconTwo.setImageResource(R.drawable.ic_star_fill);
            Activity context = this.activity.getHostActivity();
            String message = this.activity.getString(R.string.added_to_saved_wallpapers);
            // Any exception from the toast is swallowed. The icon has already changed by then.
            try {
                Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
                CustomToast.applyContext(toast.getView(), new ToastViewListener(context));
                new CustomToast(context, toast).show();
            } catch (Exception e) {
                // a toast that cannot be shown is ignored
            }
        } else {
            FavouritesDBRepository favouritesRepository = this.activity.getFavouritesRepository();
            // The removal is launched on the repository's own scope, and the icon and toast do not
            // wait for it to finish.
            BuildersKt.launch(favouritesRepository.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FavouriteSaveJob(favouritesRepository, this.filePath, null));
            this.binding.iconTwo.setImageResource(R.drawable.ic_star);
            Activity context = this.activity.getHostActivity();
            String message = this.activity.getString(R.string.removed_from_saved_wallpapers);
            try {
                Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
                CustomToast.applyContext(toast.getView(), new ToastViewListener(context));
                new CustomToast(context, toast).show();
            } catch (Exception e) {
                // a toast that cannot be shown is ignored
            }
        }
        return Unit.INSTANCE;
    }
}
