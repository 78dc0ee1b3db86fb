/*
 * Room-mapped article record with plain accessors for the id, title, type, cover image address and
 * ordered content list. Implementing Serializable lets a whole article be written with Java
 * serialization, which for a non-empty content list also needs ArticleItem to be serializable.
 */
package com.ixrotra.new_data_poetry_1650.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;
import java.util.List;

/**
 * Room entity for one article; content is stored as one JSON column through Converters.
 */
@Entity
public class ArticleEntity implements Serializable {

    /**
     * 唯一标识符，自动递增
     */
    @PrimaryKey(autoGenerate = true)
    private long id;

    /**
     * 标题
     */
    private String title;

    /**
     * 分类，例如"禁毒科普"
     */
    private String type;

    /**
     * 封面图片地址
     */
    private String imageUrl;

    /**
     * 正文，按顺序排列的文字和图片块
     */
    private List<ArticleItem> content;

    public List<ArticleItem> getContent() {
        return content;
    }

    public long getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public void setContent(List<ArticleItem> content) {
        this.content = content;
    }

    /**
     * Leave id at 0 for a new article so that autoGenerate lets Room assign one on insert; a
     * nonzero id makes insert target that exact key.
     */
    public void setId(long id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }
}
