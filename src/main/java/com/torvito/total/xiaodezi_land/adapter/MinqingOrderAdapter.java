/*
 * Shows a list of Minqing.ValuesBean rows, each with a name, a remaining amount, a minqing amount
 * and a clear button. A tap on the clear button first asks for confirmation in a MaterialDialog.
 * Taps on the clear button and on the whole row go to the OnMinqingClickListener set through
 * setOnItemClickListener, together with the row position captured at bind time. The list is kept
 * by reference, so the caller changes it and then notifies the adapter.
 */
package com.torvito.total.xiaodezi_land.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.torvito.total.R;
import com.torvito.total.model.entity.Minqing;
import com.torvito.total.myinterface.OnMinqingClickListener;
import com.torvito.total.utils.Global;

import java.util.List;

public class MinqingOrderAdapter extends RecyclerView.Adapter<MinqingOrderAdapter.ViewHolder> {

    private List<Minqing.ValuesBean> mList;
    private Activity mActivity;
    private OnMinqingClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnMinqingClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public MinqingOrderAdapter(Activity activity, List<Minqing.ValuesBean> list) {
        mActivity = activity;
        mList = list;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_minqing_order_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // The position captured here is reused inside both click lambdas, so a tap reports the
        // index the row had when it was last bound.
        final Minqing.ValuesBean data = mList.get(position);

        holder.tvName.setText(data.getSv_p_name());

        holder.tvRemaining.setText(Global.getDoubleString(data.getSv_select_remaining()));
        holder.tvMinqing.setText(Global.getDoubleString(data.getSv_select_count()));

        // Only the dialog's positive button reaches onClearClick; the negative button has no
        // callback here.
        holder.tvClear.setOnClickListener(view -> new MaterialDialog.Builder(mActivity)
                .title("取消沽清？")
                .content(data.getSv_p_name() + "即将被取消沽清")
                .positiveText("确定")
                .negativeText("取消")
                .onPositive((dialog, which) -> mOnItemClickListener.onClearClick(view, position))
                .show());

        holder.View.setOnClickListener(view -> mOnItemClickListener.onItemClick(view, position));
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView never hands a holder bound for one
        // row to a different row.
        return position;
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        View View;

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_remaining)
        TextView tvRemaining;
        @BindView(R.id.tv_minqing)
        TextView tvMinqing;
        @BindView(R.id.tv_clear)
        TextView tvClear;
        @BindView(R.id.lly_item)
        LinearLayout llyItem;

        ViewHolder(View view) {
            super(view);
            View = view;
            ButterKnife.bind(this, view);
        }
    }

}
