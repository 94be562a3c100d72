/*
 * Abstract Room database whose single accessor returns the favourites DAO.
 */
package com.zenmerel.charging.animation.app.database.favouritesDB;

import androidx.room.RoomDatabase;

public abstract class FavouritesDBClass extends RoomDatabase {
    public abstract FavouriteDao favouriteDao();
}
