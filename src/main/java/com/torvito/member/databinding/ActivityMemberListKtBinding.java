/*
 * Binds the member list screen layout to typed fields: the add button, the nested header binding,
 * the recycler view, the search layout and the swipe refresh container. inflate builds the views
 * and hands the root to bind, which resolves all five children by id before it builds the object.
 * A missing child makes bind throw instead of returning a partial binding, so every public field
 * is set whenever a binding exists.
 */
package com.torvito.member.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvito.member.R;
import com.torvito.modulebase.databinding.ActivityHeadKtBinding;
import com.torvito.modulebase.widget.search.SearchLayoutPhoneKT;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityMemberListKtBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton fabAddMember;

  @NonNull
  public final ActivityHeadKtBinding head;

  @NonNull
  public final RecyclerView rvMemberList;

  @NonNull
  public final SearchLayoutPhoneKT searchLayoutPhoneKT;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ActivityMemberListKtBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fabAddMember, @NonNull ActivityHeadKtBinding head,
      @NonNull RecyclerView rvMemberList, @NonNull SearchLayoutPhoneKT searchLayoutPhoneKT,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.fabAddMember = fabAddMember;
    this.head = head;
    this.rvMemberList = rvMemberList;
    this.searchLayoutPhoneKT = searchLayoutPhoneKT;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberListKtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberListKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, while a given parent still shapes
    // its layout params. The view is then added manually only when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_member_list_kt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberListKtBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order and each assigns id first. A break skips the return and keeps
    // that id. If only swipeRefreshLayout is absent, the first four lookups succeed and id ends as
    // R.id.swipeRefreshLayout.
    missingId: {
      id = R.id.fab_add_member;
      FloatingActionButton fabAddMember = ViewBindings.findChildViewById(rootView, id);
      if (fabAddMember == null) {
        break missingId;
      }

      id = R.id.head;
      View head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }
      // Wraps the found header view in its own binding, so callers reach the header's children
      // through head.
      ActivityHeadKtBinding binding_head = ActivityHeadKtBinding.bind(head);

      id = R.id.rv_member_list;
      RecyclerView rvMemberList = ViewBindings.findChildViewById(rootView, id);
      if (rvMemberList == null) {
        break missingId;
      }

      id = R.id.searchLayoutPhoneKT;
      SearchLayoutPhoneKT searchLayoutPhoneKT = ViewBindings.findChildViewById(rootView, id);
      if (searchLayoutPhoneKT == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check. A layout whose root is another type
      // fails here with ClassCastException.
      return new ActivityMemberListKtBinding((ConstraintLayout) rootView, fabAddMember,
          binding_head, rvMemberList, searchLayoutPhoneKT, swipeRefreshLayout);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the missing view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
