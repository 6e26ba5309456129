/*
 * Binds supplier rows from a list owned by the caller into adapter_supplier_item views and reports
 * taps by adapter position through the shared OnItemClickListener.
 */
package com.torvito.total.view.activity.good_flow.supplier.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;
import com.torvito.total.model.entity.Supplier;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.utils.Global;

import java.util.List;

/**
 * 供应商列表：名称（停用的标"已停用"）、联系人和电话、应付欠款；点击看供应商详情。
 */
public class SupplierAdapter extends RecyclerView.Adapter<SupplierAdapter.ViewHolder> {

    /**
     * Held by reference, so the caller updates the list and then notifies this adapter; a null
     * list counts as empty.
     */
    private List<Supplier.DataBean.ListBean> mList;
    private OnItemClickListener onItemClickListener;

    public SupplierAdapter(List<Supplier.DataBean.ListBean> list) {
        this.mList = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_supplier_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Supplier.DataBean.ListBean bean = mList.get(position);
        // A disabled supplier keeps its name, with the disabled marker appended.
        holder.tvSupplierName.setText(bean.isSv_enable() ? bean.getSv_suname() : bean.getSv_suname() + "（已停用）");
        // The arrears are formatted by Global.getDoubleMoney after the currency sign.
        holder.tvSupplierMoney1.setText("欠款:￥" + Global.getDoubleMoney(bean.getArrears()));
        String linkman = bean.getSv_sulinkmnm() == null ? "" : bean.getSv_sulinkmnm();
        String mobile = bean.getSv_sumoble() == null ? "" : bean.getSv_sumoble();
        // A null contact or phone becomes empty, and trim drops the two spaces when either side is
        // empty. For example, contact "A" with no phone shows "A", and with both missing the line
        // is blank.
        holder.tvSupplierMoney2.setText((linkman + "  " + mobile).trim());
        holder.itemView.setOnClickListener(view -> {
            int pos = holder.getAdapterPosition();
            // The position is read when the row is tapped, and a NO_POSITION tap is ignored.
            if (onItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(view, pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvSupplierName;
        TextView tvSupplierMoney1;
        TextView tvSupplierMoney2;

        ViewHolder(View view) {
            super(view);
            tvSupplierName = view.findViewById(R.id.tv_supplier_name);
            tvSupplierMoney1 = view.findViewById(R.id.tv_supplier_money_1);
            tvSupplierMoney2 = view.findViewById(R.id.tv_supplier_money_2);
        }
    }
}
