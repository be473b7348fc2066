package com.selnenia.grandcinema.ui.loyalty.modelPreferrences;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.sharedpreferrencescache.FieldCopier;

import java.io.Serializable;

import com.google.gson.Gson;

/**
 * Base for objects kept as JSON in one shared preferences file, each stored under a key built from
 * its own class name.
 */
public class CSSharedPreferrencesObject implements Serializable  {

    private static final String TAG_SHARED_PREFERRENCES  = "SharedPreferrencesObject_TAG";

    /**
     * All instances share this field, and only load sets it. Call load before notifyOnChange.
     */
    private static Context context;

    private String classType;

    // Preference key: the class name with the ui package mapped to the screens package
    private String getSharedPreferrencesTag()
    {
        // For example, com.selnenia.grandcinema.ui.loyalty.X maps to
        // com.grandcinema.gcappkwt.screens.loyalty.X. Renaming or moving a subclass changes its
        // key, so data saved under the old key is no longer read.
        String str = this.getClass().getName().replace("com.selnenia.grandcinema.ui", "com.grandcinema.gcappkwt.screens") ;

        return  str;
    }

    public CSSharedPreferrencesObject()
    {
        classType = getSharedPreferrencesTag() ;
    }

    public static void init(Context context)
    {

    }

    private void update(Context context)
    {
        Gson mapper = new Gson() ;
        SharedPreferences.Editor editor = context.getSharedPreferences(TAG_SHARED_PREFERRENCES,Context.MODE_PRIVATE).edit() ;
        editor.putString(this.classType, mapper.toJson(this));
        // commit writes synchronously and blocks the calling thread until the write finishes.
        editor.commit();
    }

    public CSSharedPreferrencesObject load(Context context)
    {
        Gson mapper = new Gson() ;
        SharedPreferences sharedPreferences = context.getSharedPreferences(TAG_SHARED_PREFERRENCES,Context.MODE_PRIVATE) ;
        String json = sharedPreferences.getString(this.classType,null) ;
        Object result = mapper.fromJson(json, this.getClass()) ;
        // If there is no saved entry, json is null. When the mapper returns null, every field
        // keeps its current value.
        if(result != null)
        {
            // Copies the loaded values into this instance, so existing references see the loaded
            // state.
            FieldCopier.copy(result,this) ;
        }

        CSSharedPreferrencesObject.context = context ;

        return  this ;
    }

    public void notifyOnChange()
    {
        this.update(context);
    }

}
