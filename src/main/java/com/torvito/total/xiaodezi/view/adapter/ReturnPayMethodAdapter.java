/*
 * Lets the user pick pay methods for a return. Tapped methods go into mSelected, and their rows
 * get the selected background. With setdaishou(false), a tap replaces the selection with that one
 * method. With setdaishou(true), a tap toggles the method and up to two methods can be combined,
 * but the two pay types that may not be combined are refused with a toast. The coupon pay type
 * never enters the selection and is only reported to the listener. Callers read the selection with
 * getPay and change it with clearPay or addPay, each of which redraws every row.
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

public class ReturnPayMethodAdapter extends RecyclerView.Adapter<ReturnPayMethodAdapter.ViewHolder> {
    private OnItemClickListener mOnItemClickListener;
    private List<PayMethod> mList;
    /**
     * Selected methods, in the order they were tapped. contains and remove match entries by
     * PayMethod equality.
     */
    private List<PayMethod> mSelected = new ArrayList<>();
    /**
     * Chooses between single selection (false) and combined selection (true); it is changed
     * through setdaishou.
     */
    private boolean mIsDaishou = false;

    public ReturnPayMethodAdapter(List<PayMethod> list) {
        this.mList = list;
    }

    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.return_adapter_pay_method, parent, false);
        return new ViewHolder(view);
    }


    public void onBindViewHolder(final ViewHolder viewHolder, final int i) {
        final PayMethod payMethod = mList.get(i);
        viewHolder.ivPayMethodDes.setText(payMethod.getPaytype());
        viewHolder.ivPayMethodImg.setImageResource(payMethod.getIcon());
        if (mSelected.contains(payMethod)) {
            viewHolder.llyItem.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.table_select_pay_bg));
        } else {
            viewHolder.llyItem.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.menu_item));
        }
        viewHolder.View.setOnClickListener(v -> {
            int index = viewHolder.getLayoutPosition();
            // A coupon tap only notifies the listener and leaves the selection and the row
            // backgrounds unchanged.
            if (payMethod.getPaytype().equals("优惠券")) {
                mOnItemClickListener.onItemClick(v, index);
            } else {
                boolean hasDifferntLayout = false;
                if (mIsDaishou) {
                    // In combined mode, tapping one of the two exclusive types while the other is
                    // selected shows a toast and returns before the selection or the listener is
                    // touched.
                    for (int i1 = 0; i1 < mSelected.size(); i1++) {
                        if (mSelected.get(i1).getPaytype().equals("支付宝") && payMethod.getPaytype().equals("微信")) {
                            ToastUtils.show("组合支付不能同时使用支付宝，微信");
                            hasDifferntLayout = true;
                            break;
                        } else if (mSelected.get(i1).getPaytype().equals("微信") && payMethod.getPaytype().equals("支付宝")) {
                            hasDifferntLayout = true;
                            ToastUtils.show("组合支付不能同时使用支付宝，微信");
                            break;
                        }
                    }
                    if (hasDifferntLayout)
                        return;
                    // Tapping a selected method removes it. When two are already selected, a new
                    // method replaces the second one: with A then B selected, tapping C leaves A
                    // and C.
                    if (mSelected.contains(payMethod)) {
                        mSelected.remove(payMethod);
                    } else {
                        if (mSelected.size() == 2) {
                            mSelected.remove(mSelected.get(1));
                            mSelected.add(payMethod);
                        } else {
                            mSelected.add(payMethod);
                        }
                    }
                } else {
                    // In single mode a tap always leaves exactly that one method selected, even if
                    // it was already selected.
                    mSelected.clear();
                    mSelected.add(payMethod);
                }
                // The listener is called before the rows redraw, and it can read the new selection
                // through getPay.
                mOnItemClickListener.onItemClick(v, index);
                notifyDataSetChanged();
            }

        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_pay_method_des)
        TextView ivPayMethodDes;
        @BindView(R.id.iv_pay_method_img)
        ImageView ivPayMethodImg;
        @BindView(R.id.ll_pay_method_item)
        LinearLayout llyItem;
        View View;

        ViewHolder(View view) {
            super(view);
            View = view;
            ButterKnife.bind(this, view);
        }
    }

    public int getItemViewType(int position) {
        return position;
    }

    public void setDatas(List<PayMethod> mPays) {
        mList = mPays;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public void setdaishou(boolean isDaishou) {
        mIsDaishou = isDaishou;
        notifyDataSetChanged();
    }

    public List<PayMethod> getPay() {
        // Returns the live selection list rather than a copy, so changes made through it affect
        // which rows show as selected.
        return mSelected;
    }

    public void clearPay() {
        mSelected.clear();
        notifyDataSetChanged();
    }

    public void clearPay(PayMethod payMethod) {
        mSelected.remove(payMethod);
        notifyDataSetChanged();
    }

    public void addPay(PayMethod payMethod) {
        // Appends directly, without the duplicate check or the two-method limit that a tap
        // applies.
        mSelected.add(payMethod);
        notifyDataSetChanged();
    }
}
