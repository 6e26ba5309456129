/*
 * Binds the activity_cash_pay_kt layout, rooted at a CoordinatorLayout, into typed final fields.
 * Both inflate overloads reach bind, which looks up each required id in order and throws at the
 * first miss. The included header is found as a plain View and wrapped with
 * ActivityHeadKtBinding.bind, so head exposes a nested binding rather than a view.
 */
package com.torvito.settle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvito.modulebase.databinding.ActivityHeadKtBinding;
import com.torvito.modulebase.widget.keyboard.Keyboard2KT;
import com.torvito.settle.R;
import com.robinhood.ticker.TickerView;

// Binding 生成类名通常由 “布局文件名（大驼峰） + Binding” 组成：
// activity_cash_pay_kt.xml -> ActivityCashPayKtBinding
public final class ActivityCashPayKtBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final Button btnClear;

    @NonNull
    public final Button btnSettlement;

    /**
     * A binding, not a View: the header's views are reached through its fields, and head.getRoot()
     * gives the included view itself.
     */
    @NonNull
    public final ActivityHeadKtBinding head;

    @NonNull
    public final Keyboard2KT keyboardView;

    /**
     * The element under tv_actual_price must be an AutoCompleteTextView or a subclass, or the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final AutoCompleteTextView tvActualPrice;

    @NonNull
    public final TextView tvChange;

    @NonNull
    public final TextView tvPreferential;

    /**
     * Typed as TickerView, which is not a TextView, so TextView-specific calls will not compile
     * against this field.
     */
    @NonNull
    public final TickerView tvPrice;

    /**
     * Private, so instances come only from bind, after every argument has passed its null check.
     */
    private ActivityCashPayKtBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btnClear,
          @NonNull Button btnSettlement, @NonNull ActivityHeadKtBinding head,
          @NonNull Keyboard2KT keyboardView, @NonNull AutoCompleteTextView tvActualPrice,
          @NonNull TextView tvChange, @NonNull TextView tvPreferential, @NonNull TickerView tvPrice) {
        this.rootView = rootView;
        this.btnClear = btnClear;
        this.btnSettlement = btnSettlement;
        this.head = head;
        this.keyboardView = keyboardView;
        this.tvActualPrice = tvActualPrice;
        this.tvChange = tvChange;
        this.tvPreferential = tvPreferential;
        this.tvPrice = tvPrice;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCashPayKtBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCashPayKtBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_cash_pay_kt, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true. Attaching here rather than
            // through the inflater keeps root as the layout's CoordinatorLayout, which bind casts.
            parent.addView(root);
        }
        return ActivityCashPayKtBinding.bind(root);
    }

    @NonNull
    public static ActivityCashPayKtBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup so the exit path can name the one that failed.
        int id;

        missingId:
        {
            id = R.id.btnClear;
            Button btnClear = ViewBindings.findChildViewById(rootView, id);
            if (btnClear == null) { break missingId; }

            id = R.id.btnSettlement;
            Button btnSettlement = ViewBindings.findChildViewById(rootView, id);
            if (btnSettlement == null) { break missingId; }

            id = R.id.head;
            View head = ViewBindings.findChildViewById(rootView, id);
            if (head == null) { break missingId; }
            // Runs only after head has passed its null check, so the nested binding is always
            // built from a real view; lookups for the header's own children happen inside that
            // call.
            ActivityHeadKtBinding bindingHead = ActivityHeadKtBinding.bind(head);

            id = R.id.keyboard_view;
            Keyboard2KT keyboardView = ViewBindings.findChildViewById(rootView, id);
            if (keyboardView == null) { break missingId; }

            id = R.id.tv_actual_price;
            AutoCompleteTextView tvActualPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvActualPrice == null) { break missingId; }

            id = R.id.tv_change;
            TextView tvChange = ViewBindings.findChildViewById(rootView, id);
            if (tvChange == null) { break missingId; }

            id = R.id.tv_preferential;
            TextView tvPreferential = ViewBindings.findChildViewById(rootView, id);
            if (tvPreferential == null) { break missingId; }

            id = R.id.tv_price;
            TickerView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) { break missingId; }

            // The cast to CoordinatorLayout happens only after every lookup has passed; a root of
            // another type throws ClassCastException here.
            return new ActivityCashPayKtBinding((CoordinatorLayout) rootView, btnClear, btnSettlement,
                    bindingHead, keyboardView, tvActualPrice, tvChange, tvPreferential, tvPrice);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        // Reached only through a break; the full package:type/entry name identifies the first
        // missing id in lookup order.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
