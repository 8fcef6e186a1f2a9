// Stand-in for the library result value MultiCallbackHandler.onResult casts to (not served here).
package result;

public class ResultData {
}
