/*
 * Room data-access interface for poems: replacing inserts, key-matched deletes and updates,
 * substring searches on type and author, exact lookups on belong and dynasty, and a row count.
 */
package com.ixrotra.new_data_poetry_1650.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.ixrotra.new_data_poetry_1650.entitys.PoetryEntity;

import java.util.List;

@Dao
public interface PoetryDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(PoetryEntity... entitys);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<PoetryEntity> entitys);

    @Delete
    void delete(PoetryEntity... entitys);

    @Delete
    void delete(List<PoetryEntity> entitys);

    @Update
    void update(PoetryEntity... entitys);

    @Update
    void update(List<PoetryEntity> entitys);

    /**
     * Substring match: '%' on both sides finds the keyword anywhere, so an empty keyword returns
     * every row whose type is not NULL, and a % or _ inside the keyword acts as a wildcard.
     */
    @Query("SELECT * FROM PoetryEntity WHERE type LIKE '%' || :keyword || '%'")
    List<PoetryEntity> searchByType(String keyword);

    /**
     * Same substring rules as searchByType, applied to author.
     */
    @Query("SELECT * FROM PoetryEntity WHERE author LIKE '%' || :keyword || '%'")
    List<PoetryEntity> searchByAuthor(String keyword);

    /**
     * Exact match on the book, e.g. "诗经" or "楚辞".
     */
    @Query("SELECT * FROM PoetryEntity WHERE belong = :belong")
    List<PoetryEntity> queryByBelong(String belong);

    /**
     * Exact match on the period, e.g. "唐代" or "宋代".
     */
    @Query("SELECT * FROM PoetryEntity WHERE dynasty = :dynasty")
    List<PoetryEntity> queryByDynasty(String dynasty);

    @Query("SELECT count(*)  FROM PoetryEntity")
    long count();
}
