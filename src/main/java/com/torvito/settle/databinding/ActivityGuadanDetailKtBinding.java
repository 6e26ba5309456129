/*
 * Binds the activity_guadan_detail_kt layout, rooted at a ConstraintLayout, into final fields.
 * bind checks each required id in order and wraps the included header in its own
 * ActivityHeadKtBinding. It throws at the first missing view instead of returning a partial
 * binding.
 */
package com.torvito.settle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvito.modulebase.databinding.ActivityHeadKtBinding;
import com.torvito.settle.R;

// Binding 生成类名通常由 “布局文件名（大驼峰） + Binding” 组成：
// activity_guadan_detail_kt.xml -> ActivityGuadanDetailKtBinding
public final class ActivityGuadanDetailKtBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as TextView, so the element under bt_delete must be a TextView or a subclass for the
     * assignment in bind to pass.
     */
    @NonNull
    public final TextView btDelete;

    @NonNull
    public final TextView btQudan;

    /**
     * Nested binding for the included header, created in bind only after its root view is found.
     */
    @NonNull
    public final ActivityHeadKtBinding head;

    @NonNull
    public final RecyclerView rvGuadanDetail;

    /**
     * Private, so instances come only from bind. btDelete and btQudan share a type, so swapping
     * them in the call still compiles and crosses the two fields.
     */
    private ActivityGuadanDetailKtBinding(@NonNull ConstraintLayout rootView,
          @NonNull TextView btDelete, @NonNull TextView btQudan, @NonNull ActivityHeadKtBinding head,
          @NonNull RecyclerView rvGuadanDetail) {
        this.rootView = rootView;
        this.btDelete = btDelete;
        this.btQudan = btQudan;
        this.head = head;
        this.rvGuadanDetail = rvGuadanDetail;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGuadanDetailKtBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGuadanDetailKtBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_guadan_detail_kt, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent; attaching here keeps root as the
            // layout's own view for bind.
            parent.addView(root);
        }
        return ActivityGuadanDetailKtBinding.bind(root);
    }

    @NonNull
    public static ActivityGuadanDetailKtBinding bind(@NonNull View rootView) {
        // Set before each lookup so the throw names the id that was missing.
        int id;

        missingId:
        {
            id = R.id.bt_delete;
            TextView btDelete = ViewBindings.findChildViewById(rootView, id);
            if (btDelete == null) { break missingId; }

            id = R.id.bt_qudan;
            TextView btQudan = ViewBindings.findChildViewById(rootView, id);
            if (btQudan == null) { break missingId; }

            id = R.id.head;
            View head = ViewBindings.findChildViewById(rootView, id);
            if (head == null) { break missingId; }
            ActivityHeadKtBinding bindingHead = ActivityHeadKtBinding.bind(head);

            id = R.id.rv_guadan_detail;
            RecyclerView rvGuadanDetail = ViewBindings.findChildViewById(rootView, id);
            if (rvGuadanDetail == null) { break missingId; }

            // The root is cast to ConstraintLayout here, so calling bind on a view with another
            // root type throws ClassCastException.
            return new ActivityGuadanDetailKtBinding((ConstraintLayout) rootView, btDelete, btQudan,
                    bindingHead, rvGuadanDetail);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        // Only a break reaches this point; the message carries the package:type/entry name of the
        // first missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
