/*
 * Parcelable value holding a string y and an int z. writeToParcel writes them between a header
 * call and a closing call that receives the header's returned position.
 */
package g5;

import D5.T6_2;

import android.os.Parcel;
import android.os.Parcelable;

public final class c_2 extends o5.a_2 {

    public static final Parcelable.Creator<c_2> CREATOR = new android.support.v4.media.session.a_2(12);

    public final String y;

    public final int z;

    public c_2(String stringValue, int intValue) {
        this.y = stringValue;
        this.z = intValue;
    }

    @Override // o5.a_2
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned position must be passed to the closing call after both fields, so any new
        // field has to be written before that call.
        int headerPosition = T6_2.j(parcel, 20293);
        T6_2.e(parcel, 1, this.y);
        // Precedes the raw int so that z lands directly after this call, as field 2.
        T6_2.l(parcel, 2, 4);
        parcel.writeInt(this.z);
        T6_2.k(parcel, headerPosition);
    }
}
