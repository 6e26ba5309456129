/*
 * Shows one card per InventoryDB item in a ViewPager for a stock count, where the user types the
 * counted quantity on the card's Keyboard3 keypad. Each card shows the recorded storage and the
 * difference between the counted and recorded quantities as balance, surplus or shortage, and both
 * are masked with "****" unless Constant.NOTSTORESTOCKCHECK_IS_OPENDISC is set. addCardItem fills
 * parallel item and view lists, and instantiateItem inflates a page and has bind wire it up.
 * Typing updates the difference live through a TextWatcher, and OK writes the counted value to the
 * item and its LitePal row, then reports the card's index to the OnItemClickListener.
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
import com.torvito.total.constant.Constant;
import com.torvito.total.model.database.InventoryDB;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.keyboard.Keyboard3;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class TableCardPagerAdapter extends PagerAdapter implements CardAdapter {

    /**
     * Parallel to mViews, so index i of both lists refers to the same card.
     */
    private List<InventoryDB> mData;
    /**
     * CardView of each attached page, or null for pages not yet created or already destroyed.
     */
    private List<CardView> mViews;
    /**
     * Key labels indexed by keypad position. bind replaces this list each time, and listeners read
     * the field when a key is pressed.
     */
    private List<String> keyBoardData = new ArrayList<>();
    /**
     * Zero until the first page is instantiated, then that card's elevation, used as the base for
     * every card.
     */
    private float mBaseElevation;
    /**
     * Called on every OK press with the card's index, even when the count is not a valid number.
     */
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public TableCardPagerAdapter() {
        mData = new ArrayList<>();
        mViews = new ArrayList<>();
    }

    /**
     * Must run before the pager requests the page, because the item count and the null view slot
     * both come from here.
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
                .inflate(R.layout.table_scan_dialog_item, container, false);
        container.addView(view);
        bind(mData.get(position), view);
        CardView cardView = (CardView) view.findViewById(R.id.cardView);
        // Only the first card sets the base, and each card's shadow may then reach eight times it;
        // a base of 4 gives a maximum of 32.
        if (mBaseElevation == 0) {
            mBaseElevation = cardView.getCardElevation();
        }
        cardView.setMaxCardElevation(mBaseElevation * 8);
        // Replaces the placeholder so getCardViewAt sees the attached card.
        mViews.set(position, cardView);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        // Resets the slot so getCardViewAt returns null for a removed page.
        mViews.set(position, null);
    }

    /**
     * Fills one card from inventoryDB and attaches its keypad, text watcher and OK listeners, each
     * capturing this card's views and item.
     */
    private void bind(InventoryDB inventoryDB, View view) {
        ImageView civ_product_img;
        TextView tv_product_name;
        TextView tv_product_description;
        TextView tv_storage;
        TextView tv_actual_inventory;
        TextView tv_surplus;
        civ_product_img = view.findViewById(R.id.civ_product_img);
        tv_product_name = view.findViewById(R.id.tv_product_name);
        tv_product_description = view.findViewById(R.id.tv_product_description);
        tv_storage = view.findViewById(R.id.tv_storage);
        tv_actual_inventory = view.findViewById(R.id.tv_actual_inventory);
        tv_surplus = view.findViewById(R.id.tv_surplus);
        Button btnOk = view.findViewById(R.id.btnOk);
        //绑定键盘
        Keyboard3 keyboard = view.findViewById(R.id.keyboard_view);
        keyBoardData = keyboard.getDatas();
        UIUtils.setImg(inventoryDB.getSv_p_images(), civ_product_img);
        tv_product_name.setText(inventoryDB.getSv_p_name());
        // The description is hidden only when color and size are both empty. If either is set,
        // both are joined with two spaces.
        if (TextUtils.isEmpty(inventoryDB.getSv_p_specs_color()) && TextUtils.isEmpty(inventoryDB.getSv_p_specs_size())) {
            tv_product_description.setVisibility(View.GONE);
        } else {
            tv_product_description.setVisibility(View.VISIBLE);
            tv_product_description.setText(inventoryDB.getSv_p_specs_color() + "  " + inventoryDB.getSv_p_specs_size());
        }

        String s = "库存 " + Global.getDoubleString(inventoryDB.getSv_p_storage());
        if (Constant.NOTSTORESTOCKCHECK_IS_OPENDISC) {
            tv_storage.setText(String.valueOf(s));
        } else {
            tv_storage.setText("****");
        }
        // An actual inventory that formats to "-1" is shown as a blank field and leaves the
        // difference blank.
        String actualInventoryStr = Global.getDoubleString(inventoryDB.getActual_inventory());
        tv_actual_inventory.setText(actualInventoryStr.equals("-1") ? "" : actualInventoryStr);

        // Difference against storage: with storage 10, a count of 12 shows red with 2, a count of
        // 8 shows green with 2, and a count of 10 shows gray balance.
        if (Constant.NOTSTORESTOCKCHECK_IS_OPENDISC) {
            if (actualInventoryStr.equals("-1")) {
                tv_surplus.setText("");
            } else if (inventoryDB.getActual_inventory() == inventoryDB.getSv_p_storage()) {
                tv_surplus.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.textColorGray));
                tv_surplus.setText("平衡");
            } else if (inventoryDB.getActual_inventory() > inventoryDB.getSv_p_storage()) {
                tv_surplus.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.red));
                tv_surplus.setText("盈 " + Global.getDoubleString(Math.abs(inventoryDB.getActual_inventory() - inventoryDB.getSv_p_storage())));
            } else {
                tv_surplus.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.green));
                tv_surplus.setText("亏 " + Global.getDoubleString(Math.abs(inventoryDB.getActual_inventory() - inventoryDB.getSv_p_storage())));
            }
        } else {
            tv_surplus.setText("****");
        }

        keyboard.setOnKeyBoardClickListener((keyboardView, key, position) -> {
            //清空键
            if (position == 11) {
                // Clearing empties both the count and the difference text.
                tv_actual_inventory.setText("");
                tv_surplus.setText("");
            } else {
                // A point is accepted only when getSv_pricing_method() is 1, and for any other
                // item a toast keeps the count an integer.
                if (keyBoardData.get(position).equals(".")) {
                    //非计重商品不能输入小数点
                    if (inventoryDB.getSv_pricing_method() == 1) {
                        // For key position 9, a second point is dropped with only a log line, and
                        // an empty field becomes "0."; otherwise the point is appended while the
                        // text is under 10 characters.
                        if ((position==9)&&tv_actual_inventory.getText().toString().contains(".")){
                            Log.i("TAG", "bind: 过滤");
                        }else if((position==9)&&tv_actual_inventory.getText().toString().length() == 0) {
                            tv_actual_inventory.setText("0.");
                        } else if (tv_actual_inventory.getText().toString().trim().length() >= 10) {
                            ToastUtils.show("盘点数值过大，请控制在10位数以内！");
                        } else {
                            tv_actual_inventory.setText(tv_actual_inventory.getText().toString().trim() + keyBoardData.get(position));
                        }
                    } else {
                        ToastUtils.show("非计重商品，只能输入整数！");
                    }
                } else {
                    // Digits are appended while the result stays within 10 characters, so a
                    // 10-character count plus one digit makes 11 and is refused with a toast.
                    String s1 = tv_actual_inventory.getText().toString().trim() + keyBoardData.get(position);
                    if (s1.length() > 10) {
                        ToastUtils.show("盘点数值过大，请控制在10位数以内！");
                    } else {
                        tv_actual_inventory.setText(tv_actual_inventory.getText().toString().trim() + keyBoardData.get(position));
                    }
                }
            }
        });

        // Recomputes the difference after each change that Global.isNumber accepts, and
        // non-numeric text leaves the previous difference on screen.
        tv_actual_inventory.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (Global.isNumber(s.toString())) {
                    double c = Double.parseDouble(s.toString());
                    if (Constant.NOTSTORESTOCKCHECK_IS_OPENDISC) {
                        if (c > inventoryDB.getSv_p_storage()) {
                            tv_surplus.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.red));
                            String s1 = "盈 " + Global.getDoubleString(Math.abs(Double.parseDouble(tv_actual_inventory.getText().toString()) - inventoryDB.getSv_p_storage()));
                            tv_surplus.setText(s1);
                        } else if (c == inventoryDB.getSv_p_storage()) {
                            tv_surplus.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.textColorGray));
                            tv_surplus.setText("平衡");
                        } else {
                            tv_surplus.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.green));
                            String s1 = "亏 " + Global.getDoubleString(Math.abs(Double.parseDouble(tv_actual_inventory.getText().toString()) - inventoryDB.getSv_p_storage()));
                            tv_surplus.setText(s1);
                        }
                    } else {
                        tv_surplus.setText("****");
                    }
                }
            }
        });


        btnOk.setOnClickListener(v ->
        {
            // The counted value goes to the in-memory item, so a rebind of this card shows it, and
            // to the first LitePal row with the same product_id if one exists.
            if (Global.isNumber(tv_actual_inventory.getText().toString())) {
                InventoryDB db = LitePal.where("product_id=?", String.valueOf(inventoryDB.getProduct_id())).findFirst(InventoryDB.class);
                inventoryDB.setActual_inventory(Double.parseDouble(tv_actual_inventory.getText().toString()));
                if (db != null) {
                    db.setActual_inventory(Double.parseDouble(tv_actual_inventory.getText().toString()));
                    db.save();
                }
            }
            // Runs whether or not the count was valid, and reports the first card with the same
            // product_id.
            for (int i = 0; i < mData.size(); i++) {
                if (mData.get(i).getProduct_id() == inventoryDB.getProduct_id()) {
                    mOnItemClickListener.onItemClick(v, i);
                    break;
                }
            }
        });

    }
}
