/*
 * Bottom-sheet picker for colour and size quantities of one product with specs, kept in the local
 * LitePal FzSpecDB table and then merged into ExchangeDB. showSpec builds the sheet and asks
 * GoodsPresenter for the sub-products. The answer comes back through onHttpSuccess to handleSpec,
 * which rebuilds FzSpecDB and the colour tags. Colour selection, the row buttons and the bulk
 * plus/minus all edit FzSpecDB rows, re-query the rows of the selected colours into the adapter's
 * list, and refresh the totals. The confirm button copies rows with a quantity into ExchangeDB.
 * Selection is only usable after handleSpec has filled mColorList, because setColor holds tag
 * positions into that list.
 */
package com.torvito.total.view.widget;

import android.app.Activity;
import android.os.Message;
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
import com.torvito.total.model.database.ExchangeDB;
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

/**
 * Implements BaseView so that the GoodsPresenter created in showSpec can report results back
 * through onHttpSuccess and onHttpError.
 */
public class FzExchangeSpecDialog implements BaseView {
    /**
     * Created once and reused by later showSpec calls; only its content view is replaced each
     * time.
     */
    private BottomSheetDialog dialog;
    @BindView(R.id.imgClose)
    ImageView imgClose;
    @BindView(R.id.product_img)
    ImageView productImg;
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.tv_dialog_price)
    PriceTextView tvDialogPrice;
    @BindView(R.id.rv_size_list)
    RecyclerView rvSizeList;
    @BindView(R.id.llyColor)
    RelativeLayout llyColor;
    @BindView(R.id.tvNumber)
    TextView tvNumber;
    @BindView(R.id.iv_plus)
    ImageView ivPlus;
    @BindView(R.id.iv_min)
    ImageView ivMin;
    @BindView(R.id.llyNum)
    LinearLayout llyNum;
    @BindView(R.id.tfl_color)
    TagFlowLayout tflColor;
    @BindView(R.id.tv_spec_name)
    TextView tvSpecName;
    @BindView(R.id.btnOkSelect)
    TextView btnOkSelect;
    @BindView(R.id.tv_hide)
    TextView tvHide;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.rll_head)
    RelativeLayout rllHead;
    @BindView(R.id.tv_Quantity)
    TextView tvQuantity;
    @BindView(R.id.tv_price)
    PriceTextView tvPrice;
    @BindView(R.id.sw_select_open)
    SwitchCompat swSelectOpen;
    @BindView(R.id.tv_loading)
    TextView tvLoading;
    /**
     * The same list instance the FzSpecAdapter was built with, so it is always refilled in place
     * with clear/addAll and never reassigned.
     */
    private List<FzSpecDB> fzSpecDBList = new ArrayList<>();
    private FzSpecAdapter adapter;
    /**
     * Positions of the selected colour tags, used as indexes into mColorList; an empty set means
     * no rows are listed.
     */
    private Set<Integer> setColor = new HashSet<>();
    private GlobalProductBeanDB mProductBean;
    private OkDialogListener mOkDialogListener;
    /**
     * Bulk quantity shown in tvNumber and applied to every row of the selected colours by
     * AddAndSubtract; DealAdd and onLessClick reset it to 0.
     */
    private int number = 0;
    private Activity mActivity;


    private GoodsPresenter presenter;
    /**
     * Colour attributes in tag order; null until the first handleSpec call with a non-empty detail
     * list.
     */
    private List<GoodsSpec.ValuesBean.SvMasterValidspecBean.AttrilistBeanX> mColorList;


    public FzExchangeSpecDialog(Activity activity) {
        this.mActivity = activity;
    }

    public void setAddToCarListener(OkDialogListener onOkDialogListener) {
        this.mOkDialogListener = onOkDialogListener;
    }


    /**
     * Inflates and binds a fresh layout on every call, starts the spec request, and wires every
     * listener; the list stays empty until the request answers and a colour is chosen.
     */
    public void showSpec(GlobalProductBeanDB bean) {
        mProductBean = bean;
        if (dialog == null)
            dialog = new BottomSheetDialog(mActivity);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);

        // A new view tree per call means ButterKnife must rebind the fields below to the views of
        // this call.
        View dialogView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_fz_get_product_spec, null);
        dialog.setContentView(dialogView);

        if (dialog.getWindow() != null) {
            View v = dialog.getWindow().findViewById(R.id.design_bottom_sheet);
            v.setBackgroundResource(android.R.color.transparent);

            // The sheet's peek height is taken from Global.getRealSizeHeight(); show() runs only
            // when the dialog has a window.
            BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(v);
            behavior.setPeekHeight(Global.getRealSizeHeight());
            dialog.show();
        }

        // Must come after setContentView so the @BindView fields point at this inflation's views
        // before any of them is used.
        ButterKnife.bind(this, dialogView);
        if (presenter == null)
            presenter = new GoodsPresenter(this);

        tvLoading.setVisibility(View.VISIBLE);

        // Asynchronous; tvLoading stays visible until onHttpSuccess with tag 32 or onHttpError
        // hides it.
        presenter.getMorespecSubProductList(Login.getInstance().getValues().getAccess_token(),
                mProductBean.getProduct_id(),
                Constant.IS_PROMOTION,
                false);


        UIUtils.setFZImg(bean.getSv_p_images(), productImg);
        tvProductName.setText(bean.getSv_p_name());
        tvDialogPrice.parsePrice(Global.getDoubleMoney(bean.getSv_p_unitprice())).showSymbol("￥");
        WrapContentLinearLayoutManager manager = new WrapContentLinearLayoutManager(mActivity);
        rvSizeList.setLayoutManager(manager);
        // The adapter reads fzSpecDBList directly, which is why every refresh mutates that list
        // and then calls notifyDataSetChanged.
        adapter = new FzSpecAdapter(fzSpecDBList);
        rvSizeList.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        adapter.setOnItemClickListener(new FzSpecItemClickListener() {
            // Adds one unit to a row only if zero stock is enabled, the row still has remaining
            // stock, or the product's type id is 1; otherwise a stock toast is shown.
            @Override
            public void onAddClick(View view, int position) {
                /**
                 * 禁止零库存时，排除库存为零的情况
                 */
                if (Constant.ISENABLEZERO || fzSpecDBList.get(position).getSv_p_storage() > 0
                        || bean.getProducttype_id() == 1) {
                    DealAdd(position, 1, false);
                } else {
                    ToastUtils.show("库存不足~");
                }
            }

            @Override
            public void onLessClick(View view, int position) {
                // Decrements the row by one and returns that unit to its remaining stock,
                // re-reading the row from FzSpecDB by spec id instead of using the adapter copy.
                number = 0;
                FzSpecDB db = LitePal.where("product_spec_id = ?",
                        String.valueOf(fzSpecDBList.get(position).getProduct_spec_id())).findFirst(FzSpecDB.class);
                db.setQuantity(db.getQuantity() - 1);
                db.setSv_p_storage(db.getSv_p_storage() + 1);
                db.save();
                // Builds a LitePal condition array: slot 0 is the clause, the rest are the colour
                // names. With tags 0 and 2 selected, the builder becomes "?,?,", the trailing
                // comma is cut, and the call is where("sv_p_specs_color IN (?,?)", name0, name2).
                StringBuilder stringBuilder = new StringBuilder();
                List<String> colorConditions = new ArrayList<>();
                colorConditions.add(null);
                for (int i = 0; i < setColor.size(); i++) {
                    List<Integer> setIntList = new ArrayList<>(setColor);
                    stringBuilder.append("?,");
                    colorConditions.add(String.valueOf(mColorList.get(setIntList.get(i)).getAttri_name()));
                }

                // A non-empty builder means at least one colour is selected; only then are rows
                // re-queried and totals recomputed, otherwise the list is emptied and the three
                // bulk controls are made invisible (4 is View.INVISIBLE).
                if (stringBuilder.length() > 0) {
                    colorConditions.set(0, "sv_p_specs_color IN (" + stringBuilder.substring(0, stringBuilder.length() - 1) + ")");
                    List<FzSpecDB> fzColorList = LitePal.where(colorConditions.toArray(new String[0])).
                            find(FzSpecDB.class);
                    fzSpecDBList.clear();
                    fzSpecDBList.addAll(fzColorList);
                    adapter.notifyDataSetChanged();
                    setStatus(fzColorList);
                } else {
                    number = 0;
                    fzSpecDBList.clear();
                    adapter.notifyDataSetChanged();
                    setButtonStatus(4, 4, 4);
                }

            }

            @Override
            public void onNumberClick(View view, int position) {
                InputNumTableDialog numTableDialog = new InputNumTableDialog(mActivity);
                numTableDialog.showIntDialog();
                // The lambda's number parameter shadows the field; the typed value goes to DealAdd
                // as an absolute quantity for this one row.
                numTableDialog.setNumClickListener(number -> {
                    /**
                     * 禁止零库存时，排除库存为零的情况
                     */
                    if (Constant.ISENABLEZERO || fzSpecDBList.get(position).getSv_p_storage() > 0
                            || bean.getProducttype_id() == 1) {
                        DealAdd(position, number, true);
                    } else {
                        ToastUtils.show("库存不足~");
                    }
                });
            }
        });

        // Plus passes type 1 and minus type 0; AddAndSubtract changes number and applies it to all
        // rows of the selected colours.
        ivPlus.setOnClickListener(v -> AddAndSubtract(1));
        ivMin.setOnClickListener(v -> AddAndSubtract(0));


        tvNumber.setOnClickListener(view -> {
            InputNumTableDialog numTableDialog = new InputNumTableDialog(mActivity);
            numTableDialog.showIntDialog();
            // Here the field is assigned first, and type 2 applies it unchanged.
            numTableDialog.setNumClickListener(number -> {
                this.number = number;
                AddAndSubtract(2);
            });
        });

        tflColor.setOnSelectListener(selectPosSet -> {
            // Stores the tag layout's selected-position set, then runs the same colour query as
            // the row listeners to refill the list and the totals.
            setColor = selectPosSet;
            StringBuilder stringBuilder = new StringBuilder();
            List<String> colorConditions = new ArrayList<>();
            colorConditions.add(null);
            for (int i = 0; i < setColor.size(); i++) {
                List<Integer> setIntList = new ArrayList<>(setColor);
                stringBuilder.append("?,");
                colorConditions.add(String.valueOf(mColorList.get(setIntList.get(i)).getAttri_name()));
            }

            if (stringBuilder.length() > 0) {
                colorConditions.set(0, "sv_p_specs_color IN (" + stringBuilder.substring(0, stringBuilder.length() - 1) + ")");
                List<FzSpecDB> fzColorList = LitePal.where(colorConditions.toArray(new String[0])).
                        find(FzSpecDB.class);
                fzSpecDBList.clear();
                fzSpecDBList.addAll(fzColorList);
                adapter.notifyDataSetChanged();
                setStatus(fzColorList);
            } else {
                fzSpecDBList.clear();
                adapter.notifyDataSetChanged();
                setButtonStatus(4, 4, 4);
            }
        });
        // Switching mode clears the selection and the list; with no colours it stops right after
        // clearing setColor.
        swSelectOpen.setOnCheckedChangeListener((compoundButton, b) -> {
            setColor.clear();
            if (mColorList == null || mColorList.size() == 0) {
                return;
            }
            tflColor.onChanged();
            fzSpecDBList.clear();
            adapter.notifyDataSetChanged();
            // Checked allows several colour tags to be selected (-1), unchecked allows one.
            if (b)
                tflColor.setMaxSelectCount(-1);
            else tflColor.setMaxSelectCount(1);

            setButtonStatus(4, 4, 4);
        });


        btnOkSelect.setOnClickListener(view -> {
            if (mOkDialogListener != null) {
                 // AddToCar runs only when a listener is set, and before that listener's
                 // onOkClick; the sheet closes in every case.
                 AddToCar();
                mOkDialogListener.onOkClick(view);
            }
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        });
        // Toggles tag visibility by comparing the button's own text with the hide label and
        // swapping it for the show label.
        tvHide.setOnClickListener(v -> {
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
                dialog.dismiss();
            }
        });
    }

    /**
     * 处理个别商品规格数据
     *
     * @param pos
     * @param count
     * @param isEdit
     */
    private void DealAdd(int pos, int count, boolean isEdit) {
        // Writes one row: isEdit sets the quantity to count, otherwise count is added. Remaining
        // stock is recomputed from the original storage. Example with storage 10 and isEdit: count
        // 3 gives quantity 3 and sv_p_storage 7. Then it re-queries the selected colours the same
        // way as onLessClick.
        number = 0;
        FzSpecDB db = LitePal.where("product_spec_id = ?", String.valueOf(fzSpecDBList.get(pos).getProduct_spec_id())).
                findFirst(FzSpecDB.class);
        /**
         * 直接编辑数量
         */
        if (isEdit) {
            if (Constant.ISENABLEZERO) {
                db.setQuantity(count);
                db.setSv_p_storage(db.getStorage() - count);
                db.save();
            } else {
                // Without zero stock, the typed count may not exceed the original storage unless
                // the product's type id is 1; a failing count leaves the row unchanged.
                if (count <= db.getStorage() || mProductBean.getProducttype_id() == 1) {
                    db.setQuantity(count);
                    db.setSv_p_storage(db.getStorage() - count);
                    db.save();
                } else {
                    ToastUtils.show("库存不足~");
                }
            }
        } else {
            /**
             * 累加数量
             */
            if (Constant.ISENABLEZERO) {
                // Here remaining stock is recomputed as storage minus the new quantity, so storage
                // 10 with quantity 2 plus 1 gives 7.
                db.setQuantity(db.getQuantity() + count);
                db.setSv_p_storage(db.getStorage() - db.getQuantity());
                db.save();
            } else {
                // Adds only while quantity is below the original storage. With storage 5 and
                // quantity 4, one add gives quantity 5 and remaining 0; the next add fails the
                // check and shows the toast.
                if (db.getQuantity() < db.getStorage() || mProductBean.getProducttype_id() == 1) {
                    db.setQuantity(db.getQuantity() + count);
                    db.setSv_p_storage(db.getSv_p_storage() - count);
                    db.save();
                } else {
                    ToastUtils.show("库存不足~");
                }
            }
        }
        StringBuilder stringBuilder = new StringBuilder();
        List<String> colorConditions = new ArrayList<>();
        colorConditions.add(null);
        for (int i = 0; i < setColor.size(); i++) {
            List<Integer> setIntList = new ArrayList<>(setColor);
            stringBuilder.append("?,");
            colorConditions.add(String.valueOf(mColorList.get(setIntList.get(i)).getAttri_name()));
        }
        if (stringBuilder.length() > 0) {
            colorConditions.set(0, "sv_p_specs_color IN (" + stringBuilder.substring(0, stringBuilder.length() - 1) + ")");
            List<FzSpecDB> fzColorList = LitePal.where(colorConditions.toArray(new String[0])).
                    find(FzSpecDB.class);
            fzSpecDBList.clear();
            fzSpecDBList.addAll(fzColorList);
            adapter.notifyDataSetChanged();
            setStatus(fzColorList);
        } else {
            number = 0;
            fzSpecDBList.clear();
            adapter.notifyDataSetChanged();
            setButtonStatus(4, 4, 4);
        }

    }

    /**
     * Sums the quantities and quantity times product_price over the rows. Rows of 2 at 50.0 and 1
     * at 30.0 give 3 and a total of 130.0. Then it shows the bulk number.
     */
    private void setStatus(List<FzSpecDB> list) {
        int quantity = 0;
        double priceCount = 0;
        for (int i = 0; i < list.size(); i++) {
            quantity = (int) (quantity + list.get(i).getQuantity());
            priceCount = priceCount + CalculateUtil.multiply(list.get(i).getQuantity(), list.get(i).getProduct_price());
        }
        tvQuantity.setText(String.valueOf(Global.getDoubleString(quantity)));
        tvPrice.parsePrice(Global.getDoubleMoney(priceCount)).showSymbol("合计￥");
        tvNumber.setText(String.valueOf(number));
        // A positive bulk number shows minus, number and plus; otherwise only plus stays visible,
        // so the bulk count cannot be lowered from 0.
        if (number > 0)
            setButtonStatus(0, 0, 0);
        else setButtonStatus(4, 4, 0);
        // The confirm button is enabled only while the listed rows hold at least one unit in
        // total.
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
     * Arguments are View visibility constants for minus, number and plus; the empty-list tip is
     * shown whenever the adapter has no rows.
     */
    private void setButtonStatus(int minus, int num, int add) {
        ivMin.setVisibility(minus);
        tvNumber.setVisibility(num);
        ivPlus.setVisibility(add);
        if (adapter.getItemCount() > 0)
            tvTip.setVisibility(View.GONE);
        else tvTip.setVisibility(View.VISIBLE);
    }


    public void dismiss() {
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
    }


    @Override
    public void onHttpQuery(int tag, Message msg) {

    }

    @Override
    public void onHttpSuccess(int tag, Message msg) {
        // Only tag 32 is handled, and only that case hides the loading text; other tags are
        // ignored.
        if (tag == 32) {
            handleSpec(msg);
            tvLoading.setVisibility(View.GONE);
        }
    }

    @Override
    public void onHttpError(int tag, String rspCode, String msg) {
        // Shows the response code and the message run together in one toast.
        tvLoading.setVisibility(View.GONE);
        ToastUtils.show(rspCode + msg);
    }

    //加减统一操作   type 1加 0减 2直接设置
    private void AddAndSubtract(int type) {
        // Type 1 increments number, 0 decrements it, and 2 keeps the value set from the number
        // dialog; the result is then written as the absolute quantity of every row of the selected
        // colours.
        if (type == 1) {
            number++;
        } else if (type == 0) {
            number--;
        }
        StringBuilder stringBuilder = new StringBuilder();
        List<String> colorConditions = new ArrayList<>();
        colorConditions.add(null);
        for (int i = 0; i < setColor.size(); i++) {
            List<Integer> setIntList = new ArrayList<>(setColor);
            stringBuilder.append("?,");
            colorConditions.add(String.valueOf(mColorList.get(setIntList.get(i)).getAttri_name()));
        }
        if (stringBuilder.length() > 0) {
            colorConditions.set(0, "sv_p_specs_color IN (" + stringBuilder.substring(0, stringBuilder.length() - 1) + ")");
            List<FzSpecDB> fzColorList = LitePal.where(colorConditions.toArray(new String[0])).
                    find(FzSpecDB.class);
            for (int i = 0; i < fzColorList.size(); i++) {
                FzSpecDB db = fzColorList.get(i);
                // Example without zero stock and number 3: a row with storage 5 gets quantity 3
                // and remaining 2, while a row with storage 2 keeps its old values and a toast is
                // shown for it.
                if (Constant.ISENABLEZERO || mProductBean.getProducttype_id() == 1) {
                    db.setQuantity(number);
                    db.setSv_p_storage(db.getStorage() - number);
                    db.save();
                } else {
                    if (number <= db.getStorage() || mProductBean.getProducttype_id() == 1) {
                        db.setQuantity(number);
                        db.setSv_p_storage(db.getStorage() - number);
                        db.save();
                    } else {
                        ToastUtils.show("个别颜色尺码库存不足~");
                    }
                }

            }
            fzSpecDBList.clear();
            fzSpecDBList.addAll(fzColorList);
            adapter.notifyDataSetChanged();
            setStatus(fzColorList);
        } else {
            fzSpecDBList.clear();
            adapter.notifyDataSetChanged();
            setButtonStatus(4, 4, 4);
        }
        // After any change that reaches 0, minus and the number are made invisible while plus
        // stays visible.
        if (number == 0) {
            setButtonStatus(4, 4, 0);
        }

    }


    /**
     * 处理规格数据
     *
     * @param msg
     */
    private void handleSpec(Message msg) {
        // Expects msg.obj to be the GoodsSpec from the spec request. A null or empty detail list
        // leaves the colour tags and the stored FzSpecDB rows as they were.
        GoodsSpec spec = (GoodsSpec) msg.obj;

        List<ProductCustomdDetailListBean> beanList = spec.getValues().getProductCustomdDetailList();

        if (beanList != null && beanList.size() > 0) {

            mColorList = new ArrayList<>();
            for (GoodsSpec.ValuesBean.SvMasterValidspecBean bean : spec.getValues().getSv_master_validspec()) {
                // Only the spec named "颜色" feeds the colour tags. If it is absent, mColorList
                // stays empty.
                if (bean.getSpec_name().equals("颜色"))
                    mColorList = bean.getAttrilist();
            }

            if (mColorList.size() > 0) {
                tflColor.setVisibility(View.VISIBLE);
                TagAdapter<GoodsSpec.ValuesBean.SvMasterValidspecBean.AttrilistBeanX> colorAdapter = new
                        TagAdapter<GoodsSpec.ValuesBean.SvMasterValidspecBean.AttrilistBeanX>(mColorList) {
                            @Override
                            public View getView(FlowLayout parent, int position,
                                                GoodsSpec.ValuesBean.SvMasterValidspecBean.AttrilistBeanX bean) {
                                TextView tv = (TextView) LayoutInflater.from(mActivity).inflate(R.layout.flow_tag_fz_layout,
                                        parent, false);
                                tv.setText(bean.getAttri_name());
                                return tv;
                            }

                        };
                tflColor.setAdapter(colorAdapter);
            } else {
                tflColor.setVisibility(View.GONE);
            }

            // Empties the whole FzSpecDB table, so the table only ever holds the rows of the
            // product shown last.
            LitePal.deleteAll(FzSpecDB.class);

            // Colours form the outer loop, so rows are saved grouped by colour in tag order; a
            // sub-product whose first spec part matches no colour is not stored.
            for (GoodsSpec.ValuesBean.SvMasterValidspecBean.AttrilistBeanX key : mColorList) {
                for (ProductCustomdDetailListBean bean : beanList) {
                    // Sv_p_specs is expected to be "colour,size". A value with no comma is stored
                    // with an empty size.
                    String[] array = bean.getSv_p_specs().split(",");
                    if (array[0].equals(key.getAttri_name())) {
                        FzSpecDB db = new FzSpecDB();
                        db.setProduct_id(spec.getValues().getProduct_id());
                        // product_spec_id holds the sub-product's own product id, which is the key
                        // used by the row listeners and by AddToCar.
                        db.setProduct_spec_id(bean.getProduct_id());
                        db.setSv_p_specs_color(array[0]);
                        db.setSv_p_specs_size(array.length > 1 ? array[1] : "");
                        db.setSv_p_artno(bean.getSv_p_artno());
                        db.setProduct_price(bean.getSv_p_unitprice());
                        // Both stock fields start from the server stock: storage stays the
                        // original and sv_p_storage is the remaining amount after the chosen
                        // quantity.
                        db.setSv_p_storage(bean.getSv_p_storage());
                        db.setSv_p_images(bean.getSv_p_images());
                        db.setStorage(bean.getSv_p_storage());
                        db.save();
                    }
                }
            }
        }
    }

    /**
     * For each selected colour, walks the listed rows of that colour that have a positive quantity
     * and adds them to ExchangeDB, keyed by the spec id.
     */
    private void AddToCar() {

        for (int i = 0; i < setColor.size(); i++) {
            List<Integer> setIntList = new ArrayList<>(setColor);
            for (FzSpecDB db : fzSpecDBList) {
                if (db.getSv_p_specs_color().equals(mColorList.get(setIntList.get(i)).getAttri_name())) {
                    if (db.getQuantity() > 0) {
                        // The ExchangeDB row is found by product_id equal to the spec id, matching
                        // the id the new-entry branch stores.
                        ExchangeDB exchangeDB = LitePal.where("product_id = ?", String.valueOf(db.getProduct_spec_id())).
                                findFirst(ExchangeDB.class);
                        if (exchangeDB != null) {//需要更新
                            // An existing entry grows only if the remaining stock is at least the
                            // quantity already in ExchangeDB. If the check fails, that size is
                            // left unchanged and a toast is shown.
                            if (Constant.ISENABLEZERO || (db.getSv_p_storage() >= exchangeDB.getQuantity()) || mProductBean.getProducttype_id() == 1) {
                                exchangeDB.setQuantity(exchangeDB.getQuantity() + db.getQuantity());
                                exchangeDB.save();
                            } else {
                                ToastUtils.show("个别规格库存不足~");
                            }

                        } else {//新的规格
                            // New entries take colour, size, quantity, remaining stock and id from
                            // the spec row; all other fields come from the parent product bean.
                            ExchangeDB goodsDB = new ExchangeDB();
                            goodsDB.setQuantity(db.getQuantity());
                            goodsDB.setSv_p_storage(db.getSv_p_storage());
                            goodsDB.setCategory_id(mProductBean.getProductcategory_id());
                            goodsDB.setProduct_id((int) db.getProduct_spec_id());
                            goodsDB.setSv_p_barcode(mProductBean.getSv_p_barcode());
                            goodsDB.setSv_p_artno(mProductBean.getSv_p_artno());
                            goodsDB.setSv_p_unit(mProductBean.getSv_p_unit());
                            goodsDB.setSv_printer_ip(mProductBean.getSv_printer_ip());
                            goodsDB.setSv_p_images(mProductBean.getSv_p_images());
                            goodsDB.setSv_p_name(mProductBean.getSv_p_name());
                            goodsDB.setSv_p_specs_color(db.getSv_p_specs_color());
                            goodsDB.setSv_p_specs_size(db.getSv_p_specs_size());
                            goodsDB.setSv_p_spec(mProductBean.getSv_p_specs());
                            goodsDB.setSv_p_mindiscount(mProductBean.getSv_p_mindiscount());
                            goodsDB.setSv_p_minunitprice(mProductBean.getSv_p_minunitprice());
                            goodsDB.setSv_p_unitprice(mProductBean.getSv_p_unitprice());
                            // Sell price, change money and selected member price all start at the
                            // parent's unit price, not at the spec row's product_price.
                            goodsDB.setSv_p_sellprice(mProductBean.getSv_p_unitprice());
                            goodsDB.setChange_money(mProductBean.getSv_p_unitprice());
                            goodsDB.setSelect_member_price(mProductBean.getSv_p_unitprice());
                            goodsDB.setSv_p_member_unitprice(mProductBean.getSv_p_memberprice());
                            goodsDB.setSv_product_integral(mProductBean.getSv_product_integral());
                            goodsDB.save();
                        }
                    }
                }

            }
        }

    }
}
