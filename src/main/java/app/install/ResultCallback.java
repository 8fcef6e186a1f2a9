/*
 * Callback contract that receives a single b_2 result.
 */
package app.install;

import j5.b_2;

public interface ResultCallback {
  void onResult(b_2 result);
}
