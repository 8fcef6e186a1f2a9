/*
 * Adapts one untyped target object to several callback interfaces. Each method casts target to the
 * type it needs: a ConstraintLayout, an ItemHolder, a File, a ListLayoutManager, a billing proxy
 * activity, a Provider, a RecyclerHost or a J1_2 client. A method called on an instance built
 * around a different type throws ClassCastException. The methods open PDF files, report list
 * layout measurements, queue item animations, forward billing results, enqueue session events and
 * remap app set ID failures.
 */
package app.ui2;

import app.util.DocFilesFragment;
import androidx.viewbinding.ViewBindings;
import com.example.alldocumentreader.R;

import app.holder.ItemHolder;

import app.install.StatusException;

import app.work.ResultHandlerContract;

import android.content.Intent;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.os.ResultReceiver;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.google.android.gms.internal.measurement.J1_2;
import com.google.android.gms.internal.play_billing.o_2;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import app.result.ActivityResult;
import app.result.ResultCallback;

import app.inject.Provider;

import java.io.File;
import java.io.FileNotFoundException;

import app.task.Task;
import app.task.TaskListener;

import app.value.ValueProvider;

import app.session.SessionEvent;

import app.document.TaskMapper;

import app.list.ItemAnimator;
import app.list.ItemViewHolder;
import app.list.LayoutCallbacks;
import app.list.ListLayoutManager;
import app.list.ListLayoutParams;

import app.animation.ItemInfo;

import app.transport.EncodingConfig;
import app.transport.EncodingPolicy;
import app.transport.EventPayload;
import app.transport.EventPublisher;

import app.transport.runtime.EventCallback;
import app.transport.runtime.EventTransport;

import app.appset.AppSetIdStorage;
import app.util.ViewFinder;

public final class MultiHolderBinding implements ViewBinding, ValueProvider, ResultCallback, TaskMapper, LayoutCallbacks, TaskListener {
  /**
   * The field is mutable and untyped, and every method reinterprets it, so it must match the
   * interface that is in use.
   */
  public Object target;
  
  public MultiHolderBinding(Object target) {
    this.target = target;
  }
  
  @Override
  public View getRoot() {
    return (ConstraintLayout) this.target;
  }
  
  @Override
  public Object getValue() {
    return ((ItemHolder) this.target).value;
  }
  
