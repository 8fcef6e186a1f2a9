package app.ads4

/**
 * How long an interstitial load may run before "TIME_OUT" is reported instead of its result.
 * The decompiled loaders lost the original value; ten seconds is assumed.
 */
const val AD_LOAD_TIMEOUT_MS = 10_000L
