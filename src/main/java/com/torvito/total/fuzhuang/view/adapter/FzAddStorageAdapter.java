/*
 * Shows clothing variants, one colour and one size per row, so that an initial stock count can be
 * entered for each. Edits go straight into the beans of the list the adapter was given, and the
 * caller reads them back through getmList. Only beans marked by isModify can be changed: through
 * setBatchStorage or by typing into a focusable field. Each row's watcher parses the typed count
 * into the bean at the row's tagged position and calls onChangeText. The colour label appears only
 * where the colour changes from the previous row.
 */
package com.torvito.total.fuzhuang.view.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.entity.ProductCustomdDetailListBean;
import com.torvito.total.myinterface.FzAddStorageItemClickListener;

import java.util.List;

/**
 * 服装首次选货界面
 */
public class FzAddStorageAdapter extends RecyclerView.Adapter<FzAddStorageAdapter.ViewHolder> {

    /**
     * Must be set before any count is typed, because the watcher calls it with no null check.
     */
    private FzAddStorageItemClickListener mOnItemClickListener;
    private List<ProductCustomdDetailListBean> mList;

    public FzAddStorageAdapter(List<ProductCustomdDetailListBean> list) {
        this.mList = list;
    }

    public void setmList(List<ProductCustomdDetailListBean> mList) {
        this.mList = mList;
    }

    /**
     * Beans whose isModify is false keep their stock. The list is not refreshed here, so the
     * caller must notify the adapter to show the new values.
     */
    public void setBatchStorage(int storage) {
        if (mList != null && mList.size() > 0) {

            for (ProductCustomdDetailListBean bean : mList) {
                if (bean.isModify()) {
                    bean.setSv_p_storage(storage);
                }
            }
        }
    }

    public List<ProductCustomdDetailListBean> getmList() {
        return mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_fz_add_storage_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int i) {
        ProductCustomdDetailListBean bean = mList.get(i);
        // Logs the size name at error level on every bind. Like the lines below, this needs spec
        // index 1 with at least one attribute.
        Log.e("需要增加库存的尺码", bean.getSv_cur_spec().get(1).getAttrilist().get(0).getAttri_name());
        //同一颜色只在第一行显示
        if (i == 0) {
            holder.tvColor.setText(bean.getSv_cur_spec().get(0).getAttrilist().get(0).getAttri_name());
        } else {
            // For rows coloured red, red, blue, the colour cells show "red", "", "blue".
            if (!bean.getSv_cur_spec().get(0).getAttrilist().get(0).getAttri_name().equals(mList.get(i - 1).getSv_cur_spec().get(0).getAttrilist().get(0).getAttri_name())) {
                holder.tvColor.setText(bean.getSv_cur_spec().get(0).getAttrilist().get(0).getAttri_name());
            } else {
                holder.tvColor.setText("");
            }
        }


        // The watcher reads the position from the tag, not from i, so it writes to the row
        // currently bound to a recycled holder.
        holder.etProductStorage.setTag(i);
        // Rows that cannot be modified lose focusability, so the keyboard cannot edit them.
        // Setting both flags again on modifiable rows undoes this for recycled holders.
        if (!bean.isModify()) {
            holder.etProductStorage.setFocusable(false);
            holder.etProductStorage.setFocusableInTouchMode(false);
        } else {
            holder.etProductStorage.setFocusable(true);
            holder.etProductStorage.setFocusableInTouchMode(true);
        }
        // The old watcher is removed before setText below. Showing the stored count therefore does
        // not write it back or call onChangeText.
        if (holder.storageWatcher != null) {
            holder.etProductStorage.removeTextChangedListener(holder.storageWatcher);
        }
        holder.tvName.setText(bean.getSv_cur_spec().get(1).getAttrilist().get(0).getAttri_name());
        // A count of 0 shows as "0". Clearing the field stores 0 through the watcher.
        holder.etProductStorage.setText(String.valueOf(bean.getSv_p_storage()));
        holder.storageWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text counts as stock 0. Text that is not a valid int, for example one past
                // 2147483647, makes parseInt throw NumberFormatException and is ignored.
                try {
                    mList.get((int) holder.etProductStorage.getTag()).setSv_p_storage(Integer.parseInt(TextUtils.isEmpty(s.toString()) ? "0" : s.toString()));
                } catch (NumberFormatException e) {
                    return;
                }
                // Reached only after a successful parse, so text that cannot be parsed leaves both
                // the bean and the listener untouched.
                mOnItemClickListener.onChangeText();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        holder.etProductStorage.addTextChangedListener(holder.storageWatcher);

    }


    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return mList == null ? 0 : mList.size();
    }


    public void setOnItemClickListener(FzAddStorageItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvColor)
        TextView tvColor;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.et_product_storage)
        EditText etProductStorage;
        View View;
        /**
         * This keeps the attached watcher so the next bind can detach it.
         */
        TextWatcher storageWatcher;

        ViewHolder(View itemView) {
            super(itemView);
            View = itemView;
            ButterKnife.bind(this, itemView);
        }
    }
}
