/*
 * Shows a member's sub-cards as RecyclerView rows in the item_member_subcard layout, one row per
 * MemberSubcardBean.ValuesBean. onCreateViewHolder inflates a row and the holder binds its views.
 * onBindViewHolder then passes the record at that position to setData, which picks the card image
 * and text colours, fills price, name and date, and wires the row click. Clicks reach the single
 * SubCardClickListener held by the adapter, which setOnItemClickListener can replace at any time.
 */
package com.torvito.total.view.adapter;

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
import com.torvito.total.model.entity.ImagesBean;
import com.torvito.total.model.entity.MemberSubcardBean;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.UIUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class MemberSubCardAdapter extends RecyclerView.Adapter<MemberSubCardAdapter.ViewHolder> {


    private Context context;
    /**
     * Held by reference and may be null, in which case getItemCount reports zero rows.
     */
    private List<MemberSubcardBean.ValuesBean> beanValues;

    private SubCardClickListener subCardClickListener;

    public MemberSubCardAdapter(Context context, List<MemberSubcardBean.ValuesBean> beans, SubCardClickListener subCardClickListener) {
        this.context = context;
        this.beanValues = beans;
        setOnItemClickListener(subCardClickListener);
    }

    @NonNull
    @Override
    public MemberSubCardAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_member_subcard, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MemberSubCardAdapter.ViewHolder holder, int position) {

        // position indexes straight into beanValues, so it must match the list the count came
        // from.
        holder.setData(beanValues.get(position),position);

    }


    @Override
    public int getItemCount() {
        return beanValues == null ? 0 : beanValues.size();
    }




    public void setOnItemClickListener(SubCardClickListener subCardClickListener) {
        this.subCardClickListener = subCardClickListener;
    }

    public interface SubCardClickListener {
        void onItemClick(MemberSubcardBean.ValuesBean bean);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.roundedImageView)
        ImageView roundedImageView;
        @BindView(R.id.tv_subcard_money)
        TextView tvSubcardMoney;
        @BindView(R.id.tv_subcard_name)
        TextView tvSubcardName;
        @BindView(R.id.tv_youxiaoqi)
        TextView tvYouxiaoqi;
        @BindView(R.id.rl_content)
        RelativeLayout rlContent;
        View View;
        private int position;
        private MemberSubcardBean.ValuesBean valuesBean;

        ViewHolder(View view) {
            super(view);
            View = view;
            ButterKnife.bind(this, view);
        }


        /**
         * The placeholder image and grey colours are set first and replaced when a usable image
         * is found, so a recycled holder never keeps the previous card's image and colours.
         */
        public void setData(MemberSubcardBean.ValuesBean valuesBean, int position) {
            this.valuesBean = valuesBean;
            this.position = position;
            roundedImageView.setImageResource(R.drawable.bg_grey_subcard);
            tvSubcardMoney.setTextColor(context.getResources().getColor(R.color.color_tv_time));
            tvSubcardName.setTextColor(context.getResources().getColor(R.color.color_tv_time));
            tvYouxiaoqi.setTextColor(context.getResources().getColor(R.color.color_tv_time));
            // A null or empty value, or the empty JSON object text, skips parsing and leaves the
            // placeholder look set above.
            String imageString = valuesBean.getSv_p_images();
            if (!TextUtils.isEmpty(imageString) && !imageString.equals("{}")) {
                // The text is read as a JSON array of ImagesBean. An empty JSON object is excluded
                // above because it is not an array, and any other text that is not a JSON array
                // makes Gson throw.
                List<ImagesBean> mImages = new Gson().fromJson(imageString, new TypeToken<List<ImagesBean>>() {
                }.getType());
                if (mImages != null && mImages.size() > 0) {
                    // Only the first image's code is used; any later entries are ignored.
                    String svPImages = mImages.get(0).code;
                    if (!TextUtils.isEmpty(svPImages)) {
                        // With a non-empty code, the image is set through
                        // UIUtils.setSubrcardImgPath and all three texts switch to white.
                        UIUtils.setSubrcardImgPath(svPImages,roundedImageView);
                        tvSubcardMoney.setTextColor(context.getResources().getColor(R.color.white));
                        tvSubcardName.setTextColor(context.getResources().getColor(R.color.white));
                        tvYouxiaoqi.setTextColor(context.getResources().getColor(R.color.white));
                    } else {
                        // An empty first code gives the same placeholder and grey colours as an
                        // empty or unparsed image list.
                        roundedImageView.setImageResource(R.drawable.bg_grey_subcard);
                        tvSubcardMoney.setTextColor(context.getResources().getColor(R.color.color_tv_time));
                        tvSubcardName.setTextColor(context.getResources().getColor(R.color.color_tv_time));
                        tvYouxiaoqi.setTextColor(context.getResources().getColor(R.color.color_tv_time));
                    }
                }
            }
            // The price is formatted by Global.getDoubleMoney and followed by a fixed unit suffix.
            tvSubcardMoney.setText(Global.getDoubleMoney(valuesBean.getSv_p_unitprice()) + " 元");
            tvSubcardName.setText(valuesBean.getSv_p_name());
            if (!TextUtils.isEmpty(valuesBean.getBuy_date())) {
                String buy_date = valuesBean.getBuy_date();
                // Longer values keep only their first 19 characters. For example, a 23-character
                // value loses its last 4, while a 16-character value is shown whole.
                if (buy_date.length() > 19) {
                    tvYouxiaoqi.setText("充次时间: " + buy_date.substring(0, 19));
                } else {
                    tvYouxiaoqi.setText("充次时间: " + buy_date);
                }

            } else {
                // Clearing the text keeps a reused holder from showing an earlier card's date when
                // buy_date is null or empty.
                tvYouxiaoqi.setText("");
            }
            // A new listener is set on every bind and captures this bind's record. The adapter's
            // listener is read at click time, and a click is dropped when that listener is null or
            // NoDoubleClickUtils.isDoubleClick() reports true.
            rlContent.setOnClickListener(v -> {
                if (subCardClickListener != null&& !NoDoubleClickUtils.isDoubleClick())
                    subCardClickListener.onItemClick(valuesBean);
            });
        }
    }
}
