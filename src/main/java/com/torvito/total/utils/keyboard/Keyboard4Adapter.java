/*
 * Renders each label from the given list as an item_key_board4 cell whose tv_key shows the label.
 * A click handler is set once per holder when it is created and passes the view, holder and live
 * adapter position to whatever listener is stored at click time; a null listener makes the click a
 * no-op.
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

public class Keyboard4Adapter extends RecyclerView.Adapter<Keyboard4Adapter.KeyboardHolder> {

    private Context context;
    private List<String> datas;
    private OnKeyboardClickListener listener;

    public Keyboard4Adapter(Context context, List<String> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public KeyboardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_key_board4, parent, false);
        KeyboardHolder holder = new KeyboardHolder(view);
        setListener(holder);
        return holder;
    }

    private void setListener(final KeyboardHolder holder) {
        holder.tvKey.setOnClickListener(v -> {
            if (listener != null) {
                // getAdapterPosition is read here because a recycled holder may now show a
                // different key than when the handler was attached.
                listener.onKeyClick(v, holder, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public void onBindViewHolder(KeyboardHolder holder, int position) {
        // Binding only sets text; the handler attached at creation stays valid for whatever label
        // the holder now shows.
        holder.tvKey.setText(datas.get(position));
    }

    @Override
    public int getItemCount() {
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
