/*
 * Holds the views of a PDF viewer screen under a ConstraintLayout root: a PDFView, a Lottie
 * animation, a placeholder icon, and a page row with previous and next buttons and a page label.
 * It also holds loading, error, empty and bottom layouts, plus a nested ItemBinding used as the
 * toolbar. getRoot returns the root for the ViewBinding contract.
 */
package app.ui2;

import androidx.viewbinding.ViewBinding;

import app.ui.item.ItemBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.github.barteksc.pdfviewer.PDFView;

public final class PdfViewerBinding implements ViewBinding {
  public final LottieAnimationView animationView;
  public final ConstraintLayout bottomLayout;
  public final ConstraintLayout contentLayout;
  public final ConstraintLayout controlsLayout;
  public final ConstraintLayout emptyLayout;
  public final ImageView errorIcon;
  public final TextView errorLabel;
  public final ConstraintLayout loadingLayout;
  public final ImageView nextButton;
  public final ImageView previousButton;
  public final TextView pageLabel;
  public final ConstraintLayout pageLayout;
  public final PDFView pdfView;
  public final ImageView placeholderIcon;
  public final ConstraintLayout root;
  /**
   * This field is a nested binding rather than a view, so the toolbar's own views are reached
   * through its fields.
   */
  public final ItemBinding toolbar;
  
  /**
   * The sixteen arguments come in an order unlike the field order. Seven are ConstraintLayouts and
   * four are ImageViews, so a swapped argument of the same type still compiles.
   */
  public PdfViewerBinding(ConstraintLayout root, ItemBinding itemBinding, ConstraintLayout contentLayout, LottieAnimationView animationView, ImageView placeholderIcon, ConstraintLayout controlsLayout, ConstraintLayout pageLayout, ImageView previousButton, ImageView nextButton, TextView pageLabel, PDFView pdfView, ConstraintLayout loadingLayout, ImageView errorIcon, TextView errorLabel, ConstraintLayout emptyLayout, ConstraintLayout bottomLayout) {
    this.root = root;
    this.toolbar = itemBinding;
    this.contentLayout = contentLayout;
    this.animationView = animationView;
    this.placeholderIcon = placeholderIcon;
    this.controlsLayout = controlsLayout;
    this.pageLayout = pageLayout;
    this.previousButton = previousButton;
    this.nextButton = nextButton;
    this.pageLabel = pageLabel;
    this.pdfView = pdfView;
    this.loadingLayout = loadingLayout;
    this.errorIcon = errorIcon;
    this.errorLabel = errorLabel;
    this.emptyLayout = emptyLayout;
    this.bottomLayout = bottomLayout;
  }
  
  @Override // androidx.viewbinding.ViewBinding
  public final View getRoot() {
    return this.root;
  }
}
