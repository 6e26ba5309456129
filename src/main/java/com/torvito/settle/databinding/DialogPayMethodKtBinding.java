/*
 * Collects the views of the pay method dialog layout into final fields so callers work with typed
 * references. inflate builds the tree from dialog_pay_method_kt and passes the root to bind. bind
 * checks five children in declaration order and stops at the first absent one with a
 * NullPointerException that carries its resource name. The root is cast to RelativeLayout once all
 * children are found, and getRoot exposes it with that type.
 */
package com.torvito.settle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvito.settle.R;

public final class DialogPayMethodKtBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as TextView, so the lookup also accepts any TextView subclass, such as a Button, that
   * has this ID.
   */
  @NonNull
  public final TextView btnPortfolioPayment;

  @NonNull
  public final ImageView imgClose;

  /**
   * A RelativeLayout child distinct from the root; a view with this ID of another type fails with
   * a ClassCastException when it is assigned in bind.
   */
  @NonNull
  public final RelativeLayout llyClose;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvPayMethodList;

  private DialogPayMethodKtBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnPortfolioPayment, @NonNull ImageView imgClose,
      @NonNull RelativeLayout llyClose, @NonNull ProgressBar progress,
      @NonNull RecyclerView rvPayMethodList) {
    this.rootView = rootView;
    this.btnPortfolioPayment = btnPortfolioPayment;
    this.imgClose = imgClose;
    this.llyClose = llyClose;
    this.progress = progress;
    this.rvPayMethodList = rvPayMethodList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayMethodKtBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayMethodKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attaching is handled by the check that follows.
    View root = inflater.inflate(R.layout.dialog_pay_method_kt, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayMethodKtBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its ID in id.
    int id;
    // Every view is required; for example, if progress and rv_pay_method_list are both missing,
    // the error names progress because it is checked first.
    missingId: {
      id = R.id.btn_portfolio_payment;
      TextView btnPortfolioPayment = ViewBindings.findChildViewById(rootView, id);
      if (btnPortfolioPayment == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.llyClose;
      RelativeLayout llyClose = ViewBindings.findChildViewById(rootView, id);
      if (llyClose == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rv_pay_method_list;
      RecyclerView rvPayMethodList = ViewBindings.findChildViewById(rootView, id);
      if (rvPayMethodList == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root cast can still fail if the layout's
      // top element is not a RelativeLayout.
      return new DialogPayMethodKtBinding((RelativeLayout) rootView, btnPortfolioPayment, imgClose,
          llyClose, progress, rvPayMethodList);
    }
    // id holds the last ID assigned before the break, which is the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
