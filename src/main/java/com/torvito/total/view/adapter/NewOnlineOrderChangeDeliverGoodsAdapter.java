/*
 * Shows the goods lines of an order delivery as RecyclerView rows, each with a checkbox, 1-based
 * serial number, name, barcode, spec, quantity, delivery text and an edit icon. Selection lives in
 * each bean's checked flag: the checkbox writes to it and every bind reads it back. setIsSelectAll
 * pushes one state into all beans, then rebinds. The edit icon hands the row position to the
 * listener given through setListener. setData only stores the list reference and does not refresh
 * the rows.
 */
package com.torvito.total.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.entity.OrderDeliveryInfo;
import com.torvito.total.utils.Global;

import java.util.List;

public class NewOnlineOrderChangeDeliverGoodsAdapter extends RecyclerView.Adapter<NewOnlineOrderChangeDeliverGoodsAdapter.ViewHolder> {

    /**
     * Rows read this list by index, and a null list gives zero items; beans are changed in place
     * by checkbox taps and by setIsSelectAll, so the caller sees the selection in its own list.
     */
    private List<OrderDeliveryInfo.DataBean.PDetailListBean> detailLists;

    private boolean isSelectAll = false;

    /**
     * Turns true on the first setIsSelectAll call and never back; from then on every bind also
     * enables the checkbox.
     */
    private boolean hasHandleAll = false;

    /**
     * Must be set before an edit icon can be tapped, because the click handler calls it with no
     * null check.
     */
    private EditDeliveryListener editDeliveryListener;

    public interface EditDeliveryListener {
        void editDelivery(int position);
    }

    public void setListener(EditDeliveryListener listener) {
        editDeliveryListener = listener;
    }

    public void setData(List<OrderDeliveryInfo.DataBean.PDetailListBean> detailLists) {
        this.detailLists = detailLists;
    }

    /**
     * 自定义ViewHolder
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Root of the row, kept beside the bound child views.
         */
        View View;
        @BindView(R.id.ck_select)
        CheckBox ckSelect;
        @BindView(R.id.tv_serial_num)
        TextView tvSerialNum;
        @BindView(R.id.tv_good_name)
        TextView tvGoodName;
        @BindView(R.id.tv_good_barcode)
        TextView tvGoodBarcode;
        @BindView(R.id.tv_good_spec)
        TextView tvGoodSpec;
        @BindView(R.id.tv_good_number)
        TextView tvGoodNumber;
        @BindView(R.id.tv_good_wuliu)
        TextView tvGoodWuliu;
        @BindView(R.id.iv_edit_delivery)
        ImageView ivEditDelivery;

        ViewHolder(View view) {
            super(view);
            View = view;
            // Fills the @BindView fields from the row; they stay null until this runs.
            ButterKnife.bind(this, view);
        }

    }

    @Override
    public NewOnlineOrderChangeDeliverGoodsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent still
        // supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_new_online_order_change_deliver_good_item, parent, false);
        NewOnlineOrderChangeDeliverGoodsAdapter.ViewHolder viewHolder = new NewOnlineOrderChangeDeliverGoodsAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(NewOnlineOrderChangeDeliverGoodsAdapter.ViewHolder holder, int position) {
        OrderDeliveryInfo.DataBean.PDetailListBean bean = detailLists.get(position);
        // Position 0 shows serial number 1.
        holder.tvSerialNum.setText(String.valueOf(position + 1));
        holder.tvGoodName.setText(Global.getNoNullString(bean.getSv_p_name()));
        holder.tvGoodBarcode.setText(Global.getNoNullString(bean.getSv_p_barcode()));
        holder.tvGoodSpec.setText(Global.getNoNullString(bean.getSv_p_specs()));
        holder.tvGoodNumber.setText(String.valueOf(bean.getProduct_num()));
        // Only delivered lines (flag 1) get delivery text: type 2 shows the fixed
        // merchant-delivery label, any other type the stored delivery name. Undelivered lines set
        // empty text so a rebound row keeps no old label.
        if (bean.getSv_is_delever() == 1) {
            if (bean.getSv_delever_type() == 2) {
                holder.tvGoodWuliu.setText("商家配送");
            } else {
                holder.tvGoodWuliu.setText(Global.getNoNullString(bean.getSv_delever_name()));
            }
        } else {
            holder.tvGoodWuliu.setText("");
        }
        // setIsSelectAll writes its state into every bean, so a bind reads the bean and keeps
        // any single tap made since.
        if (hasHandleAll) {//点击了全选
            holder.ckSelect.setChecked(bean.isChecked());
            // Enabling is the only difference between the branches; the checked state comes from
            // the bean in both.
            holder.ckSelect.setEnabled(true);
        } else {
            holder.ckSelect.setChecked(bean.isChecked());
        }
        //点击之后损坏重复利用导致位置不一致
        holder.ckSelect.setOnCheckedChangeListener((buttonView, isChecked) -> bean.setChecked(isChecked));

        // Passes the position from the last bind, which is the row index the listener receives.
        holder.ivEditDelivery.setOnClickListener(view -> editDeliveryListener.editDelivery(position));

    }


    @Override
    public int getItemCount() {
        // A null list gives an empty adapter instead of a crash.
        return detailLists != null ? detailLists.size() : 0;
    }

    /**
     * Marks select-all as handled, pushes the new state into each bean and rebinds every row.
     */
    public void setIsSelectAll(boolean b) {
        hasHandleAll = true;
        isSelectAll = b;
        if (detailLists != null) {
            for (OrderDeliveryInfo.DataBean.PDetailListBean bean : detailLists) {
                bean.setChecked(b);
            }
        }
        // A full rebind is needed because each row's checkbox reads its bean only during binding.
        notifyDataSetChanged();
    }

    // 通过覆写 getItemViewType()方法返回 当前position作为viewType的值（每个item占据不同的viewType）
    @Override
    public int getItemViewType(int position) {
        // A holder is therefore only reused for the same position, and one is created for each
        // position shown; onCreateViewHolder inflates the same layout whatever viewType it gets.
        return position;
    }

}
