/*
 * Builds a bottom-sheet dialog for picking sizes of a product by colour, with a chosen price
 * level, an optional discount and a hand-typed sell price, then writing the picks into the local
 * cart table. showSpec inflates and wires the sheet and asks GoodsPresenter for the sub-products;
 * onHttpSuccess passes the reply to handleSpec, which rewrites the FzSpecDB table with one row per
 * colour-size. Colour taps, size buttons and the batch quantity controls change the quantity and
 * remaining storage of those rows, reload the visible list from the table and call calculatePrice
 * for the totals. AddToCar then copies every row with a quantity into FzCartDB, merging rows that
 * already exist, and notifies the OkDialogListener. FzSpecDB is wiped and refilled by each reply,
 * and every refresh reads it back.
 */
package com.torvito.total.view.widget;

import android.app.Activity;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.constant.Constant;
import com.torvito.total.fuzhuang.view.adapter.FzSpecAdapter;
import com.torvito.total.model.database.FzCartDB;
import com.torvito.total.model.database.FzSpecDB;
import com.torvito.total.model.database.GlobalProductBeanDB;
import com.torvito.total.model.entity.GoodsSpec;
import com.torvito.total.model.entity.MorePrice;
import com.torvito.total.model.entity.ProductCustomdDetailListBean;
import com.torvito.total.myinterface.FzSpecItemClickListener;
import com.torvito.total.myinterface.OkDialogListener;
import com.torvito.total.presenter.BaseView;
import com.torvito.total.presenter.GoodsPresenter;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.GetMorePrice;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.utils.SoundPoolUtil;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.utils.keyboard.Keyboard6;
import com.torvito.total.view.adapter.MorePriceAdapter;
import com.torvito.total.view.widget.roundedImage.RoundedImageView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.litepal.LitePal;

/**
 * Acts as the presenter's BaseView, so network replies for the spec request arrive in
 * onHttpSuccess and onHttpError on this object.
 */
