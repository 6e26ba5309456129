/*
 * Shows a dialog for picking quantities of a product's color and size variants, then writes the
 * picks into the cart tables. showSpec binds the views, wires every listener and asks
 * GoodsPresenter for the variant list. The reply reaches onHttpSuccess, and handleSpec turns it
 * into one FzSpecDB row per color and size. Color selection, the per-size buttons and the bulk
 * plus, minus and number controls all edit those rows and then reload the visible list from
 * LitePal. calculateNumAndPrice totals the quantity and the discounted amount from the price and
 * discount text views. Confirming runs AddToCar, which creates or merges FzCartDB rows through
 * dealProduct or dealPromotion, fires the OkDialogListener and dismisses the dialog.
 */
package com.torvito.total.view.widget;

import android.app.Activity;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.constant.Constant;
import com.torvito.total.fuzhuang.view.adapter.FzTableSpecAdapter;
import com.torvito.total.model.database.FzCartDB;
import com.torvito.total.model.database.FzCartDBUtil;
import com.torvito.total.model.database.FzSpecDB;
import com.torvito.total.model.database.GlobalProductBeanDB;
import com.torvito.total.model.entity.GoodsSpec;
import com.torvito.total.model.entity.MorePrice;
import com.torvito.total.model.entity.ProductCustomdDetailListBean;
import com.torvito.total.model.entity.Promotion;
import com.torvito.total.myinterface.FzSpecItemClickListener;
import com.torvito.total.myinterface.OkDialogListener;
import com.torvito.total.presenter.BaseView;
import com.torvito.total.presenter.GoodsPresenter;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.GetMorePrice;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.utils.PromotionTimesUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.utils.keyboard.Keyboard6;
import com.torvito.total.utils.promotionUtil;
import com.torvito.total.view.adapter.MorePriceAdapter;
import com.torvito.total.view.widget.roundedImage.RoundedImageView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.litepal.LitePal;

/**
 * Implements BaseView so that GoodsPresenter can deliver the variant request's result or error
 * back to this dialog. Every view field is bound by ButterKnife inside showSpec, so no other
 * method may run before showSpec has been called at least once.
 */
