/*
 * Declares the Room database holding the AccountModel table at schema version 1 and hands out one
 * shared instance. getInstance builds it lazily with double-checked locking on a volatile field,
 * using the application context.
 */
package com.jalneno.pigmoney.sqlroom;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.jalneno.pigmoney.sqlroom.model.AccountModel;

@Database(
        entities = {AccountModel.class},
        version = 1,
        exportSchema = false
)
public abstract class AccountDatabase extends RoomDatabase {

    public abstract AccountDao getDao();

    private static volatile  AccountDatabase INSTANCE;

    public static AccountDatabase getInstance(Context context){

        if (INSTANCE == null){
            synchronized (AccountDatabase.class){
                if (INSTANCE == null){
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(), AccountDatabase.class, "account_data").build();
                }
            }
        }

        return INSTANCE;
    }
}
