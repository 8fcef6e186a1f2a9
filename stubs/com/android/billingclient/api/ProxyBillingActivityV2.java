// Stand-in for Google Play Billing's ProxyBillingActivityV2 (com.android.billingclient:billing, not
// served here): the library's hidden activity for external-offer dialogs. Only the result receiver
// field the merged result handler reads, under its R8 name V; the stand-in never starts it.
package com.android.billingclient.api;

import android.os.ResultReceiver;

import androidx.activity.ComponentActivity;

public class ProxyBillingActivityV2 extends ComponentActivity {
    public ResultReceiver V;
}
