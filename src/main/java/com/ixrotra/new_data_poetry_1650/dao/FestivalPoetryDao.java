/*
 * Room data-access interface for festival poems, implemented by FestivalPoetryDao_Impl; unlike the
 * other interfaces here, its inserts use the default conflict rule, so inserting an existing id
 * aborts and throws.
 */
package com.ixrotra.new_data_poetry_1650.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.ixrotra.new_data_poetry_1650.entitys.FestivalPoetryEntity;

import java.util.List;

@Dao
public interface FestivalPoetryDao {

    @Insert
    void insert(FestivalPoetryEntity... entitys);

    @Insert
    void insertAll(List<FestivalPoetryEntity> entitys);

    @Delete
    void delete(FestivalPoetryEntity entitys);

    @Update
    void update(FestivalPoetryEntity entitys);

    @Query("SELECT * FROM FestivalPoetryEntity")
    List<FestivalPoetryEntity> getAll();

    @Query("SELECT COUNT(*) FROM FestivalPoetryEntity")
    int getCount();
}
