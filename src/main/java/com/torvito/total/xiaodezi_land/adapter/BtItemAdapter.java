/*
 * Shows a list of Bluetooth devices by name in a RecyclerView. The constructor takes the caller's
 * list, and setOnItemClickListener stores a callback. Each row inflates item_bt_devices, shows the
 * device's name and sends a click on the whole row to that callback with the row's position.
 */
package com.torvito.total.xiaodezi_land.adapter;

import android.bluetooth.BluetoothDevice;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.myinterface.OnItemClickListener;

import java.util.List;

public class BtItemAdapter extends RecyclerView.Adapter<BtItemAdapter.ViewHolder> {
    private List<BluetoothDevice> mList;
    private OnItemClickListener mOnItemClickListener;

    public BtItemAdapter(List<BluetoothDevice> list) {
        mList = list;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bt_devices, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The position indexes straight into the caller's list, so that list must not shrink
        // without the adapter being notified.
        BluetoothDevice entity = mList.get(position);
        holder.tvNameDevices.setText(entity.getName());

        // The lambda captures the position at bind time; a tap passes that number and the tapped
        // view to whatever listener is stored when the click happens.
        holder.View.setOnClickListener(view -> {
            mOnItemClickListener.onItemClick(view, position);
        });
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of failing.
        return mList == null ? 0 : mList.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name_devices)
        TextView tvNameDevices;
        View View;

        ViewHolder(View view) {
            super(view);
            // Keeps the row's root view so onBindViewHolder can make the whole row clickable, not
            // just the name text.
            View = view;
            //UI布局文件
            ButterKnife.bind(this, view);
        }
    }

}
