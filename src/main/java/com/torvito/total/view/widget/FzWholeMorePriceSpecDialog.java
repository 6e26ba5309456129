/*
 * Runs a bottom-sheet picker that lets a user choose colour and size quantities for a multi-spec
 * product, set the price, and write the chosen rows into a local wholesale cart table. showSpec
 * inflates and binds the sheet, wires every listener and asks GoodsPresenter for the spec data.
 * The reply comes back through onHttpSuccess, where handleSpec rebuilds the FzWholeSpecDB table
 * and fills the colour tags. Colour indexes in setColor drive a LitePal IN query that reloads
 * fzSpecDBList, the rows the size adapter shows, and each quantity action saves to that table
 * before reloading. calculatePrice derives the count and total from fzSpecDBList and the sell
 * price and discount fields, and AddToCar merges positive rows into FzWholesaleDB and then calls
 * the OK listener.
 */
package com.torvito.total.view.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.constant.Constant;
import com.torvito.total.model.database.FzWholeSpecDB;
import com.torvito.total.model.database.FzWholesaleDB;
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
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.utils.keyboard.Keyboard6;
import com.torvito.total.view.adapter.FzWholeSpecAdapter;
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
 * Implements BaseView so that the presenter created in showSpec delivers its network results back
 * to this same object. One instance can be shown many times, and each showSpec call resets the
 * selection and reinflates the content.
 */
