/*
 * Builds the pages of a card pager for editing stock entries. Each page shows a product's image,
 * name, color and size, and storage, plus a stock quantity field and a purchase price field that
 * take input from an on-screen number keyboard. Cards are queued with addCardItem, inflated on
 * demand in instantiateItem and dropped in destroyItem, while mViews tracks the live card view at
 * each index. A confirm press writes both values to the StockDB row with the same product_spec_id
 * and reports the card's index to the click listener.
 */
package com.torvito.total.fuzhuang_land.adapter;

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
import com.torvito.total.fuzhuang.view.activity.ViewPageCard.CardAdapter;
import com.torvito.total.model.database.StockDB;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.keyboard.Keyboard3;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class StockCardPagerLandAdapter extends PagerAdapter implements CardAdapter {

    /**
     * mData and mViews stay the same length: each added item gets a null view slot, and
     * getCardViewAt returns null for a page that is not inflated.
     */
    private List<StockDB> mData;
    private List<CardView> mViews;
    private float mBaseElevation;
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * The null slot must be added with the item, since instantiateItem and destroyItem set mViews
     * by position.
     */
    public void addCardItem(StockDB item) {
        mViews.add(null);
        mData.add(item);
    }

    /**
     * Selects the keyboard's target field: true means stock quantity, false means purchase price.
     * One flag serves every page, so choosing a field on one card changes it for all cards.
     */
    boolean isStockNum = true;

    public StockCardPagerLandAdapter() {
        mData = new ArrayList<>();
        mViews = new ArrayList<>();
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
        View view = LayoutInflater.from(container.getContext())
                .inflate(R.layout.stock_scan_land_dialog_item, container, false);

        container.addView(view);
        bind(mData.get(position), view);
        CardView cardView = (CardView) view.findViewById(R.id.cardView);

        // Only the first inflated card sets the base; later cards reuse that value.
        if (mBaseElevation == 0) {
            mBaseElevation = cardView.getCardElevation();
        }

        // Reserves room for a shadow up to eight times the base elevation; a base of 2 gives a
        // maximum of 16.
        cardView.setMaxCardElevation(mBaseElevation * 8.0F);
        mViews.set(position, cardView);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        // Clears the slot but keeps the list length, so indexes stay aligned with mData.
        mViews.set(position, null);
    }

    /**
     * Each bind replaces this with the key labels of the card just bound; keyboard listeners read
     * this field by key position when a key is pressed.
     */
    private List<String> keyBoardData = new ArrayList<>();

    private void bind(StockDB item, View view) {
        Log.e("看看数据库数据", item.toString());
        //实例化控件
        ImageView productImg = (ImageView) view.findViewById(R.id.civ_product_img);
        TextView productName = (TextView) view.findViewById(R.id.tv_product_name);
        TextView productDescription = (TextView) view.findViewById(R.id.tv_product_description);
        TextView storage = (TextView) view.findViewById(R.id.tv_storage);
        TextView stockNum = (TextView) view.findViewById(R.id.tv_stock_num);
        TextView purchasePrice = (TextView) view.findViewById(R.id.tv_purchase_price);
        // Tapping a field makes it the keyboard target and swaps the selected background between
        // the two fields.
        stockNum.setOnClickListener(view1 -> {
            isStockNum = true;
            stockNum.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_select_radius_gary_bg));
            purchasePrice.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_radius_gary_bg));
        });
        purchasePrice.setOnClickListener(view1 -> {
            isStockNum = false;
            purchasePrice.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_select_radius_gary_bg));
            stockNum.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_radius_gary_bg));
        });
        Button button = (Button) view.findViewById(R.id.btnOk);
        Keyboard3 keyboard_view = (Keyboard3) view.findViewById(R.id.keyboard_view);
        stockNum.setText(String.valueOf(item.getQuantity()));
        purchasePrice.setText(String.valueOf(item.getSv_p_unitprice()));

        keyBoardData = keyboard_view.getDatas();
        keyboard_view.setOnKeyBoardClickListener((view12, buttonBean, position) -> {
            if (isStockNum) {
                // A key labeled 清零 empties the field; other keys append their label to the trimmed
                // text.
                if (keyBoardData.get(position).equals("清零")) {
                    stockNum.setText("");
                } else if (keyBoardData.get(position).equals(".")) {
                    // The dot is dropped for the quantity, so it stays a whole number for the
                    // Integer.parseInt on confirm.
                    Log.i("TAG", "bind: 过滤");
                } else {
                    stockNum.setText(stockNum.getText().toString().trim() + keyBoardData.get(position));
                }
            } else {
                if (keyBoardData.get(position).equals("清零")) {
                    purchasePrice.setText("");
                } else if (keyBoardData.get(position).equals(".")) {
                    // For the price the dot is appended like a digit, so pressing 1, 2, dot, 5
                    // gives 12.5.
                    purchasePrice.setText(purchasePrice.getText().toString().trim() + keyBoardData.get(position));
                } else {
                    purchasePrice.setText(purchasePrice.getText().toString().trim() + keyBoardData.get(position));
                }
            }
        });
        stockNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (Global.isNumber(s.toString())) {
                    if (Double.valueOf(s.toString()) > item.getSv_p_storage()) {
                    } else if (item.getSv_p_storage() == 0) {
                    } else {
                    }
                }

            }
        });

        //设置数据
        UIUtils.setImg(item.getSv_p_images(), productImg);
        productName.setText(item.getSv_p_name());
        productDescription.setText(item.getSv_p_specs_color() + "  " + item.getSv_p_specs_size());
        storage.setText(String.valueOf("库存 " + Global.getDoubleString(item.getSv_p_storage())));

        button.setOnClickListener(view13 -> {
            // Saving needs a number in the quantity field and any text in the price field;
            // otherwise a toast asks for both.
            if (Global.isNumber(stockNum.getText().toString()) && !TextUtils.isEmpty(purchasePrice.getText().toString())) {
                // The database row is found by product_spec_id alone; it takes the typed quantity
                // and price, then save writes it back.
                StockDB stockDB1 = LitePal.where(" product_spec_id=?"
                        , String.valueOf(item.getProduct_spec_id())).findFirst(StockDB.class);
                stockDB1.setQuantity(Integer.parseInt(stockNum.getText().toString()));
                stockDB1.setSv_p_unitprice(Double.valueOf(purchasePrice.getText().toString()));
                stockDB1.save();
                // The reported index belongs to the first item in mData with both the same spec id
                // and the same product id. The listener must be set before a confirm press.
                for (int i = 0; i < mData.size(); i++) {
                    if (mData.get(i).getProduct_spec_id() == item.getProduct_spec_id()
                            && mData.get(i).getProduct_id() == item.getProduct_id()) {
                        mOnItemClickListener.onItemClick(view13, i);
                        break;
                    }
                }
            } else {
                ToastUtils.show("请输入正确的进货数和进货价");
            }
        });
    }
}
