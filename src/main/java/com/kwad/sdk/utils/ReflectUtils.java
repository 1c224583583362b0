/*
 * Looks up classes and calls methods by name through reflection, matching methods by name and
 * argument count only. callMethod searches public methods, including inherited ones, and throws on
 * failure. callStaticMethod and invoke search declared methods up the superclass chain, can reach
 * private ones, and return null on any failure.
 */
package com.kwad.sdk.utils;

import java.lang.reflect.Method;

public final class ReflectUtils {
    // calls the public method of that name and argument count on the object
    public static Object callMethod(Object target, String name, Object... args) throws Exception {
        for (Method m : target.getClass().getMethods()) {
            // The first public method with the right name and count wins, so among overloads of
            // equal arity the pick follows getMethods order, which is unspecified.
            if (m.getName().equals(name) && m.getParameterTypes().length == args.length) {
                return m.invoke(target, args);
            }
        }
        throw new NoSuchMethodException(name);
    }

    public static Class<?> classForName(String name) {
        return forName(name, ReflectUtils.class.getClassLoader());
    }

    public static Class<?> forName(String name, ClassLoader loader) {
        try {
            // Passing false loads the class without running its static initializers.
            return Class.forName(name, false, loader);
        } catch (Throwable e) {
            return null;
        }
    }

    private static Method findMethod(Class<?> c, String name, int argCount) {
        // Walks from the class up to Object, so a subclass declaration hides a superclass method
        // of the same arity.
        for (Class<?> k = c; k != null; k = k.getSuperclass()) {
            for (Method m : k.getDeclaredMethods()) {
                if (m.getName().equals(name) && m.getParameterTypes().length == argCount) {
                    m.setAccessible(true);
                    return m;
                }
            }
        }
        return null;
    }

    public static Object callStaticMethod(Class<?> c, String name, Object... args) {
        if (c == null) return null;
        try {
            Method m = findMethod(c, name, args.length);
            return m == null ? null : m.invoke(null, args);
        } catch (Throwable e) {
            return null;
        }
    }

    // "pkg.Class#method": true when the class declares that method.
    public static boolean checkMethod(String classAndMethod) {
        if (classAndMethod == null) return false;
        int i = classAndMethod.lastIndexOf('#');
        // Rejects input with no '#' and input that starts with one, such as "#run".
        if (i <= 0) return false;
        Class<?> c = classForName(classAndMethod.substring(0, i));
        if (c == null) return false;
        String name = classAndMethod.substring(i + 1);
        // getMethods also covers public inherited methods, so the class need not declare the
        // method itself.
        for (Method m : c.getMethods()) {
            if (m.getName().equals(name)) return true;
        }
        return false;
    }

    // The instance a static no-argument factory method returns.
    public static Object getFactory(Class<?> c, String methodName) {
        return callStaticMethod(c, methodName);
    }

    public static Object invoke(Object target, String name, Object[] args) {
        if (target == null) return null;
        try {
            Method m = findMethod(target.getClass(), name, args.length);
            return m == null ? null : m.invoke(target, args);
        } catch (Throwable e) {
            return null;
        }
    }
}
