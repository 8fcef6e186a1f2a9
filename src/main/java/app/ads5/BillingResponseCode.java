package app.ads5;

// Enum representing various states of the billing process
public enum BillingResponseCode {
    /**
     * Constant order defines ordinal() and compareTo(), so reordering these changes both.
     */
    FEATURE_NOT_SUPPORTED, // Feature not supported
    BILLING_UNAVAILABLE, // Billing service unavailable
    CONNECTED, // Connected to billing service
    USER_CANCELED, // User canceled the purchase
    DEVELOPER_ERROR, // Error on developer side
    ITEM_UNAVAILABLE, // Item not available for purchase
    NETWORK_ERROR, // Network error occurred
    SERVICE_DISCONNECTED, // Billing service disconnected
    PENDING, // Purchase is pending
    UNSPECIFIED_STATE // Undefined or unknown state
}
