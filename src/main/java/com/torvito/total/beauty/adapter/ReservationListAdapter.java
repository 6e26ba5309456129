/*
 * Shows a reservation list in a RecyclerView with one fixed header row above the entries. Adapter
 * position 0 is always the header, and position n maps to list index n minus 1. getItemViewType
 * picks the holder type, onCreateViewHolder inflates the matching layout, and MyViewHolder.setData
 * fills a row and sets its buttons and state badge from the reservation state. Taps on the header,
 * a row or its three buttons go to the single OccupyClickListener, which any holder reads at click
 * time.
 */
package com.torvito.total.beauty.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.beauty.entity.ReservationListBean;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.view.widget.SlantedTextView;

import java.util.List;

public class ReservationListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Only position 0 gets the header type; every other position gets the item type.
     */
    private static final int ITEM_VIEW_TYPE_HEADER = 0;
    private static final int ITEM_VIEW_TYPE_ITEM = 1;

    /**
     * Holds entries without the header, so its size is one less than getItemCount.
     */
    private List<ReservationListBean.DataBean.ListBean> beanDataList;
    private Context context;
    private OccupyClickListener occupyClickListener;

    public ReservationListAdapter(Context context, List<ReservationListBean.DataBean.ListBean> beanDataList, OccupyClickListener occupyClickListener) {
        this.context = context;
        this.beanDataList = beanDataList;
        setOnItemClickListener(occupyClickListener);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_VIEW_TYPE_HEADER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_header, parent, false);
            return new ZeroViewHolder(view);
        }

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reservation_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Position 0 is the header, which has no data to bind
        if (position == 0) {
            return;
        }
        // The index is shifted by one for the header, e.g. adapter position 3 reads list index 2.
        ReservationListBean.DataBean.ListBean bean = (beanDataList.get(position - 1));
        // Every position above 0 was given the item type, so onCreateViewHolder built a
        // MyViewHolder for it.
        final MyViewHolder myHolder = (MyViewHolder) holder;
        myHolder.setData(bean, position);
    }

    @Override
    public int getItemCount() {
        // The extra row is the header, so an empty list still shows one row.
        return beanDataList.size() + 1;
    }

    /**
     * Only the reference changes here; the caller must notify the adapter for the rows on screen
     * to change.
     */
    public void setData(List<ReservationListBean.DataBean.ListBean> beanDataList) {
        this.beanDataList = beanDataList;
    }

    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.tv_reservation_code)
        TextView tvReservationCode;
        @BindView(R.id.tv_reservation_person)
        TextView tvReservationPerson;
        @BindView(R.id.tv_reservation_phone)
        TextView tvReservationPhone;
        @BindView(R.id.tv_servicer)
        TextView tvServicer;
        @BindView(R.id.tv_occupy_style)
        TextView tvOccupyStyle;
        @BindView(R.id.tv_reservation_date)
        TextView tvReservationDate;
        @BindView(R.id.stv_reservation_state)
        SlantedTextView stvReservationState;
        @BindView(R.id.btn_cancel_occupy)
        Button btnCancelOccupy;
        @BindView(R.id.btn_confirm2)
        Button btnConfirm2;
        @BindView(R.id.btn_place_order)
        Button btnPlaceOrder;
        @BindView(R.id.rl_detail)
        RelativeLayout rlDetail;
        View View;

        /**
         * The entry last bound to this holder. onClick and the detail click read it at tap time,
         * so a recycled holder acts on its current entry.
         */
        private ReservationListBean.DataBean.ListBean listBean;

        private int position;

        /**
         * The three button listeners are set once per holder, and only after bind has filled the
         * button fields.
         */
        MyViewHolder(View view) {
            super(view);
            this.View = view;
            ButterKnife.bind(this, view);
            btnCancelOccupy.setOnClickListener(this);
            btnConfirm2.setOnClickListener(this);
            btnPlaceOrder.setOnClickListener(this);

        }

        public void setData(ReservationListBean.DataBean.ListBean bean, int position) {
            this.listBean = bean;
            this.position = position;

            // State 1 shows all three buttons and state 2 hides confirm. States 6, -3, 4 and 5
            // make all three INVISIBLE, which keeps their space. Any other state leaves the
            // buttons as an earlier binding set them.
            if (bean.getSv_reservation_state() == 1) {
                btnCancelOccupy.setVisibility(View.VISIBLE);
                btnConfirm2.setVisibility(View.VISIBLE);
                btnPlaceOrder.setVisibility(View.VISIBLE);
            } else if (bean.getSv_reservation_state() == 2) {
                btnConfirm2.setVisibility(View.GONE);
                btnCancelOccupy.setVisibility(View.VISIBLE);
                btnPlaceOrder.setVisibility(View.VISIBLE);
            } else if (bean.getSv_reservation_state() == 6 || bean.getSv_reservation_state() == -3 || bean.getSv_reservation_state() == 4 || bean.getSv_reservation_state() == 5) {
                btnCancelOccupy.setVisibility(View.INVISIBLE);
                btnConfirm2.setVisibility(View.INVISIBLE);
                btnPlaceOrder.setVisibility(View.INVISIBLE);

            }

            tvReservationCode.setText(bean.getSv_reservation_code());
            tvReservationPerson.setText(bean.getSv_reservation_person());
            tvReservationPhone.setText(bean.getSv_reservation_phone());
            // The servicer and date texts are built with fixed leading labels, and the reservation
            // name is wrapped in parentheses.
            tvServicer.setText("服务者: " + bean.getSv_technician_name());
            tvOccupyStyle.setText("(" + bean.getSv_reservation_name() + ")");
            // Keeps the first 16 characters of each date string. A string shorter than 16
            // characters makes substring throw StringIndexOutOfBoundsException.
            String date1 = bean.getSv_reservation_date1().substring(0, 16);
            String date2 = bean.getSv_reservation_date2().substring(0, 16);
            tvReservationDate.setText("预约时间: " + date1 + "至" + date2);
            stvReservationState.setText(bean.getSv_reservation_state_name());
            // The badge colour follows the state: 4 and -3 use the divider colour, 5 and 6 green,
            // and 1 and 2 goldenrod. Other states keep the badge's existing colour.
            if (bean.getSv_reservation_state() == 4 || bean.getSv_reservation_state() == -3) {
                stvReservationState.setSlantedBackgroundColor(context.getResources().getColor(R.color.dividerColor));
            } else if (bean.getSv_reservation_state() == 5 || bean.getSv_reservation_state() == 6) {
                stvReservationState.setSlantedBackgroundColor(context.getResources().getColor(R.color.green));
            } else if (bean.getSv_reservation_state() == 1 || bean.getSv_reservation_state() == 2) {
                stvReservationState.setSlantedBackgroundColor(context.getResources().getColor(R.color.goldenrod));
            }

            // This listener is replaced on each bind and uses NoDoubleClickUtils' default
            // interval, unlike the 500 passed for the buttons.
            rlDetail.setOnClickListener(view2 -> {
                if (occupyClickListener != null && !NoDoubleClickUtils.isDoubleClick()) {
                    occupyClickListener.onItemClick(listBean);
                }
            });
        }

        /**
         * Taps within the 500 interval of the last accepted tap are dropped, and with no listener
         * set nothing happens. Otherwise the clicked button's id selects which callback gets the
         * bound entry.
         */
        public void onClick(View v) {
            if (NoDoubleClickUtils.isDoubleClick(500)) {
                return;
            }
            if (occupyClickListener == null) return;

            switch (v.getId()) {
                default:
                    break;
                case R.id.btn_confirm2:
                    occupyClickListener.confirmOccupy(listBean);
                    break;
                case R.id.btn_place_order:
                    occupyClickListener.placeOrder(listBean);
                    break;
                case R.id.btn_cancel_occupy:
                    occupyClickListener.cancelOccupy(listBean);
                    break;
            }
        }
    }


    /**
     * The header row's add-new text calls newAddOccupy when a listener is set, with no
     * double-click guard.
     */
    class ZeroViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_new_add)
        TextView tvNewAdd;

        public ZeroViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            tvNewAdd.setOnClickListener(v -> {
                if (occupyClickListener != null)
                    occupyClickListener.newAddOccupy();
            });
        }
    }

    /**
     * Holders read this field when tapped, so a new listener takes effect for rows already on
     * screen.
     */
    public void setOnItemClickListener(OccupyClickListener occupyClickListener) {
        this.occupyClickListener = occupyClickListener;
    }

    /**
     * Callbacks for the header's add-new action, the three row buttons and a tap on a row's detail
     * area.
     */
    public interface OccupyClickListener {
        void newAddOccupy();

        void placeOrder(ReservationListBean.DataBean.ListBean listBean);

        void confirmOccupy(ReservationListBean.DataBean.ListBean listBean);

        void cancelOccupy(ReservationListBean.DataBean.ListBean listBean);

        void onItemClick(ReservationListBean.DataBean.ListBean listBean);

    }

    /**
     * Maps position 0 to the header type and every other position to the item type, matching the
     * offset used in onBindViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return ITEM_VIEW_TYPE_HEADER;
        }
        return ITEM_VIEW_TYPE_ITEM;
    }
}
