/*
 * Lists sub-cards in a RecyclerView, one swipeable row per DataListBean, showing an image, price,
 * stock, name and an active date range. onBindViewHolder passes the bean and position to the
 * holder's setData, which fills the views and attaches click handlers that forward to the
 * adapter's SubCardClickListener. Tapping the detail area reports the bean, and the recharge icon
 * and recharge button call onClickRecharge. The xiajia button calls onClickDelete with the bean
 * and position, and both buttons then close the swipe menu. The context passed in supplies the
 * text colors.
 */
package com.torvito.total.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.List;

public class SubCardXiajiaAdapter extends RecyclerView.Adapter<SubCardXiajiaAdapter.ViewHolder> {
    /**
     * Used only to resolve colors in setData, so it must be non-null before any row binds.
     */
    private Context context;
    private List<SubCard2.DataBean.DataListBean> dataList;

    private SubCardClickListener subCardClickListener;

    /**
     * The listener may be null, because each click handler checks it before calling.
     */
    public SubCardXiajiaAdapter(Context context, List<SubCard2.DataBean.DataListBean> dataList, SubCardXiajiaAdapter.SubCardClickListener subCardClickListener) {
        this.context = context;
        this.dataList = dataList;
        setOnItemClickListener(subCardClickListener);
    }

    @NonNull
    @Override
    public SubCardXiajiaAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sub_card_xiajia, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SubCardXiajiaAdapter.ViewHolder holder, final int position) {
        holder.setData(dataList.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder never reads it.
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * Click handlers read this field when clicked, so replacing it affects rows already bound.
     */
    public void setOnItemClickListener(SubCardXiajiaAdapter.SubCardClickListener subCardClickListener) {
        this.subCardClickListener = subCardClickListener;
    }

    public interface SubCardClickListener {
        void onItemClick(SubCard2.DataBean.DataListBean itemBean);

        void onClickRecharge();

        /**
         * position is the adapter position at the time of the row's last bind.
         */
        void onClickDelete(SubCard2.DataBean.DataListBean itemBean, int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        View View;
        @BindView(R.id.swipeMenuLayout)
        SwipeMenuLayout swipeMenuLayout;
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
        @BindView(R.id.ivRecharge)
        ImageView ivRecharge;
        @BindView(R.id.btn_recharge)
        Button btnRecharge;
        @BindView(R.id.btn_xiajia)
        Button btnXiajia;

        /**
         * Holds the bean and position from the last setData call.
         */
        private SubCard2.DataBean.DataListBean dataListBean;
        private int position;

        ViewHolder(View view) {
            super(view);
            View = view;
            ButterKnife.bind(this, view);
        }

        public void setData(SubCard2.DataBean.DataListBean dataListBean, int position) {
            this.dataListBean = dataListBean;
            this.position = position;
            String sv_p_images2 = dataListBean.getSv_p_images2();
            // A row with an image path gets that image and white text; a row without one gets the
            // grey card drawable and color_tv_time text, so recycled rows never keep the other
            // case's colors.
            if (!TextUtils.isEmpty(sv_p_images2)) {
                UIUtils.setSubrcardImgPath(sv_p_images2, roundedImageView);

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
            tvSubcardMoney.setText(Global.getDoubleMoney(dataListBean.getSv_p_unitprice()) + " 元");
            // The stock value is cast to int, which drops any fraction; for example, 3.7 shows as
            // 3.
            tvSubcardStorage.setText(Global.getResourceString(R.string.repertory_) + " " + (int) dataListBean.getSv_p_storage());
            tvSubcardName.setText(dataListBean.getSv_p_name());
            // Both dates must be non-null and at least 10 characters long, since only their first
            // 10 characters are shown and substring throws on shorter strings.
            String strStartTime = dataListBean.getSv_dis_startdate();
            String strEndTime = dataListBean.getSv_dis_enddate();
            tvYouxiaoqi.setText("活动时间: " + strStartTime.substring(0, 10) + "至" + strEndTime.substring(0, 10));

            // Every handler drops the click when no listener is set or
            // NoDoubleClickUtils.isDoubleClick reports a repeat.
            rlDetail.setOnClickListener(v -> {
                if (subCardClickListener != null && !NoDoubleClickUtils.isDoubleClick())
                    subCardClickListener.onItemClick(dataListBean);
            });
            ivRecharge.setOnClickListener(v -> {
                if (subCardClickListener != null && !NoDoubleClickUtils.isDoubleClick())
                    subCardClickListener.onClickRecharge();
            });
            // Unlike ivRecharge, this button also closes the swipe menu, but only when the
            // callback actually ran.
            btnRecharge.setOnClickListener(v -> {
                if (subCardClickListener != null && !NoDoubleClickUtils.isDoubleClick()) {
                    subCardClickListener.onClickRecharge();
                    swipeMenuLayout.quickClose();
                }
            });

            // The swipe menu closes after onClickDelete returns, within the same click.
            btnXiajia.setOnClickListener(v -> {
                if (subCardClickListener != null && !NoDoubleClickUtils.isDoubleClick()) {
                    subCardClickListener.onClickDelete(dataListBean, position);
                    swipeMenuLayout.quickClose();
                }
            });
        }
    }
}
