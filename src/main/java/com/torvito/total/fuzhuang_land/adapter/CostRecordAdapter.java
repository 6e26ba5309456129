/*
 * Shows expense orders as an expandable list held in one flat list, where an order row can open to
 * show one row per product in its prlist. Each item's own type picks the parent or child layout.
 * The shared click listener edits that same list in place: expanding builds child beans from the
 * parent's products and inserts them right after it, and hiding removes that many rows after it.
 * Positions are found by scanning for the parent's ID, and an optional OnScrollListener lets the
 * host move the RecyclerView after either change.
 */
package com.torvito.total.fuzhuang_land.adapter;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.torvito.total.R;
import com.torvito.total.model.entity.ExpenseBean;
import com.torvito.total.myinterface.ItemClickListener;

import java.util.List;

public class CostRecordAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * View type codes. getItemViewType returns the bean's own getType(), so beans must carry one
     * of these values, and getChildDataBean stamps CHILD_ITEM on each row it builds.
     */
    private static final int PARENT_ITEM = 0;
    private static final int CHILD_ITEM = 1;

    private Context context;
    /**
     * Flat list of parent and child rows that the adapter inserts into and removes from directly,
     * so the list passed to the constructor changes too.
     */
    private List<ExpenseBean.ValuesBean.OrderListBean> orderLists;

    private OnScrollListener mOnScrollListener;

    /**
     * 每一条目的点击监听器
     */
    private ItemClickListener itemClickListener = new ItemClickListener() {
        @Override
        public void onExpandChildren(ExpenseBean.ValuesBean.OrderListBean bean) {

            int currentPosition = getCurrentPosition(bean.getID());

            // Children are inserted one at a time at consecutive indexes after the parent, so they
            // keep prlist order. For a parent at 4 with three products, rows land at 5, 6 and 7,
            // each with its own insert notification.
            for (int i = 0; i < bean.getPrlist().size(); i++) {
                ExpenseBean.ValuesBean.OrderListBean childBean = getChildDataBean(bean, i);
                addChild(childBean, currentPosition + 1 + i);
            }

            // After insertion the list is larger by prlist.size(), so this holds only when the
            // parent and its new children end the list. For example, old size 3, parent at 2 and
            // two products gives 5 - 3 = 2, and the scroll goes to row 4, the last child.
            if (currentPosition == (orderLists.size() - (bean.getPrlist().size() + 1))
                    && mOnScrollListener != null) {
                // 如果该父条目是列表中的最后一个条目，则在条目展开后将其自动滚动置顶
                mOnScrollListener.scrollTo(currentPosition + bean.getPrlist().size());
            }
        }

        @Override
        public void onHideChildren(ExpenseBean.ValuesBean.OrderListBean bean) {

            int currentPosition = getCurrentPosition(bean.getID());

            // Nothing is removed or scrolled in this case, yet the caller in ParentViewHolder
            // still marks the parent collapsed and turns the icon back.
            if (bean.getChildBean() == null) {
                return;
            }

            // Removing at the same index each time works because each removal shifts the next
            // child up: with the parent at 2 and three products, rows 3, 4 and 5 go. The count
            // comes from prlist, so it must match what onExpandChildren inserted.
            for (int i = 0; i < bean.getPrlist().size(); i++) {
                remove(currentPosition + 1);
            }

            // 该类为实现逻辑接口的实现类，提供关闭回调让外部实现具体scrollTo功能
            if (mOnScrollListener != null) {
                // Every collapse scrolls to the parent row itself, unlike expansion, which scrolls
                // only when the parent was the last row.
                mOnScrollListener.scrollTo(currentPosition);
            }
        }
    };

    private LayoutInflater mInflater;

    public CostRecordAdapter(Context context, List<ExpenseBean.ValuesBean.OrderListBean> orderLists) {
        this.context = context;
        this.orderLists = orderLists;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Unknown view types fall through to the parent layout below, though onBindViewHolder
        // binds nothing for them.
        switch (viewType) {
            case PARENT_ITEM:
                View parentView = mInflater.inflate(R.layout.item_parent_cost_record, parent, false);
                return new ParentViewHolder(parentView);
            case CHILD_ITEM:
                View childView = mInflater.inflate(R.layout.item_child_cost_record, parent, false);
                return new ChildViewHolder(childView);
        }
        View parentView = mInflater.inflate(R.layout.item_parent_cost_record, parent, false);
        return new ParentViewHolder(parentView);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Both branches index orderLists by adapter position, so the list must stay in step with
        // the notifications sent by addChild and remove.
        int type = getItemViewType(position);
        switch (type) {
            case PARENT_ITEM:
                ParentViewHolder parentViewHolder = (ParentViewHolder) holder;
                ExpenseBean.ValuesBean.OrderListBean parentBean = orderLists.get(position);
                parentViewHolder.bindData(parentBean, position, itemClickListener);
                break;
            case CHILD_ITEM:
                ChildViewHolder childViewHolder = (ChildViewHolder) holder;
                ExpenseBean.ValuesBean.OrderListBean childBean = orderLists.get(position);
                childViewHolder.bindData(childBean, position);
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The type comes from the data, not the position, so a child row stays a child wherever
        // insertions move it.
        return orderLists.get(position).getType();
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows; the other methods dereference the list and need it
        // non-null.
        return orderLists == null ? 0 : orderLists.size();
    }

    /**
     * 添加子项数据至列表指定位置
     *
     * @param childBean
     * @param index
     */
    private void addChild(ExpenseBean.ValuesBean.OrderListBean childBean, int index) {
        // Insert and notify together so the RecyclerView sees the same count that getItemCount
        // returns.
        orderLists.add(index, childBean);
        notifyItemInserted(index);
    }

    /**
     * 移除列表指定位置的数据项
     *
     * @param position
     */
    protected void remove(int position) {
        // The position must be valid, or List.remove throws IndexOutOfBoundsException before any
        // notification is sent.
        orderLists.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * 根据父项数据获取对应的子项数据
     *
     * @param parentBean
     * @param position
     */
    private ExpenseBean.ValuesBean.OrderListBean getChildDataBean(ExpenseBean.ValuesBean.OrderListBean parentBean, int position) {
        // Builds a fresh bean on each call and maps product fields onto those ChildViewHolder
        // reads: the product total into order_money, the quantity into numcount, and the product
        // name into consumeusername.
        ExpenseBean.ValuesBean.OrderListBean childBean = new ExpenseBean.ValuesBean.OrderListBean();
        childBean.setType(CHILD_ITEM);
        childBean.setOrder_money(parentBean.getPrlist().get(position).getProduct_total());
        childBean.setNumcount(parentBean.getPrlist().get(position).getProduct_num());
        childBean.setConsumeusername(parentBean.getPrlist().get(position).getProduct_name());
        childBean.setOrder_datetime(parentBean.getPrlist().get(position).getOrder_datetime());
        return childBean;
    }

    protected int getCurrentPosition(String id) {
        for (int i = 0; i < orderLists.size(); i++) {
            // Linear, case-insensitive scan that returns the first match, or -1 when no row has
            // that ID. The id must not be null, since it is the receiver of equalsIgnoreCase.
            if (id.equalsIgnoreCase(orderLists.get(i).getID())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * RecyclerView滚动监听接口，主要是用于是否需要将对应的父条目置顶
     */
    public interface OnScrollListener {
        void scrollTo(int position);
    }

    /**
     * The listener may be null; both the expand and collapse callbacks check before calling it.
     */
    public void setmOnScrollListener(OnScrollListener OnScrollListener) {
        mOnScrollListener = OnScrollListener;
    }

    /**
     * 父类的ViewHolder
     */
    class ParentViewHolder extends BaseViewHolder {
        private RelativeLayout rlCostRecord;
        private TextView tvProductName;
        private TextView tvCostCount;
        private TextView tvCostTotalMoney;
        private TextView tvCostShop;
        private TextView tvMemberShop;
        private TextView tvCostTime;

        private TextView tvOrderNum;

        private ImageView expand;
        private View viewLine;

        public ParentViewHolder(View itemView) {
            super(itemView);
            rlCostRecord = itemView.findViewById(R.id.ll_cost_record);
            expand = itemView.findViewById(R.id.expand);
            viewLine = itemView.findViewById(R.id.view_line0);
            tvProductName = itemView.findViewById(R.id.tv_product_name);
            tvCostCount = itemView.findViewById(R.id.tv_cost_count);
            tvCostTotalMoney = itemView.findViewById(R.id.tv_cost_total_money);
            tvCostShop = itemView.findViewById(R.id.tv_cost_shop);
            tvMemberShop = itemView.findViewById(R.id.tv_member_shop);
            tvCostTime = itemView.findViewById(R.id.tv_cost_time);
            tvOrderNum = itemView.findViewById(R.id.tv_order_num);
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) expand.getLayoutParams();
            expand.setLayoutParams(lp);
        }

        public void bindData(ExpenseBean.ValuesBean.OrderListBean parentBean, int position, ItemClickListener itemClickListener) {
            // Reads the first product, so every parent bean needs a non-empty prlist.
            String productName = parentBean.getPrlist().get(0).getProduct_name();
            if (!TextUtils.isEmpty(productName)) {
                // Names longer than 8 characters are cut to their first 8 followed by "...", so a
                // 10-character name shows 8 characters and the ellipsis.
                if (productName.length() > 8) {
                    String substring = productName.substring(0, 8);
                    tvProductName.setText(substring + "...");
                } else {
                    tvProductName.setText(parentBean.getPrlist().get(0).getProduct_name());
                }
            } else {
                tvProductName.setText("");
            }


            // Sets the final icon state without animation, so a recycled holder shows the right
            // angle for its bean. The divider under the row is hidden while children follow it.
            if (parentBean.isExpand()) {
                expand.setRotation(90);
                viewLine.setVisibility(View.INVISIBLE);
            } else {
                expand.setRotation(0);
                viewLine.setVisibility(View.VISIBLE);
            }

            tvCostCount.setText(parentBean.getNumcount() + "");
            tvCostTotalMoney.setText(parentBean.getOrder_money() + "");
            tvCostShop.setText(parentBean.getConsumeusername());
            tvMemberShop.setText(parentBean.getMemberuserName());
            tvOrderNum.setText(parentBean.getOrder_id());
            String date = parentBean.getOrder_datetime();
            tvCostTime.setText(date);

            //一个订单多个商品，换行新增
            if (parentBean.getPrlist().size() > 1) {
                expand.setVisibility(View.VISIBLE);
                // 点击时展开或收起所有子条目
                rlCostRecord.setOnClickListener(view -> {
                    if (itemClickListener != null) {
                        // The callback runs before the expand flag flips, and the icon is animated
                        // between the two angles that bindData uses for each state.
                        if (parentBean.isExpand()) {
                            // 当显示子条目时点击改为影藏子条目
                            itemClickListener.onHideChildren(parentBean);
                            viewLine.setVisibility(View.VISIBLE);
                            parentBean.setExpand(false);
                            rotationExpandIcon(90, 0);
                        } else {
                            itemClickListener.onExpandChildren(parentBean);
                            viewLine.setVisibility(View.INVISIBLE);
                            parentBean.setExpand(true);
                            rotationExpandIcon(0, 90);
                        }
                    }
                });
            } else {
                expand.setVisibility(View.INVISIBLE);
                rlCostRecord.setOnClickListener(null);
            }

        }

        /**
         * 根据列表项是否被展开 来旋转列表右侧的旋转图标
         *
         * @param from 起始角度
         * @param to   终点角度
         */
        private void rotationExpandIcon(float from, float to) {
            // On versions below HONEYCOMB the icon keeps its old angle until the next bind sets it
            // from isExpand.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
                ValueAnimator valueAnimator = ValueAnimator.ofFloat(from, to);
                // Over 800 ms the angle eases from the start to the end value with deceleration,
                // and each update frame writes the rotation directly onto the icon.
                valueAnimator.setDuration(800);
                valueAnimator.setInterpolator(new DecelerateInterpolator());
                valueAnimator.addUpdateListener(animation -> {
                    float value = (Float) animation.getAnimatedValue();
                    expand.setRotation(value);
                });
                valueAnimator.start();
            }
        }
    }

    /**
     * 子类的ViewHolder
     */
    class ChildViewHolder extends BaseViewHolder {
        private TextView tvProductName;
        private TextView tvCostCount;
        private TextView tvCostTotalMoney;
        private TextView tvCostShop;
        private TextView tvMemberShop;
        private TextView tvCostTime;

        public ChildViewHolder(View itemView) {
            super(itemView);
            tvProductName = itemView.findViewById(R.id.tv_product_name);
            tvCostCount = itemView.findViewById(R.id.tv_cost_count);
            tvCostTotalMoney = itemView.findViewById(R.id.tv_cost_total_money);
            tvCostShop = itemView.findViewById(R.id.tv_cost_shop);
            tvMemberShop = itemView.findViewById(R.id.tv_member_shop);
            tvCostTime = itemView.findViewById(R.id.tv_cost_time);
        }

        public void bindData(ExpenseBean.ValuesBean.OrderListBean childData, int position) {
            // Child beans hold the product name in consumeusername, set by getChildDataBean, so
            // that field fills the name view.
            tvProductName.setText(childData.getConsumeusername());
            tvCostCount.setText(childData.getNumcount() + "");
            tvCostTotalMoney.setText(childData.getOrder_money() + "");
            String date = childData.getOrder_datetime();
            tvCostTime.setText(date);
        }
    }
}
