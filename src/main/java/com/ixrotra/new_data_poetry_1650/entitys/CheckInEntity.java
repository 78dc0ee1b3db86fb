package com.ixrotra.new_data_poetry_1650.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity
public class CheckInEntity implements Serializable {

    /**
     * 打卡记录的唯一标识符，自动递增
     */
    @PrimaryKey(autoGenerate = true)
    private long id;

    /**
     * 打卡日期，存储为Long类型（timestamp）
     */
    private long checkInDate;

    /**
     * 打卡备注
     */
    private String remark;

    public long getCheckInDate() {
        return checkInDate;
    }

    public long getId() {
        return id;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * The value is stored exactly as given, so callers decide whether it is an exact instant or a
     * day boundary.
     */
    public void setCheckInDate(long checkInDate) {
        this.checkInDate = checkInDate;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
