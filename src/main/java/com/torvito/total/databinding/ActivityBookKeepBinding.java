/*
 * Holds typed references to the views of the book-keeping layout, each filled once by the
 * constructor and never reassigned. The inflate overloads create a new tree from
 * R.layout.activity_book_keep, while the bind overloads wrap an existing one. Overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads, which reach the
 * base class with the same layout id.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

@SuppressWarnings("unchecked")
public abstract class ActivityBookKeepBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final EditText etTotalExpend;

  @NonNull
  public final GridView gvExpendCategory;

  /**
   * head is the binding of an included layout, not a view, so its views are reached through that
   * object.
   */
  @NonNull
  public final ActivityHeadBinding head;

  @NonNull
  public final LinearLayout llConfirm;

  @NonNull
  public final RelativeLayout rlSelect;

  @NonNull
  public final RelativeLayout rlTotalExpend;

  @NonNull
  public final TextView tvExpend;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSelectItem;

  @NonNull
  public final TextView tvSelectTime;

  /**
   * Only stores references the subclass looked up. _localFieldCount sizes the base class's table
   * of observed children.
   */
  protected ActivityBookKeepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, EditText etRemark, EditText etTotalExpend, GridView gvExpendCategory,
      ActivityHeadBinding head, LinearLayout llConfirm, RelativeLayout rlSelect,
      RelativeLayout rlTotalExpend, TextView tvExpend, TextView tvRemark, TextView tvSelectItem,
      TextView tvSelectTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etRemark = etRemark;
    this.etTotalExpend = etTotalExpend;
    this.gvExpendCategory = gvExpendCategory;
    this.head = head;
    this.llConfirm = llConfirm;
    this.rlSelect = rlSelect;
    this.rlTotalExpend = rlTotalExpend;
    this.tvExpend = tvExpend;
    this.tvRemark = tvRemark;
    this.tvSelectItem = tvSelectItem;
    this.tvSelectTime = tvSelectTime;
  }

  @NonNull
  public static ActivityBookKeepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookKeepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBookKeepBinding>inflateInternal(inflater, R.layout.activity_book_keep, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBookKeepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookKeepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root element's layout_ attributes have nothing to resolve
    // against.
    return ViewDataBinding.<ActivityBookKeepBinding>inflateInternal(inflater, R.layout.activity_book_keep, null, false, component);
  }

  public static ActivityBookKeepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBookKeepBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind picks the implementation by layout id, so the cast holds only for views
    // inflated from activity_book_keep.
    return (ActivityBookKeepBinding)bind(component, view, R.layout.activity_book_keep);
  }
}
