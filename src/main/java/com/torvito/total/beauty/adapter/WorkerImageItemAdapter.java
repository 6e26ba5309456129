/*
 * Shows a horizontal strip of employees, with a photo, name, optional staff number and gender
 * icon. Each bind sets the visibility of the gender icon and the number, so rows recycled from
 * another employee never keep stale views. A tap on the photo area sends the position to an
 * OnItemClickListener that must already be set.
 */
package com.torvito.total.beauty.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.entity.GroupEmployeeBean;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.utils.UIUtils;

import java.util.List;

public class WorkerImageItemAdapter extends RecyclerView.Adapter<WorkerImageItemAdapter.ViewHolder> {

    /**
     * Kept by reference. A null list gives zero items.
     */
    private List<GroupEmployeeBean.ValuesBean.EmplistBean> mList;
    private OnItemClickListener mOnItemClickListener;

    //用来传输数据给适配器的
    public WorkerImageItemAdapter(List<GroupEmployeeBean.ValuesBean.EmplistBean> list) {
        mList = list;
    }

    public ViewHolder onCreateViewHolder(ViewGroup parent, int wiewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_worker_image_item, parent, false);
        ViewHolder viewHolder = new WorkerImageItemAdapter.ViewHolder(view);
        return viewHolder;
    }

    //绑定每一个子项的数据
    public void onBindViewHolder(ViewHolder holder, int position) {
        GroupEmployeeBean.ValuesBean.EmplistBean fruit = mList.get(position);
        // getGender must not return null here, because equals is called on it. "男" shows the male
        // icon, "女" shows the female icon, and any other value hides the icon.
        if (fruit.getGender().equals("男")) {
            // Visibility is set again because a recycled holder may have been GONE.
            holder.imgSex.setVisibility(View.VISIBLE);
            holder.imgSex.setImageResource(R.mipmap.ic_member_male);
        } else if (fruit.getGender().equals("女")) {
            holder.imgSex.setVisibility(View.VISIBLE);
            holder.imgSex.setImageResource(R.mipmap.ic_member_female);
        } else {
            holder.imgSex.setVisibility(View.GONE);
        }
        holder.tvName.setText(fruit.getSv_employee_name());
        // A null or empty number hides the view. Otherwise it shows "工号  " followed by the number.
        if (!TextUtils.isEmpty(fruit.getSv_emp_no())) {
            String no = "工号  " + fruit.getSv_emp_no();
            holder.tvNumber.setText(no);
            holder.tvNumber.setVisibility(View.VISIBLE);
        } else {
            holder.tvNumber.setVisibility(View.GONE);
        }

        UIUtils.setBeautyHeadImg(fruit.getSv_employee_photo(), holder.civProductImg);

        // mOnItemClickListener is not null-checked, so it must be set before a tap.
        holder.rlyCiv.setOnClickListener(v -> mOnItemClickListener.onItemClick(v, position));
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    //内部类 用于缓存子项的
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.civ_product_img)
        ImageView civProductImg;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.img_sex)
        ImageView imgSex;
        @BindView(R.id.rly_civ)
        RelativeLayout rlyCiv;
        /**
         * Holds the row's root view.
         */
        View view;

        ViewHolder(final View view) {
            super(view);
            this.view = view;
            ButterKnife.bind(this, view);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
}
