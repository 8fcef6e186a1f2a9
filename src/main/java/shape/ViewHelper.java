/*
 * Adapts one object to several callback interfaces by keeping a single untyped target and casting
 * it as each method needs: a RecyclerView for the view-holder position bookkeeping, a
 * ProfileInstallReceiver for install results, a Toolbar for the menu-close hook, a G_2 for range
 * forwarding, and other holders elsewhere. Only the methods matching the target actually held can
 * be called; the others throw ClassCastException. setProductList is the only method that replaces
 * target after construction.
 */
package shape;

import B5.w_2;

import S.i0_2;

import android.content.Context;
import android.os.Parcel;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.recyclerview.widget.RecyclerView;

import h0.B_2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.ui2.C_2;

import w0.G_2;
import w0.V_2;
import w0.c0_2;
import w0.k0_2;

public final class ViewHelper implements S.o_2, n.j, q6.c_2, l5.i_2, u0.c_2, S1.a_2 {

    public Object target;

    public ViewHelper(Object target) {
        this.target = target;
    }

    /**
     * Builds a C_2 from the component and wraps five objects through q6.b_2.b, later ones taking
     * earlier results as inputs, and keeps the last, built on g.a_2, as target; the nested
     * ViewHelper holds the C_2, which is what its a_4 expects.
     */
    public ViewHelper(B1.f_2 appComponent) {

        final C_2 multiHolderBinding = new C_2(appComponent);

        final q6.c_2 provider = q6.b_2.b(new k1.a_2(4, multiHolderBinding));

        final q6.c_2 provider2 = q6.b_2.b(new Z0.s_2(16, multiHolderBinding, provider));

        final q6.c_2 provider5 = q6.b_2.b(new ViewHelper(multiHolderBinding));

        final q6.c_2 provider6 = q6.b_2.b(new c5.a_2(14, provider2, provider5, multiHolderBinding));

        target = q6.b_2.b(new g.a_2(7, provider6));


    }

    @Override
    public Object a_4() {
        // Requires target to be a C_2 whose y is a B1.f_2; the Context passed on is that
        // component's own y.
        Context context = ((B1.f_2) ((C_2) target).y).y;
        return new p6.c_2(context);
    }




    /**
     * Turns a profile install result code into its name, logs it and hands the code to the
     * receiver held in target; code 9 and codes outside 1 to 11 get an empty name.
     */
    @Override
    public void b(int resultCode, Serializable message) {
        final String str;

        switch (resultCode) {
            case 2: {
                str = "RESULT_ALREADY_INSTALLED";
                break;
            }
            case 6: {
                str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            }
            case 11: {
                str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            }
            case 5: {
                str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            }
            case 10: {
                str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            }
            case 1: {
                str = "RESULT_INSTALL_SUCCESS";
                break;
            }
            case 7: {
                str = "RESULT_IO_EXCEPTION";
                break;
            }
            case 4: {
                str = "RESULT_NOT_WRITABLE";
                break;
            }
            case 8: {
                str = "RESULT_PARSE_EXCEPTION";
                break;
            }
            case 3: {
                str = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            }
            default: {
                str = "";
                break;
            }
        }

        switch (resultCode) {
            case 6:
            case 7:
            case 8: {
                // Codes 6, 7 and 8 log at error level with message as the Throwable, so for them
                // message must be a Throwable or null; for all other codes message is ignored.
                Log.e("ProfileInstaller", str, (Throwable) message);
                break;
            }
            default: {
                Log.d("ProfileInstaller", str);
                break;
            }
        }

        ((ProfileInstallReceiver)target).setResultCode(resultCode);

    }


    /**
     * Writes the interface token, the stub around callback, the int 1, the target's own parcel
     * form and a null binder, then sends it with binder.W and 2; a Parcel is read back in write
     * order, so these steps cannot be reordered.
     */
    @Override
    public void c(final Object request, final Object callback) {

        n5.e_2 request1 = (r5.h_2) request;
        r5.f_2 stub = new r5.f_2((K5.i_2) callback);
        A5.a_2 binder = (r5.e_2) request1.t();
        r5.a_2 s = (r5.a_2) this.target;

        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(binder.A_3);
        z5.a_2.c(parcel, stub);
        parcel.writeInt(1);

        s.writeToParcel(parcel, 0);
        parcel.writeStrongBinder(null);

        binder.W(parcel, 2);
    }

