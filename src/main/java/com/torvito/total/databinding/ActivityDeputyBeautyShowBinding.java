/*
 * Data binding for the activity_deputy_beauty_show layout. It holds final references to the
 * layout's views: five check boxes paired with five image views, four recycler views, two
 * spinners, a switch, text views and the nested binding of the included header. The static inflate
 * and bind methods all end in the data binding library, which builds the concrete binding and
 * hands the views to the protected constructor. The fields are assigned once there and never
 * change, so callers can read them directly after inflation.
 */
package com.torvito.total.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;
import com.jaredrummler.materialspinner.MaterialSpinner;

public abstract class ActivityDeputyBeautyShowBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox cbStyleFive;

  @NonNull
  public final AppCompatCheckBox cbStyleFour;

  @NonNull
  public final AppCompatCheckBox cbStyleOne;

  @NonNull
  public final AppCompatCheckBox cbStyleThree;

  @NonNull
  public final AppCompatCheckBox cbStyleTwo;

  /**
   * A binding object rather than a view: the header's own views are reached through its fields,
   * and its root view through getRoot().
   */
  @NonNull
  public final ActivityHeadBinding head;

  @NonNull
  public final ImageView ivFive;

  @NonNull
  public final ImageView ivFour;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivThree;

  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final RecyclerView recyclerView3;

  @NonNull
  public final RecyclerView recyclerView4;

  @NonNull
  public final RecyclerView recyclerView5;

  @NonNull
  public final RelativeLayout rlSetting;

  @NonNull
  public final SwitchCompat switchShow;

  @NonNull
  public final TextView tvScreenSetting;

  @NonNull
  public final MaterialSpinner tvStyleTime2;

  @NonNull
  public final MaterialSpinner tvStyleTime3;

  @NonNull
  public final TextView tvSynchro;

  @NonNull
  public final TextView tvSynchro2;

  /**
   * Arguments are positional and follow the alphabetical order of the fields, not the order of the
   * views in the layout. Several share a type, so passing two of them swapped still compiles and
   * silently binds the wrong views. _localFieldCount is how many observed objects the subclass
   * tracks.
   */
  protected ActivityDeputyBeautyShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox cbStyleFive, AppCompatCheckBox cbStyleFour, AppCompatCheckBox cbStyleOne,
      AppCompatCheckBox cbStyleThree, AppCompatCheckBox cbStyleTwo, ActivityHeadBinding head,
      ImageView ivFive, ImageView ivFour, ImageView ivOne, ImageView ivThree, ImageView ivTwo,
      RecyclerView recyclerView2, RecyclerView recyclerView3, RecyclerView recyclerView4,
      RecyclerView recyclerView5, RelativeLayout rlSetting, SwitchCompat switchShow,
      TextView tvScreenSetting, MaterialSpinner tvStyleTime2, MaterialSpinner tvStyleTime3,
      TextView tvSynchro, TextView tvSynchro2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbStyleFive = cbStyleFive;
    this.cbStyleFour = cbStyleFour;
    this.cbStyleOne = cbStyleOne;
    this.cbStyleThree = cbStyleThree;
    this.cbStyleTwo = cbStyleTwo;
    this.head = head;
    this.ivFive = ivFive;
    this.ivFour = ivFour;
    this.ivOne = ivOne;
    this.ivThree = ivThree;
    this.ivTwo = ivTwo;
    this.recyclerView2 = recyclerView2;
    this.recyclerView3 = recyclerView3;
    this.recyclerView4 = recyclerView4;
    this.recyclerView5 = recyclerView5;
    this.rlSetting = rlSetting;
    this.switchShow = switchShow;
    this.tvScreenSetting = tvScreenSetting;
    this.tvStyleTime2 = tvStyleTime2;
    this.tvStyleTime3 = tvStyleTime3;
    this.tvSynchro = tvSynchro;
    this.tvSynchro2 = tvSynchro2;
  }

  /**
   * Uses the process-wide default component. With attachToRoot true the inflated view is added to
   * root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityDeputyBeautyShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeputyBeautyShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_deputy_beauty_show and returns the binding the library creates
    // for it. The type argument only fixes the return type.
    return ViewDataBinding.<ActivityDeputyBeautyShowBinding>inflateInternal(inflater, R.layout.activity_deputy_beauty_show, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeputyBeautyShowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes have nothing to resolve against, so
    // the caller must attach the view and set its parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeputyBeautyShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDeputyBeautyShowBinding>inflateInternal(inflater, R.layout.activity_deputy_beauty_show, null, false, component);
  }

  /**
   * For a view already inflated from this same layout, such as one set with setContentView; no new
   * views are created.
   */
  public static ActivityDeputyBeautyShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeputyBeautyShowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns a plain ViewDataBinding.
    return (ActivityDeputyBeautyShowBinding)bind(component, view, R.layout.activity_deputy_beauty_show);
  }
}
