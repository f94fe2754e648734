/*
 * Gives the process one shared Room database and exposes its single DAO. The first getInstance
 * call builds it, and later calls return the same object.
 */
package com.vallalor.superpuntos.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import unnamed.OfferRowBinding;

/**
 * The app's local Room database (file superpuntos.db): the user_activity table of earnings
 * entries. SuperPuntosDatabase_Impl holds what Room's generator would write for it.
 */
public abstract class SuperPuntosDatabase extends RoomDatabase {
    /**
     * volatile makes the double-checked lock below publish a fully built database to other
     * threads.
     */
    private static volatile SuperPuntosDatabase instance;

    /** The DAO of user_activity. */
    public abstract OfferRowBinding offerRowDao();

    /** The one database of the process, opened on first use. */
    public static SuperPuntosDatabase getInstance(Context context) {
        // The check is repeated inside the lock, so two threads racing on first use still build
        // only one database.
        if (instance == null) {
            synchronized (SuperPuntosDatabase.class) {
                if (instance == null) {
                    // The application context is used, so the database does not hold on to the
                    // Activity that first asked for it.
                    instance = Room.databaseBuilder(context.getApplicationContext(), SuperPuntosDatabase.class,
                            "superpuntos.db").build();
                }
            }
        }
        return instance;
    }
}
