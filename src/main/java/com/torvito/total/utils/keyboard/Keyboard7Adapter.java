/*
 * Renders Keyboard7's labels as key cells and forwards taps to one listener. onCreateViewHolder
 * wires click handlers once per holder, and onBindViewHolder chooses each cell's look from its
 * position or label: index 18 shows the separate confirm view, quick amounts get primary-colored
 * text, clear and indices 9, 14 and 17 get the confirm background, and the rest the plain style.
 * The print key at index 17 also reads the retailIsPrint preference on every bind.
 */
package com.torvito.total.utils.keyboard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;

import java.util.List;

public class Keyboard7Adapter extends RecyclerView.Adapter<Keyboard7Adapter.KeyboardHolder> {
    private Context context;
    private List<String> datas;

    public Keyboard7Adapter(Context context, List<String> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public KeyboardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_key_board7, parent, false);
        KeyboardHolder holder = new KeyboardHolder(convertView);
        setListener(holder);
        return holder;
    }

    /**
     * Handlers are attached once per holder and read the listener field and getAdapterPosition at
     * tap time. A listener set later therefore still fires, and the index follows whatever item
     * the holder currently shows; it is NO_POSITION (-1) if the holder has no current adapter
     * position.
     */
    private void setListener(KeyboardHolder holder) {
        holder.tvKey.setOnClickListener(view -> {
            if (listener != null) {
                listener.onKeyClick(view, holder, holder.getAdapterPosition());
            }
        });
        // The confirm view reports through the same callback; the view argument tells tvOkKey
        // apart from tvKey.
        holder.tvOkKey.setOnClickListener(view -> {
            if (listener != null) {
                listener.onKeyClick(view, holder, holder.getAdapterPosition());
            }
        });

    }

    @Override
    public void onBindViewHolder(KeyboardHolder holder, int position) {
        String bean = datas.get(position);

        holder.tvKey.setText(bean);
        // Both views' visibility is set in every branch, so a recycled holder does not keep the
        // confirm view from another position. In Keyboard7's list, index 18 is the confirm key.
        if (position == 18) {
            holder.tvOkKey.setVisibility(View.VISIBLE);
            holder.tvKey.setVisibility(View.GONE);
            holder.tvOkKey.setTextColor(context.getResources().getColor(R.color.white));
            holder.tvOkKey.setBackground(context.getResources().getDrawable(R.drawable.selector_bg_confirm_settle));
        } else {
            holder.tvOkKey.setVisibility(View.GONE);
            holder.tvKey.setVisibility(View.VISIBLE);
            // Matched by label rather than position; in Keyboard7's list these are indices 3, 8
            // and 13.
            if (bean.equals("100")
                    || bean.equals("50")
                    || bean.equals("20")) {
                holder.tvKey.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                holder.tvKey.setBackground(context.getResources().getDrawable(R.drawable.btn_blue_left_top));
            } else if (bean.equals("C")
                    || position == 9
                    || position == 14
                    || position == 17) {
                holder.tvKey.setTextColor(context.getResources().getColor(R.color.white));
                holder.tvKey.setBackground(context.getResources().getDrawable(R.drawable.selector_bg_confirm_settle));
                // When retailIsPrint is true, which is also the default when it is unset, the
                // print key keeps the white-on-confirm look set just above. When it is false the
                // key falls back to the plain style. The preference is read only on bind, so a
                // change shows after the item is rebound.
                if (position == 17) {
                    if (MySharedPreferences.getData("retailIsPrint", true)) {
                        holder.tvKey.setTextColor(context.getResources().getColor(R.color.white));
                        holder.tvKey.setBackground(context.getResources().getDrawable(R.drawable.selector_bg_confirm_settle));
                    } else {
                        holder.tvKey.setTextColor(context.getResources().getColor(R.color.textColorPrimary));
                        holder.tvKey.setBackground(context.getResources().getDrawable(R.drawable.btn_blue_left_top));
                    }
                }
            } else {
                holder.tvKey.setTextColor(context.getResources().getColor(R.color.textColorPrimary));
                holder.tvKey.setBackground(context.getResources().getDrawable(R.drawable.btn_blue_left_top));
            }
        }

    }

    @Override
    public int getItemCount() {
        // A null list yields zero items instead of throwing.
        return datas == null ? 0 : datas.size();
    }

    class KeyboardHolder extends RecyclerView.ViewHolder {
        TextView tvKey;
        TextView tvOkKey;

        KeyboardHolder(View itemView) {
            super(itemView);
            tvKey = itemView.findViewById(R.id.tv_key);
            tvOkKey = itemView.findViewById(R.id.tv_ok_key);
        }
    }

    private OnKeyboardClickListener listener;

    /**
     * Receives the tapped view, its holder and the adapter position at tap time.
     */
    public interface OnKeyboardClickListener {
        void onKeyClick(View view, RecyclerView.ViewHolder holder, int position);
    }

    public void setOnKeyboardClickListener(OnKeyboardClickListener listener) {
        this.listener = listener;
    }
}
