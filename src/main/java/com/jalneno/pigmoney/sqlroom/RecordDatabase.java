/*
 * Opens the Room database file "record_data", which holds the record_data table, and hands out its
 * DAO. getInstance builds the database only on its first call and reuses it after that, so every
 * caller in the process shares one instance.
 */
package com.jalneno.pigmoney.sqlroom;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.jalneno.pigmoney.sqlroom.model.RecordSingleModel;

/**
 * Changing RecordSingleModel's columns requires raising this version and supplying a migration.
 */
@Database(
        entities = {RecordSingleModel.class},
        version = 1,
        exportSchema = false
)
public abstract class RecordDatabase extends RoomDatabase {

    public abstract RecordDao getDao();

    private static volatile RecordDatabase INSTANCE;

    // The application context keeps the singleton from holding an Activity. The volatile field and
    // the second null check inside the lock stop two threads from each building a database.
    public static RecordDatabase getInstance(Context context) {
        if (INSTANCE == null) {
            synchronized (RecordDatabase.class) {
                if (INSTANCE == null) {
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(), RecordDatabase.class, "record_data").build();
                }
            }
        }
        return INSTANCE;
    }
}
