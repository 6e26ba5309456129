/*
 * Shows clothing variants, one colour and one size per row, so that each variant's article number
 * can be edited or scanned. The adapter edits the beans in the list it was given in place, and the
 * caller reads the results back through getmList. setAutoNo fills or clears every article number
 * in one pass. Each row's text watcher writes typed text into the bean at the row's tagged
 * position and then calls onChangeText. The colour label appears only where a row's colour differs
 * from the previous row's, so the list is expected to be grouped by colour.
 */
package com.torvito.total.fuzhuang.view.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.entity.ProductCustomdDetailListBean;
import com.torvito.total.myinterface.FzAddSpecItemClickListener;
import com.torvito.total.utils.ByteUtils;

import java.util.List;

/**
 * 服装编辑样式界面
 */
public class FzAddSpecAdapter extends RecyclerView.Adapter<FzAddSpecAdapter.ViewHolder> {

    /**
     * This listener must be set before any row text changes, because the watcher calls
     * onChangeText on it with no null check. The scan-icon click checks for null first.
     */
    private FzAddSpecItemClickListener mOnItemClickListener;
    private List<ProductCustomdDetailListBean> mList;

    public FzAddSpecAdapter(List<ProductCustomdDetailListBean> list) {
        this.mList = list;
    }

    //设置自动编号
    public void setAutoNo(boolean isAutoNo, String ShopCode) {
        if (isAutoNo) {
            if (mList != null && mList.size() > 0) {
                int i = 1;
                for (ProductCustomdDetailListBean bean : mList) {
                    // The number is ShopCode, then the 1-based row counter, then
                    // ByteUtils.formatCharToup of the size name taken from spec index 1. For
                    // example, ShopCode "S" on the second row gives "S2" followed by the converted
                    // size. Only the beans change; the caller must notify the adapter to show the
                    // new numbers.
                    bean.setSv_p_artno(ShopCode + i + ByteUtils.formatCharToup(bean.getSv_cur_spec().get(1).getAttrilist().get(0).getAttri_name())); //商品的货号
                    i++;
                }
            }
        } else {
            if (mList != null && mList.size() > 0) {

                for (ProductCustomdDetailListBean bean : mList) {
                    // Turning auto-numbering off blanks every number, including ones the user
                    // typed.
                    bean.setSv_p_artno("");
                }
            }
        }

    }

    /**
     * This replaces the list without notifying the adapter. The watchers of rows already bound
     * read from mList when they fire, so they then write into the new list.
     */
    public void setmList(List<ProductCustomdDetailListBean> list) {
        this.mList = list;
    }

    public List<ProductCustomdDetailListBean> getmList() {
        return mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_fz_add_spec_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int i) {
        // Each bean needs at least two spec entries with one attribute each. The first entry's
        // attribute fills the colour cell and the second entry's fills the name cell; otherwise
        // get throws.
        ProductCustomdDetailListBean bean = mList.get(i);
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
        // The click handler and the watcher both read the position from the tag, not from i. This
        // keeps them pointing at the current row after the holder is recycled and rebound.
        holder.etProductNo.setTag(i);
        holder.tvName.setText(bean.getSv_cur_spec().get(1).getAttrilist().get(0).getAttri_name());
        // The previous watcher is still attached at this point. Because the tag already holds i,
        // it writes bean i's own number back into bean i and calls onChangeText.
        holder.etProductNo.setText(bean.getSv_p_artno());

        holder.ivItemSaomiao.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onSaomiao(v, (int) holder.etProductNo.getTag());
            }
        });

        // Detaching the old watcher stops a recycled holder from writing into two rows.
        if (holder.textWatcher != null) {
            holder.etProductNo.removeTextChangedListener(holder.textWatcher);
        }
        // A new watcher is built on every bind. Each keystroke stores the whole current text as
        // the bean's article number.
        holder.textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mList.get((int) holder.etProductNo.getTag()).setSv_p_artno(s.toString());
                mOnItemClickListener.onChangeText();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        holder.etProductNo.addTextChangedListener(holder.textWatcher);

    }


    @Override
    public int getItemCount() {
        // A null list shows no rows rather than throwing.
        return mList == null ? 0 : mList.size();
    }


    public void setOnItemClickListener(FzAddSpecItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvColor)
        TextView tvColor;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.et_product_no)
        EditText etProductNo;
        @BindView(R.id.iv_item_saomiao)
        ImageView ivItemSaomiao;
        View View;
        /**
         * This keeps the attached watcher so the next bind can remove it before adding its own.
         */
        TextWatcher textWatcher;

        ViewHolder(View itemView) {
            super(itemView);
            View = itemView;
            ButterKnife.bind(this, itemView);
        }
    }
}
