package app.home;

/**
 * Outcome of a full-screen ad shown over a settings action: dismissed, or failed with an error.
 * (Not app.ads.AdEventListener, the FullScreenContentCallback of the ad managers.)
 */
public interface AdEventListener {
    void onDismiss();

    void onError(Exception exception);
}
