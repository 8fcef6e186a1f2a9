// Stand-in for Play services Api (play-services-base, not served here) under the name CacheKey uses: only the
// type is used.
package request;

public class Request {
}
