/*
 * Runs a bottom-sheet picker for choosing quantities of each colour and size variant of one
 * clothing product before they go into the cart. showSpec resets the session, builds the sheet and
 * asks the presenter for the product's variants. When the response arrives, handleSpec rebuilds
 * the local FzSpecDB table with one row per colour and size, and fills the colour tags. Picking
 * colours loads the matching rows. Per-row plus, minus and number-pad edits, and the bottom bulk
 * quantity, write quantity and remaining stock back to those rows, then reload them and recompute
 * totals through setStatus. Confirming copies rows with a positive quantity into FzCartDB, merging
 * by product_spec_id.
 */
package com.torvito.total.view.widget;

import android.app.Activity;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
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
import com.torvito.total.model.entity.ProductCustomdDetailListBean;
import com.torvito.total.myinterface.FzSpecItemClickListener;
import com.torvito.total.myinterface.OkDialogListener;
import com.torvito.total.presenter.BaseView;
import com.torvito.total.presenter.GoodsPresenter;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.utils.SoundPoolUtil;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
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

public class FzSpecDialog implements BaseView {
    @BindView(R.id.rll_head)
    RelativeLayout rllHead;
    @BindView(R.id.product_img)
    ImageView productImg;
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.tv_spec_name)
    TextView tvSpecName;
    @BindView(R.id.tv_dialog_price)
    PriceTextView tvDialogPrice;
    @BindView(R.id.tv_price)
    PriceTextView tvPrice;
    @BindView(R.id.sw_select_open)
    SwitchCompat swSelectOpen;
    @BindView(R.id.tfl_color)
    TagFlowLayout tflColor;
    @BindView(R.id.rv_size_list)
    RecyclerView rvSizeList;
    @BindView(R.id.iv_min)
    ImageView ivMin;
    @BindView(R.id.tvNumber)
    TextView tvNumber;
    @BindView(R.id.iv_plus)
    ImageView ivPlus;
    @BindView(R.id.llyNum)
    LinearLayout llyNum;
    @BindView(R.id.llyColor)
    RelativeLayout llyColor;
    @BindView(R.id.imgClose)
    ImageView imgClose;
    @BindView(R.id.tv_loading)
    TextView tvLoading;
    @BindView(R.id.tv_Quantity)
    TextView tvQuantity;
    @BindView(R.id.btnOkSelect)
    TextView btnOkSelect;
    @BindView(R.id.tv_hide)
    TextView tvHide;
    @BindView(R.id.tv_tip)
    TextView tvTip;

    /**
     * Created on the first showSpec and reused afterwards; each showSpec call gives it a newly
     * inflated content view.
     */
    private BottomSheetDialog dialog;

    private Activity mActivity;
    /**
     * The same list instance is handed to the adapter, so every refresh clears it, refills it with
     * rows freshly read from LitePal and calls notifyDataSetChanged.
     */
    private List<FzSpecDB> fzSpecDBList = new ArrayList<>();
    private GoodsPresenter presenter;

    private FzSpecAdapter adapter;
    /**
     * Stays null until a spec response with variant details is handled. Positions in setColor
     * index into this list, so each colour filter depends on handleSpec having run first.
     */
    private List<GoodsSpec.ValuesBean.SvMasterValidspecBean.AttrilistBeanX> mColorList;

    /**
     * Holds the tag positions selected in tflColor. The layout's own set replaces it on each
     * selection, and showSpec or the switch clears it.
     */
    private Set<Integer> setColor = new HashSet<>();
    /**
     * Bulk quantity shown in tvNumber that AddAndSubtract writes to every listed row; any
     * single-row edit resets it to 0.
     */
    private int number = 0;
    /**
     * Product being edited; producttype_id 1 skips every stock check in this class.
     */
    private GlobalProductBeanDB mSelectProductBean;
    protected SoundPoolUtil instance;

    private OkDialogListener mOkDialogListener;

    /**
     * Only stores the activity and the sound pool; views are bound later, in showSpec.
     */
    public FzSpecDialog(Activity mActivity) {
        this.mActivity = mActivity;
        instance = SoundPoolUtil.getInstance(mActivity);
    }

    /**
     * Confirm writes to the cart only when this listener is set.
     */
    public void setAddToCarListener(OkDialogListener mOkDialogListener) {
        this.mOkDialogListener = mOkDialogListener;
    }

    /**
     * Each call starts a new session: the colour selection, bulk number and row list are reset
     * before anything is shown. The content view is set and shown first, then ButterKnife binds to
     * the new mView. The request goes out last because its callbacks touch the bound tvLoading and
     * tflColor.
     */
    public void showSpec(GlobalProductBeanDB selectProductBean) {

        mSelectProductBean = selectProductBean;
        setColor = new HashSet<>();
        number = 0;
        fzSpecDBList.clear();

        if (dialog == null)
            dialog = new BottomSheetDialog(mActivity);
        // Two settings together keep the dialog open on back. Because it is not cancelable and the
        // key listener returns true for KEYCODE_BACK, both the down and the up event are consumed.
        // An outside touch still closes it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnKeyListener((d, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
        View mView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_fz_get_product_spec, null);

        dialog.setContentView(mView);
        if (dialog.getWindow() != null) {
            View view = dialog.getWindow().findViewById(R.id.design_bottom_sheet);
            //设置BottomSheetDialog的背景色为透明
            view.setBackgroundResource(android.R.color.transparent);
            // Peek height is set to the real screen height, so the sheet opens fully instead of
            // part way.
            BottomSheetBehavior behavior = BottomSheetBehavior.from(view);
            //提供准确的height信息
            behavior.setPeekHeight(Global.getRealSizeHeight());
            dialog.show();
        }
        ButterKnife.bind(this, mView);

        // One presenter per dialog; it reports back through the BaseView callbacks below.
        if (presenter == null)
            presenter = new GoodsPresenter(this);
        // The loading text is hidden again by onHttpSuccess for response 32 or by onHttpError.
        tvLoading.setVisibility(View.VISIBLE);
        presenter.getMorespecSubProductList(Login.getInstance().getValues().getAccess_token(), mSelectProductBean.getProduct_id(),
                Constant.IS_PROMOTION, false);

        UIUtils.setFZImg(selectProductBean.getSv_p_images(), productImg);

        tvProductName.setText(selectProductBean.getSv_p_name());
        tvDialogPrice.parsePrice(Global.getDoubleMoney(selectProductBean.getSv_p_unitprice()))
                .showSymbol("￥");

        /*服装规格*/
        WrapContentLinearLayoutManager mLinearLayoutManager = new WrapContentLinearLayoutManager(mActivity);
        rvSizeList.setLayoutManager(mLinearLayoutManager);
        // The list is empty at this point; rows appear only after a colour is selected.
        adapter = new FzSpecAdapter(fzSpecDBList);
        rvSizeList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListener(new FzSpecItemClickListener() {
            @Override
            public void onAddClick(View view, int position) {
                instance.play(1);
                // When zero-stock selling is off, plus works only while the row's remaining stock
                // (sv_p_storage) is above 0, or for product type 1.
                if (!Constant.ISENABLEZERO) {
                    //库存不足时不能点加号
                    if (fzSpecDBList.get(position).getSv_p_storage() > 0 || selectProductBean.getProducttype_id() == 1) {
                        DealAdd(position, 1, false);
                    } else {
                        ToastUtils.show("库存不足~");
                    }
                } else {
                    DealAdd(position, 1, false);
                }
            }

            @Override
            public void onLessClick(View view, int position) {
                instance.play(1);
                //重置底部的统一数量
                number = 0;
                // The row is read again from the database by product_spec_id, so the stored row,
                // not the adapter copy, is changed. For example, quantity 2 with 8 remaining
                // becomes 1 with 9 remaining.
                FzSpecDB fzSpecDB = LitePal.where("product_spec_id = ?", String.valueOf(fzSpecDBList.get(position).getProduct_spec_id())).findFirst(FzSpecDB.class);
                fzSpecDB.setQuantity(fzSpecDB.getQuantity() - 1);
                fzSpecDB.setSv_p_storage(fzSpecDB.getSv_p_storage() + 1);
                fzSpecDB.save();
                // Builds a LitePal where array of the clause followed by its arguments. For
                // selected positions {0, 2} naming red and blue, it gives ["sv_p_specs_color IN
                // (?,?)", "red", "blue"].
                StringBuilder builder = new StringBuilder();
                List<String> conditions = new ArrayList<>();
                for (int i = 0; i < setColor.size(); i++) {
                    List<Integer> tempList = new ArrayList<>(setColor);
                    builder.append("?,");
                    conditions.add(mColorList.get(tempList.get(i)).getAttri_name());
                }
                if (builder.length() > 0) {
                    conditions.add(0, "sv_p_specs_color IN (" + builder.substring(0, builder.length() - 1) + ")");
                    List<FzSpecDB> specBeans = LitePal.where(conditions.toArray(new String[0])).find(FzSpecDB.class);
                    fzSpecDBList.clear();
                    fzSpecDBList.addAll(specBeans);
                    adapter.notifyDataSetChanged();
                    setStatus(specBeans);
                } else {
                    number = 0;
                    fzSpecDBList.clear();
                    adapter.notifyDataSetChanged();
                    setButtonStatus(4, 4, 4);
                }
            }

            @Override
            public void onNumberClick(View view, int position) {
                instance.play(1);
                InputNumTableDialog numPadDialog = new InputNumTableDialog(mActivity);
                numPadDialog.showIntDialog();
                // The lambda parameter number shadows the field; it is the typed amount for this
                // one row.
                numPadDialog.setNumClickListener(number -> {
                    instance.play(1);
                    //判断库存是否足够
                    if (!Constant.ISENABLEZERO) {
                        //库存不足时不能输入数量
                        if (fzSpecDBList.get(position).getStorage() > 0 || selectProductBean.getProducttype_id() == 1) {
                            DealAdd(position, number, true);
                        } else {
                            ToastUtils.show("库存不足~");
                        }
                    } else {
                        DealAdd(position, number, true);
                    }
                });
            }
        });

        // Bulk controls pass code 1 for plus and 0 for minus. A typed value is stored in number
        // first and then applied unchanged with code 2.
        ivPlus.setOnClickListener(v -> {
            instance.play(1);
            AddAndSubtract(1);
        });
        ivMin.setOnClickListener(v -> {
            instance.play(1);
            AddAndSubtract(0);
        });
        tvNumber.setOnClickListener(v -> {
            instance.play(1);
            InputNumTableDialog numPadDialog = new InputNumTableDialog(mActivity);
            numPadDialog.showIntDialog();
            numPadDialog.setNumClickListener(num -> {
                instance.play(1);
                number = num;
                AddAndSubtract(2);
            });
        });
        // Same filter as the row handlers, run on the newly selected colour positions.
        tflColor.setOnSelectListener(selectPosSet -> {
            instance.play(1);
            setColor = selectPosSet;
            StringBuilder builder = new StringBuilder();
            List<String> conditions = new ArrayList<>();
            for (int i = 0; i < setColor.size(); i++) {
                List<Integer> tempList = new ArrayList<>(setColor);
                builder.append("?,");
                conditions.add(mColorList.get(tempList.get(i)).getAttri_name());
            }
            if (builder.length() > 0) {
                conditions.add(0, "sv_p_specs_color IN (" + builder.substring(0, builder.length() - 1) + ")");
                List<FzSpecDB> specBeans = LitePal.where(conditions.toArray(new String[0])).find(FzSpecDB.class);
                fzSpecDBList.clear();
                fzSpecDBList.addAll(specBeans);
                adapter.notifyDataSetChanged();
                setStatus(specBeans);
            } else {
                fzSpecDBList.clear();
                adapter.notifyDataSetChanged();
                setButtonStatus(4, 4, 4);
            }
        });
        // Switching clears the selection and the list, but only once colours are loaded. Checked
        // allows any number of colours (-1); unchecked allows one. The bulk number is not reset
        // here.
        swSelectOpen.setOnCheckedChangeListener((buttonView, isChecked) -> {
            //点击开关，清空所有数据，重置为初始
            instance.play(1);
            setColor.clear();
            if (mColorList != null && mColorList.size() != 0) {
                //刷新所有的颜色
                tflColor.onChanged();
                fzSpecDBList.clear();
                adapter.notifyDataSetChanged();
                if (isChecked) {
                    tflColor.setMaxSelectCount(-1);
                } else {
                    tflColor.setMaxSelectCount(1);
                }
                setButtonStatus(4, 4, 4);
            }
        });

        // AddToCar runs before onOkClick, so the listener sees the updated cart. The sheet closes
        // either way, even when no listener is set and nothing was saved.
        btnOkSelect.setOnClickListener(v -> {
            instance.play(1);
            if (mOkDialogListener != null) {
                AddToCar();
                mOkDialogListener.onOkClick(v);
            }
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        });
        // The current label text decides whether the colour tags are shown or hidden.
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
        imgClose.setOnClickListener(v -> {
            if (dialog != null && dialog.isShowing()) {
                instance.play(1);
                dialog.dismiss();
            }
        });
    }

    /**
     * Applies one row edit, then reloads the rows of the selected colours. With the number pad the
     * amount replaces the quantity: stock 10 and typed 3 give quantity 3 with 7 remaining. With
     * plus in zero-stock mode, remaining is recomputed as stock minus the new quantity. Otherwise
     * plus adds only while quantity is below stock: with stock 5, quantity 4 becomes 5 with 0
     * remaining, and the next tap shows the toast.
     */
    private void DealAdd(int position, int number, boolean isNumberPad) {
        //重置底部的统一数量
        this.number = 0;
        FzSpecDB fzSpecDB = LitePal.where("product_spec_id = ?",
                String.valueOf(fzSpecDBList.get(position).getProduct_spec_id())).findFirst(FzSpecDB.class);
        if (isNumberPad) {
            if (Constant.ISENABLEZERO) {
                //数字键盘始终是赋值
                fzSpecDB.setQuantity(number);
                fzSpecDB.setSv_p_storage(fzSpecDB.getStorage() - number);
                fzSpecDB.save();
            } else {
                if (number <= fzSpecDB.getStorage() || mSelectProductBean.getProducttype_id() == 1) {
                    fzSpecDB.setQuantity(number);
                    fzSpecDB.setSv_p_storage(fzSpecDB.getStorage() - number);
                    fzSpecDB.save();
                } else {
                    ToastUtils.show("库存不足~");
                }
            }
        } else {
            if (Constant.ISENABLEZERO) {
                fzSpecDB.setQuantity(fzSpecDB.getQuantity() + number);
                fzSpecDB.setSv_p_storage(fzSpecDB.getStorage() - fzSpecDB.getQuantity());
                fzSpecDB.save();
            } else {
                if (fzSpecDB.getQuantity() < fzSpecDB.getStorage() || mSelectProductBean.getProducttype_id() == 1) {
                    fzSpecDB.setQuantity(fzSpecDB.getQuantity() + number);
                    fzSpecDB.setSv_p_storage(fzSpecDB.getSv_p_storage() - number);
                    fzSpecDB.save();
                } else {
                    ToastUtils.show("库存不足~");
                }
            }
        }
        // Reloads from the database instead of patching the list, so quantities and stock shown
        // always match what was saved.
        StringBuilder builder = new StringBuilder();
        List<String> conditions = new ArrayList<>();
        for (int i = 0; i < setColor.size(); i++) {
            List<Integer> tempList = new ArrayList<>(setColor);
            builder.append("?,");
            conditions.add(mColorList.get(tempList.get(i)).getAttri_name());
        }
        if (builder.length() > 0) {
            conditions.add(0, "sv_p_specs_color IN (" + builder.substring(0, builder.length() - 1) + ")");
            List<FzSpecDB> specBeans = LitePal.where(conditions.toArray(new String[0])).find(FzSpecDB.class);
            fzSpecDBList.clear();
            fzSpecDBList.addAll(specBeans);
            adapter.notifyDataSetChanged();
            setStatus(specBeans);
        } else {
            this.number = 0;
            fzSpecDBList.clear();
            adapter.notifyDataSetChanged();
            setButtonStatus(4, 4, 4);
        }
    }

    /**
     * Sums quantity and quantity times price over every listed row, zero rows included. Rows (2 at
     * 59.0) and (1 at 80.0) give 3 items and 198.0. It also sets the bulk controls from number and
     * enables Confirm only when the total quantity is above 0.
     */
    private void setStatus(List<FzSpecDB> list) {
        int quantityCount = 0;
        double moneyCount = 0.0;
        for (int i = 0; i < list.size(); i++) {
            quantityCount += list.get(i).getQuantity();
            moneyCount += CalculateUtil.multiply(list.get(i).getQuantity(), list.get(i).getProduct_price());
        }
        tvQuantity.setText(String.valueOf(Global.getDoubleString(quantityCount)));
        tvPrice.parsePrice(Global.getDoubleMoney(moneyCount)).showSymbol("合计￥");
        tvNumber.setText(String.valueOf(number));

        if (number > 0) {
            setButtonStatus(View.VISIBLE, View.VISIBLE, View.VISIBLE);
        } else {
            //number = 0的时候，只能点击加号，不能点击减号
            setButtonStatus(View.INVISIBLE, View.INVISIBLE, View.VISIBLE);
        }

        if (quantityCount > 0) {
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
     * Sets visibility for minus, number and plus in that order. The empty tip depends on the
     * adapter's count, so callers update and notify the list first.
     */
    private void setButtonStatus(int leftVisiable, int mVisiable, int rightVisiable) {
        ivMin.setVisibility(leftVisiable);
        tvNumber.setVisibility(mVisiable);
        ivPlus.setVisibility(rightVisiable);
        if(adapter.getItemCount() > 0){
            tvTip.setVisibility(View.GONE);
        } else {
            tvTip.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Lets the owner close the sheet; it does nothing when the sheet was never shown or is already
     * closed.
     */
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onHttpQuery(int what, Message message) {

    }

    /**
     * Only response 32 is handled; for any other code the loading text stays visible.
     */
    @Override
    public void onHttpSuccess(int what, Message message) {
        if (what == 32) {
            handleSpec(message);
            tvLoading.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the loading text and shows the two message parts joined together.
     */
    @Override
    public void onHttpError(int code, String message, String string) {
        tvLoading.setVisibility(View.GONE);
        ToastUtils.show(message + string);
    }


    /**
     * Code 1 adds one and code 0 subtracts one; any other code keeps the number typed on the pad.
     * The result is written as the quantity of every row of the selected colours, and remaining
     * stock becomes stock minus that quantity.
     */
    private void AddAndSubtract(int code) {
        //code为2时使用数字键盘输入的数量
        if (code == 1) {
            number++;
        } else if (code == 0) {
            number--;
        }
        StringBuilder builder = new StringBuilder();
        List<String> conditions = new ArrayList<>();
        for (int i = 0; i < setColor.size(); i++) {
            List<Integer> tempList = new ArrayList<>(setColor);
            builder.append("?,");
            conditions.add(mColorList.get(tempList.get(i)).getAttri_name());
        }
        if (builder.length() > 0) {
            conditions.add(0, "sv_p_specs_color IN (" + builder.toString().substring(0, builder.length() - 1) + ")");
            List<FzSpecDB> specBeans = LitePal.where(conditions.toArray(new String[0])).find(FzSpecDB.class);
            for (int i = 0; i < specBeans.size(); i++) {
                FzSpecDB specBean = specBeans.get(i);
                // When the stock check applies, rows that cannot take the amount keep their old
                // quantity and each one raises a toast. With number 3, a row with stock 2 is left
                // alone, while a row with stock 5 gets quantity 3 and 2 remaining.
                if (!Constant.ISENABLEZERO && mSelectProductBean.getProducttype_id() != 1) {
                    if (number <= specBean.getStorage() || mSelectProductBean.getProducttype_id() == 1) {
                        specBean.setQuantity(number);
                        specBean.setSv_p_storage(specBean.getStorage() - number);
                        specBean.save();
                    } else {
                        ToastUtils.show("个别颜色尺码库存不足~");
                    }
                } else {
                    specBean.setQuantity(number);
                    specBean.setSv_p_storage(specBean.getStorage() - number);
                    specBean.save();
                }
            }
            fzSpecDBList.clear();
            fzSpecDBList.addAll(specBeans);
            adapter.notifyDataSetChanged();
            setStatus(specBeans);
        } else {
            fzSpecDBList.clear();
            adapter.notifyDataSetChanged();
            setButtonStatus(4, 4, 4);
        }
        // At 0, minus and the number are hidden and plus stays visible, even when no colour is
        // selected.
        if (number == 0) {
            setButtonStatus(View.INVISIBLE, View.INVISIBLE, View.VISIBLE);
        }
    }


    /**
     * Rebuilds colour tags and variant rows from the response. When the detail list is null or
     * empty, nothing changes, and tags and rows from the previous product remain.
     */
    private void handleSpec(Message message) {
        GoodsSpec goodsSpec = (GoodsSpec) message.obj;
        List<ProductCustomdDetailListBean> validCustomdBeanList = goodsSpec.getValues().getProductCustomdDetailList();
        if (validCustomdBeanList != null && validCustomdBeanList.size() > 0) {
            List<GoodsSpec.ValuesBean.SvMasterValidspecBean> specBeans = goodsSpec.getValues().getSv_master_validspec();
            mColorList = new ArrayList<>();
            for (GoodsSpec.ValuesBean.SvMasterValidspecBean bean : specBeans) {
                // Only the spec named "颜色" supplies the colour tags. If no spec has that name,
                // mColorList stays empty.
                if (bean.getSpec_name().equals("颜色")) {
                    mColorList = bean.getAttrilist();
                }
            }
            if (mColorList.size() > 0) {
                tflColor.setVisibility(View.VISIBLE);
                TagAdapter adapter = new TagAdapter<GoodsSpec.ValuesBean.SvMasterValidspecBean.AttrilistBeanX>(mColorList) {
                    @Override
                    public View getView(FlowLayout parent, int position, GoodsSpec.ValuesBean.SvMasterValidspecBean.AttrilistBeanX specsItemBeans) {
                        TextView textView = (TextView) LayoutInflater.from(mActivity).inflate(R.layout.flow_tag_fz_layout,
                                parent,
                                false);
                        textView.setText(specsItemBeans.getAttri_name());
                        return textView;
                    }
                };
                tflColor.setAdapter(adapter);
            } else {
                tflColor.setVisibility(View.GONE);
            }
            // The table is cleared first, so it only ever holds rows for the product currently
            // being loaded.
            LitePal.deleteAll(FzSpecDB.class);
            for (GoodsSpec.ValuesBean.SvMasterValidspecBean.AttrilistBeanX colorBean : mColorList) {
                for (ProductCustomdDetailListBean customdDetailListBean : validCustomdBeanList) {
                    // A detail "red,M" splits into colour red and size M. Only details whose first
                    // part matches a loaded colour become rows, so an empty colour list creates
                    // none.
                    String[] specs = customdDetailListBean.getSv_p_specs().split(",");
                    //颜色一样才加入
                    if (specs[0].equals(colorBean.getAttri_name())) {
                        FzSpecDB fzSpecDB = new FzSpecDB();
                        fzSpecDB.setProduct_id(goodsSpec.getValues().getProduct_id());
                        // The variant row takes its product_spec_id from the detail's product_id.
                        // Cart merging matches on that value.
                        fzSpecDB.setProduct_spec_id(customdDetailListBean.getProduct_id());
                        fzSpecDB.setSv_p_specs_color(specs[0]);
                        fzSpecDB.setSv_p_specs_size(specs[1]);
                        fzSpecDB.setSv_p_barcode(customdDetailListBean.getSv_p_barcode());
                        fzSpecDB.setSv_p_artno(customdDetailListBean.getSv_p_artno());
                        fzSpecDB.setProduct_price(customdDetailListBean.getSv_p_unitprice());
                        // Both stock fields start at the server stock. Storage stays as the
                        // baseline, while sv_p_storage follows what remains after the chosen
                        // quantities.
                        fzSpecDB.setSv_p_storage(customdDetailListBean.getSv_p_storage());
                        fzSpecDB.setSv_p_images(customdDetailListBean.getSv_p_images());
                        fzSpecDB.setStorage(customdDetailListBean.getSv_p_storage());
                        fzSpecDB.save();
                    }
                }
            }
        }
    }

    /**
     * Goes through each selected colour and the listed rows of that colour, skipping rows with
     * quantity 0 or less.
     */
    private void AddToCar() {
        //点击确定的时候才存入购物车
        for (int i = 0; i < setColor.size(); i++) {
            List<Integer> tempList = new ArrayList<>(setColor);
            for (FzSpecDB tempBean : fzSpecDBList) {
                if (tempBean.getSv_p_specs_color().equals(mColorList.get(tempList.get(i)).getAttri_name())) {
                    //如果数量为0,不添加
                    if (tempBean.getQuantity() <= 0) {
                        continue;
                    }
                    FzCartDB fzCartDB = LitePal.where("product_spec_id = ?",
                            String.valueOf(tempBean.getProduct_spec_id())).findFirst(FzCartDB.class);
                    // An existing cart row for the same variant gets the new quantity added, as
                    // long as remaining stock is at least its current cart quantity, zero-stock is
                    // on, or the type is 1. With cart 2, chosen 3 and remaining 4, the cart
                    // becomes 5.
                    if (fzCartDB != null) {
                        if (Constant.ISENABLEZERO ||
                                tempBean.getSv_p_storage() >= fzCartDB.getQuantity() || mSelectProductBean.getProducttype_id() == 1) {
                            fzCartDB.setQuantity(fzCartDB.getQuantity() + tempBean.getQuantity());
                            fzCartDB.save();
                        } else {
                            ToastUtils.show("个别规格库存不足~");
                            continue;
                        }
                    } else {
                        // A new cart row takes variant fields from the listed row, and category,
                        // name, barcode and member prices from the product. It stores the
                        // variant's stock as loaded from the server, not the remaining figure.
                        FzCartDB fzSpecDB = new FzCartDB();
                        fzSpecDB.setCategoryId(mSelectProductBean.getProductcategory_id());
                        fzSpecDB.setSubCategoryId(String.valueOf(mSelectProductBean.getProductsubcategory_id()));
                        fzSpecDB.setProduct_id(tempBean.getProduct_id());
                        fzSpecDB.setProducttype_id(mSelectProductBean.getProducttype_id());
                        fzSpecDB.setSv_p_name(mSelectProductBean.getSv_p_name());
                        fzSpecDB.setProduct_spec_id(tempBean.getProduct_spec_id());
                        fzSpecDB.setSv_p_specs_color(tempBean.getSv_p_specs_color());
                        fzSpecDB.setSv_p_specs_size(tempBean.getSv_p_specs_size());
                        fzSpecDB.setSv_p_barcode(mSelectProductBean.getSv_p_barcode());
                        fzSpecDB.setSv_p_artno(tempBean.getSv_p_artno());
                        fzSpecDB.setSv_p_images(tempBean.getSv_p_images());
                        fzSpecDB.setQuantity(tempBean.getQuantity());
                        fzSpecDB.setSv_p_storage(tempBean.getStorage());
                        fzSpecDB.setSv_p_unitprice(tempBean.getProduct_price());
                        fzSpecDB.setChange_money(tempBean.getProduct_price());
                        fzSpecDB.setSelect_member_price(tempBean.getProduct_price());

                        fzSpecDB.setSv_p_sellprice(tempBean.getProduct_price());
                        fzSpecDB.setSv_p_member_unitprice(mSelectProductBean.getSv_p_memberprice());
                        fzSpecDB.setSv_p_memberprice1(mSelectProductBean.getSv_p_memberprice1());
                        fzSpecDB.setSv_p_memberprice2(mSelectProductBean.getSv_p_memberprice2());
                        fzSpecDB.setSv_p_memberprice3(mSelectProductBean.getSv_p_memberprice3());
                        fzSpecDB.setSv_p_memberprice4(mSelectProductBean.getSv_p_memberprice4());
                        fzSpecDB.setSv_p_memberprice5(mSelectProductBean.getSv_p_memberprice5());
                        fzSpecDB.setSv_p_minunitprice(mSelectProductBean.getSv_p_minunitprice());
                        fzSpecDB.setSv_p_mindiscount(mSelectProductBean.getSv_p_mindiscount());
                        fzSpecDB.setSv_p_unit(mSelectProductBean.getSv_p_unit());
                        fzSpecDB.setSv_printer_ip(mSelectProductBean.getSv_printer_ip());
                        fzSpecDB.setSv_product_integral(mSelectProductBean.getSv_product_integral());
                        fzSpecDB.save();

                    }
                }
            }
        }
    }

}
