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
import com.zenmerel.charging.animation.app.utils.ResultUtils;

/**
 * Updates the favourite icon and shows a toast. When the model is not yet a favourite, it also
 * saves filePath through the repository.
 */
public final class FavouriteToggleJob2 extends k6.g_2 implements q6.p_2 {
    public final FavouritesModel favouritesModel;
    public final MainScreenBinding binding;
    public final ViewAsActivity activity;
    public final String filePath;

    public FavouriteToggleJob2(MainScreenBinding binding, FavouritesModel favouritesModel, ViewAsActivity viewAsActivity, i6.d_2 continuation, String filePath) {
        super(2, continuation);
        this.favouritesModel = favouritesModel;
        this.binding = binding;
        this.activity = viewAsActivity;
        this.filePath = filePath;
    }

    @Override
    public final i6.d_2 b(i6.d_2 continuation, Object obj) {
        // Builds a fresh copy for each continuation, so every run carries the same binding, model,
        // activity and path without sharing run state.
        return new FavouriteToggleJob2(this.binding, this.favouritesModel, this.activity, continuation, this.filePath);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        // obj must be an A6.v_2 and obj2 an i6.d_2. Any other types throw ClassCastException here.
        return ((FavouriteToggleJob2) b((i6.d_2) obj2, (A6.v_2) obj)).l(f6.h_2.a);
    }

    @Override
    public final Object l(Object obj) {
        ResultUtils.throwOnFailure(obj);
        // Only the isFavourite flag is read. Nothing here changes the model, so the flag is the
        // same on the next run.
        if (this.favouritesModel.isFavourite()) {
            this.binding.iconTwo.setImageResource(2131230856);
            Activity context = this.activity.getHostActivity();
            String message = this.activity.getString(2131886118);
            // Any exception from the toast is swallowed. The icon has already changed by then.
            try {
                Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
                CustomToast.attachListener(toast.getView(), new ToastViewListener(context));
                new CustomToast(context, toast).show();
            } catch (Exception e) {
                // a toast that cannot be shown is ignored
            }
        } else {
            FavouritesDBRepository favouritesRepository = this.activity.getFavouritesRepository();
            String filePath = this.filePath;
            // The save is launched on the repository's own scope, and the icon and toast do not
            // wait for it to finish.
            A6.x_2.m(favouritesRepository.scope, null, 0, new FavouriteSaveJob(favouritesRepository, filePath, null), 3);
            this.binding.iconTwo.setImageResource(2131230941);
            Activity context = this.activity.getHostActivity();
            String message = this.activity.getString(2131886499);
            try {
                Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
                CustomToast.attachListener(toast.getView(), new ToastViewListener(context));
                new CustomToast(context, toast).show();
            } catch (Exception e) {
                // a toast that cannot be shown is ignored
            }
        }
        return f6.h_2.a;
    }
}
