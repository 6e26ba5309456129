/*
 * Attaches the eight views of a ServiceRecordAdapter.ViewHolder, found by id in its row layout,
 * and detaches them again. The constructor resolves each id under the source view as the declared
 * type (TextView, RoundedImageView, ImageView or LinearLayout) and writes it into the holder
 * field. unbind clears its own reference and then nulls the same fields.
 */
package com.torvito.total.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.torvito.total.view.widget.roundedImage.RoundedImageView;

public class ServiceRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ServiceRecordAdapter.ViewHolder target;

  public ServiceRecordAdapter$ViewHolder_ViewBinding(ServiceRecordAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing from the layout or the view has another class, and
    // the error names the quoted field.
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_createTime, "field 'tvCreateTime'", TextView.class);
    target.tvCreateBy = Utils.findRequiredViewAsType(source, R.id.tv_createBy, "field 'tvCreateBy'", TextView.class);
    target.civProductImg = Utils.findRequiredViewAsType(source, R.id.civ_product_img, "field 'civProductImg'", RoundedImageView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.imgEdit = Utils.findRequiredViewAsType(source, R.id.img_edit, "field 'imgEdit'", ImageView.class);
    target.imgDelete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'imgDelete'", ImageView.class);
    target.llyItem = Utils.findRequiredViewAsType(source, R.id.llyItem, "field 'llyItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ServiceRecordAdapter.ViewHolder target = this.target;
    // Calling unbind a second time finds target already null and throws, so the bindings are
    // released exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCreateTime = null;
    target.tvCreateBy = null;
    target.civProductImg = null;
    target.tvTitleName = null;
    target.tvContent = null;
    target.imgEdit = null;
    target.imgDelete = null;
    target.llyItem = null;
  }
}
