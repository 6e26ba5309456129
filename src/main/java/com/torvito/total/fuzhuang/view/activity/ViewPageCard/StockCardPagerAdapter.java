/*
 * Shows one card per StockDB item in a ViewPager, where the user types a stock quantity and, when
 * the Procurement_Price_Total authority is granted, a purchase price on the card's Keyboard3
 * keypad. addCardItem fills parallel lists of items and card views before paging, and
 * instantiateItem inflates a page and has bind wire up its fields, keypad and OK button. The
 * keypad writes into whichever TextView the user last tapped, held in the adapter-wide
 * selectTextView field, which setSelectText resets. Pressing OK saves the entered values to the
 * matching LitePal row and reports the card's index to the OnItemClickListener.
 */
package com.torvito.total.fuzhuang.view.activity.ViewPageCard;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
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
import com.torvito.total.model.database.StockDB;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.keyboard.Keyboard3;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class StockCardPagerAdapter extends PagerAdapter implements CardAdapter {

    /**
     * Kept parallel to mViews: addCardItem appends to both, so index i of each list refers to the
     * same card.
     */
    private List<StockDB> mData;
    /**
     * Holds the CardView of each attached page, or null for a page that was never created or has
     * been destroyed, so getCardViewAt can return null.
     */
    private List<CardView> mViews;
    /**
     * Key labels indexed by the position the keypad reports. bind replaces this list on every
     * call, and the keypad listeners read the field when a key is pressed, so they use the list
     * from the most recently bound card.
     */
    private List<String> keyBoardData = new ArrayList<>();
    /**
     * Zero until the first page is instantiated, then that page's card elevation, which is the
     * shared base for every card's maximum elevation.
     */
    private float mBaseElevation;
    /**
     * Page most recently inflated by instantiateItem, and the only page that setSelectText acts
     * on.
     */
    private View view;
    /**
     * TextView that currently receives keypad input, shared by all pages. While it is null, the
     * keypad falls back to the stock count field.
     */
    private TextView selectTextView;
    /**
     * Called when OK saves a card, with that card's index in mData, so it must be set before OK is
     * pressed.
     */
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public StockCardPagerAdapter() {
        mData = new ArrayList<>();
        mViews = new ArrayList<>();
    }

    /**
     * Must run before the pager asks for the page, because getCount and the null placeholder in
     * mViews both come from it.
     */
    public void addCardItem(StockDB item) {
        mViews.add(null);
        mData.add(item);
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
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        view = LayoutInflater.from(container.getContext())
                .inflate(R.layout.stock_scan_dialog_item1, container, false);
        container.addView(view);
        bind(mData.get(position), view);
        CardView cardView = (CardView) view.findViewById(R.id.cardView);
        // Only the first inflated card sets the base, and each card's shadow may then grow to
        // eight times it; a base of 4 gives a maximum of 32.
        if (mBaseElevation == 0) {
            mBaseElevation = cardView.getCardElevation();
        }
        cardView.setMaxCardElevation(mBaseElevation * 8);
        // Replaces the null placeholder so getCardViewAt returns this card while it is attached.
        mViews.set(position, cardView);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        // Resets the slot so getCardViewAt returns null for a page that is no longer shown.
        mViews.set(position, null);
    }

    /**
     * Clears the selection so keypad input goes back to the default stock count field, and moves
     * the highlight onto that field on the last inflated page. The text of both fields is left
     * unchanged.
     */
    public void setSelectText() {
        selectTextView = null;
        TextView tvStockNum;
        TextView tvPurchasePrice;
        tvStockNum = view.findViewById(R.id.tv_stock_num);
        tvPurchasePrice = view.findViewById(R.id.tv_purchase_price);
        tvStockNum.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_select_radius_gary_bg));
        tvPurchasePrice.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_radius_gary_bg));
    }

    /**
     * Fills one card from stockDB and attaches all its listeners. Each listener captures this
     * card's own views and stockDB, while selectTextView and keyBoardData stay adapter-wide.
     */
    private void bind(StockDB stockDB, View view) {
        Log.e("看看数据库数据", stockDB.toString());
        ImageView civ_product_img;
        TextView tv_product_name;
        TextView tv_product_description;
        TextView tv_storage;
        TextView tvStockNum;
        TextView tvPurchasePrice;
        civ_product_img = view.findViewById(R.id.civ_product_img);
        tv_product_name = view.findViewById(R.id.tv_product_name);
        tv_product_description = view.findViewById(R.id.tv_product_description);
        tv_storage = view.findViewById(R.id.tv_storage);
        tvStockNum = view.findViewById(R.id.tv_stock_num);
        tvPurchasePrice = view.findViewById(R.id.tv_purchase_price);
        // Tapping the count field selects it, empties it so the next key starts a new number, and
        // moves the highlight onto it.
        tvStockNum.setOnClickListener(v -> {
            selectTextView = tvStockNum;
            tvStockNum.setText("");
            tvStockNum.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_select_radius_gary_bg));
            tvPurchasePrice.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_radius_gary_bg));
        });
        tvPurchasePrice.setOnClickListener(v -> {
            // 是否有采购价的权限
            boolean isStockAuthority = AuthorityUtils.getInstance().isStockAuthority("Procurement_Price_Total");
            // Without the authority the price field cannot be selected, so its masked text is
            // never edited from the keypad.
            if (!isStockAuthority) return;
            selectTextView = tvPurchasePrice;
            tvPurchasePrice.setText("");
            tvPurchasePrice.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_select_radius_gary_bg));
            tvStockNum.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_radius_gary_bg));
        });

        Button btnOk;
        Keyboard3 keyboard;
        btnOk = view.findViewById(R.id.btnOk);
        keyboard = view.findViewById(R.id.keyboard_view);
        tvStockNum.setText(String.valueOf(stockDB.getQuantity()));
        // 是否有采购价的权限
        boolean isStockAuthority = AuthorityUtils.getInstance().isStockAuthority("Procurement_Price_Total");
        if (isStockAuthority) {
            tvPurchasePrice.setText(String.valueOf(stockDB.getSv_p_unitprice()));
        } else {
            tvPurchasePrice.setText("****");
        }
        keyBoardData = keyboard.getDatas();
        //绑定键盘
        keyboard.setOnKeyBoardClickListener((keyboardView, key, position) -> {
            // Keys pressed before any field is tapped go to the stock count.
            if (selectTextView == null) {
                selectTextView = tvStockNum;
            }
            // The clear key sets the field to 0 rather than empty, so the zero-replacement rule
            // below applies to the next digit.
            if (keyBoardData.get(position).equals("清零")) {
                selectTextView.setText("0");
                return;
            }

            // A point is ignored if the text already has one, and on an empty field it becomes
            // "0."; otherwise it falls through and is appended.
            if (keyBoardData.get(position).equals(".")) {
                if (!selectTextView.getText().toString().contains(".")) {
                    if (selectTextView.getText().toString().length() == 0) {
                        selectTextView.setText("0.");
                        return;
                    }
                } else {
                    return;
                }
            }

            // A lone "0" is replaced by the next digit instead of growing into "05", while a point
            // pressed after it is appended to give "0.".
            if (selectTextView.getText().toString().equals("0")) {
                if (selectTextView.getText().toString().length() == 1) {
                    if (!keyBoardData.get(position).equals(".")) {
                        selectTextView.setText(keyBoardData.get(position));
                        return;
                    }
                }
            }
            String value = "";
            if (null != selectTextView.getText()) {
                value = selectTextView.getText().toString().trim() + keyBoardData.get(position);
            }

            // Numeric results keep at most two decimal places. For "12.345" the point is at index
            // 2 and three digits follow it, so the text is cut to substring(0, 5) = "12.34".
            if (Global.isNumber(value)) {
                if (value.contains(".")) {
                    if ((value.length() - 1 - value.indexOf(".")) > 2) {
                        value = value.substring(0, value.indexOf(".") + 3);
                    }
                }

                // Values of 99999.99 or more are refused with a toast and the field keeps its old
                // text; 99999.9 is accepted.
                if (Double.parseDouble(value) < 99999.99) {
                    selectTextView.setText(value);
                } else {
                    ToastUtils.show("数据不能大于10万");
                }
            } else {
                // Text that Global.isNumber rejects is still written as it is.
                selectTextView.setText(value);
            }

        });
        tvStockNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (Global.isNumber(s.toString())) {
                    if (Double.valueOf(s.toString()) > stockDB.getSv_p_storage()) {
                    } else if (Double.valueOf(s.toString()) == stockDB.getSv_p_storage()) {
                    } else {
                    }
                }
            }
        });
        // Product image, name, color and size, and the current storage formatted by
        // Global.getDoubleString.
        UIUtils.setImg(stockDB.getSv_p_images(), civ_product_img);
        tv_product_name.setText(stockDB.getSv_p_name());
        tv_product_description.setText(stockDB.getSv_p_specs_color() + "  " + stockDB.getSv_p_specs_size());
        String s = "库存 " + Global.getDoubleString(stockDB.getSv_p_storage());
        tv_storage.setText(String.valueOf(s));


        btnOk.setOnClickListener(v ->
        {
            // 是否有采购价的权限
            boolean isStockAuthority1 = AuthorityUtils.getInstance().isStockAuthority("Procurement_Price_Total");
            if (isStockAuthority1) {
                // With the authority both fields are required: the count must pass Global.isNumber
                // and the price must be non-empty before it is parsed with Double.valueOf.
                if (Global.isNumber(tvStockNum.getText().toString()) && !TextUtils.isEmpty(tvPurchasePrice.getText().toString())) {
                    // The row is looked up by product_spec_id alone, while the index reported
                    // below also requires a matching product_id.
                    StockDB productDB = LitePal.where("product_spec_id=?", String.valueOf(stockDB.getProduct_spec_id())).findFirst(StockDB.class);
                    productDB.setQuantity(Double.parseDouble(tvStockNum.getText().toString()));
                    productDB.setSv_p_unitprice(Double.valueOf(tvPurchasePrice.getText().toString()));
                    productDB.save();
                    // Reports the first card in mData whose spec id and product id both match this
                    // card's item.
                    for (int i = 0; i < mData.size(); i++) {
                        if (mData.get(i).getProduct_spec_id() == stockDB.getProduct_spec_id() && mData.get(i).getProduct_id() == stockDB.getProduct_id()) {
                            mOnItemClickListener.onItemClick(v, i);
                            break;
                        }
                    }
                } else {
                    ToastUtils.show("请输入正确的进货数和进货价");
                }
            } else {
                // Without the authority only the count is checked, and the price stored on the
                // card's item is written back unchanged.
                if (Global.isNumber(tvStockNum.getText().toString())) {
                    StockDB productDB = LitePal.where("product_spec_id=?", String.valueOf(stockDB.getProduct_spec_id())).findFirst(StockDB.class);
                    productDB.setQuantity(Double.parseDouble(tvStockNum.getText().toString()));
                    productDB.setSv_p_unitprice(stockDB.getSv_p_unitprice());
                    productDB.save();
                    for (int i = 0; i < mData.size(); i++) {
                        if (mData.get(i).getProduct_spec_id() == stockDB.getProduct_spec_id() && mData.get(i).getProduct_id() == stockDB.getProduct_id()) {
                            mOnItemClickListener.onItemClick(v, i);
                            break;
                        }
                    }
                } else {
                    ToastUtils.show("请输入正确的进货数");
                }
            }
        });

    }
}
