/*
 * Renders the given labels as item_key_board7 cells, each holding two TextViews, tv_key and
 * tv_ok_key, of which binding shows exactly one. Every label is written into tv_key, but the 确定结算
 * label shows tv_ok_key instead, whose text is never set here. Both views get the same click
 * handler at holder creation, forwarding the view, holder and current adapter position to the
 * listener read at click time.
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

public class Keyboard5Adapter extends RecyclerView.Adapter<Keyboard5Adapter.KeyboardHolder> {

    private Context context;
    private List<String> datas;
    private OnKeyboardClickListener listener;

    public Keyboard5Adapter(Context context, List<String> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public KeyboardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_key_board7, parent, false);
        KeyboardHolder holder = new KeyboardHolder(view);
        setListener(holder);
        return holder;
    }

    /**
     * Both views need the handler because binding toggles which one is visible; a click on either
     * reports the same position.
     */
    private void setListener(final KeyboardHolder holder) {
        holder.tvKey.setOnClickListener(v -> {
            if (listener != null)
                listener.onKeyClick(v, holder, holder.getAdapterPosition());
        });
        holder.tvOkKey.setOnClickListener(v -> {
            if (listener != null)
                listener.onKeyClick(v, holder, holder.getAdapterPosition());
        });
    }

    @Override
    public void onBindViewHolder(KeyboardHolder holder, int position) {
        String text = datas.get(position);
        holder.tvKey.setText(text);
        // Exact match on the label string; any other text, including a changed label for this key,
        // falls to the styling branches below.
        if (text.equals("确定结算")) {
            holder.tvOkKey.setVisibility(View.VISIBLE);
            holder.tvKey.setVisibility(View.GONE);
            holder.tvOkKey.setTextColor(context.getResources().getColor(R.color.white));
            holder.tvOkKey.setBackground(context.getResources().getDrawable(R.drawable.selector_bg_confirm_settle));
        } else {
            // Every branch resets visibility, text color and background, because a recycled holder
            // may still carry the styling of the 确定结算 key or another group.
            holder.tvOkKey.setVisibility(View.GONE);
            holder.tvKey.setVisibility(View.VISIBLE);

            // Keys 100, 50 and 20 get colorPrimary text; C, 折扣 and 预打 get white text on
            // selector_bg_confirm_settle; digits, . and 00 get textColorPrimary.
            if (text.equals("100") || text.equals("50") || text.equals("20")) {
                holder.tvKey.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                holder.tvKey.setBackground(context.getResources().getDrawable(R.drawable.btn_blue_left_top));
            } else if (text.equals("C") || text.equals("折扣") || text.equals("预打")) {
                holder.tvKey.setTextColor(context.getResources().getColor(R.color.white));
                holder.tvKey.setBackground(context.getResources().getDrawable(R.drawable.selector_bg_confirm_settle));
            } else {
                holder.tvKey.setTextColor(context.getResources().getColor(R.color.textColorPrimary));
                holder.tvKey.setBackground(context.getResources().getDrawable(R.drawable.btn_blue_left_top));
            }

        }

    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    class KeyboardHolder extends RecyclerView.ViewHolder {

        TextView tvKey, tvOkKey;

        KeyboardHolder(View view) {
            super(view);
            tvKey = view.findViewById(R.id.tv_key);
            tvOkKey = view.findViewById(R.id.tv_ok_key);
        }
    }

    public interface OnKeyboardClickListener {
        void onKeyClick(View v, RecyclerView.ViewHolder holder, int position);
    }

    public void setOnKeyboardClickListener(OnKeyboardClickListener listener) {
        this.listener = listener;
    }
}
