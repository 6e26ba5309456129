/*
 * A bottom-sheet pager for browsing service cards, plus a separate dialog for editing one
 * service's quantity, free count and validity period, with a custom numeric keypad. showResult
 * fills a ViewPager with one card per ServiceDB; tapping a card's action advances to the next
 * card, or closes the pager after the last, and each tap notifies the InventoryDialogListener.
 * ChangeData loads a ServiceDB into the edit dialog. The keypad writes into whichever field was
 * last tapped, tracked in selectTextView. On confirm, the stored row with the same product_spec_id
 * is updated, saved through LitePal and reported through onClickChange.
 */
package com.torvito.total.view.widget;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.fuzhuang.view.activity.ViewPageCard.ShadowTransformer;
import com.torvito.total.model.database.ServiceDB;
import com.torvito.total.myinterface.InventoryDialogListener;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.keyboard.Keyboard3;
import com.torvito.total.view.adapter.ServiceCardPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

/**
 *  * Des:服务 增加 购物车  等dialog
 */
public class ServiceDialog implements OnItemClickListener {

    /**
     * Field the keypad writes into; it is kept between ChangeData calls, so a later opening starts
     * on the field chosen last time.
     */
    private TextView selectTextView;
    /**
     * Called with no null check by the close button and by card clicks, so setOnItemClickListener
     * must run before showResult's dialog is used.
     */
    private InventoryDialogListener mInventoryDialogListener;
    public void setOnItemClickListener(InventoryDialogListener inventoryDialogListener){
        mInventoryDialogListener = inventoryDialogListener;
    }

    private ViewPager mViewPager;
    private ShadowTransformer mCardShadowTransformer;
    private ServiceCardPagerAdapter mCardAdapter;
    private Activity mActivity;

    public ServiceDialog(Activity activity) {
        this.mActivity = activity;
    }

    private CommonDialog scanResultDialog;
    public void showResult(List<ServiceDB> serviceDBList,int position) {
        // The pager dialog is built once and reused; its views are looked up again on every call.
        if (scanResultDialog == null)
            scanResultDialog = new CommonDialog(mActivity, R.style.CommonBottomDialogStyle, R.layout.scan_dialog);

        scanResultDialog.setCancelable(false);
        scanResultDialog.setCanceledOnTouchOutside(false);
        scanResultDialog.show();

        mViewPager = scanResultDialog.findViewById(R.id.viewPager);
        ImageView img_clear = scanResultDialog.findViewById(R.id.img_clear);
        TextView tv_total_count = scanResultDialog.findViewById(R.id.tv_total_count);

        // A fresh adapter is built on each call, so cards from an earlier showResult are dropped;
        // this instance receives every card's click through onItemClick.
        mCardAdapter = new ServiceCardPagerAdapter();
        for (ServiceDB serviceDB : serviceDBList) {
            mCardAdapter.addCardItem(serviceDB);
            mCardAdapter.setOnItemClickListener(ServiceDialog.this);
        }

        mCardShadowTransformer = new ShadowTransformer(mViewPager, mCardAdapter,tv_total_count);
        mCardShadowTransformer.enableScaling(true);

        mViewPager.setAdapter(mCardAdapter);
        mViewPager.setPageTransformer(false, mCardShadowTransformer);
        // Keeps up to three pages on each side of the current one alive, so nearby cards are not
        // rebuilt while swiping.
        mViewPager.setOffscreenPageLimit(3);

        mViewPager.setCurrentItem(position);
        // Page label uses a one-based index, e.g. position 0 with 4 cards formats page_info with 1
        // and 4.
        tv_total_count.setText(String.format(mActivity.getResources().getString(R.string.page_info), position + 1, mCardAdapter.getCount()));


        // Closing dismisses the pager and tells the listener the flow was cancelled.
        img_clear.setOnClickListener(view -> {
            scanResultDialog.dismiss();
            mInventoryDialogListener.onCancelCleck();
        });
    }

    @Override
    public void onItemClick(View view, int position) {
        Log.i("TAG", "onItemClick: "+position);
        if(position+1 == mCardAdapter.getCount()){
            scanResultDialog.dismiss();
        }else {
            mViewPager.setCurrentItem(position+1);
        }
        mInventoryDialogListener.onOkCleck("");
    }


    /**
     * Replaced in ChangeData by the keypad's own key labels, so a key position maps straight to
     * its label.
     */
    private List<String> keyBoardData = new ArrayList<>();
    private CommonDialog view = null;
    /**
     * Selected validity unit: "年" year, "月" month or anything else for day; it is turned into
     * date_type when saving.
     */
    private String dateUnit = "年";

    /**
     * 修改完成后的回调
     */
    public interface onClickChange {
        void onResult(String msg);
    }

