/*
 * Every method forwards straight to the DAO with no caching or checks, so each read or write
 * reaches the database and blocks until it finishes.
 */
package com.zenmerel.charging.animation.app.database.repository;

import androidx.lifecycle.LiveData;

import com.zenmerel.charging.animation.app.database.favouritesDB.FavouriteDao;
import com.zenmerel.charging.animation.app.database.models.FavouritesModel;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

/**
 * The favourites the user keeps; writes are launched on scope by the callers' jobs.
 */
public final class FavouritesDBRepository {
    public final FavouriteDao favouritesDao;
    public final CoroutineScope scope;

    public FavouritesDBRepository(FavouriteDao favouritesDao, CoroutineScope scope) {
        this.favouritesDao = favouritesDao;
        this.scope = scope;
    }

    /**
     * Because insert replaces on itemPath, adding a path that is already stored overwrites its
     * row; update does the very same write.
     */
    public final void addFavourite(FavouritesModel favouritesModel) {
        favouritesDao.insert(favouritesModel);
    }

    /** Stores the item as the viewer's favourite toggle left it (a row that is no longer a favourite is then removed by FavouriteSaveJob). */
    public final void update(FavouritesModel favouritesModel) {
        favouritesDao.insert(favouritesModel);
    }

    public final void removeFavourite(String itemPath) {
        favouritesDao.deleteByPath(itemPath);
    }

    /**
     * A path that has no row gives false.
     */
    public final boolean isFavourite(String itemPath) {
        return favouritesDao.isFavourite(itemPath);
    }

    /**
     * The LiveData updates itself after each write to favourite_table, so observers don't need to
     * reload.
     */
    public final LiveData<List<FavouritesModel>> getAllFavourites() {
        return favouritesDao.getAllFavourites();
    }
}