public class TableFzMorePriceSpecDialog implements BaseView {

    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.tvColor)
    TextView tvColor;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.rv_size_list)
    RecyclerView rvSizeList;
    @BindView(R.id.btnOkSelect)
    Button btnOkSelect;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_storage)
    TextView tvStorage;
    @BindView(R.id.tv_unit_price)
    PriceTextView tvUnitPrice;
    @BindView(R.id.product_img)
    RoundedImageView productImg;
    @BindView(R.id.iv_show_spec)
    ImageView ivShowSpec;
    @BindView(R.id.tv_storage_green)
    AppCompatTextView tvStorageGreen;
    @BindView(R.id.tv_sv_p_storage)
    TextView tvSvPStorage;
    @BindView(R.id.tv_storage_blue)
    TextView tvStorageBlue;
    @BindView(R.id.ll_product_spec_info)
    LinearLayout llProductSpecInfo;
    @BindView(R.id.tv_total_count)
    TextView tvTotalCount;
    @BindView(R.id.tv_dialog_price)
    PriceTextView tvDialogPrice;
    @BindView(R.id.tvNumber)
    TextView tvNumber;
    @BindView(R.id.iv_plus)
    ImageView ivPlus;
    @BindView(R.id.llyNum)
    LinearLayout llyNum;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_sell_price)
    TextView tvSellPrice;
    @BindView(R.id.iv_min)
    ImageView ivMin;
    @BindView(R.id.tv_select_price)
    PriceTextView tvSelectPrice;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tv_name)
    TextView tvPriceName;
    @BindView(R.id.lly_price)
    LinearLayout llyPrice;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;
    @BindView(R.id.lly_discount)
    LinearLayout llyDiscount;
    @BindView(R.id.lly_changePrice)
    LinearLayout llyChangePrice;
    @BindView(R.id.rv_pay_method_list)
    RecyclerView rvPayMethodList;
    @BindView(R.id.keyboard_view)
    Keyboard6 keyboardView;
    @BindView(R.id.ll_set_price)
    LinearLayout llSetPrice;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_clear)
    ImageView imgClear;
    @BindView(R.id.loading)
    RelativeLayout loading;
    @BindView(R.id.tv_vip_price)
    PriceTextView tvVipPrice;
    @BindView(R.id.sw_select_open)
    SwitchCompat swSelectOpen;
    @BindView(R.id.llyColor)
    RelativeLayout llyColor;
    @BindView(R.id.tfl_color)
    TagFlowLayout tflColor;

    /**
     * Receives onOkClick only after AddToCar has processed the last selected color. If no listener
     * is set, the confirm button does nothing.
     */
    private OkDialogListener mOkDialogListener;
    /**
     * Created on the first showSpec call and reused by every later call. The same view tree is
     * therefore rebound and its listeners replaced each time the dialog is shown.
     */
    private CommonDialog view;
    /**
     * When true, the next keypad press replaces the target text instead of appending to it. The
     * discount and change-price entries reset it to true, and a completed keypress sets it back to
     * false.
     */
    private boolean isKeyboardFast = true;
    /**
     * Selects the keypad's validation rule. True caps the input at 10 (a discount); false caps it
     * below 100000000 (a price).
     */
    private boolean isKeyboardDiscont = true;
    /**
     * The keypad's key labels indexed by key position, taken from keyboardView in showSpec.
     * Presses are looked up here by position, except position 11, which is handled by its index
     * alone.
     */
    private List<String> keyBoardData = new ArrayList<>();
    /**
     * The text view the keypad writes into, either tvDiscount or tvSellPrice. It stays null until
     * one of those entries is tapped, and keypresses are ignored while it is null.
     */
    private TextView textViewType;
    private GoodsPresenter presenter;
    private GlobalProductBeanDB mProductBean;

    /**
     * The FzSpecDB rows for the currently selected colors, backing the size list adapter. Every
     * edit saves to LitePal first and then clears and refills this list from a fresh query, so the
     * list always mirrors stored rows rather than being edited in place.
     */
    private final List<FzSpecDB> fzSpecDBList = new ArrayList<>();
    private FzTableSpecAdapter adapter;
    /**
     * Attributes of the spec named "颜色" from the last reply. The integers in setColor are
     * positions into this list.
     */
    private List<GoodsSpec.ValuesBean.SvMasterValidspecBean.AttrilistBeanX> mColorList;

    /**
     * Positions of the selected color tags. The select listener replaces the whole set, and the
     * switch listener clears it. Loops that need an index copy it into a list, so positions follow
     * the set's iteration order.
     */
    private Set<Integer> setColor = new HashSet<>();
    /**
     * Bulk quantity applied to every size of the selected colors by the plus, minus and number
     * controls. DealAdd and onLessClick reset it to 0 because per-size edits make the bulk value
     * stale.
     */
    private int number = 0;
    /**
     * Price options built from the product by GetMorePrice and shown in the three-column price
     * grid. Picking one copies its name into priceName and its price into tvSellPrice.
     */
    private List<MorePrice> morePrices = new ArrayList<>();
    /**
     * Name of the chosen price option. dealProduct gives a new cart row change_price_type 0 when
     * this contains "批发" or "会员", and 1 otherwise, so the default "零售价" yields 1.
     */
    private String priceName = "零售价";

    private Activity mActivity;

    public TableFzMorePriceSpecDialog(Activity activity) {
        mActivity = activity;
    }

    /**
     * The listener is only stored here and is fired from AddToCar once the cart rows are written.
     */
    public void setAddToCarListener(OkDialogListener listener) {
        mOkDialogListener = listener;
    }

    /**
     * Opens the dialog for one product and resets the per-show selection state. The variant
     * request is sent before the views are filled, and its reply arrives later through
     * onHttpSuccess. The loading overlay stays visible until that reply or an error hides it.
     */
    public void showSpec(GlobalProductBeanDB bean) {
        mProductBean = bean;
        // The list and the color set are cleared before the dialog shows, so rows and picks from a
        // previous product never carry over into this one.
        fzSpecDBList.clear();
        setColor.clear();
        if (view == null)
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.dialog_fz_table_more_price_spec);
        //设置点击屏幕和物理返回键Dialog不消失
        view.setCancelable(false);
        //设置点击屏幕Dialog不消失
        view.setCanceledOnTouchOutside(false);
        view.show();
        // Binding runs on every show because the dialog may be reused. The views must be bound
        // before keyboardView, loading and the other fields below are touched.
        ButterKnife.bind(this, view);
        if (presenter == null)
            presenter = new GoodsPresenter(this);


        // The keypad's labels are read once here so that the key listener can map positions to
        // characters.
        keyBoardData = keyboardView.getDatas();
        loading.setVisibility(View.VISIBLE);
        // Requests the variant list with the logged-in access token and product id. The reply
        // comes back under request code 32, which onHttpSuccess routes to handleSpec.
        presenter.getMorespecSubProductList(Login.getInstance().getValues().getAccess_token(),
                mProductBean.getProduct_id(), Constant.IS_PROMOTION, false);
        tvProductName.setText(mProductBean.getSv_p_name());
        UIUtils.setFZImg(bean.getSv_p_images(), productImg);
        if (!TextUtils.isEmpty(mProductBean.getSv_p_unit())) {
            tvUnit.setText(mProductBean.getSv_p_unit());
        }
        morePrices.clear();
        morePrices.addAll(GetMorePrice.getMorePrice(mProductBean));
        rvPayMethodList.setLayoutManager(new GridLayoutManager(mActivity, 3, RecyclerView.VERTICAL, false));
        MorePriceAdapter morePriceAdapter = new MorePriceAdapter(morePrices);
        rvPayMethodList.setAdapter(morePriceAdapter);
        morePriceAdapter.notifyDataSetChanged();
        // Picking a price option updates the shown price name, the highlighted price and
        // tvSellPrice. The total is then recomputed because calculateNumAndPrice reads
        // tvSellPrice.
        morePriceAdapter.setOnItemClickListener((v, pos) -> {
            morePriceAdapter.setSelectedItem(pos);
            MorePrice morePrice = morePrices.get(pos);
            tvPriceName.setText(morePrice.getName());
            priceName = morePrice.getName();
            String sellPrice = Global.getDoubleMoney(morePrice.getPrice());
            tvSelectPrice.parsePrice(sellPrice).showSymbol("￥");
            tvSellPrice.setText(sellPrice);
            calculateNumAndPrice();
        });

        // The blue stock label appears only for positive stock. Zero or negative stock shows the
        // green label instead.
        if (mProductBean.getSv_p_storage() > 0) {
            tvStorageBlue.setVisibility(View.VISIBLE);
            tvStorageGreen.setVisibility(View.GONE);
        } else {
            tvStorageBlue.setVisibility(View.GONE);
            tvStorageGreen.setVisibility(View.VISIBLE);
        }
        tvStorage.setText(Global.getDoubleString(mProductBean.getSv_p_storage()));
        tvUnitPrice.parsePrice(Global.getDoubleMoney(mProductBean.getSv_p_unitprice())).showSymbol("￥");

        // The selected price and tvSellPrice both start at the product's unit price. tvSellPrice
        // is the value that calculateNumAndPrice and dealProduct later parse as the per-unit
        // price.
        tvSelectPrice.parsePrice(Global.getDoubleMoney(mProductBean.getSv_p_unitprice())).showSymbol("￥");
        tvSellPrice.setText(Global.getDoubleMoney(mProductBean.getSv_p_unitprice()));
        // The member price line appears only when the member price is positive, with the "会员￥"
        // prefix.
        if (mProductBean.getSv_p_memberprice() > 0) {
            tvVipPrice.setVisibility(View.VISIBLE);
            tvVipPrice.parsePrice(Global.getDoubleMoney(mProductBean.getSv_p_memberprice())).showSymbol("会员￥");
        } else
            tvVipPrice.setVisibility(View.GONE);
        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(mActivity);
        rvSizeList.setLayoutManager(linearLayoutManager);

        // The adapter holds fzSpecDBList itself rather than a copy, so each refill followed by
        // notifyDataSetChanged redraws the size rows.
        adapter = new FzTableSpecAdapter(fzSpecDBList);
        rvSizeList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListener(new FzSpecItemClickListener() {
            @Override
            public void onAddClick(View view, int position) {
                // A size can be incremented when zero-stock selling is on, when the product type
                // id is 1, or when its remaining stock sv_p_storage is positive. Remaining stock
                // drops as the quantity rises, so for example a size with 2 left allows two taps
                // and then shows the toast.
                if (Constant.ISENABLEZERO || fzSpecDBList.get(position).getSv_p_storage() > 0 || mProductBean.getProducttype_id() == 1) {
                    DealAdd(position, 1, false);
                } else {
                    ToastUtils.show("没有库存了。");
                }
                calculateNumAndPrice();
            }

            @Override
            public void onLessClick(View view, int position) {
                // Resets the bulk quantity, reloads the row by product_spec_id, takes 1 from its
                // quantity and returns 1 to its remaining stock. For example, quantity 3 with 4
                // left becomes quantity 2 with 5 left.
                number = 0;
                FzSpecDB fzSpecDB = LitePal.where("product_spec_id = ?", String.valueOf(fzSpecDBList.get(position).getProduct_spec_id())).findFirst(FzSpecDB.class);
                fzSpecDB.setQuantity(fzSpecDB.getQuantity() - 1);
                fzSpecDB.setSv_p_storage(fzSpecDB.getSv_p_storage() + 1);
                fzSpecDB.save();
                StringBuilder sb = new StringBuilder();
                List<String> colorNames = new ArrayList<>();
                // Builds one "?" placeholder and one color name per selected color. Two selected
                // colors give "sv_p_specs_color IN (?,?)" followed by the two names.
                for (int i = 0; i < setColor.size(); i++) {
                    List<Integer> colorInts = new ArrayList(setColor);
                    sb.append("?,");
                    colorNames.add(String.valueOf(mColorList.get(colorInts.get(i)).getAttri_name()));
                }
                if (sb.length() > 0) {
                    String tableName = " sv_p_specs_color IN "
                            + "(" + sb.substring(0, sb.length() - 1) + ")";
                    // LitePal's where takes the clause first and its bind values after it, which
                    // is why the clause is inserted at index 0.
                    colorNames.add(0, tableName);
                    List<FzSpecDB> fzSpecDBS = LitePal.where(colorNames.toArray(new String[0])).find(FzSpecDB.class);
                    fzSpecDBList.clear();
                    fzSpecDBList.addAll(fzSpecDBS);
                    adapter.notifyDataSetChanged();
                    setStatus(fzSpecDBS);
                } else {
                    number = 0;
                    fzSpecDBList.clear();
                    adapter.notifyDataSetChanged();
                    setStatus(View.INVISIBLE, View.INVISIBLE, View.INVISIBLE);
                }
                calculateNumAndPrice();
            }

            @Override
            public void onNumberClick(View view, int position) {
                // The stock gate checks the size's stock before the quantity dialog opens.
                if (Constant.ISENABLEZERO || fzSpecDBList.get(position).getStorage() > 0 || mProductBean.getProducttype_id() == 1) {
                    InputNumTableDialog numDialog = new InputNumTableDialog(mActivity);
                    numDialog.showIntDialog("输入数量", "请输入");
                    // The entered number replaces the size's quantity rather than adding to it. It
                    // is rejected when it exceeds the original stock getStorage, unless zero-stock
                    // selling is on or the product type id is 1.
                    numDialog.setNumClickListener(number -> {
                        if (!Constant.ISENABLEZERO && mProductBean.getProducttype_id() != 1
                                && number > fzSpecDBList.get(position).getStorage()) {
                            ToastUtils.show("没有库存了。");
                            return;
                        }
                        DealAdd(position, number, true);
                        calculateNumAndPrice();
                    });
                } else {
                    ToastUtils.show("没有库存了。");
                }
            }
        });

        // Plus and minus step the bulk quantity by one. AddAndSubtract then applies it to every
        // size of the selected colors.
        ivPlus.setOnClickListener(v -> {
            AddAndSubtract(1);
        });
        ivMin.setOnClickListener(v -> {
            AddAndSubtract(0);
        });

        // The typed value is stored as the bulk quantity. Type 2 tells AddAndSubtract to apply it
        // unchanged instead of stepping it.
        tvNumber.setOnClickListener(view1 -> {
            InputNumTableDialog numDialog = new InputNumTableDialog(mActivity);
            numDialog.showIntDialog();
            numDialog.setNumClickListener(number -> {
                this.number = number;
                AddAndSubtract(2);
            });
        });

        // Takes the selection set from the tag layout and reloads the rows for those colors. When
        // the set is empty, the list clears, both totals are reset to 0 and confirm is disabled.
        // In every case the spec panel is shown and the price panel is hidden.
        tflColor.setOnSelectListener(selectPosSet -> {
            setColor = selectPosSet;

            StringBuilder sb = new StringBuilder();
            List<String> colorNames = new ArrayList<>();
            for (int i = 0; i < setColor.size(); i++) {
                List<Integer> colorInts = new ArrayList(setColor);
                sb.append("?,");
                colorNames.add(String.valueOf(mColorList.get(colorInts.get(i)).getAttri_name()));
            }
            if (sb.length() > 0) {
                String tableName = "sv_p_specs_color IN "
                        + "(" + sb.substring(0, sb.length() - 1) + ")";
                colorNames.add(0, tableName);
                List<FzSpecDB> fzSpecDBS = LitePal.where(colorNames.toArray(new String[0])).find(FzSpecDB.class);
                fzSpecDBList.clear();
                fzSpecDBList.addAll(fzSpecDBS);
                adapter.notifyDataSetChanged();
                setStatus(fzSpecDBS);
            } else {
                fzSpecDBList.clear();
                adapter.notifyDataSetChanged();
                tvTotalCount.setText(String.valueOf(0));
                tvDialogPrice.setText(String.valueOf(0));
                btnOkSelect.setBackground(mActivity.getResources().getDrawable(R.drawable.selector_bg_spec_confirm));
                btnOkSelect.setTextColor(mActivity.getResources().getColor(R.color.car_bg));
                btnOkSelect.setEnabled(false);
                setStatus(View.INVISIBLE, View.INVISIBLE, View.INVISIBLE);
            }
            llProductSpecInfo.setVisibility(View.VISIBLE);
            llSetPrice.setVisibility(View.GONE);
        });
        // Switching modes clears the color selection and the rows. Checked allows any number of
        // colors (-1), and unchecked allows only one. When the product has no colors, the method
        // returns right after clearing the set, so the views are left as they were.
        swSelectOpen.setOnCheckedChangeListener((buttonView, isChecked) -> {
            setColor.clear();
            if (mColorList == null || mColorList.size() == 0)
                return;
            // Asks the tag layout to redraw its tags after the selection has been cleared.
            tflColor.onChanged();

            fzSpecDBList.clear();
            adapter.notifyDataSetChanged();
            setStatus(View.INVISIBLE, View.INVISIBLE, View.INVISIBLE);
            if (isChecked)
                tflColor.setMaxSelectCount(-1);
            else
                tflColor.setMaxSelectCount(1);
            // Both totals are reset to 0 and confirm is disabled, because the row list was just
            // emptied.
            tvTotalCount.setText(String.valueOf(0));
            tvDialogPrice.setText(String.valueOf(0));
            btnOkSelect.setBackground(mActivity.getResources().getDrawable(R.drawable.selector_bg_spec_confirm));
            btnOkSelect.setTextColor(mActivity.getResources().getColor(R.color.car_bg));
            btnOkSelect.setEnabled(false);
        });

        btnOkSelect.setOnClickListener(view1 -> {
            if (mOkDialogListener != null)
                AddToCar(view1);
        });

        imgClear.setOnClickListener(v -> {
            if (view != null && view.isShowing())
                view.dismiss();
        });


        // The three header entries switch the lower panel to price-type picking (1), discount
        // entry (2) or sell-price entry (3). The two keypad entries also point textViewType at the
        // view to edit and arm first-press replacement.
        llyPrice.setOnClickListener(v -> {
            tvTitle.setText(Global.getResourceString(R.string.select_price_type));
            setButtonStatus(1);
        });

        llyDiscount.setOnClickListener(v -> {
            isKeyboardDiscont = true;
            isKeyboardFast = true;
            textViewType = tvDiscount;
            tvTitle.setText(Global.getResourceString(R.string.input_discount_1));
            setButtonStatus(2);
        });

        llyChangePrice.setOnClickListener(v -> {
            isKeyboardDiscont = false;
            isKeyboardFast = true;
            textViewType = tvSellPrice;
            tvTitle.setText(Global.getResourceString(R.string.input_sell_price));
            setButtonStatus(3);
        });

        // Returns from the price panel to the spec panel without changing any values.
        ivShowSpec.setOnClickListener(v -> {
            llProductSpecInfo.setVisibility(View.VISIBLE);
            llSetPrice.setVisibility(View.GONE);
        });


        // Edits textViewType one key at a time and recomputes the total after each accepted
        // change. Position 11 is the delete key and resets the text to "0".
        keyboardView.setOnKeyBoardClickListener((v, holder, position) -> {
            if (null == textViewType) return;
            if (position == 11) {
                //"11"为 删除键，
                textViewType.setText("0");
                calculateNumAndPrice();
                return;
            }

            //小数点的处理
            if (keyBoardData.get(position).equals(".") && textViewType.getText().toString().contains(".")) return;
            if (keyBoardData.get(position).equals(".") && textViewType.getText().toString().length() == 0) {
                textViewType.setText("0.");
                return;
            }

            //第一个数字不能为0
            if (textViewType.getText().toString().equals("0")
                    && textViewType.getText().toString().length() == 1
                    && !keyBoardData.get(position).equals(".")) {
                textViewType.setText(keyBoardData.get(position));
                calculateNumAndPrice();
                return;
            }

            //构建输入字符
            String inputWords;
            //第一次点击，则清空全部
            if (isKeyboardFast) {
                textViewType.setText("");
                inputWords = keyBoardData.get(position).equals(".") ? "0." : keyBoardData.get(position);
            } else {
                inputWords = textViewType.getText().toString().trim() + keyBoardData.get(position);
            }
            // A discount above 10 is replaced by the key pressed on its own. For example, "8" then
            // "5" gives "85", which is rejected, leaving "5".
            if (isKeyboardDiscont) {
                //折扣处理
                if (Global.isNumber(inputWords)) {
                    if (Double.parseDouble(inputWords) <= 10) {
                        //输入的折扣满足要求
                        textViewType.setText(inputWords);

                    } else {
                        //输入折扣不能大于10
                        textViewType.setText(keyBoardData.get(position));
                    }
                } else {
                    textViewType.setText(inputWords);
                }
            } else {
                //其它价格计算
                if (Global.isNumber(inputWords)) {
                    // A price of 100000000 or more shows a toast and leaves the previous text in
                    // place.
                    if (Double.parseDouble(inputWords) >= 100000000) {
                        ToastUtils.show(Global.getResourceString(R.string.less_than_10));
                    } else {
                        textViewType.setText(inputWords);
                    }
                } else {
                    textViewType.setText(inputWords);
                }
            }
            // Later presses append until the next mode switch sets the flag back to true.
            isKeyboardFast = false;
            calculateNumAndPrice();
        });

    }

    /**
     * @param position 点击item item
     * @param number   add的数目
     * @param fromEdit 是否从编辑框输入的
     */
    private void DealAdd(int position, int number, boolean fromEdit) {
        // Resets the bulk quantity, since it no longer describes every size after a single-size
        // edit.
        this.number = 0;
        // Reloads the row from LitePal by product_spec_id so the change is made to the stored
        // values, not to a list item that may be stale.
        FzSpecDB fzSpecDB = LitePal.where("product_spec_id= ?", String.valueOf(fzSpecDBList.get(position).getProduct_spec_id())).findFirst(FzSpecDB.class);
        if (fromEdit) {
            fzSpecDB.setSv_p_storage(fzSpecDB.getSv_p_storage() + fzSpecDB.getQuantity() - number);
            fzSpecDB.setQuantity(number);
        } else {
            fzSpecDB.setQuantity(fzSpecDB.getQuantity() + number);
            fzSpecDB.setSv_p_storage(fzSpecDB.getSv_p_storage() - number);
        }
        fzSpecDB.save();
        StringBuilder sb = new StringBuilder();
        List<String> colorNames = new ArrayList<>();
        for (int i = 0; i < setColor.size(); i++) {
            List<Integer> colorInts = new ArrayList(setColor);
            sb.append("?,");
            colorNames.add(String.valueOf(mColorList.get(colorInts.get(i)).getAttri_name()));
        }
        // Reloads the shown rows for the current colors, or clears them, resets the totals and
        // disables confirm when no color is selected.
        if (sb.length() > 0) {
            String tableName = "sv_p_specs_color IN "
                    + "(" + sb.substring(0, sb.length() - 1) + ")";
            colorNames.add(0, tableName);
            List<FzSpecDB> fzSpecDBS = LitePal.where(colorNames.toArray(new String[0])).find(FzSpecDB.class);
            fzSpecDBList.clear();
            fzSpecDBList.addAll(fzSpecDBS);
            adapter.notifyDataSetChanged();
            setStatus(fzSpecDBS);
        } else {
            this.number = 0;
            fzSpecDBList.clear();
            adapter.notifyDataSetChanged();
            tvTotalCount.setText(String.valueOf(0));
            tvDialogPrice.setText(String.valueOf(0));
            btnOkSelect.setBackground(mActivity.getResources().getDrawable(R.drawable.selector_bg_spec_confirm));
            btnOkSelect.setTextColor(mActivity.getResources().getColor(R.color.car_bg));
            btnOkSelect.setEnabled(false);
            setStatus(View.INVISIBLE, View.INVISIBLE, View.INVISIBLE);
        }
    }


    /**
     * Sums quantity and quantity × product_price over the given rows into the count and amount
     * labels. For example, rows of 2 × 50 and 1 × 80 show 3 and 180. The bulk controls all show
     * when number > 0; otherwise only plus shows. Confirm is enabled only when the summed quantity
     * is positive.
     */
    private void setStatus(List<FzSpecDB> fzSpecDBS) {
        double sv_p_unitprice = 0;
        int quantity = 0;
        for (int i = 0; i < fzSpecDBS.size(); i++) {
            quantity += fzSpecDBS.get(i).getQuantity();
            sv_p_unitprice += CalculateUtil.multiply(fzSpecDBS.get(i).getQuantity(), fzSpecDBS.get(i).getProduct_price());

        }
        tvTotalCount.setText(String.valueOf(Global.getDoubleString(quantity)));
        tvDialogPrice.parsePrice(Global.getDoubleMoney(sv_p_unitprice)).showSymbol("￥");

        tvNumber.setText(String.valueOf(number));
        if (number > 0) {
            setStatus(View.VISIBLE, View.VISIBLE, View.VISIBLE);
        } else {
            setStatus(View.INVISIBLE, View.INVISIBLE, View.VISIBLE);
        }

        if (quantity > 0) {
            btnOkSelect.setBackground(mActivity.getResources().getDrawable(R.drawable.btn_radius_purple_bg));
            btnOkSelect.setTextColor(mActivity.getResources().getColor(R.color.white));
            btnOkSelect.setEnabled(true);
        } else {
            btnOkSelect.setBackground(mActivity.getResources().getDrawable(R.drawable.selector_bg_spec_confirm));
            btnOkSelect.setTextColor(mActivity.getResources().getColor(R.color.car_bg));
            btnOkSelect.setEnabled(false);
        }
    }


    /**
     * Sets the visibility of the minus button, the bulk number label and the plus button, in that
     * order.
     */
    private void setStatus(int visible1, int visible2, int visible3) {
        ivMin.setVisibility(visible1);
        tvNumber.setVisibility(visible2);
        ivPlus.setVisibility(visible3);
    }


    /**
     * Only request code 32, the variant list, is handled. The loading overlay is hidden after
     * handleSpec, including when handleSpec returns early on an empty list.
     */
    @Override
    public void onHttpSuccess(int requestCode, Message msg) {
        switch (requestCode) {
            case 32:
                handleSpec(msg);

                loading.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onHttpQuery(int requestCode, Message msg) {

    }

    /**
     * Hides the loading overlay and shows the error code joined with the message.
     */
    @Override
    public void onHttpError(int requestCode, String errorCode, String msg) {
        loading.setVisibility(View.GONE);
        ToastUtils.show(errorCode + msg);
    }

    //类型：0-min ，1 - Plus， 2 - number
    private void AddAndSubtract(int type) {
        if (type == 1) {
            number += 1;
        } else if (type == 0) {
            number -= 1;
        }
        StringBuilder sb = new StringBuilder();
        List<String> colorNames = new ArrayList<>();
        for (int i = 0; i < setColor.size(); i++) {
            List<Integer> colorInts = new ArrayList(setColor);
            sb.append("?,");
            colorNames.add(String.valueOf(mColorList.get(colorInts.get(i)).getAttri_name()));
        }
        if (sb.length() > 0) {
            String tableName = "sv_p_specs_color IN "
                    + "(" + sb.toString().substring(0, sb.length() - 1) + ")";
            colorNames.add(0, tableName);
            List<FzSpecDB> fzSpecDBS = LitePal.where(colorNames.toArray(new String[0])).find(FzSpecDB.class);
            // Each row's quantity becomes number, and its remaining stock becomes the original
            // stock minus number. For example, number 3 on stock 10 leaves 7. Without zero-stock
            // selling or product type 1, a row whose stock is below number is skipped and a toast
            // is shown, while the other rows still update.
            for (int i = 0; i < fzSpecDBS.size(); i++) {
                FzSpecDB fzSpecDB = fzSpecDBS.get(i);
                if (Constant.ISENABLEZERO || mProductBean.getProducttype_id() == 1) {
                    fzSpecDB.setQuantity(number);
                    fzSpecDB.setSv_p_storage(fzSpecDB.getStorage() - number);
                    fzSpecDB.save();
                } else {
                    if (number <= fzSpecDB.getStorage() || mProductBean.getProducttype_id() == 1) {
                        fzSpecDB.setQuantity(number);
                        fzSpecDB.setSv_p_storage(fzSpecDB.getStorage() - number);
                        fzSpecDB.save();
                    } else {
                        ToastUtils.show("个别颜色尺码库存不足~");
                    }

                }
            }
            // The list is refilled from rows loaded before the saves. Saved rows carry their new
            // values, while skipped rows keep their previous values.
            fzSpecDBList.clear();
            fzSpecDBList.addAll(fzSpecDBS);
            adapter.notifyDataSetChanged();
            setStatus(fzSpecDBS);
            calculateNumAndPrice();
        } else {
            fzSpecDBList.clear();
            adapter.notifyDataSetChanged();
            setStatus(View.INVISIBLE, View.INVISIBLE, View.INVISIBLE);
        }

        // At zero, only the plus button stays visible.
        if (number == 0) {
            setStatus(View.INVISIBLE, View.INVISIBLE, View.VISIBLE);
        }

    }


    //按售价和折扣计算已选规格的总数量与总金额
    private void calculateNumAndPrice() {
        int totalCount = 0;
        List<FzSpecDB> configBeans = LitePal.findAll(FzSpecDB.class);
        for (FzSpecDB fzSpecDB : configBeans) {
            totalCount += fzSpecDB.getQuantity();
        }
        double discount = Double.parseDouble(tvDiscount.getText().toString());
        discount = CalculateUtil.divide5(discount, 10);
        double directPrice = Double.parseDouble(tvSellPrice.getText().toString());
        double payDirectPrice = CalculateUtil.multiply4(directPrice, discount);
        payDirectPrice = CalculateUtil.multiply4(payDirectPrice, totalCount);
        tvTotalPrice.setText(Global.getDoubleMoney(payDirectPrice));
        tvNum.setText(Global.getDoubleString(totalCount));
    }

    /**
     * Rebuilds the FzSpecDB table from the reply. The "颜色" spec supplies the color tags, and each
     * detail entry whose first spec part matches a color becomes one row with full stock and zero
     * quantity. An empty detail list returns before anything is changed.
     */
    private void handleSpec(Message msg) {

        GoodsSpec goodsSpec = (GoodsSpec) msg.obj;
        List<ProductCustomdDetailListBean> specList = goodsSpec.getValues().getProductCustomdDetailList();
        if (specList == null || specList.size() <= 0)
            return;
        // When more than one spec is named "颜色", the last one wins.
        for (GoodsSpec.ValuesBean.SvMasterValidspecBean svMasterValidspecBeans : goodsSpec.getValues().getSv_master_validspec()) {
            if (svMasterValidspecBeans.getSpec_name().equals("颜色"))
                mColorList = svMasterValidspecBeans.getAttrilist();
        }
        // The tag layout is filled only when colors exist. Otherwise the whole color row is
        // hidden.
        if (mColorList != null && mColorList.size() > 0) {
            tflColor.setVisibility(View.VISIBLE);
            TagAdapter tagAdapter = new TagAdapter<GoodsSpec.ValuesBean.SvMasterValidspecBean.AttrilistBeanX>(mColorList) {
                @Override
                public View getView(FlowLayout parent, int position, GoodsSpec.ValuesBean.SvMasterValidspecBean.AttrilistBeanX ztListBean) {
                    TextView tv = (TextView) LayoutInflater.from(mActivity)
                            .inflate(R.layout.table_tag_fz_layout, parent, false);
                    tv.setText(ztListBean.getAttri_name());
                    return tv;
                }
            };
            tflColor.setAdapter(tagAdapter);
        } else {
            llyColor.setVisibility(View.GONE);
        }

        //每次都清空 重新刷数据
        LitePal.deleteAll(FzSpecDB.class);
        if (mColorList == null)
            return;
        // Rows are written color by color in mColorList order and then in specList order. This is
        // the order the IN queries later load them back in.
        for (GoodsSpec.ValuesBean.SvMasterValidspecBean.AttrilistBeanX attrilistBeanX : mColorList) {

            for (ProductCustomdDetailListBean productCustomdDetailListBean : specList) {

                // Each sv_p_specs value is expected as "color,size". spec[0] is matched against
                // the color tag, and spec[1], or "" when there is none, is stored as the size.
                String[] spec = productCustomdDetailListBean.getSv_p_specs().split(",");
                //按颜色匹配
                if (spec[0].equals(attrilistBeanX.getAttri_name())) {
                    FzSpecDB fzSpecDB = new FzSpecDB();
                    fzSpecDB.setSv_p_artno(productCustomdDetailListBean.getSv_p_artno());
                    fzSpecDB.setProduct_id(goodsSpec.getValues().getProduct_id());
                    fzSpecDB.setProduct_spec_id(productCustomdDetailListBean.getProduct_id());
                    fzSpecDB.setSv_p_specs_color(spec[0]);
                    fzSpecDB.setSv_p_specs_size(spec.length > 1 ? spec[1] : "");
                    fzSpecDB.setProduct_price(productCustomdDetailListBean.getSv_p_unitprice());
                    fzSpecDB.setSv_p_storage(productCustomdDetailListBean.getSv_p_storage());
                    fzSpecDB.setSv_p_images(productCustomdDetailListBean.getSv_p_images());
                    // storage keeps the original stock as a fixed reference, while sv_p_storage is
                    // the remaining stock that the add and remove actions adjust.
                    fzSpecDB.setStorage(productCustomdDetailListBean.getSv_p_storage());
                    fzSpecDB.setMp_list(productCustomdDetailListBean.getMp_list());
                    fzSpecDB.save();
                }

            }
        }

    }

    /**
     * Walks the selected colors and, for each stored row of that color with a positive quantity,
     * writes cart data. Promotion-eligible rows go through dealPromotion and all others through
     * dealProduct. The callback and dismiss run only once the last color index is reached, so with
     * no color selected nothing happens.
     */
    private void AddToCar(View view) {
        for (int i = 0; i < setColor.size(); i++) {
            List<Integer> colorInts = new ArrayList(setColor);
            // The try is per color, so a failure shows a toast for that color and the loop moves
            // on. A failure on the last color skips the callback and the dismiss.
            try {

                for (FzSpecDB fzSpecDBList : fzSpecDBList) {
                    if (fzSpecDBList.getSv_p_specs_color().equals(mColorList.get(colorInts.get(i)).getAttri_name())
                            && fzSpecDBList.getQuantity() > 0) {

                        // A row takes the promotion path only when Constant.IS_PROMOTION is on and
                        // its stored mp_list parses to a non-empty list.
                        List<Promotion> mp_list = JSONArray.parseArray(fzSpecDBList.getMp_list(), Promotion.class);
                        //处理促销活动
                        if (!(!Constant.IS_PROMOTION || mp_list == null || mp_list.size() <= 0)) {
                            // Writes one cart row per unit, each with quantity 1, so that each
                            // unit can be priced on its own. For example, quantity 3 creates three
                            // rows in turn. Each row is saved before dealPromotion runs, so the
                            // mode queries there already count the units added before it.
                            for (int j = 0; j < fzSpecDBList.getQuantity(); j++) {
                                // The list is parsed again for every unit because dealPromotion
                                // appends to the list it receives. A fresh list keeps those
                                // additions from piling up across units.
                                List<Promotion> morePromotions = JSONArray.parseArray(fzSpecDBList.getMp_list(), Promotion.class);

                                FzCartDB orderDB = new FzCartDB();
                                orderDB.setCategoryId(mProductBean.getProductcategory_id());
                                orderDB.setSubCategoryId(String.valueOf(mProductBean.getProductsubcategory_id()));
                                orderDB.setProduct_id(fzSpecDBList.getProduct_id());
                                orderDB.setProducttype_id(mProductBean.getProducttype_id());
                                orderDB.setSv_p_name(mProductBean.getSv_p_name());
                                orderDB.setProduct_spec_id(fzSpecDBList.getProduct_spec_id());
                                orderDB.setSv_p_specs_color(fzSpecDBList.getSv_p_specs_color());
                                orderDB.setSv_p_specs_size(fzSpecDBList.getSv_p_specs_size());
                                orderDB.setSv_p_barcode(mProductBean.getSv_p_barcode());
                                orderDB.setSv_p_artno(fzSpecDBList.getSv_p_artno());
                                orderDB.setSv_p_images(fzSpecDBList.getSv_p_images());
                                orderDB.setQuantity(1);
                                // Promotion rows take the variant price as unit price and the
                                // product's unit price as sell price. They do not use the dialog's
                                // chosen price or discount.
                                orderDB.setSv_p_storage(fzSpecDBList.getStorage());
                                orderDB.setSv_p_unitprice(fzSpecDBList.getProduct_price());
                                orderDB.setSv_p_sellprice(mProductBean.getSv_p_unitprice());
                                orderDB.setChange_money(mProductBean.getSv_p_unitprice());
                                orderDB.setSelect_member_price(fzSpecDBList.getProduct_price());
                                orderDB.setSv_p_member_unitprice(mProductBean.getSv_p_memberprice());
                                orderDB.setSv_p_memberprice1(mProductBean.getSv_p_memberprice1());
                                orderDB.setSv_p_memberprice2(mProductBean.getSv_p_memberprice2());
                                orderDB.setSv_p_memberprice3(mProductBean.getSv_p_memberprice3());
                                orderDB.setSv_p_memberprice4(mProductBean.getSv_p_memberprice4());
                                orderDB.setSv_p_memberprice5(mProductBean.getSv_p_memberprice5());
                                orderDB.setSv_p_minunitprice(mProductBean.getSv_p_minunitprice());
                                orderDB.setSv_p_mindiscount(mProductBean.getSv_p_mindiscount());
                                orderDB.setSv_p_unit(mProductBean.getSv_p_unit());
                                orderDB.setSv_printer_ip(mProductBean.getSv_printer_ip());
                                orderDB.setSv_product_integral(mProductBean.getSv_product_integral());
                                orderDB.setIs_promotion(false);
                                orderDB.save();
                                dealPromotion(orderDB, morePromotions);
                            }
                        } else {
                            //处理非促销活动
                            dealProduct(fzSpecDBList);
                        }
                    }
                }
                if (i == setColor.size() - 1) {
                    mOkDialogListener.onOkClick(view);
                    if (this.view != null && this.view.isShowing())
                        this.view.dismiss();
                }
            } catch (Exception e) {
                ToastUtils.show("商品加入购物车异常，请重试！");
                e.printStackTrace();
            }
        }
    }

    /**
     * Merges the variant's quantity into an existing cart row for the same product_spec_id, or
     * creates a new row. In both cases the unit, sell, change and member-select prices are all set
     * to the dialog price: tvSellPrice times tvDiscount × 0.1. For example, 200 with discount 8
     * passes 200 and multiply(8, 0.1) to multiply.
     */
    private void dealProduct(FzSpecDB fzSpecDBList) {

        FzCartDB fzCartDB = LitePal.where("product_spec_id = ? ", String.valueOf(fzSpecDBList.getProduct_spec_id())).findFirst(FzCartDB.class);
        if (fzCartDB != null) {
            // Merging is allowed with zero-stock selling, with product type 1, or while the
            // remaining stock of the size is at least the quantity already in the cart.
            if (Constant.ISENABLEZERO || fzSpecDBList.getSv_p_storage() >= fzCartDB.getQuantity() || mProductBean.getProducttype_id() == 1) {
                // A merge adds this pick's quantity to the cart row's quantity and overwrites the
                // row's prices with the current dialog price.
                fzCartDB.setQuantity(fzCartDB.getQuantity() + fzSpecDBList.getQuantity());
                //这里单价和实际售价 应该是一样的
                double sv_p_unitprice = CalculateUtil.multiply(Double.parseDouble(tvSellPrice.getText().toString()),
                        CalculateUtil.multiply(Double.parseDouble(tvDiscount.getText().toString()), 0.1));
                fzCartDB.setSv_p_unitprice(sv_p_unitprice);

                fzCartDB.setSv_p_sellprice(sv_p_unitprice);
                fzCartDB.setChange_money(sv_p_unitprice);
                fzCartDB.setSelect_member_price(sv_p_unitprice);
                fzCartDB.save();
            } else {
                ToastUtils.show("个别规格库存不足~");
            }
        } else {
            FzCartDB orderDB = new FzCartDB();
            orderDB.setCategoryId(mProductBean.getProductcategory_id());
            orderDB.setSubCategoryId(String.valueOf(mProductBean.getProductsubcategory_id()));
            if (priceName.contains("批发") || priceName.contains("会员")) {
                orderDB.setChange_price_type(0);
            } else {
                orderDB.setChange_price_type(1);
            }
            orderDB.setProduct_id(fzSpecDBList.getProduct_id());
            orderDB.setProducttype_id(mProductBean.getProducttype_id());
            orderDB.setSv_p_name(mProductBean.getSv_p_name());
            orderDB.setProduct_spec_id(fzSpecDBList.getProduct_spec_id());
            orderDB.setSv_p_specs_color(fzSpecDBList.getSv_p_specs_color());
            orderDB.setSv_p_specs_size(fzSpecDBList.getSv_p_specs_size());
            orderDB.setSv_p_barcode(mProductBean.getSv_p_barcode());
            orderDB.setSv_p_artno(fzSpecDBList.getSv_p_artno());
            orderDB.setSv_p_images(fzSpecDBList.getSv_p_images());
            orderDB.setQuantity(fzSpecDBList.getQuantity());
            // The stored stock is the variant's original stock, not the remaining stock after this
            // pick.
            orderDB.setSv_p_storage(fzSpecDBList.getStorage());
            //这里单价和实际售价 应该是一样的
            double sv_p_unitprice = CalculateUtil.multiply(Double.parseDouble(tvSellPrice.getText().toString()),
                    CalculateUtil.multiply(Double.parseDouble(tvDiscount.getText().toString()), 0.1));
            orderDB.setSv_p_unitprice(sv_p_unitprice);

            orderDB.setSv_p_sellprice(sv_p_unitprice);
            orderDB.setChange_money(sv_p_unitprice);
            orderDB.setSelect_member_price(sv_p_unitprice);
            orderDB.setSv_p_member_unitprice(mProductBean.getSv_p_memberprice());
            orderDB.setSv_p_memberprice1(mProductBean.getSv_p_memberprice1());
            orderDB.setSv_p_memberprice2(mProductBean.getSv_p_memberprice2());
            orderDB.setSv_p_memberprice3(mProductBean.getSv_p_memberprice3());
            orderDB.setSv_p_memberprice4(mProductBean.getSv_p_memberprice4());
            orderDB.setSv_p_memberprice5(mProductBean.getSv_p_memberprice5());
            orderDB.setSv_p_minunitprice(mProductBean.getSv_p_minunitprice());
            orderDB.setSv_p_mindiscount(mProductBean.getSv_p_mindiscount());
            orderDB.setSv_p_unit(mProductBean.getSv_p_unit());
            orderDB.setSv_printer_ip(mProductBean.getSv_printer_ip());
            orderDB.setSv_product_integral(mProductBean.getSv_product_integral());
            orderDB.setIs_promotion(false);
            orderDB.save();
        }
    }

    /**
     * Prices one single-unit cart row against its promotions. Types 0, 1 and 5 choose
     * descendingSort and types 3 and 4 are set aside; any other type leaves fullDecrementSort
     * chosen. The first entry after sorting is the leading promotion, and its type and mode decide
     * which rows are repriced. Rows are matched through LitePal queries on sv_mp_mode or
     * sv_mp_type, so every earlier unit saved with the same mode is repriced together.
     */
    private void dealPromotion(FzCartDB orderDB, List<Promotion> promotionList) {
        List<Promotion> promotions = new ArrayList<>();
        boolean isFullConsume = false;
        for (Promotion promotion : promotionList) {
            if (promotion.getSv_mp_type() == 0 || promotion.getSv_mp_type() == 1 || promotion.getSv_mp_type() == 5) {
                isFullConsume = true;
            }
            else if (promotion.getSv_mp_type() == 3 || promotion.getSv_mp_type() == 4) {
                promotions.add(promotion);
            }
        }
        if (isFullConsume){
            promotionUtil.descendingSort(promotionList, mProductBean.getSv_p_unitprice());
        }
        else {
            promotionUtil.fullDecrementSort(promotionList, mProductBean.getSv_p_unitprice());
        }
        // Types 3 and 4 are appended after the leading promotion is taken, so they are stored in
        // mp_list and listed in sv_mp_ids without changing the choice of leader.
        if (promotionList.size() > 0) {
            Promotion promotion = promotionList.get(0);
            if (promotions.size() > 0)
                promotionList.addAll(promotions);
            // Type 0 is applied only when PromotionTimesUtils.isPromotion accepts the leading
            // promotion. When it does not, the row is left as saved by AddToCar.
            if (promotion != null && promotion.getSv_mp_type() == 0) {
                if (PromotionTimesUtils.isPromotion(promotion)) {
                    orderDB.setMp_list(JSON.toJSONString(promotionList));
                    if (promotions.size() > 0) {
                        StringBuffer sb = new StringBuffer();
                        for (Promotion pro : promotions) {
                            sb.append(pro.getSv_mp_id()).append(",");
                        }
                        if (!TextUtils.isEmpty(sb)) {
                            orderDB.setSv_mp_ids(sb.substring(0, sb.length() - 1));
                        }
                    }
                    orderDB.setSv_mp_id(promotion.getSv_mp_id());
                    orderDB.setSv_mp_user(promotion.getSv_mp_user());
                    orderDB.setSv_mpd_special_price(promotion.getSv_mpd_special_price());
                    orderDB.setSv_mp_mode(promotion.getSv_mp_mode());
                    orderDB.setSv_mp_type(promotion.getSv_mp_type());
                    orderDB.setSv_mp_name(promotion.getSv_mp_name());
                    orderDB.setSv_mp_sharestatus(promotion.getSv_mp_sharestatus());
                    orderDB.save();
                    // Mode 10 gives only this row the special price, whenever checkFzNum returns
                    // false for the mode-10 rows.
                    if (promotion.getSv_mp_mode() == 10) {
                        List<FzCartDB> fzCartDBS = LitePal.where("sv_mp_mode=10 AND quantity>0").find(FzCartDB.class);
                        if (!promotionUtil.checkFzNum(promotion, fzCartDBS)) {
                            orderDB.setSv_p_sellprice(promotion.getSv_mpd_special_price());
                            orderDB.setChange_money(promotion.getSv_mpd_special_price());
                            orderDB.setIs_promotion(true);
                            orderDB.save();
                        }

                    } else if (promotion.getSv_mp_mode() == 11) {
                        List<FzCartDB> fzCartDBS = LitePal.where("sv_mp_mode=11 AND quantity>0").find(FzCartDB.class);
                        if (!promotionUtil.checkFzNum(promotion, fzCartDBS)) {
                            // Mode 11 sums the quantity of all mode-11 rows. Once the sum reaches
                            // the special condition, for example 3 rows with a condition of 3,
                            // every mode-11 row gets the special price.
                            int totalNum = LitePal.where("sv_mp_mode=11 AND quantity>0").sum(FzCartDB.class, "quantity", int.class);
                            if (totalNum >= promotion.getSv_mp_special_condition()) {
                                for (FzCartDB orderDB1 : fzCartDBS) {
                                    orderDB1.setSv_p_sellprice(promotion.getSv_mpd_special_price());
                                    orderDB1.setChange_money(promotion.getSv_mpd_special_price());
                                    orderDB1.setIs_promotion(true);
                                    orderDB1.save();
                                }
                            }
                        }

                    } else if (promotion.getSv_mp_mode() == 12) {
                        List<FzCartDB> fzCartDBS = LitePal.where("sv_mp_mode=12 AND quantity>0").find(FzCartDB.class);
                        if (!promotionUtil.checkFzNum(promotion, fzCartDBS)) {
                            // Mode 12 prices rows alternately by query order. Indexes 1, 3 and so
                            // on get the special price, while indexes 0, 2 and so on are reset to
                            // their unit price. For example, four rows give full, special, full,
                            // special.
                            for (int i = 0; i < fzCartDBS.size(); i++) {
                                FzCartDB orderDB1 = fzCartDBS.get(i);
                                if (i % 2 != 0) {
                                    orderDB1.setSv_p_sellprice(promotion.getSv_mpd_special_price());
                                    orderDB1.setChange_money(promotion.getSv_mpd_special_price());
                                    orderDB1.setIs_promotion(true);
                                } else {
                                    orderDB1.setSv_p_sellprice(orderDB1.getSv_p_unitprice());
                                    orderDB1.setChange_money(orderDB1.getSv_p_unitprice());
                                    orderDB1.setIs_promotion(false);
                                }
                                orderDB1.save();
                            }
                        }
                    }
                }
            } else if (promotion != null && promotion.getSv_mp_type() == 1) {
                orderDB.setMp_list(JSON.toJSONString(promotionList));
                if (promotions.size() > 0) {
                    StringBuffer sb = new StringBuffer();
                    for (Promotion pro : promotions) {
                        sb.append(pro.getSv_mp_id()).append(",");
                    }
                    if (!TextUtils.isEmpty(sb)) {
                        orderDB.setSv_mp_ids(sb.substring(0, sb.length() - 1));
                    }
                }
                orderDB.setSv_mp_id(promotion.getSv_mp_id());
                orderDB.setSv_mp_user(promotion.getSv_mp_user());
                orderDB.setSv_mp_mode(promotion.getSv_mp_mode());
                orderDB.setSv_mp_type(promotion.getSv_mp_type());
                orderDB.setSv_mp_name(promotion.getSv_mp_name());
                orderDB.setSv_mp_sharestatus(promotion.getSv_mp_sharestatus());
                orderDB.save();
                // Mode 20 discounts only this row: unit price × discount value × 0.1, so 100 with
                // a value of 8 passes 100 and 0.8 to multiply4.
                if (promotion.getSv_mp_mode() == 20) {
                    List<FzCartDB> fzCartDBS = LitePal.where("sv_mp_mode=20 AND quantity>0").find(FzCartDB.class);
                    if (!promotionUtil.checkFzNum(promotion, fzCartDBS)) {
                        double discount = CalculateUtil.multiply4(orderDB.getSv_p_unitprice(),
                                promotion.getSv_mp_discount_value() * 0.1);
                        orderDB.setSv_mpd_special_price(discount);
                        orderDB.setSv_p_sellprice(discount);
                        orderDB.setChange_money(discount);
                        orderDB.setIs_promotion(true);
                        orderDB.save();
                    }
                } else if (promotion.getSv_mp_mode() == 21) {
                    List<FzCartDB> fzCartDBS = LitePal.where("sv_mp_mode=21 AND quantity>0").find(FzCartDB.class);
                    if (!promotionUtil.checkFzNum(promotion, fzCartDBS)) {
                        // Mode 21 picks a tier by the summed quantity. With more than one tier,
                        // the first entry from countDecrementSort is used, falling back to the
                        // first configured tier. Once the count reaches that tier's condition,
                        // every mode-21 row is discounted by its rate × 0.1. A null config leaves
                        // both the condition and the rate at 0.
                        int totalNum = LitePal.where("sv_mp_mode=21 AND quantity>0").sum(FzCartDB.class, "quantity", int.class);
                        double discount_rate = 0;
                        double discount_val = 0;
                        if (promotion.getSv_mp_discount_config() != null && promotion.getSv_mp_discount_config().size() > 1) {
                            List<Promotion.SvMpDiscountConfig> list = promotionUtil.countDecrementSort(promotion.getSv_mp_discount_config(), totalNum);
                            if (list != null && list.size() > 0) {
                                discount_val = Double.parseDouble(list.get(0).getCondition());
                                discount_rate = Double.parseDouble(list.get(0).getDiscount());
                            } else {
                                discount_val = Double.parseDouble(promotion.getSv_mp_discount_config().get(0).getCondition());
                                discount_rate = Double.parseDouble(promotion.getSv_mp_discount_config().get(0).getDiscount());
                            }
                        } else if (promotion.getSv_mp_discount_config() != null) {
                            discount_val = Double.parseDouble(promotion.getSv_mp_discount_config().get(0).getCondition());
                            discount_rate = Double.parseDouble(promotion.getSv_mp_discount_config().get(0).getDiscount());
                        }
                        if (totalNum >= discount_val) {
                            for (FzCartDB orderDB1 : fzCartDBS) {
                                double discount = CalculateUtil.multiply4(orderDB1.getSv_p_unitprice(),
                                        discount_rate * 0.1);
                                orderDB1.setSv_mpd_special_price(discount);
                                orderDB1.setSv_p_sellprice(discount);
                                orderDB1.setChange_money(discount);
                                orderDB1.setIs_promotion(true);
                                orderDB1.save();
                            }
                        }
                    }
                } else if (promotion.getSv_mp_mode() == 22) {
                    List<FzCartDB> fzCartDBS = LitePal.where("sv_mp_mode=22 AND quantity>0").find(FzCartDB.class);
                    if (!promotionUtil.checkFzNum(promotion, fzCartDBS)) {
                        // Mode 22 uses the summed unit price × quantity as its threshold
                        // instead of the count, which is the amount of the promotional
                        // units.
                        double totalPrice = FzCartDBUtil.unitPriceTotal(fzCartDBS);
                        double discount_rate = 0;
                        double discount_val = 0;
                        // With more than one tier, the first entry from discountDecrementSort for
                        // the total is used, falling back to the first configured tier when it
                        // returns none.
                        if (promotion.getSv_mp_discount_config() != null && promotion.getSv_mp_discount_config().size() > 1) {
                            List<Promotion.SvMpDiscountConfig> list = promotionUtil.discountDecrementSort(promotion.getSv_mp_discount_config(), totalPrice);
                            if (list != null && list.size() > 0) {
                                discount_val = Double.parseDouble(list.get(0).getCondition());
                                discount_rate = Double.parseDouble(list.get(0).getDiscount());
                            } else {
                                discount_val = Double.parseDouble(promotion.getSv_mp_discount_config().get(0).getCondition());
                                discount_rate = Double.parseDouble(promotion.getSv_mp_discount_config().get(0).getDiscount());
                            }
                        } else if (promotion.getSv_mp_discount_config() != null) {
                            discount_val = Double.parseDouble(promotion.getSv_mp_discount_config().get(0).getCondition());
                            discount_rate = Double.parseDouble(promotion.getSv_mp_discount_config().get(0).getDiscount());
                        }

                        // Once the total reaches the tier condition, every mode-22 row gets unit
                        // price × rate × 0.1. For example, rate 9 on a row of 50 passes 50 and 0.9
                        // to multiply4.
                        if (totalPrice >= discount_val) {
                            for (FzCartDB orderDB1 : fzCartDBS) {
                                double discount = CalculateUtil.multiply4(orderDB1.getSv_p_unitprice(),
                                        discount_rate * 0.1);
                                orderDB1.setSv_mpd_special_price(discount);
                                orderDB1.setSv_p_sellprice(discount);
                                orderDB1.setChange_money(discount);
                                orderDB1.setIs_promotion(true);
                                orderDB1.save();
                            }
                        }
                    }
                }
            } else if (promotion != null && promotion.getSv_mp_type() == 5) {
                orderDB.setMp_list(JSON.toJSONString(promotionList));
                if (promotions.size() > 0) {
                    StringBuffer sb = new StringBuffer();
                    for (Promotion pro : promotions) {
                        sb.append(pro.getSv_mp_id()).append(",");
                    }
                    if (!TextUtils.isEmpty(sb)) {
                        orderDB.setSv_mp_ids(sb.substring(0, sb.length() - 1));
                    }
                }
                orderDB.setSv_mp_id(promotion.getSv_mp_id());
                orderDB.setSv_mp_user(promotion.getSv_mp_user());
                orderDB.setSv_mpd_special_price(promotion.getSv_mpd_special_price());
                orderDB.setSv_mp_mode(promotion.getSv_mp_mode());
                orderDB.setSv_mp_type(promotion.getSv_mp_type());
                orderDB.setSv_mp_name(promotion.getSv_mp_name());
                orderDB.setSv_mp_sharestatus(promotion.getSv_mp_sharestatus());
                orderDB.save();

                // Type 5 works on all type-5 rows with positive quantity and uses the first extra
                // config's discount as the gift rate, which is 0 when there is no config.
                List<FzCartDB> fzCartDBS = LitePal.where("quantity>0 AND sv_mp_type=5").find(FzCartDB.class);
                if (!promotionUtil.checkFzNum(promotion, fzCartDBS)) {
                    double discount = 0;
                    List<Promotion.SvMpExtrConfigBean> list = promotion.getSv_mp_extr_config();
                    if (list != null && list.size() > 0) {
                        discount = list.get(0).getDiscount();
                    }
                    // Rows are paired by query order as (0,1), (2,3) and so on. The even row is
                    // first reset to full price. At the odd index, the cheaper row of the pair
                    // gets unit price × rate × 0.1, while the pricier one keeps what it had. For
                    // example, prices 80 then 60 discount the 60 row, while 60 then 80 overwrite
                    // the 60 row after its reset. An unpaired last row stays at full price.
                    for (int i = 0; i < fzCartDBS.size(); i++) {
                        FzCartDB orderDB1 = fzCartDBS.get(i);

                        if (i % 2 != 0) {
                            //判断是否要更新现价哦
                            //赠品是价格低一些的哈
                            if (fzCartDBS.get(i - 1).getSv_p_unitprice()
                                    < orderDB1.getSv_p_unitprice()) {
                                orderDB1 = fzCartDBS.get(i - 1);
                                double giftPrice = CalculateUtil.multiply4(orderDB1.getSv_p_unitprice(), discount * 0.1);
                                orderDB1.setSv_p_sellprice(giftPrice);
                                orderDB1.setChange_money(giftPrice);
                                orderDB1.setSv_mpd_special_price(giftPrice);
                                orderDB1.setIs_promotion(true);
                                orderDB1.save();
                            } else {
                                double giftPrice = CalculateUtil.multiply4(orderDB1.getSv_p_unitprice(), discount * 0.1);
                                orderDB1.setSv_p_sellprice(giftPrice);
                                orderDB1.setChange_money(giftPrice);
                                orderDB1.setSv_mpd_special_price(giftPrice);
                                orderDB1.setIs_promotion(true);
                                orderDB1.save();
                            }
                        } else {
                            orderDB1.setSv_p_sellprice(orderDB1.getSv_p_unitprice());
                            orderDB1.setChange_money(orderDB1.getSv_p_unitprice());
                            orderDB1.setIs_promotion(false);
                            orderDB1.save();
                        }
                    }
                }
            } else if (promotion != null && promotion.getSv_mp_type() == 2) {
                orderDB.setMp_list(JSON.toJSONString(promotionList));
                if (promotions.size() > 0) {
                    StringBuffer sb = new StringBuffer();
                    for (Promotion pro : promotions) {
                        sb.append(pro.getSv_mp_id()).append(",");
                    }
                    if (!TextUtils.isEmpty(sb)) {
                        orderDB.setSv_mp_ids(sb.substring(0, sb.length() - 1));
                    }
                }
                orderDB.setSv_mp_id(promotion.getSv_mp_id());
                orderDB.setSv_mp_user(promotion.getSv_mp_user());
                orderDB.setSv_mpd_special_price(promotion.getSv_mpd_special_price());
                orderDB.setSv_mp_mode(promotion.getSv_mp_mode());
                orderDB.setSv_mp_type(promotion.getSv_mp_type());
                orderDB.setSv_mp_name(promotion.getSv_mp_name());
                orderDB.setSv_mp_sharestatus(promotion.getSv_mp_sharestatus());
                orderDB.save();
                // Type 2 is a spend-and-save rule. The total is the summed unit price of all
                // type-2 rows, one unit each. A tier is picked by fullPromSort, falling back to
                // the first tier, and the saving is spread as a ratio.
                double discount = 0;
                if (promotion.getSv_mp_fullprom_config() != null && promotion.getSv_mp_fullprom_config().size() > 0) {
                    double fmoney = 0;
                    double total_price = LitePal.where("sv_mp_type=2 AND quantity>0").sum(FzCartDB.class, "sv_p_unitprice", double.class);
                    double fvalue = 0;
                    if (promotion.getSv_mp_fullprom_config() != null && promotion.getSv_mp_fullprom_config().size() > 1) {
                        //满减处理，
                        List<Promotion.SvMpFullpromConfigBean> list = promotionUtil.fullPromSort(promotion.getSv_mp_fullprom_config(), total_price);
                        if (list != null && list.size() > 0) {
                            fmoney = list.get(0).getFmoney();
                            fvalue = list.get(0).getFvalue();
                        } else {
                            fmoney = promotion.getSv_mp_fullprom_config().get(0).getFmoney();
                            fvalue = promotion.getSv_mp_fullprom_config().get(0).getFvalue();
                        }
                    } else if (promotion.getSv_mp_fullprom_config() != null) {
                        fmoney = promotion.getSv_mp_fullprom_config().get(0).getFmoney();
                        fvalue = promotion.getSv_mp_fullprom_config().get(0).getFvalue();
                    }
                    //满减后的金额
                    double freeMoney = CalculateUtil.sub(total_price, fvalue);
                    // Below the tier's threshold amount, no row is repriced and the row keeps the
                    // prices AddToCar saved.
                    if (total_price >= fmoney) {
                        discount = CalculateUtil.divide5(freeMoney, total_price);
                        List<FzCartDB> fzCartDBS = LitePal.where("quantity>0 AND sv_mp_type=2").find(FzCartDB.class);
                        for (FzCartDB orderDB1 : fzCartDBS) {
                            double singleFreeMoney = CalculateUtil.multiply4(orderDB1.getSv_p_unitprice(), discount);
                            orderDB1.setSv_p_sellprice(singleFreeMoney);
                            orderDB1.setChange_money(singleFreeMoney);
                            orderDB1.setSv_mpd_special_price(singleFreeMoney);
                            orderDB1.setIs_promotion(true);
                            orderDB1.save();
                        }

                        //最后一笔账调整
                        promotionUtil.BalancingFzAccounts(freeMoney, fzCartDBS);
                    }
                }
            } else {
                //赠送和增加
                fullGiveOrIncrease(orderDB, promotions);
            }
        } else {
            fullGiveOrIncrease(orderDB, promotions);
        }
    }

    /**
     * Tags one cart row with the given promotions and marks it as promoted. The first promotion
     * supplies the single-promotion fields, and all ids are joined with commas, so ids 12 and 15
     * give "12,15". An empty list leaves the row untouched, and its prices are never changed here.
     */
    private static void fullGiveOrIncrease(FzCartDB orderDB, List<Promotion> promotions) {
        if (promotions.size() > 0) {
            StringBuffer sb = new StringBuffer();
            for (Promotion pro : promotions) {
                sb.append(pro.getSv_mp_id()).append(",");
            }
            if (!TextUtils.isEmpty(sb)) {
                String mp_ids = sb.substring(0, sb.length() - 1);
                orderDB.setMp_list(JSON.toJSONString(promotions));
                orderDB.setSv_mp_ids(mp_ids);
                orderDB.setIs_promotion(true);
                orderDB.setSv_mp_id(promotions.get(0).getSv_mp_id());
                orderDB.setSv_mp_user(promotions.get(0).getSv_mp_user());
                orderDB.setSv_mpd_special_price(promotions.get(0).getSv_mpd_special_price());
                orderDB.setSv_mp_mode(promotions.get(0).getSv_mp_mode());
                orderDB.setSv_mp_type(promotions.get(0).getSv_mp_type());
                orderDB.setSv_mp_name(promotions.get(0).getSv_mp_name());
                orderDB.setSv_mp_sharestatus(promotions.get(0).getSv_mp_sharestatus());
                orderDB.save();
            }
        }
    }


    /**
     * Switches from the spec panel to the price panel and highlights the chosen entry. Type 1
     * shows the price-type grid, while types 2 and 3 show the keypad. Any other value only swaps
     * the panels.
     */
    private void setButtonStatus(int type) {
        llProductSpecInfo.setVisibility(View.GONE);
        llSetPrice.setVisibility(View.VISIBLE);
        switch (type) {
            case 1:
                llyPrice.setBackground(mActivity.getResources().getDrawable(R.drawable.btn_5_radius_red));
                llyDiscount.setBackground(mActivity.getResources().getDrawable(R.drawable.menu_item2));
                llyChangePrice.setBackground(mActivity.getResources().getDrawable(R.drawable.menu_item2));
                rvPayMethodList.setVisibility(View.VISIBLE);
                keyboardView.setVisibility(View.GONE);
                break;
            case 2:
                llyPrice.setBackground(mActivity.getResources().getDrawable(R.drawable.menu_item2));
                llyDiscount.setBackground(mActivity.getResources().getDrawable(R.drawable.btn_5_radius_red));
                llyChangePrice.setBackground(mActivity.getResources().getDrawable(R.drawable.menu_item2));
                rvPayMethodList.setVisibility(View.GONE);
                keyboardView.setVisibility(View.VISIBLE);
                break;
            case 3:
                llyPrice.setBackground(mActivity.getResources().getDrawable(R.drawable.menu_item2));
                llyDiscount.setBackground(mActivity.getResources().getDrawable(R.drawable.menu_item2));
                llyChangePrice.setBackground(mActivity.getResources().getDrawable(R.drawable.btn_5_radius_red));
                rvPayMethodList.setVisibility(View.GONE);
                keyboardView.setVisibility(View.VISIBLE);
                break;
        }
    }

}
