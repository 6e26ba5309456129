/*
 * Shows message texts in a RecyclerView. Each row has a select control that passes its message
 * bean to a listener. The holder is an inner class, so the select click reads the adapter's
 * current listener when the tap happens. A listener set later with setOnItemClickListener
 * therefore also reaches rows that were already bound.
 */
package com.torvito.total.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.entity.member.MessageBean2;

import java.util.List;

public class MessageContentAdapter extends RecyclerView.Adapter<MessageContentAdapter.ViewHolder> {

    private List<MessageBean2.DataBean> beanValues;

    private OnClickListener clickListener;

    /**
     * Keeps the list by reference and registers the listener through the public setter.
     */
    public MessageContentAdapter(List<MessageBean2.DataBean> dataDatas, OnClickListener cl) {
        this.beanValues = dataDatas;
        setOnItemClickListener(cl);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_message_content
                , viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.setData(beanValues.get(position), position);

    }

    @Override
    public int getItemCount() {
        return beanValues == null ? 0 : beanValues.size();
    }

    /**
     * Swaps the list only, so the caller must trigger a notify call before the rows change.
     */
    public void setData(List<MessageBean2.DataBean> dataValues) {
        this.beanValues = dataValues;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_message)
        TextView tvMessage;
        @BindView(R.id.tv_select_msg)
        TextView tvSelectMsg;

        View view;
        private MessageBean2.DataBean valuesBean;
        private int position;

        ViewHolder(View view) {
            super(view);
            this.view = view;
            ButterKnife.bind(this, view);

        }

        public void setData(MessageBean2.DataBean valuesBean, int position) {
            this.valuesBean = valuesBean;
            this.position = position;
            tvMessage.setText(valuesBean.getSms_mes_text());
            // The anonymous listener captures this bind's bean. Rebinding a recycled row installs
            // a new listener with the new bean, and nothing is sent while no listener is set.
            tvSelectMsg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null)
                        clickListener.onSelectListener(valuesBean);
                }
            });
        }
    }

    public interface OnClickListener {
        void onSelectListener(MessageBean2.DataBean dataBean);
    }

    public void setOnItemClickListener(OnClickListener cl) {
        this.clickListener = cl;
    }

}
