/*
 * Holds one shared ratio value as a public static field.
 */
package com.selnenia.grandcinema.ui.components;

public class Constants {
    public static double RATIO = 0.428571428;
}
