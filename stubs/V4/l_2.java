// Stand-in for a Google Mobile Ads internal result enum (not served here) under the app's R8 name.
package V4;

public enum l_2 {
    SUCCESS,
    FAILURE
}
