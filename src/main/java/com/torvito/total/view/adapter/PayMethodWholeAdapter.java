/*
 * Shows payment methods as a list and tracks the chosen one as a set of list positions; a tap
 * leaves only the tapped position in the set. onBindViewHolder picks each row's background from
 * whether its position is in the set. It also installs a click handler that reports the tap,
 * replaces the set's contents with the tapped position and redraws all rows. setSelected swaps in
 * a caller's set and redraws, and getSelected returns the live set.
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

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PayMethodWholeAdapter extends
        RecyclerView.Adapter<PayMethodWholeAdapter.ViewHolder> {


    private List<PayMethod> mList;
    private Set<Integer> selected = new HashSet<>();

    /**
     * Takes the caller's set by reference and redraws; later taps clear and refill that same set.
     */
    public void setSelected(Set<Integer> selected) {
        this.selected = selected;
        notifyDataSetChanged();
    }

    public PayMethodWholeAdapter(List<PayMethod> mList) {
        this.mList = mList;
    }

    public Set<Integer> getSelected() {
        return selected;
    }


    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_pay_method_whole_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        PayMethod bean = mList.get(position);
        boolean isSelect = false;
        // The click lambda below captures this local rather than the field, so a bound row's
        // handler keeps writing to the set seen at bind time until the row is bound again.
        Set<Integer> selected = getSelected();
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

        holder.ivPayMethodDes.setText(bean.getPaytype());
        holder.ivPayMethodImg.setImageResource(bean.getIcon());

        holder.View.setOnClickListener(v -> {
            // Uses the holder's current layout position rather than the bound position, so the
            // index stays right if items moved since binding.
            int position1 = holder.getLayoutPosition();
            // Runs before the selection changes, so during the callback getSelected still holds
            // the previous choice; without a listener this throws before the set is touched.
            mOnItemClickListener.onItemClick(v, position1);
            // Clear then add keeps a single selection: tapping position 2 while {0} is selected
            // leaves {2}, and tapping the row that is already selected keeps it selected.
            selected.clear();
            selected.add(position1);
            PayMethodWholeAdapter.this.notifyDataSetChanged();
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
