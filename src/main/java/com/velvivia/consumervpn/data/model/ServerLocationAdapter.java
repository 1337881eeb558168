/*
 * Gson adapter that stores and restores the LocationSelection interface by wrapping each value
 * with its concrete class name. serialize writes an object with a CLASSNAME key and the serialized
 * value under INSTANCE. deserialize reads the name back, loads that class and has Gson rebuild
 * INSTANCE as that class, so both methods must use the same two keys.
 */
package com.velvivia.consumervpn.data.model;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import app.vpn.core.domain.model.LocationSelection;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;

public final class ServerLocationAdapter implements JsonSerializer<LocationSelection>, JsonDeserializer<LocationSelection> {
    @Override
    public JsonElement serialize(LocationSelection src, Type typeOfSrc, JsonSerializationContext context) {
        Intrinsics.checkParameterIsNotNull(src, "src");
        Intrinsics.checkParameterIsNotNull(typeOfSrc, "typeOfSrc");
        Intrinsics.checkParameterIsNotNull(context, "context");
        JsonObject jsonObject = new JsonObject();
        // deserialize later passes this canonical name to Class.forName, so renaming or moving a
        // location class stops JSON that was already stored from loading.
        jsonObject.addProperty("CLASSNAME", src.getClass().getCanonicalName());
        jsonObject.add("INSTANCE", context.serialize(src));
        return jsonObject;
    }

    @Override
    public LocationSelection deserialize(JsonElement element, Type type, JsonDeserializationContext context) {
        if (element == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        JsonObject jsonObject = element.getAsJsonObject();
        JsonElement classNameElement = jsonObject.get("CLASSNAME");
        Intrinsics.checkExpressionValueIsNotNull(classNameElement, "jsonObject.get(CLASSNAME)");
        // A missing CLASSNAME key fails the null check above. An unknown name turns into a
        // JsonParseException below, carrying the loader's message.
        String className = classNameElement.getAsString();
        try {
            Class<?> cls = Class.forName(className);
            if (context == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            Object instance = context.deserialize(jsonObject.get("INSTANCE"), cls);
            Intrinsics.checkExpressionValueIsNotNull(instance, "context!!.deserialize(js\u2026ect.get(INSTANCE), klass)");
            // The rebuilt object must implement LocationSelection, or this cast throws.
            return (LocationSelection) instance;
        } catch (ClassNotFoundException e) {
            throw new JsonParseException(e.getMessage());
        }
    }
}
