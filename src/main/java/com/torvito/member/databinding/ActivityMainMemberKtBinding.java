/*
 * Binds the single TextView of the activity_main_member_kt layout under a ConstraintLayout root.
 * Both inflate overloads end in bind, which checks that one id and throws if it is absent.
 */
package com.torvito.member.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvito.member.R;

public final class ActivityMainMemberKtBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvShowMemberList;

  private ActivityMainMemberKtBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvShowMemberList) {
    this.rootView = rootView;
    this.tvShowMemberList = tvShowMemberList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainMemberKtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainMemberKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main_member_kt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainMemberKtBinding bind(@NonNull View rootView) {
    // With only one view there is no labeled block: the id is checked once and the error is thrown
    // on the spot.
    int id = R.id.tv_show_member_list;
    TextView tvShowMemberList = ViewBindings.findChildViewById(rootView, id);
    if (tvShowMemberList == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The cast requires the root element to be a ConstraintLayout, matching the return type of
    // getRoot.
    return new ActivityMainMemberKtBinding((ConstraintLayout) rootView, tvShowMemberList);
  }
}
