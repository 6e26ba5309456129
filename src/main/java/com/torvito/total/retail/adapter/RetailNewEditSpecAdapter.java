/*
 * Edits a list of NewEditGoodRequestBean spec rows in place. Each row shows two attribute names
 * and lets the user type an item number and a storage count. Text typed into either EditText is
 * written straight into the bean at the row's position and then reported to a listener, so
 * getmList hands back the edited beans. The image view only forwards the row position to the click
 * listener.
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

public class RetailNewEditSpecAdapter extends RecyclerView.Adapter<RetailNewEditSpecAdapter.ViewHolder> {
    /**
     * Receives onSaomiao clicks and item-number onChangeText calls. The number watcher calls it
     * directly, so it must be set before any item number is edited.
     */
    private FzAddSpecItemClickListener mOnItemClickListener;
    /**
     * Told after each storage edit. It is called directly, so it must be set before storage is
     * edited.
     */
    private FzAddSpecItemStorageChangeListener fzAddSpecItemStorageChangeListener;
    private List<NewEditGoodRequestBean.ProductCustomdDetailListBean> mList;

    public RetailNewEditSpecAdapter(List<NewEditGoodRequestBean.ProductCustomdDetailListBean> list) {
        mList = list;
    }

    public void setmList(List<NewEditGoodRequestBean.ProductCustomdDetailListBean> mList) {
        this.mList = mList;
    }

    public List<NewEditGoodRequestBean.ProductCustomdDetailListBean> getmList() {
        return mList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_fz_new_add_spec_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        NewEditGoodRequestBean.ProductCustomdDetailListBean bean = mList.get(position);
        // Requires at least two specs, each with at least one attribute. The first attribute of
        // spec 0 fills tvColor and that of spec 1 fills tvName.
        holder.tvColor.setText(bean.getSv_cur_spec().get(0).getAttrilist().get(0).getAttri_name());
        // Positions live in the tags, so the watchers and the click listener read the row the
        // holder shows when the event fires, not a captured value.
        holder.etProductNo.setTag(position);
        holder.etProductStorage.setTag(position);
        holder.tvName.setText(bean.getSv_cur_spec().get(1).getAttrilist().get(0).getAttri_name());
        // The watchers of an earlier bind of a reused holder are removed before the text is set.
        if (holder.noWatcher != null) holder.etProductNo.removeTextChangedListener(holder.noWatcher);
        if (holder.storageWatcher != null) holder.etProductStorage.removeTextChangedListener(holder.storageWatcher);
        // Setting the text before the new watcher is attached keeps the loaded value from being
        // written back or reported through onChangeText.
        holder.etProductNo.setText(bean.getSv_p_artno());
        holder.ivItemSaomiao.setOnClickListener(view -> {
            if (mOnItemClickListener != null) {
                // The row index comes from etProductNo's tag, the same one the number watcher
                // uses.
                mOnItemClickListener.onSaomiao(view, (Integer) holder.etProductNo.getTag());
            }
        });
        // Kept in the holder so the next bind of this holder can remove it.
        holder.etProductNo.addTextChangedListener(holder.noWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change stores the whole current text as the bean's item number.
                mList.get((Integer) holder.etProductNo.getTag()).setSv_p_artno(s.toString());
                mOnItemClickListener.onChangeText();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Same order as for the item number: text first, watcher after.
        holder.etProductStorage.setText(String.valueOf(bean.getSv_p_storage()));
        // Storage is shown for every row but editable only when isChange is true.
        holder.etProductStorage.setEnabled(bean.isChange());
        holder.etProductStorage.addTextChangedListener(holder.storageWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text stores 0, and other text is parsed as an int, so "12" stores 12.
                if (TextUtils.isEmpty(s.toString()))
                    mList.get((Integer) holder.etProductStorage.getTag()).setSv_p_storage(0);
                else
                    mList.get((Integer) holder.etProductStorage.getTag()).setSv_p_storage(Integer.parseInt(s.toString()));
                fzAddSpecItemStorageChangeListener.onChangeText();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public int getItemCount() {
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
            ButterKnife.bind(this, view);
        }
    }

    public void setOnItemClickListener(FzAddSpecItemClickListener l) {
        mOnItemClickListener = l;
    }

    public void setFzAddSpecItemStorageChangeListener(FzAddSpecItemStorageChangeListener l) {
        fzAddSpecItemStorageChangeListener = l;
    }

}
