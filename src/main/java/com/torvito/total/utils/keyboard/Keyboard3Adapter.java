/*
 * Turns each label in the given list into a cell inflated from item_key_board3, with the label
 * written into tv_key when bound. Each holder gets one click handler at creation; it forwards the
 * clicked view, the holder and its current adapter position to the listener, reading the listener
 * field at click time so one set later still takes effect, and doing nothing while it is null.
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

public class Keyboard3Adapter extends RecyclerView.Adapter<Keyboard3Adapter.KeyboardHolder> {

    private Context context;
    private List<String> datas;
    private OnKeyboardClickListener listener;

    public Keyboard3Adapter(Context context, List<String> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public KeyboardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_key_board3, parent, false);
        KeyboardHolder holder = new KeyboardHolder(view);
        setListener(holder);
        return holder;
    }

    private void setListener(final KeyboardHolder holder) {
        holder.tvKey.setOnClickListener(v -> {
            // Position is looked up on click, not stored, since recycled holders move between
            // positions.
            if (listener != null)
                listener.onKeyClick(v, holder, holder.getAdapterPosition());
        });
    }

    @Override
    public void onBindViewHolder(KeyboardHolder holder, int position) {
        holder.tvKey.setText(datas.get(position));
    }

    @Override
    public int getItemCount() {
        // Treats a null list as empty.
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
