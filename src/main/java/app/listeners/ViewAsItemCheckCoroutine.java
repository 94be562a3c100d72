/*
 * Coroutine body that reports whether one ViewAsActivity item is a favourite, returning a boxed
 * Boolean. create and invoke build a new copy bound to the completion continuation and run it at
 * once. invokeSuspend picks the source list from activity.contentType, reads the item's path and
 * asks the favourites repository. Four content types are recognised. Any other value gives false,
 * and so do an index past the end of the list and any exception during the lookup.
 */
package app.listeners;

import java.io.File;

import com.zenmerel.charging.animation.app.database.models.DownloadsModel;
import com.zenmerel.charging.animation.app.database.models.FavouritesModel;
import com.zenmerel.charging.animation.app.database.models.ImagesModel;
import com.zenmerel.charging.animation.app.ui.activities.ViewAsActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import com.zenmerel.charging.animation.app.database.repository.FavouritesDBRepository;
import app.battery2.BatteryServiceUtils;

/**
 * Checks whether the item at the given position of the current content list is a favourite.
 */
public final class ViewAsItemCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public final ViewAsActivity activity;
  /**
   * Position in whichever list contentType selects: listItems, cachedItems or pendingItems.
   */
  public final int index;

  public ViewAsItemCheckCoroutine(ViewAsActivity activity,
                                  int position, Continuation continuation) {
    super(2, continuation);
    this.activity = activity;
    this.index = position;
  }

  @Override
  public final Continuation create(Object scope, Continuation completion) {
    return new ViewAsItemCheckCoroutine(
            this.activity, this.index, completion
    );
  }

  @Override
  public final Object invoke(Object scope, Object continuation) {
    ViewAsItemCheckCoroutine coroutine =
            (ViewAsItemCheckCoroutine) this.create((CoroutineScope)
                    scope, (Continuation) continuation);
    return coroutine.invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    ResultKt.throwOnFailure(result);
    boolean isFav = false;
    // contentType must be non-null, because hashCode is called on it directly.
    String contentType = activity.contentType;
    // Each case matches on the hash and then confirms with equals, because different strings can
    // share a hash code.
    switch (contentType.hashCode()) {
      case -1245482646:
        // myCollection and online both read ImagesModel paths from listItems. The size check skips
        // the lookup when the index is past the end, so index 5 in a list of 5 leaves false. A
        // negative index passes the check, but get throws and the catch turns that into false.
        if (contentType.equals("myCollection") && BatteryServiceUtils.listItems.size() > this.index) {
          try {
            String path = ((ImagesModel) BatteryServiceUtils.listItems.get(this.index)).getImagePath();
            isFav = activity.getFavouritesRepository().isFavourite(path);
          } catch (Exception ignored) {
          }
        }
        break;
      case -1012222381:
        if (contentType.equals("online") && BatteryServiceUtils.listItems.size() > this.index) {
          try {
            String path = ((ImagesModel) BatteryServiceUtils.listItems.get(this.index)).getImagePath();
            isFav = activity.getFavouritesRepository().isFavourite(path);
          } catch (Exception ignored) {
          }
        }
        break;
      case 218729015:
        // Favorites reads FavouritesModel item paths from cachedItems instead of listItems.
        if (contentType.equals("Favorites") && BatteryServiceUtils.cachedItems.size() > this.index) {
          try {
            String path = ((FavouritesModel) BatteryServiceUtils.cachedItems.get(this.index)).getItemPath();
            isFav = activity.getFavouritesRepository().isFavourite(path);
          } catch (Exception ignored) {
          }
        }
        break;
      case 1312704747:
        if (contentType.equals("downloads") && BatteryServiceUtils.pendingItems.size() > this.index) {
          try {
            // downloads looks up favourites by the file's absolute path, not by a stored path
            // string.
            File file = ((DownloadsModel) BatteryServiceUtils.pendingItems.get(this.index)).getFile();
            String path = file.getAbsolutePath();
            FavouritesDBRepository favouritesDatabase = activity.getFavouritesRepository();
            isFav = favouritesDatabase.isFavourite(path);
          } catch (Exception ignored) {
          }
        }
        break;
      default:
        break;
    }

    // The boolean is boxed and becomes the coroutine's result.
    return isFav;
  }
}
