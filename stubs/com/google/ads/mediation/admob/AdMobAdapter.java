// Stand-in for Google Mobile Ads (not served here): AdMobAdapter, the key of the AdMob network extras bundle.
package com.google.ads.mediation.admob;

import com.google.android.gms.ads.mediation.MediationExtrasReceiver;

public class AdMobAdapter implements MediationExtrasReceiver {
}
