package com.kwad.sdk.utils;

import java.lang.reflect.Method;

public final class ReflectUtils {
    // calls the public method of that name and argument count on the object
    public static Object callMethod(Object target, String name, Object... args) throws Exception {
        for (Method m : target.getClass().getMethods()) {
            if (m.getName().equals(name) && m.getParameterTypes().length == args.length) {
                return m.invoke(target, args);
            }
        }
        throw new NoSuchMethodException(name);
    }
}
