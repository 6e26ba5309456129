/*
 * A ViewPager adapter that shows one card per return line (TuihuoDB). Each card has a quantity
 * field, a price field, an on-card keypad that types into whichever field is selected, and a
 * confirm button. The button saves both values into the LitePal row with the same product_spec_id,
 * then reports the item's list index to the click listener. Cards are inflated lazily by
 * instantiateItem, and mViews keeps one slot per item that is null until that page exists and
 * again after it is destroyed. Seeing and editing the price depend on the
 * "ReturnGoods_Price_Total" stock authority; without it the price shows as "****".
 */
package com.torvito.total.view.adapter;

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
import com.torvito.total.model.database.TuihuoDB;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.keyboard.Keyboard3;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class TuihuoCardPagerAdapter extends PagerAdapter implements CardAdapter {

    /**
     * mData and mViews are parallel lists, so index i in both refers to the same card.
     */
    private List<TuihuoDB> mData;
    private List<CardView> mViews;
    /**
     * Zero until the first card is inflated, then fixed to that card's layout elevation.
     */
    private float mBaseElevation;
    /**
     * The page inflated most recently by instantiateItem, which setSelectText reads; it is not
     * necessarily the page on screen.
     */
    private View view;
    /**
     * The field that keypad presses write into, shared by every card; null makes the next key
     * press fall back to that card's quantity field.
     */
    private TextView selectTextView;
    /**
     * Replaced with the key labels of each keypad as it is bound; the key listener looks up the
     * pressed position in this list at press time.
     */
    private List<String> keyBoardData = new ArrayList<>();

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener){
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public TuihuoCardPagerAdapter() {
        mData = new ArrayList<>();
        mViews = new ArrayList<>();
    }

    /**
     * The null placeholder keeps mViews the same size as mData, so mViews.set(position, ...) in
     * instantiateItem has a slot to fill.
     */
    public void addCardItem(TuihuoDB item) {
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
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated with attachToRoot false and then added by hand; the returned view is the page
        // key that isViewFromObject compares by identity.
        view = LayoutInflater.from(container.getContext())
                .inflate(R.layout.tuihuo_scan_dialog_item1, container, false);

        container.addView(view);

        bind(mData.get(position), view);

        CardView cardView = (CardView) view.findViewById(R.id.cardView);

        // The base is read once from the first card. The maximum is set to eight times it (base 2
        // gives 16), so a card's elevation can later be raised that far.
        if (mBaseElevation == 0) {
            mBaseElevation = cardView.getCardElevation();
        }

        cardView.setMaxCardElevation(mBaseElevation * 8);
        mViews.set(position, cardView);

        return view;
    }

    /**
     * Clears the selection so the next key press goes to the quantity field, and moves the
     * highlight back to quantity on the last inflated page.
     */
    public void setSelectText() {
        selectTextView = null;
        TextView tvStockNum = view.findViewById(R.id.tv_stock_num);
        TextView tvPurchasePrice = view.findViewById(R.id.tv_purchase_price);

        tvStockNum.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_select_radius_gary_bg));
        tvPurchasePrice.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_radius_gary_bg));
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        // Empties the slot so getCardViewAt returns null for a page that is no longer attached.
        mViews.set(position, null);
    }

    /**
     * Fills one card from item and wires its two fields, its keypad and its confirm button; the
     * closures capture this card's views and item.
     */
    private void bind(final TuihuoDB item, View view) {
        Log.e("看看数据库数据", item.toString());
        ImageView ivProductImg = view.findViewById(R.id.civ_product_img);
        TextView tvProductName = view.findViewById(R.id.tv_product_name);
        TextView tvProductDescription = view.findViewById(R.id.tv_product_description);
        TextView tvStorage = view.findViewById(R.id.tv_storage);
        final TextView tvStockNum = view.findViewById(R.id.tv_stock_num);
        final TextView tvPurchasePrice = view.findViewById(R.id.tv_purchase_price);

        // Tapping quantity makes it the keypad target and empties it, so typing starts from blank
        // instead of appending to the old number.
        tvStockNum.setOnClickListener(v -> {
            selectTextView = tvStockNum;
            tvStockNum.setText("");
            tvStockNum.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_select_radius_gary_bg));
            tvPurchasePrice.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_radius_gary_bg));
        });

        // Without the price authority a tap on price is ignored and the keypad keeps its current
        // target.
        tvPurchasePrice.setOnClickListener(v -> {
            if (AuthorityUtils.getInstance().isStockAuthority("ReturnGoods_Price_Total")) {
                selectTextView = tvPurchasePrice;
                tvPurchasePrice.setText("");
                tvPurchasePrice.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_select_radius_gary_bg));
                tvStockNum.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_radius_gary_bg));
            }
        });

        Button button = view.findViewById(R.id.btnOk);
        Keyboard3 keyboardView = view.findViewById(R.id.keyboard_view);

        tvStockNum.setText(String.valueOf(item.getQuantity()));

        if (AuthorityUtils.getInstance().isStockAuthority("ReturnGoods_Price_Total")) {
            tvPurchasePrice.setText(String.valueOf(item.getSv_p_unitprice()));
        } else {
            tvPurchasePrice.setText("****");
        }

        keyBoardData = keyboardView.getDatas();
        keyboardView.setOnKeyBoardClickListener((view1, layout, position) -> {
            // With nothing selected yet, keys go to the quantity field.
            if (selectTextView == null) {
                selectTextView = tvStockNum;
            }
            // The clear key sets "0" rather than blank, so the next digit replaces it through the
            // lone "0" check below.
            if (keyBoardData.get(position).equals("清零")) {
                selectTextView.setText("0");
                return;
            }
            // A second decimal point is dropped.
            if (keyBoardData.get(position).equals(".") && selectTextView.getText().toString().contains(".")) {
                return;
            }
            // A point typed into an empty field becomes "0."; for example, tap the field (which
            // empties it) and press ".".
            if (keyBoardData.get(position).equals(".") && selectTextView.getText().toString().length() == 0) {
                selectTextView.setText("0.");
                return;
            }
            // A lone "0" is replaced by the digit pressed, so "0" then "5" gives "5", not "05"; a
            // "." falls through and gives "0.".
            if (selectTextView.getText().toString().equals("0") && selectTextView.getText().toString().length() == 1 &&
                    !keyBoardData.get(position).equals(".")) {
                selectTextView.setText(keyBoardData.get(position));
                return;
            }
            // Anything else is appended; numeric results are trimmed to two decimals and capped
            // below.
            String spStr = selectTextView.getText().toString().trim() + keyBoardData.get(position);
            if (Global.isNumber(spStr)) {
                //如果小数点后输入的内容大于两位数，自动截取
                if (spStr.contains(".") && spStr.length() - 1 - spStr.indexOf(".") > 2) {
                    spStr = spStr.substring(0, spStr.indexOf(".") + 2 + 1);
                }
                // Values at or above 99999.99 are refused with a toast and the field keeps its old
                // text; "99999.9" is accepted and "99999.99" is not.
                if (Double.parseDouble(spStr) < 99999.99) {
                    selectTextView.setText(spStr);
                } else {
                    ToastUtils.show("数据不能大于10万");
                }
            } else {
                // Text that Global.isNumber rejects is written as typed, without the decimal trim
                // or the limit.
                selectTextView.setText(spStr);
            }
        });

        /**
         * 查询库存  并监听
         */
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
                    if (!(Double.valueOf(s.toString()) > item.getSv_p_storage())) {
                        item.getSv_p_storage();
                    }
                }
            }
        });

        UIUtils.setImg(item.getSv_p_images(), ivProductImg);
        tvProductName.setText(item.getSv_p_name());
        tvProductDescription.setText(item.getSv_p_specs_color() + "  " + item.getSv_p_specs_size());
        // Shows the item's storage formatted by Global.getDoubleString after a label.
        tvStorage.setText(String.valueOf("库存 " + Global.getDoubleString(item.getSv_p_storage())));

        // Confirm: checks the input, writes it to the stored row, then notifies the listener.
        button.setOnClickListener(view12 -> {

            //判断是否有进价查看权限  true  能看进价
            if (AuthorityUtils.getInstance().isStockAuthority("ReturnGoods_Price_Total")) {
                // With price authority, quantity must be numeric and the price text non-empty
                // before anything is saved.
                if (Global.isNumber(tvStockNum.getText().toString()) && !TextUtils.isEmpty(tvPurchasePrice.getText().toString())) {
                    // Reloads the first row matching product_spec_id and saves the edited values
                    // there; the TuihuoDB object held in mData is not changed.
                    TuihuoDB tuihuoDB = LitePal.where("product_spec_id=?", String.valueOf(item.getProduct_spec_id())).findFirst(TuihuoDB.class);
                    tuihuoDB.setQuantity(Double.parseDouble(tvStockNum.getText().toString()));
                    tuihuoDB.setSv_p_unitprice(Double.valueOf(tvPurchasePrice.getText().toString()));
                    tuihuoDB.save();
                    // Finds the first entry matching both spec id and product id and passes that
                    // list index, not a pager position, to the listener.
                    for (int i = 0; i < mData.size(); i++) {
                        if (mData.get(i).getProduct_spec_id() == item.getProduct_spec_id() &&
                                mData.get(i).getProduct_id() == item.getProduct_id()) {
                            mOnItemClickListener.onItemClick(view12, i);
                            break;
                        }
                    }
                } else {
                    ToastUtils.show("请输入正确的进货数和进货价");
                }
            } else {
                // Without price authority only quantity is checked; the price is copied from the
                // item because the field shows only "****".
                if (Global.isNumber(tvStockNum.getText().toString())) {

                    TuihuoDB tuihuoDB = LitePal.where("product_spec_id=?", String.valueOf(item.getProduct_spec_id())).findFirst(TuihuoDB.class);
                    tuihuoDB.setQuantity(Double.parseDouble(tvStockNum.getText().toString()));
                    tuihuoDB.setSv_p_unitprice(item.getSv_p_unitprice());
                    tuihuoDB.save();
                    for (int i = 0; i < mData.size(); i++) {
                        if (mData.get(i).getProduct_spec_id() == item.getProduct_spec_id() &&
                                mData.get(i).getProduct_id() == item.getProduct_id()) {
                            mOnItemClickListener.onItemClick(view12, i);
                            break;
                        }
                    }
                } else {
                    ToastUtils.show("请输入正确的进货数价");
                }
            }
        });
    }
}
