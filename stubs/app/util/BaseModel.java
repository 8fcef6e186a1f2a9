// Stand-in for a Google datatransport model base class (not served here) under the name the models use: only
// the type is extended.
package app.util;

public abstract class BaseModel {
}
