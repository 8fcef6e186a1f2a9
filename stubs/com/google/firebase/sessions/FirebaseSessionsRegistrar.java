// Stand-in for Firebase Sessions' FirebaseSessionsRegistrar (not served here): only its component
// factory lambdas under the R8 names a..f that merged callers name; with no Firebase Sessions
// there is nothing to build, so each gives null.
package com.google.firebase.sessions;

import B5.m_2;

public final class FirebaseSessionsRegistrar {
    private FirebaseSessionsRegistrar() {
    }

    public static Object a(m_2 container) {
        return null;
    }

    public static Object b(m_2 container) {
        return null;
    }

    public static Object c(m_2 container) {
        return null;
    }

    public static Object d(m_2 container) {
        return null;
    }

    public static Object e(m_2 container) {
        return null;
    }

    public static Object f(m_2 container) {
        return null;
    }
}
