/*
 * Tells RoomOpenHelper how to create, drop and check the single table, with schema version 1
 * passed to the delegate. Creation also stores a fixed identity hash in room_master_table for Room
 * to compare on later opens. Opening is forwarded to the database object.
 */
package com.zenmerel.charging.animation.app.database.favouritesDB;

import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Schema of favourite_table (one row per FavouritesModel, keyed by itemPath) for RoomOpenHelper.
 */
public final class DatabaseCallback extends RoomOpenHelper.Delegate {
    public final FavouritesDBClass_Impl database;

    public DatabaseCallback(FavouritesDBClass_Impl database) {
        super(1);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // IF NOT EXISTS keeps a repeated call from failing when the table is already there; the
        // itemPath primary key allows one row per path.
        db.execSQL("CREATE TABLE IF NOT EXISTS `favourite_table` (`itemName` TEXT NOT NULL, `itemPath` TEXT NOT NULL, `itemType` TEXT NOT NULL, `isFavourite` INTEGER NOT NULL, PRIMARY KEY(`itemPath`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single master row, so rerunning creation overwrites the stored
        // hash instead of adding a second row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b34b753bf25bb292ed410d51de1bd0d6')");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        // Only the favourites table is dropped; room_master_table is left in place.
        db.execSQL("DROP TABLE IF EXISTS `favourite_table`");
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        database.onDatabaseOpened(db);
    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Each column gives name, type, not-null flag, primary key position and default: itemPath
        // has position 1 as the only key column, the rest 0, and none expects a default.
        HashMap<String, TableInfo.Column> columns = new HashMap<>(4);
        columns.put("itemName", new TableInfo.Column("itemName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("itemPath", new TableInfo.Column("itemPath", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("itemType", new TableInfo.Column("itemType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("isFavourite", new TableInfo.Column("isFavourite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The expected table has no foreign keys and no indices, so any index present on the live
        // table makes the comparison fail.
        TableInfo expected = new TableInfo("favourite_table", columns, new HashSet<>(0), new HashSet<>(0));
        TableInfo existing = TableInfo.read(db, "favourite_table");
        if (!expected.equals(existing)) {
            // The message prints both the expected and the found table, so a mismatch can be read
            // column by column.
            return new RoomOpenHelper.ValidationResult(false, "favourite_table(FavouritesModel).\n Expected:\n" + expected + "\n Found:\n" + existing);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
