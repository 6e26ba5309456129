/*
 * Gives typed access to the activity_member_level_config layout. Its ConstraintLayout root holds
 * an included header, a RadioGroup with two RadioButtons, and a SwitchCompat. inflate creates the
 * tree and passes it to bind. bind resolves the five ids in a fixed order, wraps the header in
 * ActivityHeadKtBinding as soon as it is found, and either returns an instance holding every view
 * or throws a NullPointerException naming the first id it could not find.
 */
package com.torvito.member.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvito.member.R;
import com.torvito.modulebase.databinding.ActivityHeadKtBinding;

public final class ActivityMemberLevelConfigBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the header's own binding rather than its view, so the header's children are reached
   * through it.
   */
  @NonNull
  public final ActivityHeadKtBinding head;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioGroup rgJinjiType;

  @NonNull
  public final SwitchCompat swJinji;

  private ActivityMemberLevelConfigBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActivityHeadKtBinding head, @NonNull RadioButton rb1, @NonNull RadioButton rb2,
      @NonNull RadioGroup rgJinjiType, @NonNull SwitchCompat swJinji) {
    this.rootView = rootView;
    this.head = head;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rgJinjiType = rgJinjiType;
    this.swJinji = swJinji;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberLevelConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberLevelConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; attaching is left to addView below, and only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_member_level_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberLevelConfigBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported below.
    int id;
    missingId: {
      id = R.id.head;
      View head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }
      // The header is bound before the buttons and group are looked up, so if its own bind fails,
      // that failure comes first.
      ActivityHeadKtBinding binding_head = ActivityHeadKtBinding.bind(head);

      id = R.id.rb_1;
      // Each button is found by id anywhere under the root, not through rgJinjiType, so bind does
      // not depend on the buttons sitting inside that group.
      RadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb_2;
      RadioButton rb2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rg_jinji_type;
      RadioGroup rgJinjiType = ViewBindings.findChildViewById(rootView, id);
      if (rgJinjiType == null) {
        break missingId;
      }

      id = R.id.sw_jinji;
      SwitchCompat swJinji = ViewBindings.findChildViewById(rootView, id);
      if (swJinji == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; the arguments follow the
      // constructor's parameter order.
      return new ActivityMemberLevelConfigBinding((ConstraintLayout) rootView, binding_head, rb1,
          rb2, rgJinjiType, swJinji);
    }
    // id holds the failed lookup; for example, if rb_2 is missing, head and rb_1 have been
    // resolved and the message names rb_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
