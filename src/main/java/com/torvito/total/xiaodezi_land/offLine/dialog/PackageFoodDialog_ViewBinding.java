/*
 * Wires the four views marked with @BindView in PackageFoodDialog by looking up each id in the
 * source view and casting it. unbind nulls the same fields.
 */
package com.torvito.total.xiaodezi_land.offLine.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class PackageFoodDialog_ViewBinding implements Unbinder {
  private PackageFoodDialog target;

  public PackageFoodDialog_ViewBinding(PackageFoodDialog target, View source) {
    this.target = target;

    // The lookup throws if the id is missing or the view has a different type, so the layout must
    // provide all four.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btnOk, "field 'btnOk'", Button.class);
    target.imgClear = Utils.findRequiredViewAsType(source, R.id.img_clear, "field 'imgClear'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    PackageFoodDialog target = this.target;
    // Unbinding twice throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.btnOk = null;
    target.imgClear = null;
    target.tvTitle = null;
  }
}
