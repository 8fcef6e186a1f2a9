/*
 * Immutable value of a token string with expiration and creation timestamps, with field-wise
 * equality, a matching hash and a readable toString. The constructor takes the timestamps before
 * the token, while the fields store the token first.
 */
package g7;

public final class a_2 {
    public final String a;
    public final long b;
    public final long c;

    public a_2(long tokenExpirationTimestamp, long tokenCreationTimestamp, String token) {
        this.a = token;
        this.b = tokenExpirationTimestamp;
        this.c = tokenCreationTimestamp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof a_2)) {
            return false;
        }
        a_2 other = (a_2) obj;
        // Token must be non-null, because both equals and hashCode dereference it.
        return this.a.equals(other.a) && this.b == other.b && this.c == other.c;
    }

    @Override
    public final int hashCode() {
        // Mixes each part with xor and a multiply by 1000003. Each long is folded to an int by
        // xoring its high and low 32 bits, so 0x1_00000001 folds to 0.
        int tokenHash = (this.a.hashCode() ^ 1000003) * 1000003;
        long expiration = this.b;
        long creation = this.c;
        return (tokenHash ^ ((int) (expiration ^ (expiration >>> 32)))) * 1000003 ^ ((int) (creation ^ (creation >>> 32)));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("InstallationTokenResult{token=");
        sb.append(this.a);
        sb.append(", tokenExpirationTimestamp=");
        sb.append(this.b);
        sb.append(", tokenCreationTimestamp=");
        return sb.append(this.c).append("}").toString();
    }
}
