/*
 * Supplies one clickable TextView per key label from the list it was given, inflating
 * item_key_board2 for each cell and writing the label into tv_key on bind. The click handler is
 * attached once per holder at creation and reads the listener field at click time, so a listener
 * set after the cells exist still receives clicks; with none set, clicks are dropped.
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

public class Keyboard2Adapter extends RecyclerView.Adapter<Keyboard2Adapter.KeyboardHolder> {

    private Context context;
    private List<String> datas;
    private OnKeyboardClickListener listener;

    public Keyboard2Adapter(Context context, List<String> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public KeyboardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_key_board2, parent, false);
        KeyboardHolder holder = new KeyboardHolder(view);
        setListener(holder);
        return holder;
    }

    private void setListener(final KeyboardHolder holder) {
        holder.tvKey.setOnClickListener(v -> {
            if (listener != null) {
                // The holder's current adapter position is read on each click rather than captured
                // at creation, because holders are recycled across positions.
                listener.onKeyClick(v, holder, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public void onBindViewHolder(KeyboardHolder holder, int position) {
        holder.tvKey.setText(datas.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list yields zero cells instead of throwing.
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

    public void setOnKeyboardClickListener(OnKeyboardClickListener listener) {
        this.listener = listener;
    }
}
