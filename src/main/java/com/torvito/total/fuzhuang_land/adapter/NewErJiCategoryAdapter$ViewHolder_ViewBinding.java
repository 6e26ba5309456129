/*
 * Binds the label and container of a second-level category row to
 * NewErJiCategoryAdapter.ViewHolder by resource id, and clears them again on unbind.
 */
package com.torvito.total.fuzhuang_land.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class NewErJiCategoryAdapter$ViewHolder_ViewBinding implements Unbinder { private NewErJiCategoryAdapter.ViewHolder target;

    @UiThread public NewErJiCategoryAdapter$ViewHolder_ViewBinding(NewErJiCategoryAdapter.ViewHolder target,
                                                                   View source) { this.target = target;

        // Each lookup throws if the id is missing from the row or the view has another type, so
        // the row layout must contain both views.
        target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
        target.rlCategory = Utils.findRequiredViewAsType(source, R.id.rl_category, "field 'rlCategory'", RelativeLayout.class);
    }

    /**
     * Empties target before clearing the fields, so a second call throws and each binding is
     * released once.
     */
    @Override
    @CallSuper public void unbind() { NewErJiCategoryAdapter.ViewHolder target = this.target; if (target == null) throw new IllegalStateException("Bindings already cleared."); this.target = null;

        target.tvCategory = null;
        target.rlCategory = null;
    }
}
