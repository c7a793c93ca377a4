/*
 * Stand-in for the Cloud Firestore client, whose backend cannot be reached here. The store is a
 * JSON file named by the system property "firestore.data": an object whose keys are collection
 * paths ("categories", "categories/ID/wallpaper") and whose values map document ids to documents.
 * Without the property every collection is empty.
 */
package com.google.firebase.firestore;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.google.firebase.firestore.model.ResourcePath;

public final class FirebaseFirestore {
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    /**
     * Needs no initialized FirebaseApp, unlike the real client, which throws IllegalStateException
     * then.
     */
    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    public CollectionReference collection(final String path) {
        return new CollectionReference(ResourcePath.fromString(path), this);
    }

    /** Reads the documents of one collection from the data file, in the file's order. */
    public List<JSONObject> documents(final ResourcePath path) throws FirebaseFirestoreException {
        final List<JSONObject> documents = new ArrayList<>();
        final String file = System.getProperty("firestore.data");
        if (file == null) {
            return documents;
        }
        try {
            final JSONObject collection = new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8))
                    .optJSONObject(path.canonicalString());
            if (collection != null) {
                for (Iterator<String> ids = collection.keys(); ids.hasNext(); ) {
                    documents.add(collection.getJSONObject(ids.next()));
                }
            }
            return documents;
        } catch (IOException | JSONException e) {
            throw new FirebaseFirestoreException("Cannot read " + file + ": " + e.getMessage());
        }
    }
}
