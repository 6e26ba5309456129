/*
 * Shows pay methods as clickable rows and keeps the methods the user has picked in mSelected,
 * which drives each row's highlight. A click on a row updates mSelected under the mode set by
 * setdaishou. In one mode up to two methods can be combined and some pairs are refused; in the
 * other only one method can be picked. The click then calls the item listener and redraws every
 * row, except on the coupon row, which only calls the listener. Callers read the picks through
 * getPay and change them through addPay and clearPay, each of which redraws.
 */
package com.torvito.total.xiaodezi.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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

public class TablePayMethodSelfAdapter extends RecyclerView.Adapter<TablePayMethodSelfAdapter.ViewHolder> {

    private List<PayMethod> mList;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Picked methods in the order they were picked. Membership is tested with PayMethod's equals,
     * and the order matters because a third pick replaces index 1.
     */
    private List<PayMethod> mSelected = new ArrayList<>();

    /**
     * When true, up to two methods may be combined; when false, each pick replaces the previous
     * one.
     */
    private boolean IsDaishou = false;

    public TablePayMethodSelfAdapter(List<PayMethod> list) {
        mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.table_adapter_pay_method_self,
                parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final PayMethod payMethod = mList.get(position);
        holder.ivPayMethodDes.setText(payMethod.getPaytype());
        holder.ivPayMethodImg.setImageResource(payMethod.getIcon());

        // The highlight depends only on mSelected, so every change to it needs a notify before the
        // rows repaint.
        if (mSelected.contains(payMethod)) {
            holder.llyItem.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.table_select_pay_bg));
        } else {
            holder.llyItem.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.menu_item));
        }
        // The listener is on the whole row view. setOnItemClickListener must have been called
        // before the first click, since every path calls mOnItemClickListener.
        holder.View.setOnClickListener(v -> {
            int pos = holder.getLayoutPosition();//这里使用getLayoutPosition而不是getAdapterPosition
            // A coupon row neither changes mSelected nor redraws; it only reports the click.
            if (payMethod.getPaytype().equals("优惠券")) {
                //点击了优惠券回调，不做支付方式的勾选
                mOnItemClickListener.onItemClick(v, pos);
            } else {
                if (IsDaishou) {
                    //如果之前的选项包括了微信和支付宝或包含 支付宝和 中行支付或者包含微信和中行支付或是包含到两种特定的 不可继续选择此 “支付宝、微信“ 支付方式
                    for (int i = 0; i < mSelected.size(); i++) {
                        if ((mSelected.get(i).getPaytype().equals("支付宝") && payMethod.getPaytype().equals("微信"))) {
                            ToastUtils.show("组合支付不能同时使用支付宝，微信");
                            return;
                        } else if ((mSelected.get(i).getPaytype().equals("微信") && payMethod.getPaytype().equals("支付宝"))) {
                            ToastUtils.show("组合支付不能同时使用支付宝，微信");
                            return;
                        } else if ((mSelected.get(i).getPaytype().equals("支付宝") && payMethod.getPaytype().equals("中行支付"))) {
                            ToastUtils.show("组合支付不能同时使用支付宝，中行支付");
                            return;
                        } else if ((mSelected.get(i).getPaytype().equals("中行支付") && payMethod.getPaytype().equals("支付宝"))) {
                            ToastUtils.show("组合支付不能同时使用支付宝，中行支付");
                            return;
                        } else if ((mSelected.get(i).getPaytype().equals("微信") && payMethod.getPaytype().equals("中行支付"))) {
                            ToastUtils.show("组合支付不能同时使用微信，中行支付");
                            return;
                        } else if ((mSelected.get(i).getPaytype().equals("中行支付") && payMethod.getPaytype().equals("微信"))) {
                            ToastUtils.show("组合支付不能同时使用微信，中行支付");
                            return;
                        } else if ((mSelected.get(i).getPaytype().equals("扫码支付") && payMethod.getPaytype().equals("数字货币"))) {
                            ToastUtils.show("组合支付不能同时使用扫码支付，数字货币");
                            return;
                        } else if ((mSelected.get(i).getPaytype().equals("数字货币") && payMethod.getPaytype().equals("扫码支付"))) {
                            ToastUtils.show("组合支付不能同时使用扫码支付，数字货币");
                            return;
                        }
                    }

                    // Picking a selected method again unselects it. With two picked, say [A, B],
                    // picking C drops B and gives [A, C], so the first pick stays.
                    if (mSelected.contains(payMethod)) {
                        mSelected.remove(payMethod);
                    } else if (mSelected.size() == 2) {
                        //代收里面 最多选2种支付方式 选择其中一种的时候 已选的一种已不显示勾选状态
                        mSelected.remove(mSelected.get(1));
                        mSelected.add(payMethod);
                    } else {
                        mSelected.add(payMethod);
                    }
                } else {
                    //如果为非代收业务 则只能单选
                    mSelected.clear();
                    mSelected.add(payMethod);

                }
                mOnItemClickListener.onItemClick(v, pos);
                notifyDataSetChanged();
            }
        });

    }


    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return mList == null ? 0 : mList.size();
    }

    //更新数据
    public void setDatas(List<PayMethod> list) {
        // Does not notify, so the caller must refresh the view after swapping the list; mSelected
        // is kept as it is.
        mList = list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    //判断是否是代收业务  如果为非代收则只能选择 一个支付方式
    public void setdaishou(boolean b) {
        // Switching mode leaves earlier picks in place.
        IsDaishou = b;
        notifyDataSetChanged();
    }

    //获取已选择的支付方式
    public List<PayMethod> getPay() {
        // Returns the adapter's own list, so changes made by the caller change the selection too,
        // with no redraw.
        return mSelected;
    }

    //清空批量支付选择的支付方式
    public void clearPay() {
        mSelected.clear();
        notifyDataSetChanged();
    }

    //移除指定的已选支付方式
    public void clearPay(PayMethod payMethod) {
        mSelected.remove(payMethod);
        notifyDataSetChanged();
    }

    //添加已选支付方式
    public void addPay(PayMethod payMethod) {
        // Adds without the pair checks or the two-item limit that clicks enforce.
        mSelected.add(payMethod);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView only reuses a holder for the same
        // position.
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_pay_method_img)
        ImageView ivPayMethodImg;
        @BindView(R.id.tv_pay_method_des)
        TextView ivPayMethodDes;
        @BindView(R.id.ll_pay_method_item)
        LinearLayout llyItem;
        /**
         * Root view of the row, kept so the click listener can be attached to it.
         */
        View View;

        ViewHolder(View view) {
            super(view);
            View = view;
            ButterKnife.bind(this, view);
        }
    }
}
