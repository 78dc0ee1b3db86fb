package com.ixrotra.new_data_poetry_1650.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Room entity for one video: its title and the address the player loads.
 */
@Entity
public class VideoEntity {

    /**
     * 唯一标识符，自动递增
     */
    @PrimaryKey(autoGenerate = true)
    private long id;

    /**
     * 视频名称
     */
    private String name;

    /**
     * 视频地址
     */
    private String url;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
