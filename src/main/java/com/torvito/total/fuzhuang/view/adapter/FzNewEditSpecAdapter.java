/*
 * Binds a list of spec combinations to editable rows, one per entry, each showing two attribute
 * names plus an article-number field and a storage field. Edits flow straight back into the list:
 * two TextWatchers per holder write into the entry whose index is in the field's tag, then notify
 * a listener, so getmList() returns the edited data. On each bind the old watchers are removed,
 * the field text is set, and new watchers are attached; this order keeps the text of the row being
 * bound from overwriting the model. Both listeners must be set before the user edits a row.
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
import com.torvito.total.model.entity.NewEditGoodRequestBean;
import com.torvito.total.myinterface.FzAddSpecItemClickListener;
import com.torvito.total.myinterface.FzAddSpecItemStorageChangeListener;

import java.util.List;

public class FzNewEditSpecAdapter extends RecyclerView.Adapter<FzNewEditSpecAdapter.ViewHolder> {
    /**
     * Backing list shared with the caller; the watchers write edits into its elements.
     */
    private List<NewEditGoodRequestBean.ProductCustomdDetailListBean> mList;
    private FzAddSpecItemClickListener mOnItemClickListener;
    private FzAddSpecItemStorageChangeListener fzAddSpecItemStorageChangeListener;

    public FzNewEditSpecAdapter(List<NewEditGoodRequestBean.ProductCustomdDetailListBean> mList) {
        super();

        this.mList = mList;
    }

    public void setmList(List<NewEditGoodRequestBean.ProductCustomdDetailListBean> mList) {
        // Swaps the list reference only; no notify call is made here, so the caller starts the
        // redraw.
        this.mList = mList;
    }

    public List<NewEditGoodRequestBean.ProductCustomdDetailListBean> getmList() {
        // Returns the same list the watchers change, so it reflects every edit made so far.
        return mList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_fz_new_add_spec_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        NewEditGoodRequestBean.ProductCustomdDetailListBean bean = mList.get(position);
        // The first attribute name appears only where it starts a run: a row whose name equals the
        // previous row's gets an empty label. Names A, A, B show as A, blank, B, so rows sharing a
        // name must sit next to each other. Each entry needs at least two specs, each with a
        // non-empty attrilist.
        if (position == 0) {
            holder.tvColor.setText(bean.getSv_cur_spec().get(0).getAttrilist().get(0).getAttri_name());
        } else {
            if (bean.getSv_cur_spec().get(0).getAttrilist().get(0).getAttri_name()
                    .equals(mList.get(position - 1).getSv_cur_spec().get(0).getAttrilist().get(0).getAttri_name())) {
                holder.tvColor.setText("");
            } else {
                holder.tvColor.setText(bean.getSv_cur_spec().get(0).getAttrilist().get(0).getAttri_name());
            }
        }

        // The watchers and the scan click handler read the row index from these tags when they
        // fire; the casts expect the Integer set here.
        holder.etProductNo.setTag(position);
        holder.etProductStorage.setTag(position);
        // The second spec's first attribute name labels the row.
        holder.tvName.setText(bean.getSv_cur_spec().get(1).getAttrilist().get(0).getAttri_name());
        if (holder.productNoWatcher != null) {
            holder.etProductNo.removeTextChangedListener(holder.productNoWatcher);
        }
        holder.etProductNo.setText(bean.getSv_p_artno());
        holder.ivItemSaomiao.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                // Passes the tag of etProductNo as the row index, so the listener gets the row
                // bound at click time.
                mOnItemClickListener.onSaomiao(v, (int) holder.etProductNo.getTag());
            }
        });

        // The holder keeps one watcher, removed before the text is set and added again here; it
        // writes into the row given by the current tag.
        holder.productNoWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The text is written into the model on every keystroke.
                mList.get((int) holder.etProductNo.getTag()).setSv_p_artno(s.toString());
                // Called without a null check, so the item click listener must be set before a
                // row's article number is edited.
                mOnItemClickListener.onChangeText();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        holder.etProductNo.addTextChangedListener(holder.productNoWatcher);

        if (holder.storageWatcher != null) {
            holder.etProductStorage.removeTextChangedListener(holder.storageWatcher);
        }
        // No watcher is attached while this text is set, so showing the stored value neither
        // writes it back nor fires the listener.
        holder.etProductStorage.setText(String.valueOf(bean.getSv_p_storage()));
        // Disables the field for a row where isChange() is false and enables it otherwise, since a
        // recycled holder may have shown a row of the other kind.
        if (!bean.isChange()) {
            holder.etProductStorage.setEnabled(false);
        } else {
            holder.etProductStorage.setEnabled(true);
        }
        holder.storageWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text stores 0; any other text must parse as an int, or parseInt throws
                // NumberFormatException. Typing 12 and then clearing the field leaves 0 in the
                // entry.
                if (TextUtils.isEmpty(s.toString())) {
                    mList.get((int) holder.etProductStorage.getTag()).setSv_p_storage(0);
                } else {
                    mList.get((int) holder.etProductStorage.getTag()).setSv_p_storage(Integer.parseInt(s.toString()));
                }
                // Also called without a null check, so the storage listener must be set before
                // any row is edited.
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
        // A null list counts as empty.
        return mList == null ? 0 : mList.size();
    }

    public void setOnItemClickListener(FzAddSpecItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public void setFzAddSpecItemStorageChangeListener(FzAddSpecItemStorageChangeListener fzAddSpecItemStorageChangeListener) {
        this.fzAddSpecItemStorageChangeListener = fzAddSpecItemStorageChangeListener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Root view of the row, kept alongside the bound fields.
         */
        View View;
        /**
         * The watchers currently attached to this holder's fields, kept so the next bind can
         * remove them before adding new ones; otherwise a recycled holder would carry watchers
         * from several rows.
         */
        TextWatcher productNoWatcher;
        TextWatcher storageWatcher;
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

        ViewHolder(View view) {
            super(view);
            this.View = view;
            // Fills the @BindView fields; this must happen before onBindViewHolder uses them.
            ButterKnife.bind(this, view);
        }

    }
}
