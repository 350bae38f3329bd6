// Stand-in for Firebase's FirebaseCommonRegistrar (its string-safety helper).
package com.google.firebase;

public class FirebaseCommonRegistrar {
    /**
     * Returns the value unchanged, whereas Firebase's helper replaces spaces and slashes with
     * underscores.
     */
    public static String a(String value) {
        return value;
    }
}
