// Stand-in for Play services Api.ApiOptions (play-services-base, not served here) under the name CacheKey uses:
// only the type is used.
package install;

public interface InstallPolicy {
}
