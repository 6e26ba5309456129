/*
 * Shows a list of meter-card entries in a RecyclerView, one card per MeterCard.DataBean. The
 * adapter holds the list and inflates item_lv_meter_card rows, and onBindViewHolder hands the
 * entry at each position to ViewHolder.setData. setData fills in the title, the total and
 * remaining counts as colored HTML, and the part of the validity value before its first space. The
 * list is read on every count and every bind.
 */
package com.torvito.total.xiaodezi.view.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;
import com.torvito.total.model.entity.member.MeterCard;

import java.util.List;

public class MetercardAdapter extends RecyclerView.Adapter<MetercardAdapter.ViewHolder> {

    public Context context;
    private LayoutInflater inflater;
    private List<MeterCard.DataBean> valuesBeans;

    public MetercardAdapter(Context context, List<MeterCard.DataBean> valuesBeans) {
        // The inflater is taken once from the given context and reused for every row.
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.valuesBeans = valuesBeans;
    }

    /**
     * This only swaps the list reference and does not notify the RecyclerView, so the caller has
     * to call a notify method before the new rows show.
     */
    public void setData(List<MeterCard.DataBean> valuesBeans) {
        this.valuesBeans = valuesBeans;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the RecyclerView can add the row itself, while passing the
        // parent still lets the row's layout params apply.
        View view = inflater.inflate(R.layout.item_lv_meter_card, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.setData(valuesBeans.get(position));
    }

    @Override
    public int getItemCount() {
        return valuesBeans.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView continues, proName, grandtotal, remaindcounts, endtime;
        private CardView cardview;

        /**
         * Each row view is looked up once here, so later binds do not search the view tree again.
         */
        public ViewHolder(View itemView) {
            super(itemView);

            continues = itemView.findViewById(R.id.tv_continue);
            proName = itemView.findViewById(R.id.tv_title);
            grandtotal = itemView.findViewById(R.id.tv_grand_total);
            remaindcounts = itemView.findViewById(R.id.tv_remaind_counts);
            endtime = itemView.findViewById(R.id.tv_end_time);
            cardview = itemView.findViewById(R.id.cardview);

        }

        public void setData(MeterCard.DataBean dataBean) {
            proName.setText(dataBean.getSv_p_name());

            // The count sits inside a font tag so that Html.fromHtml colors only the number
            // between the fixed words.
            String a = "累计充次<font color='#FF6567'>" + dataBean.getSv_mcc_sumcount() + "</font>次";
            grandtotal.setText(Html.fromHtml(a));

            String b = "剩余<font color='#5a74e7'>" + dataBean.getSv_mcc_leftcount() + "</font>次";
            remaindcounts.setText(Html.fromHtml(b));
            // Only the text before the first space of the validity value is kept, so a value of
            // the form 'D T' shows 'D', and a value with no space shows in full.
            endtime.setText(dataBean.getValidity_date().split(" ")[0].toString());

            // INVISIBLE hides the continue label but keeps its space, so the row layout does not
            // shift.
            continues.setVisibility(View.INVISIBLE);
        }
    }
}
