/*
 * Builds the binding for R.layout.activity_member_add from an inflated view tree and runs its
 * rebind cycle. The static tables give every captured view a slot in an array of 72. Slot 0 is the
 * root CoordinatorLayout, slot 1 is the included activity_head layout, and slots 2 to 71 are the
 * views listed by id. The public constructor has mapBindings fill that array; the private one
 * casts each slot, passes it to the superclass in field order, then registers the header and
 * schedules a first bind. The layout declares no variables, so the rebind cycle only tracks dirty
 * flags and forwards work to the header binding.
 */
package com.torvito.total.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvito.total.R;

public class ActivityMemberAddBindingImpl extends ActivityMemberAddBinding  {

    /**
     * Describes the single include: under the root at slot 0, the layout activity_head is placed
     * into slot 1 and becomes the head binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 72 is the total slot count, covering slots 0 to 71. It must stay equal to the count
        // passed to mapBindings in the public constructor and cover every slot used below.
        sIncludes = new ViewDataBinding.IncludedLayouts(72);
        sIncludes.setIncludes(0, 
            new String[] {"activity_head"},
            new int[] {1},
            new int[] {R.layout.activity_head});
        // Maps each view id to its slot, and a view whose id is missing here is not captured.
        // Adding a view field therefore means a new entry here, a larger slot count in both
        // places, and a new argument in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.rl_new_member goes to slot 2, which the private constructor casts to
        // RelativeLayout and passes as rlNewMember.
        sViewsWithIds.put(R.id.rl_new_member, 2);
        sViewsWithIds.put(R.id.civ_member_portrait, 3);
        sViewsWithIds.put(R.id.rl_card_number, 4);
        sViewsWithIds.put(R.id.tv_card_number, 5);
        sViewsWithIds.put(R.id.et_card_input_number, 6);
        sViewsWithIds.put(R.id.view_1, 7);
        sViewsWithIds.put(R.id.tv_star, 8);
        sViewsWithIds.put(R.id.tv_card_name, 9);
        sViewsWithIds.put(R.id.et_card_input_name, 10);
        sViewsWithIds.put(R.id.iv_scan_bar_code, 11);
        sViewsWithIds.put(R.id.view_4, 12);
        sViewsWithIds.put(R.id.ll_grade, 13);
        sViewsWithIds.put(R.id.tv_gender, 14);
        sViewsWithIds.put(R.id.rl_tel_content, 15);
        sViewsWithIds.put(R.id.tv_tel, 16);
        sViewsWithIds.put(R.id.et_card_input_telephone, 17);
        sViewsWithIds.put(R.id.rl_grade_content, 18);
        sViewsWithIds.put(R.id.tv_grade, 19);
        sViewsWithIds.put(R.id.tv_level, 20);
        sViewsWithIds.put(R.id.rl_password_content, 21);
        sViewsWithIds.put(R.id.tv_password, 22);
        sViewsWithIds.put(R.id.et_password, 23);
        sViewsWithIds.put(R.id.rl_referee, 24);
        sViewsWithIds.put(R.id.tv_referee_title, 25);
        sViewsWithIds.put(R.id.tv_referee, 26);
        sViewsWithIds.put(R.id.rl_open, 27);
        sViewsWithIds.put(R.id.tv_money, 28);
        sViewsWithIds.put(R.id.et_card_money, 29);
        sViewsWithIds.put(R.id.tv_money2, 30);
        sViewsWithIds.put(R.id.et_present_money, 31);
        sViewsWithIds.put(R.id.tv_operator, 32);
        sViewsWithIds.put(R.id.tv_select_operator, 33);
        sViewsWithIds.put(R.id.tv_payment, 34);
        sViewsWithIds.put(R.id.rl_contact, 35);
        sViewsWithIds.put(R.id.rl_birthday_content, 36);
        sViewsWithIds.put(R.id.tv_birthday, 37);
        sViewsWithIds.put(R.id.tv_card_input_birthday, 38);
        sViewsWithIds.put(R.id.tv_birthday_cut, 39);
        sViewsWithIds.put(R.id.tv_deadline_title, 40);
        sViewsWithIds.put(R.id.tv_deadline, 41);
        sViewsWithIds.put(R.id.tv_group_title, 42);
        sViewsWithIds.put(R.id.tv_group, 43);
        sViewsWithIds.put(R.id.tv_my_shop_email, 44);
        sViewsWithIds.put(R.id.et_mail, 45);
        sViewsWithIds.put(R.id.rl_address_content, 46);
        sViewsWithIds.put(R.id.tv_address, 47);
        sViewsWithIds.put(R.id.et_card_input_address, 48);
        sViewsWithIds.put(R.id.rl_interest_content, 49);
        sViewsWithIds.put(R.id.tv_interest, 50);
        sViewsWithIds.put(R.id.et_interest, 51);
        sViewsWithIds.put(R.id.tv_qq, 52);
        sViewsWithIds.put(R.id.et_card_input_qq, 53);
        sViewsWithIds.put(R.id.tv_wechat, 54);
        sViewsWithIds.put(R.id.et_card_input_wechat, 55);
        sViewsWithIds.put(R.id.tv_flat_cost_title, 56);
        sViewsWithIds.put(R.id.et_flat_cost, 57);
        sViewsWithIds.put(R.id.rl_plate, 58);
        sViewsWithIds.put(R.id.tv_plate, 59);
        sViewsWithIds.put(R.id.et_card_input_plate, 60);
        sViewsWithIds.put(R.id.img_camera, 61);
        sViewsWithIds.put(R.id.tv_remarks, 62);
        sViewsWithIds.put(R.id.et_card_input_remarks, 63);
        sViewsWithIds.put(R.id.rv_word, 64);
        sViewsWithIds.put(R.id.lly_field, 65);
        sViewsWithIds.put(R.id.tv_set_content, 66);
        sViewsWithIds.put(R.id.tv_add_word, 67);
        sViewsWithIds.put(R.id.btn_keep, 68);
        sViewsWithIds.put(R.id.ll_operate, 69);
        // Slot 71 below is the last one used, which is why the table is sized 72.
        sViewsWithIds.put(R.id.btnDelete, 70);
        sViewsWithIds.put(R.id.btnModifyKeep, 71);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * Entry point with an already inflated root. mapBindings walks the tree once and returns the
     * filled slot array, which the private constructor consumes.
     */
    public ActivityMemberAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 72, sIncludes, sViewsWithIds));
    }
    private ActivityMemberAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the header is observed as local field 0, matching the
        // single case in onFieldChange. Arguments follow the superclass parameter order, not slot
        // order. btnDelete comes first, from slot 70, because R.id.btnDelete was mapped to 70.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[70]
            , (android.widget.Button) bindings[68]
            , (android.widget.Button) bindings[71]
            , (com.torvito.total.view.widget.CircleImageView) bindings[3]
            , (android.widget.EditText) bindings[48]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[60]
            , (android.widget.EditText) bindings[53]
            , (android.widget.EditText) bindings[63]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[55]
            , (android.widget.EditText) bindings[29]
            , (android.widget.EditText) bindings[57]
            , (android.widget.EditText) bindings[51]
            , (android.widget.EditText) bindings[45]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[31]
            , (com.torvito.total.databinding.ActivityHeadBinding) bindings[1]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[69]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.RelativeLayout) bindings[46]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[49]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[58]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[64]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[54]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[12]
            );
        // Makes this binding the container of head, so rebind requests raised by the header are
        // routed through this binding.
        setContainedBinding(this.head);
        // Slot 0 holds the root, which gets its own field because no superclass field covers it.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag that identified the root while the slots were mapped.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, which is how a later lookup from that view finds
        // it.
        setRootTag(root);
        // Schedules the first bind. Until this call the dirty flags still hold their initial
        // all-bits-set value.
        invalidateAll();
    }

    /**
     * Assigns 0x2 rather than OR-ing it, so any earlier flags, including a pending header change
     * at 0x1, are replaced. The lock guards only mDirtyFlags; the header is invalidated and the
     * rebind is requested after it is released.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        head.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding's own flags are non-zero or the header has pending
     * work. The header check runs after the lock is released.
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

    /**
     * Returns true for every variableId and stores nothing, so a caller cannot learn from the
     * result whether the id is known.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // this layout declares no variables
        return true;
    }

    /**
     * Forwards the owner to head so that both bindings observe with the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        head.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the header, is tracked; any other id reports no change by returning
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHead((com.torvito.total.databinding.ActivityHeadBinding) object, fieldId);
        }
        return false;
    }
    /**
     * ORs in flag 0x1 so that flags already set are kept. Returning true tells the caller the
     * change was taken; other field ids are ignored.
     */
    private boolean onChangeHead(com.torvito.total.databinding.ActivityHeadBinding Head, int fieldId) {
        // field id 0 stands for a change of the whole included header
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears all flags under the lock before doing any work, so a change flagged while the header
     * executes stays set for the next pass. The only binding work is executing the header's
     * pending bindings.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(head);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): head
        flag 1 (0x2L): null
    flag mapping end*/
}
