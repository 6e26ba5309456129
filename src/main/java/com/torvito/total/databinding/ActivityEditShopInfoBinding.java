/*
 * Holds typed references to the views of the activity_edit_shop_info layout: five text inputs, an
 * avatar image, two labels and the included header binding. Callers get an instance from inflate,
 * which builds the tree from that layout, or from bind, which wraps an existing root; both return
 * the concrete subclass that fills the fields. Every field is final and assigned once in the
 * constructor.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;
import com.torvito.total.view.widget.CircleImageView;

public abstract class ActivityEditShopInfoBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etMasterName;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final EditText etShopName;

  @NonNull
  public final EditText etShopSortName;

  /**
   * Binding of the included header; its own views are reached through it, and the subclass keeps
   * its updates in step with this binding.
   */
  @NonNull
  public final ActivityHeadBinding head;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final TextView tvKeep;

  @NonNull
  public final TextView tvLabel;

  /**
   * The five EditText arguments share a type, so their order has to match what the subclass
   * passes; swapping two would compile and silently mix up address, name and phone fields.
   */
  protected ActivityEditShopInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etAddress, EditText etMasterName, EditText etPhoneNumber,
      EditText etShopName, EditText etShopSortName, ActivityHeadBinding head,
      CircleImageView ivAvatar, TextView tvKeep, TextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddress = etAddress;
    this.etMasterName = etMasterName;
    this.etPhoneNumber = etPhoneNumber;
    this.etShopName = etShopName;
    this.etShopSortName = etShopSortName;
    this.head = head;
    this.ivAvatar = ivAvatar;
    this.tvKeep = tvKeep;
    this.tvLabel = tvLabel;
  }

  /**
   * Uses the default component; root may be null, and attachToRoot decides whether the new tree is
   * added to it.
   */
  @NonNull
  public static ActivityEditShopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditShopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditShopInfoBinding>inflateInternal(inflater, R.layout.activity_edit_shop_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is returned detached.
   */
  @NonNull
  public static ActivityEditShopInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditShopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditShopInfoBinding>inflateInternal(inflater, R.layout.activity_edit_shop_info, null, false, component);
  }

  /**
   * The view passed must be the root of a tree inflated from activity_edit_shop_info.
   */
  public static ActivityEditShopInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the layout id, which decides the binding class created for the view.
   */
  @Deprecated
  public static ActivityEditShopInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityEditShopInfoBinding)bind(component, view, R.layout.activity_edit_shop_info);
  }
}
