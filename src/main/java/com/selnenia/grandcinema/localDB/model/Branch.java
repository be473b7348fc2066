/*
 * Room table row and Parceler-serializable record for one cinema branch, keyed by the non-null
 * Identity string. Every other field is a nullable string, including the coordinates and phone
 * numbers.
 */
package com.selnenia.grandcinema.localDB.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import org.parceler.Parcel;

@Entity
@Parcel
public class Branch {
    @PrimaryKey@NonNull
    public String Identity;
     public String CinemaName;
     public String Address;
     public String City;
     public String PostCode;
     public String Longitude;
     public String Latitude;
     public String PhoneNo;
     public String FaxNo;
     public String Email;
}
