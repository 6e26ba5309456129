/*
 * Inventory count cards for a ViewPager, one card per InventoryDB row added through addCardItem.
 * instantiateItem inflates and binds a card and stores its CardView in mViews at the row's index,
 * so a page transformer calling getCardViewAt can raise the front card; destroyItem clears that
 * slot. On each card, keyboard presses build the count text, a text watcher on that text redraws
 * the surplus, and OK writes the count to the row and its stored record, then reports the row's
 * index to the listener.
 */
package com.torvito.total.fuzhuang.view.activity.ViewPageCard;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.torvito.total.constant.Constant;
import com.torvito.total.model.database.InventoryDB;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.keyboard.Keyboard3;

import org.litepal.LitePal;

import java.util.ArrayList;
import java.util.List;

/**
 * Phone counterpart of TableCardPagerAdapter: one card per scanned InventoryDB row, where the
 * counted quantity is typed on the card's keyboard and the gain or loss against stock is shown;
 * OK saves the count and tells the listener the card's position.
 */
public class CardPagerAdapter extends PagerAdapter implements CardAdapter {

    /**
     * Rows in page order; getCount is its size, so each addCardItem adds one page.
     */
    private final List<InventoryDB> mData = new ArrayList<>();
    /**
     * Parallel to mData: null until the page is instantiated and again after it is destroyed.
     */
    private final List<CardView> mViews = new ArrayList<>();
    /**
     * Zero until the first card that has a CardView is instantiated, then that card's elevation;
     * later cards never change it.
     */
    private float mBaseElevation;
    /**
     * May stay null; OK then still saves the count but reports to no one.
     */
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Appends a row and a null view slot together, so both lists keep the same length and the same
     * index means the same page; the pager sees the new page only after notifyDataSetChanged is
     * called on this adapter.
     */
    public void addCardItem(InventoryDB item) {
        mViews.add(null);
        mData.add(item);
    }

    @Override
    public float getBaseElevation() {
        return mBaseElevation;
    }

    @Override
    public CardView getCardViewAt(int position) {
        // Throws for a position outside the list; ShadowTransformer checks the range before
        // calling.
        return mViews.get(position);
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the inflated root view itself as the page key, so an identity
        // comparison is enough.
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // attachToRoot is false because the adapter adds the page to the container itself on the
        // next line, as PagerAdapter requires.
        View view = LayoutInflater.from(container.getContext())
                .inflate(R.layout.scan_dialog_item, container, false);
        container.addView(view);
        bind(mData.get(position), view);
        CardView cardView = view.findViewById(R.id.cardView);
        if (cardView != null) {
            // Only the first card sets the base, so every card's maximum elevation is computed
            // from the same value.
            if (mBaseElevation == 0) {
                mBaseElevation = cardView.getCardElevation();
            }
            // Reserves shadow space for the highest elevation ShadowTransformer sets; for example,
            // a base of 2 gives a maximum of 16.
            cardView.setMaxCardElevation(mBaseElevation * MAX_ELEVATION_FACTOR);
        }
        // Stored even when null, so a layout without a card is skipped by the transformer rather
        // than failing.
        mViews.set(position, cardView);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        // The slot goes back to null so the transformer stops touching a card that is no longer
        // attached.
        mViews.set(position, null);
    }

