/*
 * Lists SMS packages as rows showing price and message count, with a checkbox. The checkbox
 * mirrors isChecked() from each bean. Tapping either the row container or the checkbox reports the
 * position and bean to the MsgClickListener. The adapter never writes a bean's checked state, and
 * every bind resets the checkbox from the bean. A change meant to last therefore has to be made in
 * the bean and followed by a refresh.
 */
package com.torvito.total.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.entity.MsgRechargeBean;

import java.util.List;

//短信套餐
public class RechargeMsgAdapter extends RecyclerView.Adapter<RechargeMsgAdapter.ViewHolder> {
    private List<MsgRechargeBean> msgRechargeBeans;
    private MsgClickListener msgClickListener;

    public RechargeMsgAdapter(List<MsgRechargeBean> msgRechargeBeans,
                              MsgClickListener msgClickListener) {
        this.msgRechargeBeans = msgRechargeBeans;
        setOnItemClickListener(msgClickListener);
    }

    @NonNull
    @Override
    public RechargeMsgAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_recharge_msg, parent, false);
        return new RechargeMsgAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RechargeMsgAdapter.ViewHolder holder, int position) {
        holder.setData(msgRechargeBeans.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return msgRechargeBeans == null ? 0 : msgRechargeBeans.size();
    }


    /**
     * May be given null; both click handlers check for it and then do nothing.
     */
    public void setOnItemClickListener(RechargeMsgAdapter.MsgClickListener onItemClickListener) {
        this.msgClickListener = onItemClickListener;
    }


    public interface MsgClickListener {
        void selectItem(int position, MsgRechargeBean rechargeBean);
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        View View;

        @BindView(R.id.rl_container)
        RelativeLayout rlContainer;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.checkbox)
        AppCompatCheckBox checkbox;
        private int position;
        private MsgRechargeBean rechargeBean;

        ViewHolder(View itemView) {
            super(itemView);
            View = itemView;
            ButterKnife.bind(this, View);
        }

        /**
         * Listeners are replaced on every bind. Each lambda captures this call's position and
         * rechargeBean parameters, so a tap reports the item of the latest bind.
         */
        public void setData(MsgRechargeBean rechargeBean, int position) {
            this.rechargeBean = rechargeBean;
            this.position = position;
            // Price 10 and count 100, for example, give "10元短信包" and "100条".
            tvPrice.setText(rechargeBean.getPrice() + "元短信包");
            tvCount.setText(rechargeBean.getCount() + "条");
            // The bean's flag is reapplied on every bind, overriding any state a recycled checkbox
            // carried over from another row.
            checkbox.setChecked(rechargeBean.isChecked());
            rlContainer.setOnClickListener(view -> {
                if (msgClickListener != null)
                    msgClickListener.selectItem(position, rechargeBean);
            });
            // The checkbox gets its own handler so that a tap on it reports the same event as a
            // tap on the row. A tap also toggles the box on screen, but that look lasts only until
            // the next bind.
            checkbox.setOnClickListener(view -> {
                if (msgClickListener != null)
                    msgClickListener.selectItem(position, rechargeBean);
            });
        }
    }
}