    /**
     * Routes an update by its code a to one of four methods on the RecyclerView's K, each getting
     * fields b and c; any code other than 1, 2, 4 or 8 is ignored.
     */
    public void dispatchUpdate(w0.a_2 adapterUpdate) {

        int i = adapterUpdate.a;
        RecyclerView riv = (RecyclerView) this.target;
        switch (i) {
            case 1:
                riv.K.b0(adapterUpdate.b, adapterUpdate.c);
                break;

            case 2:
                riv.K.e0(adapterUpdate.b, adapterUpdate.c);
                break;

            case 4:
                riv.K.f0(adapterUpdate.b, adapterUpdate.c);
                break;

            case 8:
                riv.K.d0(adapterUpdate.b, adapterUpdate.c);
                break;

        }


    }






    /**
     * Leaves target null, so methods that read through target throw NullPointerException until
     * setProductList sets it.
     */
    public ViewHelper()
    {

    }

    @Override
    public Object e() {
        w_2 state = (w_2) target;
        return new x1.i_2((j5.i_2) state.b, (y5.e_2) state.c);
    }


    @Override
    public void f() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    public k0_2 findViewHolderAt(final int n)
    {



        RecyclerView recyclerView = (RecyclerView) this.target;
        // Scans only attached children, using C.q() for the count and C.p(i) for each view;
        // holders that are null, for which j() is true, or whose c differs from n are skipped.
        final int q = recyclerView.C.q();
        k0_2 viewHolder = null;
        for (int i = 0; i < q; ++i) {
            final k0_2 j = RecyclerView.J(recyclerView.C.p(i));
            if (j == null || j.j() || j.c != n) {
                continue;
            }
            // a holder that is not hidden wins; a hidden one is only kept as a fallback
            if (!((ArrayList) recyclerView.C.B).contains(j.a)) {
                viewHolder = j;
                break;
            }
            else {
                viewHolder = j;
            }
        }

        if (viewHolder == null) {
            return null;
        }
        // A match that is in C.B, the list the loop treats as hidden, is still refused here, so
        // with n=4 and the only holder at 4 hidden the result is null.
        if (((ArrayList) recyclerView.C.B).contains(viewHolder.a)) {
            return null;
        }

        return viewHolder;

    }

    /**
     * Marks every holder whose c lies in the half-open range from n to n+n2; with n=3 and n2=2
     * that is positions 3 and 4, and n2=0 marks nothing.
     */
    public void markRangeChanged(final int n, final int n2)
    {



        RecyclerView recyclerView = (RecyclerView) this.target;
        final int q = recyclerView.C.q();
        final int n3 = n + n2;
        for (int i = 0; i < q; ++i) {
            final View p2 = recyclerView.C.p(i);
            final k0_2 j = RecyclerView.J(p2);
            // Attached holders for which q() is true are left alone; matching ones get a(2) and
            // a(1024) and their layout params' c flag is set.
            if (j != null && !j.q()) {
                final int c = j.c;
                if (c >= n && c < n3) {
                    j.a(2);
                    j.a(1024);
                    ((V_2)p2.getLayoutParams()).c = true;
                }
            }
        }
        c0_2 holderCache = recyclerView.z;
        final ArrayList c2 = holderCache.c;
        // The cache is walked from the end because holderCache.e removes the entry at j2, which on
        // a forward walk would shift later entries still to be visited.
        for (int j2 = c2.size() - 1; j2 >= 0; --j2) {
            final k0_2 j3 = (k0_2) c2.get(j2);
            if (j3 != null) {
                final int c3 = j3.c;
                if (c3 >= n && c3 < n3) {
                    j3.a(2);
                    holderCache.e(j2);
                }
            }
        }
        // Set once at the end, whether or not any holder matched.
        recyclerView.H0 = true;
    }


    /**
     * Shifts by n2 every holder whose c is at or beyond the insert point n; attached holders pass
     * false and also set D0.f, while cached ones pass true and skip the q() check.
     */
    public void offsetPositionsForInsert(final int n, final int n2)
    {



        RecyclerView recyclerView = (RecyclerView) this.target;
        final int q = recyclerView.C.q();
        for (int i = 0; i < q; ++i) {
            final k0_2 j = RecyclerView.J(recyclerView.C.p(i));
            if (j != null && !j.q() && j.c >= n) {
                j.n(n2, false);
                recyclerView.D0.f = true;
            }
        }
        final Object c = recyclerView.z.c;
        for (int size = ((ArrayList)c).size(), j2 = 0; j2 < size; ++j2) {
            final k0_2 j3 = (k0_2) ((ArrayList)c).get(j2);
            if (j3 != null && j3.c >= n) {
                j3.n(n2, true);
            }
        }
        // Layout is requested and G0 set even when no holder moved.
        recyclerView.requestLayout();
        recyclerView.G0 = true;
    }


