/*
 * Displays member records in a RecyclerView, one card per record, and routes each row's four
 * actions to a single callback. onCreateViewHolder inflates the row layout, and onBindViewHolder
 * passes the record at a position to ViewHolder.bindData, which fills the texts and sets
 * visibility and colours from status, deadline, balance, points and credit. setDatas, addDatas and
 * clearDatas hold, append to or empty the list by reference. None of them notifies the adapter, so
 * the caller must refresh it after changing data. Taps go through ViewHolder.onClick to the
 * OnModify$DeleteClickListener given in the constructor or in setModify$DeleteListener.
 */
package com.torvito.total.fuzhuang_land.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvito.total.R;
import com.torvito.total.model.entity.MemberBean;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;

import java.util.Date;
import java.util.List;

public class AssociatorAdapter extends RecyclerView.Adapter<AssociatorAdapter.ViewHolder> {

    private List<MemberBean.ValuesBean.ListBean> infos;
    private LayoutInflater inflater;
    private Context context;
    /**
     * When true, the full mobile number is shown; otherwise it goes through Global.getFormPhone.
     * bindData unboxes it, so a null value throws NullPointerException there.
     */
    private Boolean iSPhoneShow;
    private OnModify$DeleteClickListener onModifyDeleteClickListener;

    public AssociatorAdapter(Context context, List<MemberBean.ValuesBean.ListBean> infos, Boolean iSPhoneShow, OnModify$DeleteClickListener onModifyDeleteClickListener) {
        this.infos = infos;
        this.context = context;
        this.iSPhoneShow = iSPhoneShow;
        inflater = LayoutInflater.from(context);
        this.setModify$DeleteListener(onModifyDeleteClickListener);
    }


