/*
 * Room data-access interface for videos: replacing inserts, key-matched deletes and updates, a
 * full listing in random order, and a row count.
 */
package com.ixrotra.new_data_poetry_1650.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.ixrotra.new_data_poetry_1650.entitys.VideoEntity;

import java.util.List;

@Dao
public interface VideoDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(VideoEntity... entitys);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<VideoEntity> entitys);

    @Delete
    void delete(VideoEntity... entitys);

    @Delete
    void delete(List<VideoEntity> entitys);

    @Update
    void update(VideoEntity... entitys);

    @Update
    void update(List<VideoEntity> entitys);

    /**
     * Returns every row, shuffled anew by RANDOM() on each call, so two calls rarely give the same
     * order.
     */
    @Query("SELECT * FROM VideoEntity ORDER  BY  RANDOM()")
    List<VideoEntity> getRandom();

    @Query("SELECT count(*)  FROM VideoEntity")
    long count();
}
