/*
 * Shows a member's custom fields as editable rows, each with a label, an input box and a
 * swipe-to-reveal delete button. Text typed into a row is written straight into that row's bean as
 * sv_remark, so getDatas hands back the same list with the user's input in it. isAddMember decides
 * whether the box starts from sv_remark or from the stored sv_field_value. Delete taps go to the
 * onClickListener passed to the constructor.
 */
package com.torvito.total.view.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.entity.member.MemberCustomBean2;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.List;

public class MemberCustomAdapter extends RecyclerView.Adapter<MemberCustomAdapter.ViewHolder> {

    private List<MemberCustomBean2.DataBean> beanValues;
    /**
     * Fixed at construction, and decides what each row's input box is filled from.
     */
    private boolean isAddMember;


    public MemberCustomAdapter(List<MemberCustomBean2.DataBean> beanValues, boolean isAddMember,
                               onClickListener onClickListener) {
        this.beanValues = beanValues;
        this.isAddMember = isAddMember;
        setOnClickListener(onClickListener);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_member_custom, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.setDatas(beanValues.get(position), position);
    }

    @Override
    public int getItemCount() {
        return beanValues == null ? 0 : beanValues.size();
    }

    /**
     * Returns the adapter's own list rather than a copy, so callers see the remarks the watchers
     * wrote.
     */
    public List<MemberCustomBean2.DataBean> getDatas() {
        return beanValues;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_word)
        TextView tvWord;
        @BindView(R.id.et_input_word)
        EditText etInputWord;
        @BindView(R.id.swipeMenuLayout)
        SwipeMenuLayout swipeMenuLayout;
        @BindView(R.id.btn_delete)
        Button btnDelete;

        /**
         * Held so the next bind can detach it, since the EditText otherwise keeps every watcher
         * ever added.
         */
        private TextWatcher textWatcher;


        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void setDatas(MemberCustomBean2.DataBean valuesBean, int position) {
            // Detaching before setText stops the old bean's sv_remark from being overwritten with
            // the new row's text when the view is recycled.
            if (textWatcher != null) {
                etInputWord.removeTextChangedListener(textWatcher);
            }
            tvWord.setText(valuesBean.getSv_field_name());
            if (isAddMember) { //添加会员
                // In add mode, sv_remark holds whatever was typed earlier, so it refills the box
                // after scrolling.
                etInputWord.setText(valuesBean.getSv_remark());
                etInputWord.setHint("输入" + valuesBean.getSv_field_name());
            } else {
                if (!TextUtils.isEmpty(valuesBean.getSv_field_value())) {
                    etInputWord.setText(valuesBean.getSv_field_value());
                } else {
                    etInputWord.setText("");
                    etInputWord.setHint("输入" + valuesBean.getSv_field_name());
                }
                // In edit mode, sv_remark is reset from the stored value on each bind, so an
                // untouched field still reports its value.
                valuesBean.setSv_remark(valuesBean.getSv_field_value());

            }

            // The previous bind's watcher is removed above, so only the current bean is written.
            textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    valuesBean.setSv_remark(editable.toString());

                }
            };
            // Added after setText so that filling the box does not itself fire afterTextChanged.
            etInputWord.addTextChangedListener(textWatcher);

            // The swipe menu is closed before the listener is notified. With no listener, nothing
            // happens, not even the close.
            btnDelete.setOnClickListener(view -> {
                if (onClickListener != null) {
                    swipeMenuLayout.quickClose();
                    onClickListener.onDeleteClick(valuesBean);
                }
            });
        }
    }

    /**
     * Set only through the constructor, which calls the private setter.
     */
    private onClickListener onClickListener;

    public interface onClickListener {
        void onDeleteClick(MemberCustomBean2.DataBean valuesBean);
    }

    private void setOnClickListener(onClickListener listener) {
        this.onClickListener = listener;
    }

}
