/*
 * Lists service records in a RecyclerView, each row showing a picture, creation day, creator,
 * title and content, with edit and delete icons. onBindViewHolder reads the record at the row's
 * position and fills the views through UIUtils and DateUtil. It routes taps on the picture, edit
 * icon and delete icon to an OnServiceRecordListener. That listener is set through
 * setOnItemClickListener and must be in place before any of those views is tapped.
 */
package com.torvito.total.view.adapter;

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
import com.torvito.total.model.entity.ServiceRecord;
import com.torvito.total.myinterface.OnServiceRecordListener;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.view.widget.roundedImage.RoundedImageView;

import java.util.List;

/**
 * 服务记录 适配器
 */

public class ServiceRecordAdapter extends RecyclerView.Adapter<ServiceRecordAdapter.ViewHolder> {

    private List<ServiceRecord.DataBean.DataBeans> mList;
    private OnServiceRecordListener mOnItemClickListener;

    public ServiceRecordAdapter(List<ServiceRecord.DataBean.DataBeans> mList) {
        this.mList = mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.service_record_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ServiceRecord.DataBean.DataBeans dataBean = mList.get(position);
        UIUtils.setServiceRecordImg(dataBean.getPictureURL(), holder.civProductImg);
        // DateUtil.toDateDay turns the raw createTime into the day shown in the row.
        holder.tvCreateTime.setText(DateUtil.toDateDay(dataBean.getCreateTime()));
        holder.tvCreateBy.setText(dataBean.getCreateBy());
        holder.tvTitleName.setText(dataBean.getTitleName());
        holder.tvContent.setText(dataBean.getContent());

        // All three listeners receive the position captured at this bind, so the image, edit and
        // delete callbacks share one index into mList for the same row.
        holder.civProductImg.setOnClickListener(v -> mOnItemClickListener.onImageClick(v, position));
        holder.imgEdit.setOnClickListener(v -> mOnItemClickListener.onEditClick(v, position));
        holder.imgDelete.setOnClickListener(v -> mOnItemClickListener.onDeleteClick(v, position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound.
        return mList == null ? 0 : mList.size();
    }

    public void setOnItemClickListener(OnServiceRecordListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_createTime)
        TextView tvCreateTime;
        @BindView(R.id.tv_createBy)
        TextView tvCreateBy;
        @BindView(R.id.civ_product_img)
        RoundedImageView civProductImg;
        @BindView(R.id.tv_titleName)
        TextView tvTitleName;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.img_edit)
        ImageView imgEdit;
        @BindView(R.id.img_delete)
        ImageView imgDelete;
        @BindView(R.id.llyItem)
        LinearLayout llyItem;

        View view;

        ViewHolder(View view) {
            super(view);
            // The root row view is kept in the holder alongside the bound child views.
            this.view = view;
            ButterKnife.bind(this, view);
        }
    }
}
