/*
 * Binds Keyboard8's labels into key cells and relays taps to one listener. Each holder gets its
 * click handler once at creation, and binding only sets the text, so every key looks alike.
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

public class Keyboard8Adapter extends RecyclerView.Adapter<Keyboard8Adapter.KeyboardHolder> {
    private Context context;
    private List<String> datas;

    public Keyboard8Adapter(Context context, List<String> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public KeyboardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_key_board8, parent, false);
        KeyboardHolder holder = new KeyboardHolder(convertView);
        setListener(holder);
        return holder;
    }

    /**
     * The lambda reads the listener field and the holder's adapter position at tap time. A
     * listener assigned after the grid is shown still receives clicks, and the index is
     * NO_POSITION (-1) if the holder has no current adapter position.
     */
    private void setListener(KeyboardHolder holder) {
        holder.tvKey.setOnClickListener(view -> {
            if (listener != null) {
                listener.onKeyClick(view, holder, holder.getAdapterPosition());
            }
        });

    }

    @Override
    public void onBindViewHolder(KeyboardHolder holder, int position) {
        holder.tvKey.setText(datas.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list yields zero items.
        return datas == null ? 0 : datas.size();
    }

    class KeyboardHolder extends RecyclerView.ViewHolder {
        private View convertView;
        TextView tvKey;

        KeyboardHolder(View itemView) {
            super(itemView);
            this.convertView = itemView;
            tvKey = convertView.findViewById(R.id.tv_key);
        }
    }

    private OnKeyboardClickListener listener;

    /**
     * Gets the tapped view, its holder and the adapter position, which indexes the label list.
     */
    public interface OnKeyboardClickListener {
        void onKeyClick(View view, RecyclerView.ViewHolder holder, int position);
    }

    public void setOnKeyboardClickListener(OnKeyboardClickListener listener) {
        this.listener = listener;
    }
}
