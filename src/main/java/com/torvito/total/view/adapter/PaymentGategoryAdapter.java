/*
 * A list adapter for payment categories whose first row is always a fixed custom-category entry,
 * with the data rows after it. Data row n shows element n-1 of the list. getView marks one row as
 * selected with a tick icon and orange text. That row is the one set with setItem when it is not
 * -1; otherwise it is every element whose category id equals the id set with setClassId. Taps on
 * the first row call onAddCategoryClick, and taps on a data row call onItemClick with its element
 * and row position.
 */
package com.torvito.total.view.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvito.total.R;
import com.torvito.total.model.entity.PaymentGategoryBean;

import java.util.List;

public class PaymentGategoryAdapter extends BaseAdapter {
    private List<PaymentGategoryBean.DataListBean> paymentCategories;
    private OnItemClickListener onItemClickListener;
    /**
     * Row index chosen with setItem, where -1 means none; while it is -1, classId alone decides
     * the highlight.
     */
    private int position = -1;
    /**
     * Category id to highlight; it stays 0 until setClassId is called.
     */
    private int classId;

    public void setList(List<PaymentGategoryBean.DataListBean> paymentCategories) {
        this.paymentCategories = paymentCategories;
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public int getCount() {
        // One extra row for the leading custom entry, so 3 categories give 4 rows, and a null list
        // still gives the single custom row.
        return paymentCategories != null ? paymentCategories.size() + 1 : 1;
    }

    @Override
    public Object getItem(int position) {
        return paymentCategories.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflates and caches the two views only for a fresh row; a recycled row reuses the holder
        // stored in its tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_payment_gategories, parent, false);
            holder = new ViewHolder();
            holder.img = (ImageView) convertView.findViewById(R.id.iv_category);
            holder.name = (TextView) convertView.findViewById(R.id.tv_category_name);
            convertView.setTag(holder);
        } else {
            holder = (PaymentGategoryAdapter.ViewHolder) convertView.getTag();
        }

        // Row 0 is never backed by list data; it is the fixed custom-category entry.
        if (position == 0) {
            holder.img.setImageResource(R.mipmap.ic_xinzeng_zhichu);
            // A recycled view may still carry the orange colour from a selected data row, so the
            // colour is reset here.
            holder.name.setTextColor(Color.parseColor("#000000"));
            holder.name.setText("自定义");
            convertView.setOnClickListener(view -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onAddCategoryClick();
                }
            });
        } else {
            // Data rows are shifted by the custom row, so row 1 reads element 0.
            PaymentGategoryBean.DataListBean bean = paymentCategories.get(position - 1);
            if (classId == bean.getEcategoryid()) {
                holder.img.setImageResource(R.mipmap.ic_duigou);
                holder.name.setTextColor(Color.parseColor("#ffa200"));
            } else {
                holder.img.setImageResource(R.mipmap.ic_zhongleitu);
                holder.name.setTextColor(Color.parseColor("#000000"));
            }
            // An explicit row selection overrides the classId match. It is compared with the
            // adapter row, not the list index, so setItem(2) highlights element 1.
            if (this.position != -1) {
                if (this.position == position) {
                    holder.img.setImageResource(R.mipmap.ic_duigou);
                    holder.name.setTextColor(Color.parseColor("#ffa200"));
                } else {
                    holder.img.setImageResource(R.mipmap.ic_zhongleitu);
                    holder.name.setTextColor(Color.parseColor("#000000"));
                }
            }

            if (bean.getEcategoryname() != null)
                holder.name.setText(bean.getEcategoryname());

            // The position passed back is the adapter row, one more than the element's list index.
            convertView.setOnClickListener(view -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(bean, position);
                }
            });
        }

        return convertView;
    }

    private class ViewHolder {
        private ImageView img;
        private TextView name;

    }

    public interface OnItemClickListener {
        void onItemClick(PaymentGategoryBean.DataListBean dataListBean, int position);

        void onAddCategoryClick();

    }

    /**
     * Stores the selected row for the next getView pass; nothing here refreshes the list, so the
     * caller must trigger a redraw.
     */
    public void setItem(int position) {
        this.position = position;
    }

    /**
     * Like setItem, this takes effect only when rows are next drawn.
     */
    public void setClassId(int classId) {
        this.classId = classId;
    }
}
