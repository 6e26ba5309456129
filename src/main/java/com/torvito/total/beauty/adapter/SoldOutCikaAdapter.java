/*
 * Renders SubCard2 list entries as card rows with a picture, price with currency suffix, storage
 * count, name and a date range. An entry with an image gets white text over that image. An entry
 * without one gets a grey default background and grey text. showDelete turns the delete icon on or
 * off for every row at once, then redraws the list. Taps on the detail area and on the delete icon
 * go to a SubCardClickListener, and each is dropped when there is no listener or
 * NoDoubleClickUtils reports a double click.
 */
package com.torvito.total.beauty.adapter;

import android.content.Context;
import android.text.TextUtils;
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
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.UIUtils;

import java.util.List;

public class SoldOutCikaAdapter extends RecyclerView.Adapter<SoldOutCikaAdapter.ViewHolder> {
    private List<SubCard2.DataBean.DataListBean> dataList;
    /**
     * Used only to resolve colour resources while binding.
     */
    private Context context;
    /**
     * One flag for all rows. It is read only during binding, which is why showDelete has to redraw
     * the list.
     */
    private boolean isAblDelete;
    private SubCardClickListener subCardClickListener;

    public SoldOutCikaAdapter(Context context, List<SubCard2.DataBean.DataListBean> productInfoList, SubCardClickListener subCardClickListener) {
        this.context = context;
        this.dataList = productInfoList;
        // The listener may be null, and taps are then ignored.
        setOnItemClickListener(subCardClickListener);
    }

    @Override
    public SoldOutCikaAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cika_soldout, parent, false);
        SoldOutCikaAdapter.ViewHolder viewHolder = new SoldOutCikaAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull SoldOutCikaAdapter.ViewHolder holder, int position) {
        holder.setData(dataList.get(position), position);
    }

    @Override
    public int getItemCount() {

        return dataList == null ? 0 : dataList.size();
    }

    /**
     * Not static, so setData can read the adapter's context, isAblDelete and subCardClickListener.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        View View;
        @BindView(R.id.rl_detail)
        RelativeLayout rlDetail;
        @BindView(R.id.rl_content)
        RelativeLayout rlContent;
        @BindView(R.id.roundedImageView)
        ImageView roundedImageView;
        @BindView(R.id.tv_subcard_money)
        TextView tvSubcardMoney;
        @BindView(R.id.tv_subcard_storage)
        TextView tvSubcardStorage;
        @BindView(R.id.tv_subcard_name)
        TextView tvSubcardName;
        @BindView(R.id.tv_youxiaoqi)
        TextView tvYouxiaoqi;
        @BindView(R.id.ivDelete)
        ImageView ivDelete;

        ViewHolder(final View view) {
            super(view);
            View = view;
            ButterKnife.bind(this, view);
        }

        public void setData(SubCard2.DataBean.DataListBean bean, int position) {
            String sv_p_images2 = bean.getSv_p_images2();
            // Both branches set the picture and all four text colours. Holders are recycled, so if
            // one branch left something out, a reused row would keep the previous card's look.
            if (!TextUtils.isEmpty(sv_p_images2)) {
                UIUtils.setCikaImgPath(sv_p_images2, roundedImageView);
                tvSubcardMoney.setTextColor(context.getResources().getColor(R.color.white));
                tvSubcardName.setTextColor(context.getResources().getColor(R.color.white));
                tvYouxiaoqi.setTextColor(context.getResources().getColor(R.color.white));
                tvSubcardStorage.setTextColor(context.getResources().getColor(R.color.white));
            } else {
                roundedImageView.setImageResource(R.drawable.bg_grey_subcard);
                tvSubcardMoney.setTextColor(context.getResources().getColor(R.color.color_tv_time));
                tvSubcardName.setTextColor(context.getResources().getColor(R.color.color_tv_time));
                tvYouxiaoqi.setTextColor(context.getResources().getColor(R.color.color_tv_time));
                tvSubcardStorage.setTextColor(context.getResources().getColor(R.color.color_tv_time));
            }

            tvSubcardMoney.setText(Global.getDoubleMoney(bean.getSv_p_unitprice()) + Global.getResourceString(R.string.yuan));
            // The storage value is cast to int, so 12.0 shows as "12".
            tvSubcardStorage.setText(Global.getResourceString(R.string.repertory_) + " " + (int) bean.getSv_p_storage());
            tvSubcardName.setText(bean.getSv_p_name());

            String sv_dis_startdate = bean.getSv_dis_startdate();
            String sv_dis_enddate = bean.getSv_dis_enddate();
            // Up to the first ten characters of each date are shown; a null date shows as empty.
            sv_dis_startdate = sv_dis_startdate == null ? "" : sv_dis_startdate.substring(0, Math.min(10, sv_dis_startdate.length()));
            sv_dis_enddate = sv_dis_enddate == null ? "" : sv_dis_enddate.substring(0, Math.min(10, sv_dis_enddate.length()));
            // If both dates are null, only the label and "至" remain.
            tvYouxiaoqi.setText("活动时间: " + sv_dis_startdate + "至" + sv_dis_enddate);

            // INVISIBLE keeps the icon's space in the layout, so rows do not shift when delete
            // mode is toggled.
            ivDelete.setVisibility(isAblDelete ? View.VISIBLE : View.INVISIBLE);
            rlDetail.setOnClickListener(v -> {
                // The bean is captured when the row is bound, so the click reports the entry that
                // was shown.
                if (subCardClickListener != null && !NoDoubleClickUtils.isDoubleClick()) {
                    subCardClickListener.onItemClick(bean);
                }
            });
            ivDelete.setOnClickListener(v -> {
                if (subCardClickListener != null && !NoDoubleClickUtils.isDoubleClick()) {
                    // The position passed is the one captured when this row was last bound.
                    subCardClickListener.onClickDelete(bean, position);
                }
            });
        }
    }

    public void showDelete(boolean ablDelete) {
        isAblDelete = ablDelete;
        // Rebinds every row, because each row reads isAblDelete only in setData.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(SubCardClickListener subCardClickListener) {
        this.subCardClickListener = subCardClickListener;
    }

    /**
     * The click callback for a card row and for its delete icon.
     */
    public interface SubCardClickListener {
        void onItemClick(SubCard2.DataBean.DataListBean dataListBean);

        void onClickDelete(SubCard2.DataBean.DataListBean dataListBean, int postion);
    }
}
