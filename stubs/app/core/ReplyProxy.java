// Stand-in, under the name the R8-merged app.core.TaggedWrapper uses, for JavaScriptReplyProxyImpl (same package as TaggedWrapper, no import) (androidx.webkit internals): only the members
// that merged code names; never reached by the app.
package app.core;

public class ReplyProxy {
}
