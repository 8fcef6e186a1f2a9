// Stand-in for firebase-encoders' ObjectEncoder (Firebase internals, not served here) under the name the merged
// app.util encoder maps use: the same thing as the encoders.ObjectEncoder stand-in, so it hands on to that.
package encoding;

public interface ValueEncoder extends encoders.ObjectEncoder {
}
