/*
 * Lists USB devices by product name, marks one row as selected and passes taps on a row's test
 * view to an OnItemClickListener with that row's device and position. The marked row is the one
 * whose position equals index. setData and setIndex only replace stored values, and rows show the
 * new values the next time they are bound.
 */
package com.torvito.total.fuzhuang_land.adapter;

import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;

import java.util.List;

public class UsbPrinterAdapter extends RecyclerView.Adapter<UsbPrinterAdapter.ViewHolder> {


    private List<UsbDevice> usbList;
    private Context context;


    private LayoutInflater inflater;
    /**
     * Starts at -1. No row position is negative, so no row is marked until setIndex gives a real
     * position.
     */
    private int index = -1;

    public void setData(List<UsbDevice> data) {
        this.usbList = data;
    }


    public void setIndex(int index) {
        this.index = index;
    }

    public UsbPrinterAdapter(Context cx, List<UsbDevice> data) {
        this.usbList = data;
        this.context = cx;
        inflater = LayoutInflater.from(cx);
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public UsbPrinterAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_usb_print, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(UsbPrinterAdapter.ViewHolder holder, int position) {
        holder.bindData(usbList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return usbList == null ? 0 : usbList.size();
    }


    /**
     * Not static, so that it can read the adapter's index and listener.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_usb_printer)
        TextView tvUsbPrinter;
        @BindView(R.id.tv_usb_state)
        TextView tvUsbState;
        @BindView(R.id.tv_usb_test)
        TextView tvUsbTest;
        private UsbDevice usbDevice;
        private int position;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            // Registered once per holder. It reads usbDevice and position at tap time, so it
            // reports whatever bindData stored last, and it does nothing while no listener is set.
            tvUsbTest.setOnClickListener(v -> {
                if (null != onItemClickListener) {
                    onItemClickListener.usbPrintTest(usbDevice, position);
                }
            });
        }

        public void bindData(UsbDevice usbDevice, int position) {
            this.usbDevice = usbDevice;
            this.position = position;
            tvUsbPrinter.setText(usbDevice.getProductName());
            //设置当前选中行的信息
            if (index == position) {
                tvUsbState.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE hides the state text but keeps its space, so marked and unmarked rows
                // have the same layout. For example, with index 2 only the row bound at position 2
                // shows it.
                tvUsbState.setVisibility(View.INVISIBLE);
            }
        }
    }

    public interface OnItemClickListener {
        void usbPrintTest(UsbDevice device, int position);
    }
}
