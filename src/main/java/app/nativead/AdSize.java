/*
 * Three layout choices passed as nativeType when loading native ads.
 */
package app.nativead;

public enum AdSize {
  BANNER_SIZE,
  MEDIUM_SIZE,
  NATIVE_FULL;

  private AdSize() {
  }
}
