package com.ixrotra.new_data_poetry_1650.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.ixrotra.new_data_poetry_1650.entitys.ShiCiEntity;

import java.util.List;

@Dao
public interface ShiCiEntityDao {

    /**
     * Substring match on tag, so a poem tagged "田园,山水" is found under either label.
     */
    @Query("SELECT * FROM shici WHERE tag LIKE '%' || :type || '%'")
    List<ShiCiEntity> queryByType(String type);
}
