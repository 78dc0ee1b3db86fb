/*
 * Room entity for the table named shici, with every column name spelled out in @ColumnInfo.
 * Renaming a Java field therefore leaves the stored column unchanged. title, author, content,
 * zhushi, fanyi and chaodai carry @NonNull, so Room makes those columns NOT NULL, while tag and
 * pingxi may hold null. TypeListAdapter shows title, tag and content from it.
 */
package com.ixrotra.new_data_poetry_1650.entitys;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity(tableName = "shici")
public class ShiCiEntity implements Serializable {

    @PrimaryKey(autoGenerate = true)
    @NonNull
    @ColumnInfo(name = "id")
    private int id;

    @NonNull
    @ColumnInfo(name = "title")
    private String title;

    @NonNull
    @ColumnInfo(name = "author")
    private String author;

    @NonNull
    @ColumnInfo(name = "content")
    private String content;

    @NonNull
    @ColumnInfo(name = "zhushi")
    private String zhushi;

    @ColumnInfo(name = "tag")
    private String tag;

    @ColumnInfo(name = "pingxi")
    private String pingxi;

    @NonNull
    @ColumnInfo(name = "fanyi")
    private String fanyi;

    @NonNull
    @ColumnInfo(name = "chaodai")
    private String chaodai;

    public String getAuthor() {
        return author;
    }

    public String getChaodai() {
        return chaodai;
    }

    public String getContent() {
        return content;
    }

    public String getFanyi() {
        return fanyi;
    }

    public int getId() {
        return id;
    }

    public String getPingxi() {
        return pingxi;
    }

    public String getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }

    public String getZhushi() {
        return zhushi;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setChaodai(String chaodai) {
        this.chaodai = chaodai;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFanyi(String fanyi) {
        this.fanyi = fanyi;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPingxi(String pingxi) {
        this.pingxi = pingxi;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setZhushi(String zhushi) {
        this.zhushi = zhushi;
    }
}
