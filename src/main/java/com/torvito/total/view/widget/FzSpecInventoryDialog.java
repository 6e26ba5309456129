/*
 * A bottom sheet for picking which colour-and-size variants of one clothing product are passed on
 * for inventory. showSpec inflates the layout, binds the views and fills the product header. It
 * takes the colours from the caller through updateColorList, or from GoodsPresenter, whose answer
 * handleSpec stores as one local FzSpecDB row per colour-size pair. Choosing colours loads their
 * rows into the size list; ticking a row or the select-all box stores quantity 1 or 0, and
 * setStatus recounts and turns the OK button on or off. OK sends the listed rows without a
 * matching InventoryDB product id, plus the chosen colour positions, to the FzSpecDialogListener,
 * which must be set before the close, cancel or OK handlers can fire.
 */
package com.torvito.total.view.widget;

import android.app.Activity;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.constant.Constant;
import com.torvito.total.fuzhuang.view.adapter.FzSpecInventoryAdapter;
import com.torvito.total.model.database.FzSpecDB;
import com.torvito.total.model.database.GlobalProductBeanDB;
import com.torvito.total.model.database.InventoryDB;
import com.torvito.total.model.entity.GoodsSpec;
import com.torvito.total.model.entity.ProductCustomdDetailListBean;
import com.torvito.total.myinterface.FzSpecDialogListener;
import com.torvito.total.myinterface.InventorySpecClickListener;
import com.torvito.total.presenter.BaseView;
import com.torvito.total.presenter.GoodsPresenter;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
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
 * Implements BaseView so the GoodsPresenter built in showSpec can report results to onHttpSuccess
 * and onHttpError.
 */
