/*
 * Room entity for one study plan item: a content text, a date kept as epoch milliseconds, and an
 * isFinish flag. Both plan adapters format date into yyyy-MM-dd and HH:mm, and they choose the
 * row's label and icon from the flag.
 */
package com.ixrotra.new_data_poetry_1650.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity
public class StudyPlanEntity implements Serializable {

    /**
     * 唯一标识符
     */
    @PrimaryKey(autoGenerate = true)
    private long id;

    /**
     * 内容
     */
    private String content;

    /**
     * 学习时间
     */
    private long date;

    /**
     * 是否完成
     */
    private boolean isFinish;


    public String getContent() {
        return content;
    }

    /**
     * Both plan adapters pass this to new Date, so it is read as milliseconds and shown in the
     * device's default time zone.
     */
    public long getDate() {
        return date;
    }

    public long getId() {
        return id;
    }

    public boolean isFinish() {
        return isFinish;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDate(long date) {
        this.date = date;
    }

    /**
     * The adapters show true as 完成 with the aa_jhwc icon, and false as 未开始 with aa_bf_ic7.
     */
    public void setFinish(boolean finish) {
        isFinish = finish;
    }

    public void setId(long id) {
        this.id = id;
    }
}
