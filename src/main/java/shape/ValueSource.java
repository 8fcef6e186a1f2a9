/*
 * Implements several single-method interfaces in one class and picks behaviour by the kind value
 * fixed at construction. a_4 switches on kind to read one value from a static holder; the
 * remaining methods ignore kind and do one fixed job each: give the wall-clock time, set a media
 * data source from a ParcelFileDescriptor, delegate to the analytics connector component factory,
 * or start an object and report SUCCESS.
 */
package shape;

import B5.G_2;
import B5.H_2;
import B5.I_2;
import B5.W_2;
import B5.Y_2;

import E1.E_2;

import H5.B_2;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.view.View;

import com.google.android.gms.internal.measurement.P3_2;
import com.google.android.gms.internal.measurement.Q3_2;
import com.google.android.gms.internal.measurement.R3_2;
import com.google.android.gms.internal.measurement.S3_2;
import com.google.android.gms.internal.measurement.T2_2;
import com.google.android.gms.internal.measurement.U2_2;
import com.google.android.gms.internal.measurement.V2_2;
import com.google.android.gms.internal.measurement.V3_2;
import com.google.android.gms.internal.measurement.W2_2;
import com.google.android.gms.internal.measurement.X3_2;
import com.google.android.gms.internal.measurement.b4_2;
import com.google.android.gms.internal.measurement.d4_2;
import com.google.android.gms.internal.measurement.l3_2;
import com.google.android.gms.internal.measurement.m3_2;
import com.google.android.gms.internal.measurement.n3_2;
import com.google.android.gms.internal.measurement.o3_2;
import com.google.android.gms.internal.measurement.r3;
import com.google.android.gms.internal.measurement.t3_2;
import com.google.android.gms.internal.measurement.x3_2;
import com.google.android.gms.internal.measurement.z3_2;
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;

import java.io.IOException;

public class ValueSource implements W_2, G6.d_2, E_2, B_2, J4.a_2, K1.m_2, V4.d_2 {

    /**
     * Any int is accepted; values that have no case in a_4 fall to its default branch.
     */
    public ValueSource(int kind) {
        this.kind = kind;
    }

    public ValueSource(final V4.e_2 holder) {
        kind = 29;

    }

    public ValueSource(final Z0.l_2 mediaObserver, final h0.H_2 lifecycleHolder) {
        kind = 25;

    }

    /**
     * Fixes kind to 27 and, by API level, builds one of two helper objects from the view: S.r_2 on
     * API 30 and up, whose B field is also set to the view, or B3.a_2 below that.
     */
    public ValueSource (final View view)
    {
        kind = 27;
        if(Build.VERSION.SDK_INT>= 30) {

            new S.r_2(16,view).B = view;

        }
        else
        {
            new B3.a_2(16,view);
        }
    }

    /**
     * Chosen once per instance; the non-int constructors set 25, 27 or 29, none of which has its
     * own case, so those instances read the default branch in a_4.
     */
    public final int kind;

    @Override
    public Object a_4() {
        // Each case first calls get() on one holder's z field, then calls a() on a static field
        // and returns it unboxed to boolean, narrowed to int, or cast to String or Long; kinds 0,
        // 2, 3 and 23 upward all take the default branch.
        switch (kind) {
            case 1:
                final G_2 instance = H_2.b;
                I_2.c(instance);
                return new Y_2(instance);
            case 4:
                b4_2.z.get();
                return ((Boolean) d4_2.h.a()).booleanValue();
            case 5:
                b4_2.z.get();
                return ((Boolean) d4_2.a.a()).booleanValue();
            case 6:
                l3_2.z.get();
                return ((Boolean) n3_2.b.a()).booleanValue();
            case 7:
                r3.z.get();
                return ((Boolean) t3_2.a.a()).booleanValue();
            case 8:
                T2_2.z.get();
                return ((Boolean) V2_2.a.a()).booleanValue();
            case 9:
                U2_2.z.get();
                // The cast keeps only the low 32 bits of the long, so 4294967297 becomes 1.
                return (int) ((Long) W2_2.T.a()).longValue();
            case 10:
                U2_2.z.get();
                return (String) W2_2.l.a();
            case 11:
                U2_2.z.get();
                return (Long) W2_2.B.a();
            case 12:
                U2_2.z.get();
                return (Long) W2_2.O.a();
            case 13:
                U2_2.z.get();
                return (Long) W2_2.k.a();
            case 14:
                V3_2.z.get();
                return (Long) X3_2.e.a();
            case 15:
                U2_2.z.get();
                return (int) ((Long) W2_2.q.a()).longValue();
            case 16:
                x3_2.z.get();
                return ((Boolean) z3_2.a.a()).booleanValue();
            case 17:
                U2_2.z.get();
                return (String) W2_2.I.a();
            case 18:
                U2_2.z.get();
                return (String) W2_2.J.a();
            case 19:
                U2_2.z.get();
                return (Boolean) W2_2.z.a();
            case 20:
                Q3_2.z.get();
                return ((Boolean) S3_2.a.a()).booleanValue();
            case 21:
                m3_2.z.get();
                return ((Boolean) o3_2.b.a()).booleanValue();
            case 22:
                U2_2.z.get();
                return (String) W2_2.E.a();
            default:
                P3_2.z.get();
                return ((Boolean) R3_2.a.a()).booleanValue();
        }
    }

    /**
     * Wall-clock milliseconds, so the value can jump when the device clock is changed.
     */
    @Override
    public long b() {
        return System.currentTimeMillis();
    }

    /**
     * The value must be a ParcelFileDescriptor; anything else throws ClassCastException before the
     * retriever is touched.
     */
    @Override
    public void e(MediaMetadataRetriever retriever, Object value) {
        retriever.setDataSource(((ParcelFileDescriptor) value).getFileDescriptor());
    }

    @Override
    public Object f(final B5.m_2 container) {
        return AnalyticsConnectorRegistrar._lambda$getComponents$0(container);
    }

    @Override
    public void g(MediaExtractor extractor, Object value) throws IOException {
        extractor.setDataSource(((ParcelFileDescriptor) value).getFileDescriptor());
    }

    /**
     * SUCCESS is returned without checking anything the started object does.
     */
    @Override
    public V4.l_2 l(final String s) {

        new P4.c_2(1, s).start();
        return V4.l_2.SUCCESS;
    }
}