public class FzSpecInventoryDialog implements BaseView {
    @BindView(R.id.imgClose)
    ImageView imgClose;
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.tv_dialog_price)
    PriceTextView tvDialogPrice;
    @BindView(R.id.product_img)
    RoundedImageView productImg;
    @BindView(R.id.rll_head)
    RelativeLayout rllHead;
    @BindView(R.id.tv_spec_name)
    TextView tvSpecName;
    @BindView(R.id.sw_select_open)
    SwitchCompat swSelectOpen;
    @BindView(R.id.llyColor)
    RelativeLayout llyColor;
    @BindView(R.id.tv_loading)
    TextView tvLoading;
    /**
     * Null until the first showSpec binds the layout; updateColorList uses that null to tell that
     * the sheet has not been shown yet.
     */
    @BindView(R.id.tfl_color)
    TagFlowLayout tflColor;
    /**
     * Select-all box for the rows of the chosen colours; it is shown only once a colour is
     * selected.
     */
    @BindView(R.id.checkbox)
    AppCompatCheckBox checkbox;
    @BindView(R.id.llyNum)
    LinearLayout llyNum;
    @BindView(R.id.rly_size)
    RelativeLayout rlySize;
    @BindView(R.id.rv_size_list)
    RecyclerView rvSizeList;
    @BindView(R.id.tv_Quantity)
    TextView tvQuantity;
    @BindView(R.id.btnOkSelect)
    TextView btnOkSelect;
    /**
     * Used to build the dialog, inflate layouts and read drawables and colours.
     */
    private Activity mActivity;

    private GoodsPresenter presenter;
    /**
     * Created on the first showSpec and reused by later calls.
     */
    private BottomSheetDialog dialog;

    /**
     * Colour attributes shown as tags; the positions in setColor index into this list, so it must
     * not change order while a selection is held.
     */
    List<GoodsSpec.ValuesBean.SvMasterValidspecBean.AttrilistBeanX> mColorList;

    private FzSpecInventoryAdapter adapter;
    /**
     * The same list object is handed to the adapter, so it is only cleared and refilled in place,
     * never reassigned.
     */
    private List<FzSpecDB> fzSpecDBList = new ArrayList<>();
    /**
     * Positions of the selected colour tags, replaced by the flow layout's set on each selection
     * and passed to the listener on OK.
     */
    private Set<Integer> setColor = new HashSet<>();
    private FzSpecDialogListener mFzSpecDialogListener;

    /**
     * True when the caller asks for the specs itself and hands the colours in through
     * updateColorList; the dialog then sends no spec request of its own.
     */
    private boolean colorsFromCaller;

    /**
     * With this constructor colorsFromCaller stays false, so showSpec requests the specs itself.
     */
    public FzSpecInventoryDialog(Activity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * The colours to choose from are the caller's list (often still empty); the caller fills it
     * from its own spec request and passes it in through updateColorList.
     */
    public FzSpecInventoryDialog(Activity mActivity, List<GoodsSpec.ValuesBean.SvMasterValidspecBean.AttrilistBeanX> colorList) {
        // The flag is set even when colorList is empty; showSpec then keeps tvLoading visible
        // until updateColorList delivers colours.
        this(mActivity);
        this.mColorList = colorList;
        this.colorsFromCaller = true;
    }

    /**
     * Shows these colours as the choices (the caller has written their FzSpecDB rows); before the
     * sheet is shown they are only kept.
     */
    public void updateColorList(List<GoodsSpec.ValuesBean.SvMasterValidspecBean.AttrilistBeanX> colorList) {
        // Stored even before binding, so a later showSpec can show it straight away.
        mColorList = colorList;
        if (tflColor == null) {
            return;
        }
        // Only reached once the views are bound, which is why the loading text is hidden here and
        // not before the null check.
        tvLoading.setVisibility(View.GONE);
        showColors();
    }

    public void setOnItemClickListener(FzSpecDialogListener mFzSpecDialogListener) {
        this.mFzSpecDialogListener = mFzSpecDialogListener;
    }

    /**
     * Reuses one BottomSheetDialog but inflates a new layout each call. The listeners are rebound,
     * and fzSpecDBList starts empty until a colour is chosen.
     */
    public void showSpec(GlobalProductBeanDB globalProductBeanDB) {
        if (dialog == null)
            dialog = new BottomSheetDialog(mActivity);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_fz_inventory_spec, null);
        dialog.setContentView(view);
        // A peek height equal to the real screen height makes the sheet open fully expanded
        // instead of partly.
        if (dialog.getWindow() != null) {//让dialog展开全屏
            View parent = dialog.getWindow().findViewById(R.id.design_bottom_sheet);
            parent.setBackgroundResource(android.R.color.transparent);
            BottomSheetBehavior behavior = BottomSheetBehavior.from(parent);
            behavior.setPeekHeight(Global.getRealSizeHeight());
        }
        dialog.show();
        // Binding after setContentView points every field at the views inflated by this call,
        // replacing any from an earlier showSpec.
        ButterKnife.bind(this, view);

        // One presenter serves every showSpec call on this instance.
        if (presenter == null)
            presenter = new GoodsPresenter(this);
        tvLoading.setVisibility(View.VISIBLE);
        // Colours supplied by the caller are shown at once. Otherwise this call is asynchronous, and
        // the result arrives in onHttpSuccess with request code 32; until then tvLoading stays
        // visible.
        if (!colorsFromCaller) {
            // Sends the access token from the Login singleton, the product id,
            // Constant.IS_PROMOTION and false; the colours arrive later through handleSpec.
            presenter.getMorespecSubProductList(Login.getInstance().getValues().getAccess_token(), globalProductBeanDB.getProduct_id(),
                    Constant.IS_PROMOTION, false);
        } else if (mColorList != null && mColorList.size() > 0) {
            tvLoading.setVisibility(View.GONE);
            showColors();
        }

        UIUtils.setFZImg(globalProductBeanDB.getSv_p_images(), productImg);
        tvProductName.setText(globalProductBeanDB.getSv_p_name());
        // The unit price goes through Global.getDoubleMoney and is shown with a ￥ symbol.
        tvDialogPrice.parsePrice(Global.getDoubleMoney(globalProductBeanDB.getSv_p_unitprice())).showSymbol("￥");
        WrapContentLinearLayoutManager wrapContentLinearLayoutManager = new WrapContentLinearLayoutManager(mActivity);
        rvSizeList.setLayoutManager(wrapContentLinearLayoutManager);
        // Clearing before the adapter is created makes the size list open empty, whatever was
        // chosen last time.
        fzSpecDBList.clear();
        adapter = new FzSpecInventoryAdapter(fzSpecDBList);
        rvSizeList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListener(new InventorySpecClickListener() {
            @Override
            public void onCheckBoxClick(View view, int position, boolean isChecked) {
                // Reloads the stored row by its product_spec_id so the saved quantity changes in
                // the table, not only in the listed copy.
                FzSpecDB fzSpecDB = LitePal.where("product_spec_id = ?", String.valueOf(fzSpecDBList.get(position).getProduct_spec_id())).findFirst(FzSpecDB.class);
                if (isChecked) {
                    fzSpecDB.setQuantity(1);
                } else {
                    fzSpecDB.setQuantity(0);
                }
                fzSpecDB.save();

                // Builds one "?" per selected colour, with the product id first in the arguments.
                // Example: colours Red, Blue, Black with setColor {0, 2} give "?,?," and arguments
                // [productId, Red, Black]; the order of a HashSet does not matter for IN.
                StringBuilder strColor = new StringBuilder();
                List<String> whereArgs = new ArrayList<>();
                whereArgs.add(String.valueOf(globalProductBeanDB.getProduct_id()));
                for (int i = 0; i < setColor.size(); i++) {
                    List<Integer> colorList = new ArrayList<>(setColor);
                    strColor.append("?,");
                    whereArgs.add(String.valueOf(mColorList.get(colorList.get(i)).getAttri_name()));
                }


                // Re-reading every row of the chosen colours refreshes the list and the count with
                // the quantity just saved.
                if (!TextUtils.isEmpty(strColor) && strColor.length() > 0) {
                    List<FzSpecDB> fzSpecDBS = LitePal.where("product_id = ? AND sv_p_specs_color IN (" + strColor.substring(0, strColor.length() - 1) + ")", whereArgs.toArray(new String[0])).find(FzSpecDB.class);

                    //加载尺码数据
                    fzSpecDBList.clear();
                    fzSpecDBList.addAll(fzSpecDBS);
                    adapter.notifyDataSetChanged();

                    //计算已选数量
                    setStatus(fzSpecDBS);
                } else {
                    ToastUtils.show("没有找到改规格商品");
                }
            }

            @Override
            public void onItemClick(View view, int position) {

            }
        });

        //全选
        checkbox.setOnClickListener(view1 -> {
            // The click has already toggled the box, so its current state decides whether every
            // row of the chosen colours gets quantity 1 or 0.
            StringBuilder strColor = new StringBuilder();
            List<String> whereArgs = new ArrayList<>();
            whereArgs.add(String.valueOf(globalProductBeanDB.getProduct_id()));
            for (int i = 0; i < setColor.size(); i++) {
                List<Integer> colorList = new ArrayList<>(setColor);
                strColor.append("?,");
                whereArgs.add(String.valueOf(mColorList.get(colorList.get(i)).getAttri_name()));
            }


            // Uses the same placeholder building as the row handler; an empty string means no
            // colour is selected.
            if (strColor.length() > 0) {
                List<FzSpecDB> fzSpecDBS = LitePal.where("product_id = ? AND sv_p_specs_color IN (" + strColor.substring(0, strColor.length() - 1) + ")", whereArgs.toArray(new String[0])).find(FzSpecDB.class);

                if (checkbox.isChecked()) {
                    checkbox.setChecked(true);
                    for (FzSpecDB fzSpecDB : fzSpecDBS) {
                        fzSpecDB.setQuantity(1);
                        fzSpecDB.save();
                    }
                } else {
                    checkbox.setChecked(false);
                    for (FzSpecDB fzSpecDB : fzSpecDBS) {
                        fzSpecDB.setQuantity(0);
                        fzSpecDB.save();
                    }
                }

                //加载尺码数据
                fzSpecDBList.clear();
                fzSpecDBList.addAll(fzSpecDBS);
                adapter.notifyDataSetChanged();

                //计算已选数量
                setStatus(fzSpecDBS);
            } else {
                // With no colour selected there are no rows to change, so the box is hidden and
                // the list and count are emptied.
                checkbox.setVisibility(View.INVISIBLE);

                //清空尺码数据
                fzSpecDBList.clear();
                adapter.notifyDataSetChanged();
                setStatus(new ArrayList<>());
            }
        });

        //颜色多选
        tflColor.setOnSelectListener(selectPosSet -> {
            // Keeps the flow layout's set so later row, select-all and OK handlers see the current
            // colour choice.
            setColor = selectPosSet;
            StringBuilder strColor = new StringBuilder();
            List<String> whereArgs = new ArrayList<>();
            whereArgs.add(String.valueOf(globalProductBeanDB.getProduct_id()));
            for (int i = 0; i < setColor.size(); i++) {
                List<Integer> colorList = new ArrayList<>(setColor);
                strColor.append("?,");
                whereArgs.add(String.valueOf(mColorList.get(colorList.get(i)).getAttri_name()));
            }


            if (strColor.length() > 0) {
                String strColor2 = strColor.substring(0, strColor.length() - 1);
                // Select-all becomes available as soon as at least one colour is chosen.
                checkbox.setVisibility(View.VISIBLE);
                List<FzSpecDB> fzSpecDBS = LitePal.where("product_id = ? AND sv_p_specs_color IN (" + strColor2 + ")", whereArgs.toArray(new String[0])).find(FzSpecDB.class);

                //加载尺码数据
                fzSpecDBList.clear();
                fzSpecDBList.addAll(fzSpecDBS);
                adapter.notifyDataSetChanged();

                //计算已选数量
                setStatus(fzSpecDBS);
            } else {
                checkbox.setVisibility(View.INVISIBLE);

                //清空尺码数据
                fzSpecDBList.clear();
                adapter.notifyDataSetChanged();
                setStatus(new ArrayList<>());
            }
        });

        //是否多选颜色
        swSelectOpen.setOnCheckedChangeListener((view12, isChecked) -> {
            // Switching between single and multiple colour choice drops the current selection;
            // nothing more is done while no colours are loaded.
            setColor.clear();
            if (mColorList == null || mColorList.size() == 0) return;
            // Asks the flow layout to rebuild its tags from the adapter after the selection is
            // dropped.
            tflColor.onChanged();

            //清空尺码列表
            fzSpecDBList.clear();
            checkbox.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
            setStatus(new ArrayList<>());

            if (isChecked) {
                // -1 lets any number of tags be selected, and 1 limits the choice to one colour.
                tflColor.setMaxSelectCount(-1);
            } else {
                tflColor.setMaxSelectCount(1);
            }
        });

        //关闭弹窗
        imgClose.setOnClickListener(v -> {
            // The listener is told before the sheet is dismissed.
            mFzSpecDialogListener.onCloseClick();
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        });

        // Cancelling the sheet, for example by touching outside it, reports a close as well.
        dialog.setOnCancelListener(dialogInterface -> {
            mFzSpecDialogListener.onCloseClick();
        });

        btnOkSelect.setOnClickListener(v -> {

            // When the InventoryDB table has rows, listed rows whose product_spec_id equals an
            // InventoryDB product id are dropped. Example: listed spec ids 11, 12 and 13 with
            // inventory id 12 pass 11 and 13; rows are passed whether or not they are ticked.
            List<InventoryDB> inventoryDBList = LitePal.findAll(InventoryDB.class);
            if (inventoryDBList != null && inventoryDBList.size() > 0) {
                List<FzSpecDB> fzSpecDBRemoves = new ArrayList<>();
                if (fzSpecDBList != null) {
                    // Removals go to a copy so that fzSpecDBList can still be iterated.
                    fzSpecDBRemoves.addAll(fzSpecDBList);
                    for (FzSpecDB fzSpecDB : fzSpecDBList) {
                        for (InventoryDB inventoryDB : inventoryDBList) {
                            if (fzSpecDB.getProduct_spec_id() == inventoryDB.getProduct_id()) {
                                fzSpecDBRemoves.remove(fzSpecDB);
                            }
                        }
                    }
                }

                mFzSpecDialogListener.onOkClick(fzSpecDBRemoves, setColor);
            } else {
                // With an empty inventory table the adapter's own list is passed.
                mFzSpecDialogListener.onOkClick(fzSpecDBList, setColor);
            }

            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        });

    }

    /**
     * Sums the stored quantities of the given rows; for example rows with 1, 0 and 1 show 2 and
     * enable OK, while a total of 0 greys the button out and disables it.
     */
    private void setStatus(List<FzSpecDB> fzSpecDBS) {
        int quantity = 0;
        for (FzSpecDB fzSpecDB : fzSpecDBS) {
            quantity += fzSpecDB.getQuantity();
        }
        String strQuantity = "已选数量(" + Global.getDoubleString(quantity) + ")";
        tvQuantity.setText(strQuantity);

        if (quantity > 0) {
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
     * Safe to call before any showSpec, because dialog is checked for null first.
     */
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onHttpSuccess(int requestCode, Message msg) {
        // Only request code 32 is handled; any other success code is ignored.
        if (requestCode == 32) {
            handleSpec(msg);
            tvLoading.setVisibility(View.GONE);
        }
    }

    @Override
    public void onHttpQuery(int requestCode, Message msg) {

    }

    @Override
    public void onHttpError(int requestCode, String errorCode, String errorMsg) {
        // The error code and message are joined with no separator in the toast.
        tvLoading.setVisibility(View.GONE);
        ToastUtils.show(errorCode + errorMsg);
    }

    /** The colour tags of mColorList; hidden when there are none. */
    private void showColors() {
        // Needs a non-null mColorList; each tag is a TextView inflated from flow_tag_fz_layout
        // that shows the attribute name.
        if (mColorList.size() > 0) {
            tflColor.setVisibility(View.VISIBLE);
            TagAdapter colorAdapter = new TagAdapter<GoodsSpec.ValuesBean.SvMasterValidspecBean.AttrilistBeanX>(mColorList) {
                @Override
                public View getView(FlowLayout parent, int position, GoodsSpec.ValuesBean.SvMasterValidspecBean.AttrilistBeanX specBean) {
                    TextView tv = (TextView) LayoutInflater.from(mActivity).inflate(R.layout.flow_tag_fz_layout,
                            parent, false);
                    tv.setText(specBean.getAttri_name());
                    return tv;
                }
            };
            tflColor.setAdapter(colorAdapter);
        } else {
            tflColor.setVisibility(View.GONE);
        }
    }

    //规格属性列表，包括颜色和尺码
    private void handleSpec(Message msg) {
        // msg.obj is expected to hold a GoodsSpec.
        GoodsSpec goodsSpec = (GoodsSpec) msg.obj;
        List<ProductCustomdDetailListBean> productCustomdDetailListBeans = goodsSpec.getValues().getProductCustomdDetailList();
        // Without detail rows the colours are not shown and the FzSpecDB table is left as it is;
        // onHttpSuccess still hides the loading text.
        if (productCustomdDetailListBeans == null || productCustomdDetailListBeans.size() <= 0) {
            return;
        }
        // When several specs have the colour name the last one wins, and when none does mColorList
        // keeps its earlier value.
        for (GoodsSpec.ValuesBean.SvMasterValidspecBean spec : goodsSpec.getValues().getSv_master_validspec()) {
            //取出颜色属性列表
            if (spec.getSpec_name().equals("颜色")) {
                mColorList = spec.getAttrilist();
            }
        }

        showColors();

        // Empties the whole FzSpecDB table, for every product, before the rows of this product are
        // written.
        LitePal.deleteAll(FzSpecDB.class);
        //将颜色和尺码放到数据库中
        for (GoodsSpec.ValuesBean.SvMasterValidspecBean.AttrilistBeanX spec : mColorList) {
            for (ProductCustomdDetailListBean productCustomer : productCustomdDetailListBeans) {
                //规格格式为"颜色,尺码"
                String[] color = productCustomer.getSv_p_specs().split(",");
                if (color[0].equals(spec.getAttri_name())) {
                    FzSpecDB fzSpecDB = new FzSpecDB();
                    fzSpecDB.setProduct_id(goodsSpec.getValues().getProduct_id());
                    // The variant's own product id becomes product_spec_id, the value that row
                    // ticks and the OK filter compare against.
                    fzSpecDB.setProduct_spec_id(productCustomer.getProduct_id());
                    fzSpecDB.setSv_p_specs_color(color[0]);
                    fzSpecDB.setSv_p_specs_size(color[1]);
                    fzSpecDB.setSv_p_artno(productCustomer.getSv_p_artno());
                    fzSpecDB.setProduct_price(productCustomer.getSv_p_unitprice());
                    fzSpecDB.setSv_p_storage(productCustomer.getSv_p_storage());
                    fzSpecDB.setSv_p_images(productCustomer.getSv_p_images());
                    // Storage and sv_p_storage both get the same stock value.
                    fzSpecDB.setStorage(productCustomer.getSv_p_storage());
                    fzSpecDB.save();
                }
            }
        }
    }

}
