/*
 * Immutable composite key built from a request, an install policy and a URL, for use in hash-based
 * maps. The hash is computed once at construction, and equality compares all three fields pair by
 * pair.
 */
package app.cache.key;

import java.util.Arrays;

import install.InstallPolicy;
import request.Request;
import util.Equality;

public final class CacheKey {
    public final int hash;
    public final InstallPolicy policy;
    public final Request request;
    public final String url;

    public CacheKey(Request request, InstallPolicy policy, String url) {
        this.request = request;
        this.policy = policy;
        this.url = url;
        // The hash is cached once because all three fields are final. Arrays.hashCode lets a null
        // element add 0, so a null field still gives a hash. The cached value stays in step with
        // equals only while the referenced objects keep their own hashes.
        this.hash = Arrays.hashCode(new Object[]{request, policy, url});
    }

    @Override
    public final boolean equals(Object other) {
        if (other == null) {
            return false;
        }
        if (other == this) {
            return true;
        }
        if (!(other instanceof CacheKey)) {
            return false;
        }
        return Equality.areEqual(this.request, ((CacheKey) other).request)
                && Equality.areEqual(this.policy, ((CacheKey) other).policy)
                && Equality.areEqual(this.url, ((CacheKey) other).url);
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }
}
