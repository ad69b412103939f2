/*
 * Opens the Room database file "save_item_data", which holds the plan deposits, and hands out its
 * DAO. getInstance builds the database only on its first call and reuses it after that, so every
 * caller shares one instance.
 */
package com.jalneno.pigmoney.sqlroom;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.jalneno.pigmoney.sqlroom.model.SaveItemModel;

/**
 * Changing SaveItemModel's columns requires raising this version and supplying a migration.
 */
@Database(
        entities = {SaveItemModel.class},
        version = 1,
        exportSchema = false
)
public abstract class SaveItemDatabase extends RoomDatabase {

    public abstract SaveItemDao getDao();

    private static volatile SaveItemDatabase INSTANCE;

    // The application context keeps the singleton from holding an Activity. The volatile field and
    // the second null check inside the lock stop two threads from each building a database.
    public static SaveItemDatabase getInstance(Context context) {
        if (INSTANCE == null) {
            synchronized (SaveItemDatabase.class) {
                if (INSTANCE == null) {
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(), SaveItemDatabase.class, "save_item_data").build();
                }
            }
        }
        return INSTANCE;
    }
}
