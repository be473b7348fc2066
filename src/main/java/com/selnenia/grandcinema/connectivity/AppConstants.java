package com.selnenia.grandcinema.connectivity;

/**
 * Holds one shared version string, "2", which is not final.
 */
public class AppConstants {
    public static String VERSION= "2";
}
