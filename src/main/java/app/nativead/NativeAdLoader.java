package app.nativead;

import app.work.ByteSource;

import K5.p_2;

import L4.d_2;
import L4.e_2;

import L8.l_2;

import M8.j;

import R4.F_2;
import R4.U0_2;
import R4.q_2;
import R4.w0_2;
import R4.x0_2;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.P8_2;
import com.google.android.gms.internal.ads.R7_2;
import com.google.android.gms.internal.ads.V7_2;
import com.google.android.gms.internal.ads.t8_2;
import com.google.android.gms.internal.ads.z9;

public final class NativeAdLoader {

  /**
   * viewID and nativeType reach only ByteSource. The listener receives failures only, because the
   * click, show and load callbacks are passed as null.
   */
  public static void load(Activity activity, int viewID, AdType ADUnit,
                          l_2 loadCallback, l_2 listener,
                          AdSize nativeType) {
    j.e(ADUnit, "ADUnit");
    j.e(nativeType, "nativeType");
    d_2 builder = new d_2(activity, ADUnit.adUnitId);
    F_2 loaderCore = builder.b;
    int mediaAspectRatio = ADUnit.mediaAspectRatio;
    int adChoicePos = ADUnit.adChoicePos;
    try {
      // If setting the options fails, this is only logged and loading continues without them.
      loaderCore.Z2(new P8_2(4, false, -1, false, adChoicePos, null, false, mediaAspectRatio, 0, false, 0));
    } catch (RemoteException e) {
      V4.j.j("Failed to specify native ad options", e);
    }
    ByteSource loadedListener = new ByteSource(loadCallback, activity, viewID, nativeType);
    try {
      loaderCore.F2(new z9(1, loadedListener));
    } catch (RemoteException e) {
      V4.j.j("Failed to add google native ad listener", e);
    }

    builder.b(new NativeAdListener(listener,
            ADUnit, null, null,
            null));
    e_2 adLoader = builder.a();
    w0_2 requestBuilder = new w0_2();
    // Adds a fixed identifier string to the request builder's list.
    requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
    x0_2 request = new x0_2(requestBuilder);
    Context context = adLoader.a;
    V7_2.a(context);
    // When the flag is on, the request is sent from a background executor.
    if ((Boolean) t8_2.a.p()) {
      R7_2 flag = V7_2.hb;
      if ((Boolean) q_2.d.c.a(flag)) {
        V4.c_2.b.execute(new p_2(1, adLoader, request));
        // Returns here so that the request is not also sent directly below.
        return;
      }
    }
    try {
      adLoader.b.z3(U0_2.a(context, request));
    } catch (RemoteException e) {
      V4.j.g("Failed to load ad.", e);
    }
  }
}