    @Override
    public AssociatorAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_associator, parent, false);
        return new AssociatorAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final AssociatorAdapter.ViewHolder holder, int position) {
        holder.bindData(infos.get(position), position);
    }


    @Override
    public int getItemCount() {
        // A null list counts as zero rows rather than failing.
        return infos == null ? 0 : infos.size();
    }

    public void setDatas(List<MemberBean.ValuesBean.ListBean> infos) {
        this.infos = infos;
    }

    /**
     * When both lists exist, the new items are added into the held list itself, so the caller's
     * original list grows too. Otherwise the argument replaces the held list, which means
     * addDatas(null) drops a list already held.
     */
    public void addDatas(List<MemberBean.ValuesBean.ListBean> infos) {
        if (this.infos != null && infos != null)
            this.infos.addAll(infos);
        else {
            this.infos = infos;
        }
    }

    public void clearDatas() {
        if (infos != null)
            infos.clear();
    }

    /**
     * Returns null for an empty list as well as for a missing one, so callers test for null
     * instead of calling isEmpty.
     */
    public List<MemberBean.ValuesBean.ListBean> getDatas() {
        if (this.infos != null && this.infos.size() > 0)
            return this.infos;
        return null;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView number, shop, cardNum, name, phone, group, level, integral, balance, modify, lose, delete, tvDebt;
        /**
         * bindData caches the record and position here, so onClick reports whatever was last bound
         * to this recycled holder.
         */
        private MemberBean.ValuesBean.ListBean listBean;
        private int position;
        public LinearLayout llDebt;
        public ViewHolder(View view) {
            super(view);
            llDebt = (LinearLayout) view.findViewById(R.id.ll_debt);
            cardNum = view.findViewById(R.id.tv_card_num);
            name = view.findViewById(R.id.tv_associator_name);
            phone = view.findViewById(R.id.tv_associator_phone);
            group = view.findViewById(R.id.tv_group);
            level = view.findViewById(R.id.tv_associator_level);
            integral = view.findViewById(R.id.tv_associator_integral);
            balance = view.findViewById(R.id.tv_value_balance);
            tvDebt = view.findViewById(R.id.tv_debt);
            modify = view.findViewById(R.id.tv_modify);
            lose = view.findViewById(R.id.tv_lose);
            delete = view.findViewById(R.id.tv_delete);

            modify.setOnClickListener(this);
            lose.setOnClickListener(this);
            delete.setOnClickListener(this);

            // The root view shares this listener, but onClick acts on it only if its id is
            // rl_associator; otherwise a tap on the row does nothing.
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                // Only the detail action is throttled by isDoubleClick; modify, lose and delete
                // fire on every tap.
                case R.id.rl_associator:
                    //NoDoubleClickUtils.isDoubleClick()：判断短时间内，防止多次点击onClick事件。
                    if (onModifyDeleteClickListener != null && !NoDoubleClickUtils.isDoubleClick()) {
                        onModifyDeleteClickListener.detailAssociator(listBean, position);
                    }
                    break;
                case R.id.tv_modify:
                    if (onModifyDeleteClickListener != null) {
                        onModifyDeleteClickListener.modifyAssociator(listBean, position);
                    }
                    break;
                case R.id.tv_lose:
                    if (onModifyDeleteClickListener != null) {
                        onModifyDeleteClickListener.loseAssociator(listBean, position);
                    }
                    break;
                case R.id.tv_delete:
                    if (onModifyDeleteClickListener != null) {
                        onModifyDeleteClickListener.deleteAssociator(listBean, position);
                    }
                    break;
            }
        }

        @SuppressLint("SetTextI18n")
        public void bindData(MemberBean.ValuesBean.ListBean listBean, int position) {
            this.listBean = listBean;
            this.position = position;

            // Status 1 shows the card number with a red suffix, hides modify and delete, and
            // relabels the lose button with markcard. Status 0 restores all three buttons. Any
            // other status leaves these views as the previous bind set them.
            if (listBean.getSv_mr_status() == 1) {
                String str = listBean.getSv_mr_cardno() + "<font color='#FF6567'>(已挂失)</font>";
                cardNum.setText(Html.fromHtml(str));
                modify.setVisibility(View.INVISIBLE);
                lose.setText(Global.getResourceString(R.string.markcard));
                delete.setVisibility(View.INVISIBLE);
            } else if (listBean.getSv_mr_status() == 0) {
                cardNum.setText(listBean.getSv_mr_cardno());
                lose.setText(Global.getResourceString(R.string.tell_lose));
                modify.setVisibility(View.VISIBLE);
                lose.setVisibility(View.VISIBLE);
                delete.setVisibility(View.VISIBLE);
            }

            // Defaults to 1, so a record with no deadline never takes the expired branch below.
            long interval2 = 1;
            if (!TextUtils.isEmpty(listBean.getSv_mr_deadline())) {
                // At most the first 10 characters, the date part, are compared; a deadline string
                // shorter than 10 characters is used whole.
                String s = listBean.getSv_mr_deadline().substring(0, Math.min(10, listBean.getSv_mr_deadline().length()));
                // The gap between today's date and the deadline comes from DateUtil.getInterval. A
                // result of zero or less counts as expired.
                interval2 = DateUtil.getInterval(DateUtil.getDateTime2(new Date()), s, 3);
            }
            // Expiry overwrites the card text set above. If the card is also lost, both red labels
            // are combined into one suffix.
            if (interval2 <= 0) {
                String str = listBean.getSv_mr_cardno() + "<font color='#FF6567'>(已过期)</font>";
                if (listBean.getSv_mr_status() == 1) {
                    str = listBean.getSv_mr_cardno() + "<font color='#FF6567'>(已过期、已挂失)</font>";
                }
                cardNum.setText(Html.fromHtml(str));
            }

            // The delete label turns grey when any balance or points remain. onClick does not
            // check this, so deleteAssociator still receives the tap and must apply the rule
            // itself.
            if (listBean.getSv_mw_availableamount() > 0 || listBean.getSv_mw_availablepoint() > 0) {
                delete.setTextColor(context.getResources().getColor(R.color.lightgrey));
            } else {
                delete.setTextColor(context.getResources().getColor(R.color.blue));
            }

            name.setText(listBean.getSv_mr_name());

            if (iSPhoneShow) {
                phone.setText(listBean.getSv_mr_mobile());
            } else {
                phone.setText(Global.getFormPhone(listBean.getSv_mr_mobile()));
            }

            // An empty group name clears the view explicitly, so a recycled row does not keep the
            // previous member's group.
            if (!TextUtils.isEmpty(listBean.getSv_mg_name())) {
                group.setText(listBean.getSv_mg_name());
            } else {
                group.setText("");
            }
            level.setText(listBean.getSv_ml_name());
            integral.setText(listBean.getSv_mw_availablepoint() + "");
            balance.setText(Global.getDoubleMoney(listBean.getSv_mw_availableamount()));

            tvDebt.setText(listBean.getSv_mw_credit() + "");

            // The credit text is always set, but the view is visible only for a positive credit.
            // Zero or negative credit hides it and frees its space (GONE).
            if (listBean.getSv_mw_credit() > 0) {
                tvDebt.setVisibility(View.VISIBLE);
            } else {
                tvDebt.setVisibility(View.GONE);
            }

        }
    }

    public void setModify$DeleteListener(OnModify$DeleteClickListener onModifyDeleteListener) {
        this.onModifyDeleteClickListener = onModifyDeleteListener;
    }

    /**
     * Every callback receives the record and the adapter position captured at bind time. If the
     * list changes without a rebind, that position can be stale.
     */
    public interface OnModify$DeleteClickListener {
        void modifyAssociator(MemberBean.ValuesBean.ListBean listBean, int position);

        void loseAssociator(MemberBean.ValuesBean.ListBean listBean, int position);

        void deleteAssociator(MemberBean.ValuesBean.ListBean listBean, int position);

        void detailAssociator(MemberBean.ValuesBean.ListBean listBean, int position);
    }

}
