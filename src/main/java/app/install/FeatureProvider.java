/*
 * Declares one method, getFeatures, returning an array of d_2 values.
 */
package app.install;

import j5.d_2;

public interface FeatureProvider {
  d_2[] getFeatures();
}
