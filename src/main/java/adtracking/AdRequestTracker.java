package adtracking;

/**
 * The lock BannerAdLoader creates its shared result-screen instance under (BannerAdLoader.tracker,
 * read by the result screen as BannerAdLoader.lock). It holds no state.
 */
public final class AdRequestTracker {
}
