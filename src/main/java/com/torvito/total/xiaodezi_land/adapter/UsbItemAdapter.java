/*
 * Lists USB devices with one row each showing the device's product name, and forwards taps on a
 * row's test label to an OnItemClickListener with that row's position. The listener is set
 * separately through setOnItemClickListener and must be set before any tap.
 */
package com.torvito.total.xiaodezi_land.adapter;

import android.hardware.usb.UsbDevice;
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

public class UsbItemAdapter extends RecyclerView.Adapter<UsbItemAdapter.ViewHolder> {
    private OnItemClickListener mOnItemClickListener;
    private List<UsbDevice> mList;

    public UsbItemAdapter(List<UsbDevice> mList) {
        this.mList = mList;
    }

    @Override
    public UsbItemAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_usb_devices, parent, false);
        UsbItemAdapter.ViewHolder holder = new UsbItemAdapter.ViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(UsbItemAdapter.ViewHolder holder, final int p) {
        UsbDevice usbDevice = mList.get(p);

        holder.tvNameDevices.setText(usbDevice.getProductName());

        // The listener field is read at tap time, so a listener set after binding is still
        // reached. The position passed is the p captured when the row was bound, not one looked up
        // at tap time.
        holder.tvUsbTest.setOnClickListener(view -> {
            mOnItemClickListener.onItemClick(view, p);
        });
    }

    /**
     * 列表长度
     */
    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mList == null ? 0 : mList.size();
    }


    /**
     * 适配器中声明接口
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * @Description: ViewHolder搭配适配器一起使用，同样使用ViewHolder设计模式，缓存控件，提高绘图效率。
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        View View;
        @BindView(R.id.tv_name_devices)
        TextView tvNameDevices;

        @BindView(R.id.tv_usb_test)
        TextView tvUsbTest;


        /**
         * Fills the two annotated labels from the row view when the holder is created.
         */
        ViewHolder(View view) {
            super(view);
            this.View = view;
            ButterKnife.bind(this, view);
        }
    }
}
