/*
 * Shows one row per taste group, each with its name, a selection-range hint, a count of picked
 * options and a flow of tappable options, and remembers the picks for every group.
 * onBindViewHolder fills a row from mList, restores earlier picks from hashMapTaste, keyed by the
 * group's getSv_grouping value, and on each tap writes the new position set back to that map
 * before calling the OK listener. Callers read or replace the whole selection state through
 * getHashMap and setHashMap, and the listener must be set before the first tap.
 */
package com.torvito.total.xiaodezi_land.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.database.GroupingItemTasteListBeanDB;
import com.torvito.total.model.database.GroupingTasteListBeanDB;
import com.torvito.total.myinterface.OkListener;
import com.torvito.total.utils.Global;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TasteItemAdapter extends RecyclerView.Adapter<TasteItemAdapter.ViewHolder> {
    private Activity mActivity;

    /**
     * Keeps a reference to the caller's list rather than its own copy, so later edits to that list
     * appear after a notify call. mActivity is used to inflate tags and to pick the tablet or
     * phone tag layout.
     */
    public TasteItemAdapter(Activity activity, List<com.torvito.total.model.database.GroupingTasteListBeanDB> mList) {
        this.mActivity = activity;
        this.mList = mList;
    }

    //适配器中声明接口
    private OkListener mOnItemClickListener;

    //适配器中声明点击事件回调的方法
    public void setOnItemClickListener(OkListener listener) {
        this.mOnItemClickListener = listener;
    }


    private List<GroupingTasteListBeanDB> mList;

    /**
     * Returns the live map: keys are group ids from getSv_grouping, and values are the selected
     * option positions within that group's taste list.
     */
    public HashMap<Integer, Set<Integer>> getHashMap() {
        return hashMapTaste;
    }

    /**
     * A replaced map only affects rows when they are next bound, because rows read it during
     * binding.
     */
    public void setHashMap(HashMap<Integer, Set<Integer>> hashMapTaste) {
        this.hashMapTaste = hashMapTaste;
    }

    private HashMap<Integer, Set<Integer>> hashMapTaste = new HashMap<>();

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_taste_item, parent, false);
        ViewHolder holder = new ViewHolder(v);
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so a holder is only ever
        // rebound to the position it was created for.
        return position;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int p) {
        final com.torvito.total.model.database.GroupingTasteListBeanDB database = mList.get(p);
        //显示规格
        StringBuilder sTaste = new StringBuilder();
        sTaste.append(database.getSv_grouping_name());
        // Min 1 and max 1 gives the hint '(可选1种)' and limits selection to one option. Any other
        // positive min goes to the next branch, so min 1 and max 3 gives '(可选1~3种)' with a cap of
        // 3.
        if (database.getSv_min_options() == 1 && database.getSv_max_options() == 1) {//单选
            sTaste.append("(可选").append(database.getSv_min_options()).append("种)");
            holder.mflTaste.setMaxSelectCount(1);
        } else if (database.getSv_min_options() > 0) {//多选
            sTaste.append("(可选").append(database.getSv_min_options()).append("~").append(database.getSv_max_options()).append("种)");
            holder.mflTaste.setMaxSelectCount(database.getSv_max_options());
        } else {
            // When min is zero or less, no hint is shown and the max is the cap, or -1 when max is not positive.
            holder.mflTaste.setMaxSelectCount(database.getSv_max_options() > 0 ? database.getSv_max_options() : -1);
        }

        holder.tvTaste.setText(sTaste.toString());

        final List<GroupingItemTasteListBeanDB> tastegroups = mList.get(p).getTasteList();
        // A new tag adapter is built on every bind over this group's taste list. Tablets use their
        // own tag layout and put a space before the price, while phones use a plus sign. A price
        // of 0 or less shows the name alone.
        TagAdapter<GroupingItemTasteListBeanDB> tagAdapter = new TagAdapter<GroupingItemTasteListBeanDB>(tastegroups) {
            @Override
            public View getView(FlowLayout parent, int position, GroupingItemTasteListBeanDB bean) {
                View tagView;
                String tastePrice = "";
                if (Global.isTablet(mActivity)) {
                    if (bean.getPrice() > 0) {
                        tastePrice = bean.getName() + " ￥" + Global.getDoubleMoney(bean.getPrice());
                    } else
                        tastePrice = bean.getName();
                    tagView = LayoutInflater.from(mActivity).inflate(R.layout.table_tag_food_layout, parent, false);

                } else {
                    if (bean.getPrice() > 0) {
                        tastePrice = bean.getName() + "+￥" + Global.getDoubleMoney(bean.getPrice());
                    } else
                        tastePrice = bean.getName();
                    tagView = LayoutInflater.from(mActivity).inflate(R.layout.flow_tag_xdz_layout, parent, false);
                }

                ((TextView) tagView).setText(tastePrice);
                return tagView;
            }
        };

        holder.mflTaste.setAdapter(tagAdapter);
        // The count label is reset before the restore loop, because the holder may still carry
        // text from an earlier bind of this row.
        holder.tvSelect.setVisibility(View.GONE);
        holder.tvSelect.setText("");
        //循环显示之前已经选中的口味
        for (Map.Entry<Integer, Set<Integer>> entry : hashMapTaste.entrySet()) {
            if (entry.getKey() == database.getSv_grouping()) {
                tagAdapter.setSelectedList(entry.getValue());
                if (entry.getValue() != null && entry.getValue().size() > 0) {
                    holder.tvSelect.setVisibility(View.VISIBLE);
                    holder.tvSelect.setText("(已选" + entry.getValue().size() + "种)");
                }
            }
        }

        // On every change the label follows the new set size, the set replaces any earlier one
        // stored under this group's id, and the listener is notified.
        holder.mflTaste.setOnSelectListener(selectPosSet -> {

            if (selectPosSet.size() > 0) {
                holder.tvSelect.setVisibility(View.VISIBLE);
                holder.tvSelect.setText("(已选" + selectPosSet.size() + "种)");
            } else {
                holder.tvSelect.setVisibility(View.GONE);
                holder.tvSelect.setText("");
            }
            hashMapTaste.put(database.getSv_grouping(), selectPosSet);
            mOnItemClickListener.onOkClick();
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
     * @Description: ViewHolder搭配适配器一起使用，同样使用ViewHolder设计模式，缓存控件，提高绘图效率。
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        View View;
        @BindView(R.id.tv_taste)
        TextView tvTaste;

        @BindView(R.id.tv_select)
        TextView tvSelect;

        @BindView(R.id.mfl_taste)
        TagFlowLayout mflTaste;

        /**
         * Fills the annotated fields from the row view, so a missing id fails as soon as the
         * holder is created.
         */
        ViewHolder(View view) {
            super(view);
            this.View = view;
            ButterKnife.bind(this, view);
        }
    }
}
