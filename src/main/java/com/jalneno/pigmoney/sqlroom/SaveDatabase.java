/*
 * Opens the Room database file "save_money_data", which holds the savings plans, and hands out its
 * DAO. getInstance builds the database only on its first call and reuses it after that, so every
 * caller shares one instance.
 */
package com.jalneno.pigmoney.sqlroom;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.jalneno.pigmoney.sqlroom.model.SaveDataModel;

/**
 * Changing SaveDataModel's columns requires raising this version and supplying a migration.
 */
@Database(
        entities = {SaveDataModel.class},
        version = 1,
        exportSchema = false
)
public abstract class SaveDatabase extends RoomDatabase {

    public abstract SaveDataDao getDao();

    private static volatile SaveDatabase INSTANCE;

    // The application context keeps the singleton from holding an Activity. The volatile field and
    // the second null check inside the lock stop two threads from each building a database.
    public static SaveDatabase getInstance(Context context) {
        if (INSTANCE == null) {
            synchronized (SaveDatabase.class) {
                if (INSTANCE == null) {
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(), SaveDatabase.class, "save_money_data").build();
                }
            }
        }
        return INSTANCE;
    }
}