    /**
     * Dialog is created once and reused; listeners are reattached and values reloaded from
     * serviceDB on every call, and onClickChange fires only after a successful save.
     */
    public void ChangeData(final ServiceDB serviceDB, final onClickChange onClickChange) {
        if (view == null)
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.dialog_service_car_item);

        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();

        ImageView civ_product_img = view.findViewById(R.id.civ_product_img);
        TextView tv_product_name = view.findViewById(R.id.tv_product_name);
        TextView tv_product_uniprice = view.findViewById(R.id.tv_product_uniprice);
        TextView tv_storage = view.findViewById(R.id.tv_storage);//库存
        TextView tv_stock_num = view.findViewById(R.id.tv_stock_num);//数量

        TextView tv_give_count = view.findViewById(R.id.tv_give_count);//赠送次数

        TextView tv_youxiaoqi = view.findViewById(R.id.tv_youxiaoqi);//有效期
        TextView tv_year = view.findViewById(R.id.tv_year);
        TextView tv_month = view.findViewById(R.id.tv_month);
        TextView tv_day = view.findViewById(R.id.tv_day);
        // Reset before the stored date_type picks the real unit, so nothing carries over from the
        // previous item.
        dateUnit = "年";

        tv_year.setOnClickListener(v -> {
            setYeatState(tv_year, tv_month, tv_day);
        });

        tv_month.setOnClickListener(v -> {
            setMonthState(tv_year, tv_month, tv_day);
        });

        tv_day.setOnClickListener(v -> {
            setDayState(tv_year, tv_month, tv_day);
        });


