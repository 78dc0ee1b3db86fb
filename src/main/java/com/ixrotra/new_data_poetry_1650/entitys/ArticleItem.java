/*
 * Room entity for one block of an article: type says how to show it and ct holds its data.
 * ArticleAdapter shows ct as text when type is "0" and as an image URL otherwise, and
 * ArticleListAdapter uses the first type "1" ct as a cover.
 */
package com.ixrotra.new_data_poetry_1650.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity
public class ArticleItem implements Serializable {

    private static final long serialVersionUID = 11111L;

    /**
     * Leaving id at 0 before an insert lets Room generate the key.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    private String type;
    private String ct;

    public String getCt() {
        return ct;
    }

    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public void setCt(String ct) {
        this.ct = ct;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
    }
}
