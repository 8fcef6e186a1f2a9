// Stand-in for a hash step R8 outlined from Lottie's FontCharacter / DocumentData hashCode under the app's name:
// combine(h, 31, s) is (h + s.hashCode()) * 31.
package hashing;

public class HashHelper {
    public static int combine(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }
}
