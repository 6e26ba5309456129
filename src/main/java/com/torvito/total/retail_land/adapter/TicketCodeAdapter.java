/*
 * Shows ticket-code rows that pair a project name with its ticket code, and lets the user enter a
 * code for a row. Tapping a code cell either shows a toast, when binding mode is on through
 * isBinding, or opens an input dialog. The dialog result is stored on the list item and redrawn.
 * checkScanNum reports by toast when every item has a non-empty code.
 */
package com.torvito.total.retail_land.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.entity.TicketCode;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.widget.InPutTicketCodeDialog;

import java.util.List;

public class TicketCodeAdapter extends RecyclerView.Adapter<TicketCodeAdapter.ViewHolder> {
    private List<TicketCode> mList;
    /**
     * When true, code cells refuse edits; it is false until isBinding changes it.
     */
    private boolean isBinding = false;
    private Activity mActivity;

    public TicketCodeAdapter(Activity activity, List<TicketCode> ticketCodeList) {
        // The list is held as given, so entries typed into the dialog are written into the
        // caller's list.
        this.mList = ticketCodeList;
        mActivity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ticket_code_bingding, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        TicketCode ticketCode = mList.get(position);
        holder.tvProject.setText(ticketCode.getProduct_name());
        holder.tvCode.setText(ticketCode.getTick_code());
        holder.tvCode.setOnClickListener(view -> {
            // The flag is read when the cell is tapped, so changing it needs no redraw.
            if (isBinding) {
                ToastUtils.show("此项目已经绑定票码！");
            } else {
                InPutTicketCodeDialog inPutTicketCodeDialog = new InPutTicketCodeDialog(mActivity);
                inPutTicketCodeDialog.ShowDialog();
                inPutTicketCodeDialog.setOkListener(tick_code -> {
                    // Writes the code into the item at the position captured at bind time, then
                    // redraws every row so the cell shows it.
                    mList.get(position).setTick_code(tick_code);
                    notifyDataSetChanged();
                });
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * Only sets the flag; despite its name it returns nothing.
     */
    public void isBinding(boolean binding) {
        isBinding = binding;
    }

    /**
     * Walks every item and shows the completion toast only when none has a null or empty code.
     * With an empty list the loop never runs, so the toast still appears.
     */
    public void checkScanNum() {
        boolean isOk = true;
        for (TicketCode ticketCode : mList) {
            if (TextUtils.isEmpty(ticketCode.getTick_code())) {
                isOk = false;
            }
        }
        if (isOk)
            ToastUtils.show("需要绑定票码项目已经完成，请提交！");
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_project)
        TextView tvProject;
        @BindView(R.id.tv_code)
        TextView tvCode;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
