/*
 * Concrete Room database for favourite_table: it builds the SQLite open helper from Room's
 * configuration, registers that one table with the invalidation tracker, creates the DAO lazily
 * and empties the table on request. DatabaseCallback calls back into onDatabaseOpened, which
 * stores the opened handle and starts change tracking on it.
 */
package com.zenmerel.charging.animation.app.database.favouritesDB;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import kotlin.jvm.internal.Intrinsics;

public final class FavouritesDBClass_Impl extends FavouritesDBClass {
    public volatile FavouriteDao _favouriteDao;

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // DatabaseCallback receives this instance so its open hook can reach onDatabaseOpened; the
        // two strings are passed to RoomOpenHelper as they stand.
        RoomOpenHelper _openCallback = new RoomOpenHelper(databaseConfiguration, new DatabaseCallback(this), "b34b753bf25bb292ed410d51de1bd0d6", "ffa3e8051c45aef58680950c861efd4b");
        final Context _context = databaseConfiguration.context;
        Intrinsics.checkNotNullParameter(_context, "context");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, databaseConfiguration.name, _openCallback, false, false);
        // The factory taken from the configuration builds the helper, so the SQLite implementation
        // is whatever the configuration's builder chose.
        return databaseConfiguration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Only favourite_table is observed; there are no shadow tables or views, hence the empty
        // maps.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "favourite_table");
    }

    @Override
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        return new ArrayList();
    }

    @Override
    public final FavouriteDao favouriteDao() {
        // Double-checked locking on the volatile field: the first callers create one
        // FavouriteDao_Impl under the lock, and later calls return it without locking.
        if (this._favouriteDao != null) {
            return this._favouriteDao;
        } else {
            FavouriteDao favouriteDao;
            synchronized (this) {
                if (this._favouriteDao == null) {
                    this._favouriteDao = new FavouriteDao_Impl(this);
                }
                favouriteDao = this._favouriteDao;
            }
            return favouriteDao;
        }
    }

    @Override
    public final void clearAllTables() {
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The delete runs in a transaction; if it throws, setTransactionSuccessful is skipped
            // and endTransaction in finally rolls it back.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `favourite_table`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    // Called by DatabaseCallback.onOpen: the protected state of RoomDatabase is set here.
    final void onDatabaseOpened(SupportSQLiteDatabase db) {
        // The handle is stored before the tracker is initialised on it.
        mDatabase = db;
        internalInitInvalidationTracker(db);
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap typeConverters = new HashMap();
        // FavouriteDao is mapped to an empty list, meaning it needs no type converters.
        typeConverters.put(FavouriteDao.class, Collections.emptyList());
        return typeConverters;
    }
}
