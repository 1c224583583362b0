package com.kwad.sdk.utils;

public final class ReflectUtils {
    public static Object callMethod(Object o, String name, Object... args) { return null; }
}
