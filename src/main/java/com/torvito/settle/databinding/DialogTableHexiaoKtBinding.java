/*
 * Binds the views of the dialog_table_hexiao_kt layout, a LinearLayout root with fifteen required
 * children, to final fields. Either inflate overload inflates the layout and calls bind, and bind
 * can also be used on a root that was already inflated. bind resolves the children one by one and
 * builds the binding only after all fifteen are found. Otherwise it throws, naming the first
 * missing id.
 */
package com.torvito.settle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvito.modulebase.widget.keyboard.Keyboard6KT;
import com.torvito.settle.R;

/**
 * Every public field comes from a lookup below the root; the root itself is reachable only through
 * getRoot.
 */
public final class DialogTableHexiaoKtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final Button btnVerifyOk;

  @NonNull
  public final EditText editNum;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final Keyboard6KT keyboardView;

  @NonNull
  public final LinearLayout llyInputVerifyCode;

  @NonNull
  public final LinearLayout llyToVerify;

  @NonNull
  public final LinearLayout llyVerifyCode;

  @NonNull
  public final RecyclerView rvGoodList;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderRemark;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvPhoneNum;

  @NonNull
  public final TextView tvQudanren;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so that bind, after checking each lookup, is the only way to get an instance.
   */
  private DialogTableHexiaoKtBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
      @NonNull Button btnVerifyOk, @NonNull EditText editNum, @NonNull ImageView imgClear,
      @NonNull Keyboard6KT keyboardView, @NonNull LinearLayout llyInputVerifyCode,
      @NonNull LinearLayout llyToVerify, @NonNull LinearLayout llyVerifyCode,
      @NonNull RecyclerView rvGoodList, @NonNull TextView tvOrderNum,
      @NonNull TextView tvOrderRemark, @NonNull TextView tvOrderTime,
      @NonNull TextView tvPhoneNum, @NonNull TextView tvQudanren, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.btnVerifyOk = btnVerifyOk;
    this.editNum = editNum;
    this.imgClear = imgClear;
    this.keyboardView = keyboardView;
    this.llyInputVerifyCode = llyInputVerifyCode;
    this.llyToVerify = llyToVerify;
    this.llyVerifyCode = llyVerifyCode;
    this.rvGoodList = rvGoodList;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderRemark = tvOrderRemark;
    this.tvOrderTime = tvOrderTime;
    this.tvPhoneNum = tvPhoneNum;
    this.tvQudanren = tvQudanren;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTableHexiaoKtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * As with the one-argument form, attachToParent true requires a non-null parent, since the
   * addView call dereferences it.
   */
  @NonNull
  public static DialogTableHexiaoKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so this returns the inflated LinearLayout itself; the parent only
    // supplies layout params until the addView below.
    View root = inflater.inflate(R.layout.dialog_table_hexiao_kt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast on the first missing child in the order below, so fixing a layout may surface
   * further missing ids one run at a time.
   */
  @NonNull
  public static DialogTableHexiaoKtBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // This id is camel case while the others use underscores. The R constant must match the XML
      // id exactly, or the code does not compile.
      id = R.id.btnOk;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btn_verify_ok;
      Button btnVerifyOk = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifyOk == null) {
        break missingId;
      }

      id = R.id.edit_num;
      EditText editNum = ViewBindings.findChildViewById(rootView, id);
      if (editNum == null) {
        break missingId;
      }

      // R.id values are shared across layouts in this module, so img_clear here is the same
      // constant the settle dialog uses. The search is limited to this root's tree, so the other
      // layout's view is never picked up. If this tree held two views with this id, the first
      // child subtree containing one would win.
      id = R.id.img_clear;
      ImageView imgClear = ViewBindings.findChildViewById(rootView, id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.keyboard_view;
      // Keyboard6KT is the declared type, so the view with id keyboard_view must be of that class
      // or a subclass, or the assignment throws ClassCastException.
      Keyboard6KT keyboardView = ViewBindings.findChildViewById(rootView, id);
      if (keyboardView == null) {
        break missingId;
      }

      id = R.id.lly_input_verify_code;
      LinearLayout llyInputVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (llyInputVerifyCode == null) {
        break missingId;
      }

      id = R.id.lly_to_verify;
      LinearLayout llyToVerify = ViewBindings.findChildViewById(rootView, id);
      if (llyToVerify == null) {
        break missingId;
      }

      id = R.id.lly_verify_code;
      LinearLayout llyVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (llyVerifyCode == null) {
        break missingId;
      }

      id = R.id.rv_good_list;
      RecyclerView rvGoodList = ViewBindings.findChildViewById(rootView, id);
      if (rvGoodList == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_order_remark;
      TextView tvOrderRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderRemark == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_phone_num;
      TextView tvPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNum == null) {
        break missingId;
      }

      id = R.id.tv_qudanren;
      TextView tvQudanren = ViewBindings.findChildViewById(rootView, id);
      if (tvQudanren == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All fifteen lookups succeeded to get here; the root cast then requires a LinearLayout and
      // throws ClassCastException otherwise.
      return new DialogTableHexiaoKtBinding((LinearLayout) rootView, btnOk, btnVerifyOk, editNum,
          imgClear, keyboardView, llyInputVerifyCode, llyToVerify, llyVerifyCode, rvGoodList,
          tvOrderNum, tvOrderRemark, tvOrderTime, tvPhoneNum, tvQudanren, tvTitle);
    }
    // Only a break reaches this point. The resource name replaces the bare integer in the message,
    // for example package:id/edit_num when edit_num is the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
