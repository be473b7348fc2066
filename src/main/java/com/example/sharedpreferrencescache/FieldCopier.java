/*
 * Copies object state by reflection, walking from the source's class up to, but not including,
 * Object and writing each instance field's value into the destination.
 */
package com.example.sharedpreferrencescache;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Copies the state of one object into another of the same class.
 */
public class FieldCopier {

    /** Copies every non-static field value, private and inherited ones too, from src into dst. */
    public static void copy(Object src, Object dst) {
        for (Class<?> c = src.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers())) continue;
                field.setAccessible(true);
                try {
                    // The copy is shallow, so referenced objects are shared rather than cloned,
                    // and dst must be an instance of every class visited.
                    field.set(dst, field.get(src));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}
