/*
 * Concrete dine settlement binding. It writes the price string into the commit button text and the
 * order number into an unnamed label, and keeps the included header binding in step. Each setter
 * ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits
 * under the object lock, updates only the views whose bits are set, and runs the header's pending
 * bindings. Bit 0x1 marks a header change, 0x2 the order number, 0x4 the price, and 0x8 a full
 * invalidation.
 */
package com.torvito.total.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

public class ActivitySettlementDineBindingImpl extends ActivitySettlementDineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are nine slots: 0 is the root, 1 the bound label, 2 the button, 3 the header
        // include, and 4 to 8 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The include sits under the root view (slot 0), and its binding goes to slot 3, the index
        // the constructor casts to ActivityHeadBinding.
        sIncludes.setIncludes(0, 
            new String[] {"activity_head"},
            new int[] {3},
            new int[] {R.layout.activity_head});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a slot that the constructor reads back by index, so changing an index
        // here means changing the matching cast as well.
        sViewsWithIds.put(R.id.tv_price, 4);
        sViewsWithIds.put(R.id.lly_discount, 5);
        sViewsWithIds.put(R.id.tv_table_people, 6);
        sViewsWithIds.put(R.id.img_edit, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivitySettlementDineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills the array before the private constructor runs,
        // which lets the super call receive the views directly.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySettlementDineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Field 0 is the header, matched by the only
        // case in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (com.torvito.total.databinding.ActivityHeadBinding) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.robinhood.ticker.TickerView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tag the runtime used to find this view, so the view's tag is free again.
        this.btCommitOrder.setTag(null);
        // Registers the header as a child binding, so its changes come back through onFieldChange.
        setContainedBinding(this.head);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Ties this binding to the root, so a later bind on the same view returns this instance
        // instead of a new one.
        setRootTag(root);
        // The full invalidation in the constructor makes the first pass write both texts, even
        // while they are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. Earlier bits are dropped, and that is harmless
                // because 0x8 falls inside both masks in executeBindings.
                mDirtyFlags = 0x8L;
        }
        // The header keeps its own dirty bits, so it must be invalidated separately.
        head.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are checked first. The header decides the answer only when
            // they are all clear.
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
        // Ids 3 and 4 are the ones the setters pass to notifyPropertyChanged. Any other id returns
        // false and changes nothing, and a value that is not a String throws ClassCastException.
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
            // The OR keeps bits already pending from the other setter or from a header change.
            mDirtyFlags |= 0x2L;
        }
        // Property listeners are told before the rebind is scheduled.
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
        // The header gets the same owner, so its bindings follow the same lifecycle.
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
        // Only field id 0 marks the header dirty. Returning true asks the runtime for a rebind,
        // and false ignores the change.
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
            // Reading and resetting in one locked step means a setter that runs during this pass
            // keeps its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderNum = mOrderNum;
        java.lang.String price = mPrice;

        // 0xc is 0x4 | 0x8. After setPrice alone the flags are 0x4, and 0x4 & 0xc is nonzero, so
        // the button text is updated; 0x4 & 0xa is 0, so the label stays as it is.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btCommitOrder, price);
        }
        // 0xa is 0x2 | 0x8, so the label is rewritten after setOrderNum or after a full
        // invalidation.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, orderNum);
        }
        // The header's bindings run at the end of every pass, whichever bits were set here.
        executeBindingsOn(head);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
