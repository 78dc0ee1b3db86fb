/*
 * Room type converters that store a List<ArticleItem> column as a JSON string through Gson and
 * rebuild the list on read. A null value maps to null in both directions.
 */
package com.ixrotra.new_data_poetry_1650.utils;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixrotra.new_data_poetry_1650.entitys.ArticleItem;

import java.lang.reflect.Type;
import java.util.List;

public class Converters {
    @TypeConverter
    public static String fromListToString(List<ArticleItem> list) {
        if (list == null) {
            return null;
        }
        Gson gson = new Gson();
        return gson.toJson(list);
    }

    @TypeConverter
    public static List<ArticleItem> fromStringToList(String json) {
        if (json == null) {
            return null;
        }
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // ArticleItem objects rather than untyped maps.
        Type listType = new TypeToken<List<ArticleItem>>() {
        }.getType();
        return gson.fromJson(json, listType);
    }
}
