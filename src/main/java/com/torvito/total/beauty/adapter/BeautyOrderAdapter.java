/*
 * Shows each cart line of a beauty order as a RecyclerView row and forwards row interactions to a
 * BeautyOrderClickListener. onCreateViewHolder inflates beauty_order_item, and ViewHolder binds
 * its views through ButterKnife. onBindViewHolder reads the BeautyCartDB at that position and
 * picks which price blocks to show from its promotion flag, promotion type and user value. Each
 * amount it shows is quantity times a unit price. It also fills a nested list of workers or
 * combined products and wires the delete, quantity, add-worker and row clicks. The highlighted row
 * comes from index, which setItemColor sets, and every click handler calls the listener given to
 * setOnItemClickListener.
 */
package com.torvito.total.beauty.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.model.database.BeautyCartDB;
import com.torvito.total.myinterface.BeautyOrderClickListener;
import com.torvito.total.myinterface.BeautyWorkClickListener;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.PriceTextView;

import java.util.List;

public class BeautyOrderAdapter extends RecyclerView.Adapter<BeautyOrderAdapter.ViewHolder> {
    private Activity mActivity;
    private List<BeautyCartDB> mList;
    private BeautyOrderClickListener mOnItemClickListener;
    /**
     * Position of the highlighted row; the initial -1 matches no row because positions start at 0.
     */
    private int index = -1;

    /**
     * The list is stored by reference, so later changes to it show up once the adapter is
     * notified.
     */
    public BeautyOrderAdapter(Activity activity, List<BeautyCartDB> list) {
        this.mActivity = activity;
        this.mList = list;
    }

