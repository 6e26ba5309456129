/*
 * Lists meter-card entries with their remaining uses and validity. Each row has minus, plus and a
 * tappable number for choosing how many uses to take. Every change is reported to an
 * OnItemClickListener with the bean and the new number, and the listener is expected to keep the
 * bean's count in step. The holder reads the current number back from its own text view. Typed
 * entry goes through a dialog opened on a Context kept in a static field.
 */
package com.torvito.total.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.entity.member.MeterCard;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.widget.DigitalInputDialog;

import java.util.Date;
import java.util.List;

public class KouciAdapter extends RecyclerView.Adapter<KouciAdapter.ViewHolder> {

    /**
     * Must be non-null, since getItemCount calls size() on it directly.
     */
    private List<MeterCard.DataBean> valuesBeans;
    /**
     * Handed to each holder this adapter creates.
     */
    private OnItemClickListener itemClickListener;
    private LayoutInflater inflater;
    /**
     * Static, so every instance shares it and the most recently built adapter's context wins. The
     * number dialog casts it to Activity.
     */
    public static Context context;

    public KouciAdapter(Context context, List<MeterCard.DataBean> valuesBeans, OnItemClickListener listener) {
        KouciAdapter.context = context;
        this.inflater = LayoutInflater.from(context);
        this.valuesBeans = valuesBeans;
        setOnClickListener(listener);
    }

    /**
     * Only swaps the list reference; the caller must notify the adapter to redraw.
     */
    public void setData(List<MeterCard.DataBean> list) {
        this.valuesBeans = list;
    }

    @Override
    public KouciAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_kouci, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // The listener is copied into each holder when it is created; it can be set only through
        // the constructor.
        viewHolder.itemClickListener = itemClickListener;
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(KouciAdapter.ViewHolder holder, int position) {
        holder.setData(valuesBeans.get(position), position);
    }

    @Override
    public int getItemCount() {
        return valuesBeans.size();
    }

