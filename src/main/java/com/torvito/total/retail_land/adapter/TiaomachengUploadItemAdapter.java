/*
 * Lists goods queued for upload, each row showing article number, name, guarantee period,
 * formatted unit price and an assigned PLU number. Each row's data is the upload record held in
 * the command bean at the same position. Tapping the PLU cell opens a numeric dialog. A number
 * from 1 to 4000 that no saved upload record already uses is shown in the cell and saved on that
 * record through LitePal.
 */
package com.torvito.total.retail_land.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.database.TiaomachengUploadDB;
import com.torvito.total.model.entity.TiaomachengCMDBean;
import com.torvito.total.myinterface.PrintingSpecClickListener;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.widget.InputNumTableDialog;

import java.util.List;

import org.litepal.LitePal;

public class TiaomachengUploadItemAdapter extends RecyclerView.Adapter<TiaomachengUploadItemAdapter.ViewHolder> {

    private List<TiaomachengCMDBean> cmd;
    private Activity activity;
    private PrintingSpecClickListener mOnItemClickListener;

    public TiaomachengUploadItemAdapter(List<TiaomachengCMDBean> cmd, Activity activity) {
        this.cmd = cmd;
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_tiaomacheng_upload_good_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The command bean is used only to reach its upload record.
        final TiaomachengUploadDB tiaomachengUploadDB =  cmd.get(position).getTiaomachengUploadDB();

        holder.tvProductCode.setText(tiaomachengUploadDB.getSv_p_artno());
        holder.tvProductName.setText(tiaomachengUploadDB.getSv_p_name());
        holder.tvYouxiaoqi.setText(tiaomachengUploadDB.getSv_guaranteeperiod());
        // The raw unit price goes through Global.getDoubleMoney before it is displayed.
        holder.tvUnitPrice.setText(Global.getDoubleMoney(tiaomachengUploadDB.getSv_p_unitprice()));

        // Only a non-empty stored PLU is written, so a row without one keeps the text its layout
        // provides.
        if (!TextUtils.isEmpty(tiaomachengUploadDB.getPlu_no())) {
            holder.etPluNo.setText(tiaomachengUploadDB.getPlu_no());
        }

        holder.etPluNo.setOnClickListener(view -> {
            InputNumTableDialog inputNumDialog = new InputNumTableDialog(activity);
            inputNumDialog.showIntDialog("输入PLU", "请输入");
            inputNumDialog.setNumClickListener(num -> {
                // Rejects anything outside 1..4000, such as 0 or 4001, with a toast and leaves the
                // record unchanged.
                if (num > 4000 || num < 1) {
                    ToastUtils.show("有效plu编号为1-4000");
                    return;
                }
                // Counts saved upload records that already hold this number as text; any match
                // rejects the entry, including the case where this same record already has the
                // number.
                if (LitePal.where("plu_no = ?", String.valueOf(num)).count(TiaomachengUploadDB.class) > 0) {
                    ToastUtils.show("不能有相同的plu编号");
                    return;
                }
                ((TextView) view).setText(String.valueOf(num));

                tiaomachengUploadDB.setPlu_no(String.valueOf(num));
                // Persisting the number lets the next duplicate check see that it is taken.
                tiaomachengUploadDB.save();
            });
        });
    }

    @Override
    public int getItemCount() {
        return cmd == null ? 0 : cmd.size();
    }

    public void setOnItemClickListener(PrintingSpecClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so holders are kept per position instead of being
        // recycled across rows.
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_parent)
        LinearLayout llParent;
        @BindView(R.id.tv_product_name)
        TextView tvProductName;
        @BindView(R.id.tv_product_code)
        TextView tvProductCode;
        @BindView(R.id.tv_unit_price)
        TextView tvUnitPrice;
        @BindView(R.id.tv_youxiaoqi)
        TextView tvYouxiaoqi;
        @BindView(R.id.et_plu_no)
        TextView etPluNo;
        /**
         * Root view of the row. Its name shadows the View type inside this class.
         */
        View View;

        ViewHolder(View view) {
            super(view);
            View = view;
            ButterKnife.bind(this, view);
        }

    }

}
