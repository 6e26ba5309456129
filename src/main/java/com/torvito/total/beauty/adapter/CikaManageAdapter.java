/*
 * Shows a list of SubCard2 entries as RecyclerView rows and reports taps on a row's detail area to
 * a SubCardClickListener. onCreateViewHolder inflates item_cika_manage, and onBindViewHolder hands
 * the entry at that position to ViewHolder.setData. setData fills the image, price, stock, name,
 * date range and status tag, then sets the click handler. The holder is an inner class, so it
 * reads the adapter's context and current listener directly.
 */
package com.torvito.total.beauty.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.entity.member.SubCard2;
import com.torvito.total.utils.AnimationUtils;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.UIUtils;

import java.util.List;

public class CikaManageAdapter extends RecyclerView.Adapter<CikaManageAdapter.ViewHolder> {
    /**
     * Rows to show. It may be null, in which case getItemCount reports zero. It is stored by
     * reference, so the caller's list is the one read on every bind.
     */
    private List<SubCard2.DataBean.DataListBean> dataList;
    private SubCardClickListener subCardClickListener;
    private Context context;

    /**
     * The listener may be null here and can be replaced later through setOnItemClickListener.
     */
    public CikaManageAdapter(Context context, List<SubCard2.DataBean.DataListBean> dataList, SubCardClickListener subCardClickListener) {
        this.context = context;
        this.dataList = dataList;
        setOnItemClickListener(subCardClickListener);
    }

    // 将layout转为View，并传给ViewHolder
    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cika_manage, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    // 为要显示的数据绑定ViewHolder
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Passes the bind-time position along, so the click callback reports the index the row had
        // when it was bound.
        holder.setData(dataList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_subcard_name)
        TextView tvSubcardName;
        @BindView(R.id.tv_subcard_money)
        TextView tvSubcardMoney;
        @BindView(R.id.tv_youxiaoqi)
        TextView tvYouxiaoqi;
        @BindView(R.id.tv_subcard_storage)
        TextView tvSubcardStorage;
        @BindView(R.id.tv_subcard_state)
        TextView tvSubcardState;
        @BindView(R.id.rl_detail)
        RelativeLayout rlDetail;
        @BindView(R.id.rl_content)
        RelativeLayout rlContent;
        @BindView(R.id.round_iv)
        ImageView roundIv;
        View view;

        ViewHolder(View view) {
            super(view);
            this.view = view;
            ButterKnife.bind(this, view);
        }

        /**
         * Chooses between two looks by whether sv_p_images2 is empty. With a path, the image loads
         * through UIUtils.setCikaImgPath and four texts turn white. With null or empty text, the
         * grey card drawable is shown and the texts use color_tv_time. Both branches set every
         * property they change, because a recycled holder keeps whatever the previous row set.
         */
        public void setData(SubCard2.DataBean.DataListBean bean, int position) {
            String s = bean.getSv_p_images2();
            if (!TextUtils.isEmpty(s)) {
                UIUtils.setCikaImgPath(s, roundIv);
                tvSubcardMoney.setTextColor(context.getResources().getColor(R.color.white));
                tvSubcardName.setTextColor(context.getResources().getColor(R.color.white));
                tvYouxiaoqi.setTextColor(context.getResources().getColor(R.color.white));
                tvSubcardStorage.setTextColor(context.getResources().getColor(R.color.white));
            } else
            {
                roundIv.setImageResource(R.drawable.bg_grey_subcard);
                tvSubcardMoney.setTextColor(context.getResources().getColor(R.color.color_tv_time));
                tvSubcardName.setTextColor(context.getResources().getColor(R.color.color_tv_time));
                tvYouxiaoqi.setTextColor(context.getResources().getColor(R.color.color_tv_time));
                tvSubcardStorage.setTextColor(context.getResources().getColor(R.color.color_tv_time));
            }
            Log.i("fs", "图片路径: ddds " + s + "      " + position);
            tvSubcardMoney.setText(Global.getDoubleMoney(bean.getSv_p_unitprice()) + Global.getResourceString(R.string.yuan));
            // The stock value is cast to int, which drops any fraction: 12.7 shows as 12.
            tvSubcardStorage.setText(Global.getResourceString(R.string.repertory_) + " " + (int) bean.getSv_p_storage());
            tvSubcardName.setText(bean.getSv_p_name());
            String sv_dis_startdate = bean.getSv_dis_startdate();
            String sv_dis_enddate = bean.getSv_dis_enddate();
            // Keeps up to the first ten characters of each date; a null date shows as empty.
            sv_dis_startdate = sv_dis_startdate == null ? "" : sv_dis_startdate.substring(0, Math.min(10, sv_dis_startdate.length()));
            sv_dis_enddate = sv_dis_enddate == null ? "" : sv_dis_enddate.substring(0, Math.min(10, sv_dis_enddate.length()));
            tvYouxiaoqi.setText("活动时间: " + sv_dis_startdate + "至" + sv_dis_enddate);
            // The state tag appears only for status -3. Any other status hides it and frees its
            // space (GONE).
            if (bean.getSv_p_status() == -3){
                tvSubcardState.setVisibility(View.VISIBLE);
            }else{
                tvSubcardState.setVisibility(View.GONE);
            }
            // Each bind installs a new listener that replaces the old one. It reads the adapter's
            // listener at tap time, so a listener set after binding still gets taps. With no
            // listener set, a tap does nothing, not even the animation.
            rlDetail.setOnClickListener(view -> {
                if (subCardClickListener != null) {
                    AnimationUtils.getInstance().setScaleAnimation(rlDetail);
                    subCardClickListener.onItemClick(bean, position);
                }
            });
        }
    }

    public void setOnItemClickListener(SubCardClickListener subCardClickListener) {
        this.subCardClickListener = subCardClickListener;
    }

    public interface SubCardClickListener {
        void onItemClick(SubCard2.DataBean.DataListBean bean, int pos);
    }
}
