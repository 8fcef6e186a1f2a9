/*
 * Unchecked exception carrying the missing d_2 value; the message is built on each call, e.g.
 * "Missing null" when the value is null.
 */
package app.install;

import j5.d_2;

public final class MissingFeatureException extends UnsupportedOperationException {

  public final d_2 feature;

  public MissingFeatureException(d_2 feature) {
    super();
    this.feature = feature;
  }

  @Override
  public String getMessage() {
    return "Missing ".concat(String.valueOf(feature));
  }
}
