/*
 * Binds the activity_guadan_list_kt layout, rooted at a ConstraintLayout, to a floating action
 * button, a nested header binding and a RecyclerView. bind looks the three ids up in order, stops
 * at the first missing one and throws. Otherwise it casts the root and builds the binding.
 */
package com.torvito.settle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvito.modulebase.databinding.ActivityHeadKtBinding;
import com.torvito.settle.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

// Binding 生成类名通常由 “布局文件名（大驼峰） + Binding” 组成：
// activity_guadan_list_kt.xml -> ActivityGuadanListKtBinding
public final class ActivityGuadanListKtBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Material FloatingActionButton; the element under fab_add_member must be that class or a
     * subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final FloatingActionButton fabAddMember;

    @NonNull
    public final ActivityHeadKtBinding head;

    @NonNull
    public final RecyclerView rvGuadan;

    private ActivityGuadanListKtBinding(@NonNull ConstraintLayout rootView,
          @NonNull FloatingActionButton fabAddMember, @NonNull ActivityHeadKtBinding head,
          @NonNull RecyclerView rvGuadan) {
        this.rootView = rootView;
        this.fabAddMember = fabAddMember;
        this.head = head;
        this.rvGuadan = rvGuadan;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGuadanListKtBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGuadanListKtBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_guadan_list_kt, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true; the inflate above passes
            // false so root stays the layout's own view.
            parent.addView(root);
        }
        return ActivityGuadanListKtBinding.bind(root);
    }

    @NonNull
    public static ActivityGuadanListKtBinding bind(@NonNull View rootView) {
        // Holds the id under lookup; after a break it is the id that gets reported.
        int id;

        missingId:
        {
            id = R.id.fab_add_member;
            FloatingActionButton fabAddMember = ViewBindings.findChildViewById(rootView, id);
            if (fabAddMember == null) { break missingId; }

            id = R.id.head;
            View head = ViewBindings.findChildViewById(rootView, id);
            if (head == null) { break missingId; }
            // The header is bound only after its view is confirmed, and the head field stores this
            // result, not the raw view.
            ActivityHeadKtBinding bindingHead = ActivityHeadKtBinding.bind(head);

            id = R.id.rv_guadan;
            RecyclerView rvGuadan = ViewBindings.findChildViewById(rootView, id);
            if (rvGuadan == null) { break missingId; }

            // The cast to ConstraintLayout happens here, after all three lookups pass; a root of
            // another type throws ClassCastException.
            return new ActivityGuadanListKtBinding((ConstraintLayout) rootView, fabAddMember, bindingHead,
                    rvGuadan);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        // The message uses the package:type/entry form, so it names the exact id absent from the
        // tree.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
