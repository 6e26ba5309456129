/*
 * Assigns the recycler view, confirm button, close icon and title of PackageDinnerDialog by
 * finding their ids in the source view, and nulls the same four fields on unbind. Each lookup
 * throws when the id is absent or the view has a different class than the field expects.
 */
package com.torvito.total.view.widget;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class PackageDinnerDialog_ViewBinding implements Unbinder {
  private PackageDinnerDialog target;

  public PackageDinnerDialog_ViewBinding(PackageDinnerDialog target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btnOk, "field 'btnOk'", Button.class);
    target.imgClear = Utils.findRequiredViewAsType(source, R.id.img_clear, "field 'imgClear'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    PackageDinnerDialog target = this.target;
    // A repeated unbind throws, since the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.btnOk = null;
    target.imgClear = null;
    target.tvTitle = null;
  }
}
