/*
 * Shows a document's pages as thumbnails in a two-column grid. createBinding inflates the layout,
 * checks that every required child view exists and returns a ShimmerListBinding2, which initViews
 * then reaches through getBinding(). initViews reads a FileItem and an optional password from the
 * launching intent and gets the page count from PdfFileUtils.getPdfPageCount. It hands the path,
 * password, count and a SplitPagesHandler to a PageThumbAdapter, observes that adapter's
 * lifecycleState LiveData, and wires clicks on the shimmer view and the header image to
 * SplitViewClickListener.
 */
package com.example.alldocumentreader.ui.actiivites;

import app.util.ViewFinder;
import app.util.PdfFileUtils;

import binding.LayoutBinding;

import app.documents.ui.PageThumbAdapter;

import model.FileItem;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.holder.HolderWrapper;

import app.nativeads.NativeAdManager;

import app.reader2.BaseActivity;

import app.ui.actions2.CallbackWrapper;
import app.ui.actions2.SplitPagesHandler;
import app.ui.actions2.SplitViewClickListener;

import app.ui2.ShimmerListBinding2;

import com.example.filereader.common.FileData;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.io.Serializable;

public final class ViewFilePagesForSplit extends BaseActivity {
  public static final int DEFAULT_FLAGS = 0;
  
  /**
   * Stays null when the item, its FileData or its file path is missing; then no adapter is
   * attached and no lifecycleState observer is registered.
   */
  public PageThumbAdapter pagesAdapter;
  
  public FileItem itemModel;
  
  /**
   * Taken from the "password-key" extra, else from the item's own password; it may stay null, and
   * each use below swaps null for an empty string.
   */
  public String password;
  
  /**
   * Holds the page count returned by getPdfPageCount, not an id; it is null when no file path was
   * found, and is read as 0 when the adapter is built.
   */
  public Integer cacheId;
  
