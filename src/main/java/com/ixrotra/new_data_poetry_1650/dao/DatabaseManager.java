package com.ixrotra.new_data_poetry_1650.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.ixrotra.new_data_poetry_1650.entitys.ArticleEntity;
import com.ixrotra.new_data_poetry_1650.entitys.CheckInEntity;
import com.ixrotra.new_data_poetry_1650.entitys.FestivalPoetryEntity;
import com.ixrotra.new_data_poetry_1650.entitys.PoetryEntity;
import com.ixrotra.new_data_poetry_1650.entitys.StudyPlanEntity;
import com.ixrotra.new_data_poetry_1650.entitys.VideoEntity;
import com.ixrotra.new_data_poetry_1650.utils.Converters;

/**
 * The app's own Room database. Queries are allowed on the main thread because the screens call
 * the DAOs there.
 */
@Database(entities = {ArticleEntity.class, VideoEntity.class, PoetryEntity.class, FestivalPoetryEntity.class,
        StudyPlanEntity.class, CheckInEntity.class}, version = 1, exportSchema = false)
@TypeConverters(Converters.class)
public abstract class DatabaseManager extends RoomDatabase {

    private static final String DATABASE_NAME = "poetry_database";

    private static volatile DatabaseManager instance;

    private FestivalPoetryDao festivalPoetryDao;

    /**
     * Built once on the application context, so passing an activity does not leak it.
     */
    public static DatabaseManager getInstance(Context context) {
        if (instance == null) {
            synchronized (DatabaseManager.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(), DatabaseManager.class, DATABASE_NAME)
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return instance;
    }

    public abstract ArticleDao articleDao();

    public abstract VideoDao videoDao();

    public abstract PoetryDao poetryDao();

    public abstract StudyPlanDao studyPlanDao();

    public abstract CheckInDao checkInDao();

    /**
     * Not abstract: the checked-in FestivalPoetryDao_Impl is used, so Room generates no second
     * one.
     */
    public synchronized FestivalPoetryDao festivalPoetryDao() {
        if (festivalPoetryDao == null) {
            festivalPoetryDao = new FestivalPoetryDao_Impl(this);
        }
        return festivalPoetryDao;
    }
}
