/*
 * Lists a member's sub-cards as RecyclerView rows, one per MemberSubcard.DataBean, and reports a
 * tapped row to a SubCardClickListener. Rows use the item_member_subcard layout, and
 * onBindViewHolder hands the record at each position to the holder's setData. setData chooses
 * between a loaded card image with white text and a grey placeholder with grey text. It then fills
 * price, name and the buy_date text and sets the row's click handler. The caller's list is kept by
 * reference and read on every count and bind.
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
import com.torvito.total.model.entity.member.MemberSubcard;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.UIUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class MemberSubCardAdapter2 extends RecyclerView.Adapter<MemberSubCardAdapter2.ViewHolder> {


    private Context context;
    /**
     * May be null, in which case getItemCount reports zero rows.
     */
    private List<MemberSubcard.DataBean> beanValues;

    private SubCardClickListener subCardClickListener;

    public MemberSubCardAdapter2(Context context, List<MemberSubcard.DataBean> beans, SubCardClickListener subCardClickListener) {
        this.context = context;
        this.beanValues = beans;
        // A null listener is accepted, and row clicks are then ignored until one is set.
        setOnItemClickListener(subCardClickListener);
    }

    @NonNull
    @Override
    public MemberSubCardAdapter2.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_member_subcard, parent, false);
        MemberSubCardAdapter2.ViewHolder viewHolder = new MemberSubCardAdapter2.ViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MemberSubCardAdapter2.ViewHolder holder, int position) {

        // position indexes straight into beanValues, so it must match the list the count was taken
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
        void onItemClick(MemberSubcard.DataBean bean);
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
        private MemberSubcard.DataBean valuesBean;

        ViewHolder(View view) {
            super(view);
            View = view;
            ButterKnife.bind(this, view);
        }


        /**
         * When no image code is present, the grey placeholder image and grey text colours are
         * shown.
         */
        public void setData(MemberSubcard.DataBean valuesBean, int position) {
            this.valuesBean = valuesBean;
            this.position = position;
            String imageString = valuesBean.getSv_p_images();
            // Defaults are applied on every bind before the image check, so a reused holder drops
            // any image and white text left from an earlier card.
            roundedImageView.setImageResource(R.drawable.bg_grey_subcard);
            tvSubcardMoney.setTextColor(context.getResources().getColor(R.color.color_tv_time));
            tvSubcardName.setTextColor(context.getResources().getColor(R.color.color_tv_time));
            tvYouxiaoqi.setTextColor(context.getResources().getColor(R.color.color_tv_time));
            // Parsing is skipped for null, empty or empty-JSON-object text, because only a JSON
            // array can be read as a List of ImagesBean. Other non-array text makes Gson throw.
            if (!TextUtils.isEmpty(imageString) && !imageString.equals("{}")) {
                List<ImagesBean> mImages = new Gson().fromJson(imageString, new TypeToken<List<ImagesBean>>() {
                }.getType());
                if (mImages != null && mImages.size() > 0) {
                    // Only the first entry's code decides the look; any further images are
                    // ignored.
                    String svPImages = mImages.get(0).code;
                    if (!TextUtils.isEmpty(svPImages)) {
                        // A non-empty code passes to UIUtils.setSubrcardImgPath with the image
                        // view, and all three texts turn white.
                        UIUtils.setSubrcardImgPath(svPImages,roundedImageView);
                        tvSubcardMoney.setTextColor(context.getResources().getColor(R.color.white));
                        tvSubcardName.setTextColor(context.getResources().getColor(R.color.white));
                        tvYouxiaoqi.setTextColor(context.getResources().getColor(R.color.white));
                    } else {
                        // An empty first code ends with the same grey placeholder and colours as
                        // when no image list is found.
                        roundedImageView.setImageResource(R.drawable.bg_grey_subcard);
                        tvSubcardMoney.setTextColor(context.getResources().getColor(R.color.color_tv_time));
                        tvSubcardName.setTextColor(context.getResources().getColor(R.color.color_tv_time));
                        tvYouxiaoqi.setTextColor(context.getResources().getColor(R.color.color_tv_time));
                    }
                }
            }
            // The amount goes through Global.getDoubleMoney and gets a fixed unit suffix.
            tvSubcardMoney.setText(Global.getDoubleMoney(valuesBean.getSv_p_unitprice()) + " 元");
            tvSubcardName.setText(valuesBean.getSv_p_name());
            if (!TextUtils.isEmpty(valuesBean.getBuy_date())) {
                String buy_date = valuesBean.getBuy_date();
                // Values longer than 19 characters are cut to their first 19. A 25-character value
                // drops its last 6, while a 19-character value is shown unchanged.
                if (buy_date.length() > 19) {
                    tvYouxiaoqi.setText("充次时间: " + buy_date.substring(0, 19));
                } else {
                    tvYouxiaoqi.setText("充次时间: " + buy_date);
                }

            } else {
                // An empty or null buy_date clears the text, so a reused row shows no earlier
                // date.
                tvYouxiaoqi.setText("");
            }
            // Rebinding replaces the row's listener with one capturing the current record. The
            // adapter's listener is looked up only when the row is tapped, and the tap is skipped
            // when it is null or NoDoubleClickUtils.isDoubleClick() returns true.
            rlContent.setOnClickListener(v -> {
                if (subCardClickListener != null&& !NoDoubleClickUtils.isDoubleClick())
                    subCardClickListener.onItemClick(valuesBean);
            });
        }
    }
}
