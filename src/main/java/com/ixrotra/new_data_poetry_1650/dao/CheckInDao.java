/*
 * Room data-access interface for check-in records: replacing inserts, key-matched deletes and
 * updates, a full listing, and a lookup of records whose checkInDate falls inside a half-open
 * range.
 */
package com.ixrotra.new_data_poetry_1650.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.ixrotra.new_data_poetry_1650.entitys.CheckInEntity;

import java.util.List;

@Dao
public interface CheckInDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(CheckInEntity... entitys);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<CheckInEntity> entitys);

    @Delete
    void delete(CheckInEntity... entitys);

    @Delete
    void delete(List<CheckInEntity> entitys);

    @Update
    void update(CheckInEntity... entitys);

    @Update
    void update(List<CheckInEntity> entitys);

    /**
     * Newest check-ins come first, sorted by checkInDate descending.
     */
    @Query("SELECT * FROM CheckInEntity ORDER BY checkInDate DESC")
    List<CheckInEntity> getAll();
    
    /**
     * The end bound is exclusive, so consecutive ranges such as [1000, 2000) and [2000, 3000)
     * never return the same record twice.
     */
    @Query("SELECT * FROM CheckInEntity WHERE checkInDate >= :startOfDay AND checkInDate < :endOfDay")
    List<CheckInEntity> getByDateRange(long startOfDay, long endOfDay);
}
