/*
 * Lists the groups of a set meal. Each row shows how many of its items are checked and a nested
 * four-column grid of the group's items. Checked state lives in the LitePal CombinationDB table,
 * not in memory: every bind re-counts the rows with is_check = 1 for the group and product, then
 * writes that count back to the FoodGroupDB row. A click in the nested grid saves the new state
 * and calls notifyDataSetChanged on both adapters, so the next bind reads the updated counts.
 */
package com.torvito.total.xiaodezi_land.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.database.CombinationDB;
import com.torvito.total.model.database.FoodGroupDB;
import com.torvito.total.utils.ToastUtils;

import java.util.List;

import org.litepal.LitePal;

public class PackageFoodAdapter extends RecyclerView.Adapter<PackageFoodAdapter.ViewHolder> {

    private List<FoodGroupDB> mList;
    private Activity mActivity;

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.tv_need_select)
        TextView tvNeedSelect;
        @BindView(R.id.rv_combination)
        RecyclerView rvCombination;

        View View;

        ViewHolder(View v) {
            super(v);
            View = v;
            ButterKnife.bind(this, v);
        }
    }

    public PackageFoodAdapter(Activity activity, List<FoodGroupDB> list) {
        this.mActivity = activity;
        this.mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.adapter_package_food_item, viewGroup, false);

        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        final FoodGroupDB foodGroupDB = mList.get(i);
        viewHolder.tvTitle.setText(foodGroupDB.getName());

        //获取以选中的菜品数目
        int isSelectNumber = LitePal.where("groupingid=? AND product_id=? AND is_check=?",
                String.valueOf(foodGroupDB.getGroupingid()), foodGroupDB.getProduct_id(), "1").count(CombinationDB.class);

        // A positive maxSelect is the number of picks the group allows. For example, count 5 and
        // maxSelect 3 shows "(5选3)", and with one item checked needSelectNumber is 2, shown in
        // red. Once the checked count reaches or passes maxSelect, the hint turns green.
        if (foodGroupDB.getMaxSelect() > 0) {
            viewHolder.tvNumber.setVisibility(View.VISIBLE);
            viewHolder.tvNeedSelect.setVisibility(View.VISIBLE);
            viewHolder.tvNumber.setText("(" + foodGroupDB.getCount() + "选" + foodGroupDB.getMaxSelect() + ")");

            int needSelectNumber = foodGroupDB.getMaxSelect() - isSelectNumber;
            if (needSelectNumber > 0) {
                viewHolder.tvNeedSelect.setTextColor(mActivity.getResources().getColor(R.color.red));
                viewHolder.tvNeedSelect.setText("还需选择" + needSelectNumber + "项");
            } else {
                viewHolder.tvNeedSelect.setTextColor(mActivity.getResources().getColor(R.color.green));
                viewHolder.tvNeedSelect.setText("已选满");
            }
        } else {
            // Without a limit the count label is hidden and the group always reads as full.
            viewHolder.tvNumber.setVisibility(View.GONE);
            viewHolder.tvNeedSelect.setTextColor(mActivity.getResources().getColor(R.color.green));
            viewHolder.tvNeedSelect.setText("已选满");
        }

        // The count is saved back on every bind, so scrolling or any notify also writes to the
        // database.
        foodGroupDB.setIsSelect(isSelectNumber);
        foodGroupDB.save();

        // This list is loaded fresh on each bind, and the click listener below indexes this same
        // list by grid position.
        final List<CombinationDB> list = LitePal.where("groupingid=? AND product_id=?",
                String.valueOf(foodGroupDB.getGroupingid()), foodGroupDB.getProduct_id()).find(CombinationDB.class);

        // A new layout manager and CombinationAdapter are created on each bind rather than reused
        // from the holder.
        GridLayoutManager manager = new GridLayoutManager(mActivity, 4);
        manager.setOrientation(RecyclerView.VERTICAL);
        viewHolder.rvCombination.setLayoutManager(manager);

        CombinationAdapter combinationDBAdapter
                = new CombinationAdapter(mActivity, list);
        viewHolder.rvCombination.setAdapter(combinationDBAdapter);

        combinationDBAdapter.setOnItemClickListener((view, position, isCheck) -> {
            CombinationDB combinationDB = list.get(position);
            if (isCheck) {
                // Required items are checked without counting them against maxSelect.
                if (combinationDB.isIs_required()) {
                    combinationDB.setIs_check(true);
                    combinationDB.save();
                } else {
                    // The count is queried again at click time because other items may have
                    // changed since the row was bound.
                    int selectNumber = LitePal.where("groupingid=? AND product_id=? AND is_check=?",
                            String.valueOf(foodGroupDB.getGroupingid()), foodGroupDB.getProduct_id(), "1").count(CombinationDB.class);
                    // A maxSelect of 0 or below means no limit, so optional items in an unlimited
                    // group can always be checked here.
                    if (foodGroupDB.getMaxSelect() <= 0 || selectNumber < foodGroupDB.getMaxSelect()) {
                        combinationDB.setIs_check(true);
                        combinationDB.save();
                    } else {
                        // A rejected pick leaves the item unchecked and only shows a toast quoting
                        // the row's count label.
                        ToastUtils.show("此项是" + viewHolder.tvNumber.getText() + "，最多只能选" + foodGroupDB.getMaxSelect() + "项！");
                    }
                }
            } else {
                combinationDB.setIs_check(false);
                combinationDB.save();
            }
            combinationDBAdapter.notifyDataSetChanged();
            // Rebinding the outer list recomputes this group's hint from the saved rows.
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * Returning the position makes every row its own view type, so RecyclerView never hands a
     * row's holder to another position.
     */
    @Override
    public int getItemViewType(int i) {
        return i;
    }

}
