/* Stand-in for a Firestore query snapshot: the documents of one collection. */
package com.google.firebase.firestore;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public final class QuerySnapshot {
    private final List<JSONObject> documents;

    public QuerySnapshot(final List<JSONObject> documents) {
        this.documents = documents;
    }

    /** One new instance of the model per document, its fields set from the document's values by name. */
    public <T> List<T> toObjects(final Class<T> type) {
        final List<T> objects = new ArrayList<>();
        for (JSONObject document : documents) {
            objects.add(toObject(document, type));
        }
        return objects;
    }

    private static <T> T toObject(final JSONObject document, final Class<T> type) {
        try {
            final T object = type.getDeclaredConstructor().newInstance();
            // Only the type's own declared fields, private ones included, are set; Firestore's
            // mapper uses public fields and setters, inherited ones too.
            for (Field field : type.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || !document.has(field.getName())) {
                    continue;
                }
                final Object value = document.get(field.getName());
                field.setAccessible(true);
                field.set(object, value instanceof JSONObject ? toObject((JSONObject) value, field.getType()) : value);
            }
            return object;
        } catch (ReflectiveOperationException | JSONException e) {
            throw new IllegalArgumentException("Cannot map a document to " + type.getName(), e);
        }
    }
}
