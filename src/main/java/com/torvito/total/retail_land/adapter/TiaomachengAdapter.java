/*
 * Shows a list of TiaomachengDB records in a RecyclerView, with an add row fixed at position 0.
 * getItemViewType picks the type, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder either wires the add row's click or fills a record row's texts and its four
 * click handlers. Every click goes to the TiaomaChengListener, with the row position, so the
 * listener must be set before any row is tapped. setData only stores the list reference and does
 * not notify the RecyclerView.
 */
package com.torvito.total.retail_land.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.database.TiaomachengDB;
import com.torvito.total.myinterface.TiaomaChengListener;
import com.torvito.total.utils.NoDoubleClickUtils2;
import com.torvito.total.view.widget.couponview.CouponView;

import java.util.List;

public class TiaomachengAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private TiaomaChengListener tiaomaChengListener;
    private List<TiaomachengDB> tiaomachengDBS;


    /**
     * The ordinals serve as the view type numbers: 0 for ITEM1 (add row) and 1 for ITEM2 (record
     * row).
     */
    public enum ITEM_TYPE {
        ITEM1,
        ITEM2
    }

    public void setOnItemClickListener(TiaomaChengListener tiaomaChengListener) {
        this.tiaomaChengListener = tiaomaChengListener;
    }

    public void setData(List<TiaomachengDB> tiaomachengDBS) {
        this.tiaomachengDBS = tiaomachengDBS;
    }

    @Override
    public int getItemViewType(int position) {
        // With a list of three, getItemCount is 3. Position 0 is the add row, and positions 1 and
        // 2 are record rows that read the list at those same indexes.
        if (position == 0) return ITEM_TYPE.ITEM1.ordinal();
        else
            return ITEM_TYPE.ITEM2.ordinal();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type decides both the layout and the holder class, which onBindViewHolder tells
        // apart with instanceof.
        if (viewType == ITEM_TYPE.ITEM1.ordinal()) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_tiaomacheng_item_add, parent, false);
            return new ViewAddHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_tiaomacheng_item, parent, false);
            return new ViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The add row gets no text, only a click without the repeat check. In a record row, the
        // device type joins changshang then deviceType, each left out when empty, null or the
        // literal string "null"; e.g. "X" and "null" show "X".
        if (holder instanceof ViewAddHolder) {
            ((ViewAddHolder) holder).view.setOnClickListener(view -> tiaomaChengListener.detailTiaomacheng(view, position));

        } else if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).tiaomachengName.setText(tiaomachengDBS.get(position).getTiaomachengName());
            ((ViewHolder) holder).tvIp.setText(tiaomachengDBS.get(position).getTiaomachengIP());
            ((ViewHolder) holder).tvPort.setText(tiaomachengDBS.get(position).getTiaomachengPort());
            ((ViewHolder) holder).tvUpdataDate.setText(tiaomachengDBS.get(position).getUpdateTime());
            ((ViewHolder) holder).tvDeviceType.setText((!TextUtils.isEmpty(tiaomachengDBS.get(position).getChangshang()) && !tiaomachengDBS.get(position).getChangshang().equals("null") ? tiaomachengDBS.get(position).getChangshang() : "") +
                    (!TextUtils.isEmpty(tiaomachengDBS.get(position).getDeviceType()) && !tiaomachengDBS.get(position).getDeviceType().equals("null") ? tiaomachengDBS.get(position).getDeviceType() : ""));

            ((ViewHolder) holder).view.setOnClickListener(view -> {
                // Forwards only when NoDoubleClickUtils2.isDoubleClick(1000) returns false, so a
                // click it reports as a repeat is dropped. The same check guards edit, delete and
                // heat key, and each passes the position captured at bind time.
                if (!NoDoubleClickUtils2.isDoubleClick(1000)) {
                    tiaomaChengListener.detailTiaomacheng(view, position);
                }
            });
            ((ViewHolder) holder).editTiaomacheng.setOnClickListener(view -> {
                if (!NoDoubleClickUtils2.isDoubleClick(1000)) {
                    tiaomaChengListener.editTiaomacheng(view, position);
                }
            });
            ((ViewHolder) holder).deleteTiaomacheng.setOnClickListener(view -> {
                if (!NoDoubleClickUtils2.isDoubleClick(1000)) {
                    tiaomaChengListener.deleteTiaomacheng(view, position);
                }
            });

            ((ViewHolder) holder).settingHeatKey.setOnClickListener(view -> {
                if (!NoDoubleClickUtils2.isDoubleClick(1000)) {
                    tiaomaChengListener.setHeatKey(view, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list, as before the first setData, gives zero rows, so not even the add row is
        // shown.
        return tiaomachengDBS == null ? 0 : tiaomachengDBS.size();
    }

    /**
     * Keeps the add layout's root so onBindViewHolder can attach its click listener.
     */
    static class ViewAddHolder extends RecyclerView.ViewHolder {
        View view;

        public ViewAddHolder(View view) {
            super(view);
            this.view = view;
            ButterKnife.bind(this, view);
        }
    }

    /**
     * ButterKnife.bind fills the annotated fields through
     * TiaomachengAdapter$ViewHolder_ViewBinding, so adapter_tiaomacheng_item must contain every
     * listed id.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        View view;
        @BindView(R.id.tv_ip)
        TextView tvIp;
        @BindView(R.id.tv_tiaomacheng_name)
        TextView tiaomachengName;
        @BindView(R.id.tv_port)
        TextView tvPort;
        @BindView(R.id.tv_deviceType)
        TextView tvDeviceType;
        @BindView(R.id.tv_updata_date)
        TextView tvUpdataDate;
        @BindView(R.id.setting_heat_key)
        TextView settingHeatKey;
        @BindView(R.id.edit_tiaomacheng)
        TextView editTiaomacheng;
        @BindView(R.id.delete_tiaomacheng)
        TextView deleteTiaomacheng;
        @BindView(R.id.coupon_view)
        CouponView couponView;

        public ViewHolder(View view) {
            super(view);
            this.view = view;
            ButterKnife.bind(this, view);
        }
    }

    private int mIndex = -1;

    public void setColor(int index) {
        this.mIndex = index;
        notifyDataSetChanged();
    }
}
