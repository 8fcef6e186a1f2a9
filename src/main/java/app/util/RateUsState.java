package app.util;

/** Whether the rate-us prompt may still be offered in this process (RateUsPrompt clears it). */
public final class RateUsState {
    public static boolean enabled = true;

    private RateUsState() {
    }
}
