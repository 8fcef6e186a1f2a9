// Stand-in for a Google Measurement SDK class (not served here): only the members the app names.
// GEN-MERGED
package com.google.android.gms.measurement.internal;

public class AppMeasurementDynamiteService {
    public Object y;

}
