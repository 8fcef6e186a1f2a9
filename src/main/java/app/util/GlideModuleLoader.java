/*
 * Creates a GlideModule from a class name: it loads the class by reflection, calls the class's
 * no-argument constructor and checks the type of the result. Every failure becomes an unchecked
 * exception that keeps its cause. An unknown class gives IllegalArgumentException, while a
 * construction error or a wrong type gives RuntimeException.
 */
package app.util;

import com.bumptech.glide.module.GlideModule;

import java.lang.reflect.InvocationTargetException;

public abstract class GlideModuleLoader {
    public static GlideModule load(String className) {
        Object result;
        Class<?> clazz;
        try {
            clazz = Class.forName(className);
            result = clazz;
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("Unable to find GlideModule implementation", e);
        }
        try {
            result = clazz.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (InstantiationException e) {
            throwInstantiationError(clazz, e);
            // throwInstantiationError always throws but is declared void, so this throw ends the
            // branch and keeps control from reaching the type check.
            throw null;
        } catch (IllegalAccessException e) {
            throwInstantiationError(clazz, e);
            throw null;
        } catch (NoSuchMethodException e) {
            throwInstantiationError(clazz, e);
            throw null;
        } catch (InvocationTargetException e) {
            throwInstantiationError(clazz, e);
            throw null;
        }
        // A class that loads and constructs but does not implement GlideModule is rejected here,
        // and its toString appears in the message.
        if (result instanceof GlideModule) {
            return (GlideModule) result;
        }
        throw new RuntimeException("Expected instanceof GlideModule, but found: " + result);
    }

    /**
     * All four reflective failures share this helper, so they report the same message with the
     * original exception attached as the cause.
     */
    public static void throwInstantiationError(Class clazz, ReflectiveOperationException e) {
        throw new RuntimeException("Unable to instantiate GlideModule implementation for " + clazz, e);
    }
}
