/*
 * Binds the activity_portfolio_payment_kt layout, rooted at a CoordinatorLayout, to the
 * btCommitOrder TextView, a nested header binding, a RecyclerView and the tvOrderAmount TextView.
 * bind resolves the four ids in order and throws at the first miss. The header view is wrapped by
 * ActivityHeadKtBinding.bind before construction.
 */
package com.torvito.settle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvito.modulebase.databinding.ActivityHeadKtBinding;
import com.torvito.settle.R;

// Binding 生成类名通常由 “布局文件名（大驼峰） + Binding” 组成：
// activity_portfolio_payment_kt.xml -> ActivityPortfolioPaymentKtBinding
public final class ActivityPortfolioPaymentKtBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Declared as a TextView, so the element under btCommitOrder must be a TextView or a subclass.
     */
    @NonNull
    public final TextView btCommitOrder;

    @NonNull
    public final ActivityHeadKtBinding head;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvOrderAmount;

    /**
     * Private; btCommitOrder and tvOrderAmount are both TextView, so swapping them in the call
     * from bind would compile and cross the fields.
     */
    private ActivityPortfolioPaymentKtBinding(@NonNull CoordinatorLayout rootView,
          @NonNull TextView btCommitOrder, @NonNull ActivityHeadKtBinding head,
          @NonNull RecyclerView recyclerView, @NonNull TextView tvOrderAmount) {
        this.rootView = rootView;
        this.btCommitOrder = btCommitOrder;
        this.head = head;
        this.recyclerView = recyclerView;
        this.tvOrderAmount = tvOrderAmount;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPortfolioPaymentKtBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPortfolioPaymentKtBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_portfolio_payment_kt, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent; attaching manually keeps root as the
            // CoordinatorLayout that bind casts.
            parent.addView(root);
        }
        return ActivityPortfolioPaymentKtBinding.bind(root);
    }

    @NonNull
    public static ActivityPortfolioPaymentKtBinding bind(@NonNull View rootView) {
        // Tracks the id under lookup so the exit path reports the one that failed.
        int id;

        missingId:
        {
            id = R.id.btCommitOrder;
            TextView btCommitOrder = ViewBindings.findChildViewById(rootView, id);
            if (btCommitOrder == null) { break missingId; }

            id = R.id.head;
            View head = ViewBindings.findChildViewById(rootView, id);
            if (head == null) { break missingId; }
            // Reached only with a non-null head view; the nested binding handles lookups inside
            // the header itself.
            ActivityHeadKtBinding bindingHead = ActivityHeadKtBinding.bind(head);

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) { break missingId; }

            id = R.id.tv_order_amount;
            TextView tvOrderAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderAmount == null) { break missingId; }

            // The cast to CoordinatorLayout happens here, after every view is found; a different
            // root type throws ClassCastException.
            return new ActivityPortfolioPaymentKtBinding((CoordinatorLayout) rootView, btCommitOrder,
                    bindingHead, recyclerView, tvOrderAmount);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        // Only a break leads here; the message names the first missing id in lookup order as
        // package:type/entry.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
