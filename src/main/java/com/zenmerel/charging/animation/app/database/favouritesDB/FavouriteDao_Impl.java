/*
 * Runs the favourites queries against Room with prepared statements. Writes and deletes each run
 * in their own transaction, and the existence check reads one cursor synchronously. The full list
 * is a LiveData that Room re-queries whenever favourite_table changes. Statements and queries are
 * borrowed from Room's pools and returned after use.
 */
package com.zenmerel.charging.animation.app.database.favouritesDB;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenmerel.charging.animation.app.database.models.FavouritesModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class FavouriteDao_Impl implements FavouriteDao {
    public final RoomDatabase database;
    private final EntityInsertionAdapter<FavouritesModel> insertionAdapter;
    private final SharedSQLiteStatement deleteByPathStatement;

    public FavouriteDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<FavouritesModel>(database) {
            @Override
            protected String createQuery() {
                // OR REPLACE against the itemPath primary key makes a second insert of the same
                // path overwrite the first row rather than fail.
                return "INSERT OR REPLACE INTO `favourite_table` (`itemName`,`itemPath`,`itemType`,`isFavourite`) VALUES (?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, FavouritesModel entity) {
                statement.bindString(1, entity.getItemName());
                statement.bindString(2, entity.getItemPath());
                statement.bindString(3, entity.getItemType());
                // The flag is stored as 1 for true and 0 for false, matching the != 0 read in
                // getAllFavourites.
                statement.bindLong(4, entity.isFavourite() ? 1 : 0);
            }
        };
        this.deleteByPathStatement = new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                return "DELETE FROM favourite_table WHERE itemPath = ?";
            }
        };
    }

    @Override
    public void insert(FavouritesModel favouritesModel) {
        database.assertNotSuspendingTransaction();
        // The transaction is marked successful only after the insert returns; if the insert
        // throws, endTransaction in the finally rolls it back.
        database.beginTransaction();
        try {
            insertionAdapter.insert(favouritesModel);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteByPath(String itemPath) {
        database.assertNotSuspendingTransaction();
        // The shared statement is reused across calls; the outer finally returns it even when the
        // delete throws, and a path with no row deletes nothing without error.
        SupportSQLiteStatement statement = deleteByPathStatement.acquire();
        statement.bindString(1, itemPath);
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            deleteByPathStatement.release(statement);
        }
    }

    @Override
    public boolean isFavourite(String itemPath) {
        // EXISTS yields exactly one row holding 1 or 0, whatever the number of matches.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT 1 FROM favourite_table WHERE itemPath = ?)", 1);
        query.bindString(1, itemPath);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // The moveToFirst guard turns a cursor without rows into false instead of an error.
            return cursor.moveToFirst() && cursor.getInt(0) != 0;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public LiveData<List<FavouritesModel>> getAllFavourites() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM favourite_table", 0);
        // The LiveData is tied to favourite_table: any write to that table invalidates it and
        // re-runs call for active observers. The false flag means the query runs outside a
        // transaction.
        return database.getInvalidationTracker().createLiveData(new String[]{"favourite_table"}, false, new Callable<List<FavouritesModel>>() {
            @Override
            public List<FavouritesModel> call() {
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    // Columns are found by name, so their order in SELECT * doesn't matter; a
                    // missing column throws.
                    int name = CursorUtil.getColumnIndexOrThrow(cursor, "itemName");
                    int path = CursorUtil.getColumnIndexOrThrow(cursor, "itemPath");
                    int type = CursorUtil.getColumnIndexOrThrow(cursor, "itemType");
                    int favourite = CursorUtil.getColumnIndexOrThrow(cursor, "isFavourite");
                    // Sized to the row count up front; an empty table gives an empty list, not
                    // null.
                    List<FavouritesModel> result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        result.add(new FavouritesModel(cursor.getString(name), cursor.getString(path), cursor.getString(type), cursor.getInt(favourite) != 0));
                    }
                    return result;
                } finally {
                    cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The one query object serves every re-run, so it is released only when the
                // callable itself is collected.
                query.release();
            }
        });
    }
}
