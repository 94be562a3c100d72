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

/**
 * Coroutine step that updates the favourite icon and shows a toast for one file. It acts on the
 * model state captured at construction and never changes that state.
 */
public final class FavouriteToggleJob extends k6.g_2 implements q6.p_2 {
    public final MainScreenBinding binding;
    public final FavouritesModel model;
    public final ViewAsActivity activity;
    public final String filePath;

    public FavouriteToggleJob(MainScreenBinding binding, FavouritesModel favouritesModel, ViewAsActivity activity, i6.d_2 continuation, String str) {
        super(2, continuation);
        this.binding = binding;
        this.model = favouritesModel;
        this.activity = activity;
        this.filePath = str;
    }

    @Override
    public final i6.d_2 b(i6.d_2 continuation, Object obj) {
        // Each call makes a fresh copy with the same binding, model, activity and path. The second
        // argument is ignored.
        return new FavouriteToggleJob(this.binding, this.model, this.activity, continuation, this.filePath);
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        A6.v_2 coroutineScope = (A6.v_2) scope;
        // Runs the body once on a fresh copy and returns Unit.
        FavouriteToggleJob favouriteToggleJob = (FavouriteToggleJob) b((i6.d_2) continuation, coroutineScope);
        f6.h_2 unit = f6.h_2.a;
        favouriteToggleJob.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object obj) {
        String string;
        Z3.b_2.s(obj);
        // When the model is already a favourite, only the icon and message change and nothing is
        // written.
        if (this.model.isFavourite()) {
            this.binding.iconTwo.setImageResource(2131230856);
            Activity currentActivity = this.activity.getHostActivity();
            string = this.activity.getString(2131886118);
            r6.j_2.d(string, "getString(...)");
            // Toast errors are swallowed so the coroutine step still completes.
            try {
                int duration = CustomToast.DEFAULT_DURATION;
                Toast toast = Toast.makeText(currentActivity, string, 0);
                CustomToast.applyContext(toast.getView(), new ToastViewListener(currentActivity));
                new CustomToast(currentActivity, toast).show();
            } catch (Exception ignored) {
            }
        } else {
            // Save the file as a favourite in the background
            ViewAsActivity viewAsActivity = this.activity;
            int defaultMode = ViewAsActivity.DEFAULT_MODE;
            FavouritesDBRepository repository = viewAsActivity.getFavouritesRepository();
            String path = this.filePath;
            r6.j_2.e(path, "filePath");
            FavouriteSaveJob saveJob = new FavouriteSaveJob(repository, path, null);
            // The icon and toast below do not wait for the save, so they show the favourite state
            // even if the save later fails.
            A6.x_2.m(repository.scope, null, 0, saveJob, 3);
            this.binding.iconTwo.setImageResource(2131230941);
            Activity currentActivity2 = this.activity.getHostActivity();
            string = this.activity.getString(2131886499);
            r6.j_2.d(string, "getString(...)");
            try {
                int duration = CustomToast.DEFAULT_DURATION;
                Toast toast2 = Toast.makeText(currentActivity2, string, 0);
                CustomToast.applyContext(toast2.getView(), new ToastViewListener(currentActivity2));
                new CustomToast(currentActivity2, toast2).show();
            } catch (Exception ignored) {
            }
        }
        return f6.h_2.a;
    }
}
