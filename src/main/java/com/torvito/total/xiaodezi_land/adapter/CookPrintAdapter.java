/*
 * Lists printers in a RecyclerView, one row per Printer.ValuesBean, showing the name, the IP and
 * how many print jobs for that IP are still waiting. The waiting count is read from the LitePal
 * table of CookPrintMonitorDB each time a row is bound, so it is only as current as the last bind.
 * Row taps go to the listener passed to setOnItemClickListener, which must be set before any row
 * is clicked.
 */
package com.torvito.total.xiaodezi_land.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.database.CookPrintMonitorDB;
import com.torvito.total.model.entity.Printer;
import com.torvito.total.myinterface.OnItemClickListener;

import java.util.List;

import org.litepal.LitePal;

public class CookPrintAdapter extends RecyclerView.Adapter<CookPrintAdapter.ViewHolder> {

    private List<Printer.ValuesBean> printList;
    private Context context;

    private OnItemClickListener mOnItemClickListener;

    public CookPrintAdapter(List<Printer.ValuesBean> printList, Context context) {
        this.printList = printList;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cook_print, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        Printer.ValuesBean bean = printList.get(position);
        holder.tvPrintName.setText(bean.getSv_printer_name());
        holder.tvPrintIP.setText(bean.getSv_printer_ip());
        // Counts stored monitor records whose print_ip equals this printer's IP and whose
        // print_stutas is "0"; for example, three such records show "3".
        int count = LitePal.where("print_ip = ? and print_stutas = ?", bean.getSv_printer_ip(), "0").count(CookPrintMonitorDB.class);
        holder.tvUnPrint.setText(count+"");

        // The position is captured at bind time and passed to the listener together with the row
        // view.
        holder.View.setOnClickListener(view -> {
            mOnItemClickListener.onItemClick(holder.View, position);
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty instead of failing.
        return printList == null ? 0 : printList.size();
    }


    static
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_print_name)
        TextView tvPrintName;
        @BindView(R.id.tv_print_ip)
        TextView tvPrintIP;
        @BindView(R.id.tv_un_print)
        TextView tvUnPrint;
        View View;

        ViewHolder(View view) {
            super(view);
            View = view;
            ButterKnife.bind(this, view);
        }
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

}
