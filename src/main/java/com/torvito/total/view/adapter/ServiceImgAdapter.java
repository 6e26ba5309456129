/*
 * Loads each ImageBean's code into a 100×100 thumbnail with Picasso in RGB_565, which uses two
 * bytes per pixel instead of four. An entry with an empty code is drawn as the add icon with its
 * delete button hidden. Any other entry is turned into a full URL and shows the meiye image while
 * loading and on error. Taps on the thumbnail and on the delete button both report the row's
 * current position to one ServiceImgListener. The caller then changes the list and notifies.
 */
package com.torvito.total.view.adapter;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.torvito.total.R;
import com.torvito.total.model.entity.ImageBean;
import com.torvito.total.myinterface.ServiceImgListener;

import java.util.List;

/**
 * 服务记录的图片（横向一排缩略图）：code 为空的一项是末尾的"+"添加位，不显示删除按钮；
 * 其余显示图片和删除按钮。点击交给 ServiceImgListener.onItemClick，删除按钮交给 onDeleteClick。
 */
public class ServiceImgAdapter extends RecyclerView.Adapter<ServiceImgAdapter.ViewHolder> {

    /**
     * 图片服务器，code 不带 http 时拼在前面（与查看大图的 ShowServiceImagesDialog 相同）
     */
    private static final String IMG_HOST = "https://res.shop.example";
    /**
     * Held by reference. The caller adds or removes images in this list and then notifies.
     */
    private List<ImageBean> mList;
    private ServiceImgListener mOnItemClickListener;

    public ServiceImgAdapter(List<ImageBean> list) {
        this.mList = list;
    }

    public void setOnItemClickListener(ServiceImgListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_good_img_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String code = mList.get(position).getCode();
        if (TextUtils.isEmpty(code)) {
            // Delete visibility is set in both branches because holders are recycled between the
            // add slot and real images.
            holder.ivDelete.setVisibility(View.GONE);
            Picasso.with(holder.ivImg.getContext()).load(R.mipmap.ic_add_show).resize(100, 100)
                    .config(Bitmap.Config.RGB_565).into(holder.ivImg);
        } else {
            holder.ivDelete.setVisibility(View.VISIBLE);
            // A code containing "http" anywhere is used as it is. Any other code is treated as a
            // path and appended to IMG_HOST.
            String url = code.contains("http") ? code : IMG_HOST + code;
            Picasso.with(holder.ivImg.getContext()).load(url).placeholder(R.mipmap.meiye).error(R.mipmap.meiye)
                    .resize(100, 100).config(Bitmap.Config.RGB_565).into(holder.ivImg);
        }
        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            // Taps on a row with no adapter position, such as one being removed, are skipped so
            // the listener never receives -1.
            if (mOnItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                mOnItemClickListener.onItemClick(v, pos);
            }
        });
        holder.ivDelete.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (mOnItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                mOnItemClickListener.onDeleteClick(v, pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImg;
        ImageView ivDelete;

        ViewHolder(View view) {
            super(view);
            ivImg = view.findViewById(R.id.iv_good_img);
            ivDelete = view.findViewById(R.id.iv_delete);
        }
    }
}
