package com.ixrotra.new_data_poetry_1650.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.ixrotra.new_data_poetry_1650.entitys.ShiCiEntity;

/**
 * Read-only poem database copied on first open from the asset shici.db; its shici table must
 * match ShiCiEntity exactly and its user_version must equal the version here.
 */
@Database(entities = {ShiCiEntity.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    private static final String DATABASE_NAME = "shici.db";

    private static volatile AppDatabase instance;

    public static AppDatabase getDatabase(Context context) {
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, DATABASE_NAME)
                            .createFromAsset(DATABASE_NAME)
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return instance;
    }

    public abstract ShiCiEntityDao shiCiEntityDao();
}
