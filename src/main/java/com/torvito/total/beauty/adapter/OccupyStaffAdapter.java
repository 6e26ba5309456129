/*
 * Feeds a RecyclerView with a header row followed by staff rows, and routes their taps to one
 * OccupyClickListener. Position 0 is always the header: getItemViewType and onBindViewHolder test
 * for it through isHeader, and onViewAttachedToWindow tests the layout position.
 * onCreateViewHolder inflates the header or row layout by the returned type. Row holders show a
 * StaffBean's name, nick name and gender, and both holder kinds call the adapter's listener field.
 */
package com.torvito.total.beauty.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.beauty.entity.StaffBean;
import com.torvito.total.model.entity.SubCard;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.view.widget.CircleImageView;

import java.util.List;

public class OccupyStaffAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private OccupyClickListener occupyClickListener;
    private Context context;
    private List<StaffBean> staffBeans;

    private static final int ITEM_VIEW_TYPE_HEADER = 0;
    private static final int ITEM_VIEW_TYPE_ITEM = 1;

    @Override
    public int getItemViewType(int position) {
        // 根据不同的条件返回不同的type
        if (isHeader(position)) {
            return ITEM_VIEW_TYPE_HEADER;
        }
        return ITEM_VIEW_TYPE_ITEM;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        //此处主要是针对StaggeredGridLayoutManager的处理,占一行显示
        super.onViewAttachedToWindow(holder);
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        if (lp != null && lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams p = (StaggeredGridLayoutManager.LayoutParams) lp;
            // The comparison result is passed rather than a plain true. A holder at any other
            // position is therefore explicitly set to one span, while the one at layout position 0
            // stretches across all columns.
            p.setFullSpan(holder.getLayoutPosition() == 0);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ITEM_VIEW_TYPE_HEADER) {
            View headerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_header, parent, false);
            return new ZeroViewHolder(headerView);
        }

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_occupy_staff_list,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (isHeader(position)){
            // Header holders have no per-position data; their only view keeps the click handler
            // set in their constructor.
            return;
        }
        StaffBean myDataBean = staffBeans.get(position);
        ((MyViewHolder) holder).setData(myDataBean, position);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero positions, so no header is created either.
        return staffBeans == null ? 0 : staffBeans.size()  ;
    }

    public OccupyStaffAdapter(Context context, List<StaffBean> staffBeans, OccupyClickListener recyclerViewListener) {
        this.context = context;
        this.staffBeans = staffBeans;
        // The listener is assigned through the setter; a null argument is tolerated because both
        // callback sites check for null.
        setOnItemClickListener(recyclerViewListener);
    }

    public void setOnItemClickListener(OccupyClickListener mListener) {
        this.occupyClickListener = mListener;
    }


    class MyViewHolder extends  RecyclerView.ViewHolder implements View.OnClickListener{
        View view;
        private StaffBean staffBean;
        private int position;

        @BindView(R.id.iv_staff) CircleImageView ivStaff;
        @BindView(R.id.tv_staff_name) TextView tvStaffName;
        @BindView(R.id.tv_subcard_money) TextView tvSubcardMoney;
        @BindView(R.id.tv_staff_appraise) TextView tvStaffAppraise;
        @BindView(R.id.tv_staff_nick) TextView tvStaffNick;
        @BindView(R.id.tv_staff_gender) TextView tvStaffGender;
        @BindView(R.id.btn_staff_modifyy) Button btnStaffModifyy;
        @BindView(R.id.btn_staff_offline) Button btnStaffOffline;
        @BindView(R.id.btn_staff_delete) Button btnStaffDelete;


        MyViewHolder(View view) {
            super(view);
            this.view = view;
            // Binding must come before the three setOnClickListener calls, because the button
            // fields stay null until ButterKnife fills them.
            ButterKnife.bind(this, view);
            btnStaffModifyy.setOnClickListener(this);
            btnStaffOffline.setOnClickListener(this);
            btnStaffDelete.setOnClickListener(this);
        }

        /**
         * Stores the bean and position and writes only the three text fields. The image, money and
         * appraise views keep what the layout or an earlier bind left in them.
         */
        public void setData(StaffBean staffBean, int position) {
            this.staffBean = staffBean;
            this.position = position;

            tvStaffName.setText(staffBean.name);
            tvStaffNick.setText(staffBean.nickName);
            tvStaffGender.setText(staffBean.gender);
        }

        //防止执行多次方法
        @Override
        public void onClick(View v) {
            // A tap is dropped whenever NoDoubleClickUtils.isDoubleClick(500) returns true, before
            // the listener or view id is looked at.
            if (NoDoubleClickUtils.isDoubleClick(500))
                return;
            if (occupyClickListener == null) return;
            // The callbacks carry no bean or position, so the listener cannot tell from the call
            // alone which row's button was pressed.
            switch (v.getId()) {
                case R.id.btn_staff_modifyy:
                    occupyClickListener.onClickModifyy();
                    break;
                 case R.id.btn_staff_offline:
                     occupyClickListener.onClickOffline();
                    break;
                case R.id.btn_staff_delete:
                     occupyClickListener.onClickDelete();
                    break;
                default:
                    break;
            }
        }
    }

    class ZeroViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_new_add)  TextView tvNewAdd;

        public ZeroViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);

            // The listener field is read at click time, so a listener set after the header was
            // created still receives newAddStaff.
            tvNewAdd.setOnClickListener(v -> {
                if (occupyClickListener!=null){
                    occupyClickListener.newAddStaff();
                }
            });
        }
    }
    public boolean isHeader(int position) {
        // The header is defined by position alone: only position 0, whatever the list holds.
        return position == 0;
    }
    public interface OccupyClickListener{
        void onItemClick(SubCard.ValuesBean.DataListBean dataListBean);

        void onClickModifyy();

        void onClickOffline();

        void onClickDelete();

        void newAddStaff();
    }

}
