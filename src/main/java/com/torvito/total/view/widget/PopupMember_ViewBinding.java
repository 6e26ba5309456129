/*
 * Binds a PopupMember to three views of its layout (a RecyclerView, an EditText and a Button) by
 * looking each up by id in the constructor, and clears those fields in unbind.
 */
package com.torvito.total.view.widget;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class PopupMember_ViewBinding implements Unbinder {
  private PopupMember target;

  public PopupMember_ViewBinding(PopupMember target, View source) {
    this.target = target;

    target.rvMember = Utils.findRequiredViewAsType(source, R.id.rv_member, "field 'rvMember'", RecyclerView.class);
    target.etSearchMember = Utils.findRequiredViewAsType(source, R.id.et_search_member, "field 'etSearchMember'", EditText.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btnOk, "field 'btnOk'", Button.class);
  }

  @Override
  public void unbind() {
    PopupMember target = this.target;
    // The target is cleared before the fields, so calling unbind twice throws rather than
    // repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMember = null;
    target.etSearchMember = null;
    target.btnOk = null;
  }
}
