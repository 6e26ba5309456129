/*
 * Draws a fixed grid of 98 cells, laid out by position in runs of 14, each run split into 8 cells
 * and then 6. Most cells become hot keys numbered 1 to 71, and each shows the product name from
 * the list passed to setData. Cells 0, 13 and 91 are fixed tiles, and from the fourth run on the
 * 6-cell blocks show the labels in titles. Tapping a numbered key after setData makes it flash and
 * opens a PLU input dialog. A matching TiaomachengGoodDB row then copies its name and PLU into the
 * list entry at key number minus one, and the grid is redrawn.
 */
package com.torvito.total.retail_land.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.database.TiaomachengGoodDB;
import com.torvito.total.model.database.TiaomachengHeatKeyDB;
import com.torvito.total.utils.NoDoubleClickUtils2;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.widget.BreatheViewNoFouce;
import com.torvito.total.view.widget.InputNumTableDialog;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class HeatKeyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    @BindView(R.id.rv_content)
    RelativeLayout rvContent;
    /**
     * Twenty-four labels for the 6-cell blocks of the last four runs, six per run in order.
     */
    List<String> titles = new ArrayList<>();
    /**
     * Entries indexed by key number minus one. While this is null, taps only show a toast. Once
     * set, it needs at least 71 entries.
     */
    private List<TiaomachengHeatKeyDB> tiaomachengHeatKeyDBS;
    private Activity activity;
    /**
     * Position that flashes, set by a tap on a numbered key; -1 means none.
     */
    private int selectPosition = -1;
    private int mIndex = -1;

    public HeatKeyAdapter(Activity activity) {
        this.activity = activity;
        titles.add("+A");
        titles.add("折扣");
        titles.add("7");
        titles.add("8");
        titles.add("9");
        titles.add("功能");
        titles.add("+B");
        titles.add("倍数");
        titles.add("4");
        titles.add("5");
        titles.add("6");
        titles.add("确认");
        titles.add("+C");
        titles.add("修正");
        titles.add("1");
        titles.add("2");
        titles.add("3");
        titles.add("日期");
        titles.add("+D");
        titles.add("清除");
        titles.add("0");
        titles.add("去皮");
        titles.add("置零");
        titles.add("打印");
    }

    public void setData(List<TiaomachengHeatKeyDB> tiaomachengHeatKeyDBS) {
        this.tiaomachengHeatKeyDBS = tiaomachengHeatKeyDBS;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_heatkey_item, parent, false);
        RecyclerView.ViewHolder viewHolder = new HeatKeyAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position keeps each holder tied to one position, so tvIndex only ever
        // holds text set for that position. The empty-text checks below depend on this.
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // A new params object copied from the item view, so the margins set below apply only to
        // rvContent.
        RelativeLayout.LayoutParams linearParams = new RelativeLayout.LayoutParams(viewHolder.view.getLayoutParams());

        // True for the first 8 positions of each run (0-7, 14-21, through 84-91). The else branch
        // takes the last 6 (8-13, 22-27, through 92-97).
        if (pos < 8 || (pos > 13 && pos < 22) || (pos > 27 && pos < 36) || (pos > 41 && pos < 50) || (pos > 55 && pos < 64)
                || (pos > 69 && pos < 78) || (pos > 83 && pos < 92)) {
            linearParams.setMargins(0, 5, 10, 5);
            if (pos < 36) {
                if (pos == 0) {
                    viewHolder.rvContent.setBackground(activity.getResources().getDrawable(R.drawable.cheng_sector_bg0));
                } else {
                    viewHolder.tvContent.setText("未设置");
                    viewHolder.tvContent.setTextColor(activity.getResources().getColor(R.color.textColorGray));
                    viewHolder.rvContent.setBackground(activity.getResources().getDrawable(R.drawable.cheng_sector_bg1));
                    // Past the first run, numbers skip the tile at 13: positions 1-7 keep their
                    // value, 14 becomes 13, and 35 becomes 34.
                    if (pos < 8) {
                        viewHolder.tvIndex.setText(String.valueOf(pos));
                    } else {
                        viewHolder.tvIndex.setText(String.valueOf(pos - 1));
                    }
                }
            } else {
                if (pos == 91) {
                    viewHolder.tvContent.setText("PLU");
                    viewHolder.tvContent.setTextColor(activity.getResources().getColor(R.color.textColorPrimary));
                    viewHolder.rvContent.setBackground(activity.getResources().getDrawable(R.drawable.green_all_radius_bg3));
                } else {
                    viewHolder.tvContent.setText("未设置");
                    viewHolder.tvContent.setTextColor(activity.getResources().getColor(R.color.textColorGray));
                    viewHolder.rvContent.setBackground(activity.getResources().getDrawable(R.drawable.cheng_sector_bg3));
                    // Each later run subtracts 6 more, because the 6-cell block before it holds
                    // labels instead of numbers. So 42 becomes 41, 56 becomes 49, 70 becomes 57,
                    // and 90 becomes 71, the highest key.
                    if (pos < 50) {
                        viewHolder.tvIndex.setText(String.valueOf(pos - 1));
                    } else if (pos < 64) {
                        viewHolder.tvIndex.setText(String.valueOf(pos - 7));
                    } else if (pos < 78) {
                        viewHolder.tvIndex.setText(String.valueOf(pos - 13));
                    } else {
                        viewHolder.tvIndex.setText(String.valueOf(pos - 19));
                    }
                }
            }


        } else {
            linearParams.setMargins(10, 5, 0, 5);

            // The 6-cell blocks of the first three runs are numbered keys, except tile 13.
            // Positions 8-12 keep their value and 22 becomes 21, continuing from the 8-cell block
            // before them.
            if (pos < 42) {
                if (pos == 13) {
                    viewHolder.rvContent.setBackground(activity.getResources().getDrawable(R.drawable.cheng_sector_bg0));
                } else {
                    if (pos > 21) {//从第二行开始，岁标后移
                        viewHolder.tvIndex.setText(String.valueOf(pos - 1));
                    } else {
                        viewHolder.tvIndex.setText(String.valueOf(pos));
                    }
                    viewHolder.tvContent.setText("未设置");
                    viewHolder.tvContent.setTextColor(activity.getResources().getColor(R.color.textColorGray));
                    viewHolder.rvContent.setBackground(activity.getResources().getDrawable(R.drawable.cheng_sector_bg2));
                }
            } else {
                // Row 3 takes labels 0-5, row 4 labels 6-11, and so on.
                viewHolder.tvContent.setText(titles.get((pos / 14 - 3) * 6 + pos % 14 - 8));
                viewHolder.tvContent.setTextColor(activity.getResources().getColor(R.color.textColorGray));
            }
        }

        viewHolder.rvContent.setLayoutParams(linearParams);

        // Only numbered cells read an entry: key 1 reads element 0 and key 71 reads element 70. A
        // non-empty product name replaces the placeholder text and uses the primary color.
        if (tiaomachengHeatKeyDBS != null && !TextUtils.isEmpty(viewHolder.tvIndex.getText())) {
            int position = Integer.parseInt(viewHolder.tvIndex.getText().toString());
            TiaomachengHeatKeyDB heatKeyDB = tiaomachengHeatKeyDBS.get(position - 1);
            if (!TextUtils.isEmpty(heatKeyDB.getProductName())) {
                viewHolder.tvContent.setText(heatKeyDB.getProductName());
                viewHolder.tvContent.setTextColor(activity.getResources().getColor(R.color.textColorPrimary));
            }
        }

        //通过对比position的值来选择性的对控件的显示隐藏进行设置
        if (pos == selectPosition) {
            viewHolder.bvFlash.setVisibility(View.VISIBLE);

            viewHolder.bvFlash
                    .setInterval(2000)
                    .setCoreRadius(0)
                    .setDiffusMaxWidth(60)
                    .setDiffusColor(Color.parseColor("#b22222"))
                    .setCoreColor(Color.parseColor("#b22222"))
                    .onStart();
        } else {
            // Every other cell hides the animation, so after the full rebind only the last tapped
            // cell flashes.
            viewHolder.bvFlash.setVisibility(View.GONE);
        }

        viewHolder.rvContent.setOnClickListener(v -> {
            // Taps inside the NoDoubleClickUtils2 window of 1000 are dropped. Without data, or on
            // an unnumbered cell, only a toast is shown.
            if (!NoDoubleClickUtils2.isDoubleClick(1000)) {
                if (tiaomachengHeatKeyDBS != null) {
                    if (!TextUtils.isEmpty(viewHolder.tvIndex.getText())) {
                        selectPosition = pos;
                        notifyDataSetChanged();

                        int position = Integer.parseInt(viewHolder.tvIndex.getText().toString());

                        InputNumTableDialog inputNumTableDialog = new InputNumTableDialog(activity);
                        inputNumTableDialog.showIntDialog("输入PLU", "请输入");
                        inputNumTableDialog.setNumClickListener(num -> {
                            // Finds the first good whose PLUCode equals the entered number. Only
                            // on a match are the entry's name and PLU changed and the grid
                            // redrawn.
                            TiaomachengGoodDB goodDB = LitePal.where("PLUCode = ?", String.valueOf(num)).findFirst(TiaomachengGoodDB.class);
                            if (goodDB != null) {
                                tiaomachengHeatKeyDBS.get(position - 1).setProductName(goodDB.getProductName());
                                tiaomachengHeatKeyDBS.get(position - 1).setPluNo(String.valueOf(num));
                                notifyDataSetChanged();
                            } else {
                                ToastUtils.show("没有此对应的plu");
                            }
                        });
                    } else {
                        ToastUtils.show("请选择有效的热件1-71");
                    }
                } else {
                    ToastUtils.show("数据还在加载中，请稍后操作");
                }
            }
        });
    }


    public void setColor(int position) {
        mIndex = position;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Fixed at 7 runs of 14 positions, whatever the size of the list from setData.
        return 98;
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rv_content)
        RelativeLayout rvContent;
        @BindView(R.id.tv_index)
        TextView tvIndex;
        View view;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.bv_flash)
        BreatheViewNoFouce bvFlash;

        public ViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            ButterKnife.bind(this, itemView);
        }
    }
}
