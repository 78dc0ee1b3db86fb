/*
 * Room-mapped poem record with nine private columns, each reached through a getter and setter
 * pair; Room generates id on insert, and the eight other columns are free-form strings. Because
 * every field is a long or a String, the object serializes whole with Java serialization once it
 * is declared Serializable.
 */
package com.ixrotra.new_data_poetry_1650.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * Room entity for a poem of the collections; belong names the book (诗经, 楚辞) and dynasty the
 * period (唐代, 宋代). Any column may be null.
 */
@Entity
public class PoetryEntity implements Serializable {

    /**
     * 唯一标识符，自动递增
     */
    @PrimaryKey(autoGenerate = true)
    private long id;

    /**
     * 标题
     */
    private String name;
    /**
     * 作者
     */
    private String author;
    /**
     * 所属典籍
     */
    private String belong;
    /**
     * 朝代
     */
    private String dynasty;
    /**
     * 类型
     */
    private String type;
    /**
     * 内容
     */
    private String content;
    /**
     * 翻译
     */
    private String translation;
    /**
     * 赏析
     */
    private String thought;

    public String getAuthor() {
        return author;
    }

    public String getBelong() {
        return belong;
    }

    public String getContent() {
        return content;
    }

    public String getDynasty() {
        return dynasty;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getThought() {
        return thought;
    }

    public String getTranslation() {
        return translation;
    }

    public String getType() {
        return type;
    }

    /**
     * Room reads and writes these private columns only through the public accessors, so each
     * column needs a getter and a setter whose names match the field.
     */
    public void setAuthor(String author) {
        this.author = author;
    }

    public void setBelong(String belong) {
        this.belong = belong;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDynasty(String dynasty) {
        this.dynasty = dynasty;
    }

    /**
     * Keep id at 0 for a new poem so autoGenerate assigns one on insert; a nonzero id makes insert
     * use that exact key.
     */
    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setThought(String thought) {
        this.thought = thought;
    }

    public void setTranslation(String translation) {
        this.translation = translation;
    }

    public void setType(String type) {
        this.type = type;
    }
}
