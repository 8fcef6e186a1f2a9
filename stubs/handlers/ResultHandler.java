// Stand-in for a Play services tasks callback (not identifiable among the served classes) under the name
// CallbackRunnable uses: only the call it makes.
package handlers;

public interface ResultHandler {
    void handle(results.ResultData argument);
}