        // Tapping an input field makes it the keypad target, empties it so typing starts fresh,
        // and highlights only that field.
        tv_stock_num.setOnClickListener(v -> {
            selectTextView = tv_stock_num;
            tv_stock_num.setText("");
            tv_stock_num.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_select_radius_gary_bg));
            tv_give_count.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_radius_gary_bg));
            tv_youxiaoqi.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_radius_gary_bg));
        });
        tv_give_count.setOnClickListener(v -> {
            selectTextView = tv_give_count;
            tv_give_count.setText("");
            tv_give_count.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_select_radius_gary_bg));
            tv_stock_num.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_radius_gary_bg));
            tv_youxiaoqi.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_radius_gary_bg));
        });
        tv_youxiaoqi.setOnClickListener(v -> {
            selectTextView = tv_youxiaoqi;
            tv_youxiaoqi.setText("");
            tv_youxiaoqi.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_select_radius_gary_bg));
            // The quantity and free-count fields are cleared back to normal here.
            tv_stock_num.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_radius_gary_bg));
            tv_give_count.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_radius_gary_bg));
        });

        Button btnOk = view.findViewById(R.id.btnOk);
        ImageView imgClose = view.findViewById(R.id.imgClose);
        Keyboard3 keyboardView = view.findViewById(R.id.keyboard_view);

        // Quantity is cast to int for display, so a stored 2.0 shows as "2".
        tv_stock_num.setText(String.valueOf((int) serviceDB.getQuantity()));
        tv_give_count.setText(String.valueOf(serviceDB.getPresent()));
        tv_youxiaoqi.setText(String.valueOf(serviceDB.getYouxiaoqi()));
        // date_type 3 selects year, 2 selects month, and any other value selects day; this mirrors
        // the mapping used when saving.
        if(serviceDB.getDate_type() == 3){
            setYeatState(tv_year, tv_month, tv_day);
        }else if(serviceDB.getDate_type() == 2){
            setMonthState(tv_year, tv_month, tv_day);
        }else{
            setDayState(tv_year, tv_month, tv_day);
        }

        keyBoardData = keyboardView.getDatas();
        // With no field tapped yet, input goes to the quantity field.
        keyboardView.setOnKeyBoardClickListener((keyView, holder, pos) -> {
            if(selectTextView == null){
                selectTextView = tv_stock_num;
            }
            // The clear key resets the selected field to "0".
            if (keyBoardData.get(pos).equals("清零")) {
                selectTextView.setText("0");
            } else if (keyBoardData.get(pos).equals(".")) {
                return;
            } else if (keyBoardData.get(pos).equals(".") && selectTextView.getText().toString().contains(".")) {
                return;
            } else if (keyBoardData.get(pos).equals(".") && selectTextView.getText().toString().length() == 0) {
                selectTextView.setText("0.");
            } else if (selectTextView.getText().toString().equals("0") && selectTextView.getText().toString().length() == 1 && !keyBoardData.get(pos).equals(".")) {
                selectTextView.setText(keyBoardData.get(pos));

            } else {
                // Other keys append to the current text. A numeric result keeps at most two
                // decimals, e.g. "12.345" is cut to "12.34".
                String textNum = selectTextView.getText().toString().trim() + keyBoardData.get(pos);
                if (Global.isNumber(textNum)) {
                    int sub = 2;
                    if (textNum.contains(".")) {
                        sub = textNum.length() - 1 - textNum.indexOf(".");
                        if (sub > 2) {
                            textNum = textNum.substring(0, textNum.indexOf(".") + 3);
                        }
                    }

                    // Values of 99999.99 or more are rejected with a toast and the field is left
                    // unchanged: "9999" + "9" gives 99999 and is accepted, while "99999" + "9" is
                    // refused.
                    if (Double.parseDouble(textNum) < 99999.99) {
                        selectTextView.setText(textNum);
                    } else {
                        ToastUtils.show("数据不能大于10万");
                    }
                } else {
                    // Text that Global.isNumber rejects is still written to the field.
                    selectTextView.setText(textNum);
                }
            }

        });

        // Header shows image, name, unit price and stock from the item being edited.
        UIUtils.setImg(serviceDB.getSv_p_images(), civ_product_img);
        tv_product_name.setText(serviceDB.getSv_p_name());
        tv_product_uniprice.setText(Global.getDoubleMoney(serviceDB.getSv_p_unitprice()));
        tv_storage.setText(String.valueOf("库存" + " " + Global.getDoubleString(serviceDB.getSv_p_storage())));
        Global.getDoubleString(serviceDB.getActual_inventory());

        // An empty free count is saved as 0, while an empty quantity or validity keeps the dialog
        // open with a toast.
        btnOk.setOnClickListener(v -> {
            String youxiaoqi = tv_youxiaoqi.getText().toString();
            String give_count = tv_give_count.getText().toString();
            String pcount = tv_stock_num.getText().toString();
            if(TextUtils.isEmpty(give_count)){
                give_count = "0";
            }
            if (TextUtils.isEmpty(pcount) || TextUtils.isEmpty(youxiaoqi)) {
                ToastUtils.show("输入不能为空");
            } else {
                ServiceDB sserviceDB = null;
                // Updates the stored row matching this item's product_spec_id, not the passed
                // object, so the edit is written to the database copy.
                sserviceDB = LitePal.where(" product_spec_id=?",
                        String.valueOf(serviceDB.getProduct_spec_id())).findFirst(ServiceDB.class);
                sserviceDB.setQuantity(Double.parseDouble(pcount));
                sserviceDB.setPresent(Integer.valueOf(give_count));
                // Inverse of the date_type mapping used when loading: year 3, month 2, day 1.
                if(dateUnit.equals("年")){
                    sserviceDB.setDate_type(3);
                }else if(dateUnit.equals("月")){
                    sserviceDB.setDate_type(2);
                }else{
                    sserviceDB.setDate_type(1);
                }
                // Validity is parsed as a whole number.
                sserviceDB.setYouxiaoqi(Integer.parseInt(youxiaoqi));
                sserviceDB.save();

                // The dialog is dismissed before the caller is told, so onResult runs with the
                // dialog already closed.
                view.dismiss();
                onClickChange.onResult("");
            }
        });

        // Closing discards edits without saving or calling onClickChange.
        imgClose.setOnClickListener(v -> {
            view.dismiss();
        });
    }

    /**
     * Each of the three unit methods records its unit in dateUnit and highlights only its own
     * label in blue, resetting the other two.
     */
    private void setDayState(TextView tv_year, TextView tv_month, TextView tv_day) {
        dateUnit = "日";
        tv_year.setBackground(null);
        tv_year.setTextColor(mActivity.getResources().getColor(R.color.textColorPrimary));
        tv_month.setBackground(null);
        tv_month.setTextColor(mActivity.getResources().getColor(R.color.textColorPrimary));
        tv_day.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.blue_thumb));
        tv_day.setTextColor(mActivity.getResources().getColor(R.color.blue2));
    }

    private void setMonthState(TextView tv_year, TextView tv_month, TextView tv_day) {
        dateUnit = "月";
        tv_year.setBackground(null);
        tv_year.setTextColor(mActivity.getResources().getColor(R.color.textColorPrimary));
        tv_month.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.blue_thumb));
        tv_month.setTextColor(mActivity.getResources().getColor(R.color.blue2));
        tv_day.setBackground(null);
        tv_day.setTextColor(mActivity.getResources().getColor(R.color.textColorPrimary));
    }

    private void setYeatState(TextView tv_year, TextView tv_month, TextView tv_day) {
        dateUnit = "年";
        tv_year.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.blue_thumb));
        tv_year.setTextColor(mActivity.getResources().getColor(R.color.blue2));
        tv_month.setBackground(null);
        tv_month.setTextColor(mActivity.getResources().getColor(R.color.textColorPrimary));
        tv_day.setBackground(null);
        tv_day.setTextColor(mActivity.getResources().getColor(R.color.textColorPrimary));
    }

}
