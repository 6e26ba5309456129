/*
 * Binds Keyboard9's ItemBean list into key cells, each holding a text key and a return layout.
 * Binding decides per item which of the two to show. Taps go to one listener through two
 * callbacks: onKeyClick for text keys and onKeyReturnClick for the return layout.
 */
package com.torvito.total.utils.keyboard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;

import java.util.List;

public class Keyboard9Adapter extends RecyclerView.Adapter<Keyboard9Adapter.KeyboardHolder> {
    private Context context;
    private List<ItemBean> itemBeans;

    public Keyboard9Adapter(Context context, List<ItemBean> itemBeans) {
        this.context = context;
        this.itemBeans = itemBeans;
    }

    @Override
    public KeyboardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_key_board9, parent, false);
        KeyboardHolder holder = new KeyboardHolder(convertView);
        setListener(holder);
        return holder;
    }

    /**
     * Handlers are set once per holder and read the listener and getAdapterPosition when tapped. A
     * listener assigned later still works, and the index can be NO_POSITION (-1) for a holder
     * without a current position.
     */
    private void setListener(KeyboardHolder holder) {
        holder.tvKey.setOnClickListener(view -> {
            if (listener != null) {
                listener.onKeyClick(holder.getAdapterPosition());
            }
        });

        holder.llReturn.setOnClickListener(view -> {
            if (listener != null) {
                listener.onKeyReturnClick(holder.getAdapterPosition());
            }

        });
    }

    @Override
    public void onBindViewHolder(KeyboardHolder holder, int position) {
        // Matching is by content text, so only an entry whose content equals "退" hides the text
        // key and shows the return layout. For every other entry only the text is set.
        if (itemBeans.get(position).content.equals("退")) {
            holder.tvKey.setVisibility(View.GONE);
            holder.llReturn.setVisibility(View.VISIBLE);
        } else {
            holder.tvKey.setText(itemBeans.get(position).content);
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero items.
        return itemBeans == null ? 0 : itemBeans.size();
    }

    class KeyboardHolder extends RecyclerView.ViewHolder {
        private View convertView;
        TextView tvKey;
        LinearLayout llReturn;

        KeyboardHolder(View itemView) {
            super(itemView);
            this.convertView = itemView;
            tvKey = convertView.findViewById(R.id.tv_key);
            llReturn = convertView.findViewById(R.id.ll_return);
        }
    }

    private OnKeyboardClickListener listener;

    /**
     * Both callbacks pass only the adapter position; the caller resolves it against getDatas.
     */
    public interface OnKeyboardClickListener {
        void onKeyClick(int position);

        void onKeyReturnClick(int position);
    }

    public void setOnKeyboardClickListener(OnKeyboardClickListener listener) {
        this.listener = listener;
    }
}
