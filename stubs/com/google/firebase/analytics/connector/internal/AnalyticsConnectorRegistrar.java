// Stand-in for Firebase Analytics' AnalyticsConnectorRegistrar (not served here): only the component
// factory lambda merged callers name; analytics records nothing, so there is no connector (null).
package com.google.firebase.analytics.connector.internal;

import B5.m_2;

public final class AnalyticsConnectorRegistrar {
    private AnalyticsConnectorRegistrar() {
    }

    public static Object _lambda$getComponents$0(m_2 container) {
        return null;
    }
}
