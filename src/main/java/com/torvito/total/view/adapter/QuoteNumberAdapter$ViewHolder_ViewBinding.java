/*
 * Connects a QuoteNumberAdapter.ViewHolder to its row by looking up the quote number and date
 * TextViews by id and assigning them to the holder. unbind clears both fields and the target, and
 * a second call throws.
 */
package com.torvito.total.view.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class QuoteNumberAdapter$ViewHolder_ViewBinding implements Unbinder {
  private QuoteNumberAdapter.ViewHolder target;

  @UiThread
  public QuoteNumberAdapter$ViewHolder_ViewBinding(QuoteNumberAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvQuoteOrder = Utils.findRequiredViewAsType(source, R.id.tv_quote_order, "field 'tvQuoteOrder'", TextView.class);
    target.tvQuoteDate = Utils.findRequiredViewAsType(source, R.id.tv_quote_date, "field 'tvQuoteDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuoteNumberAdapter.ViewHolder target = this.target;
    // Because the target is nulled below, this check rejects a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQuoteOrder = null;
    target.tvQuoteDate = null;
  }
}