  @Override
  public final LayoutBinding createBinding() {
    View view = getLayoutInflater().inflate(2131558443, null, false);
    // id always names the lookup in progress, so whichever check fails, the exception reports the
    // resource name of exactly that view.
    int id = 2131362297;
    View view1 = ViewFinder.findChildViewById(view, 2131362297);
    if (view1 != null) {
      id = 2131361941;
      ImageView imageView = (ImageView)ViewFinder.findChildViewById(view1, 2131361941);
      if (imageView != null) {
        id = 2131362527;
        TextView textView = (TextView)ViewFinder.findChildViewById(view1, 2131362527);
        if (textView != null) {
          id = 2131362655;
          ImageView imageView1 = (ImageView)ViewFinder.findChildViewById(view1, 2131362655);
          if (imageView1 != null) {
            id = 2131362803;
            ConstraintLayout constraintLayout = (ConstraintLayout)ViewFinder.findChildViewById(view1, 2131362803);
            if (constraintLayout != null) {
              // Only the nested view's root, its first ImageView and its TextView go into the
              // wrapper; its other two children are checked for presence but not kept.
              HolderWrapper holderWrapper = new HolderWrapper(13, (ConstraintLayout)view1, imageView, textView);
              ConstraintLayout constraintLayout1 = (ConstraintLayout)view;
              id = 2131362528;
              RecyclerView recyclerView = (RecyclerView)ViewFinder.findChildViewById(view, 2131362528);
              if (recyclerView != null) {
                id = 2131362674;
                ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout)ViewFinder.findChildViewById(view, 2131362674);
                if (shimmerFrameLayout != null) {
                  id = 2131362803;
                  ConstraintLayout constraintLayout2 = (ConstraintLayout)ViewFinder.findChildViewById(view, 2131362803);
                  if (constraintLayout2 != null) {
                    id = 2131362881;
                    TextView textView1 = (TextView)ViewFinder.findChildViewById(view, 2131362881);
                    if (textView1 != null) {
                      id = 2131362886;
                      // constraintLayout2 is reused only to prove this view exists; neither it nor
                      // the text view above reaches the binding.
                      constraintLayout2 = (ConstraintLayout)ViewFinder.findChildViewById(view, 2131362886);
                      if (constraintLayout2 != null)
                        return new ShimmerListBinding2(constraintLayout1, holderWrapper, recyclerView, shimmerFrameLayout);
                    } 
                  } 
                } 
              } 
              // Misses among root-level children are resolved through the inflated root's
              // resources, and misses inside the nested view through that view's resources.
              throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            } 
          } 
        } 
      } 
      throw new NullPointerException("Missing required view with ID: ".concat(view1.getResources().getResourceName(id)));
    } 
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }
  
  @Override
  public final void initViews() {
    // Clears the enabled flag on the shared NativeAdManager instance; SplashForCreate sets the
    // same flag back to true.
    NativeAdManager.ADCACHE.getInstance().enabled = false;
    Serializable serializable = getIntent().getSerializableExtra("ITEM_MODEL");
    // A missing extra, or one of another type, yields null instead of a ClassCastException.
    this.itemModel = (serializable instanceof FileItem) ? (FileItem)serializable : null;
    this.password = getIntent().getStringExtra("password-key");
    if (this.password == null) {
      // Fall back to the password stored on the item
      FileItem fileItem = this.itemModel;
      if (((fileItem != null) ? fileItem.password : null) != null) {
        this.password = (fileItem != null) ? fileItem.password : null;
      } 
    } 
    ((ShimmerListBinding2)getBinding()).list.setLayoutManager((RecyclerView.LayoutManager)new GridLayoutManager(this, 2));
    // pageCount stays null unless the item, its FileData and its path are all non-null; for
    // example, a null password with no item password asks for the count with an empty string.
    Integer pageCount = null;
    FileItem fileItem = this.itemModel;
    if (fileItem != null) {
      FileData fileData = fileItem.fileData;
      if (fileData != null) {
        String str = fileData.getFilePath();
        if (str != null) {
          FileItem fileItem1 = this.itemModel;
          String string = (this.password != null) ? this.password : "";
          pageCount = PdfFileUtils.getPdfPageCount(this, string, str);
        } 
      } 
    } 
    this.cacheId = pageCount;
    fileItem = this.itemModel;
    if (fileItem != null) {
      FileData fileData = fileItem.fileData;
      if (fileData != null) {
        String str = fileData.getFilePath();
        if (str != null) {
          FileItem fileItem1 = this.itemModel;
          String string = (this.password != null) ? this.password : "";
          Integer num = this.cacheId;
          // A null count from above becomes 0 pages here.
          int i = (num != null) ? num.intValue() : 0;
          SplitPagesHandler splitPagesHandler = new SplitPagesHandler(this, 1);
          this.pagesAdapter = new PageThumbAdapter(this, str, string, i, splitPagesHandler);
          ((ShimmerListBinding2)getBinding()).list.setAdapter(this.pagesAdapter);
        } 
      } 
    } 
    PageThumbAdapter pageThumbAdapter = this.pagesAdapter;
    if (pageThumbAdapter != null) {
      MutableLiveData state = pageThumbAdapter.lifecycleState;
      if (state != null) {
        SplitPagesHandler splitPagesHandler = new SplitPagesHandler(this, 0);
        // The observer is tied to this activity's lifecycle, so the SplitPagesHandler only
        // receives lifecycleState changes while the activity is active and is removed on destroy.
        state.observe(this, new CallbackWrapper(0, splitPagesHandler));
      } 
    } 
    ((ShimmerListBinding2)getBinding()).shimmer.setOnClickListener((View.OnClickListener)new SplitViewClickListener(this, 0));
    ((ImageView)((ShimmerListBinding2)getBinding()).header.second).setOnClickListener((View.OnClickListener)new SplitViewClickListener(this, 1));
  }
}
