// Stand-in for the value a Play services tasks callback is given (not identifiable among the served classes),
// under the name CallbackRunnable uses: only the type is used.
package results;

public class ResultData {
}
