/*
 * Shows suppliers as RecyclerView rows of the adapter_supplier_item_land layout, one row per list
 * entry. onCreateViewHolder inflates a row and binds its views through ButterKnife.
 * onBindViewHolder hands the entry at that position to ViewHolder.bindDatas, which fills the
 * texts, the enable switch and the arrears label and attaches the click handlers. Every click is
 * forwarded to the OnOperateClickListener given to setOnItemClickListener, and with none set
 * clicks do nothing. The list is held by reference, so a caller that changes it must notify the
 * adapter.
 */
package com.torvito.total.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.model.entity.Supplier;
import com.torvito.total.utils.NoDoubleClickUtils;

import java.util.List;

public class SupplierLandAdapter extends RecyclerView.Adapter<SupplierLandAdapter.ViewHolder> {
    private int mIndex = -1;
    private OnOperateClickListener onItemClick;

    private List<Supplier.DataBean.ListBean> supplierList;

    public SupplierLandAdapter(List<Supplier.DataBean.ListBean> supplierList) {
        this.supplierList = supplierList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_supplier_item_land, viewGroup, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        viewHolder.bindDatas(supplierList.get(i));
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so no bind runs and supplierList.get is never reached.
        return null == supplierList ? 0 : supplierList.size();
    }

    /**
     * Each callback receives the entry that the clicked row was last bound to.
     */
    public interface OnOperateClickListener {
        void onReconciliateClick(Supplier.DataBean.ListBean member);

        void onSettleClick(Supplier.DataBean.ListBean member);

        void onRecordClick(Supplier.DataBean.ListBean member);

        void onModifyClick(Supplier.DataBean.ListBean member);

        void onDetailClick(Supplier.DataBean.ListBean member);

        void onSwitchClick(Supplier.DataBean.ListBean member);
    }

    public void setOnItemClickListener(OnOperateClickListener onItemClick) {
        this.onItemClick = onItemClick;
    }

    public void setColor(int index) {
        this.mIndex = index;
        notifyDataSetChanged();
    }

    /**
     * Returning the position gives every row its own view type. RecyclerView then never reuses a
     * holder from one position for another, so n entries can create up to n holders.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * The row's root view, kept so bindDatas can attach the detail click to the whole row.
         */
        View View;
        private Supplier.DataBean.ListBean listBean;

        @BindView(R.id.tv_modify)
        TextView tvModify;
        @BindView(R.id.tv_supplier)
        TextView tvSupplier;
        @BindView(R.id.tv_contacts)
        TextView tvContacts;
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        @BindView(R.id.tv_order_date)
        TextView tvOrderDate;
        @BindView(R.id.tv_accounts_state)
        TextView tvAccountsState;
        @BindView(R.id.tv_reconciliate)
        TextView tvReconciliate;
        @BindView(R.id.tv_settle)
        TextView tvSettle;
        @BindView(R.id.tv_record)
        TextView tvRecord;

        @BindView(R.id.switch_btn)
        Switch switchBtn;

        ViewHolder(View view) {
            super(view);
            this.View = view;
            ButterKnife.bind(this, view);
        }

        /**
         * Runs on every bind. The listeners are attached again each time, replacing the earlier
         * ones, and they read the listBean captured here, so a click always reports the entry last
         * bound.
         */
        public void bindDatas(final Supplier.DataBean.ListBean listBean) {
            this.listBean = listBean;
            tvSupplier.setText(listBean.getSv_suname());
            tvContacts.setText(listBean.getSv_sulinkmnm());
            tvPhone.setText(listBean.getSv_sumoble());
            tvOrderDate.setText(listBean.getSv_suaddtime());
            switchBtn.setChecked(listBean.isSv_enable());
            // The label text is shown as given and only its color depends on it: red when it
            // equals this exact literal, gray for any other value.
            if (listBean.getArrears_state().equals("有欠款")) {
                tvAccountsState.setText(listBean.getArrears_state());
                tvAccountsState.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.red));
            } else {
                tvAccountsState.setText(listBean.getArrears_state());

                tvAccountsState.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.textColorGray));
            }
            tvModify.setOnClickListener(this);
            tvReconciliate.setOnClickListener(this);
            tvSettle.setOnClickListener(this);
            tvRecord.setOnClickListener(this);
            // A Switch toggles itself before its click listener runs, so flipping it back restores
            // the bound state and leaves the real change to the onSwitchClick handler. With no
            // listener set the early return leaves the toggle as clicked.
            switchBtn.setOnClickListener(view -> {
                if (null == onItemClick)
                    return;
                switchBtn.setChecked(!switchBtn.isChecked());
                onItemClick.onSwitchClick(listBean);
            });
            // A tap anywhere else on the row opens the detail, through the same double-click
            // filter as the action buttons.
            View.setOnClickListener(view -> {
                if (null == onItemClick)
                    return;
                if (!NoDoubleClickUtils.isDoubleClick())
                    onItemClick.onDetailClick(listBean);
            });

        }

        @Override
        public void onClick(View view) {
            if (null == onItemClick)
                return;
            // Taps that NoDoubleClickUtils reports as repeats are dropped. The switch click does
            // not pass through this filter.
            if (!NoDoubleClickUtils.isDoubleClick()) {
                // Only the four action buttons are attached to this handler, so any other id falls
                // through the switch and does nothing.
                switch (view.getId()) {
                    case R.id.tv_reconciliate:
                        onItemClick.onReconciliateClick(listBean);
                        break;
                    case R.id.tv_settle:
                        onItemClick.onSettleClick(listBean);
                        break;
                    case R.id.tv_record:
                        onItemClick.onRecordClick(listBean);
                        break;
                    case R.id.tv_modify:
                        onItemClick.onModifyClick(listBean);
                        break;
                }
            }
        }

    }
}
