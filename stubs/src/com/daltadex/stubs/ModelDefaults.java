package com.daltadex.stubs;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.robolectric.pluginapi.MethodHandleDecorator;

/**
 * Stands in for what the native core's view models hand back when they know nothing yet: a proxy native
 * (a private {@code ...Native} method of a {@code commonhead.viewmodels} class or of CoreFramework) that no
 * shadow answers and
 * that returns a {@code commonhead.models} model answers a new model with its own defaults
 * ({@code new Model(true)}, each list in it a list of its own), an enum its first value (the zero a native enum starts from), a list or map an
 * empty one, a string an empty one, a UUID the nil one, where Robolectric's
 * default (null) would stop the app's Kotlin callers. Numbers and booleans keep Robolectric's defaults.
 * Robolectric loads this plugin from META-INF/services/org.robolectric.pluginapi.MethodHandleDecorator.
 */
public class ModelDefaults implements MethodHandleDecorator {
    private static final String PROXIES = "com.daltadex.scf.commonhead.viewmodels.";
    private static final String CORE = "com.daltadex.scf.CoreFramework";
    private static final String MODELS = "com.daltadex.scf.commonhead.models.";

    @Override
    public MethodHandle decorate(Class<?> owner, String name, MethodType type, boolean isStatic, MethodHandle found) {
        if (found != null || !name.endsWith("Native")
                || !(owner.getName().startsWith(PROXIES) || owner.getName().equals(CORE))) return null;
        Class<?> result = type.returnType();
        try {
            MethodHandle make;
            if (result.getName().startsWith(MODELS) && !result.isEnum() && !result.isInterface()) {
                Constructor<?> defaults = result.getConstructor(boolean.class);
                make = MethodHandles.lookup().findStatic(ModelDefaults.class, "model",
                        MethodType.methodType(Object.class, Constructor.class)).bindTo(defaults);
            } else if (result.getName().startsWith(MODELS) && result.isEnum()) {
                make = MethodHandles.constant(result, result.getEnumConstants()[0]);
            } else if (result == List.class || result == ArrayList.class || result.getName().equals("java.util.Collection")) {
                make = MethodHandles.lookup().findConstructor(ArrayList.class, MethodType.methodType(void.class));
            } else if (result == Map.class || result == HashMap.class) {
                make = MethodHandles.lookup().findConstructor(HashMap.class, MethodType.methodType(void.class));
            } else if (result == UUID.class) {
                make = MethodHandles.constant(UUID.class, new UUID(0, 0));
            } else if (result == String.class) {
                make = MethodHandles.constant(String.class, "");
            } else {
                return null;
            }
            return MethodHandles.dropArguments(make.asType(MethodType.methodType(result)), 0, type.parameterList());
        } catch (NoSuchMethodException | IllegalAccessException e) {
            return null;
        }
    }

    private static Object model(Constructor<?> defaults) throws Throwable {
        try {
            return ownLists(defaults.newInstance(true));
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    /**
     * A model's defaults all hold the one ModelConstants.EMPTY_LIST (the sandbox's copy, which the models
     * read); the core hands each model lists of its own, so each list field of the model, and of the models
     * it holds, gets a new empty list.
     */
    private static Object ownLists(Object model) throws ReflectiveOperationException {
        Class<?> constants = model.getClass().getClassLoader().loadClass("com.daltadex.scf.ModelConstants");
        return ownLists(model, constants.getField("EMPTY_LIST").get(null), constants.getField("EMPTY_BUTTON").get(null));
    }

    private static Object ownLists(Object model, Object emptyList, Object emptyButton) throws IllegalAccessException {
        for (Field field : model.getClass().getFields()) {
            if (Modifier.isStatic(field.getModifiers()) || Modifier.isFinal(field.getModifiers())) continue;
            Object value = field.get(model);
            if (value == emptyList) {
                field.set(model, new ArrayList<>());
            } else if (value != null && value != emptyButton && value.getClass().getName().startsWith(MODELS)
                    && !value.getClass().isEnum()) {
                ownLists(value, emptyList, emptyButton);
            }
        }
        return model;
    }
}
