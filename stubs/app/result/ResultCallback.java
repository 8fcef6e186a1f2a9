// Stand-in for the activity-result callback of Play Billing's ProxyBillingActivityV2 merged by R8
// into app.ui2.MultiHolderBinding (not served here).
package app.result;

public interface ResultCallback {
    void handleResult(Object result);
}
