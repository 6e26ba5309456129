/*
 * Lists taste groups, each with a flow of selectable taste tags, and keeps which tags were picked
 * in each group. hashMapTaste maps a group id, parsed from its string id, to the set of selected
 * tag indexes. Each bind restores that selection into the tag flow, and each selection change
 * writes back into the map and then calls the OkListener. The owner can read the live map through
 * getHashMap or seed a prior selection with setHashMap before binding.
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
import com.torvito.total.model.entity.NewCharging;
import com.torvito.total.myinterface.OkListener;
import com.torvito.total.utils.Global;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class NewTasteItemAdapter extends RecyclerView.Adapter<NewTasteItemAdapter.ViewHolder> {
    private List<NewCharging.DataDTO.GroupingTasteListDTO> mList;
    private OkListener mOnItemClickListener;
    private Activity mActivity;

    /**
     * 口味组ID对应已选口味的下标
     */
    private HashMap<Integer, Set<Integer>> hashMapTaste = new HashMap<>();

    public NewTasteItemAdapter(Activity mActivity, List<NewCharging.DataDTO.GroupingTasteListDTO> mList) {
        this.mActivity = mActivity;
        this.mList = mList;
    }

    public void setOnItemClickListener(OkListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Returns the map itself, so later selection changes are visible through the returned
     * reference.
     */
    public HashMap<Integer, Set<Integer>> getHashMap() {
        return hashMapTaste;
    }

    /**
     * Replaces the map used by later binds and selection writes. Rows already on screen keep their
     * old selection until they are rebound.
     */
    public void setHashMap(HashMap<Integer, Set<Integer>> hashMap) {
        this.hashMapTaste = hashMap;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_taste_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        NewCharging.DataDTO.GroupingTasteListDTO bean = mList.get(position);

        String sv_tastegroup_name = bean.getSv_tastegroup_name();
        // -1 lifts the TagFlowLayout limit on selected tags, so any number of tastes can be picked
        // in one group.
        holder.mflTaste.setMaxSelectCount(-1);
        holder.tvTaste.setText("" + sv_tastegroup_name);
        List<NewCharging.DataDTO.GroupingTasteListDTO.TasteListDTO> tasteListDTOS = mList.get(position).getTasteList();
        TagAdapter<NewCharging.DataDTO.GroupingTasteListDTO.TasteListDTO> tagAdapter = new TagAdapter<NewCharging.DataDTO.GroupingTasteListDTO.TasteListDTO>(tasteListDTOS) {
            @Override
            public View getView(FlowLayout parent, int position, NewCharging.DataDTO.GroupingTasteListDTO.TasteListDTO s) {
                TextView tv;
                String tasteName;
                // Tablets get a space before the price and use table_tag_food_layout, while phones
                // get a plus sign and use flow_tag_xdz_layout. A zero or negative price shows only
                // the name.
                if (Global.isTablet(mActivity)) {
                    if (s.getPrice() > 0) {
                        tasteName = s.getName() + " ￥" + Global.getDoubleMoney(s.getPrice());
                    } else {
                        tasteName = s.getName();
                    }
                    tv = (TextView) LayoutInflater.from(mActivity).inflate(R.layout.table_tag_food_layout, parent, false);
                } else {
                    if (s.getPrice() > 0) {
                        tasteName = s.getName() + "+￥" + Global.getDoubleMoney(s.getPrice());
                    } else {
                        tasteName = s.getName();
                    }
                    tv = (TextView) LayoutInflater.from(mActivity).inflate(R.layout.flow_tag_xdz_layout, parent, false);
                }
                tv.setText(tasteName);
                return tv;
            }
        };
        holder.mflTaste.setAdapter(tagAdapter);
        // The count label starts hidden and empty, so a group with no saved selection, or an empty
        // one, shows no count.
        holder.tvSelect.setVisibility(View.GONE);
        holder.tvSelect.setText("");
        Iterator<Map.Entry<Integer, Set<Integer>>> iterator = hashMapTaste.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<Integer, Set<Integer>> next = iterator.next();
            // Integer.parseInt throws if sv_tastegroup_id is not numeric. getKey unboxes for this
            // int comparison, so ids are compared by value. Example: a saved set {0, 2} highlights
            // the first and third tags and shows a count of 2.
            if (next.getKey() == Integer.parseInt(bean.getSv_tastegroup_id())) {
                tagAdapter.setSelectedList(next.getValue());
                if (next.getValue() != null && next.getValue().size() > 0) {
                    holder.tvSelect.setVisibility(View.VISIBLE);
                    holder.tvSelect.setText("(已选" + next.getValue().size() + "种)");
                }
            }
        }
        // Fires on every tag toggle with the whole current selection. Storing it under the group
        // id replaces that group's earlier set, and the OkListener is called only after the map is
        // updated; it must be set beforehand, since it is not null-checked.
        holder.mflTaste.setOnSelectListener(selectPosSet -> {
            if (selectPosSet.size() > 0) {
                holder.tvSelect.setVisibility(View.VISIBLE);
                holder.tvSelect.setText("(已选" + selectPosSet.size() + "种)");
            } else {
                holder.tvSelect.setVisibility(View.GONE);
                holder.tvSelect.setText("");

            }
            hashMapTaste.put(Integer.parseInt(bean.getSv_tastegroup_id()), selectPosSet);
            mOnItemClickListener.onOkClick();
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Per-position view types keep each holder tied to one taste group row.
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_taste)
        TextView tvTaste;
        @BindView(R.id.tv_select)
        TextView tvSelect;
        @BindView(R.id.mfl_taste)
        TagFlowLayout mflTaste;
        View View;

        ViewHolder(View view) {
            super(view);
            View = view;
            ButterKnife.bind(this, view);
        }
    }
}
