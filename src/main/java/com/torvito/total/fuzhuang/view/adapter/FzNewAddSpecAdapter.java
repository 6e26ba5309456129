/*
 * Shows one editable row per product variant bean. Each row shows the first attribute of the
 * bean's first spec as a group label and the first attribute of its second spec as the name. The
 * row also has editable article-number and storage fields. Each keystroke is written straight into
 * the bean at the row's position, and then a listener is notified; the scan icon reports its row
 * position to the click listener. The list is held by reference, so getmList returns the same
 * beans the watchers change.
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

public class FzNewAddSpecAdapter extends RecyclerView.Adapter<FzNewAddSpecAdapter.ViewHolder> {
    /**
     * The caller's own list, not a copy; watchers write edits into its beans in place.
     */
    private List<NewAddGoodRequestBean.ProductCustomdDetailListBean> mList;
    private FzAddSpecItemClickListener mOnItemClickListener;
    private FzAddSpecItemStorageChangeListener fzAddSpecItemStorageChangeListener;

    public FzNewAddSpecAdapter(List<NewAddGoodRequestBean.ProductCustomdDetailListBean> mList) {
        this.mList = mList;
    }

    /**
     * Swaps only the reference. No notify call is made here, so rows already on screen keep their
     * old content and tags until the RecyclerView rebinds them.
     */
    public void setmList(List<NewAddGoodRequestBean.ProductCustomdDetailListBean> mList) {
        this.mList = mList;
    }

    public List<NewAddGoodRequestBean.ProductCustomdDetailListBean> getmList() {
        return mList;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent supplies layout params, but attachToRoot is false because RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_fz_new_add_spec_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Each bean needs at least two sv_cur_spec entries, each with a non-empty attribute list.
        // Index 0 feeds tvColor and index 1 feeds tvName, and a shorter list throws
        // IndexOutOfBoundsException.
        NewAddGoodRequestBean.ProductCustomdDetailListBean bean = mList.get(position);
        //相同规格一（颜色）只显示一个
        if (position == 0) {
            //等于第一条数据,显示
            holder.tvColor.setText(bean.getSv_cur_spec().get(0).getAttrilist().get(0).getAttri_name());
        } else {
            //相同，不显示；不相同，显示
            if (!bean.getSv_cur_spec().get(0).getAttrilist().get(0).getAttri_name().equals(mList.get(position - 1).getSv_cur_spec().get(0).getAttrilist().get(0).getAttri_name())) {
                // Example: first-spec names Red, Red, Blue at positions 0 to 2 show "Red", "",
                // "Blue". The label therefore groups rows only when equal values sit next to each
                // other in mList.
                holder.tvColor.setText(bean.getSv_cur_spec().get(0).getAttrilist().get(0).getAttri_name());
            } else {
                // The label is cleared rather than left alone because a recycled holder may still
                // show the previous row's label.
                holder.tvColor.setText("");
            }
        }

        // The position is stored as a tag and read back at edit or tap time, so the callbacks use
        // the holder's latest bound position, not the one from an earlier bind.
        holder.etProductNo.setTag(position);
        holder.etProductStorage.setTag(position);
        holder.tvName.setText(bean.getSv_cur_spec().get(1).getAttrilist().get(0).getAttri_name());
        // Detaching the old watchers before the setText calls stops those programmatic updates
        // from firing callbacks that would write this bean's values into the row the holder showed
        // before.
        if (holder.noWatcher != null)
            holder.etProductNo.removeTextChangedListener(holder.noWatcher);
        if (holder.storageWatcher != null)
            holder.etProductStorage.removeTextChangedListener(holder.storageWatcher);
        holder.etProductNo.setText(bean.getSv_p_artno());
        // Replaces any earlier click listener on the icon and passes the icon view plus the row
        // position to onSaomiao.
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
                // Each keystroke stores the field's full text, an empty string included, as the
                // article number of the bean at the tagged position.
                mList.get((Integer) holder.etProductNo.getTag()).setSv_p_artno(s.toString());
                // This call has no null check, unlike the scan click, so the item click listener
                // must be set before any row is edited.
                mOnItemClickListener.onChangeText();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        // Attached only after the setText above, so filling in the bean's own value does not count
        // as an edit.
        holder.etProductNo.addTextChangedListener(holder.noWatcher);
        // Set while the storage watcher is detached, for the same reason; a stored 0 appears as
        // "0".
        holder.etProductStorage.setText(String.valueOf(bean.getSv_p_storage()));
        holder.storageWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An emptied field stores 0 and still notifies; for example, deleting "15" down to
                // "" sets storage to 0.
                if (TextUtils.isEmpty(s.toString())) {
                    mList.get((Integer) holder.etProductStorage.getTag()).setSv_p_storage(0);
                } else {
                    try {
                        mList.get((Integer) holder.etProductStorage.getTag()).setSv_p_storage(Integer.parseInt(s.toString()));
                    } catch (NumberFormatException e) {
                        // Text that does not parse, such as "1a", or that exceeds int range, such
                        // as "3000000000", leaves the bean unchanged and returns before the
                        // listener is told.
                        return;
                    }
                }

                // The storage listener must be set before any row is edited, because each edit
                // triggers this callback.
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
        // A null list shows no rows instead of throwing.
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
         * Holds the row's root view; the widget fields above are filled by ButterKnife.
         */
        View View;
        /**
         * The watchers from the last bind are kept here so the next bind can detach them from the
         * reused EditTexts.
         */
        TextWatcher noWatcher;
        TextWatcher storageWatcher;

        ViewHolder(View view) {
            super(view);
            View = view;
            // Fills the @BindView fields through the generated binding class; a row layout missing
            // any of the five ids throws here.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The listener is used both by the scan icon and by article-number edits.
     */
    public void setOnItemClickListener(FzAddSpecItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * Notified only after storage edits that are empty or parse as an int.
     */
    public void setFzAddSpecItemStorageChangeListener(FzAddSpecItemStorageChangeListener fzAddSpecItemStorageChangeListener) {
        this.fzAddSpecItemStorageChangeListener = fzAddSpecItemStorageChangeListener;
    }
}
