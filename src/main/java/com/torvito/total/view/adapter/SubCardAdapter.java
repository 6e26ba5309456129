/*
 * Lists sub card items in a RecyclerView whose rows carry a swipe menu. onBindViewHolder hands
 * each DataListBean to ViewHolder.setData. setData picks the image and text colours, fills price,
 * storage, name and the date range, shows either a state label or the recharge icon, and attaches
 * four click handlers. The handlers forward to the SubCardClickListener held by the adapter, so
 * the host decides what detail, recharge and the swipe actions do. Each handler checks the
 * listener for null and ignores the click when NoDoubleClickUtils.isDoubleClick returns true.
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

public class SubCardAdapter extends RecyclerView.Adapter<SubCardAdapter.ViewHolder> {
    /**
     * Used in setData to resolve colour resources for the text views.
     */
    private Context context;
    private List<SubCard2.DataBean.DataListBean> dataList;

    private SubCardClickListener subCardClickListener;

    /**
     * The listener is stored through setOnItemClickListener. The click handlers read that field
     * when clicked, so a later call to the setter changes the target for rows already bound too.
     */
    public SubCardAdapter(Context context, List<SubCard2.DataBean.DataListBean> dataList, SubCardClickListener subCardClickListener) {
        this.context = context;
        this.dataList = dataList;
        this.setOnItemClickListener(subCardClickListener);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sub_card, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.setData(dataList.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than failing.
        return dataList == null ? 0 : dataList.size();
    }


    public void setOnItemClickListener(SubCardClickListener itemClickLitener) {
        this.subCardClickListener = itemClickLitener;
    }

    /**
     * Callbacks the host implements; each receives the bean of the row that was tapped.
     * onClickXiajia also receives the position the row had when it was last bound.
     */
    public interface SubCardClickListener {
        /**
         * item 点击事件
         *
         * @param bean 数据
         */
        void onItemClick(SubCard2.DataBean.DataListBean bean);

        /**
         * 充值
         *
         * @param bean 数据
         */
        void onClickRecharge(SubCard2.DataBean.DataListBean bean);

        /**
         * 下架
         *
         * @param bean 数据
         */
        void onClickXiajia(SubCard2.DataBean.DataListBean bean, int position);

    }

    class ViewHolder extends RecyclerView.ViewHolder {
        View View;


        private SubCard2.DataBean.DataListBean dataListBean;
        private int position;


        @BindView(R.id.swipeMenuLayout)
        SwipeMenuLayout swipeMenuLayout;
        @BindView(R.id.rl_detail)
        RelativeLayout rlDetail;
        @BindView(R.id.round_iv)
        ImageView roundIv;
        @BindView(R.id.rl_content)
        RelativeLayout rlContent;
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
        @BindView(R.id.tv_subcard_state)
        TextView tvSubcardState;

        ViewHolder(View view) {
            super(view);
            View = view;
            ButterKnife.bind(this, view);
        }

        /**
         * Runs on every bind. Colours, visibility and listeners are set in both branches, so each
         * bind overwrites whatever a recycled row showed before.
         */
        public void setData(SubCard2.DataBean.DataListBean dataList, int position) {
            this.dataListBean = dataList;
            this.position = position;

            String sv_p_images2 = dataList.getSv_p_images2();
            // With a non-empty image path, the picture is loaded into roundIv and the four texts
            // turn white. Otherwise roundIv shows a grey drawable and the texts take
            // color_tv_time.
            if (!TextUtils.isEmpty(sv_p_images2)) {
                UIUtils.setSubrcardImgPath(sv_p_images2, roundIv);

                tvSubcardMoney.setTextColor(context.getResources().getColor(R.color.white));
                tvSubcardName.setTextColor(context.getResources().getColor(R.color.white));
                tvYouxiaoqi.setTextColor(context.getResources().getColor(R.color.white));
                tvSubcardStorage.setTextColor(context.getResources().getColor(R.color.white));

            } else {
                roundIv.setImageResource(R.drawable.bg_grey_subcard);

                tvSubcardMoney.setTextColor(context.getResources().getColor(R.color.color_tv_time));
                tvSubcardName.setTextColor(context.getResources().getColor(R.color.color_tv_time));
                tvYouxiaoqi.setTextColor(context.getResources().getColor(R.color.color_tv_time));
                tvSubcardStorage.setTextColor(context.getResources().getColor(R.color.color_tv_time));


            }
            //直接显示时填充金额
            tvSubcardMoney.setText(Global.getDoubleMoney(dataList.getSv_p_unitprice()) + " 元");

            // Storage is cast to int, dropping any fraction: 12.7 shows as 12.
            tvSubcardStorage.setText(Global.getResourceString(R.string.repertory_) + " " + (int) dataList.getSv_p_storage());
            tvSubcardName.setText(dataList.getSv_p_name());

            String startTimeStr = dataList.getSv_dis_startdate();
            String endTimeStr = dataList.getSv_dis_enddate();
            // Takes up to the first 10 characters of each date; a null date shows as empty.
            startTimeStr = startTimeStr == null ? "" : startTimeStr.substring(0, Math.min(10, startTimeStr.length()));
            endTimeStr = endTimeStr == null ? "" : endTimeStr.substring(0, Math.min(10, endTimeStr.length()));
            // A null date leaves its side of the range empty; if both are null, only the label and
            // the separator remain.
            tvYouxiaoqi.setText("活动时间: " + startTimeStr + "至" + endTimeStr);

            // Status -3 shows the state label and hides the recharge icon; any other status does
            // the reverse. The recharge button in the swipe menu stays as it is in both cases.
            if (dataList.getSv_p_status() == -3) {
                tvSubcardState.setVisibility(View.VISIBLE);
                ivRecharge.setVisibility(View.GONE);

            } else {
                tvSubcardState.setVisibility(View.GONE);
                ivRecharge.setVisibility(View.VISIBLE);

            }


            //充值详情显示
            rlDetail.setOnClickListener(view -> {
                if (subCardClickListener != null && !NoDoubleClickUtils.isDoubleClick()) {
                    subCardClickListener.onItemClick(dataList);
                }
            });

            //直接充值显示
            ivRecharge.setOnClickListener(view -> {
                if (subCardClickListener != null && !NoDoubleClickUtils.isDoubleClick()) {
                    subCardClickListener.onClickRecharge(dataList);
                }
            });

            //下拉显示充值
            btnRecharge.setOnClickListener(view -> {
                if (subCardClickListener != null && !NoDoubleClickUtils.isDoubleClick()) {
                    subCardClickListener.onClickRecharge(dataList);
                    swipeMenuLayout.quickClose();
                }
            });

            //下拉显示下架
            btnXiajia.setOnClickListener(view -> {
                if (subCardClickListener != null && !NoDoubleClickUtils.isDoubleClick()) {
                    subCardClickListener.onClickXiajia(dataList, position);
                    swipeMenuLayout.quickClose();
                }
            });

        }
    }

}
