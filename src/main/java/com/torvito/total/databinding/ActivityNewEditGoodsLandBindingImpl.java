/*
 * Concrete binding for activity_new_edit_goods_land. A static block builds two tables. sIncludes
 * places the included activity_head layout, and sViewsWithIds maps each view id to a slot in a
 * 69-entry array. The public constructor has mapBindings walk the view tree and fill that array.
 * The private constructor then casts each slot and hands it to the base class. The included head
 * binding is the only observed object. The long mDirtyFlags records pending work, with bit 0
 * meaning head changed and bit 1 meaning a full refresh. invalidateAll, onChangeHead and
 * executeBindings set and clear those bits under a lock, and executeBindings also forwards the
 * work to head.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvito.total.BR;

public class ActivityNewEditGoodsLandBindingImpl extends ActivityNewEditGoodsLandBinding  {

    /**
     * This table describes includes. Slot 0, which is the root LinearLayout, includes a single
     * layout, activity_head, and the binding for that layout is stored in slot 1.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 69 is the total slot count: the root in slot 0, the include in slot 1, and views in
        // slots 2 through 68. It must match the count passed to mapBindings in the public
        // constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(69);
        // This takes three parallel arrays of equal length. They hold the include's tag name, its
        // target slot (1) and its layout resource. Adding a second include would mean extending
        // all three arrays and the slot count.
        sIncludes.setIncludes(0, 
            new String[] {"activity_head"},
            new int[] {1},
            new int[] {com.torvito.total.R.layout.activity_head});
        // This maps each view id to its fixed slot in the bindings array. Slots 2 to 68 appear
        // exactly once each, so every view in the base class has a known index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvito.total.R.id.rv_img, 2);
        sViewsWithIds.put(com.torvito.total.R.id.et_goods_code, 3);
        sViewsWithIds.put(com.torvito.total.R.id.iv_saomiao, 4);
        sViewsWithIds.put(com.torvito.total.R.id.et_product_name, 5);
        sViewsWithIds.put(com.torvito.total.R.id.ll_all_category, 6);
        sViewsWithIds.put(com.torvito.total.R.id.ll_select_category, 7);
        sViewsWithIds.put(com.torvito.total.R.id.tv_select_category, 8);
        sViewsWithIds.put(com.torvito.total.R.id.et_unit_price, 9);
        sViewsWithIds.put(com.torvito.total.R.id.et_purchase_price, 10);
        sViewsWithIds.put(com.torvito.total.R.id.et_init_store, 11);
        sViewsWithIds.put(com.torvito.total.R.id.ll_select_unit, 12);
        sViewsWithIds.put(com.torvito.total.R.id.tv_select_unit, 13);
        sViewsWithIds.put(com.torvito.total.R.id.ll_select_supplier, 14);
        sViewsWithIds.put(com.torvito.total.R.id.tv_select_supplier, 15);
        sViewsWithIds.put(com.torvito.total.R.id.ll_is_show_color, 16);
        sViewsWithIds.put(com.torvito.total.R.id.ll_select_color, 17);
        sViewsWithIds.put(com.torvito.total.R.id.tv_select_color, 18);
        sViewsWithIds.put(com.torvito.total.R.id.mfl_select_colors, 19);
        sViewsWithIds.put(com.torvito.total.R.id.ll_is_show_spec, 20);
        sViewsWithIds.put(com.torvito.total.R.id.ll_select_spec, 21);
        sViewsWithIds.put(com.torvito.total.R.id.tv_select_spec, 22);
        sViewsWithIds.put(com.torvito.total.R.id.mfl_select_specs, 23);
        sViewsWithIds.put(com.torvito.total.R.id.ll_product_no, 24);
        sViewsWithIds.put(com.torvito.total.R.id.tv_product_no, 25);
        sViewsWithIds.put(com.torvito.total.R.id.et_zhuci_code, 26);
        sViewsWithIds.put(com.torvito.total.R.id.et_good_specs, 27);
        sViewsWithIds.put(com.torvito.total.R.id.et_member_price, 28);
        sViewsWithIds.put(com.torvito.total.R.id.tv_more_member_price, 29);
        sViewsWithIds.put(com.torvito.total.R.id.ll_more_member_price, 30);
        sViewsWithIds.put(com.torvito.total.R.id.et_member_price1, 31);
        sViewsWithIds.put(com.torvito.total.R.id.et_member_price2, 32);
        sViewsWithIds.put(com.torvito.total.R.id.et_member_price3, 33);
        sViewsWithIds.put(com.torvito.total.R.id.et_member_price4, 34);
        sViewsWithIds.put(com.torvito.total.R.id.et_member_price5, 35);
        sViewsWithIds.put(com.torvito.total.R.id.et_min_price, 36);
        sViewsWithIds.put(com.torvito.total.R.id.et_min_discount, 37);
        sViewsWithIds.put(com.torvito.total.R.id.et_distribution_price, 38);
        sViewsWithIds.put(com.torvito.total.R.id.et_pifa_price, 39);
        sViewsWithIds.put(com.torvito.total.R.id.tv_more_pifa_price, 40);
        sViewsWithIds.put(com.torvito.total.R.id.ll_more_pifa_price, 41);
        sViewsWithIds.put(com.torvito.total.R.id.et_pifa_price1, 42);
        sViewsWithIds.put(com.torvito.total.R.id.et_pifa_price2, 43);
        sViewsWithIds.put(com.torvito.total.R.id.et_pifa_price3, 44);
        sViewsWithIds.put(com.torvito.total.R.id.et_pifa_price4, 45);
        sViewsWithIds.put(com.torvito.total.R.id.et_product_remark, 46);
        sViewsWithIds.put(com.torvito.total.R.id.ll_good_brand, 47);
        sViewsWithIds.put(com.torvito.total.R.id.tv_good_brand, 48);
        sViewsWithIds.put(com.torvito.total.R.id.et_init_integral, 49);
        sViewsWithIds.put(com.torvito.total.R.id.ll_ticheng, 50);
        sViewsWithIds.put(com.torvito.total.R.id.et_init_ticheng, 51);
        sViewsWithIds.put(com.torvito.total.R.id.ll_select_ticheng_type, 52);
        sViewsWithIds.put(com.torvito.total.R.id.tv_select_ticheng_type, 53);
        sViewsWithIds.put(com.torvito.total.R.id.ll_good_fabric, 54);
        sViewsWithIds.put(com.torvito.total.R.id.tv_good_fabric, 55);
        sViewsWithIds.put(com.torvito.total.R.id.ll_gender_info, 56);
        sViewsWithIds.put(com.torvito.total.R.id.tv_gender_info, 57);
        sViewsWithIds.put(com.torvito.total.R.id.ll_years, 58);
        sViewsWithIds.put(com.torvito.total.R.id.tv_years, 59);
        sViewsWithIds.put(com.torvito.total.R.id.ll_season, 60);
        sViewsWithIds.put(com.torvito.total.R.id.tv_season, 61);
        sViewsWithIds.put(com.torvito.total.R.id.ll_good_style, 62);
        sViewsWithIds.put(com.torvito.total.R.id.tv_good_style, 63);
        sViewsWithIds.put(com.torvito.total.R.id.ll_standard, 64);
        sViewsWithIds.put(com.torvito.total.R.id.tv_standard, 65);
        sViewsWithIds.put(com.torvito.total.R.id.ll_execut, 66);
        sViewsWithIds.put(com.torvito.total.R.id.tv_execut, 67);
        sViewsWithIds.put(com.torvito.total.R.id.btn_ok, 68);
    }
    /**
     * The root LinearLayout in slot 0. It is kept here only so its tag can be reset, and is not
     * exposed in the base class.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings searches the root's tree for the ids in sViewsWithIds and for the include in
     * sIncludes. It returns an Object array of 69 entries, indexed by the slot numbers assigned
     * above.
     */
    public ActivityNewEditGoodsLandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 69, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the base constructor's parameter order, not the slot order. For example,
     * btnOk comes first but reads slot 68, and etDistributionPrice reads slot 38. The 1 passed as
     * the local field count reserves one observer, id 0, which onFieldChange treats as head.
     */
    private ActivityNewEditGoodsLandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[68]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[38]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[27]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[3]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[49]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[11]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[51]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[28]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[31]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[32]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[33]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[34]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[35]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[37]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[36]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[39]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[42]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[43]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[44]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[45]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[5]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[46]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[10]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[9]
            , (com.torvito.modulebase.widget.defineView.TitleAndInput) bindings[26]
            , (com.torvito.total.databinding.ActivityHeadBinding) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[66]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[58]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[19]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[59]
            );
        // This registers head as a child binding. Rebind requests that head raises are then routed
        // through this binding instead of being scheduled separately.
        setContainedBinding(this.head);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The plain tag on the root is cleared before setRootTag runs. setRootTag then stores this
        // binding on the root, so that a later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, once every field is set, because it touches head and schedules the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which onChangeHead can modify from another thread while
        // this method runs.
        synchronized(this) {
                // This assigns 0x2 (bit 1) rather than ORing it in. Any pending head bit is
                // therefore dropped, because head is invalidated on its own by the next call.
                mDirtyFlags = 0x2L;
        }
        head.invalidateAll();
        // Schedules executeBindings for a later pass instead of running it now. Several
        // invalidations in a row therefore collapse into one bind.
        requestRebind();
    }

    /**
     * Returns true when this binding or head still has work pending. Right after construction, for
     * example, mDirtyFlags is 0x2, so the method returns true until executeBindings clears it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // super records the owner for this binding, and the same owner is then handed to head.
        // Without this, head would not receive lifecycle-aware updates.
        super.setLifecycleOwner(lifecycleOwner);
        head.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed object, namely head, because the constructor reserved
        // one field. Any other id falls through and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHead((com.torvito.total.databinding.ActivityHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHead(com.torvito.total.databinding.ActivityHeadBinding Head, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change of head (the _all field id) marks this binding dirty and
            // returns true. Changes to any other field id of head return false and schedule
            // nothing here.
            case BR._all: {
                synchronized(this) {
                        // The OR sets bit 0 and keeps any bit 1 already pending from
                        // invalidateAll.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared before the work starts. A change that arrives during the pass then
        // sets them again and leads to another pass, instead of being lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This binding writes no view values of its own. All it does is run head's pending
        // bindings immediately, so the header stays in step with this binding.
        executeBindingsOn(head);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): head
        flag 1 (0x2L): null
    flag mapping end*/
}
