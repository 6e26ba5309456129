/*
 * Connects the seven annotated view fields of an ItemProjectCardAdapter row holder to views found
 * by id in the card row layout, and clears them again. The constructor resolves and type-checks
 * each id under source. unbind nulls the same fields and forgets the holder, so it works only
 * once.
 */
package com.torvito.total.beauty.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class ItemProjectCardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ItemProjectCardAdapter.ViewHolder target;

  public ItemProjectCardAdapter$ViewHolder_ViewBinding(ItemProjectCardAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required, so a missing id or a view of the wrong type throws an exception
    // that names the field.
    target.tvCardName = Utils.findRequiredViewAsType(source, R.id.tv_card_name, "field 'tvCardName'", TextView.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", AppCompatCheckBox.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUser_name, "field 'tvUserName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvSerialnumber = Utils.findRequiredViewAsType(source, R.id.tv_serialnumber, "field 'tvSerialnumber'", TextView.class);
    target.llyBg = Utils.findRequiredViewAsType(source, R.id.lly_bg, "field 'llyBg'", RelativeLayout.class);
    target.llyMember = Utils.findRequiredViewAsType(source, R.id.lly_member, "field 'llyMember'", CardView.class);
  }

  @Override
  public void unbind() {
    ItemProjectCardAdapter.ViewHolder target = this.target;
    // A repeated unbind throws because target was already set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCardName = null;
    target.checkbox = null;
    target.tvUserName = null;
    target.tvPhone = null;
    target.tvSerialnumber = null;
    target.llyBg = null;
    target.llyMember = null;
  }
}
