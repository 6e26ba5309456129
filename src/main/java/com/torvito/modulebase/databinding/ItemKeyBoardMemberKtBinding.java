/*
 * Binds the item_key_board_member_kt layout: a RelativeLayout root containing a LinearLayout
 * llHandle and three TextViews. inflate creates the view tree, optionally adds it to a parent, and
 * passes it to bind. bind looks up the four children in a fixed order and builds the binding only
 * if all are found. The first absent child stops the search, and its resource name goes into a
 * NullPointerException.
 */
package com.torvito.modulebase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvito.modulebase.R;

public final class ItemKeyBoardMemberKtBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llHandle;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvMemberlistKey;

  @NonNull
  public final TextView tvMemberlistOk;

  private ItemKeyBoardMemberKtBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llHandle, @NonNull TextView tvKey, @NonNull TextView tvMemberlistKey,
      @NonNull TextView tvMemberlistOk) {
    this.rootView = rootView;
    this.llHandle = llHandle;
    this.tvKey = tvKey;
    this.tvMemberlistKey = tvMemberlistKey;
    this.tvMemberlistOk = tvMemberlistOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKeyBoardMemberKtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKeyBoardMemberKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root rather than the parent.
    // The manual addView after it requires a non-null parent.
    View root = inflater.inflate(R.layout.item_key_board_member_kt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKeyBoardMemberKtBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, reported if it is missing.
    int id;
    missingId: {
      // Lookup order is ll_handle, tv_key, tv_memberlist_key, tv_memberlist_ok. If tv_key and
      // tv_memberlist_ok were both absent, only tv_key would be reported, because the break
      // happens at the first null.
      id = R.id.ll_handle;
      LinearLayout llHandle = ViewBindings.findChildViewById(rootView, id);
      if (llHandle == null) {
        break missingId;
      }

      id = R.id.tv_key;
      TextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tv_memberlist_key;
      TextView tvMemberlistKey = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberlistKey == null) {
        break missingId;
      }

      id = R.id.tv_memberlist_ok;
      TextView tvMemberlistOk = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberlistOk == null) {
        break missingId;
      }

      // This cast fails with ClassCastException if the root isn't a RelativeLayout.
      return new ItemKeyBoardMemberKtBinding((RelativeLayout) rootView, llHandle, tvKey,
          tvMemberlistKey, tvMemberlistOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
