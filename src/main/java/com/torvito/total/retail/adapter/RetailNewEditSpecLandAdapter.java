/*
 * Shows one editable row for each product spec combination in a RecyclerView, and writes edits
 * straight back into the list it was given. Each bind fills two labels from the first attribute of
 * the first and second spec, loads the article number and storage into two fields, and tags both
 * fields with the row position. It then attaches fresh text watchers that update that row and
 * notify the matching listener. A click on the scan icon forwards the row position to the item
 * click listener. The watchers call both listeners directly, so both are to be set before a user
 * can edit a row.
 */
package com.torvito.total.retail.adapter;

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
import com.torvito.total.model.entity.NewEditGoodRequestBean;
import com.torvito.total.myinterface.FzAddSpecItemClickListener;
import com.torvito.total.myinterface.FzAddSpecItemStorageChangeListener;

import java.util.List;

public class RetailNewEditSpecLandAdapter extends RecyclerView.Adapter<RetailNewEditSpecLandAdapter.ViewHolder> {

    /**
     * Shared with the caller, so text edits change these beans in place.
     */
    private List<NewEditGoodRequestBean.ProductCustomdDetailListBean> mList;

    private FzAddSpecItemClickListener mOnItemClickListener;

    private FzAddSpecItemStorageChangeListener fzAddSpecItemStorageChangeListener;

    public RetailNewEditSpecLandAdapter(List<NewEditGoodRequestBean.ProductCustomdDetailListBean> mList) {
        this.mList = mList;
    }

    /**
     * Only replaces the reference; the caller must request a refresh for the new rows to be shown.
     */
    public void setmList(List<NewEditGoodRequestBean.ProductCustomdDetailListBean> mList) {
        this.mList = mList;
    }

    public List<NewEditGoodRequestBean.ProductCustomdDetailListBean> getmList() {
        return mList;

    }

    @NonNull
    @Override
    public RetailNewEditSpecLandAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(
                R.layout.adapter_fz_new_add_spec_land_item, viewGroup, false);
        return new RetailNewEditSpecLandAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RetailNewEditSpecLandAdapter.ViewHolder holder, int position) {
        NewEditGoodRequestBean.ProductCustomdDetailListBean bean = mList.get(position);
        // Each bean needs at least two entries in sv_cur_spec, each with a non-empty attribute
        // list, as the two labels read index 0 of the first and the second spec.
        holder.tvColor.setText(bean.getSv_cur_spec().get(0).getAttrilist().get(0).getAttri_name());
        // The tag holds the position from this bind; the watchers and the scan click read it to
        // find the row to update or report.
        holder.etProductNo.setTag(position);
        holder.etProductStorage.setTag(position);

        holder.tvName.setText(bean.getSv_cur_spec().get(1).getAttrilist().get(0).getAttri_name());
        // The watchers added on an earlier bind of a recycled holder are removed before the text is set.
        if (holder.noWatcher != null) holder.etProductNo.removeTextChangedListener(holder.noWatcher);
        if (holder.storageWatcher != null) holder.etProductStorage.removeTextChangedListener(holder.storageWatcher);
        // The text is loaded before the new watcher is attached, so filling the field does not
        // write back or fire a change callback.
        holder.etProductNo.setText(bean.getSv_p_artno());
        holder.ivItemSaomiao.setOnClickListener(view -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onSaomiao(view, (Integer) holder.etProductNo.getTag());
            }
        });

        // The holder keeps this bind's watcher so the next bind can remove it.
        holder.etProductNo.addTextChangedListener(holder.noWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Runs on every keystroke and stores the field's full current text as the row's
                // article number.
                mList.get((Integer) holder.etProductNo.getTag()).setSv_p_artno(charSequence.toString());
                mOnItemClickListener.onChangeText();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // As with the article number, the value is set before the storage watcher is attached; a
        // storage of 7 shows as "7".
        holder.etProductStorage.setText(String.valueOf(bean.getSv_p_storage()));//库存
        // Enabled or disabled on every bind, as a recycled holder may have shown a locked row.
        holder.etProductStorage.setEnabled(bean.isChange());
        holder.etProductStorage.addTextChangedListener(holder.storageWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // An emptied field stores 0, so clearing "12" sets storage to 0 rather than
                // leaving 12; any other text is parsed as an integer.
                if (TextUtils.isEmpty(charSequence.toString()))
                    mList.get((Integer) holder.etProductStorage.getTag()).setSv_p_storage(0);
                else
                    mList.get((Integer) holder.etProductStorage.getTag()).setSv_p_storage(Integer.parseInt(charSequence.toString()));
                fzAddSpecItemStorageChangeListener.onChangeText();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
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

        View View;
        TextWatcher noWatcher;
        TextWatcher storageWatcher;

        ViewHolder(View view) {
            super(view);
            View = view;
            // Fills the five annotated view fields from the item view.
            ButterKnife.bind(this, view);//绑定
        }
    }

    /**
     * Receives scan clicks with the row position, and is told of every article-number edit.
     */
    public void setOnItemClickListener(FzAddSpecItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Notified after each storage edit has been written to the row.
     */
    public void setFzAddSpecItemStorageChangeListener(FzAddSpecItemStorageChangeListener fzAddSpecItemStorageChangeListener) {
        this.fzAddSpecItemStorageChangeListener = fzAddSpecItemStorageChangeListener;
    }
}
