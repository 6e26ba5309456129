/*
 * Turns an inflated w_orders_detail tree into a WOrdersDetailBinding. mapBindings fills a 20-slot
 * array using the id table, and the private constructor casts each slot into the matching
 * superclass field. A dirty flag records whether a rebind is pending. No variables or observed
 * fields exist, so setVariable and onFieldChange change nothing and executeBindings only clears
 * the flag.
 */
package com.torvito.total.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;

public class WOrdersDetailBindingImpl extends WOrdersDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow this table, not field order; slot 0 is left for the root, so these
        // 19 entries plus the root give the 20 passed to mapBindings.
        sViewsWithIds.put(R.id.lly_discount, 1);
        sViewsWithIds.put(R.id.ll_content1, 2);
        sViewsWithIds.put(R.id.tv_yingshou, 3);
        sViewsWithIds.put(R.id.tv_kehu, 4);
        sViewsWithIds.put(R.id.tv_zhifufangshi, 5);
        sViewsWithIds.put(R.id.tv_zhifuzhuangtai, 6);
        sViewsWithIds.put(R.id.rll_shouhuoren, 7);
        sViewsWithIds.put(R.id.tv_shouhuoren, 8);
        sViewsWithIds.put(R.id.rll_dianhua, 9);
        sViewsWithIds.put(R.id.tv_dianhua, 10);
        sViewsWithIds.put(R.id.rll_dizhi, 11);
        sViewsWithIds.put(R.id.tv_dizhi_title, 12);
        sViewsWithIds.put(R.id.tv_dizhi, 13);
        sViewsWithIds.put(R.id.tv_danhao, 14);
        sViewsWithIds.put(R.id.tv_xiaoshoushijian, 15);
        sViewsWithIds.put(R.id.rll_beizhu, 16);
        sViewsWithIds.put(R.id.tv_beizhu, 17);
        sViewsWithIds.put(R.id.recycler_view, 18);
        sViewsWithIds.put(R.id.img_clear, 19);
    }

    public WOrdersDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private WOrdersDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast pulls the slot the id table assigned, in the superclass's alphabetical
        // parameter order. For example, imgClear comes first and takes slot 19 because img_clear
        // maps to 19, and rootView takes slot 0, the root itself.
        super(bindingComponent, root, 0
            , (ImageView) bindings[19]
            , (LinearLayout) bindings[2]
            , (RelativeLayout) bindings[1]
            , (RecyclerView) bindings[18]
            , (RelativeLayout) bindings[16]
            , (RelativeLayout) bindings[9]
            , (RelativeLayout) bindings[11]
            , (RelativeLayout) bindings[7]
            , (CoordinatorLayout) bindings[0]
            , (TextView) bindings[17]
            , (TextView) bindings[14]
            , (TextView) bindings[10]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[15]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        // Clears the root's plain tag before setRootTag records this binding on the root, so the
        // view can later be matched back to this binding.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use, so it
        // reports true from construction until the first executeBindings runs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
