/*
 * Callback contract with a completion hook and an integer state hook.
 */
package app.install;

public interface InstallStateListener {
    void onDone();

    void onStateChanged(int i);
}
