/*
 * Concrete binding for fragment_cashier that finds every view once and passes the references up to
 * FragmentCashierBinding. A static table maps each R.id to a slot number. The public constructor
 * has mapBindings walk the root view and fill an 82-element array from that table, and the private
 * constructor casts each slot to its field type in the superclass's parameter order. The layout
 * binds no variables or observable fields, so setVariable, onFieldChange and executeBindings do no
 * view work. The only state is mDirtyFlags, guarded by this object's monitor: it starts with every
 * bit set, invalidateAll sets it to 1 and schedules a rebind, and executeBindings clears it to 0.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

public class FragmentCashierBindingImpl extends FragmentCashierBinding  {

    /**
     * Null because the layout has no included layouts that need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are R.id values and values are slot indices into the bindings array. Slot 0 is
        // absent because mapBindings puts the root view there, and that slot becomes llContainer.
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: the view with id fll_content lands in bindings[1], which the private
        // constructor casts to FrameLayout and passes as fllContent.
        sViewsWithIds.put(R.id.fll_content, 1);
        sViewsWithIds.put(R.id.rl_left, 2);
        sViewsWithIds.put(R.id.rl_search, 3);
        sViewsWithIds.put(R.id.iv_show, 4);
        sViewsWithIds.put(R.id.et_search_product, 5);
        sViewsWithIds.put(R.id.iv_search_clear, 6);
        sViewsWithIds.put(R.id.tv_saoyisao, 7);
        sViewsWithIds.put(R.id.tv_search_product, 8);
        sViewsWithIds.put(R.id.view_1, 9);
        sViewsWithIds.put(R.id.rl_board_num, 10);
        sViewsWithIds.put(R.id.tv_board_title, 11);
        sViewsWithIds.put(R.id.tv_board_num, 12);
        sViewsWithIds.put(R.id.tv_order_num, 13);
        sViewsWithIds.put(R.id.rl_rv, 14);
        sViewsWithIds.put(R.id.recycler_view_order, 15);
        sViewsWithIds.put(R.id.rl_all, 16);
        sViewsWithIds.put(R.id.rl_selected_category, 17);
        sViewsWithIds.put(R.id.tv_has_selected, 18);
        sViewsWithIds.put(R.id.tv_selected_counts, 19);
        sViewsWithIds.put(R.id.ll_clear_order, 20);
        sViewsWithIds.put(R.id.tv_clear, 21);
        sViewsWithIds.put(R.id.line1, 22);
        sViewsWithIds.put(R.id.tv_order, 23);
        sViewsWithIds.put(R.id.ll_add_dish, 24);
        sViewsWithIds.put(R.id.tv_add_dish, 25);
        sViewsWithIds.put(R.id.line2, 26);
        sViewsWithIds.put(R.id.tv_urging_dish, 27);
        sViewsWithIds.put(R.id.line3, 28);
        sViewsWithIds.put(R.id.tv_retreat_dish_all, 29);
        sViewsWithIds.put(R.id.viewline, 30);
        sViewsWithIds.put(R.id.ll_gathering, 31);
        sViewsWithIds.put(R.id.tv_selected_cost, 32);
        sViewsWithIds.put(R.id.rl_right_list, 33);
        sViewsWithIds.put(R.id.lv_category_list, 34);
        sViewsWithIds.put(R.id.fl_add_category, 35);
        sViewsWithIds.put(R.id.tv_search_result, 36);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 37);
        sViewsWithIds.put(R.id.rv_shop_list, 38);
        sViewsWithIds.put(R.id.rl_combo_content, 39);
        sViewsWithIds.put(R.id.ll_add_reduce, 40);
        sViewsWithIds.put(R.id.tv_reduce_pro, 41);
        sViewsWithIds.put(R.id.tv_count_pro, 42);
        sViewsWithIds.put(R.id.tv_add_pro, 43);
        // rl_meal maps to slot 44 and is cast to RadioGroup; rb_combo_setting and
        // rb_combo_discount_setting follow in slots 45 and 46.
        sViewsWithIds.put(R.id.rl_meal, 44);
        sViewsWithIds.put(R.id.rb_combo_setting, 45);
        sViewsWithIds.put(R.id.rb_combo_discount_setting, 46);
        sViewsWithIds.put(R.id.rl_combo_detail, 47);
        sViewsWithIds.put(R.id.btn_combo_cancel, 48);
        sViewsWithIds.put(R.id.btn_combo_finish, 49);
        sViewsWithIds.put(R.id.rl_combo_taste, 50);
        sViewsWithIds.put(R.id.lv_combo, 51);
        sViewsWithIds.put(R.id.view_combo, 52);
        sViewsWithIds.put(R.id.sview_highest, 53);
        sViewsWithIds.put(R.id.ll_property, 54);
        sViewsWithIds.put(R.id.tv_property1, 55);
        sViewsWithIds.put(R.id.tagfl_taste, 56);
        sViewsWithIds.put(R.id.tv_property2, 57);
        sViewsWithIds.put(R.id.tagfl_condiment, 58);
        sViewsWithIds.put(R.id.tv_property3, 59);
        sViewsWithIds.put(R.id.tagfl_spec, 60);
        sViewsWithIds.put(R.id.rl_general_taste, 61);
        sViewsWithIds.put(R.id.tv_taste_title, 62);
        sViewsWithIds.put(R.id.tfl_taste, 63);
        sViewsWithIds.put(R.id.tv_season_title, 64);
        sViewsWithIds.put(R.id.tfl_season, 65);
        sViewsWithIds.put(R.id.tv_spec_title, 66);
        sViewsWithIds.put(R.id.tfl_spec, 67);
        sViewsWithIds.put(R.id.tv_combo_remark, 68);
        sViewsWithIds.put(R.id.rl_combo_discount, 69);
        sViewsWithIds.put(R.id.btn_product_cancel, 70);
        sViewsWithIds.put(R.id.tv_combo_original_price, 71);
        sViewsWithIds.put(R.id.tv_combo_member_price, 72);
        sViewsWithIds.put(R.id.rg_discount_type, 73);
        sViewsWithIds.put(R.id.rb_combo_price, 74);
        sViewsWithIds.put(R.id.rb_combo_discount, 75);
        sViewsWithIds.put(R.id.et_combo_input_number, 76);
        sViewsWithIds.put(R.id.gv_combo_keyboard, 77);
        sViewsWithIds.put(R.id.cb_combo_packing, 78);
        sViewsWithIds.put(R.id.cb_combo_present, 79);
        sViewsWithIds.put(R.id.et_remark_combo, 80);
        // Slot 81 is the highest index, which is why the array size passed to mapBindings is 82.
        sViewsWithIds.put(R.id.tv_combo_confirm, 81);
    }

    /**
     * bindingComponent may be null. mapBindings is evaluated as an argument before the chained
     * constructor runs, so the array is complete when the casts happen.
     */
    public FragmentCashierBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 82 slots cover indices 0 to 81. A new id added to sViewsWithIds with a higher index
        // needs this count raised, or its slot would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 82, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view class declared in the layout, or construction fails with
     * ClassCastException. A slot whose view was not found stays null and passes through its cast
     * unchanged.
     */
    private FragmentCashierBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 matches onFieldChange below, which never observes anything.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[48]
            , (android.widget.Button) bindings[49]
            , (android.widget.Button) bindings[70]
            , (android.widget.CheckBox) bindings[78]
            , (android.widget.CheckBox) bindings[79]
            , (android.widget.EditText) bindings[76]
            , (android.widget.EditText) bindings[80]
            , (android.widget.EditText) bindings[5]
            , (android.widget.FrameLayout) bindings[35]
            , (android.widget.FrameLayout) bindings[1]
            , (com.torvito.total.view.widget.BanScrollGridView) bindings[77]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[28]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[54]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (android.widget.ListView) bindings[51]
            , (android.widget.RadioButton) bindings[75]
            , (android.widget.RadioButton) bindings[46]
            , (android.widget.RadioButton) bindings[74]
            , (android.widget.RadioButton) bindings[45]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.RadioGroup) bindings[73]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[69]
            , (android.widget.RelativeLayout) bindings[50]
            , (android.widget.RelativeLayout) bindings[61]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RadioGroup) bindings[44]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (com.torvito.total.view.widget.HighestScrollView) bindings[53]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[37]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[58]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[60]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[56]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[65]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[67]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[63]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (android.widget.Button) bindings[81]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[71]
            , (android.widget.EditText) bindings[68]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[27]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[52]
            , (android.view.View) bindings[30]
            );
        // llContainer is the root view. This clears the tag that marked it in the layout so the
        // tag does not linger on the view.
        this.llContainer.setTag(null);
        // Attaches this binding to the root so the view can later be mapped back to its binding.
        setRootTag(root);
        // Marks everything dirty and asks for a rebind, so the first executeBindings pass is
        // scheduled during construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables; any nonzero value means a
                // pass is pending.
                mDirtyFlags = 0x1L;
        }
        // Called after the synchronized block, so the monitor is not held while the rebind is
        // scheduled.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same monitor that invalidateAll and executeBindings use for their
        // writes, so the answer reflects the latest flag value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only once executeBindings has set the flags to 0.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is recognised or stored; the method reports true for every id and value,
        // including null.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (the local field count is 0), so no field change ever triggers a
        // rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass. No view property is set, so after the first run
        // hasPendingBindings returns false until invalidateAll is called again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
