/*
 * Binds the layout of one cika list row: a nested recycler view for product info and two text
 * views, under a LinearLayout root. inflate creates the row and passes it to bind, which resolves
 * the three children by id in order. bind returns a binding only when all three are found;
 * otherwise it throws, naming the first absent id.
 */
package com.torvito.member.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvito.member.R;

public final class AdapterCikaListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCikaProductInfo;

  @NonNull
  public final TextView tvCikaName;

  @NonNull
  public final TextView tvCikaYouxiaoqi;

  private AdapterCikaListItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCikaProductInfo, @NonNull TextView tvCikaName,
      @NonNull TextView tvCikaYouxiaoqi) {
    this.rootView = rootView;
    this.rvCikaProductInfo = rvCikaProductInfo;
    this.tvCikaName = tvCikaName;
    this.tvCikaYouxiaoqi = tvCikaYouxiaoqi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCikaListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCikaListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to parent afterwards only when asked. Calling this
    // with attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.adapter_cika_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCikaListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so after a break it names the failing view. For example,
    // with tv_cika_name absent, the recycler view lookup succeeds and id stays R.id.tv_cika_name.
    missingId: {
      id = R.id.rv_cika_product_info;
      RecyclerView rvCikaProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvCikaProductInfo == null) {
        break missingId;
      }

      id = R.id.tv_cika_name;
      TextView tvCikaName = ViewBindings.findChildViewById(rootView, id);
      if (tvCikaName == null) {
        break missingId;
      }

      id = R.id.tv_cika_youxiaoqi;
      TextView tvCikaYouxiaoqi = ViewBindings.findChildViewById(rootView, id);
      if (tvCikaYouxiaoqi == null) {
        break missingId;
      }

      // Assumes the passed root is a LinearLayout. Any other type throws ClassCastException at
      // this cast.
      return new AdapterCikaListItemBinding((LinearLayout) rootView, rvCikaProductInfo, tvCikaName,
          tvCikaYouxiaoqi);
    }
    // Reached only through a break. The id is turned into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
