/*
 * Reads or writes a field after calling setAccessible, which reaches private fields; for static
 * fields, target may be null.
 */
package com.kwad.sdk.utils;

import java.lang.reflect.Field;

// Field access by reflection.
public final class s {
    public static Object a(Field field, Object target) throws IllegalAccessException {
        field.setAccessible(true);
        return field.get(target);
    }

    public static void a(Field field, Object target, Object value) throws IllegalAccessException {
        field.setAccessible(true);
        field.set(target, value);
    }
}
