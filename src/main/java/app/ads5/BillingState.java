/*
 * Holds one static Boolean, billingReady, shared process-wide and false at start.
 */
package app.ads5;

public abstract class BillingState {
    public static Boolean billingReady = false;
}
