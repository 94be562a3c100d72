/*
 * Four calls: write a row, delete one by path, test whether a path is stored, and watch the full
 * list as LiveData.
 */
package com.zenmerel.charging.animation.app.database.favouritesDB;

import androidx.lifecycle.LiveData;

import com.zenmerel.charging.animation.app.database.models.FavouritesModel;

import java.util.List;

/**
 * Queries on favourite_table; FavouriteDao_Impl is the Room-style implementation.
 */
public interface FavouriteDao {
    void insert(FavouritesModel favouritesModel);

    void deleteByPath(String itemPath);

    boolean isFavourite(String itemPath);

    LiveData<List<FavouritesModel>> getAllFavourites();
}
