/*
 * Renders each label from the given list as an item_key_board6 cell, writing the label into tv_key
 * on bind with no per-key styling. One click handler per holder, attached at creation, forwards
 * the view, the holder and its current adapter position to the listener held at click time, and
 * ignores clicks while none is set.
 */
package com.torvito.total.utils.keyboard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;

import java.util.List;

public class Keyboard6Adapter extends RecyclerView.Adapter<Keyboard6Adapter.KeyboardHolder> {

    private Context context;
    private List<String> datas;
    private OnKeyboardClickListener listener;

    public Keyboard6Adapter(Context context, List<String> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public KeyboardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_key_board6, parent, false);
        KeyboardHolder holder = new KeyboardHolder(view);
        setListener(holder);
        return holder;
    }

    private void setListener(final KeyboardHolder holder) {
        holder.tvKey.setOnClickListener(v -> {
            if (listener != null) {
                // The position is looked up at click time because holders are reused for other
                // positions as the list is bound.
                listener.onKeyClick(v, holder, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public void onBindViewHolder(KeyboardHolder holder, int position) {
        String text = datas.get(position);
        holder.tvKey.setText(text);

    }

    @Override
    public int getItemCount() {
        // A null list shows no keys.
        return datas == null ? 0 : datas.size();
    }

    class KeyboardHolder extends RecyclerView.ViewHolder {

        TextView tvKey;
        private View convertView;

        KeyboardHolder(View convertView) {
            super(convertView);
            this.convertView = convertView;
            tvKey = convertView.findViewById(R.id.tv_key);
        }
    }

    public interface OnKeyboardClickListener {
        void onKeyClick(View v, RecyclerView.ViewHolder holder, int position);
    }

    /**
     * Replaces any earlier listener; only one is kept.
     */
    public void setOnKeyboardClickListener(OnKeyboardClickListener listener) {
        this.listener = listener;
    }
}
