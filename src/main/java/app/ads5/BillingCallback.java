package app.ads5;

// Generic callback interface for handling purchase-related operations
public interface BillingCallback {
    void onSuccess(boolean purchasedFlg);
    /**
     * Callers in this package pass String.valueOf(e.getMessage()), so a missing message arrives as
     * the text "null".
     */
    void onError(String message); // Called when an error occurs
    void onBillingResult(BillingResponseCode responseCode); // Called with specific billing result response
}
