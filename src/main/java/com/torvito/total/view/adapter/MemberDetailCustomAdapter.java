/*
 * Shows a member's custom fields as name and value pairs, one DataBean per row. onBindViewHolder
 * passes the bean at each position to the holder's setDatas, which copies the field name and value
 * into two text views and logs both.
 */
package com.torvito.total.view.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.entity.member.MemberCustomBean2;

import java.util.List;

public class MemberDetailCustomAdapter extends RecyclerView.Adapter<MemberDetailCustomAdapter.ViewHolder> {

    private List<MemberCustomBean2.DataBean> beanValues;

    public MemberDetailCustomAdapter(List<MemberCustomBean2.DataBean> values) {
        beanValues = values;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_member_detail_custom, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.setDatas(beanValues.get(position), position);
    }


    @Override
    public int getItemCount() {
        // A null list is treated as empty, giving zero rows.
        return beanValues == null ? 0 : beanValues.size();
    }


    /**
     * Returns the adapter's own list reference, so changes made to it show up in later binds.
     */
    public List<MemberCustomBean2.DataBean> getDatas() {
        return beanValues;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_word)
        TextView tvWord;
        @BindView(R.id.tv_field)
        TextView tvField;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void setDatas(MemberCustomBean2.DataBean bean, int position) {
            tvWord.setText(bean.getSv_field_name());
            tvField.setText(bean.getSv_field_value());
            // Writes each bound pair to the info log, once per bind.
            Log.i("ddd", "setDatas: "+bean.getSv_field_name()+"   "+bean.getSv_field_value());
        }

    }


}
