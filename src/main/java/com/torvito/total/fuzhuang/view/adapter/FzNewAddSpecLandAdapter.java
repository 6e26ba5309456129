/*
 * Shows one editable row per product variant bean, using the land item layout. Each row shows the
 * first attribute of the bean's first spec as a group label and the first attribute of its second
 * spec as the name. The row also has editable article-number and storage fields. Each keystroke is
 * written into the bean at the row's tagged position before a listener is notified, and the scan
 * icon passes that position to the click listener. Because the list is held by reference, getmList
 * exposes the edited beans.
 */
package com.torvito.total.fuzhuang.view.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.entity.NewAddGoodRequestBean;
import com.torvito.total.myinterface.FzAddSpecItemClickListener;
import com.torvito.total.myinterface.FzAddSpecItemStorageChangeListener;

import java.util.List;

/**
 * 横屏，条码规格的适配器
 */
public class FzNewAddSpecLandAdapter extends RecyclerView.Adapter<FzNewAddSpecLandAdapter.ViewHolder> {
    /**
     * The caller's list itself; edits land in its beans directly.
     */
    private List<NewAddGoodRequestBean.ProductCustomdDetailListBean> mList;
    private FzAddSpecItemClickListener mOnItemClickListener;
    private FzAddSpecItemStorageChangeListener fzAddSpecItemStorageChangeListener;

    public FzNewAddSpecLandAdapter(List<NewAddGoodRequestBean.ProductCustomdDetailListBean> mList) {
        this.mList = mList;
    }

    /**
     * Replaces only the reference without any notify call, so visible rows keep their old content
     * and tags until they are rebound.
     */
    public void setmList(List<NewAddGoodRequestBean.ProductCustomdDetailListBean> mList) {
        this.mList = mList;
    }

    public List<NewAddGoodRequestBean.ProductCustomdDetailListBean> getmList() {
        return mList;
    }

    @NonNull
    @Override
    public FzNewAddSpecLandAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent provides layout params, while attachToRoot stays false because RecyclerView
        // adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_fz_new_add_spec_land_item, parent, false);
        return new FzNewAddSpecLandAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FzNewAddSpecLandAdapter.ViewHolder holder, int position) {

        // Every bean needs at least two sv_cur_spec entries with non-empty attribute lists. Entry
        // 0 feeds tvColor and entry 1 feeds tvName, and fewer entries throw
        // IndexOutOfBoundsException.
        NewAddGoodRequestBean.ProductCustomdDetailListBean bean = mList.get(position);
        //相同规格一（颜色）只显示一个
        if (position == 0) {
            //等于第一条数据,显示
            holder.tvColor.setText(bean.getSv_cur_spec().get(0).getAttrilist().get(0).getAttri_name());
        } else {
            //相同，不显示；不相同，显示
            if (!bean.getSv_cur_spec().get(0).getAttrilist().get(0).getAttri_name().equals(mList.get(position - 1).getSv_cur_spec().get(0).getAttrilist().get(0).getAttri_name())) {
                // Example: names Red, Red, Blue at positions 0 to 2 display "Red", "", "Blue", so
                // grouping works only when equal values are adjacent in mList.
                holder.tvColor.setText(bean.getSv_cur_spec().get(0).getAttrilist().get(0).getAttri_name());
            } else {
                // Cleared explicitly since a recycled holder can still carry another row's label.
                holder.tvColor.setText("");
            }
        }

        // The tag carries the position that the edit and tap callbacks read later, so they follow
        // the holder's current binding.
        holder.etProductNo.setTag(position);
        holder.etProductStorage.setTag(position);
        holder.tvName.setText(bean.getSv_cur_spec().get(1).getAttrilist().get(0).getAttri_name());
        // The old watchers come off before the setText calls, so loading this bean's values does
        // not trigger callbacks that write them into the holder's previous row.
        if (holder.noWatcher != null)
            holder.etProductNo.removeTextChangedListener(holder.noWatcher);
        if (holder.storageWatcher != null)
            holder.etProductStorage.removeTextChangedListener(holder.storageWatcher);
        holder.etProductNo.setText(bean.getSv_p_artno());
        // Overwrites the icon's earlier click listener and reports the icon view and row position
        // to onSaomiao.
        holder.ivItemSaomiao.setOnClickListener(view -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onSaomiao(view, (Integer) holder.etProductNo.getTag());
            }
        });
        // The holder's previous watchers are removed above, so each field carries one watcher.
        holder.noWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Stores the field's full current text, even an empty string, as the tagged bean's
                // article number.
                mList.get((Integer) holder.etProductNo.getTag()).setSv_p_artno(s.toString());
                // No null check here: the item click listener must be set before rows are edited.
                mOnItemClickListener.onChangeText();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        // Added after the setText above so that showing the stored value is not treated as an
        // edit.
        holder.etProductNo.addTextChangedListener(holder.noWatcher);
        // Filled while no storage watcher is attached; a storage of 0 shows as "0".
        holder.etProductStorage.setText(String.valueOf(bean.getSv_p_storage()));
        holder.storageWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field sets storage to 0 and still notifies; clearing "8" to "", for
                // example, stores 0.
                if (TextUtils.isEmpty(s.toString())) {
                    mList.get((Integer) holder.etProductStorage.getTag()).setSv_p_storage(0);
                } else {
                    try {
                        mList.get((Integer) holder.etProductStorage.getTag()).setSv_p_storage(Integer.parseInt(s.toString()));
                    } catch (NumberFormatException e) {
                        // Unparsable text such as "2x", or a number past int range such as
                        // "3000000000", keeps the old value and skips the listener call.
                        return;
                    }
                }

                // Must be set before any row is edited, as each edit calls it.
                fzAddSpecItemStorageChangeListener.onChangeText();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        holder.etProductStorage.addTextChangedListener(holder.storageWatcher);
    }

    @Override
    public int getItemCount() {
        // With a null list the adapter reports zero rows instead of throwing.
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvColor)
        TextView tvColor;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.et_product_no)
        EditText etProductNo;
        @BindView(R.id.et_product_storage)
        EditText etProductStorage;
        @BindView(R.id.iv_item_saomiao)
        ImageView ivItemSaomiao;
        /**
         * Root view of the row; the widget fields are filled by ButterKnife.
         */
        View View;
        /**
         * The last bind's watchers are kept here so the next bind can remove them from the reused
         * EditTexts.
         */
        TextWatcher noWatcher;
        TextWatcher storageWatcher;

        ViewHolder(View view) {
            super(view);
            View = view;
            // Runs the generated binding; a layout lacking any of the five ids throws at this
            // point.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Called both for scan-icon taps and for article-number edits.
     */
    public void setOnItemClickListener(FzAddSpecItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * Called only after storage edits that are empty or parse as an int.
     */
    public void setFzAddSpecItemStorageChangeListener(FzAddSpecItemStorageChangeListener fzAddSpecItemStorageChangeListener) {
        this.fzAddSpecItemStorageChangeListener = fzAddSpecItemStorageChangeListener;
    }
}
