/*
 * Binds the indicator bar, category label, count badge and two containers of an inventory category
 * row to NewTableInventoryCategoryAdapter.ViewHolder by resource id, and releases them on unbind.
 */
package com.torvito.total.fuzhuang_land.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class NewTableInventoryCategoryAdapter$ViewHolder_ViewBinding implements Unbinder { private NewTableInventoryCategoryAdapter.ViewHolder target;

    @UiThread public NewTableInventoryCategoryAdapter$ViewHolder_ViewBinding(NewTableInventoryCategoryAdapter.ViewHolder target,
                                                                             View source) { this.target = target;

        // leftIndicator is looked up as a plain View, so any view type is accepted; the other four
        // lookups also check the class and throw on a wrong type or a missing id.
        target.leftIndicator = Utils.findRequiredView(source, R.id.left_indicator, "field 'leftIndicator'");
        target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
        target.rlCategory = Utils.findRequiredViewAsType(source, R.id.rl_category, "field 'rlCategory'", RelativeLayout.class);
        target.llySelectBg = Utils.findRequiredViewAsType(source, R.id.llySelectBg, "field 'llySelectBg'", LinearLayout.class);
    }

    /**
     * Drops all five references and empties target, so a second unbind throws instead of clearing
     * twice.
     */
    @Override
    @CallSuper public void unbind() { NewTableInventoryCategoryAdapter.ViewHolder target = this.target; if (target == null) throw new IllegalStateException("Bindings already cleared."); this.target = null;

        target.leftIndicator = null;
        target.tvCategory = null;
        target.tvNumber = null;
        target.rlCategory = null;
        target.llySelectBg = null;
    }
}