  public static MultiHolderBinding bind(View view) {
    // The lookup only checks that the view is present. The ImageView it finds is not kept in the
    // binding.
    ImageView holderLabel = (ImageView) ViewFinder.findView(view, R.id.holder_label);
    if (holderLabel == null) {
      String missingId = view.getResources().getResourceName(R.id.holder_label);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new MultiHolderBinding((ConstraintLayout) view);
  }
  
  @Override
  public PdfDocument openDocument(PdfiumCore core, String url) throws java.io.IOException {
    // A missing file raises FileNotFoundException.
    return core.newDocument(ParcelFileDescriptor.open((File) this.target, ParcelFileDescriptor.MODE_READ_ONLY), url);
  }
  
  @Override
  public int getRemainingSpace() {
    ListLayoutManager lm = (ListLayoutManager) this.target;
    // Height minus bottom padding. For example, a height of 800 with padding 16 gives 784.
    return lm.height - lm.getPaddingBottom();
  }
  
  @Override
  public int getViewTopMargin(View view) {
    ListLayoutParams p = (ListLayoutParams) view.getLayoutParams();
    // Subtracting the top margin moves from the decorated top edge to the outer edge. For example,
    // a decorated top of 100 with a margin of 8 gives 92.
    return ListLayoutManager.getDecoratedTop(view) - p.topMargin;
  }
  
  @Override
  public View getChildAt(int index) {
    return ((ListLayoutManager) this.target).getChildAt(index);
  }
  
  @Override
  public void handleResult(Object result) {
    ActivityResult activityResult = (ActivityResult) result;
    ProxyBillingActivityV2 activity = (ProxyBillingActivityV2) this.target;
    Intent data = activityResult.data;
    // The code is read from the result intent before the receiver is notified, so the receiver and
    // the log below see the same value.
    int billingResponseCode = o_2.b(data, "ProxyBillingActivityV2").getResponseCode();
    
    ResultReceiver resultReceiver = activity.V;
    // With no receiver, the result is only checked for logging, and the activity still finishes.
    if (resultReceiver != null) {
      Bundle extras = null;
      if (data != null) {
        extras = data.getExtras();
      }
      resultReceiver.send(billingResponseCode, extras);
    }
    
    int resultCode = activityResult.resultCode;
    // -1 is Activity.RESULT_OK. Any other result code, or a nonzero billing code, is logged, but
    // the activity finishes in every case.
    if (resultCode != -1 || billingResponseCode != 0) {
      String msg = "External offer dialog finished with resultCode: " + resultCode + " and billing's responseCode: " + billingResponseCode;
      o_2.e("ProxyBillingActivityV2", msg);
    }
    activity.finish();
  }
  
  @Override
  public int getVisibleCount() {
    return ((ListLayoutManager) this.target).getPaddingTop();
  }
  
  @Override
  public int getViewBottomMargin(View view) {
    ListLayoutParams p = (ListLayoutParams) view.getLayoutParams();
    return ListLayoutManager.getDecoratedBottom(view) + p.bottomMargin;
  }
  
  public void sendSession(final SessionEvent sessionEvent) {
    Provider provider = (Provider) this.target;
    // The publisher is fetched from the provider on each call and then used as an EventTransport
    // to get a JSON-encoded transport for session events.
    EventPublisher publisher = (EventPublisher) provider.get();
    EncodingConfig encoding = new EncodingConfig("json");
    ResultHandlerContract transformer = new ResultHandlerContract(23, this);
    ((EventTransport) publisher)
      .getTransport("FIREBASE_APPQUALITY_SESSION", encoding, transformer)
      .enqueue(new EventPayload(sessionEvent, EncodingPolicy.DEFAULT), new EventCallback(0));
  }
  
  public void animateAppearance(final ItemViewHolder itemViewHolder, final ItemInfo preInfo, final ItemInfo postInfo) {
    app.list.RecyclerHost recyclerView = (app.list.RecyclerHost) this.target;
    itemViewHolder.setIsRecyclable(false);
    ItemAnimator animator = (ItemAnimator) recyclerView.l0;
    boolean runPendingAnimations;
    // A move is queued only when preInfo exists and the position changed, for example a top of 40
    // moving to 120. A null preInfo or an unchanged position instead resets the view to alpha 0
    // and queues it as a pending addition.
    if (preInfo != null && (preInfo.left != postInfo.left || preInfo.top != postInfo.top)) {
      int toLeft = postInfo.left;
      int toTop = postInfo.top;
      
      int fromLeft = preInfo.left;
      int fromTop = preInfo.top;
      
      runPendingAnimations = animator.animateMove(itemViewHolder, fromLeft, fromTop, toLeft, toTop);
    } else {
      animator.resetAnimation(itemViewHolder);
      itemViewHolder.itemView.setAlpha(0.0f);
      animator.pendingAdditions.add(itemViewHolder);
      runPendingAnimations = true;
    }
    
    // The host is called only when the animator reports pending work, and the addition path always
    // does.
    if (runPendingAnimations) {
      recyclerView.T();
    }
  }
  
  public void animateChange(final ItemViewHolder itemViewHolder, final ItemInfo preInfo, final ItemInfo postInfo) {
    app.list.RecyclerHost recyclerView = (app.list.RecyclerHost) this.target;
    recyclerView.z.j(itemViewHolder);
    recyclerView.f(itemViewHolder);
    itemViewHolder.setIsRecyclable(false);
    ItemAnimator animator = (ItemAnimator) recyclerView.l0;
    
    int fromLeft = preInfo.left;
    int fromTop = preInfo.top;
    
    View itemView = itemViewHolder.itemView;
    
    int toLeft;
    // Without postInfo, the destination is the view's current left and top.
    if (postInfo == null) {
      toLeft = itemView.getLeft();
    } else {
      toLeft = postInfo.left;
    }
    
    int toTop;
    if (postInfo == null) {
      toTop = itemView.getTop();
    } else {
      toTop = postInfo.top;
    }
    
    boolean runPendingAnimations;
    // Removed holders and holders that did not move are both queued as pending removals instead of
    // as moves.
    if (itemViewHolder.isRemoved()) {
      animator.resetAnimation(itemViewHolder);
      animator.pendingRemovals.add(itemViewHolder);
      runPendingAnimations = true;
    } else if (fromLeft == toLeft && fromTop == toTop) {
      animator.resetAnimation(itemViewHolder);
      animator.pendingRemovals.add(itemViewHolder);
      runPendingAnimations = true;
    } else {
      // The view is placed at the destination with its size unchanged, before the move from the
      // old position is queued. For example, a width of 200 at left 50 spans 50 to 250.
      itemView.layout(toLeft, toTop, itemView.getWidth() + toLeft, itemView.getHeight() + toTop);
      runPendingAnimations = animator.animateMove(itemViewHolder, fromLeft, fromTop, toLeft, toTop);
    }
    
    if (runPendingAnimations) {
      recyclerView.T();
    }
  }
  
  @Override
  public Object mapResult(Task result) {
    Task ret = result;
    J1_2 client = (J1_2) this.target;
    // Successful and canceled tasks pass through unchanged, and so do failures not caused by a
    // StatusException.
    if (!result.isSuccessful()) {
      if (!result.canceled) {
        Exception e = result.getException();
        if ((e instanceof StatusException)) {
          int code = ((StatusException) e).status.getStatusCode();
          // Codes 43001, 43002, 43003 and 17 replace the failure with the getId task of the
          // client's AppSetIdStorage. Codes 43000 and 15 become failures with readable messages.
          // Any other code keeps the original task.
          if (code != 43001 &&
              code != 43002 &&
              code != 43003 &&
              code != 17) {
            if (code == 43000) {
              ret = DocFilesFragment.forException(
                new Exception("Failed to get app set ID due to an internal error. Please try again later."));
            } else if (code == 15) {
              ret = DocFilesFragment.forException(
                new Exception("The operation to get app set ID timed out. Please try again later."));
            }
          } else {
            ret = ((AppSetIdStorage) client.A).getId();
          }
        }
      }
    }
    
    return ret;
  }

  public MultiHolderBinding() {}
}
