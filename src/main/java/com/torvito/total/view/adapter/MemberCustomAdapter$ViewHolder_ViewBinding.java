/*
 * Binds a MemberCustomAdapter.ViewHolder's label, input field, swipe layout and delete button to
 * the row's views by id. unbind nulls them again and may run only once.
 */
package com.torvito.total.view.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public class MemberCustomAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MemberCustomAdapter.ViewHolder target;

  /**
   * Each lookup casts the found view to its field's type. A missing id makes ButterKnife's Utils
   * throw with the field's name.
   */
  public MemberCustomAdapter$ViewHolder_ViewBinding(MemberCustomAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvWord = Utils.findRequiredViewAsType(source, R.id.tv_word, "field 'tvWord'", TextView.class);
    target.etInputWord = Utils.findRequiredViewAsType(source, R.id.et_input_word, "field 'etInputWord'", EditText.class);
    target.swipeMenuLayout = Utils.findRequiredViewAsType(source, R.id.swipeMenuLayout, "field 'swipeMenuLayout'", SwipeMenuLayout.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelete'", Button.class);
  }

  @Override
  public void unbind() {
    MemberCustomAdapter.ViewHolder target = this.target;
    // A second unbind fails here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWord = null;
    target.etInputWord = null;
    target.swipeMenuLayout = null;
    target.btnDelete = null;
  }
}
