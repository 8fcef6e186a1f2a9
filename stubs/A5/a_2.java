// Stand-in for a Google SDK internal class (not served here) under the app's R8 name: the base Binder proxy
// of Google Play services interfaces (A_3 = interface token; A1 = obtain a Parcel with the token,
// M2 = transact and read the reply, W = one-way transact). With no service bound, transact has nothing to
// reach: it throws RemoteException as a dead binder does.
package A5;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class a_2 {
    public final IBinder z;
    public final String A_3;

    public a_2(IBinder remote, String descriptor) {
        this.z = remote;
        this.A_3 = descriptor;
    }

    public Parcel A1() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(A_3);
        return data;
    }

    public Parcel M2(Parcel data, int code) throws RemoteException {
        data.recycle();
        throw new RemoteException("No Google Play services here");
    }

    public void W(Parcel data, int code) throws RemoteException {
        data.recycle();
        throw new RemoteException("No Google Play services here");
    }
}
