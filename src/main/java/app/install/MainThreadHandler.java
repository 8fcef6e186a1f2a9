/*
 * Holds one shared instance, built once in the static initializer on first class load, exposing
 * its handler.
 */
package app.install;

import android.os.Looper;

import X4.i_2;

public final class MainThreadHandler {
  public static final MainThreadHandler instance;
  public final i_2 handler;

  public MainThreadHandler(i_2 handler, Looper looper) {
    this.handler = handler;
  }
  static {
    i_2 handler = new i_2(7);
    instance = new MainThreadHandler(handler, Looper.getMainLooper());
  }
}
