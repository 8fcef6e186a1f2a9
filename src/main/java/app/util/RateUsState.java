package app.util;

/** Whether the rate-us prompt may still be offered in this process (RateUsPrompt clears it; a splash holds it off while it shows). */
public final class RateUsState {
    public static boolean enabled = true;

    private RateUsState() {
    }
}
