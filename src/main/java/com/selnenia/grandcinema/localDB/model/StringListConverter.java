/*
 * Converts a list of strings to JSON text and back with Gson, keeping null as null in both
 * directions.
 */
package com.selnenia.grandcinema.localDB.model;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Room converter for Movie.Category and Movie.Type: a List of String is kept as its JSON array text.
 */
public class StringListConverter {

    @TypeConverter
    public String fromList(List<String> list) {
        return list == null ? null : new Gson().toJson(list);
    }

    @TypeConverter
    public List<String> toList(String text) {
        // The TypeToken keeps the List<String> type that erasure would lose. The text
        // ["Action","Drama"] becomes a two-item list, and "[]" becomes an empty list.
        return text == null ? null : new Gson().fromJson(text, new TypeToken<List<String>>() { }.getType());
    }
}
