/*
 * Gives typed access to the views of the member level list layout. inflate builds the view tree
 * and passes the root to bind, which looks up each required child by id and stops at the first one
 * it cannot find. The result holds the root, the add button, the nested header binding and the
 * recycler view, all fixed at construction.
 */
package com.torvito.member.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvito.member.R;
import com.torvito.modulebase.databinding.ActivityHeadKtBinding;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityMemberLevelListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton fabAddLevel;

  @NonNull
  public final ActivityHeadKtBinding head;

  @NonNull
  public final RecyclerView rvMemberLevelList;

  private ActivityMemberLevelListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fabAddLevel, @NonNull ActivityHeadKtBinding head,
      @NonNull RecyclerView rvMemberLevelList) {
    this.rootView = rootView;
    this.fabAddLevel = fabAddLevel;
    this.head = head;
    this.rvMemberLevelList = rvMemberLevelList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberLevelListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberLevelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so parent (when given) still supplies layout params, then
    // adds the view by hand. parent must be non-null when attachToParent is true, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_member_level_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberLevelListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so a break leaves id holding the id that was not found.
    // For example, if the button is found but head is not, id equals R.id.head when control
    // reaches the exception below.
    missingId: {
      id = R.id.fab_add_level;
      FloatingActionButton fabAddLevel = ViewBindings.findChildViewById(rootView, id);
      if (fabAddLevel == null) {
        break missingId;
      }

      id = R.id.head;
      View head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }
      // The header is a nested layout, so its view is wrapped in its own binding type and exposed
      // as head.
      ActivityHeadKtBinding binding_head = ActivityHeadKtBinding.bind(head);

      id = R.id.rv_member_level_list;
      RecyclerView rvMemberLevelList = ViewBindings.findChildViewById(rootView, id);
      if (rvMemberLevelList == null) {
        break missingId;
      }

      // The cast is unchecked, so bind expects a ConstraintLayout root and throws
      // ClassCastException for any other root type.
      return new ActivityMemberLevelListBinding((ConstraintLayout) rootView, fabAddLevel,
          binding_head, rvMemberLevelList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