    /**
     * Binds one row to a newly inflated card; the listeners capture this row and these views, so
     * each page keeps its own keyboard and count text.
     */
    private void bind(InventoryDB inventoryDB, View view) {
        ImageView civ_product_img = view.findViewById(R.id.civ_product_img);
        TextView tv_product_name = view.findViewById(R.id.tv_product_name);
        TextView tv_product_description = view.findViewById(R.id.tv_product_description);
        TextView tv_storage = view.findViewById(R.id.tv_storage);
        TextView tv_actual_inventory = view.findViewById(R.id.tv_actual_inventory);
        TextView tv_surplus = view.findViewById(R.id.tv_surplus);
        Button btnOk = view.findViewById(R.id.btnOk);
        Keyboard3 keyboard = view.findViewById(R.id.keyboard_view);
        // Key labels by position, used to tell the point key from digit keys; the clear key at
        // position 11 is handled before any label is read.
        List<String> keyBoardData = keyboard.getDatas();

        UIUtils.setImg(inventoryDB.getSv_p_images(), civ_product_img);
        tv_product_name.setText(inventoryDB.getSv_p_name());
        // The description is hidden only when both colour and size are empty; if one of them has
        // text, that text is shown with the two-space separator.
        if (TextUtils.isEmpty(inventoryDB.getSv_p_specs_color()) && TextUtils.isEmpty(inventoryDB.getSv_p_specs_size())) {
            tv_product_description.setVisibility(View.GONE);
        } else {
            tv_product_description.setVisibility(View.VISIBLE);
            tv_product_description.setText(inventoryDB.getSv_p_specs_color() + "  " + inventoryDB.getSv_p_specs_size());
        }
        // Book stock and surplus are masked unless stock may be shown while counting.
        tv_storage.setText(Constant.NOTSTORESTOCKCHECK_IS_OPENDISC
                ? "库存 " + Global.getDoubleString(inventoryDB.getSv_p_storage()) : "****");
        String actualInventoryStr = Global.getDoubleString(inventoryDB.getActual_inventory());
        // -1 means not counted yet: empty count and surplus.
        if (actualInventoryStr.equals("-1")) {
            tv_actual_inventory.setText("");
            tv_surplus.setText(Constant.NOTSTORESTOCKCHECK_IS_OPENDISC ? "" : "****");
        } else {
            tv_actual_inventory.setText(actualInventoryStr);
            showSurplus(tv_surplus, inventoryDB.getActual_inventory(), inventoryDB.getSv_p_storage());
        }

        // Digits are appended while the whole string stays within 10 characters, including any
        // point. A point is added once, and only when the pricing method is 1; pressed on an empty
        // field it gives "0.". Pressing the point when one is already present does nothing. For
        // example, "123456789" plus "." gives "123456789.", after which any digit would make 11
        // characters and is refused with a toast.
        keyboard.setOnKeyBoardClickListener((keyboardView, key, position) -> {
            String current = tv_actual_inventory.getText().toString().trim();
            //清空键
            if (position == 11) {
                tv_actual_inventory.setText("");
                // The surplus is cleared here because the watcher ignores "" and would otherwise
                // leave the old surplus showing.
                tv_surplus.setText("");
            } else if (keyBoardData.get(position).equals(".")) {
                //非计重商品不能输入小数点
                if (inventoryDB.getSv_pricing_method() != 1) {
                    ToastUtils.show("非计重商品，只能输入整数！");
                } else if (!current.contains(".") && current.length() >= 10) {
                    ToastUtils.show("盘点数值过大，请控制在10位数以内！");
                } else if (!current.contains(".")) {
                    tv_actual_inventory.setText(current.length() == 0 ? "0." : current + ".");
                }
            } else if ((current + keyBoardData.get(position)).length() > 10) {
                ToastUtils.show("盘点数值过大，请控制在10位数以内！");
            } else {
                tv_actual_inventory.setText(current + keyBoardData.get(position));
            }
        });

        // Every setText from the keyboard lands here, so the surplus follows each key press.
        tv_actual_inventory.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text that is not a number yet ("" or "5.") leaves the surplus as it was.
                if (Global.isNumber(s.toString())) {
                    showSurplus(tv_surplus, Double.parseDouble(s.toString()), inventoryDB.getSv_p_storage());
                }
            }
        });

        // The count is saved only when the text parses as a number; the listener is told this
        // card's index either way.
        btnOk.setOnClickListener(v -> {
            if (Global.isNumber(tv_actual_inventory.getText().toString())) {
                double actual = Double.parseDouble(tv_actual_inventory.getText().toString());
                // The row in memory is updated too, so rebinding this page later shows the new
                // count.
                inventoryDB.setActual_inventory(actual);
                // Only the first stored record with this product id is updated; if there is none,
                // only the row in memory changes.
                InventoryDB db = LitePal.where("product_id=?", String.valueOf(inventoryDB.getProduct_id())).findFirst(InventoryDB.class);
                if (db != null) {
                    db.setActual_inventory(actual);
                    db.save();
                }
            }
            // The index is found by product id at click time instead of being captured at bind
            // time; with two rows of the same product, the first one's index is reported.
            for (int i = 0; i < mData.size(); i++) {
                if (mData.get(i).getProduct_id() == inventoryDB.getProduct_id()) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, i);
                    }
                    break;
                }
            }
        });
    }

    /** Gain (red), loss (green) or balance of the counted quantity against book stock. */
    private void showSurplus(TextView tv_surplus, double actual, double storage) {
        // Masked whatever the numbers are when stock may not be shown.
        if (!Constant.NOTSTORESTOCKCHECK_IS_OPENDISC) {
            tv_surplus.setText("****");
        } else if (actual == storage) {
            tv_surplus.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.textColorGray));
            tv_surplus.setText("平衡");
        } else if (actual > storage) {
            tv_surplus.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.red));
            tv_surplus.setText("盈 " + Global.getDoubleString(Math.abs(actual - storage)));
        } else {
            tv_surplus.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.green));
            tv_surplus.setText("亏 " + Global.getDoubleString(Math.abs(actual - storage)));
        }
    }
}
