/*
 * Lists the option groups of a package product, each with a nested two-column grid of its
 * CombinationDB choices, and uses the LitePal database as the state shared between the two levels.
 * Each bind counts the checked choices in the database, writes that count back to the group row,
 * and builds a fresh CombinationAdapter from a new query. A tap in the grid saves is_check on the
 * tapped choice, then refreshes both the grid and this adapter, so every group recounts.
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

public class MobilePackageFoodAdapter extends RecyclerView.Adapter<MobilePackageFoodAdapter.ViewHolder> {

    private List<FoodGroupDB> mList;
    private Activity mActivity;

    public MobilePackageFoodAdapter(Activity activity, List<FoodGroupDB> list) {
        mActivity = activity;
        mList = list;

    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_package_food_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final FoodGroupDB foodGroupDB = mList.get(position);

        holder.tvTitle.setText(foodGroupDB.getName());

        // Counts the choices of this group and product whose is_check is stored as "1", meaning
        // currently selected.
        int isSelect = LitePal.where("groupingid=? AND product_id=? AND is_check=?",
                String.valueOf(foodGroupDB.getGroupingid()), foodGroupDB.getProduct_id(),
                "1").count(CombinationDB.class);
        // With a positive limit, the header shows the option count and the limit. The hint shows
        // how many more choices are needed: for example, maxSelect 3 with 1 checked gives 2, shown
        // in red, while 3 or more checked turns the hint green. Without a positive limit, the
        // number is hidden and the group reads as full.
        if (foodGroupDB.getMaxSelect() > 0) {
            holder.tvNumber.setVisibility(View.VISIBLE);
            holder.tvNeedSelect.setVisibility(View.VISIBLE);
            holder.tvNumber.setText("(" + foodGroupDB.getCount() + "选" + foodGroupDB.getMaxSelect() + ")");
            int count = foodGroupDB.getMaxSelect() - isSelect;
            if (count > 0) {
                holder.tvNeedSelect.setTextColor(mActivity.getResources().getColor(R.color.red));
                holder.tvNeedSelect.setText("还需选择" + count+"项");
            } else {
                holder.tvNeedSelect.setTextColor(mActivity.getResources().getColor(R.color.green));
                holder.tvNeedSelect.setText("已选满");
            }
        } else {
            holder.tvNumber.setVisibility(View.GONE);
            holder.tvNeedSelect.setTextColor(mActivity.getResources().getColor(R.color.green));
            holder.tvNeedSelect.setText("已选满");
        }

        // The freshly counted selection is saved onto the group row during every bind.
        foodGroupDB.setIsSelect(isSelect);
        foodGroupDB.save();

        List<CombinationDB> combinationDBList = LitePal.where("groupingid=? AND product_id=?",
                String.valueOf(foodGroupDB.getGroupingid()), foodGroupDB.getProduct_id())
                .find(CombinationDB.class);


        GridLayoutManager layoutManager = new GridLayoutManager(mActivity, 2, GridLayoutManager.VERTICAL, false);
        holder.rvCombination.setLayoutManager(layoutManager);
        // A new adapter over a new query result is created on each bind, and the click lambda
        // below indexes this same list.
        CombinationAdapter adapter = new CombinationAdapter(mActivity, combinationDBList);
        holder.rvCombination.setAdapter(adapter);

        // isSelect1 true means the tapped choice is being selected; false means it is being
        // deselected.
        adapter.setOnItemClickListener((view, poi, isSelect1) -> {

            CombinationDB combinationDB = combinationDBList.get(poi);
            if (isSelect1) {
                // Required choices are checked without checking the limit, so the checked count
                // can pass maxSelect, and the hint then shows the full state.
                if (combinationDB.isIs_required()) { //如果此项必选
                    combinationDB.setIs_check(true);
                    combinationDB.save();
                } else {
                    // The count is taken again from the database at tap time. A maxSelect of 0 or
                    // less means no limit.
                    int data = LitePal.where("groupingid=? AND product_id=? AND is_check=?",
                            String.valueOf(foodGroupDB.getGroupingid()), foodGroupDB.getProduct_id(), "1").count(CombinationDB.class);
                    if (foodGroupDB.getMaxSelect() <= 0 || data < foodGroupDB.getMaxSelect()) {
                        combinationDB.setIs_check(true);
                        combinationDB.save();
                    } else {
                        // Reached only with a positive maxSelect, so tvNumber holds the
                        // count-and-limit text set in bind; for example, with maxSelect 2 and 2
                        // already checked, a third choice is refused here.
                        ToastUtils.show("此项是" + holder.tvNumber.getText() + "，最多只能选" + foodGroupDB.getMaxSelect() + "项！");
                    }
                }

            } else {
                combinationDB.setIs_check(false);
                combinationDB.save();
            }


            adapter.notifyDataSetChanged();
            // The outer refresh rebinds every group, which recounts from the database and replaces
            // each grid's adapter with a new one.
            notifyDataSetChanged();
        });

    }

    @Override
    public int getItemViewType(int position) {
        // Each position has its own view type, so a holder always comes back to the same group.
        return position;
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        View view;

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.tv_need_select)
        TextView tvNeedSelect;
        @BindView(R.id.rv_combination)
        RecyclerView rvCombination;

        ViewHolder(View view) {
            super(view);
            this.view = view;
            ButterKnife.bind(this, view);

        }
    }

}