    private void setOnClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_surplus)
        TextView tvSurplus;
        @BindView(R.id.tv_validity_date)
        TextView tvValidityDate;
        @BindView(R.id.iv_min)
        ImageView ivMin;
        @BindView(R.id.tvNumber)
        TextView tvNumber;
        @BindView(R.id.iv_plus)
        ImageView ivPlus;
        @BindView(R.id.llyNum)
        LinearLayout llyNum;
        @BindView(R.id.rl_metercard_title)
        LinearLayout rlMetercardTitle;

        /**
         * The bean and position from the latest setData, read later by onClick.
         */
        private MeterCard.DataBean valuesBean;
        private int position;
        private OnItemClickListener itemClickListener;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, itemView);
        }

        public void setData(MeterCard.DataBean valuesBean, int position) {
            this.valuesBean = valuesBean;
            this.position = position;
            // Shows the bean's own count, which the listener keeps set while it is picked.
            tvNumber.setText(String.valueOf(valuesBean.getCount()));
            // INVISIBLE rather than GONE, so the controls keep their place in the row.
            ivMin.setVisibility(valuesBean.getCount() > 0 ? View.VISIBLE : View.INVISIBLE);
            tvTitle.setText(valuesBean.getSv_p_name());
            //剩余次数
            if (valuesBean.getSv_mcc_leftcount() > 0) {
                tvSurplus.setText("(剩" + valuesBean.getSv_mcc_leftcount() + "次)");
                tvSurplus.setTextColor(tvSurplus.getContext().getResources().getColor(R.color.color_tv_time));
            } else {
                tvSurplus.setText("(已用完)");
                tvSurplus.setTextColor(tvSurplus.getContext().getResources().getColor(R.color.color_red));
            }

            //判断有效期
            String dateString = valuesBean.getValidity_date().substring(0, 10);
            // The substring on the line above needs a validity date of at least ten characters, or
            // it throws StringIndexOutOfBoundsException.
            int interval = DateUtil.getInterval(DateUtil.getDateTime2(new Date()), dateString, 3);
            // Only a negative interval counts as expired, so an interval of 0 still shows the
            // date. An interval of -3 prints as 3 days past.
            if (interval < 0) { //时间已经截止
                tvValidityDate.setText("已过期" + (-interval) + "天");
                tvValidityDate.setTextColor(tvSurplus.getContext().getResources().getColor(R.color.color_red));
            } else {
                tvValidityDate.setText("过期时间: " + dateString);
                tvValidityDate.setTextColor(tvSurplus.getContext().getResources().getColor(R.color.color_tv_time));
            }

            // The holder itself handles all three taps and tells them apart by view id in onClick.
            ivMin.setOnClickListener(this);
            ivPlus.setOnClickListener(this);
            tvNumber.setOnClickListener(this);

            //判断是否可以使用
            if (interval >= 0 && valuesBean.getSv_mcc_leftcount() != 0) {
                ivPlus.setVisibility(View.VISIBLE);
                tvNumber.setVisibility(View.VISIBLE);
            } else {
                ivPlus.setVisibility(View.INVISIBLE);
                tvNumber.setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.iv_min:
                    if (itemClickListener != null) {
                        // Works from the displayed text, not the bean: "2" becomes 1, which is
                        // reported. The bean's count is reset here only when it reaches zero.
                        int number = Integer.parseInt(tvNumber.getText().toString()) - 1;
                        tvNumber.setText(String.valueOf(number));
                        itemClickListener.onLessClick(valuesBean, number);
                        if (number == 0) {
                            valuesBean.setCount(0);
                            ivMin.setVisibility(View.INVISIBLE);
                        }
                    }
                    break;
                case R.id.iv_plus:
                    if (itemClickListener != null) {
                        // A card with no uses left ignores the tap entirely.
                        if (valuesBean.getSv_mcc_leftcount() == 0) {
                            return;
                        }
                        ivMin.setVisibility(View.VISIBLE);
                        int number = Integer.parseInt(tvNumber.getText().toString()) + 1;
                        // With 3 uses left and "3" showing, the candidate 4 exceeds the limit, so
                        // a toast is shown and nothing changes.
                        if (valuesBean.getSv_mcc_leftcount() < number) {
                            ToastUtils.show(Global.getResourceString(R.string.times_lacking));
                            return;
                        }
                        tvNumber.setText(String.valueOf(number));
                        itemClickListener.onAddClick(valuesBean, number);
                    }
                    break;
                case R.id.tvNumber:
                    if (itemClickListener != null) {
                        if (valuesBean.getSv_mcc_leftcount() == 0) {
                            return;
                        }
                        // The static context is cast to Activity, which throws ClassCastException
                        // if the adapter was built with any other Context.
                        DigitalInputDialog number = new DigitalInputDialog((Activity) KouciAdapter.context);
                        // The remaining count is passed to the dialog as the upper bound for the
                        // entry.
                        number.showInputIntDialog(valuesBean.getSv_mcc_leftcount());

                        // Runs when the dialog reports a value; the cast to int drops any fraction
                        // before it is shown and reported.
                        number.setOnItemClickListener(number1 -> {
                            ivMin.setVisibility(View.VISIBLE);
                            tvNumber.setText(String.valueOf((int) number1));
                            itemClickListener.onNumberClick(valuesBean, (int) number1);
                        });
                    }
                    break;
            }
        }
    }

    /**
     * Each callback receives the bean and the number now displayed for it, so the receiver can
     * store it as the bean's count.
     */
    public interface OnItemClickListener {
        /**
         * 减少
         */
        void onLessClick(MeterCard.DataBean valuesBean, int number);

        /**
         * 添加
         */
        void onAddClick(MeterCard.DataBean valuesBean, int number);

        /**
         * 自定义
         */
        void onNumberClick(MeterCard.DataBean valuesBean, int number);

    }
}
