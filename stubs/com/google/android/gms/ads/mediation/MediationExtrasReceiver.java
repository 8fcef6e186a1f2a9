// Stand-in for Google Mobile Ads (not served here): MediationExtrasReceiver, the adapters that take network extras.
package com.google.android.gms.ads.mediation;

public interface MediationExtrasReceiver {
}
