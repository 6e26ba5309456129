/*
 * Shows sub-card entries in a RecyclerView, one item_select_subcard row per entry, and reports row
 * taps to a listener. The adapter holds the list and the listener. onBindViewHolder hands the
 * entry at each position to the ViewHolder, whose setData fills in the image, price, name and date
 * range and attaches the click handler. The listener can be replaced after construction through
 * setOnItemClickListener, and rows read the field when tapped, so the listener set most recently
 * receives the tap.
 */
package com.torvito.total.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.entity.member.SubCard2;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.UIUtils;

import java.util.List;

public class SelectSubCardAdapter extends RecyclerView.Adapter<SelectSubCardAdapter.ViewHolder> {
    private Context context;
    private List<SubCard2.DataBean.DataListBean> dataList;
    private SubCardClickListener subCardClickListener;

    public SelectSubCardAdapter(Context context, List<SubCard2.DataBean.DataListBean> dataList, SubCardClickListener adapter) {
        this.context = context;
        this.dataList = dataList;
        // A null listener is accepted; row taps then do nothing because the click handler checks
        // for null.
        setOnItemClickListener(adapter);
    }

    @NonNull
    @Override
    public SelectSubCardAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_subcard, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull SelectSubCardAdapter.ViewHolder holder, int position) {
        // RecyclerView binds only positions below getItemCount, which is 0 for a null list, so
        // this get never runs on a null list.
        holder.setData(dataList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

       View View;
        @BindView(R.id.rl_detail)
        LinearLayout rlDetail;
        @BindView(R.id.round_iv)
        ImageView roundIv;
        @BindView(R.id.tv_subcard_money)
        TextView tvSubcardMoney;
        @BindView(R.id.tv_subcard_name)
        TextView tvSubcardName;
        @BindView(R.id.tv_youxiaoqi)
        TextView tvYouxiaoqi;
        private int position;
        private SubCard2.DataBean.DataListBean dataListBean;

        ViewHolder(View view) {
            super(view);
            View = view;
            ButterKnife.bind(this, view);
        }

        public void setData(SubCard2.DataBean.DataListBean dataListBean, int position) {
            this.dataListBean = dataListBean;
            this.position = position;
            // A non-empty path loads the image and uses white text. A null or empty path falls
            // back to a grey drawable and color_tv_time text. Both branches set all three text
            // colors, so a recycled row never keeps the previous entry's colors.
            String imgPath = dataListBean.getSv_p_images2();
            if (!TextUtils.isEmpty(imgPath)){
                UIUtils.setSubrcardImgPath(imgPath,roundIv);
                tvSubcardMoney.setTextColor(context.getResources().getColor(R.color.white));
                tvSubcardName.setTextColor(context.getResources().getColor(R.color.white));
                tvYouxiaoqi.setTextColor(context.getResources().getColor(R.color.white));
            } else {
                roundIv.setImageResource(R.drawable.bg_grey_subcard);
                tvSubcardMoney.setTextColor(context.getResources().getColor(R.color.color_tv_time));
                tvSubcardName.setTextColor(context.getResources().getColor(R.color.color_tv_time));
                tvYouxiaoqi.setTextColor(context.getResources().getColor(R.color.color_tv_time));
            }

            // The price is formatted by Global.getDoubleMoney and followed by the yuan suffix.
            tvSubcardMoney.setText(Global.getDoubleMoney(dataListBean.getSv_p_unitprice()) + " 元");
            tvSubcardName.setText(dataListBean.getSv_p_name());
            String startTime = dataListBean.getSv_dis_startdate();
            String endTime = dataListBean.getSv_dis_enddate();
            // Keeps only the first 10 characters of each date string. A null date, or one shorter
            // than 10 characters, throws here and the row fails to bind.
            tvYouxiaoqi.setText("活动时间: "+startTime.substring(0,10)+"至"+endTime.substring(0,10));

            // The lambda captures the entry from this bind, so a recycled holder reports the entry
            // it was last bound to. The listener field is read at tap time, so a listener set
            // later still takes effect.
            rlDetail.setOnClickListener(v -> {
                if (subCardClickListener != null){
                    subCardClickListener.onItemClick(dataListBean);
                }
            });
        }


    }

    public void setOnItemClickListener(SubCardClickListener adapter) {
        this.subCardClickListener = adapter;
    }

    /**
     * Callback for a row tap; it receives the entry itself rather than its position.
     */
    public interface SubCardClickListener{
        void onItemClick(SubCard2.DataBean.DataListBean dataListBean);
    }
}
