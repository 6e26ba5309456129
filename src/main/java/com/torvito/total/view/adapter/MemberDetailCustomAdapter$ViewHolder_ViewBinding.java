/*
 * Binds the two text views of a MemberDetailCustomAdapter.ViewHolder to their layout ids and
 * clears them again. The constructor throws if either id is missing, and unbind nulls both fields
 * on its first call and throws on any later call.
 */
package com.torvito.total.view.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class MemberDetailCustomAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MemberDetailCustomAdapter.ViewHolder target;

  @UiThread
  public MemberDetailCustomAdapter$ViewHolder_ViewBinding(
      MemberDetailCustomAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvWord = Utils.findRequiredViewAsType(source, R.id.tv_word, "field 'tvWord'", TextView.class);
    target.tvField = Utils.findRequiredViewAsType(source, R.id.tv_field, "field 'tvField'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberDetailCustomAdapter.ViewHolder target = this.target;
    // target is null only after an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWord = null;
    target.tvField = null;
  }
}