    /**
     * For a move from n to n2 only positions between the two, inclusive, change: the moved holder
     * is offset by n2-n and the rest by one step toward the gap. Moving 2 to 5 offsets the holder
     * at 2 by 3 and those at 3, 4 and 5 by -1; moving 5 to 2 offsets 5 by -3 and 2, 3 and 4 by +1.
     */
    public void offsetPositionsForMove(int n, int n2)
    {

        RecyclerView recyclerView = (RecyclerView) this.target;
        int n3 = recyclerView.C.q();

        int i;
        int n5;
        int n6;
        if (n < n2) {
            i = -1;
            n5 = n;
            n6 = n2;
        }
        else {
            i = 1;
            n5 = n2;
            n6 = n;
        }
        for (int j = 0; j < n3; ++j) {
            final k0_2 j2 = RecyclerView.J(recyclerView.C.p(j));
            if (j2 != null) {
                final int c = j2.c;
                if (c >= n5 && c <= n6) {
                    if (c == n) {
                        j2.n(n2 - n, false);
                    }
                    else {
                        j2.n(i, false);
                    }
                    recyclerView.D0.f = true;
                }
            }
        }
        // Cached holders get the same offsets as attached ones but do not set D0.f.
        c0_2 holderCache = recyclerView.z;
        int cacheOffset = -1;
        int cacheStart;
        int cacheEnd;
        if (n < n2) {
            cacheStart = n;
            cacheEnd = n2;
        }
        else {
            cacheEnd = n;
            cacheStart = n2;
            cacheOffset = 1;
        }
        final ArrayList cached = holderCache.c;
        for (int size = cached.size(), k = 0; k < size; ++k) {
            final k0_2 j3 = (k0_2) cached.get(k);
            if (j3 != null) {
                final int c = j3.c;
                if (c >= cacheStart && c <= cacheEnd) {
                    if (c == n) {
                        j3.n(n2 - n, false);
                    }
                    else {
                        j3.n(cacheOffset, false);
                    }
                }
            }
        }
        recyclerView.requestLayout();
        recyclerView.G0 = true;


    }



    /**
     * target must be a G_2; the start and count go unchanged to its a.
     */
    public void onRangeInserted(final int positionStart, final int itemCount)
    {
        ((G_2)this.target).a.e(positionStart, itemCount);
    }

    public void onRangeRemoved(final int positionStart, final int itemCount)
    {

        ((G_2)this.target).a.f(positionStart, itemCount);

    }







    /**
     * Copies three values from the incoming insets into the k6.g_2 target's l, m and n, then calls
     * its e(), and returns the insets unchanged.
     */
    @Override
    public i0_2 m(View v, final i0_2 windowInsets)
    {


        k6.g_2 insets = (k6.g_2) this.target;

        insets.l = windowInsets.a();
        insets.m = windowInsets.b();
        insets.n = windowInsets.c();
        insets.e();

        return windowInsets;
    }


    @Override
    public boolean n(n.l_2 menuBuilder, MenuItem menuItem) {
        return false;
    }

    @Override
    public void o(n.l_2 menuBuilder) {
        Toolbar toolbar = (Toolbar) this.target;

        o.k actionMenuPresenter = toolbar.y.R;
        // The listeners are called only when the toolbar's presenter at y.R is null or its e()
        // returns false.
        if (actionMenuPresenter == null || !actionMenuPresenter.e()) {
            // Iterating a CopyOnWriteArrayList walks a snapshot, so listeners added or removed
            // during the loop do not disturb it.
            Iterator it = ((CopyOnWriteArrayList) toolbar.h0.A).iterator();
            while (it.hasNext()) {
                ((B_2) it.next()).a.s();
            }
        }

    }
    public void setProductList(List list2) {
        if (list2 == null || list2.isEmpty()) {
            throw new IllegalArgumentException("Product list cannot be empty.");
        }
        HashSet hashSet = new HashSet();

        Iterator iterator = list2.iterator();
        while (iterator.hasNext()) {
            String productType = ((r1.i_2) iterator.next()).b;
            // Type "play_pass_subs" is left out of the check, so ["subs", "play_pass_subs"] passes
            // while ["inapp", "subs"] throws; a list holding only "play_pass_subs" items leaves
            // the set empty and also passes.
            if (!"play_pass_subs".equals(productType)) {
                hashSet.add(productType);
            }
        }
        if (hashSet.size() > 1) {
            throw new IllegalArgumentException("All products should be of the same product type.");
        }
        // The checked list replaces target, through e_2.t.
        this.target = com.google.android.gms.internal.play_billing.e_2.t(list2);
    }
}
