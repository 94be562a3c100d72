package com.zenmerel.charging.animation.app.database.favouritesDB;

import favourites.FavouriteDao;

import z0.RoomDatabase;

/**
 * Room database with a single DAO. The generated subclass supplies the implementation.
 */
public abstract class FavouritesDBClass extends RoomDatabase {
    public abstract FavouriteDao favouriteDao();
}
