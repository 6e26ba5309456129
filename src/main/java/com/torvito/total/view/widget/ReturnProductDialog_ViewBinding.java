/*
 * Connects a ReturnProductDialog's sixteen view fields to the views under a source view and clears
 * them again. The constructor fills every field by id and expected type. unbind nulls the same
 * fields and drops the dialog reference, so a binding can be cleared only once.
 */
package com.torvito.total.view.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvito.total.R;

public class ReturnProductDialog_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null as its already-cleared marker.
     */
    private ReturnProductDialog target;

    /**
     * source is the root whose views are searched for each id below.
     */
    public ReturnProductDialog_ViewBinding(ReturnProductDialog target, View source) {
        this.target = target;

        // A missing id, or a view of a different type, makes the lookup throw with the quoted
        // field name. The layout must therefore hold all sixteen views, including the checkbox and
        // the RecyclerView.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rbReson1 = Utils.findRequiredViewAsType(source, R.id.rb_reson1, "field 'rbReson1'", RadioButton.class);
        target.rbReson2 = Utils.findRequiredViewAsType(source, R.id.rb_reson2, "field 'rbReson2'", RadioButton.class);
        target.rbReson3 = Utils.findRequiredViewAsType(source, R.id.rb_reson3, "field 'rbReson3'", RadioButton.class);
        target.rbReson4 = Utils.findRequiredViewAsType(source, R.id.rb_reson4, "field 'rbReson4'", RadioButton.class);
        target.rgWhy = Utils.findRequiredViewAsType(source, R.id.rg_why, "field 'rgWhy'", RadioGroup.class);
        target.tvCommoditySpec = Utils.findRequiredViewAsType(source, R.id.tv_commodity_spec, "field 'tvCommoditySpec'", TextView.class);
        target.editRemark = Utils.findRequiredViewAsType(source, R.id.edit_remark, "field 'editRemark'", ClearEditText.class);
        target.llyDetail = Utils.findRequiredViewAsType(source, R.id.lly_detail, "field 'llyDetail'", LinearLayout.class);
        target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", AppCompatCheckBox.class);
        target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", TextView.class);
        target.llyDiscount = Utils.findRequiredViewAsType(source, R.id.lly_discount, "field 'llyDiscount'", LinearLayout.class);
        target.imgClear = Utils.findRequiredViewAsType(source, R.id.img_clear, "field 'imgClear'", ImageView.class);
        target.tvSelectMember = Utils.findRequiredViewAsType(source, R.id.tv_select_member, "field 'tvSelectMember'", TextView.class);
        // This view must be a RecyclerView because the dialog sets a GridLayoutManager and an
        // adapter on it when the pay methods arrive.
        target.rvPayMethod = Utils.findRequiredViewAsType(source, R.id.rv_pay_method, "field 'rvPayMethod'", RecyclerView.class);
        target.tvGetPay = Utils.findRequiredViewAsType(source, R.id.tv_getPay, "field 'tvGetPay'", TextView.class);
    }

    @Override
    public void unbind() {
        ReturnProductDialog target = this.target;
        // A repeated unbind throws rather than nulling the fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the same sixteen fields the constructor set, so a field added to one list needs
        // adding to the other.
        target.tvTitle = null;
        target.rbReson1 = null;
        target.rbReson2 = null;
        target.rbReson3 = null;
        target.rbReson4 = null;
        target.rgWhy = null;
        target.tvCommoditySpec = null;
        target.editRemark = null;
        target.llyDetail = null;
        target.checkbox = null;
        target.btnOk = null;
        target.llyDiscount = null;
        target.imgClear = null;
        target.tvSelectMember = null;
        target.rvPayMethod = null;
        target.tvGetPay = null;
    }
}
