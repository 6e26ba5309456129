/*
 * Looks up the six views of a FzWholeSpecAdapter.ViewHolder row by id, assigns them to the
 * holder's fields, and sets them to null in unbind. The holder's constructor triggers this through
 * ButterKnife.bind, so every field is set before onBindViewHolder touches the row. Each instance
 * can be unbound only once.
 */
package com.torvito.total.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class FzWholeSpecAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FzWholeSpecAdapter.ViewHolder target;

  @UiThread
  public FzWholeSpecAdapter$ViewHolder_ViewBinding(FzWholeSpecAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws at once if the row lacks the id or holds a view of another type, and
    // names the field in the message.
    target.tvColor = Utils.findRequiredViewAsType(source, R.id.tvColor, "field 'tvColor'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.ivMin = Utils.findRequiredViewAsType(source, R.id.iv_min, "field 'ivMin'", ImageView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    target.ivPlus = Utils.findRequiredViewAsType(source, R.id.iv_plus, "field 'ivPlus'", ImageView.class);
    target.tv_sv_p_storage = Utils.findRequiredViewAsType(source, R.id.tv_sv_p_storage, "field 'tv_sv_p_storage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FzWholeSpecAdapter.ViewHolder target = this.target;
    // Blocks a second unbind: target is cleared just after this check, so a repeated call finds
    // null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvColor = null;
    target.tvName = null;
    target.ivMin = null;
    target.tvNumber = null;
    target.ivPlus = null;
    target.tv_sv_p_storage = null;
  }
}