public class FzWholeMorePriceSpecDialog implements BaseView {
    @BindView(R.id.product_img)
    RoundedImageView productImg;
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.iv_show_spec)
    ImageView ivShowSpec;
    @BindView(R.id.tv_product_unit)
    TextView tvProductUnit;
    @BindView(R.id.tv_spec_name)
    TextView tvSpecName;
    @BindView(R.id.tfl_color)
    TagFlowLayout tflColor;
    @BindView(R.id.tv_hide)
    TextView tvHide;
    @BindView(R.id.rv_size_list)
    RecyclerView rvSizeList;
    @BindView(R.id.sv_content)
    ScrollView svContent;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tvNumber)
    TextView tvNumber;
    @BindView(R.id.iv_plus)
    ImageView ivPlus;
    @BindView(R.id.iv_min)
    ImageView ivMin;
    @BindView(R.id.llyNum)
    LinearLayout llyNum;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_price)
    PriceTextView tvPrice;
    @BindView(R.id.tv_loading)
    TextView tvLoading;
    @BindView(R.id.btnOkSelect)
    TextView btnOkSelect;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sell_price)
    TextView tvSellPrice;
    @BindView(R.id.rll_head)
    RelativeLayout rllHead;
    @BindView(R.id.imgClose)
    ImageView imgClose;
    @BindView(R.id.tv_select_price)
    PriceTextView tvSelectPrice;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.tv_dialog_price)
    PriceTextView tvDialogPrice;
    @BindView(R.id.lly_price)
    LinearLayout llyPrice;
    @BindView(R.id.lly_discount)
    LinearLayout llyDiscount;
    @BindView(R.id.lly_sell_price)
    LinearLayout llySellPrice;
    @BindView(R.id.llyColor)
    RelativeLayout llyColor;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;
    @BindView(R.id.rv_pay_method_list)
    RecyclerView rvPayMethodList;
    @BindView(R.id.keyboard_view)
    Keyboard6 keyboardView;
    @BindView(R.id.ll_handle_content)
    LinearLayout llHandleContent;
    @BindView(R.id.lly_num)
    LinearLayout llyTotalNum;
    @BindView(R.id.tv_Quantity)
    TextView tvQuantity;
    /**
     * Activity that hosts the sheet. It is used to build the dialog, inflate the tag and content
     * views, and read drawables and colours.
     */
    private Activity mActivity;
    private BottomSheetDialog dialog;
    private OkDialogListener mOkDialogListener;
    /**
     * The field that keypad input is written to. Only the discount box and the sell price box
     * assign it, so keypad presses are ignored until one of them has been tapped.
     */
    private TextView textViewType;//判断输入数字对应editview
    private GoodsPresenter presenter;
    /**
     * Product passed to the latest showSpec call. Its product type decides whether stock limits
     * apply, and AddToCar copies its shared fields into every new cart row.
     */
    private GlobalProductBeanDB mSelectProductBean;
    /**
     * Colour attribute list from the spec reply. It is null until handleSpec runs, and the
     * integers in setColor are positions in this list.
     */
    private List<GoodsSpec.ValuesBean.SvMasterValidspecBean.AttrilistBeanX> mColorList;
    private FzWholeSpecAdapter adapter;
    /**
     * 当前选中颜色下的尺寸数据
     */
    private List<FzWholeSpecDB> fzSpecDBList = new ArrayList<>();
    /**
     * 被选中的颜色
     */
    private Set<Integer> setColor = new HashSet<>();
    /**
     * Batch quantity that the plus, minus and number controls apply to every row of the selected
     * colours. Any single-row edit resets it to 0, because the rows then no longer share one
     * value.
     */
    private int number = 0;//临时接受输入的数量
    /**
     * Selects which price editor is active and which keypad rules apply: 1 shows the price option
     * list, 2 edits the discount (capped at 10), and 3 edits the sell price (no decimal point
     * allowed).
     */
    private int selectPosition = 3;
    private List<String> keyBoardData = new ArrayList<>();
    /**
     * True right after an editor box is tapped. The next key then replaces the field's text
     * instead of appending to it, and each accepted key sets the flag back to false.
     */
    private boolean isKeyboardFast = true;
    private String selectMethodName = "零售价";
    private List<MorePrice> morePrices = new ArrayList<>();
    private double num = 0;
    /**
     * Per-unit price from the last calculatePrice run, which is the sell price times the discount
     * divided by 10.
     */
    private double unitprice = 0;
    @BindView(R.id.sw_select_open)
    SwitchCompat swSelectOpen;

    /**
     * Until a listener is set here, the OK button's click handler does nothing.
     */
    public void setAddToCarListener(OkDialogListener mOkDialogListener) {
        this.mOkDialogListener = mOkDialogListener;
    }

    public FzWholeMorePriceSpecDialog(Activity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * Resets the colour selection, the batch quantity and the visible rows, then builds a fresh
     * content view each time. Every listener below is therefore attached to newly bound views,
     * while the dialog object and the presenter are reused across calls.
     */
    public void showSpec(GlobalProductBeanDB selectProductBeanDB) {
        this.mSelectProductBean = selectProductBeanDB;
        setColor.clear();
        number = 0;
        fzSpecDBList.clear();
        if (dialog == null) {
            dialog = new BottomSheetDialog(mActivity);
        }
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);
        // Returning true for the back key consumes it, so back never closes the sheet. The close
        // icon, the OK path and touches outside are the ways it closes.
        dialog.setOnKeyListener((d, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
        @SuppressLint("InflateParams") final View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_fz_more_price_spec, null);
        dialog.setContentView(view);
        // The peek height is set to the full real screen height so the sheet opens fully expanded.
        // The dialog is shown only inside this branch, so it stays hidden if it has no window.
        if (dialog.getWindow() != null) {
            View parentView = dialog.getWindow().findViewById(R.id.design_bottom_sheet);
            parentView.setBackgroundResource(android.R.color.transparent);
            BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(parentView);
            behavior.setPeekHeight(Global.getRealSizeHeight());
            dialog.show();
        }

        // Binding has to follow setContentView and come before any bound field is touched, because
        // the fields resolve against the newly inflated view.
        ButterKnife.bind(this, view);
        // Key labels indexed by the value the keypad reports. The listener below compares entries
        // such as "." against them.
        keyBoardData = keyboardView.getDatas();

        // Price options are replaced on each showSpec call, so the list holds only this product's
        // options.
        morePrices.clear();
        // The default price set a few lines down reads element 0, so this list must hold at least
        // one entry.
        morePrices.addAll(GetMorePrice.getWholeMorePrice(selectProductBeanDB));
        //-----------------初始化选择价格rv数据--------------
        rvPayMethodList.setLayoutManager(new GridLayoutManager(mActivity, 3, GridLayoutManager.VERTICAL, false));
        MorePriceAdapter mPriceAdapter = new MorePriceAdapter(morePrices);
        rvPayMethodList.setAdapter(mPriceAdapter);
        mPriceAdapter.notifyDataSetChanged();
        // Picking a price option copies its amount into the sell price field and both price
        // displays, then recalculates. The discount field is left as it is, so the total becomes
        // the option price times the current discount.
        mPriceAdapter.setOnItemClickListener((view1, position) -> {
            mPriceAdapter.setSelectedItem(position);
            MorePrice morePrice = morePrices.get(position);
            selectMethodName = morePrice.getName();
            tvName.setText(morePrice.getName());
            String doubleMoney = Global.getDoubleMoney(morePrice.getPrice());
            tvSelectPrice.parsePrice(doubleMoney).showSymbol("￥");//选择的价格
            tvSellPrice.setText(doubleMoney);
            tvDialogPrice.parsePrice(doubleMoney).showSymbol("￥");//商品的价格
            calculatePrice();
        });


        // The presenter is created once per dialog instance and kept for later showSpec calls.
        if (presenter == null)
            presenter = new GoodsPresenter(this);
        // The loading label stays visible until the spec reply is handled or an error is reported.
        tvLoading.setVisibility(View.VISIBLE);
        //------赋值---------
        presenter.getMorespecSubProductList(Login.getInstance().getValues().getAccess_token(), mSelectProductBean.getProduct_id(), Constant.IS_PROMOTION, false);
        UIUtils.setFZImg(selectProductBeanDB.getSv_p_images(), productImg);

        tvProductName.setText(selectProductBeanDB.getSv_p_name());

        if (!TextUtils.isEmpty(selectProductBeanDB.getSv_p_unit())) {
            tvProductUnit.setText(selectProductBeanDB.getSv_p_unit());
        }

        // Until the user picks another option, the sheet shows the first price option as both the
        // selected price and the sell price.
        MorePrice morePrice = morePrices.get(0);
        tvName.setText(morePrice.getName());
        tvDialogPrice.parsePrice(Global.getDoubleMoney(morePrice.getPrice())).showSymbol("￥");//商品的价格
        tvSelectPrice.parsePrice(Global.getDoubleMoney(morePrice.getPrice())).showSymbol("￥");//选择的价格
        tvSellPrice.setText(Global.getDoubleMoney(morePrice.getPrice()));

        //-------初始化尺寸rv------
        final WrapContentLinearLayoutManager manager = new WrapContentLinearLayoutManager(mActivity);
        rvSizeList.setLayoutManager(manager);
        // The adapter shares fzSpecDBList by reference. Every handler below refills that same list
        // in place and then notifies the adapter, rather than replacing the list.
        adapter = new FzWholeSpecAdapter(fzSpecDBList);
        rvSizeList.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        //-------rv item点击事件------
        adapter.setOnItemClickListener(new FzSpecItemClickListener() {
            @Override
            public void onAddClick(View view, int position) {
                // Adding one is allowed when zero-stock selling is enabled, when this row still
                // has remaining storage, or when the product type is 1. In every other case only a
                // toast is shown.
                if (Constant.ISENABLEZERO || fzSpecDBList.get(position).getSv_p_storage() > 0 || selectProductBeanDB.getProducttype_id() == 1) {
                    DealAdd(position, 1, false);
                } else {
                    ToastUtils.show("库存不足~");
                }
            }

            @Override
            public void onLessClick(View view, int position) {
                // A single-row change ends the batch quantity shared across rows, so the batch
                // counter is reset.
                number = 0;
                // Reloads the row from the table by spec id so the change starts from the saved
                // values rather than the adapter's copy. One unit then moves from quantity back
                // into remaining storage.
                FzWholeSpecDB fzWholeSpecDB = LitePal.where("product_spec_id = ?", String.valueOf(fzSpecDBList.get(position).getProduct_spec_id())).findFirst(FzWholeSpecDB.class);
                fzWholeSpecDB.setQuantity(fzWholeSpecDB.getQuantity() - 1);
                fzWholeSpecDB.setSv_p_storage(fzWholeSpecDB.getSv_p_storage() + 1);
                fzWholeSpecDB.save();

                // Builds one placeholder per selected colour. For two selected colours named A and
                // B, the where arguments become "sv_p_specs_color IN (?,?)", "A", "B", with the
                // clause inserted at index 0 below.
                StringBuilder colorName = new StringBuilder();
                List<String> colorArgs = new ArrayList<>();
                //组合成一条查询，颜色作为参数传入
                for (int i = 0; i < setColor.size(); i++) {
                    List<Integer> intColor = new ArrayList<>(setColor);
                    colorName.append("?,");
                    colorArgs.add(String.valueOf(mColorList.get(intColor.get(i)).getAttri_name()));
                }
                // An empty colour selection yields no placeholders. In that case the rows are
                // cleared and the minus, number and plus controls are all hidden instead of
                // querying.
                if (colorName.length() > 0) {
                    //更新到界面
                    String sql = "sv_p_specs_color IN (" + colorName.substring(0, colorName.length() - 1) + ")";
                    colorArgs.add(0, sql);
                    List<FzWholeSpecDB> currentSpecDBList = LitePal.where(colorArgs.toArray(new String[0])).find(FzWholeSpecDB.class);
                    fzSpecDBList.clear();
                    fzSpecDBList.addAll(currentSpecDBList);
                    //刷新尺寸
                    adapter.notifyDataSetChanged();
                    calculatePrice();
                } else {
                    number = 0;
                    fzSpecDBList.clear();
                    adapter.notifyDataSetChanged();
                    setButtonStatus(View.INVISIBLE, View.INVISIBLE, View.INVISIBLE);
                }
            }

            @Override
            public void onNumberClick(View view, final int position) {
                //输入尺码数量
                InputNumTableDialog numDialog = new InputNumTableDialog(mActivity);
                numDialog.showIntDialog();
                numDialog.setNumClickListener(num -> {
                    //判断输入数量状态
                    if (Constant.ISENABLEZERO || fzSpecDBList.get(position).getStorage() > 0 || selectProductBeanDB.getProducttype_id() == 1) {
                        DealAdd(position, num, true);
                    } else {
                        ToastUtils.show("库存不足~");
                    }
                });
            }
        });

        //-------各数量增减点击事件------
        //所有选中颜色和尺寸同时增加
        ivPlus.setOnClickListener(view1 -> AddAndSubtract(1));
        //所有选中颜色和尺寸同时减少
        ivMin.setOnClickListener(view12 -> AddAndSubtract(0));
        tvNumber.setOnClickListener(view13 -> {
            InputNumTableDialog numDialog = new InputNumTableDialog(mActivity);
            numDialog.showIntDialog();
            numDialog.setNumClickListener(num -> {
                number = num;
                AddAndSubtract(2);
            });
        });

        //--------颜色切换的事件-----------------------
        tflColor.setOnSelectListener(selectPosSet -> {
            // Keeps the set object the tag layout hands over, so setColor mirrors the tag layout's
            // current selection.
            setColor = selectPosSet;
            StringBuilder colorName = new StringBuilder();
            List<String> colorArgs = new ArrayList<>();
            //组合成一条查询
            for (int i = 0; i < setColor.size(); i++) {
                List<Integer> intColor = new ArrayList<>(setColor);
                colorName.append("?,");
                colorArgs.add(String.valueOf(mColorList.get(intColor.get(i)).getAttri_name()));
            }
            if (colorName.length() > 0) {
                //更新到界面
                String sql = "sv_p_specs_color IN (" + colorName.substring(0, colorName.length() - 1) + ")";
                colorArgs.add(0, sql);
                List<FzWholeSpecDB> currentSpecDBList = LitePal.where(colorArgs.toArray(new String[0])).find(FzWholeSpecDB.class);
                fzSpecDBList.clear();
                fzSpecDBList.addAll(currentSpecDBList);
                //刷新尺寸
                adapter.notifyDataSetChanged();
                calculatePrice();
            } else {
                fzSpecDBList.clear();
                adapter.notifyDataSetChanged();
                setButtonStatus(View.INVISIBLE, View.INVISIBLE, View.INVISIBLE);
            }
        });
        //---------颜色多选开关-----
        swSelectOpen.setOnCheckedChangeListener((buttonView, isChecked) -> {
            setColor.clear();
            // If the colours have not arrived yet, only the selected set is cleared and nothing
            // else changes.
            if (mColorList == null || mColorList.size() == 0) return;
            tflColor.onChanged();
            fzSpecDBList.clear();
            adapter.notifyDataSetChanged();
            if (isChecked) {
                tflColor.setMaxSelectCount(-1);//-1为不限制数量
            } else {//只能单选
                tflColor.setMaxSelectCount(1);
            }
            setButtonStatus(View.INVISIBLE, View.INVISIBLE, View.INVISIBLE);
        });

        //确定按钮加入购物车
        btnOkSelect.setOnClickListener(view14 -> {
            if (mOkDialogListener != null) {
                AddToCar(view14);
            }
        });
        //--隐藏按钮
        tvHide.setOnClickListener(view15 -> {
            // The hide toggle keys off the label text itself, swapping between "隐藏" and "显示" and
            // hiding or showing the colour tags to match.
            if (tvHide.getText().toString().equals("隐藏")) {
                tvHide.setText("显示");
                tflColor.setVisibility(View.GONE);
            } else {
                tvHide.setText("隐藏");
                tflColor.setVisibility(View.VISIBLE);
            }
        });
        //箭头点击事件
        ivShowSpec.setOnClickListener(view16 -> {
            svContent.setVisibility(View.VISIBLE);
            llContent.setVisibility(View.GONE);
        });
        //--点击价格--
        llyPrice.setOnClickListener(v -> {
            // This box does not change textViewType, so the keypad target stays whatever field was
            // tapped before, even though only the price option list is visible.
            selectPosition = 1;
            isKeyboardFast = true;
            setBackColor();
        });
        //--点击折扣--
        llyDiscount.setOnClickListener(v -> {
            textViewType = tvDiscount;
            selectPosition = 2;
            isKeyboardFast = true;
            setBackColor();
        });
        //--点击售价--
        llySellPrice.setOnClickListener(v -> {
            textViewType = tvSellPrice;
            selectPosition = 3;
            isKeyboardFast = true;
            setBackColor();
        });
        //关闭
        imgClose.setOnClickListener(view17 -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        });
        // value is the index of the pressed key in keyBoardData, and 11 is treated as the reset
        // key. The checks below run in order, and each one that returns leaves the field as it
        // was, except for the reset and the "0." and leading-zero cases, which write the field
        // themselves.
        keyboardView.setOnKeyBoardClickListener((view18, position, value) -> {
            if (textViewType == null) {
                return;
            }
            if (value == 11) {//重置键
                textViewType.setText("0");
                calculatePrice();
                return;
            }
            // The sell price accepts whole numbers only, so a decimal point key is ignored here.
            if (selectPosition == 3) {//零售价不需要点
                if (keyBoardData.get(value).equals(".")) {
                    return;
                }
            }
            if (keyBoardData.get(value).equals(".") && textViewType.getText().toString().contains(".")) {
                return;
            }
            // A point typed into an empty field becomes "0.", so the text stays a parseable number
            // prefix.
            if (keyBoardData.get(value).equals(".") && textViewType.getText().toString().length() == 0) {
                textViewType.setText("0.");
                return;
            }
            // A lone "0" is replaced rather than extended. For example, "0" followed by the key 5
            // gives "5", not "05".
            if (textViewType.getText().toString().equals("0") && textViewType.getText().toString().length() == 1 && !keyBoardData.get(value).equals(".")) {
                textViewType.setText(keyBoardData.get(value));
                isKeyboardFast = false;
                calculatePrice();
                return;
            }
            //-------------

            String price;
            // The first key after an editor box is tapped starts a new value. For example, if the
            // box shows "100" and the user types 8, the result is "8", not "1008".
            if (isKeyboardFast) {
                textViewType.setText("");
                price = keyBoardData.get(value).equals(".") ? "0." : keyBoardData.get(value);
            } else {
                price = textViewType.getText().toString().trim() + keyBoardData.get(value);
            }
            isKeyboardFast = false;
            // The discount may not exceed 10. If "9" is followed by 5, the candidate "95" is over
            // 10, so the field becomes just "5". Text that is not yet a number, such as "0.", is
            // written as typed.
            if (selectPosition == 2) {//折扣，最大10
                if (Global.isNumber(price)) {
                    if (Double.parseDouble(price) <= 10) {
                        textViewType.setText(price);
                    } else {
                        textViewType.setText(keyBoardData.get(value));
                    }
                } else {
                    textViewType.setText(price);
                }
            } else if (selectPosition == 3 || selectPosition == 4) {//零售价和手动改价
                if (Global.isNumber(price)) {
                    if (Double.parseDouble(price) < 100000000) {
                        textViewType.setText(price);
                    } else {
                        ToastUtils.show(Global.getResourceString(R.string.less_than_10));
                    }
                } else {
                    textViewType.setText(price);
                }
            }
            calculatePrice();
        });
        // Sets up the count, total and OK button state before any spec data arrives. This depends
        // on the sell price and discount fields already holding parseable numbers; otherwise
        // calculatePrice shows its error toast.
        calculatePrice();
    }

    /**
     * With isEt true, num replaces the row's quantity; otherwise num is added to it. For a row
     * with original storage 10, typing 3 sets quantity 3 and remaining storage 7. Without
     * zero-stock selling and with a product type other than 1, a typed value above storage, or an
     * add when quantity has already reached storage, only shows a toast.
     */
    private void DealAdd(int position, int num, boolean isEt) {
        number = 0;
        FzWholeSpecDB fzWholeSpecDB = LitePal.where("product_spec_id = ?", String.valueOf(fzSpecDBList.get(position).getProduct_spec_id())).findFirst(FzWholeSpecDB.class);
        //isEt为输入的数量，否则为加一
        if (isEt) {
            if (Constant.ISENABLEZERO) {
                fzWholeSpecDB.setQuantity(num);
                fzWholeSpecDB.setSv_p_storage(fzWholeSpecDB.getStorage() - num);
                fzWholeSpecDB.save();
            } else {
                if (num <= fzWholeSpecDB.getStorage() || mSelectProductBean.getProducttype_id() == 1) {
                    fzWholeSpecDB.setQuantity(num);
                    fzWholeSpecDB.setSv_p_storage(fzWholeSpecDB.getStorage() - num);
                    fzWholeSpecDB.save();
                } else {
                    ToastUtils.show("库存不足~");
                }
            }
        } else {
            if (Constant.ISENABLEZERO) {
                // In this branch the remaining storage is recomputed from the original storage.
                // For example, with storage 10 and quantity going from 2 to 3, the remaining
                // storage becomes 7.
                fzWholeSpecDB.setQuantity(fzWholeSpecDB.getQuantity() + num);
                fzWholeSpecDB.setSv_p_storage(fzWholeSpecDB.getStorage() - fzWholeSpecDB.getQuantity());
                fzWholeSpecDB.save();
            } else {
                // The guarded add compares the current quantity against the original storage. For
                // example, with storage 5, an add from quantity 4 succeeds and gives 5, and the
                // next add is refused.
                if (fzWholeSpecDB.getQuantity() < fzWholeSpecDB.getStorage() || mSelectProductBean.getProducttype_id() == 1) {
                    fzWholeSpecDB.setQuantity(fzWholeSpecDB.getQuantity() + num);
                    fzWholeSpecDB.setSv_p_storage(fzWholeSpecDB.getSv_p_storage() - num);
                    fzWholeSpecDB.save();
                } else {
                    ToastUtils.show("库存不足~");
                }
            }
        }


        // Whether or not the change was saved, the visible rows are reloaded for the selected
        // colours, so the list and the totals reflect what is stored in the table.
        StringBuilder colorName = new StringBuilder();
        List<String> colorArgs = new ArrayList<>();
        //组合成一条查询，颜色作为参数传入
        for (int i = 0; i < setColor.size(); i++) {
            List<Integer> intColor = new ArrayList<>(setColor);
            colorName.append("?,");
            colorArgs.add(String.valueOf(mColorList.get(intColor.get(i)).getAttri_name()));
        }
        if (colorName.length() > 0) {
            //更新到界面
            String sql = "sv_p_specs_color IN (" + colorName.substring(0, colorName.length() - 1) + ")";
            colorArgs.add(0, sql);
            List<FzWholeSpecDB> currentSpecDBList = LitePal.where(colorArgs.toArray(new String[0])).find(FzWholeSpecDB.class);
            fzSpecDBList.clear();
            fzSpecDBList.addAll(currentSpecDBList);
            //刷新尺寸
            adapter.notifyDataSetChanged();
            calculatePrice();
        } else {
            number = 0;
            fzSpecDBList.clear();
            adapter.notifyDataSetChanged();
            setButtonStatus(View.INVISIBLE, View.INVISIBLE, View.INVISIBLE);
        }
    }

    /**
     * 改变界面显示数量和总价
     *
     * @param currentSpecDBList 当前尺寸或颜色选中商品
     */
    private void setStatus(List<FzWholeSpecDB> currentSpecDBList) {
        int sumQuantity = 0;
        double sellPriceTotal = 0;
        for (int m = 0; m < currentSpecDBList.size(); m++) {
            sumQuantity += currentSpecDBList.get(m).getQuantity();
            //求零售总价
            double aprice = CalculateUtil.multiply(currentSpecDBList.get(m).getQuantity(), currentSpecDBList.get(m).getProduct_price());
            sellPriceTotal += aprice;
        }
        //更新界面
        tvNum.setText(String.valueOf(Global.getDoubleString(sumQuantity)));
        tvQuantity.setText(String.valueOf(Global.getDoubleString(sumQuantity)));
        tvPrice.parsePrice(Global.getDoubleMoney(sellPriceTotal)).showSymbol("合计￥");
        tvNumber.setText(String.valueOf(number));
        //控制减和输入框的显示和隐藏
        if (number > 0) {
            setButtonStatus(View.VISIBLE, View.VISIBLE, View.VISIBLE);
        } else {
            setButtonStatus(View.INVISIBLE, View.INVISIBLE, View.VISIBLE);
        }
        // The OK button is enabled only while at least one unit is counted. Otherwise it gets the
        // inactive colours.
        if (sumQuantity > 0) {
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
     * 设置Number和 ’-‘ + 的显示和消失
     */
    private void setButtonStatus(int status1, int status2, int status3) {
        ivMin.setVisibility(status1);
        tvNumber.setVisibility(status2);
        ivPlus.setVisibility(status3);
        if (adapter.getItemCount() > 0) {
            tvTip.setVisibility(View.GONE);
        } else {
            tvTip.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 销毁Dialog
     */
    public void dismiss() {
        // Has no effect when showSpec has never created the dialog or when it is already closed.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onHttpQuery(int funcId, Message msg) {

    }

    @Override
    public void onHttpSuccess(int funcId, Message msg) {
        // Only this function id is handled. Any other successful reply is ignored and leaves the
        // loading label visible.
        switch (funcId) {
            case 32:
                //获取商品尺寸颜色信息
                handleSpec(msg);
                tvLoading.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onHttpError(int funcId, String message, String errorType) {
        // Any request error hides the loading label and shows the message with its error type
        // appended directly after it.
        tvLoading.setVisibility(View.GONE);
        ToastUtils.show(message + errorType);
    }

    /**
     * 用户点击加号和减号时的动作
     * 最简单的这个存在的问题是 颜色里被选中的两个尺码的数量如果要不一样的话就不行了
     *
     * @param AddOrMin 1为加 0为减
     */
    private void AddAndSubtract(int AddOrMin) {
        //修改选中颜色和尺码数量
        //1.保存当前选中颜色下的所有尺寸数据，更新界面
        if (AddOrMin == 1) {
            // Any code other than 1 or 0 leaves number unchanged. The number field uses this to
            // apply a value it has already stored.
            number = number + 1;
        } else if (AddOrMin == 0) {
            number = number - 1;
        }
        StringBuilder colorName = new StringBuilder();
        List<String> colorArgs = new ArrayList<>();
        //组合成一条查询
        for (int i = 0; i < setColor.size(); i++) {
            List<Integer> intColor = new ArrayList<>(setColor);
            colorName.append("?,");
            colorArgs.add(String.valueOf(mColorList.get(intColor.get(i)).getAttri_name()));
        }
        if (colorName.length() > 0) {
            String sql = "sv_p_specs_color IN (" + colorName.toString().substring(0, colorName.length() - 1) + ")";
            colorArgs.add(0, sql);
            List<FzWholeSpecDB> currentSpecDBList = LitePal.where(colorArgs.toArray(new String[0])).find(FzWholeSpecDB.class);
            //更新数据库
            for (int m = 0; m < currentSpecDBList.size(); m++) {
                FzWholeSpecDB fzWholeSpecDB = currentSpecDBList.get(m);
                if (!Constant.ISENABLEZERO && mSelectProductBean.getProducttype_id() != 1) {
                    if (number <= fzWholeSpecDB.getStorage() || mSelectProductBean.getProducttype_id() == 1) {
                        double quantity = number;
                        fzWholeSpecDB.setQuantity(quantity);
                        fzWholeSpecDB.setSv_p_storage(fzWholeSpecDB.getStorage() - quantity);
                        fzWholeSpecDB.save();
                    } else {
                        ToastUtils.show("个别颜色尺码库存不足~");
                    }
                } else {
                    double quantity = number;
                    fzWholeSpecDB.setQuantity(quantity);
                    fzWholeSpecDB.setSv_p_storage(fzWholeSpecDB.getStorage() - quantity);
                    fzWholeSpecDB.save();
                }
            }
            //更新到界面
            fzSpecDBList.clear();
            fzSpecDBList.addAll(currentSpecDBList);
            //刷新尺寸
            adapter.notifyDataSetChanged();
            calculatePrice();
        } else {
            fzSpecDBList.clear();
            adapter.notifyDataSetChanged();
            setButtonStatus(View.INVISIBLE, View.INVISIBLE, View.INVISIBLE);
        }
        // A batch quantity of zero hides the minus control and the number field even after
        // calculatePrice has run, leaving only plus visible.
        if (number == 0) {//数量为0时，减和number的控件隐藏
            setButtonStatus(View.INVISIBLE, View.INVISIBLE, View.VISIBLE);
        }
    }

    //----------价格三选一

    /**
     * price，rate，sellPrice
     */
    private void setBackColor() {
        llContent.setVisibility(View.VISIBLE);
        svContent.setVisibility(View.GONE);
        switch (selectPosition) {
            case 1:
                llyPrice.setBackground(mActivity.getResources().getDrawable(R.drawable.btn_5_radius_red));
                llyDiscount.setBackground(mActivity.getResources().getDrawable(R.drawable.menu_item2));
                llySellPrice.setBackground(mActivity.getResources().getDrawable(R.drawable.menu_item2));
                //-------显示选择价格rv
                rvPayMethodList.setVisibility(View.VISIBLE);
                keyboardView.setVisibility(View.GONE);
                break;
            case 2:
                llyPrice.setBackground(mActivity.getResources().getDrawable(R.drawable.menu_item2));
                llyDiscount.setBackground(mActivity.getResources().getDrawable(R.drawable.btn_5_radius_red));
                llySellPrice.setBackground(mActivity.getResources().getDrawable(R.drawable.menu_item2));
                //-------显示键盘
                rvPayMethodList.setVisibility(View.GONE);
                keyboardView.setVisibility(View.VISIBLE);
                break;
            case 3:
                llyPrice.setBackground(mActivity.getResources().getDrawable(R.drawable.menu_item2));
                llyDiscount.setBackground(mActivity.getResources().getDrawable(R.drawable.menu_item2));
                llySellPrice.setBackground(mActivity.getResources().getDrawable(R.drawable.btn_5_radius_red));
                //-------显示键盘
                rvPayMethodList.setVisibility(View.GONE);
                keyboardView.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * 专门处理尺寸颜色数据
     */
    private void handleSpec(Message msg) {
        GoodsSpec goodsSpec = (GoodsSpec) msg.obj;
        List<ProductCustomdDetailListBean> detailListBeans = goodsSpec.getValues().getProductCustomdDetailList();
        if (detailListBeans != null && detailListBeans.size() > 0) {
            List<GoodsSpec.ValuesBean.SvMasterValidspecBean> mSpecList = goodsSpec.getValues().getSv_master_validspec();
            mColorList = new ArrayList<>();
            //--------颜色--------------
            for (GoodsSpec.ValuesBean.SvMasterValidspecBean svMasterValidspecBean : mSpecList) {
                if (svMasterValidspecBean.getSpec_name().equals("颜色")) {
                    mColorList = svMasterValidspecBean.getAttrilist();
                }
            }
            // With no colour attributes the tags are hidden. The rebuild loop below then inserts
            // nothing, so no size rows can ever be selected.
            if (mColorList.size() > 0) {
                tflColor.setVisibility(View.VISIBLE);
                //颜色
                TagAdapter tagAdapter = new TagAdapter<GoodsSpec.ValuesBean.SvMasterValidspecBean.AttrilistBeanX>(mColorList) {
                    @Override
                    public View getView(FlowLayout parent, int position, GoodsSpec.ValuesBean.SvMasterValidspecBean.AttrilistBeanX item) {
                        TextView tv = (TextView) LayoutInflater.from(mActivity).inflate(R.layout.flow_tag_fz_layout, parent, false);
                        tv.setText(item.getAttri_name());
                        return tv;
                    }
                };
                tflColor.setAdapter(tagAdapter);
            } else {
                tflColor.setVisibility(View.GONE);
            }
            //--------确定尺寸------------
            LitePal.deleteAll(FzWholeSpecDB.class);
            for (GoodsSpec.ValuesBean.SvMasterValidspecBean.AttrilistBeanX color : mColorList) {
                for (ProductCustomdDetailListBean detailListBean : detailListBeans) {
                    // Each detail's spec string is split on commas, with the first part treated as
                    // the colour and the second as the size. A detail "A,M" is stored under colour
                    // A with size M. Details whose colour is not in mColorList are skipped.
                    String str = detailListBean.getSv_p_specs();
                    String[] arr = str.split(",");
                    if (arr[0].equals(color.getAttri_name())) {
                        FzWholeSpecDB fzWholeSpecDB = new FzWholeSpecDB();
                        fzWholeSpecDB.setProduct_id(goodsSpec.getValues().getProduct_id());
                        fzWholeSpecDB.setProduct_spec_id(detailListBean.getProduct_id());
                        fzWholeSpecDB.setSv_p_specs_color(arr[0]);
                        fzWholeSpecDB.setSv_p_specs_size(arr[1]);
                        fzWholeSpecDB.setSv_p_artno(detailListBean.getSv_p_artno());
                        fzWholeSpecDB.setProduct_price(detailListBean.getSv_p_unitprice());
                        fzWholeSpecDB.setSv_p_storage(detailListBean.getSv_p_storage());
                        fzWholeSpecDB.setSv_p_images(detailListBean.getSv_p_images());
                        // Both the original storage and the remaining storage start at the
                        // server's stock value. Later edits change only the remaining storage and
                        // measure against the original.
                        fzWholeSpecDB.setStorage(detailListBean.getSv_p_storage());
                        fzWholeSpecDB.save();
                    }
                }
            }
        }
    }

    /**
     * 视图尺寸加入到购物车
     */
    private void AddToCar(View view) {
        try {
            for (int i = 0; i < this.setColor.size(); i++) {
                List<Integer> intColor = new ArrayList<>(setColor);
                for (FzWholeSpecDB product : fzSpecDBList) {
                    if (product.getSv_p_specs_color().equals(mColorList.get(intColor.get(i)).getAttri_name())) {//选中颜色
                        if (product.getQuantity() > 0) {
                            //货品添加购物车库 FzWholesaleDB
                            FzWholesaleDB fzWholesaleDB = LitePal.where("product_spec_id = ?", String.valueOf(product.getProduct_spec_id())).findFirst(FzWholesaleDB.class);
                            if (fzWholesaleDB == null) {
                                FzWholesaleDB wholesaleDB = new FzWholesaleDB();
                                wholesaleDB.setCategoryId(mSelectProductBean.getProductcategory_id());
                                wholesaleDB.setSubCategoryId(String.valueOf(mSelectProductBean.getProductsubcategory_id()));
                                wholesaleDB.setProduct_id(product.getProduct_id());
                                wholesaleDB.setProducttype_id(mSelectProductBean.getProducttype_id());
                                wholesaleDB.setSv_p_name(mSelectProductBean.getSv_p_name());
                                wholesaleDB.setProduct_spec_id(product.getProduct_spec_id());
                                wholesaleDB.setSv_p_specs_color(product.getSv_p_specs_color());
                                wholesaleDB.setSv_p_specs_size(product.getSv_p_specs_size());
                                wholesaleDB.setSv_p_barcode(mSelectProductBean.getSv_p_barcode());
                                wholesaleDB.setSv_p_artno(product.getSv_p_artno());
                                wholesaleDB.setSv_p_images(product.getSv_p_images());
                                wholesaleDB.setQuantity(product.getQuantity());
                                wholesaleDB.setSv_p_storage(product.getStorage());
                                // The cart price is the sell price times the discount times 0.1.
                                // For example, a sell price of 100 and a discount of 8 give 80. A
                                // field that does not parse jumps to the catch below, so the
                                // listener is not called and the dialog stays open.
                                double sellPrice = CalculateUtil.multiply(Double.parseDouble(tvSellPrice.getText().toString()), CalculateUtil.multiply(Double.parseDouble(tvDiscount.getText().toString()), 0.1));
                                wholesaleDB.setSv_p_unitprice(sellPrice);//售价乘以折扣
                                wholesaleDB.setSv_p_sellprice(sellPrice);
                                wholesaleDB.setChange_money(sellPrice);
                                wholesaleDB.setSelect_member_price(sellPrice);
                                wholesaleDB.setSv_p_member_unitprice(mSelectProductBean.getSv_p_memberprice());
                                wholesaleDB.setSv_p_memberprice1(mSelectProductBean.getSv_p_memberprice1());
                                wholesaleDB.setSv_p_memberprice2(mSelectProductBean.getSv_p_memberprice2());
                                wholesaleDB.setSv_p_memberprice3(mSelectProductBean.getSv_p_memberprice3());
                                wholesaleDB.setSv_p_memberprice4(mSelectProductBean.getSv_p_memberprice4());
                                wholesaleDB.setSv_p_memberprice5(mSelectProductBean.getSv_p_memberprice5());
                                wholesaleDB.setSv_p_minunitprice(mSelectProductBean.getSv_p_minunitprice());
                                wholesaleDB.setSv_p_mindiscount(mSelectProductBean.getSv_p_mindiscount());
                                wholesaleDB.setSv_p_unit(mSelectProductBean.getSv_p_unit());
                                wholesaleDB.setSv_printer_ip(mSelectProductBean.getSv_printer_ip());
                                wholesaleDB.setSv_product_integral(mSelectProductBean.getSv_product_integral());
                                wholesaleDB.setIsWeight(mSelectProductBean.getSv_pricing_method());
                                wholesaleDB.setSv_p_tradeprice1(mSelectProductBean.getSv_p_tradeprice1());
                                wholesaleDB.setSv_p_tradeprice2(mSelectProductBean.getSv_p_tradeprice2());
                                wholesaleDB.setSv_p_tradeprice3(mSelectProductBean.getSv_p_tradeprice3());
                                wholesaleDB.setSv_p_tradeprice4(mSelectProductBean.getSv_p_tradeprice4());
                                wholesaleDB.setSv_p_tradeprice5(mSelectProductBean.getSv_p_tradeprice5());
                                wholesaleDB.save();
                            } else {
                                // With zero-stock selling off and a product type other than 1, the
                                // row is merged only while the remaining spec storage covers what
                                // the cart already holds; otherwise the spec is skipped with a
                                // toast and the loop continues.
                                if (Constant.ISENABLEZERO || product.getSv_p_storage() >= fzWholesaleDB.getQuantity() || mSelectProductBean.getProducttype_id() == 1) {//使用库存不足提示
                                    //多次开单页面添加item
                                    double quantity = fzWholesaleDB.getQuantity() + product.getQuantity();
                                    fzWholesaleDB.setQuantity(quantity);

                                    double sellPrice = CalculateUtil.multiply(Double.parseDouble(tvSellPrice.getText().toString()), CalculateUtil.multiply(Double.parseDouble(tvDiscount.getText().toString()), 0.1));
                                    fzWholesaleDB.setSv_p_unitprice(sellPrice);//售价乘以折扣
                                    fzWholesaleDB.setSv_p_sellprice(sellPrice);
                                    fzWholesaleDB.setChange_money(sellPrice);
                                    fzWholesaleDB.setSelect_member_price(sellPrice);
                                    fzWholesaleDB.save();
                                } else {
                                    ToastUtils.show("个别规格库存不足~");
                                }
                            }
                        }
                    }
                }
            }
            //回调接口加入购物车
            mOkDialogListener.onOkClick(view);
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            // Cart rows saved before the failure remain in the table.
            ToastUtils.show("输入的数据有误");
        }
    }

    /**
     * 计算价格
     */
    private void calculatePrice() {
        // Recomputes the item count from the rows shown for the selected colours. The total is the
        // sell price times the discount divided by 10, times that count. For example, a sell price
        // of 50, a discount of 9 and 4 units give a rate of 0.9, a unit price of 45 and a total of
        // 180.
        try {
            // The check reads the count text left by the previous run, before it is recomputed
            // below.
            if (tvNum.getText().toString().contains(".")) {
                ToastUtils.show("非计重商品，只能输入整数！");
                return;
            }
            // The count comes only from the rows of the selected colours, matching what is added
            // to the cart.
            List<FzWholeSpecDB> fzWholeSpecDBList = fzSpecDBList;
            int sum = 0;
            for (int i = 0; i < fzWholeSpecDBList.size(); i++) {
                sum += fzWholeSpecDBList.get(i).getQuantity();
            }
            tvNum.setText(String.valueOf(Global.getDoubleString(sum)));
            tvQuantity.setText(String.valueOf(Global.getDoubleString(sum)));
            tvNumber.setText(String.valueOf(number));
            //控制减和输入框的显示和隐藏
            if (number > 0) {
                setButtonStatus(View.VISIBLE, View.VISIBLE, View.VISIBLE);
            } else {
                setButtonStatus(View.INVISIBLE, View.INVISIBLE, View.VISIBLE);
            }
            double sellPrice = Double.parseDouble(tvSellPrice.getText().toString());

            double price;
            double rate = CalculateUtil.divide5(Double.parseDouble(tvDiscount.getText().toString()), 10);
            price = CalculateUtil.multiply4(sellPrice, rate);
            unitprice = price;

            double num = sum;
            //价格乘以总数量是合计价格
            double total = CalculateUtil.multiply4(price, num);
            tvPrice.parsePrice(Global.getDoubleMoney(total))
                    .showSymbol(Global.getResourceString(R.string.total) + "￥")//合计¥
                    .showUnit(Global.getResourceString(R.string.yuan));
            tvQuantity.setText(Global.getDoubleString(num));

            // Unlike setStatus, this method enables OK based on the total rather than the count.
            // Rows with quantity but a zero sell price or zero discount leave the button disabled.
            if (total > 0) {
                btnOkSelect.setBackground(mActivity.getResources().getDrawable(R.drawable.btn_order_ok_blue));
                btnOkSelect.setTextColor(mActivity.getResources().getColor(R.color.white));
                btnOkSelect.setEnabled(true);
            } else {
                btnOkSelect.setBackgroundColor(mActivity.getResources().getColor(R.color.go_pay_bg));
                btnOkSelect.setTextColor(mActivity.getResources().getColor(R.color.car_bg));
                btnOkSelect.setEnabled(false);
            }

        } catch (Exception e) {
            // Any parse failure in the sell price or discount text lands here. The displays then
            // keep whatever values were set before the failing step.
            ToastUtils.show(Global.getResourceString(R.string.check_error));
            e.printStackTrace();
        }
    }
}
