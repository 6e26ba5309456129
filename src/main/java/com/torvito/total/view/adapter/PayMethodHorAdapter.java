/*
 * Shows payment methods as selectable items and tracks the chosen ones as a set of list positions.
 * In single mode a tap clears the set and selects the tapped position. In multiple mode at most
 * two positions are held, and 微信 and 支付宝 cannot both be in the set. After each accepted tap all
 * rows are redrawn, selected ones with the menu_item_selected background, and the registered
 * OnItemClickListener receives the position. setMultiple empties the selection whenever the mode
 * is set.
 */
package com.torvito.total.view.adapter;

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

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PayMethodHorAdapter extends
        RecyclerView.Adapter<PayMethodHorAdapter.ViewHolder> {


    private List<PayMethod> mList;
    /**
     * false means single selection; it changes only through setMultiple.
     */
    private boolean isMultiple = false;
    /**
     * Holds positions in mList rather than ids, so they only match the right methods while the
     * list order is unchanged.
     */
    private Set<Integer> selected = new HashSet<>();


    public PayMethodHorAdapter(List<PayMethod> mList) {
        this.mList = mList;
    }

    public boolean isMultiple() {
        return isMultiple;
    }

    public void setMultiple(boolean multiple) {
        isMultiple = multiple;
        // Setting the mode drops the selection, so a two-item combination never carries over into
        // single mode.
        selected.clear();
        notifyDataSetChanged();
    }

    public Set<Integer> getSelected() {
        return selected;
    }

    public void setSelected(Set<Integer> selectedData) {
        // Replaces the set by reference without notifying, so rows keep their old backgrounds
        // until the next redraw. A null here is tolerated by onBindViewHolder, but a tap then
        // throws at contains.
        selected = selectedData;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_pay_method_hor_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        PayMethod bean = mList.get(position);
        holder.ivPayMethodDes.setText(bean.getPaytype());
        holder.ivPayMethodImg.setImageResource(bean.getIcon());
        boolean isSelect = false;
        // A linear scan for the position, giving the same answer as contains but also handling a
        // null set.
        if (selected != null && selected.size() > 0) {
            for (Integer integer : selected) {
                if (position == integer) {
                    isSelect = true;
                    break;
                }
            }
        }
        if (isSelect) {
            holder.llyItem.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.menu_item_selected));
        } else {
            holder.llyItem.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.menu_item));
        }

        holder.View.setOnClickListener(v -> {
            // Tapping a selected row deselects it in either mode; Set.remove takes an Object, so
            // position is boxed and removed as a value.
            if (selected.contains(position)) {
                selected.remove(position);

            } else {
                if (isMultiple) {
                    //组合支付只能为两个
                    if (selected.size() == 2) {
                        return;
                    }
                    boolean isEnable = true;
                    // Example: with 支付宝 selected, tapping 微信 finds isEnable false and shows the
                    // toast. Tapping any other label passes the check and is added.
                    for (int i : selected) {
                        //微信和支付宝只能独立支付
                        if (mList.get(i).getPaytype().equals("微信") || mList.get(i).getPaytype().equals("支付宝")) {
                            isEnable = false;
                            break;
                        }
                    }
                    if (!isEnable && (mList.get(position).getPaytype().equals("微信") || mList.get(position).getPaytype().equals("支付宝"))) {
                        ToastUtils.show("微信和支付宝不能进行组合支付");
                        return;
                    }
                } else {  //单选
                    selected.clear();
                }
                // Reached in single mode after the clear, or in multiple mode after both checks
                // passed.
                selected.add(position);
            }
            notifyDataSetChanged();
            // Called on every accepted tap with no null check, so setOnItemClickListener must be
            // called before the first tap; the early returns above skip both the redraw and this
            // call.
            mOnItemClickListener.onItemClick(v, position);
        });

    }

    @Override
    public int getItemCount() {
        int size = (mList == null ? 0 : mList.size());
        return size;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are only recycled for the same position.
        return position;
    }


    static class ViewHolder extends
            RecyclerView.ViewHolder {

        @BindView(R.id.ll_pay_method_item)
        LinearLayout llyItem;

        @BindView(R.id.iv_pay_method_img)
        ImageView ivPayMethodImg;

        @BindView(R.id.tv_pay_method_des)
        TextView ivPayMethodDes;

        /**
         * Root item view; onBindViewHolder sets the click handler on it.
         */
        View View;

        ViewHolder(View view) {
            super(view);
            View = view;
            ButterKnife.bind(this, view);

        }
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

}
