/*
 * Checks that a favourite goes into a real Room table, shows up both through the path lookup and
 * in the observed list, and leaves both when FavouriteSaveJob runs for the same path. Room and
 * LiveData work runs synchronously on the test thread because the executor is swapped. The
 * unconfined dispatcher runs the repository's coroutines in place. Together these let every assert
 * see the write made just before it, with no waiting or idling.
 */
package com.zenmerel.charging.animation.app.database.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;
import androidx.room.Room;

import com.zenmerel.charging.animation.app.database.favouritesDB.FavouritesDBClass;
import com.zenmerel.charging.animation.app.database.models.FavouritesModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FavouritesDBRepositoryTest {

    @After
    public void resetExecutor() {
        // Putting back the default executor after each test keeps later tests in the same JVM from
        // inheriting the synchronous one.
        ArchTaskExecutor.getInstance().setDelegate(null);
    }

    @Test
    public void favouriteIsSavedListedAndRemovedByItsHeartJob() {
        // Room's background work runs in place, so the LiveData list follows each write at once.
        ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
            // Disk work and main-thread posts both run at once on the calling thread.
            public void executeOnDiskIO(Runnable runnable) { runnable.run(); }
            public void postToMainThread(Runnable runnable) { runnable.run(); }
            public boolean isMainThread() { return true; }
        });
        // Room consults the executor's isMainThread, which here always answers true, so
        // main-thread queries must be allowed or every query would throw.
        FavouritesDBClass database = Room.databaseBuilder(RuntimeEnvironment.getApplication(), FavouritesDBClass.class, "favourite_table")
                .allowMainThreadQueries().build();
        // An unconfined coroutine runs on the caller's thread until its first suspension, so a
        // repository write launched on this scope has finished before the call returns.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
        FavouritesDBRepository repository = new FavouritesDBRepository(database.favouriteDao(), scope);
        List<List<FavouritesModel>> seen = new ArrayList<>();
        // observeForever needs no lifecycle owner. Every emitted list is appended, so the last
        // element is always the table's current contents.
        repository.getAllFavourites().observeForever(seen::add);

        repository.addFavourite(new FavouritesModel("green", "/storage/green.png", "downloads", true));

        assertTrue(repository.isFavourite("/storage/green.png"));
        List<FavouritesModel> listed = seen.get(seen.size() - 1);
        assertEquals(1, listed.size());
        assertEquals(new FavouritesModel("green", "/storage/green.png", "downloads", true), listed.get(0));

        // The job is launched on the repository's own scope with the saved record's path. The
        // asserts below expect it to take the record out again, since the record is already a
        // favourite.
        BuildersKt.launch(repository.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                new FavouriteSaveJob(repository, "/storage/green.png", null));

        assertFalse(repository.isFavourite("/storage/green.png"));
        // The list observed last, not merely the lookup, must be empty.
        assertTrue(seen.get(seen.size() - 1).isEmpty());
        database.close();
    }
}
