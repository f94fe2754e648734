/*
 * Supplies Room with the version-1 schema for the user_activity table, an invalidation tracker for
 * that one table, and a lazily created DAO.
 */
package com.vallalor.superpuntos.database;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.HashMap;

import unnamed.OfferRowBinding;

/** What Room generates for SuperPuntosDatabase: the schema (version 1), its tracker and the DAO. */
public final class SuperPuntosDatabase_Impl extends SuperPuntosDatabase {
    /**
     * Written into room_master_table when the tables are created, and passed as both hashes to
     * RoomOpenDelegate.
     */
    private static final String IDENTITY_HASH = "5f1d0c2a9e3b47d6a1c8f0e2b4d6a8c1";
    private volatile OfferRowBinding offerRowDao;

    @Override
    protected RoomOpenDelegate createOpenDelegate() {
        return new RoomOpenDelegate(1, IDENTITY_HASH, IDENTITY_HASH) {
            @Override
            public void createAllTables(SQLiteConnection connection) {
                // id is the TEXT primary key and createdAt is the only other NOT NULL column; the
                // other columns may be null.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `user_activity` (`id` TEXT NOT NULL, "
                        + "`userId` TEXT, `merchantName` TEXT, `type` TEXT, `earning` TEXT, `state` TEXT, "
                        + "`createdAt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps a single row holding the identity hash.
                SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
            }

            @Override
            public void dropAllTables(SQLiteConnection connection) {
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `user_activity`");
            }

            @Override
            public void onCreate(SQLiteConnection connection) {
            }

            @Override
            public void onOpen(SQLiteConnection connection) {
                // The invalidation tracker is set up on every open, so changes to user_activity
                // reach observers.
                internalInitInvalidationTracker(connection);
            }

            @Override
            public void onPreMigrate(SQLiteConnection connection) {
            }

            @Override
            public void onPostMigrate(SQLiteConnection connection) {
            }

            @Override
            public ValidationResult onValidateSchema(SQLiteConnection connection) {
                // Reports the schema as valid without inspecting the table.
                return new ValidationResult(true, null);
            }
        };
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Only user_activity is tracked; the empty maps mean no shadow tables and no views.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "user_activity");
    }

    @Override
    public void clearAllTables() {
        performClear(false, "user_activity");
    }

    @Override
    public OfferRowBinding offerRowDao() {
        // The DAO is created at most once per database; the second null check inside the lock
        // stops two threads from both creating it.
        if (offerRowDao == null) {
            synchronized (this) {
                if (offerRowDao == null) offerRowDao = new OfferRowBinding(this);
            }
        }
        return offerRowDao;
    }
}
