/*
 * Shows the payment methods as tiles and records the user's choice in mSelected. onBindViewHolder
 * highlights each tile whose method is in mSelected and installs a click handler that updates the
 * choice. With mIsDaishou off, a tap replaces the choice; with it on, up to two methods may be
 * combined, except for listed pairs, which are refused with a toast. The coupon tile skips
 * selection and only reports the click. clearPay and addPay change the choice and redraw the list,
 * and getPay returns the live list itself.
 */
package com.torvito.total.xiaodezi.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.model.database.PayMethod;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class TablePayMethodAdapter extends RecyclerView.Adapter<TablePayMethodAdapter.ViewHolder> {

    private List<PayMethod> mList;
    private OnItemClickListener mOnItemClickListener;
    /**
     * getPay returns this same list, so a caller's edits to it change the highlights on the next
     * bind.
     */
    private List<PayMethod> mSelected = new ArrayList<>();
    /**
     * Set through setdaishou.
     */
    private boolean mIsDaishou = false;

    public TablePayMethodAdapter(List<PayMethod> list) {
        mList = list;
    }

    @Override
    public TablePayMethodAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.table_adapter_pay_method, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final PayMethod pay = mList.get(position);
        holder.ivPayMethodDes.setText(pay.getPaytype());
        holder.ivPayMethodImg.setImageResource(pay.getIcon());
        // The else branch resets the background of recycled tiles that were highlighted for
        // another method.
        if (mSelected.contains(pay)) {
            holder.llyItem.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.table_select_pay_bg));
        } else {
            holder.llyItem.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.menu_item));

        }

        holder.rootView.setOnClickListener(view -> {
            int position1 = holder.getLayoutPosition();
            // The coupon tile never enters mSelected and causes no redraw; only the listener hears
            // about it.
            if (pay.getPaytype().equals("优惠券")) {
                mOnItemClickListener.onItemClick(view, position1);
            } else {
                if (mIsDaishou) {
                    // Each chosen method is checked against the tapped one, with each pair refused
                    // in either order. A refusal shows the toast and returns, leaving the
                    // selection unchanged and the listener uncalled.
                    for (int i=0;i<mSelected.size();i++){
                        if (mSelected.get(i).getPaytype().equals("支付宝") && pay.getPaytype().equals("微信")) {
                            ToastUtils.show("组合支付不能同时使用支付宝，微信");
                            return;
                        }
                        if (mSelected.get(i).getPaytype().equals("微信") && pay.getPaytype().equals("支付宝")) {
                            ToastUtils.show("组合支付不能同时使用支付宝，微信");
                            return;
                        }
                        if (mSelected.get(i).getPaytype().equals("支付宝") && pay.getPaytype().equals("中行支付")) {
                            ToastUtils.show("组合支付不能同时使用支付宝，中行支付");
                            return;
                        }
                        if (mSelected.get(i).getPaytype().equals("中行支付") && pay.getPaytype().equals("支付宝")) {
                            ToastUtils.show("组合支付不能同时使用支付宝，中行支付");
                            return;
                        }
                        if (mSelected.get(i).getPaytype().equals("微信") && pay.getPaytype().equals("中行支付")) {
                            ToastUtils.show("组合支付不能同时使用微信，中行支付");
                            return;
                        }
                        if (mSelected.get(i).getPaytype().equals("中行支付") && pay.getPaytype().equals("微信")) {
                            ToastUtils.show("组合支付不能同时使用微信，中行支付");
                            return;
                        }
                        if (mSelected.get(i).getPaytype().equals("扫码支付") && pay.getPaytype().equals("数字货币")) {
                            ToastUtils.show("组合支付不能同时使用扫码支付，数字货币");
                            return;
                        }
                        if (mSelected.get(i).getPaytype().equals("数字货币") && pay.getPaytype().equals("扫码支付")) {
                            ToastUtils.show("组合支付不能同时使用扫码支付，数字货币");
                            return;
                        }
                    }
                    // A chosen method is toggled off. With two already chosen, the second is
                    // swapped out, so [A, B] plus a tap on C gives [A, C]. Otherwise the method is
                    // appended. Taps therefore keep the first pick and never grow the list beyond
                    // two.
                    if (mSelected.contains(pay)) {
                        mSelected.remove(pay);
                    } else if (mSelected.size() == 2) {
                        mSelected.remove(mSelected.get(1));
                        mSelected.add(pay);
                    } else {
                        mSelected.add(pay);
                    }
                } else {
                    // Single mode: the tapped method becomes the only choice, even when it was
                    // already selected.
                    mSelected.clear();
                    mSelected.add(pay);
                }

                // The listener runs before the redraw, so through getPay it sees the updated
                // choice while the tiles still show the old highlight.
                mOnItemClickListener.onItemClick(view, position1);
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * No notify here, and mSelected is kept as it is; the caller must refresh the list itself.
     */
    public void setDatas(List<PayMethod> list) {
        this.mList = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Switching the mode does not touch the current choice, so two combined methods stay selected
     * after it is turned off until the next tap.
     */
    public void setdaishou(boolean daishou) {
        this.mIsDaishou = daishou;
        notifyDataSetChanged();
    }

    public List<PayMethod> getPay() {
        return mSelected;
    }

    public void clearPay() {
        mSelected.clear();
        notifyDataSetChanged();
    }

    public void clearPay(PayMethod pay) {
        mSelected.remove(pay);
        notifyDataSetChanged();
    }

    public void addPay(PayMethod pay) {
        mSelected.add(pay);
        notifyDataSetChanged();
    }

    /**
     * Every position gets its own view type, so holders are reused only for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Tile views; the item view is kept as rootView for the click handler.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_pay_method_img)
        ImageView ivPayMethodImg;
        @BindView(R.id.tv_pay_method_des)
        TextView ivPayMethodDes;
        @BindView(R.id.ll_pay_method_item)
        LinearLayout llyItem;

        View rootView;

        ViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }


}
