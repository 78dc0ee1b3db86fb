/*
 * Room data-access interface for study plans: replacing inserts, key-matched deletes and updates,
 * an unordered full listing, and a date-ordered lookup over a half-open range of date values.
 */
package com.ixrotra.new_data_poetry_1650.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.ixrotra.new_data_poetry_1650.entitys.StudyPlanEntity;

import java.util.List;

@Dao
public interface StudyPlanDao {

    /**
     * REPLACE removes any row whose key clashes with the new entity and inserts the new one in its
     * place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(StudyPlanEntity... entitys);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<StudyPlanEntity> entitys);

    @Delete
    void delete(StudyPlanEntity... entitys);

    @Delete
    void delete(List<StudyPlanEntity> entitys);

    @Update
    void update(StudyPlanEntity... entitys);

    @Update
    void update(List<StudyPlanEntity> entitys);

    /**
     * No ORDER BY, so row order is not guaranteed; getByDateRange returns rows sorted by date.
     */
    @Query("SELECT * FROM StudyPlanEntity ")
    List<StudyPlanEntity> getAll();
    
    /**
     * 根据日期范围查询学习计划，按日期排序
     * @param startOfMonth 起始时间戳（包含）
     * @param endOfMonth 结束时间戳（不包含）
     * @return 指定日期范围内的学习计划列表
     */
    @Query("SELECT * FROM StudyPlanEntity WHERE date >= :startOfMonth AND date < :endOfMonth ORDER BY date")
    List<StudyPlanEntity> getByDateRange(long startOfMonth, long endOfMonth);
}
