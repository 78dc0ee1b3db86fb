package com.ixrotra.new_data_poetry_1650.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity
public class FestivalPoetryEntity implements Serializable {

    /**
     * 唯一标识符
     */
    @PrimaryKey(autoGenerate = true)
    private long id;

    /**
     * 标题
     */
    private String title;
    /**
     * 作者
     */
    private String author;
    /**
     * 朝代
     */
    private String chaodai;
    /**
     * 内容
     */
    private String content;

    /**
     * 赏析
     */
    private String pingxi;
    /**
     * 标签
     */
    private String tag;

    /**
     * 翻译
     */
    private String fanyi;

    /**
     * 注释
     */
    private String zhushi;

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

    public long getId() {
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

    /**
     * FestivalPoetryAdapter drops one leading newline and adds a break after each ，。！？； when it
     * shows this text, so content can be stored as one unbroken run.
     */
    public void setContent(String content) {
        this.content = content;
    }

    public void setFanyi(String fanyi) {
        this.fanyi = fanyi;
    }

    /**
     * An id of 0 before an insert lets Room assign one; a nonzero id is written as given.
     */
    public void setId(long id) {
        this.id = id;
    }

    public void setPingxi(String pingxi) {
        this.pingxi = pingxi;
    }

    /**
     * FestivalPoetryAdapter shows the tag, not the title, as the heading of each row.
     */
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
