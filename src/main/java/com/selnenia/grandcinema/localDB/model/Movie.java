/*
 * Room entity for one movie row keyed by Identity. Two list fields are stored as JSON text through
 * StringListConverter, and the class carries an ordering used to sort movies by release date.
 */
package com.selnenia.grandcinema.localDB.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import java.util.List;

/**
 * Natural order is by ReleaseDate (ISO text, so text order is date order); a movie without one sorts first.
 */
@Entity
@TypeConverters(StringListConverter.class)
public class Movie implements Comparable<Movie> {
    @PrimaryKey@NonNull
    public String Identity;
    public String Name;
    public String Director;
    public String Cast;
    public String Description;
    public int DisplayStatus;
    public String Duration;
    public String Rating;
    public String ReleaseDate;
    public String Trailer;
    public String Thumbnail;
    public String Image;
    public double AverageRating;
    public List<String> Category;
    public List<String> Type;

    @Override
    public int compareTo(Movie movie) {
        // Null maps to the empty string on both sides, so two undated movies compare equal.
        // "2020-01-05" against "2019-12-31" first differs at the third character, where '2' beats
        // '1', so it is greater.
        String mine = ReleaseDate == null ? "" : ReleaseDate;
        return mine.compareTo(movie.ReleaseDate == null ? "" : movie.ReleaseDate);
    }
}
