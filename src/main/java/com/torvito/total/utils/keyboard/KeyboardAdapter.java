/*
 * Grid adapter in which each cell's TextView shows one string from the given list. The click
 * handler is attached once per created holder and, at click time, looks up the holder's current
 * position and routes by that cell's text through the listener. The list is kept by reference, not
 * copied.
 */
package com.torvito.total.utils.keyboard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;

import java.util.List;

/**
 * 号码键盘的按键：数字键回调 onKeyClick，最后一格“删除”回调 onDeleteClick，空白格不响应。
 */
public class KeyboardAdapter extends RecyclerView.Adapter<KeyboardAdapter.KeyboardHolder> {

    /**
     * The delete cell is recognised by equals against this text, so the data must use exactly this
     * label.
     */
    public static final String KEY_DELETE = "删除";

    public interface OnKeyboardClickListener {
        void onKeyClick(View view, RecyclerView.ViewHolder holder, int position);

        void onDeleteClick(View view, RecyclerView.ViewHolder holder, int position);
    }

    private final Context context;
    /**
     * Held by reference; as with any RecyclerView adapter, changes to it need a notify call to
     * show.
     */
    private final List<String> datas;
    private OnKeyboardClickListener listener;

    public KeyboardAdapter(Context context, List<String> datas) {
        this.context = context;
        this.datas = datas;
    }

    public void setOnKeyboardClickListener(OnKeyboardClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public KeyboardHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_key_board2, parent, false);
        KeyboardHolder holder = new KeyboardHolder(view);
        // Set once per holder rather than per bind, and the position is read at click time, so a
        // recycled holder reports the cell it currently shows.
        holder.tvKey.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            // Clicks are dropped when no listener is set or the holder has no adapter position, as
            // happens while it is being removed.
            if (listener == null || position == RecyclerView.NO_POSITION) {
                return;
            }
            String key = datas.get(position);
            if (KEY_DELETE.equals(key)) {
                listener.onDeleteClick(v, holder, position);
            } else if (!key.isEmpty()) {
                listener.onKeyClick(v, holder, position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull KeyboardHolder holder, int position) {
        holder.tvKey.setText(datas.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return datas == null ? 0 : datas.size();
    }

    static class KeyboardHolder extends RecyclerView.ViewHolder {
        final TextView tvKey;

        KeyboardHolder(View itemView) {
            super(itemView);
            tvKey = itemView.findViewById(R.id.tv_key);
        }
    }
}
