/*
 * Lists an order's goods lines so the user can tick which to deliver. Lines already delivered show
 * ticked and disabled, with their delivery text. Selection is held in each bean's checked flag,
 * which is written by the checkbox listener and by setIsSelectAll. setIsSelectAll skips delivered
 * lines and then rebinds every row. setData stores the list reference without a refresh.
 */
package com.torvito.total.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.entity.OrderDeliveryInfo;
import com.torvito.total.utils.Global;

import java.util.List;

public class NewOnlineOrderDeliverGoodsAdapter extends RecyclerView.Adapter<NewOnlineOrderDeliverGoodsAdapter.ViewHolder> {

    /**
     * Read by index in binding; null means zero rows. Beans are changed in place, so the caller's
     * list carries the choices.
     */
    private List<OrderDeliveryInfo.DataBean.PDetailListBean> detailLists;

    private boolean isSelectAll = false;//是否全选

    /**
     * Set true by the first setIsSelectAll call and never reset; afterwards undelivered rows are
     * re-enabled on bind.
     */
    private boolean hasHandleAll = false;

    public void setData(List<OrderDeliveryInfo.DataBean.PDetailListBean> detailLists) {
        this.detailLists = detailLists;
    }

    /**
     * 自定义ViewHolder
     */
    static class ViewHolder extends RecyclerView.ViewHolder{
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
        ViewHolder(View view){
            super(view);
            View = view;
            ButterKnife.bind(this, view);
        }

    }

    @Override
    public NewOnlineOrderDeliverGoodsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot false lets RecyclerView attach the row while parent still supplies layout
        // params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_new_online_order_deliver_good_item, parent,false);
        NewOnlineOrderDeliverGoodsAdapter.ViewHolder viewHolder = new NewOnlineOrderDeliverGoodsAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(NewOnlineOrderDeliverGoodsAdapter.ViewHolder holder, int position) {
        OrderDeliveryInfo.DataBean.PDetailListBean bean = detailLists.get(position);
        holder.tvSerialNum.setText(String.valueOf(position+1));
        holder.tvGoodName.setText(Global.getNoNullString(bean.getSv_p_name()));
        holder.tvGoodBarcode.setText(Global.getNoNullString(bean.getSv_p_barcode()));
        holder.tvGoodSpec.setText(Global.getNoNullString(bean.getSv_p_specs()));
        holder.tvGoodNumber.setText(String.valueOf(bean.getProduct_num()));
        if (bean.getSv_is_delever() == 1) {//如果已经配送了，就不可选中了
            // Shown ticked because of the delivery flag, not the bean's checked value, which is
            // left as it is.
            holder.ckSelect.setChecked(true);
            holder.ckSelect.setEnabled(false);
            // Type 2 shows the fixed merchant-delivery label; any other type shows the stored
            // delivery name.
            if(bean.getSv_delever_type() ==2){
                holder.tvGoodWuliu.setText("商家配送");
            }else{
                holder.tvGoodWuliu.setText(Global.getNoNullString(bean.getSv_delever_name()));
            }
        }else{
            // After the first setIsSelectAll call, this stays true for good; the bean already
            // holds the select-all value or the user's later choice, so each bind shows that.
            if(hasHandleAll){//点击了全选
                // Same effect as setChecked(bean.isChecked()); re-enabling matters when this
                // holder last showed a delivered, disabled line.
                if(bean.isChecked())
                    holder.ckSelect.setChecked(true);
                else
                    holder.ckSelect.setChecked(false);
                holder.ckSelect.setEnabled(true);
            }else{
                holder.ckSelect.setChecked(bean.isChecked());
            }
        }
        //点击之后损坏重复利用导致位置不一致
        holder.ckSelect.setOnCheckedChangeListener((buttonView, isChecked) -> bean.setChecked(isChecked));

    }


    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return detailLists != null ? detailLists.size() : 0;
    }

    public void setIsSelectAll(boolean b) {
        hasHandleAll = true;
        isSelectAll = b;
        if (detailLists != null) {
            for (OrderDeliveryInfo.DataBean.PDetailListBean bean : detailLists) {
                // Delivered lines keep their flag. Example: with delivery flags [1,0,0] and b
                // false, only the second and third beans become unchecked, and the first row still
                // shows ticked.
                if (bean.getSv_is_delever() != 1) {
                    bean.setChecked(b);
                }
            }
        }
        // A full rebind is needed because each checkbox reads its bean only while binding.
        notifyDataSetChanged();
    }

    // 通过覆写 getItemViewType()方法返回 当前position作为viewType的值（每个item占据不同的viewType）
    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is only reused for that same position;
        // onCreateViewHolder inflates one layout for every type.
        return position ;
    }

}
