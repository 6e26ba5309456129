/*
 * Backs a ViewPager of service cards, one per ServiceDB entry added with addCardItem. Each page is
 * inflated when the pager asks for it. It shows the product, stock, quantity, gift count and unit
 * price, and it has its own keypad that edits the selected text field. Pressing OK writes
 * quantity, unit price and gift count to the local LitePal row with the same product_spec_id. It
 * then reports that entry's index to the listener. mViews runs parallel to mData and holds the
 * CardView of each live page for the CardAdapter side.
 */
package com.torvito.total.view.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.PagerAdapter;

import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.fuzhuang.view.activity.ViewPageCard.CardAdapter;
import com.torvito.total.model.database.ServiceDB;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.keyboard.Keyboard3;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class ServiceCardPagerAdapter extends PagerAdapter implements CardAdapter {

    /**
     * Same length as mData; a slot is null until its page is instantiated and becomes null again
     * in destroyItem.
     */
    private List<CardView> mViews;
    private List<ServiceDB> mData;

    /**
     * Zero until the first card with a nonzero elevation is instantiated, then fixed for all later
     * cards.
     */
    private float mBaseElevation;
    /**
     * Called from the OK button without a null check, so it must be set before any card's OK is
     * pressed.
     */
    private OnItemClickListener mOnItemClickListener;

    public ServiceCardPagerAdapter() {
        mData = new ArrayList<>();
        mViews = new ArrayList<>();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Adds a null view slot together with the item so indexes in mViews and mData stay aligned.
     */
    public void addCardItem(ServiceDB serviceDB) {
        mViews.add(null);
        mData.add(serviceDB);
    }

    @Override
    public float getBaseElevation() {
        return mBaseElevation;
    }

    @Override
    public CardView getCardViewAt(int position) {
        return mViews.get(position);
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the inflated view itself as the page key, so identity is the
        // match.
        return view == o;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(container.getContext())
                .inflate(R.layout.service_scan_dialog_item, container, false);
        container.addView(view);
        bind(mData.get(position), view);
        CardView cardView = view.findViewById(R.id.cardView);

        // Example: a card with elevation 2 sets the base to 2 and gives every card a maximum
        // elevation of 16.
        if (mBaseElevation == 0) {
            mBaseElevation = cardView.getCardElevation();
        }
        cardView.setMaxCardElevation(mBaseElevation * 8.0F);
        mViews.set(position, cardView);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        // Clears only the view slot; the item in mData stays so the page can be instantiated
        // again.
        mViews.set(position, null);
    }

    /**
     * One field shared by all cards: it holds the text view that keypad input goes to, set by
     * tapping a card's quantity field or by the keypad itself.
     */
    private TextView selectTextView;

    /**
     * Overwritten with the keypad labels of each card as it is bound, and read by every keypad
     * listener when a key is pressed.
     */
    private List<String> keyBoardData = new ArrayList<>();

    private void bind(final ServiceDB dataBean, View contentView) {
        ImageView ivProductImg = (ImageView) contentView.findViewById(R.id.civ_product_img);
        TextView tvProductName = (TextView) contentView.findViewById(R.id.tv_product_name);
        TextView tvProductUniprice = (TextView) contentView.findViewById(R.id.tv_product_uniprice);
        TextView tvStorage = (TextView) contentView.findViewById(R.id.tv_storage);
        TextView tvStockNum = (TextView) contentView.findViewById(R.id.tv_stock_num);
        TextView tvGiveCount = (TextView) contentView.findViewById(R.id.tv_give_count);
        // Tapping the quantity selects it, empties it and highlights it, and resets the unit-price
        // background to the plain style.
        tvStockNum.setOnClickListener(v -> {
            selectTextView = tvStockNum;
            tvStockNum.setText("");
            tvStockNum.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_select_radius_gary_bg));
            tvProductUniprice.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_radius_gary_bg));
        });
        Button btnOk = (Button) contentView.findViewById(R.id.btnOk);
        Keyboard3 keyboard_view = (Keyboard3) contentView.findViewById(R.id.keyboard_view);

        // The quantity is cast to int for display, so 2.5 shows as "2".
        tvStockNum.setText(String.valueOf((int) dataBean.getQuantity()));
        tvGiveCount.setText(String.valueOf(dataBean.getPresent()));
        tvProductUniprice.setText(String.valueOf(dataBean.getSv_p_unitprice()));

        keyBoardData = keyboard_view.getDatas();
        keyboard_view.setOnKeyBoardClickListener((view, holder, position) -> {
            // With no field of this card picked, keypad input goes to the quantity field.
            if (selectTextView != tvStockNum && selectTextView != tvProductUniprice) {
                selectTextView = tvStockNum;
            }

            // The clear key sets the field to "0" and stops, skipping all other rules.
            if (keyBoardData.get(position).equals("清零")) {
                selectTextView.setText("0");
                return;
            }

            // A second decimal point is ignored, and a point typed into an empty field becomes
            // "0.".
            if (keyBoardData.get(position).equals(".") && selectTextView.getText().toString().contains(".")) {
                return;
            }
            if (keyBoardData.get(position).equals(".") && selectTextView.getText().toString().length() == 0) {
                selectTextView.setText("0.");
                return;
            }

            // A lone "0" is replaced by the typed key instead of gaining a leading zero, so "0"
            // then "5" gives "5".
            if (selectTextView.getText().toString().equals("0") && selectTextView.getText().toString().length() == 1 && !keyBoardData.get(position).equals(".")) {
                selectTextView.setText(keyBoardData.get(position));
                return;
            }
            String result;

            // Keys are appended. When Global.isNumber accepts the result, digits past two decimals
            // are cut: "12.34" then "5" gives "12.345", three decimals, cut to "12.34". A value of
            // 99999.99 or more is refused with a toast and the field keeps its old text, so "9999"
            // then "9" is accepted and "99999" then "9" is not.
            result = selectTextView.getText().toString().trim() + keyBoardData.get(position);
            if (Global.isNumber(result)) {
                if (result.contains(".")) {
                    int length = result.length() - 1 - result.indexOf(".");
                    if (length > 2) {
                        result = result.substring(0, result.indexOf(".") + 3);
                    }
                }
                if (Double.parseDouble(result) < 99999.99) {
                    selectTextView.setText(result);
                } else {
                    ToastUtils.show("数据不能大于10万");
                }

            } else {
                selectTextView.setText(result);
            }
        });

        UIUtils.setImg(dataBean.getSv_p_images(), ivProductImg);
        tvProductName.setText(dataBean.getSv_p_name());
        tvStorage.setText(String.valueOf("库存 " + Global.getDoubleString(dataBean.getSv_p_storage())));
        Global.getDoubleString(dataBean.getActual_inventory());
        // An empty quantity stops with a toast, and an empty gift count is saved as 0. Quantity
        // and unit price are parsed as doubles and the gift count as an int, so a gift count with
        // a decimal point throws.
        btnOk.setOnClickListener(v -> {
            final String send = tvGiveCount.getText().toString();
            final String number = tvStockNum.getText().toString();

            final String uniprice = tvProductUniprice.getText().toString();
            final String give = TextUtils.isEmpty(send) ? "0" : send;
            if (TextUtils.isEmpty(number)) {
                ToastUtils.show("购次不能为空");
                return;
            }

            ServiceDB db = LitePal.where(" product_spec_id=?", String.valueOf(dataBean.getProduct_spec_id())).findFirst(ServiceDB.class);
            db.setQuantity(Double.parseDouble(number));
            db.setSv_p_unitprice(Double.valueOf(uniprice));
            db.setPresent(Integer.parseInt(give));
            db.save();

            // Reports the index of the first item whose spec id and product id both match this
            // card's item.
            for (int i = 0; i < mData.size(); i++) {
                if (mData.get(i).getProduct_spec_id() == dataBean.getProduct_spec_id() && mData.get(i).getProduct_id() == dataBean.getProduct_id()) {
                    mOnItemClickListener.onItemClick(v, i);
                    break;
                }
            }
        });

    }


}
