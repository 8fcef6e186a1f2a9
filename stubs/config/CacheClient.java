// Stand-in, under the name the R8-merged app.holder.HolderWrapper uses, for Remote Config's ConfigCacheClient (Firebase internals, not served here): only the members
// that merged code names; the app never reaches them.
package config;

public class CacheClient {
}