public class FzMorePriceSpecDialog implements BaseView {
    private Activity mActivity;
    private GlobalProductBeanDB mSelectProductBean;
    private OkDialogListener mOkDialogListener;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.imgClose)
    ImageView imgClose;
    @BindView(R.id.rll_head)
    RelativeLayout rllHead;
    @BindView(R.id.product_img)
    RoundedImageView productImg;
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.tv_product_unit)
    TextView tvProductUnit;
    @BindView(R.id.tv_dialog_price)
    PriceTextView tvDialogPrice;
    @BindView(R.id.ll_handle_content)
    LinearLayout llHandleContent;

    @BindView(R.id.iv_show_spec)
    ImageView ivShowSpec;
    @BindView(R.id.tfl_color)
    TagFlowLayout tflColor;
    @BindView(R.id.sw_select_open)
    SwitchCompat swSelectOpen;
    @BindView(R.id.tv_hide)
    TextView tvHide;
    @BindView(R.id.tv_spec_name)
    TextView tvSpecName;

    @BindView(R.id.rv_size_list)
    RecyclerView rvSizeList;
    @BindView(R.id.btnOkSelect)
    TextView btnOkSelect;
    @BindView(R.id.lly_price)
    LinearLayout llyPrice;
    @BindView(R.id.lly_discount)
    LinearLayout llyDiscount;
    @BindView(R.id.lly_sell_price)
    LinearLayout llySellPrice;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;
    @BindView(R.id.tv_sell_price)
    TextView tvSellPrice;
    @BindView(R.id.lly_content)
    LinearLayout llyContent;
    @BindView(R.id.rv_pay_method_list)
    RecyclerView rvPayMethodList;
    @BindView(R.id.keyboard_view)
    Keyboard6 keyboardView;
    @BindView(R.id.iv_min)
    ImageView ivMin;
    @BindView(R.id.tvNumber)
    TextView tvNumber;
    @BindView(R.id.iv_plus)
    ImageView ivPlus;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.llyColor)
    RelativeLayout llyColor;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_select_price)
    PriceTextView tvSelectPrice;
    @BindView(R.id.lly_num)
    LinearLayout llyNum;
    @BindView(R.id.tv_loading)
    TextView tvLoading;
    @BindView(R.id.tv_Quantity)
    TextView tvQuantity;
    @BindView(R.id.tv_price)
    PriceTextView tvPrice;
    /**
     * Rows shown in the size list; always reloaded from FzSpecDB for the selected colours, never
     * edited in place, so the table stays the source of truth.
     */
    private List<FzSpecDB> fzSpecDBList = new ArrayList<>();
    private FzSpecAdapter adapter;


    /**
     * Positions of the selected tags in tflColor, used as indexes into mColorList; a HashSet, so
     * the order in which colours are read out is the set's iteration order.
     */
    private Set<Integer> setColor = new HashSet<>();

    /**
     * Batch quantity shown in tvNumber; plus, minus and the number field set every displayed size
     * to this value, while single-size edits reset it to 0.
     */
    private int number = 0;
    /**
     * Created on the first showSpec call and reused afterwards.
     */
    private BottomSheetDialog dialog;
    private GoodsPresenter presenter;
    /**
     * Which editable field is active: 1 shows the price-level grid, 2 the discount, 3 the sell
     * price; it starts at 3, but the keyboard ignores keys until a field is tapped and
     * textViewType is set.
     */
    private int selectPosition = 3;
    /**
     * Key labels indexed by key position, so a click's position maps to the character to type.
     */
    private List<String> keyBoardData = new ArrayList<>();//支持小数点的键盘数据
    /**
     * When true, the next key press replaces the field's text instead of appending; set again each
     * time a field is tapped.
     */
    private boolean isKeyboardFast = true;
    /**
     * The TextView the keyboard writes into; null until the discount or sell-price field is
     * tapped.
     */
    private TextView textViewType;

    /**
     * Name of the chosen price level; AddToCar uses it to pick the change_price_type written to a
     * new cart row.
     */
    private String selectMethodName = "零售价";//所选价格名称
    private List<MorePrice> morePrices = new ArrayList<>();//价格数据
    /**
     * Colour attribute list from the spec reply; null until handleSpec runs with a non-empty
     * detail list, and setColor positions index into it.
     */
    private List<GoodsSpec.ValuesBean.SvMasterValidspecBean.AttrilistBeanX> mColorList;

    //声音
    protected SoundPoolUtil instance;

    /**
     * Only keeps the activity and the sound helper; views and data are set up in showSpec.
     */
    public FzMorePriceSpecDialog(Activity activity) {
        mActivity = activity;
        instance = SoundPoolUtil.getInstance(mActivity);
    }

    /**
     * The listener is required for the OK button to do anything, since its click handler checks it
     * for null before calling AddToCar.
     */
    public void setAddToCarListener(OkDialogListener listener) {
        mOkDialogListener = listener;
    }

    /**
     * Fills and shows the sheet for one product and starts the spec request; rows appear only
     * after a colour is selected, because every list refresh filters by the selected colours.
     */
    public void showSpec(GlobalProductBeanDB bean) {
        mSelectProductBean = bean;

        if (dialog == null) {
            dialog = new BottomSheetDialog(mActivity);
        }

        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);
        // Returning true for the back key consumes it, so the back key cannot close the sheet;
        // imgClose or dismiss does.
        dialog.setOnKeyListener((d, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_fz_more_price_spec, null);
        dialog.setContentView(view);
        // The sheet is only shown when the window exists; the bottom-sheet container is made
        // transparent and its peek height set from Global.getRealSizeHeight so it opens at that
        // height.
        if (dialog.getWindow() != null) {
            View view1 = dialog.getWindow().findViewById(R.id.design_bottom_sheet);
            view1.setBackgroundResource(android.R.color.transparent);
            BottomSheetBehavior behavior = BottomSheetBehavior.from(view1);
            behavior.setPeekHeight(Global.getRealSizeHeight());
            dialog.show();
        }

        // Binding must follow inflation and setContentView, because every @BindView field is read
        // from the freshly inflated view and is null before this call.
        ButterKnife.bind(this, view);

        // Read after binding so the key labels come from this keyboard instance.
        keyBoardData = keyboardView.getDatas();
        morePrices.addAll(GetMorePrice.getMorePrice(bean));

        // Price levels come from GetMorePrice for this product and are shown three per row.
        rvPayMethodList.setLayoutManager(new GridLayoutManager(mActivity, 3, RecyclerView.VERTICAL, false));
        MorePriceAdapter adapter = new MorePriceAdapter(morePrices);
        rvPayMethodList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Choosing a price level copies its price into tvSellPrice, which is the base that
        // calculatePrice and AddToCar multiply by the discount, and also into the header and
        // summary labels.
        adapter.setOnItemClickListener((itemView, position) -> {
            instance.play(1);
            adapter.setSelectedItem(position);
            MorePrice price = morePrices.get(position);
            selectMethodName = price.getName();
            tvName.setText(price.getName());
            String s1 = Global.getDoubleMoney(price.getPrice());
            tvSelectPrice.parsePrice(s1).showSymbol("￥");
            tvSellPrice.setText(s1);
            tvDialogPrice.parsePrice(s1).showSymbol("￥");
            calculatePrice();
        });
        // The presenter is created once and reused; the request result comes back through
        // onHttpSuccess with method 32, after which the loading hint is hidden.
        if (presenter == null) presenter = new GoodsPresenter(this);
        tvLoading.setVisibility(View.VISIBLE);
        presenter.getMorespecSubProductList(Login.getInstance().getValues().getAccess_token(), mSelectProductBean.getProduct_id(), Constant.IS_PROMOTION, false);
        UIUtils.setFZImg(bean.getSv_p_images(), productImg);
        tvProductName.setText(bean.getSv_p_name());

        if (!TextUtils.isEmpty(bean.getSv_p_unit())) {
            tvProductUnit.setText(bean.getSv_p_unit());
        }

        // Until a price level is picked or a price is typed, the product's unit price is the sell
        // price.
        tvDialogPrice.parsePrice(Global.getDoubleMoney(bean.getSv_p_unitprice())).showSymbol("￥");
        tvSelectPrice.parsePrice(Global.getDoubleMoney(bean.getSv_p_unitprice())).showSymbol("￥");
        tvSellPrice.setText(Global.getDoubleMoney(bean.getSv_p_unitprice()));


        // The size list adapter shares fzSpecDBList, so clearing and refilling that list followed
        // by notifyDataSetChanged is how every handler redraws it.
        WrapContentLinearLayoutManager bGridLayoutManager = new WrapContentLinearLayoutManager(mActivity);
        rvSizeList.setLayoutManager(bGridLayoutManager);
        this.adapter = new FzSpecAdapter(fzSpecDBList);
        rvSizeList.setAdapter(this.adapter);
        this.adapter.notifyDataSetChanged();

        this.adapter.setOnItemClickListener(new FzSpecItemClickListener() {
            // Adds one piece of a size; allowed when Constant.ISENABLEZERO is set, when the row
            // still has remaining storage, or when the product type id is 1; DealAdd repeats its
            // own stock check against the row's quantity.
            @Override
            public void onAddClick(View view, int position) {
                instance.play(1);
                if (Constant.ISENABLEZERO || (fzSpecDBList.get(position).getSv_p_storage() > 0) || bean.getProducttype_id() == 1) {
                    DealAdd(position, 1, false);
                } else {
                    ToastUtils.show("库存不足~");
                }
            }

            // Takes one piece off a size: reads the row by product_spec_id, lowers quantity by one
            // and returns one to remaining storage, then reloads the rows of the selected colours.
            @Override
            public void onLessClick(View view, int position) {
                instance.play(1);
                number = 0;
                FzSpecDB specDB = LitePal.where("product_spec_id = ?", String.valueOf(fzSpecDBList.get(position).getProduct_spec_id())).findFirst(FzSpecDB.class);
                specDB.setQuantity(specDB.getQuantity() - 1);
                specDB.setSv_p_storage(specDB.getSv_p_storage() + 1);
                specDB.save();
                StringBuilder str = new StringBuilder();
                List<String> conditions = new ArrayList<>();
                // Builds one "?" placeholder and one colour-name argument per selected tag; both
                // are taken in the same loop, so placeholder k always pairs with argument k.
                for (int i = 0; i < setColor.size(); i++) {
                    List<Integer> selectlist = new ArrayList<>(setColor);
                    str.append("?,");
                    conditions.add(String.valueOf(mColorList.get(selectlist.get(i)).getAttri_name()));
                }
                if (str.length() > 0) {
                    // The clause goes at index 0 because LitePal.where takes the SQL fragment
                    // first and its arguments after; with two colours selected the array becomes
                    // ["sv_p_specs_color IN (?,?)", "Red", "Blue"].
                    conditions.add(0, "sv_p_specs_color IN (" + str.substring(0, str.length() - 1) + ")");
                    List<FzSpecDB> list = LitePal.where(conditions.toArray(new String[0])).find(FzSpecDB.class);
                    fzSpecDBList.clear();
                    fzSpecDBList.addAll(list);
                    FzMorePriceSpecDialog.this.adapter.notifyDataSetChanged();
                    calculatePrice();
                } else {
                    // With no colour selected the list is emptied and the batch controls hidden,
                    // without recalculating totals.
                    number = 0;
                    fzSpecDBList.clear();
                    FzMorePriceSpecDialog.this.adapter.notifyDataSetChanged();
                    setButtonStatus(View.INVISIBLE, View.INVISIBLE, View.INVISIBLE);
                }
            }

            // Sets a size's quantity to a typed number; the pre-check uses the original storage,
            // not the remaining one, and DealAdd compares the typed number against that original
            // storage.
            @Override
            public void onNumberClick(View view, int position) {
                instance.play(1);
                InputNumTableDialog dialog = new InputNumTableDialog(mActivity);
                dialog.showIntDialog();
                dialog.setNumClickListener(number -> {
                    instance.play(1);
                    if (Constant.ISENABLEZERO || (fzSpecDBList.get(position).getStorage() > 0) || bean.getProducttype_id() == 1) {
                        DealAdd(position, number, true);
                    } else {
                        ToastUtils.show("库存不足~");
                    }
                });
            }
        });

        // Plus and minus apply to the batch number across all displayed sizes, not to a single
        // row.
        ivPlus.setOnClickListener(v -> {
            instance.play(1);
            AddAndSubtract(1);
        });

        ivMin.setOnClickListener(v -> {
            instance.play(1);
            AddAndSubtract(0);
        });
        // A typed batch number is stored in the field first, and status 2 makes AddAndSubtract use
        // it unchanged.
        tvNumber.setOnClickListener(v -> {
            instance.play(1);
            InputNumTableDialog dialog = new InputNumTableDialog(mActivity);
            dialog.showIntDialog();
            dialog.setNumClickListener(number -> {
                instance.play(1);
                FzMorePriceSpecDialog.this.number = number;
                AddAndSubtract(2);
            });
        });


        // Each change of the colour selection replaces setColor and reloads the rows of all
        // selected colours from FzSpecDB, then recomputes totals.
        tflColor.setOnSelectListener(selectPosSet -> {
            instance.play(1);
            setColor = selectPosSet;
            StringBuilder str = new StringBuilder();
            List<String> conditions = new ArrayList<>();
            for (int i = 0; i < setColor.size(); i++) {
                List<Integer> selectlist = new ArrayList<>(setColor);
                str.append("?,");
                conditions.add(String.valueOf(mColorList.get(selectlist.get(i)).getAttri_name()));
            }
            // An empty selection, such as after deselecting the last tag, empties the list and
            // hides the batch controls.
            if (str.length() > 0) {
                conditions.add(0, "sv_p_specs_color IN (" + str.substring(0, str.length() - 1) + ")");
                List<FzSpecDB> list = LitePal.where(conditions.toArray(new String[0])).find(FzSpecDB.class);
                fzSpecDBList.clear();
                fzSpecDBList.addAll(list);
                this.adapter.notifyDataSetChanged();
                calculatePrice();
            } else {
                fzSpecDBList.clear();
                FzMorePriceSpecDialog.this.adapter.notifyDataSetChanged();
                setButtonStatus(View.INVISIBLE, View.INVISIBLE, View.INVISIBLE);
            }
        });

        // Flipping the switch clears the selection and the list; on, any number of colours can be
        // selected (-1), off, only one. Nothing happens before the spec reply has supplied
        // colours.
        swSelectOpen.setOnCheckedChangeListener((compoundButton, b) -> {
            instance.play(1);
            setColor.clear();
            if (null != mColorList && mColorList.size() != 0) {
                tflColor.onChanged();
                fzSpecDBList.clear();
                FzMorePriceSpecDialog.this.adapter.notifyDataSetChanged();
                if (b) {
                    tflColor.setMaxSelectCount(-1);
                } else {
                    tflColor.setMaxSelectCount(1);
                }
                setButtonStatus(View.INVISIBLE, View.INVISIBLE, View.INVISIBLE);
            }
        });

        // The OK button does nothing without a listener; calculatePrice enables it only while the
        // total is above zero.
        btnOkSelect.setOnClickListener(v -> {
            if (mOkDialogListener != null) {
                instance.play(1);
                AddToCar(v);
            }
        });

        // Toggles the colour tags by reading the button's own label, so the label text ("隐藏" or
        // "显示") is the only state kept for this toggle.
        tvHide.setOnClickListener(v -> {
            instance.play(1);
            if (tvHide.getText().toString().equals("隐藏")) {
                tvHide.setText("显示");
                tflColor.setVisibility(View.GONE);
            } else {
                tvHide.setText("隐藏");
                tflColor.setVisibility(View.VISIBLE);
            }
        });

        // Picking a field marks the next key as a fresh entry and redraws which field is
        // highlighted and whether the price grid or the keyboard is shown.
        llyPrice.setOnClickListener(v -> {
            instance.play(1);
            selectPosition = 1;
            isKeyboardFast = true;
            setBackColor();
        });
        llyDiscount.setOnClickListener(v -> {
            instance.play(1);
            textViewType = tvDiscount;
            selectPosition = 2;
            isKeyboardFast = true;
            setBackColor();
        });
        llySellPrice.setOnClickListener(v -> {
            instance.play(1);
            textViewType = tvSellPrice;
            selectPosition = 3;
            isKeyboardFast = true;
            setBackColor();
        });

        // The close button only dismisses; quantities already saved in FzSpecDB stay until the
        // next spec reply wipes the table.
        imgClose.setOnClickListener(v -> {
            if (dialog != null && dialog.isShowing()) {
                instance.play(1);
                dialog.dismiss();
            }
        });

        // Edits the active field key by key and recomputes totals after each accepted key;
        // rejected keys leave the text and totals as they were.
        keyboardView.setOnKeyBoardClickListener((keyCode, keyValue, pos) -> {
            instance.play(1);
            if (textViewType == null) {
                return;
            }
            // Key position 11 resets the field to "0".
            if (pos == 11) {
                textViewType.setText("0");
                calculatePrice();
                return;
            }

            //输入售价时，不能输入小数点
            if (selectPosition == 3) {
                // Together with the check below, the sell price never gets a decimal point and the
                // discount gets at most one.
                if (keyBoardData.get(pos).equals(".")) {
                    return;
                }
            }
            //只能输入一个小数点
            if (keyBoardData.get(pos).equals(".")) {
                if (textViewType.getText().toString().contains(".")) {
                    return;
                }
            }

            // A decimal point into an empty field becomes "0.".
            if (keyBoardData.get(pos).equals(".") && textViewType.getText().toString().length() == 0) {
                textViewType.setText("0.");
                return;
            }


            // A lone "0" is replaced by the digit rather than growing to "05".
            if (textViewType.getText().toString().equals("0") && textViewType.getText().toString().length() == 1) {
                if (!keyBoardData.get(pos).equals(".")) {
                    textViewType.setText(keyBoardData.get(pos));
                    isKeyboardFast = false;
                    calculatePrice();
                    return;
                }
            }
            // Example: sell price shows "120" and the field was just tapped, so pressing 5 gives
            // "5"; pressing 0 next appends and gives "50".
            String reduction;
            if (isKeyboardFast) {
                textViewType.setText("");
                reduction = keyBoardData.get(pos);
            } else {
                reduction = textViewType.getText().toString().trim() + keyBoardData.get(pos);
            }

            isKeyboardFast = false;
            // The discount only keeps values up to 10: with "9" showing, pressing 5 makes "95",
            // which is over 10, so the field becomes just "5".
            switch (selectPosition) {
                case 2:
                    if (Global.isNumber(reduction)) {
                        if (Double.parseDouble(reduction) <= 10) {
                            textViewType.setText(reduction);
                        } else {
                            textViewType.setText(keyBoardData.get(pos));
                        }
                    } else {
                        textViewType.setText(reduction);
                    }

                    break;
                // Prices of 100000000 or more are refused with a toast and the field keeps its old
                // text.
                case 3:
                case 4:
                    if (Global.isNumber(reduction)) {
                        if (Double.parseDouble(reduction) < 100000000) {
                            textViewType.setText(reduction);
                        } else {
                            ToastUtils.show(Global.getResourceString(R.string.less_than_10));
                        }
                    } else {
                        textViewType.setText(reduction);
                    }
                    break;
            }
            calculatePrice();


        });

        // Returns from the field panel to the spec panel; setBackColor does the reverse.
        ivShowSpec.setOnClickListener(v -> {
            instance.play(1);
            llyContent.setVisibility(View.VISIBLE);
            llContent.setVisibility(View.GONE);
        });


        // Runs once at open so the totals and OK button reflect whatever quantities FzSpecDB
        // already holds.
        calculatePrice();
    }

    /**
     * Changes one size row's quantity and remaining storage, then reloads the rows for the
     * selected colours; isManualEntry true sets the quantity to number, false adds number to it.
     */
    private void DealAdd(int position, int number, boolean isManualEntry) {
        // Any single-size change resets the batch number, so the batch controls show 0 afterwards.
        this.number = 0;
        // Works on the row fetched fresh from the table, not on the adapter's copy, then saves it
        // back.
        FzSpecDB specDB = LitePal.where("product_spec_id = ?", String.valueOf(fzSpecDBList.get(position).getProduct_spec_id())).findFirst(FzSpecDB.class);
        // A typed number replaces the quantity and remaining storage becomes original storage
        // minus it, e.g. storage 10 and typed 4 give quantity 4 and 6 remaining.
        if (isManualEntry) {
            if (Constant.ISENABLEZERO) {
                specDB.setQuantity(number);
                specDB.setSv_p_storage(specDB.getStorage() - number);
                specDB.save();
            } else {
                // Without the Constant.ISENABLEZERO bypass, a typed number above original storage
                // is refused unless the product type id is 1.
                if (number <= specDB.getStorage() || mSelectProductBean.getProducttype_id() == 1) {
                    specDB.setQuantity(number);
                    specDB.setSv_p_storage(specDB.getStorage() - number);
                    specDB.save();
                } else {
                    ToastUtils.show("库存不足~");
                }
            }

        } else {
            // With Constant.ISENABLEZERO set, remaining storage is recomputed as original storage
            // minus the new quantity.
            if (Constant.ISENABLEZERO) {
                specDB.setQuantity(specDB.getQuantity() + number);
                specDB.setSv_p_storage(specDB.getStorage() - specDB.getQuantity());
                specDB.save();
            } else {
                // A tap is allowed while quantity is below original storage: with storage 3 and
                // quantity 2 it rises to 3 and remaining drops by 1, and the next tap is refused.
                if (specDB.getQuantity() < specDB.getStorage() || mSelectProductBean.getProducttype_id() == 1) {
                    specDB.setQuantity(specDB.getQuantity() + number);
                    specDB.setSv_p_storage(specDB.getSv_p_storage() - number);
                    specDB.save();
                } else {
                    ToastUtils.show("库存不足~");
                }

            }

        }

        // Same colour-filter reload as the other handlers; the list shows the rows just saved.
        StringBuilder str = new StringBuilder();
        List<String> conditions = new ArrayList<>();
        for (int i = 0; i < setColor.size(); i++) {
            List<Integer> selectlist = new ArrayList<>(setColor);
            str.append("?,");
            conditions.add(String.valueOf(mColorList.get(selectlist.get(i)).getAttri_name()));
        }
        if (str.length() > 0) {
            conditions.add(0, "sv_p_specs_color IN (" + str.substring(0, str.length() - 1) + ")");
            List<FzSpecDB> list = LitePal.where(conditions.toArray(new String[0])).find(FzSpecDB.class);
            fzSpecDBList.clear();
            fzSpecDBList.addAll(list);
            adapter.notifyDataSetChanged();
            calculatePrice();
        } else {
            this.number = 0;
            fzSpecDBList.clear();
            adapter.notifyDataSetChanged();
            setButtonStatus(View.INVISIBLE, View.INVISIBLE, View.INVISIBLE);
        }
    }

    private void setStatus(List<FzSpecDB> list) {
        int quantity = 0;
        double price = 0;
        for (int i = 0; i < list.size(); i++) {
            quantity += list.get(i).getQuantity();
            price += CalculateUtil.multiply(list.get(i).getQuantity(), list.get(i).getProduct_price());
        }
        tvNum.setText(String.valueOf(Global.getDoubleString(quantity)));
        tvQuantity.setText(String.valueOf(Global.getDoubleString(quantity)));
        tvPrice.parsePrice(Global.getDoubleMoney(price)).showSymbol("合计￥");
        tvNumber.setText(String.valueOf(number));
        if (number > 0) {
            setButtonStatus(View.VISIBLE, View.VISIBLE, View.VISIBLE);
        } else {
            setButtonStatus(View.INVISIBLE, View.INVISIBLE, View.VISIBLE);
        }

        if (quantity > 0) {//全部都是0，说明购物车是空的
            btnOkSelect.setBackground(mActivity.getResources().getDrawable(R.drawable.btn_order_ok_blue));
            btnOkSelect.setTextColor(mActivity.getResources().getColor(R.color.white));
            btnOkSelect.setEnabled(true);
        } else {
            btnOkSelect.setBackgroundColor(mActivity.getResources().getColor(R.color.go_pay_bg));
            btnOkSelect.setTextColor(mActivity.getResources().getColor(R.color.car_bg));
            btnOkSelect.setEnabled(false);
        }
    }

    /**
     * Sets visibility of the minus button, the batch number and the plus button in that order, and
     * shows the empty tip when the size list has no rows.
     */
    private void setButtonStatus(int i, int i2, int i3) {
        ivMin.setVisibility(i);
        tvNumber.setVisibility(i2);
        ivPlus.setVisibility(i3);
        if (adapter.getItemCount() > 0) {
            tvTip.setVisibility(View.GONE);
        } else {
            tvTip.setVisibility(View.VISIBLE);
        }
    }

    //dialog消失
    public void dismiss() {
        // Dismissing only hides the sheet; the dialog object is kept for the next showSpec.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }


    /**
     * Only method id 32 is handled; other ids are ignored and the loading hint stays.
     */
    @Override
    public void onHttpSuccess(int method, Message message) {
        if (method == 32) {
            //数据
            handleSpec(message);
            //隐藏加载提示
            tvLoading.setVisibility(View.GONE);
        }

    }

    /**
     * Nothing is needed for query callbacks here.
     */
    @Override
    public void onHttpQuery(int method, Message message) {

    }

    /**
     * Errors hide the loading hint and show the error event and message together in a toast.
     */
    @Override
    public void onHttpError(int method, String errorEvent, String message) {
        tvLoading.setVisibility(View.GONE);
        ToastUtils.show(errorEvent + message);
    }

    /**
     * Applies the batch number to every size of the selected colours: status 1 adds one, 0
     * subtracts one, any other value (2 from the number field) keeps the typed value.
     */
    private void AddAndSubtract(int status) {
        if (status == 1) {
            number += 1;
        } else if (status == 0) {
            number -= 1;
        }
        // Builds the same placeholder clause as the colour handlers, then loads the matching rows
        // to update them.
        StringBuilder str = new StringBuilder();
        List<String> conditions = new ArrayList<>();
        for (int i = 0; i < setColor.size(); i++) {
            List<Integer> selectlist = new ArrayList<>(setColor);
            str.append("?,");
            conditions.add(String.valueOf(mColorList.get(selectlist.get(i)).getAttri_name()));
        }
        if (str.length() > 0) {
            conditions.add(0, "sv_p_specs_color IN (" + str.toString().substring(0, str.length() - 1) + ")");
            List<FzSpecDB> list = LitePal.where(conditions.toArray(new String[0]))
                    .find(FzSpecDB.class);
            // Each row's quantity becomes number and remaining storage becomes original storage
            // minus number, e.g. number 2 with storage 5 gives 3 remaining.
            for (int k = 0; k < list.size(); k++) {
                FzSpecDB specDB = list.get(k);
                if (Constant.ISENABLEZERO || mSelectProductBean.getProducttype_id() == 1) {
                    specDB.setQuantity(number);
                    specDB.setSv_p_storage(specDB.getStorage() - number);
                    specDB.save();
                } else {
                    // Rows whose original storage is below number are skipped with a toast, one
                    // toast per such row, while the others are still updated.
                    if (number <= specDB.getStorage() || mSelectProductBean.getProducttype_id() == 1) {
                        specDB.setQuantity(number);
                        specDB.setSv_p_storage(specDB.getStorage() - number);
                        specDB.save();
                    } else {
                        ToastUtils.show("个别颜色尺码库存不足~");
                    }
                }
            }

            // The list is refilled from the rows just updated, so skipped rows show their old
            // quantity.
            fzSpecDBList.clear();
            fzSpecDBList.addAll(list);
            adapter.notifyDataSetChanged();
            calculatePrice();


        } else {
            fzSpecDBList.clear();
            adapter.notifyDataSetChanged();
            setButtonStatus(View.INVISIBLE, View.INVISIBLE, View.INVISIBLE);
        }
        // At zero the minus button and number are hidden and only plus stays.
        if (number == 0) {
            setButtonStatus(View.INVISIBLE, View.INVISIBLE, View.VISIBLE);
        }


    }

    /**
     * Highlights the active field by selectPosition, shows the field panel, and shows the price
     * grid only for position 1, the keyboard for 2 and 3.
     */
    private void setBackColor() {
        llContent.setVisibility(View.VISIBLE);
        llyContent.setVisibility(View.GONE);
        switch (selectPosition) {
            case 1:
                llyPrice.setBackground(mActivity.getResources().getDrawable(R.drawable.btn_5_radius_red));
                llyDiscount.setBackground(mActivity.getResources().getDrawable(R.drawable.menu_item2));
                llySellPrice.setBackground(mActivity.getResources().getDrawable(R.drawable.menu_item2));
                rvPayMethodList.setVisibility(View.VISIBLE);
                keyboardView.setVisibility(View.GONE);
                break;
            case 2:
                llyPrice.setBackground(mActivity.getResources().getDrawable(R.drawable.menu_item2));
                llyDiscount.setBackground(mActivity.getResources().getDrawable(R.drawable.btn_5_radius_red));
                llySellPrice.setBackground(mActivity.getResources().getDrawable(R.drawable.menu_item2));
                rvPayMethodList.setVisibility(View.GONE);
                keyboardView.setVisibility(View.VISIBLE);
                break;
            case 3:
                llyPrice.setBackground(mActivity.getResources().getDrawable(R.drawable.menu_item2));
                llyDiscount.setBackground(mActivity.getResources().getDrawable(R.drawable.menu_item2));
                llySellPrice.setBackground(mActivity.getResources().getDrawable(R.drawable.btn_5_radius_red));
                rvPayMethodList.setVisibility(View.GONE);
                keyboardView.setVisibility(View.VISIBLE);
                break;
        }


    }

    /**
     * 处理规格
     */
    private void handleSpec(Message message) {
        // Rebuilds the colour tags and the FzSpecDB table from the reply; with an empty or missing
        // detail list nothing changes, including mColorList.
        GoodsSpec specName = (GoodsSpec) message.obj;
        List<ProductCustomdDetailListBean> ProductCustomdDetailList = specName.getValues().getProductCustomdDetailList();
        if (ProductCustomdDetailList != null && ProductCustomdDetailList.size() > 0) {
            List<GoodsSpec.ValuesBean.SvMasterValidspecBean> sv_master_validspecList;
            sv_master_validspecList = specName.getValues().getSv_master_validspec();
            // If several specs are named "颜色", the last one's attributes win; if none is, the list
            // stays empty and no tags or rows are made.
            mColorList = new ArrayList<>();
            //查找颜色规格
            for (GoodsSpec.ValuesBean.SvMasterValidspecBean bean : sv_master_validspecList) {
                if (bean.getSpec_name().equals("颜色")) {
                    mColorList = bean.getAttrilist();
                }

            }
            if (mColorList.size() > 0) {
                tflColor.setVisibility(View.VISIBLE);
                //颜色适配器
                TagAdapter<GoodsSpec.ValuesBean.SvMasterValidspecBean.AttrilistBeanX> mColorAdapter = new TagAdapter<GoodsSpec.ValuesBean.SvMasterValidspecBean.AttrilistBeanX>(mColorList) {
                    @Override
                    public View getView(FlowLayout parent, int position, GoodsSpec.ValuesBean.SvMasterValidspecBean.AttrilistBeanX o) {
                        TextView tv = (TextView) LayoutInflater.from(mActivity).
                                inflate(R.layout.flow_tag_fz_layout, parent, false);
                        tv.setText(o.getAttri_name());
                        return tv;
                    }
                };
                tflColor.setAdapter(mColorAdapter);
            } else {
                tflColor.setVisibility(View.GONE);
            }

            //把商品放进本地数据库里(产品表)
            LitePal.deleteAll(FzSpecDB.class);
            // Only details whose first spec part equals one of the colours are saved, so a detail
            // whose colour is not in the colour list gets no row.
            for (GoodsSpec.ValuesBean.SvMasterValidspecBean.AttrilistBeanX bean : mColorList) {
                for (ProductCustomdDetailListBean bean1 : ProductCustomdDetailList) {
                    // A detail spec such as "Red,XL" splits into colour "Red" and size "XL"; one
                    // with no comma gets an empty size.
                    String[] fzStr = bean1.getSv_p_specs().split(",");
                    if (fzStr[0].equals(bean.getAttri_name())) {
                        FzSpecDB specDB = new FzSpecDB();
                        specDB.setProduct_id(specName.getValues().getProduct_id());
                        // The detail's product id is stored as product_spec_id, the key that the
                        // row lookups and the cart merge match on.
                        specDB.setProduct_spec_id(bean1.getProduct_id());
                        specDB.setSv_p_specs_color(fzStr[0]);
                        specDB.setSv_p_specs_size(fzStr.length > 1 ? fzStr[1] : "");
                        specDB.setSv_p_artno(bean1.getSv_p_artno());
                        specDB.setProduct_price(bean1.getSv_p_unitprice());
                        specDB.setSv_p_storage(bean1.getSv_p_storage());
                        specDB.setSv_p_images(bean1.getSv_p_images());
                        // Both storage fields start equal to the server stock; storage keeps the
                        // original while sv_p_storage tracks what is left after picking.
                        specDB.setStorage(bean1.getSv_p_storage());
                        specDB.save();
                    }
                }
            }
        }
    }

    /**
     * Last computed total price, kept from calculatePrice.
     */
    private double num = 0;
    /**
     * Last computed discounted unit price, kept from calculatePrice.
     */
    private double unitprice = 0;

    /**
     * 添加到购物车
     */
    private void AddToCar(View view) {
        // Copies every picked size into FzCartDB and then notifies the listener and closes; any
        // exception, such as an unparsable discount, shows a toast and skips both, though rows
        // saved before the failure stay saved.
        try {

            // All rows are read, then matched colour by colour, so rows come out grouped in the
            // colour-list order.
            List<FzSpecDB> list = LitePal.findAll(FzSpecDB.class);
            for (int i = 0; i < mColorList.size(); i++) {
                for (FzSpecDB fzSpecDB : list) {
                    if (fzSpecDB.getSv_p_specs_color().equals(mColorList.get(i).getAttri_name()) && fzSpecDB.getQuantity() > 0) {
                        // A cart row with the same product_spec_id is merged into rather than
                        // duplicated.
                        FzCartDB fzCartDB = LitePal.where("product_spec_id = ?", String.valueOf(fzSpecDB.getProduct_spec_id())).findFirst(FzCartDB.class);
                        if (fzCartDB != null) {
                            // Merging requires the remaining storage to be at least the quantity
                            // already in the cart, unless Constant.ISENABLEZERO is set or the
                            // product type id is 1.
                            if (Constant.ISENABLEZERO || (fzSpecDB.getSv_p_storage() >= fzCartDB.getQuantity()) || mSelectProductBean.getProducttype_id() == 1) {
                                fzCartDB.setQuantity(fzCartDB.getQuantity() + fzSpecDB.getQuantity());
                                // The price is sell price times discount times 0.1, e.g. 100 with
                                // discount 8 gives 80, and it overwrites all four price fields of
                                // the merged row.
                                double price = CalculateUtil.multiply(Double.parseDouble(tvSellPrice.getText().toString())
                                        , CalculateUtil.multiply(Double.parseDouble(tvDiscount.getText().toString()), 0.1));
                                fzCartDB.setSv_p_unitprice(price);
                                fzCartDB.setSv_p_sellprice(price);
                                fzCartDB.setChange_money(price);
                                fzCartDB.setSelect_member_price(price);
                                fzCartDB.save();
                            } else {
                                ToastUtils.show("个别规格库存不足~");
                            }

                        } else {
                            FzCartDB db = new FzCartDB();
                            db.setCategoryId(mSelectProductBean.getProductcategory_id());
                            db.setSubCategoryId(String.valueOf(mSelectProductBean.getProductsubcategory_id()));
                            // A price level name containing "批发" or "会员" stores change_price_type
                            // 0, any other name 1.
                            if (selectMethodName.contains("批发") || selectMethodName.contains("会员")) {
                                db.setChange_price_type(0);
                            } else {
                                db.setChange_price_type(1);
                            }
                            db.setProduct_id(fzSpecDB.getProduct_id());
                            db.setProducttype_id(mSelectProductBean.getProducttype_id());
                            db.setSv_p_name(mSelectProductBean.getSv_p_name());
                            db.setProduct_spec_id(fzSpecDB.getProduct_spec_id());
                            db.setSv_p_specs_color(fzSpecDB.getSv_p_specs_color());
                            db.setSv_p_specs_size(fzSpecDB.getSv_p_specs_size());
                            db.setSv_p_barcode(mSelectProductBean.getSv_p_barcode());
                            db.setSv_p_artno(fzSpecDB.getSv_p_artno());
                            db.setSv_p_images(fzSpecDB.getSv_p_images());
                            db.setQuantity(fzSpecDB.getQuantity());
                            // The new cart row takes the original storage, not the remaining one.
                            db.setSv_p_storage(fzSpecDB.getStorage());
                            double price = CalculateUtil.multiply(Double.parseDouble(tvSellPrice.getText().toString())
                                    , CalculateUtil.multiply(Double.parseDouble(tvDiscount.getText().toString()), 0.1));
                            db.setSv_p_unitprice(price);
                            db.setSv_p_sellprice(price);
                            db.setChange_money(price);
                            db.setSelect_member_price(price);
                            db.setSv_p_member_unitprice(mSelectProductBean.getSv_p_memberprice());
                            db.setSv_p_memberprice1(mSelectProductBean.getSv_p_memberprice1());
                            db.setSv_p_memberprice2(mSelectProductBean.getSv_p_memberprice2());
                            db.setSv_p_memberprice3(mSelectProductBean.getSv_p_memberprice3());
                            db.setSv_p_memberprice4(mSelectProductBean.getSv_p_memberprice4());
                            db.setSv_p_memberprice5(mSelectProductBean.getSv_p_memberprice5());
                            db.setSv_p_minunitprice(mSelectProductBean.getSv_p_minunitprice());
                            db.setSv_p_mindiscount(mSelectProductBean.getSv_p_mindiscount());
                            db.setSv_p_unit(mSelectProductBean.getSv_p_unit());
                            db.setSv_printer_ip(mSelectProductBean.getSv_printer_ip());
                            db.setSv_product_integral(mSelectProductBean.getSv_product_integral());

                            db.save();
                        }

                    }
                }

            }

            // The listener runs before the sheet is dismissed.
            mOkDialogListener.onOkClick(view);
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            ToastUtils.show("输入的数据有误");
        }

    }


    /**
     * 设置购买数量和小计价格
     */
    private void calculatePrice() {
        //应收金额
        try {
            // If tvNum shows a decimal point, a toast is shown and nothing is recounted.
            if (tvNum.getText().toString().contains(".")) {
                ToastUtils.show("非计重商品，只能输入整数！");
                return;
            }
            // Counts pieces over every row in FzSpecDB, not only the colours currently displayed.
            List<FzSpecDB> list = LitePal.findAll(FzSpecDB.class);
            int where_num = 0;
            for (int i = 0; i < list.size(); i++) {
                where_num += list.get(i).getQuantity();
            }
            tvNum.setText(String.valueOf(Global.getDoubleString(where_num)));
            tvQuantity.setText(String.valueOf(Global.getDoubleString(where_num)));
            tvNumber.setText(String.valueOf(number));
            if (number > 0) {
                setButtonStatus(View.VISIBLE, View.VISIBLE, View.VISIBLE);
            } else {
                setButtonStatus(View.INVISIBLE, View.INVISIBLE, View.VISIBLE);
            }
            // Unit price is sell price times discount divided by 10: sell 100 and discount 8 give
            // 80; with 3 pieces the total is 240.
            unitprice = CalculateUtil.multiply4(Double.parseDouble(tvSellPrice.getText().toString()), CalculateUtil.divide5(Double.parseDouble(tvDiscount.getText().toString()), 10));
            num = CalculateUtil.multiply4(unitprice, where_num);

            tvPrice.parsePrice(Global.getDoubleMoney(num))
                    .showSymbol(Global.getResourceString(R.string.total) + "￥")
                    .showUnit(Global.getResourceString(R.string.yuan));
            tvQuantity.setText(Global.getDoubleString((double) where_num));
            // The OK button is enabled only when the total is above zero, so a zero price keeps it
            // disabled even with pieces picked.
            if (num > 0) {
                btnOkSelect.setBackground(mActivity.getResources().getDrawable(R.drawable.btn_order_ok_blue));
                btnOkSelect.setTextColor(mActivity.getResources().getColor(R.color.white));
                btnOkSelect.setEnabled(true);
            } else {
                btnOkSelect.setBackgroundColor(mActivity.getResources().getColor(R.color.go_pay_bg));
                btnOkSelect.setTextColor(mActivity.getResources().getColor(R.color.car_bg));
                btnOkSelect.setEnabled(false);
            }
        } catch (Exception e) {
            // An empty or non-numeric sell price or discount ends here with a toast, leaving the
            // total and button as they were.
            ToastUtils.show(Global.getResourceString(R.string.check_error));
            e.printStackTrace();
        }
    }

}
