package com.ixrotra.new_data_poetry_1650.entitys;

/**
 * One picture from the resource server; only parsed from JSON, never stored.
 */
public class ImageEntity {

    /**
     * 图片地址
     */
    private String url;

    public String getUrl() {
        return url;
    }
}
