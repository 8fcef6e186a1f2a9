// Stand-in for Google Play Billing's internal helper (R8 name play_billing.o_2, com.android.billingclient:
// billing, not served here): b reads the billing result a result intent carries, e logs a warning.
package com.google.android.gms.internal.play_billing;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.android.billingclient.api.BillingResult;

public final class o_2 {
    private o_2() {
    }

    public static BillingResult b(Intent intent, String tag) {
        if (intent == null) {
            e(tag, "Got null intent!");
            return BillingResult.newBuilder().setResponseCode(6).setDebugMessage("An internal error occurred.").build();
        }
        Bundle extras = intent.getExtras();
        int code = extras == null ? 6 : extras.getInt("RESPONSE_CODE", 6);
        String message = extras == null ? "" : String.valueOf(extras.getString("DEBUG_MESSAGE", ""));
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }

    public static void e(String tag, String message) {
        Log.w(tag, message);
    }
}
