/*
 * Gives typed access to the four required views of the search_member_layout_land_kt layout, whose
 * root is a RelativeLayout. Either inflate method builds the view tree and passes its root to
 * bind. bind looks up kb_member, rv_member_list, search_layout and swipeRefreshLayout in that
 * order and hands them to the private constructor. If any of them is missing, the lookups stop and
 * bind throws a NullPointerException that names that view's id.
 */
package com.torvito.member.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvito.member.R;
import com.torvito.modulebase.widget.keyboard.KeyboardMemberKT;
import com.torvito.modulebase.widget.search.SearchLayoutLandKT;

public final class SearchMemberLayoutLandKtBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and non-null once bind returns, and all four are fixed for the life
   * of the binding.
   */
  @NonNull
  public final KeyboardMemberKT kbMember;

  @NonNull
  public final RecyclerView rvMemberList;

  @NonNull
  public final SearchLayoutLandKT searchLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private SearchMemberLayoutLandKtBinding(@NonNull RelativeLayout rootView,
      @NonNull KeyboardMemberKT kbMember, @NonNull RecyclerView rvMemberList,
      @NonNull SearchLayoutLandKT searchLayout, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.kbMember = kbMember;
    this.rvMemberList = rvMemberList;
    this.searchLayout = searchLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchMemberLayoutLandKtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchMemberLayoutLandKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the call returns the new RelativeLayout root for bind;
    // attaching is done afterwards and then needs a non-null parent.
    View root = inflater.inflate(R.layout.search_member_layout_land_kt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchMemberLayoutLandKtBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks here with id left at that view's id. For example, a missing
    // search_layout leaves id at R.id.search_layout, and swipeRefreshLayout is never looked up.
    missingId: {
      id = R.id.kb_member;
      KeyboardMemberKT kbMember = ViewBindings.findChildViewById(rootView, id);
      if (kbMember == null) {
        break missingId;
      }

      id = R.id.rv_member_list;
      RecyclerView rvMemberList = ViewBindings.findChildViewById(rootView, id);
      if (rvMemberList == null) {
        break missingId;
      }

      id = R.id.search_layout;
      SearchLayoutLandKT searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a RelativeLayout.
      return new SearchMemberLayoutLandKtBinding((RelativeLayout) rootView, kbMember, rvMemberList,
          searchLayout, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
