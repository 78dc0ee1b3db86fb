/*
 * Room data-access interface for the ArticleEntity table: batch inserts that overwrite rows with
 * clashing keys, batch deletes and updates matched by primary key, a per-type query returned in
 * random order, and a row count.
 */
package com.ixrotra.new_data_poetry_1650.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.ixrotra.new_data_poetry_1650.entitys.ArticleEntity;

import java.util.List;

@Dao
public interface ArticleDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(ArticleEntity... entitys);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<ArticleEntity> entitys);

    @Delete
    void delete(ArticleEntity... entitys);

    @Delete
    void delete(List<ArticleEntity> entitys);

    @Update
    void update(ArticleEntity... entitys);

    @Update
    void update(List<ArticleEntity> entitys);

    /**
     * Exact match on type; RANDOM() gives a new row order on each call.
     */
    @Query("SELECT * FROM ArticleEntity WHERE type = :type ORDER BY RANDOM()")
    List<ArticleEntity> getByType(String type);

    @Query("SELECT count(*)  FROM ArticleEntity")
    long count();
}
