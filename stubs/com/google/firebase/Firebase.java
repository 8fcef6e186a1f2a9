// Stand-in for Firebase's Kotlin entry object com.google.firebase.Firebase (not served here): only
// the receiver of the accessors (Firebase.analytics) the app reads.
package com.google.firebase;

public final class Firebase {
    public static final Firebase INSTANCE = new Firebase();

    private Firebase() {
    }
}
