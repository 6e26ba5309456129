/*
 * Concrete takeaway settlement binding. It puts the price string into the commit button text and
 * the order number into an unnamed label, and forwards invalidation, pending checks and lifecycle
 * to the included header binding. The setters OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock and writes only the
 * views they cover. Bit 0x1 is a header change, 0x2 the order number, 0x4 the price, and 0x8 a
 * full invalidation.
 */
package com.torvito.total.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

public class ActivitySettlementTakeawayBindingImpl extends ActivitySettlementTakeawayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are nine slots: 0 is the root, 1 the order number label, 2 the commit button, 3
        // the header include, and 4 to 8 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The include is a child of the root (slot 0), and its binding lands in slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"activity_head"},
            new int[] {3},
            new int[] {R.layout.activity_head});
        sViewsWithIds = new SparseIntArray();
        // The constructor reads these indices back, for example tvPreferential from slot 6 and
        // imgClear from slot 7, so both places must change together.
        sViewsWithIds.put(R.id.tv_price, 4);
        sViewsWithIds.put(R.id.lly_discount, 5);
        sViewsWithIds.put(R.id.tv_preferential, 6);
        sViewsWithIds.put(R.id.img_clear, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivitySettlementTakeawayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the nine-slot array in one tree walk before the private constructor
        // runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySettlementTakeawayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the header, handled as field 0 in onFieldChange. The casts
        // follow the parent's parameter order, so the TickerView from slot 4 comes last.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (com.torvito.total.databinding.ActivityHeadBinding) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (com.robinhood.ticker.TickerView) bindings[4]
            );
        // Clears the tag the runtime used to find this view, so the view's tag is free again.
        this.btCommitOrder.setTag(null);
        // Registers the header as a child, so its changes come back here.
        setContainedBinding(this.head);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Ties this binding to the root, so a later bind on that view returns this same instance.
        setRootTag(root);
        // The first full invalidation makes both texts written on the first pass, even while they
        // are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the bits rather than adding to them, and 0x8 is covered by both
                // masks in executeBindings.
                mDirtyFlags = 0x8L;
        }
        // The header keeps separate dirty bits and needs its own invalidation.
        head.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The header is checked only when this binding has no bits of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (head.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 and 4 are the ids the setters pass to notifyPropertyChanged. Other ids return false
        // and change nothing, and a value that is not a String throws ClassCastException.
        if (3 == variableId) {
            setOrderNum((String) variable);
        }
        else if (4 == variableId) {
            setPrice((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderNum(@Nullable String OrderNum) {
        this.mOrderNum = OrderNum;
        synchronized(this) {
            // The OR keeps any bits already pending from the other setter or the header.
            mDirtyFlags |= 0x2L;
        }
        // Listeners are told before the rebind is requested.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setPrice(@Nullable String Price) {
        this.mPrice = Price;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header follows the same lifecycle owner as this binding.
        head.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHead((com.torvito.total.databinding.ActivityHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHead(com.torvito.total.databinding.ActivityHeadBinding Head, int fieldId) {
        // Only field id 0 sets bit 0x1 and triggers a rebind. Other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and reset happen together under the lock, so a setter that runs during the
            // pass keeps its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderNum = mOrderNum;
        java.lang.String price = mPrice;

        // 0xc covers price (0x4) and full invalidation (0x8). After setOrderNum alone the flags
        // are 0x2, and 0x2 & 0xc is 0, so the button text is left alone.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btCommitOrder, price);
        }
        // 0xa covers order number (0x2) and full invalidation (0x8). After setPrice alone, 0x4 &
        // 0xa is 0, so the label is not touched.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, orderNum);
        }
        // The header is bound on every pass, whatever bits were set here.
        executeBindingsOn(head);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