    /**
     * Every click handler calls this listener directly, so it has to be set before any row can be
     * clicked.
     */
    public void setOnItemClickListener(BeautyOrderClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView attaches the row itself while the parent's layout
        // params still apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.beauty_order_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        //设置背景色
        if (this.index == position) {
            // Both branches set a background because holders are reused: a row that was
            // highlighted must get item_bg back when it is bound at another position.
            holder.llyOrder.setBackgroundColor(MyApplication.getInstance().getResources().getColor(R.color.blue3));
        } else {
            holder.llyOrder.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.item_bg));
        }

        BeautyCartDB db = mList.get(position);
        //区分会员与散客标签
        if (db.getSv_consume_type() == 1) {
            // A consume type of 1 picks the member label; any other value gets the other label.
            holder.imgOrderType.setImageResource(R.mipmap.icon_member_label);
        } else {
            holder.imgOrderType.setImageResource(R.mipmap.icon_individual_label);
        }

        // Serial numbers start at 1, so position 0 shows "1".
        holder.tvSerialNumber.setText(String.valueOf(position + 1));
        holder.tvName.setText(db.getSv_p_name());
        holder.tvNumber.setText(Global.getDoubleString(db.getQuantity()));
        //是否有促销信息
        if (db.isIs_promotion()) {
            // A promotion row always hides the deduction block and the discount line; otherwise a
            // recycled holder could keep them from an earlier non-promotion row. The icon is
            // chosen by the promotion type.
            holder.imgPromotion.setImageResource(Global.getSvMpIcon(db.getSv_mp_type()));
            holder.llyKouci.setVisibility(View.GONE);
            holder.tvDiscountedPrice.setVisibility(View.GONE);
            // Types 0, 1 and 5 share one layout, type 2 has its own tip colour, and every other
            // type keeps the plain price block.
            if (db.getSv_mp_type() == 0 || db.getSv_mp_type() == 1 || db.getSv_mp_type() == 5) {
                // A user value of 1 falls back to the plain price block: the tip and promotion
                // price are hidden, and the amount uses the normal unit price, e.g. quantity 2 at
                // unit price 30 gives 60.
                if (db.getSv_mp_user() == 1) {
                    holder.llyPromotionTip.setVisibility(View.GONE);
                    holder.llyPromotionPrice.setVisibility(View.GONE);
                    holder.llyPrice.setVisibility(View.VISIBLE);

                    double p_m_price = CalculateUtil.multiply(db.getQuantity(), db.getSv_p_unitprice());
                    String mPrice = Global.getDoubleMoney(p_m_price);
                    holder.tvProductPrice.parsePrice(mPrice).showSymbol("￥");

                    //判断是否有会员价
                    if (db.getSv_p_member_unitprice() > 0) {
                        // The member line shows only when the member unit price is above zero;
                        // zero or a negative value hides it.
                        holder.tvVipPrice.setVisibility(View.VISIBLE);
                        double member_price = CalculateUtil.multiply(db.getQuantity(), db.getSv_p_member_unitprice());

                        holder.tvVipPrice.parsePrice(Global.getDoubleMoney(member_price)).showSymbol("会员￥");
                    } else {
                        holder.tvVipPrice.setVisibility(View.GONE);
                    }
                } else {
                    // Any other user value shows the promoted layout: the tip with the promotion
                    // name, the special price, and the original price struck through. The plain
                    // price block is hidden.
                    holder.llyPromotionTip.setVisibility(View.VISIBLE);
                    holder.llyPromotionPrice.setVisibility(View.VISIBLE);
                    holder.tvPromotionTip.setText(db.getSv_mp_name());
                    // Types 0 and 5 both end up green; only type 1 uses aqua.
                    if (db.getSv_mp_type() == 0) {
                        holder.tvPromotionTip.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.green));
                    } else if (db.getSv_mp_type() == 1) {
                        holder.tvPromotionTip.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.aqua));
                    } else {
                        holder.tvPromotionTip.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.green));
                    }
                    holder.llyPrice.setVisibility(View.GONE);

                    //优惠后的价格
                    double mPostPrice = CalculateUtil.multiply(db.getQuantity(), db.getSv_mpd_special_price());
                    // The promoted amount is quantity times the special unit price, e.g. 2 × 24 =
                    // 48, shown next to an original 2 × 30 = 60.
                    String mPromotionPrice = Global.getDoubleMoney(mPostPrice);
                    holder.tvPromotionPrice.parsePrice(mPromotionPrice).showSymbol("￥");

                    //原价
                    double p_m_price = CalculateUtil.multiply(db.getQuantity(), db.getSv_p_unitprice());
                    String mPrice = Global.getDoubleMoney(p_m_price);
                    holder.tvOriginalPrice.parsePrice(mPrice).showSymbol("原价￥");
                    //添加删除线
                    holder.tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    // setFlags replaces the whole flag set, which clears anti-aliasing, so it is
                    // switched back on right after; these two calls must stay in this order.
                    holder.tvOriginalPrice.getPaint().setAntiAlias(true);
                }
            } else if (db.getSv_mp_type() == 2) {
                // Type 2 uses the same two layouts as types 0, 1 and 5, but its tip is always
                // darkmagenta.
                if (db.getSv_mp_user() == 1) {
                    holder.llyPromotionTip.setVisibility(View.GONE);
                    holder.llyPromotionPrice.setVisibility(View.GONE);
                    holder.llyPrice.setVisibility(View.VISIBLE);

                    double p_m_price = CalculateUtil.multiply(db.getQuantity(), db.getSv_p_unitprice());
                    String mPrice = Global.getDoubleMoney(p_m_price);
                    holder.tvProductPrice.parsePrice(mPrice).showSymbol("￥");

                    //判断是否有会员价
                    if (db.getSv_p_member_unitprice() > 0) {
                        holder.tvVipPrice.setVisibility(View.VISIBLE);
                        double member_price = CalculateUtil.multiply(db.getQuantity(), db.getSv_p_member_unitprice());
                        holder.tvVipPrice.parsePrice(Global.getDoubleMoney(member_price)).showSymbol("会员￥");
                    } else {
                        holder.tvVipPrice.setVisibility(View.GONE);
                    }

                } else {
                    holder.llyPromotionTip.setVisibility(View.VISIBLE);
                    holder.llyPromotionPrice.setVisibility(View.VISIBLE);
                    holder.llyPrice.setVisibility(View.GONE);
                    holder.tvPromotionTip.setText(db.getSv_mp_name());
                    holder.tvPromotionTip.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.darkmagenta));

                    //优惠后的价格
                    double mPostPrice = CalculateUtil.multiply(db.getQuantity(), db.getSv_mpd_special_price());
                    String mPromotionPrice = Global.getDoubleMoney(mPostPrice);
                    holder.tvPromotionPrice.parsePrice(mPromotionPrice).showSymbol("￥");

                    //原价
                    double p_m_price = CalculateUtil.multiply(db.getQuantity(), db.getSv_p_unitprice());
                    String mPrice = Global.getDoubleMoney(p_m_price);
                    holder.tvOriginalPrice.parsePrice(mPrice).showSymbol("原价￥");
                    //添加删除线
                    holder.tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    holder.tvOriginalPrice.getPaint().setAntiAlias(true);
                }
            } else {
                // For the remaining promotion types the plain price block always stays visible and
                // the promoted price is never shown. A user value other than 1 only adds the tip
                // with the promotion name.
                if (db.getSv_mp_user() == 1) {
                    holder.llyPromotionTip.setVisibility(View.GONE);
                    holder.llyPromotionPrice.setVisibility(View.GONE);
                    holder.llyPrice.setVisibility(View.VISIBLE);
                } else {
                    holder.llyPromotionTip.setVisibility(View.VISIBLE);
                    holder.llyPromotionPrice.setVisibility(View.GONE);
                    holder.llyPrice.setVisibility(View.VISIBLE);
                    holder.tvPromotionTip.setText(db.getSv_mp_name());
                    holder.tvPromotionTip.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.darkmagenta));
                }

                double p_m_price = CalculateUtil.multiply(db.getQuantity(), db.getSv_p_unitprice());
                String mPrice = Global.getDoubleMoney(p_m_price);
                holder.tvProductPrice.parsePrice(mPrice).showSymbol("￥");

                //判断是否有会员价
                if (db.getSv_p_member_unitprice() > 0) {
                    holder.tvVipPrice.setVisibility(View.VISIBLE);
                    double member_price = CalculateUtil.multiply(db.getQuantity(), db.getSv_p_member_unitprice());

                    holder.tvVipPrice.parsePrice(Global.getDoubleMoney(member_price)).showSymbol("会员￥");
                } else {
                    holder.tvVipPrice.setVisibility(View.GONE);
                }
            }
        } else {
            //无促销价时候
            holder.llyPromotionTip.setVisibility(View.GONE);
            // Without a promotion only the plain price block is shown, though the deduction check
            // at the end of this branch may still hide it again.
            holder.llyPromotionPrice.setVisibility(View.GONE);
            holder.llyPrice.setVisibility(View.VISIBLE);

            //判断是否改过价格
            String mPrice;
            // A sell price of 0 or more counts as a changed price and replaces the unit price; a
            // negative one falls back to the unit price. With quantity 2 and unit price 30, a sell
            // price of 25 shows 50, and a sell price of -1 shows 60.
            if (db.getSv_p_sellprice() >= 0) {
                double p_m_price = CalculateUtil.multiply(db.getQuantity(), db.getSv_p_sellprice());
                mPrice = Global.getDoubleMoney(p_m_price);
            } else {
                double p_m_price = CalculateUtil.multiply(db.getQuantity(), db.getSv_p_unitprice());
                mPrice = Global.getDoubleMoney(p_m_price);
            }
            holder.tvProductPrice.parsePrice(mPrice).showSymbol("￥");

            //显示优惠价格
            double discountedPrice = CalculateUtil.multiply(CalculateUtil.sub(db.getSv_p_unitprice(), db.getSv_p_sellprice()), db.getQuantity());
            // The saving is (unit price − sell price) × quantity, e.g. (30 − 25) × 2 = 10. It
            // shows only when a sell price is set and the saving is positive; a sell price above
            // the unit price gives a negative saving, so the line is hidden.
            if (db.getSv_p_sellprice() >= 0 && discountedPrice > 0) {
                holder.tvDiscountedPrice.setVisibility(View.VISIBLE);
                holder.tvDiscountedPrice.parsePrice(Global.getDoubleMoney(discountedPrice)).showSymbol("优惠￥");
            } else {
                holder.tvDiscountedPrice.setVisibility(View.GONE);
            }

            //判断是否有会员价
            if (db.getSv_p_member_unitprice() > 0) {
                holder.tvVipPrice.setVisibility(View.VISIBLE);
                double member_price = CalculateUtil.multiply(db.getQuantity(), db.getSv_p_member_unitprice());

                holder.tvVipPrice.parsePrice(Global.getDoubleMoney(member_price)).showSymbol("会员￥");
            } else {
                holder.tvVipPrice.setVisibility(View.GONE);
            }

            //是否扣次服务
            if (db.isType()) {
                // This runs after the price block was made visible above, so a deduction-service
                // row ends with the deduction block in place of the prices.
                holder.llyPrice.setVisibility(View.GONE);
                holder.llyKouci.setVisibility(View.VISIBLE);
            } else {
                holder.llyPrice.setVisibility(View.VISIBLE);
                holder.llyKouci.setVisibility(View.GONE);
            }
        }
        //判断是否服务类商品
        if (db.getProducttype_id() == 1) {
            // Product type 1 lists its achievement entries through OrderWorkerAdapter, and the
            // worker area is hidden when that adapter reports no items.
            holder.llyTitle.setVisibility(View.GONE);
            holder.imgAddWorker.setVisibility(View.GONE);
            LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mActivity);
            holder.recyclerView.setLayoutManager(mLinearLayoutManager);
            // A new layout manager and adapter are built on every bind, so a recycled holder's
            // nested list always shows the current row's entries.
            OrderWorkerAdapter workerAdapter = new OrderWorkerAdapter(db.getAchievementList());
            holder.recyclerView.setAdapter(workerAdapter);
            workerAdapter.notifyDataSetChanged();
            workerAdapter.setOnItemClickListener(new BeautyWorkClickListener() {
                @Override
                public void onWorkerClick(View view, int position) {
                    // The layout position is read at click time, so the listener gets the row's
                    // current position; the inner worker position is not passed on.
                    int pos = holder.getLayoutPosition();
                    mOnItemClickListener.onWorkerClick(view, pos);
                }

                @Override
                public void onSwitchClick(View view, int position, boolean isOpen) {
                    int pos = holder.getLayoutPosition();
                    // The switch callback passes both the outer row position and the position
                    // inside the worker list, together with the switch state.
                    mOnItemClickListener.onSwitchClick(view, pos, position, isOpen);
                }
            });

            if (workerAdapter.getItemCount() > 0) {
                holder.llyWorker.setVisibility(View.VISIBLE);
            } else {
                holder.llyWorker.setVisibility(View.GONE);
            }
        } else {
            // For other product types, the title shows when the combined product list has entries,
            // and the add-worker button shows when that list is null or empty; the two are never
            // visible together.
            if (db.getComProductList() != null && db.getComProductList().size() > 0) {
                holder.llyTitle.setVisibility(View.VISIBLE);
                holder.imgAddWorker.setVisibility(View.GONE);
            } else {
                holder.llyTitle.setVisibility(View.GONE);
                holder.imgAddWorker.setVisibility(View.VISIBLE);
            }

            LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mActivity);
            holder.recyclerView.setLayoutManager(mLinearLayoutManager);
            ProductWorkerAdapter workerAdapter = new ProductWorkerAdapter(db.getComProductList());
            holder.recyclerView.setAdapter(workerAdapter);
            workerAdapter.notifyDataSetChanged();
            // Only the outer row position reaches the listener; workerPosition inside the combined
            // product list is dropped.
            workerAdapter.setOnItemClickListener((view, workerPosition) -> {
                int pos = holder.getLayoutPosition();
                mOnItemClickListener.onWorkerClick(view, pos);
            });
        }

        //删除订单
        holder.imgDelete.setOnClickListener(v -> {
            // Delete reads the layout position when the click happens.
            int pos = holder.getLayoutPosition();
            mOnItemClickListener.onDeleteClick(v, pos);
        });
        //删除扣次
        holder.imgDeleteKouci.setOnClickListener(v -> {
            // This handler passes the position given to this bind, not one read at click time.
            mOnItemClickListener.onDeleteKouCiClick(v, position);
        });
        //订单数量
        holder.tvNumber.setOnClickListener(v -> {
            // Passes the bind-time position, the same way the deduction delete does.
            mOnItemClickListener.onNumberClick(v, position);
        });

        //点击事件
        holder.llyOrder.setOnClickListener(v -> {
            // Row clicks report the current layout position. The adapter does not change index
            // here; the highlight changes only through setItemColor.
            int pos = holder.getLayoutPosition();
            mOnItemClickListener.onOrderClick(v, pos);
        });

        //添加员工
        holder.imgAddWorker.setOnClickListener(v -> {
            // Passes the bind-time position, so the listener gets the row this holder was last
            // bound to.
            mOnItemClickListener.onAddComProductWorker(v, position);
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter shows no rows instead of failing.
        return mList == null ? 0 : mList.size();
    }

    /**
     * Only stores the position; nothing is redrawn until rows are bound again, e.g. after a notify
     * call. Passing -1 clears the highlight.
     */
    public void setItemColor(int position) {
        index = position;

    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Keeps the row's root view under the field name View.
         */
        View View;

        @BindView(R.id.img_order_type)
        ImageView imgOrderType;
        @BindView(R.id.tv_serial_number)
        TextView tvSerialNumber;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tv_seller)
        TextView tvSeller;
        @BindView(R.id.tv_product_price)
        PriceTextView tvProductPrice;
        @BindView(R.id.tv_vip_price)
        PriceTextView tvVipPrice;
        @BindView(R.id.tv_discounted_price)
        PriceTextView tvDiscountedPrice;
        @BindView(R.id.lly_price)
        LinearLayout llyPrice;
        @BindView(R.id.tvNumber)
        TextView tvNumber;
        @BindView(R.id.img_delete)
        ImageView imgDelete;
        @BindView(R.id.lly_order)
        LinearLayout llyOrder;
        @BindView(R.id.lly_worker)
        LinearLayout llyWorker;
        @BindView(R.id.recycler_view)
        RecyclerView recyclerView;
        @BindView(R.id.img_delete_kouci)
        ImageView imgDeleteKouci;
        @BindView(R.id.lly_kouci)
        RelativeLayout llyKouci;
        @BindView(R.id.img_promotion)
        ImageView imgPromotion;
        @BindView(R.id.tv_promotion_tip)
        TextView tvPromotionTip;
        @BindView(R.id.lly_promotion_tip)
        LinearLayout llyPromotionTip;
        @BindView(R.id.tv_promotion_price)
        PriceTextView tvPromotionPrice;
        @BindView(R.id.tv_original_price)
        PriceTextView tvOriginalPrice;
        @BindView(R.id.lly_promotion_price)
        LinearLayout llyPromotionPrice;
        @BindView(R.id.lly_title)
        LinearLayout llyTitle;
        @BindView(R.id.img_add_worker)
        ImageView imgAddWorker;

        ViewHolder(View view) {
            super(view);
            this.View = view;
            // Fills every @BindView field through the generated binding; onBindViewHolder relies
            // on all of them being set.
            ButterKnife.bind(this, view);
        }
    }

}
