/*
 * Shows a dialog for choosing color and size quantities of one product, keeps the choice in the
 * LitePal FzSpecDB table and turns it into FzCartDB cart rows with promotion prices. showSpec
 * opens the dialog and asks GoodsPresenter for the product's specs; the answer comes back through
 * onHttpSuccess to handleSpec, which empties FzSpecDB, saves one row per color and size and fills
 * the color tags. Tag selection, the per-row steppers and the header stepper all write quantity
 * and sv_p_storage into FzSpecDB, then reload the rows of the selected colors into fzSpecDBList,
 * and setStatus recomputes the totals and the confirm button. Confirming runs AddToCar, which
 * sends each chosen row either through dealProduct, which merges by spec id, or one unit at a time
 * through dealPromotion, which reprices this and related cart rows. The positions in setColor only
 * mean something against the mColorList that handleSpec set, so the tag answer must arrive before
 * selections are made.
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
import com.torvito.total.model.entity.ProductCustomdDetailListBean;
import com.torvito.total.model.entity.Promotion;
import com.torvito.total.myinterface.FzSpecItemClickListener;
import com.torvito.total.myinterface.OkDialogListener;
import com.torvito.total.presenter.BaseView;
import com.torvito.total.presenter.GoodsPresenter;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.utils.PromotionTimesUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.utils.promotionUtil;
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
 * Implements BaseView so that GoodsPresenter can report the spec request back to it. One instance
 * can be shown again and again, and it reuses its dialog and presenter each time.
 */
public class TableFzSpecDialog implements BaseView {

    /**
     * Host activity: it supplies the dialog context, the inflater for color tags, drawables and
     * colors, and the parent for the quantity-input dialogs.
     */
    private final Activity mActivity;
    /**
     * Set through setAddToCarListener. The confirm button writes the cart only when this is
     * present, and the single-spec shortcut closes the dialog and notifies only when it is
     * present.
     */
    private OkDialogListener mOkDialogListener;
    @BindView(R.id.tvColor)
    TextView tvColor;

    @BindView(R.id.tfl_color)
    TagFlowLayout tflColor;

    @BindView(R.id.llyColor)
    RelativeLayout llyColor;

    /**
     * Switches the color tags between one choice and unlimited choices. Toggling it drops the
     * current selection and the shown rows, but quantities already saved in FzSpecDB stay.
     */
    @BindView(R.id.sw_select_open)
    SwitchCompat swSelectOpen;

    //尺码列表
    @BindView(R.id.rv_size_list)
    RecyclerView rvSizeList;

    /**
     * Enabled only by setStatus when the shown rows hold a positive total quantity. Every other
     * path that resets the footer disables it again.
     */
    @BindView(R.id.btnOkSelect)
    Button btnOkSelect; //底部确定按钮

    /**
     * Header minus, which calls AddAndSubtract(0). The code makes it visible only when number is
     * above zero, so a tap cannot start from zero.
     */
    @BindView(R.id.iv_min)
    ImageView ivMin;

    /**
     * Header plus, which calls AddAndSubtract(1). It sets every shown size to number plus one.
     */
    @BindView(R.id.iv_plus)
    ImageView ivPlus;

    @BindView(R.id.tvName)
    TextView tvName; //上部大标题名称

    /**
     * Shows number. Tapping it opens an input dialog, and the typed value replaces number for
     * every shown size.
     */
    @BindView(R.id.tvNumber)
    TextView tvNumber;  //大标题+-按钮中的输入框

    /**
     * Close button. It dismisses the dialog and touches neither FzSpecDB nor the cart.
     */
    @BindView(R.id.img_clear)
    ImageView imgClear;

    @BindView(R.id.llyNum)
    LinearLayout llyNum;

    @BindView(R.id.tv_product_name)
    TextView tvProductName;

    @BindView(R.id.tv_sv_p_storage)
    TextView tvSvPStorage;

    /**
     * Only one of the blue and green storage labels shows at a time. showSpec picks it by whether
     * the product's storage is above zero.
     */
    @BindView(R.id.tv_storage_blue)
    TextView tvStorageBlue;

    @BindView(R.id.tv_storage_green)
    AppCompatTextView tvStorageGreen;

    @BindView(R.id.tv_vip_price)
    PriceTextView tvVipPrice;

    @BindView(R.id.tv_storage)
    TextView tvStorage;

    @BindView(R.id.tv_unit_price)
    PriceTextView tvUnitPrice;

    @BindView(R.id.product_img)
    RoundedImageView productImg;

    /**
     * Covers the dialog from the request in showSpec until onHttpSuccess with code 32 or
     * onHttpError hides it.
     */
    @BindView(R.id.loading)
    RelativeLayout loading;
    /**
     * Sum of the quantities over the shown rows. setStatus writes it, and it is reset to 0 when no
     * color is selected.
     */
    @BindView(R.id.tv_total_count)
    TextView tvTotalCount;

    /**
     * Sum of quantity × product_price over the shown rows, written with a ￥ sign by setStatus.
     */
    @BindView(R.id.tv_dialog_price)
    PriceTextView tvDialogPrice;

    /**
     * FzSpecDB rows of the selected colors, and the list handed to the adapter. The code refills
     * this same instance in place with clear and addAll and then notifies the adapter. Adapter
     * positions index into it.
     */
    private List<FzSpecDB> fzSpecDBList = new ArrayList<>();

    /**
     * Created on the first showSpec and reused by later calls. Every dismiss path checks it for
     * null and isShowing first.
     */
    private CommonDialog view;

    /**
     * Created once with this dialog as its BaseView. Its answers therefore arrive in onHttpSuccess
     * and onHttpError.
     */
    private GoodsPresenter presenter;

    //颜色
    private List<GoodsSpec.ValuesBean.SvMasterValidspecBean.AttrilistBeanX> mColorList;

    /**
     * Product passed to showSpec. It supplies the name, images, prices, category ids, type id and
     * member prices that are copied into every cart row.
     */
    private GlobalProductBeanDB mProductBean;

    /**
     * Rebuilt on each showSpec over fzSpecDBList. Its item callbacks drive the per-row edits.
     */
    private FzTableSpecAdapter adapter;

    /**
     * Positions of the selected tags, used as indexes into mColorList. It is replaced by the set
     * that tflColor hands over on every selection change, and the switch clears it.
     */
    private Set<Integer> setColor = new HashSet<>();


    /**
     * Quantity shown in the header stepper. AddAndSubtract applies it to every shown size, and any
     * per-row edit resets it to 0.
     */
    private int number = 0;

    /**
     * Only stores the activity. The views are bound later, when showSpec shows the dialog.
     */
    public TableFzSpecDialog(Activity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * Stores the callback that runs after the cart has been written. Without it, the confirm
     * button adds nothing to the cart.
     */
    public void setAddToCarListener(OkDialogListener mOkDialogListener) {
        this.mOkDialogListener = mOkDialogListener;
    }

    /**
     * Opens the dialog for a product, starts the spec request and wires every listener. The rows
     * arrive later through handleSpec, and until then the loading view is shown.
     */
    public void showSpec(final GlobalProductBeanDB mProductBean) {
        this.mProductBean = mProductBean;
        if (view == null) {
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.dialog_fz_table_spec);
        }
        // Back presses and outside touches do not close it. Only the close button, the confirm
        // button or the single-spec shortcut in handleSpec dismiss it.
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();
        // Binding runs after show and on every call. It looks up the annotated views inside the
        // dialog.
        ButterKnife.bind(TableFzSpecDialog.this, view);

        if (presenter == null)
            presenter = new GoodsPresenter(TableFzSpecDialog.this);
        // The request is asynchronous, so everything below is set up before any spec row exists.
        // handleSpec fills the rows when code 32 comes back.
        loading.setVisibility(View.VISIBLE);
        presenter.getMorespecSubProductList(Login.getInstance().getValues().getAccess_token(),
                mProductBean.getProduct_id(),
                Constant.IS_PROMOTION,
                false);

        this.tvProductName.setText(this.mProductBean.getSv_p_name());
        UIUtils.setFZImg(mProductBean.getSv_p_images(), productImg);
        // Storage above zero shows the blue label and anything else shows the green one, so zero
        // and negative storage look the same.
        if (this.mProductBean.getSv_p_storage() > 0) {
            tvStorageBlue.setVisibility(View.VISIBLE);
            tvStorageGreen.setVisibility(View.GONE);
        } else {
            tvStorageBlue.setVisibility(View.GONE);
            tvStorageGreen.setVisibility(View.VISIBLE);
        }
        this.tvStorage.setText(Global.getDoubleString(this.mProductBean.getSv_p_storage()));
        this.tvUnitPrice.parsePrice(Global.getDoubleMoney(this.mProductBean.getSv_p_unitprice())).showSymbol("￥");

        // The member price line appears only for a member price above zero, with a 会员￥ prefix.
        if (mProductBean.getSv_p_memberprice() > 0) {
            //有会员价，显示
            tvVipPrice.setVisibility(View.VISIBLE);
            tvVipPrice.parsePrice(Global.getDoubleMoney(this.mProductBean.getSv_p_memberprice())).showSymbol("会员￥");
        } else {
            //隐藏
            tvVipPrice.setVisibility(View.GONE);
        }


        //尺码
        WrapContentLinearLayoutManager manager = new WrapContentLinearLayoutManager(mActivity);
        rvSizeList.setLayoutManager(manager);
        // A new adapter over the shared fzSpecDBList replaces the one from any earlier call.
        adapter = new FzTableSpecAdapter(fzSpecDBList);
        rvSizeList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListener(new FzSpecItemClickListener() {
            // A row's plus is allowed while the row's remaining stock sv_p_storage is above zero,
            // or when ISENABLEZERO is set, or when the product type id is 1. Otherwise only a
            // toast is shown.
            @Override
            public void onAddClick(View view, int position) {
                //如果没库存，就不允许点击了
                if (Constant.ISENABLEZERO ||
                        fzSpecDBList.get(position).getSv_p_storage() > 0 ||
                        mProductBean.getProducttype_id() == 1) {
                    // DealAdd adds one to quantity and takes one from sv_p_storage. For example,
                    // quantity 2 and sv_p_storage 5 become 3 and 4.
                    DealAdd(position, 1, false);
                } else {
                    ToastUtils.show("没有库存了。");
                }
            }

            // Takes one unit off the row straight in FzSpecDB and gives it back to sv_p_storage,
            // so quantity 3 and sv_p_storage 4 become 2 and 5. It then reloads the selected colors
            // the same way DealAdd does.
            @Override
            public void onLessClick(View view, int position) {
                // Any per-row edit resets the header quantity. setStatus then shows 0 and hides
                // the header minus and number.
                number = 0;
                // The row is read fresh by product_spec_id, so the change starts from the stored
                // values, not from the adapter's copy.
                FzSpecDB db = LitePal.where("product_spec_id = ?",
                        String.valueOf(fzSpecDBList.get(position).getProduct_spec_id())).findFirst(FzSpecDB.class);
                db.setQuantity(db.getQuantity() - 1);
                db.setSv_p_storage(db.getSv_p_storage() + 1);
                db.save();
                //通过颜色来筛选相应规格
                StringBuilder builder = new StringBuilder();
                // Each selected color becomes a quoted SQL literal with single quotes doubled.
                // Navy and Sky'Blue give 'Navy','Sky''Blue', once the trailing comma is cut off
                // below. The set is copied to a list on each pass only so it can be indexed.
                for (int i = 0; i < setColor.size(); i++) {
                    List<Integer> disPuschesList = new ArrayList<Integer>(setColor);
                    builder.append("'");
                    builder.append(String.valueOf(mColorList.get(disPuschesList.get(i)).getAttri_name()).replace("'", "''"));
                    builder.append("',");
                }
                if (builder.length() > 0) {
                    // The filter is by color alone. handleSpec empties FzSpecDB before filling it
                    // for the product shown, so the rows found belong to that product.
                    List<FzSpecDB> fzSpecDBListTemp = LitePal.where(" sv_p_specs_color IN (" + builder.substring(0
                            , builder.length() - 1) + ")").find(FzSpecDB.class);

                    fzSpecDBList.clear();
                    fzSpecDBList.addAll(fzSpecDBListTemp);
                    adapter.notifyDataSetChanged();
                    setStatus(fzSpecDBListTemp);
                } else {
                    number = 0;
                    fzSpecDBList.clear();
                    adapter.notifyDataSetChanged();
                    // All three stepper controls stay hidden when no color is chosen, but they keep
                    // their layout space.
                    setStatus(View.INVISIBLE, View.INVISIBLE, View.INVISIBLE);
                }
            }

            // Opens a quantity input for the row. The first check uses storage, the stock at load
            // time. The second check refuses a typed value above sv_p_storage plus the row's
            // current quantity, which is the stock free for this row. With storage 10 and quantity
            // 3, sv_p_storage is 7, so 10 is accepted and 11 is refused.
            @Override
            public void onNumberClick(View view, int position) {
                if (Constant.ISENABLEZERO ||
                        fzSpecDBList.get(position).getStorage() > 0 ||
                        mProductBean.getProducttype_id() == 1) {
                    InputNumTableDialog dialog = new InputNumTableDialog(mActivity);
                    dialog.showIntDialog("输入数量", "请输入");
                    dialog.setNumClickListener(quantity -> {
                        if (!Constant.ISENABLEZERO && mProductBean.getProducttype_id() != 1
                                && quantity > fzSpecDBList.get(position).getSv_p_storage() + fzSpecDBList.get(position).getQuantity()) {
                            ToastUtils.show("没有库存了。");
                            return;
                        }
                        // With isNumber true, DealAdd sets the typed quantity instead of adding
                        // it.
                        DealAdd(position, quantity, true);
                    });
                } else {
                    ToastUtils.show("没有库存了。");
                }

            }

        });

        // Header plus and minus both go through AddAndSubtract, with type 1 and type 0.
        ivPlus.setOnClickListener(v -> AddAndSubtract(1));

        ivMin.setOnClickListener(v -> AddAndSubtract(0));

        // Typed input first sets number, and type 2 then applies it without changing it.
        tvNumber.setOnClickListener(v -> {
            InputNumTableDialog mInputNumTableDialog = new InputNumTableDialog(mActivity);
            mInputNumTableDialog.showIntDialog();
            mInputNumTableDialog.setNumClickListener(total -> {
                number = total;
                AddAndSubtract(2);
            });
        });

        // Fires on each tag change with the selected positions. The rows of the selected colors
        // are loaded from FzSpecDB with the quantities kept from earlier edits. With no color
        // left, the list, totals and stepper are reset and confirm is disabled.
        tflColor.setOnSelectListener(seSet -> {
            // The set from the tag layout is kept as it is. Every later color filter and AddToCar
            // read it.
            setColor = seSet;
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < setColor.size(); i++) {
                List<Integer> disPuschesList = new ArrayList<Integer>(setColor);
                builder.append("'");
                builder.append(String.valueOf(mColorList.get(disPuschesList.get(i)).getAttri_name()).replace("'", "''"));
                builder.append("',");
            }
            //通过颜色筛选相应规格
            if (builder.length() > 0) {
                List<FzSpecDB> fzSpecDBListTemp = LitePal.where("sv_p_specs_color IN (" + builder.substring(0, builder.length() - 1) + ")"
                ).find(FzSpecDB.class);
                fzSpecDBList.clear();
                fzSpecDBList.addAll(fzSpecDBListTemp);
                adapter.notifyDataSetChanged();
                setStatus(fzSpecDBListTemp);
            } else {
                fzSpecDBList.clear();
                adapter.notifyDataSetChanged();
                tvTotalCount.setText("0");
                tvDialogPrice.setText("0");
                //设置按钮样式
                btnOkSelect.setBackground(mActivity.getResources().getDrawable(R.drawable.selector_bg_spec_confirm));
                btnOkSelect.setTextColor(mActivity.getResources().getColor(R.color.car_bg));
                btnOkSelect.setEnabled(false);

                setStatus(View.INVISIBLE, View.INVISIBLE, View.INVISIBLE);
            }
        });

        // Checked sets the tag cap to -1 and unchecked sets it to 1, so unchecked means a single
        // color. Either way the shown rows, totals and confirm button are reset, while FzSpecDB
        // keeps its quantities.
        swSelectOpen.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            // The selection is cleared before the check below, so it is emptied even when the
            // product has no colors.
            setColor.clear();
            if (mColorList == null || mColorList.size() == 0) return;
            // Asks the tag layout to redraw after its selection has been cleared.
            tflColor.onChanged();
            fzSpecDBList.clear();
            adapter.notifyDataSetChanged();
            setStatus(View.INVISIBLE, View.INVISIBLE, View.INVISIBLE);

            if (isChecked) {
                tflColor.setMaxSelectCount(-1);
            } else {
                tflColor.setMaxSelectCount(1);
            }

            tvTotalCount.setText("0");
            tvDialogPrice.setText("0");

            //设置按钮样式
            btnOkSelect.setBackground(mActivity.getResources().getDrawable(R.drawable.selector_bg_spec_confirm));
            btnOkSelect.setTextColor(mActivity.getResources().getColor(R.color.car_bg));
            btnOkSelect.setEnabled(false);


        });

        //确定按钮
        this.btnOkSelect.setOnClickListener(v -> {
                    // Cart rows are written only when a listener is set, but the dialog closes
                    // either way. AddToCar finishes before onOkClick is called, so the cart
                    // already holds the new rows at that point.
                    if (mOkDialogListener != null) {
                        AddToCar(); //添加到购物车
                        mOkDialogListener.onOkClick(v);
                    }
                    if (view != null) {
                        if (view.isShowing())
                            view.dismiss();
                    }
                }
        );

        //点击 x 消失
        this.imgClear.setOnClickListener(
                v -> {
                    if (view != null) {
                        if (view.isShowing())
                            view.dismiss();
                    }
                }
        );
    }

    /**
     * This applies a single-size change and then reloads the rows of the selected colors so that
     * the list and totals match the database. With isNumber true the quantity is set to the given
     * value, otherwise the value is added. In both cases sv_p_storage is lowered by the change in
     * quantity.
     */
    private void DealAdd(int position, int quantity, boolean isNumber) {
        // The header quantity no longer applies once a single row has been edited.
        number = 0;
        FzSpecDB db = LitePal.where("product_spec_id= ?", String.valueOf(fzSpecDBList.get(position).getProduct_spec_id())).findFirst(FzSpecDB.class);
        if (isNumber) {
            // Setting a quantity: sv_p_storage 7 with quantity 3 set to 5 gives 7 + 3 − 5 = 5 and
            // quantity 5. Quantity plus sv_p_storage stays at 10.
            db.setSv_p_storage(db.getSv_p_storage() + db.getQuantity() - quantity);
            db.setQuantity(quantity);
        } else {
            // Adding a quantity: quantity rises and sv_p_storage falls by the same amount, so
            // their sum does not change.
            db.setQuantity(db.getQuantity() + quantity);
            db.setSv_p_storage(db.getSv_p_storage() - quantity);
        }
        db.save();
        //通过颜色来筛选相应规格
        StringBuilder builder = new StringBuilder();
        // Builds the same quoted color list as the other handlers, from setColor indexes into
        // mColorList.
        for (int i = 0; i < setColor.size(); i++) {
            List<Integer> disPuschesList = new ArrayList<Integer>(setColor);
            builder.append("'");
            builder.append(String.valueOf(mColorList.get(disPuschesList.get(i)).getAttri_name()).replace("'", "''"));
            builder.append("',");
        }
        // With colors selected, the fresh rows replace the shown list and setStatus recomputes the
        // totals from them.
        if (builder.length() > 0) {
            List<FzSpecDB> fzSpecDBListTemp = LitePal.where("sv_p_specs_color IN (" + builder.substring(0
                    , builder.length() - 1) + ")").find(FzSpecDB.class);

            fzSpecDBList.clear();
            fzSpecDBList.addAll(fzSpecDBListTemp);
            adapter.notifyDataSetChanged();
            setStatus(fzSpecDBListTemp);
        } else {
            // With no color selected, the list, totals, confirm button and header stepper are all
            // reset.
            number = 0;
            fzSpecDBList.clear();
            adapter.notifyDataSetChanged();
            tvTotalCount.setText("0");
            tvDialogPrice.setText("0");

            //设置按钮样式
            btnOkSelect.setBackground(mActivity.getResources().getDrawable(R.drawable.selector_bg_spec_confirm));
            btnOkSelect.setTextColor(mActivity.getResources().getColor(R.color.car_bg));
            btnOkSelect.setEnabled(false);
            setStatus(View.INVISIBLE, View.INVISIBLE, View.INVISIBLE);
        }

    }


    /**
     * Recomputes the footer from the given rows. count is the sum of quantities and price is the
     * sum of quantity × product_price, so rows 2 × 30 and 1 × 45 give 3 and 105. It also writes
     * number into the header and sets the stepper visibility and the confirm button state.
     */
    private void setStatus(List<FzSpecDB> fzSpecDBList) {
        int count = 0;
        double price = 0;
        for (int i = 0; i < fzSpecDBList.size(); i++) {
            count += fzSpecDBList.get(i).getQuantity();
            price += CalculateUtil.multiply(fzSpecDBList.get(i).getQuantity(), fzSpecDBList.get(i).getProduct_price());
        }
        tvTotalCount.setText(String.valueOf(Global.getDoubleString(count)));

        tvDialogPrice.parsePrice(Global.getDoubleMoney(price))
                .showSymbol("￥");
        // Writes the header number on every recompute, so a number reset to 0 by a per-row edit
        // shows as 0.
        tvNumber.setText(String.valueOf(number));
        // Minus and number show only for number above zero. Plus stays visible in both cases here.
        if (number > 0) {
            setStatus(View.VISIBLE, View.VISIBLE, View.VISIBLE);
        } else {
            setStatus(View.INVISIBLE, View.INVISIBLE, View.VISIBLE);

        }
        // Confirm is enabled only while some shown row has a positive quantity. At zero it gets
        // the disabled background and text color.
        if (count > 0) {
            //设置按钮样式
            btnOkSelect.setBackground(mActivity.getResources().getDrawable(R.drawable.btn_radius_purple_bg));
            btnOkSelect.setTextColor(mActivity.getResources().getColor(R.color.white));
            btnOkSelect.setEnabled(true);
        } else {
            //设置按钮样式
            btnOkSelect.setBackground(mActivity.getResources().getDrawable(R.drawable.selector_bg_spec_confirm));
            btnOkSelect.setTextColor(mActivity.getResources().getColor(R.color.car_bg));
            btnOkSelect.setEnabled(false);
        }
    }

    /**
     * Sets the visibility of the header minus, number and plus, in that order. Callers pass View
     * visibility constants.
     */
    private void setStatus(int minnus, int num, int puls) {
        ivMin.setVisibility(minnus);
        tvNumber.setVisibility(num);
        ivPlus.setVisibility(puls);
    }


    /**
     * Only request code 32 is handled, and handleSpec reads its message object as a GoodsSpec. The
     * loading view is hidden after handleSpec returns, including when it returns early.
     */
    @Override
    public void onHttpSuccess(int requestCode, Message msg) {
        if (requestCode == 32) {
            handleSpec(msg);
            loading.setVisibility(View.GONE);
        }
    }

    /**
     * Any failed request hides the loading view and shows a toast with the error type and content
     * joined together.
     */
    @Override
    public void onHttpError(int requestCode, String errorType, String errorContent) {
        loading.setVisibility(View.GONE);
        ToastUtils.show(errorType + errorContent);
    }

    /**
     * Left empty, so query callbacks do nothing here.
     */
    @Override
    public void onHttpQuery(int requestCode, Message msg) {

    }

    /**
     * Type 1 increments and type 0 decrements number. Type 2, passed after typed input, keeps the
     * typed number. The result is then applied as the quantity of every size in the selected
     * colors.
     */
    private void AddAndSubtract(int type) {
        // Type 2 changes neither branch, so a typed number reaches the rows as entered.
        if (type == 1) {
            number++;
        } else if (type == 0) {
            number--;
        }
        //通过颜色筛选相应规格 下的 size 和price
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < setColor.size(); i++) {
            List<Integer> disPuschesList = new ArrayList<Integer>(setColor);
            builder.append("'");
            builder.append(String.valueOf(mColorList.get(disPuschesList.get(i)).getAttri_name()).replace("'", "''"));
            builder.append("',");
        }
        if (builder.length() > 0) {
            List<FzSpecDB> fzSpecDBListTemp = LitePal.where("sv_p_specs_color IN (" + builder.toString().
                    substring(0, builder.length() - 1) + ")").find(FzSpecDB.class);

            // Each row of the selected colors gets quantity = number and sv_p_storage = storage −
            // number. Both come from the stock at load time, not from the row's last sv_p_storage.
            // Storage 8 and number 3 give sv_p_storage 5, whatever the row held before.
            for (int i = 0; i < fzSpecDBListTemp.size(); i++) {
                FzSpecDB db = fzSpecDBListTemp.get(i);
                // ISENABLEZERO or type id 1 skips the stock check. Otherwise a row takes number
                // only when number does not exceed its stock at load time.
                if (Constant.ISENABLEZERO || mProductBean.getProducttype_id() == 1) {
                    db.setQuantity(number);
                    db.setSv_p_storage(db.getStorage() - number);
                    db.save();
                } else {
                    //库存不够时提示
                    if (number <= db.getStorage() || mProductBean.getProducttype_id() == 1) {
                        db.setQuantity(number);
                        db.setSv_p_storage(db.getStorage() - number);
                        db.save();
                    } else {
                        // A row short of stock keeps its old quantity and shows a toast, while the
                        // other rows still take the new value. Several short rows give several
                        // toasts.
                        ToastUtils.show("个别颜色尺码库存不足~");
                    }
                }
            }

            // The in-memory rows, including the ones just updated, are shown directly without
            // another query.
            fzSpecDBList.clear();
            fzSpecDBList.addAll(fzSpecDBListTemp);
            adapter.notifyDataSetChanged();
            setStatus(fzSpecDBListTemp);
        } else {
            fzSpecDBList.clear();
            adapter.notifyDataSetChanged();

            setStatus(View.INVISIBLE, View.INVISIBLE, View.INVISIBLE);

        }

        // With number 0 only plus stays visible. This also replaces the hide-all of the no-color
        // branch above.
        if (number == 0) {
            setStatus(View.INVISIBLE, View.INVISIBLE, View.VISIBLE);

        }

    }

    /**
     * Reads the GoodsSpec answer, builds the color tags and refills FzSpecDB with one row per
     * color and size, then sends a lone spec straight to the cart. An empty or missing detail list
     * returns at once, before the tags or the table are touched.
     */
    private void handleSpec(Message msg) {
        GoodsSpec mGoodsSpec = (GoodsSpec) msg.obj;
        List<ProductCustomdDetailListBean> productCustomdDetailList = mGoodsSpec.getValues().getProductCustomdDetailList(); //获取规格
        if (productCustomdDetailList == null || productCustomdDetailList.size() <= 0)
            return;
        // mColorList takes the value list of the spec whose name is 颜色. If several specs carry
        // that name, the last one wins.
        for (GoodsSpec.ValuesBean.SvMasterValidspecBean attribute : mGoodsSpec.getValues().getSv_master_validspec()) {
            if (attribute.getSpec_name().equals("颜色")) {
                mColorList = attribute.getAttrilist();
            }
        }

        // Each tag is a TextView inflated from table_tag_fz_layout and showing the attribute name.
        // Tag positions are the indexes that later land in setColor.
        if (mColorList != null && mColorList.size() > 0) {
            llyColor.setVisibility(View.VISIBLE);
            tflColor.setVisibility(View.VISIBLE);
            TagAdapter<GoodsSpec.ValuesBean.SvMasterValidspecBean.AttrilistBeanX> tagAdapter =
                    new TagAdapter<GoodsSpec.ValuesBean.SvMasterValidspecBean.AttrilistBeanX>(mColorList) {


                        @Override
                        public View getView(FlowLayout parent, int position, GoodsSpec.ValuesBean.SvMasterValidspecBean.AttrilistBeanX s) {
                            TextView tv = (TextView) LayoutInflater.from(mActivity).inflate(R.layout.table_tag_fz_layout,
                                    parent, false);
                            tv.setText(s.getAttri_name());
                            return tv;
                        }
                    };
            tflColor.setAdapter(tagAdapter);
        } else
            llyColor.setVisibility(View.GONE);

        // The table is emptied on each answer, so the color filters elsewhere only see this
        // product's rows.
        LitePal.deleteAll(FzSpecDB.class);
        //1:先按颜色分
        if (mColorList != null && mColorList.size() > 0) {
            // Rows are saved in tag order and, within a color, in detail order. A detail whose
            // color part matches no tag gets no row, and with no color spec nothing is saved at
            // all.
            for (GoodsSpec.ValuesBean.SvMasterValidspecBean.AttrilistBeanX colorListBean : mColorList) {
                for (ProductCustomdDetailListBean sizeDb : productCustomdDetailList) { //3)再按照规格名称sv_p_specs扣留下需要的
                    // Each sv_p_specs value is read as "color,size". Index 0 must match a color
                    // tag and index 1 becomes the size. A spec string with no comma leaves the
                    // size empty.
                    String[] colorSizeAy = sizeDb.getSv_p_specs().split(",");
                    if (colorSizeAy[0].equals(colorListBean.getAttri_name())) { //2)数据库里面需要的规格（里面包含颜色和尺码）
                        FzSpecDB fzSpecDB = new FzSpecDB();
                        fzSpecDB.setProduct_id(mGoodsSpec.getValues().getProduct_id());
                        // The detail's own product_id becomes the row's spec id. The per-row edits
                        // and dealProduct look rows up by it.
                        fzSpecDB.setProduct_spec_id(sizeDb.getProduct_id());
                        fzSpecDB.setSv_p_specs_color(colorSizeAy[0]);
                        fzSpecDB.setSv_p_specs_size(colorSizeAy.length > 1 ? colorSizeAy[1] : "");
                        fzSpecDB.setProduct_price(sizeDb.getSv_p_unitprice());
                        // sv_p_storage and storage start out equal. storage keeps the stock at
                        // load time, while sv_p_storage is lowered as quantities are chosen.
                        fzSpecDB.setSv_p_storage(sizeDb.getSv_p_storage());
                        fzSpecDB.setSv_p_images(sizeDb.getSv_p_images());
                        fzSpecDB.setStorage(sizeDb.getSv_p_storage());
                        fzSpecDB.setMp_list(sizeDb.getMp_list());
                        fzSpecDB.setSv_p_barcode(sizeDb.getSv_p_barcode());
                        fzSpecDB.setSv_p_artno(sizeDb.getSv_p_artno());
                        fzSpecDB.save();
                    }
                }
            }
        }

        //判断如果只有一个规格:直接成为一个商品，不用点击颜色（或者尺码）才成为一个商品
        if (productCustomdDetailList.size() == 1) {
            List<FzSpecDB> fzSpecDBList = LitePal.findAll(FzSpecDB.class);
            if (fzSpecDBList.size() == 1) {
                //表示就一个
                for (FzSpecDB db : fzSpecDBList) {
                    // Quantity 1 is set only on this in-memory row. dealProduct reads it from the
                    // object.
                    db.setQuantity(1);
                    List<Promotion> promotionList = JSONArray.parseArray(db.getMp_list(), Promotion.class);
                    if (Constant.IS_PROMOTION && promotionList != null && promotionList.size() > 0) {
                        // A second parse gives dealPromotion a list of its own, because
                        // dealPromotion appends to the list it receives.
                        List<Promotion> promotions = JSONArray.parseArray(db.getMp_list(), Promotion.class);
                        FzCartDB cartDB = new FzCartDB();
                        cartDB.setCategoryId(mProductBean.getProductcategory_id());
                        cartDB.setSubCategoryId(String.valueOf(mProductBean.getProductsubcategory_id()));
                        cartDB.setProduct_id(db.getProduct_id());
                        cartDB.setProducttype_id(mProductBean.getProducttype_id());
                        cartDB.setSv_p_name(mProductBean.getSv_p_name());
                        cartDB.setProduct_spec_id(db.getProduct_spec_id());
                        cartDB.setSv_p_specs_color(db.getSv_p_specs_color());
                        cartDB.setSv_p_specs_size(db.getSv_p_specs_size());
                        cartDB.setSv_p_barcode(mProductBean.getSv_p_barcode());
                        cartDB.setSv_p_artno(db.getSv_p_artno());
                        cartDB.setSv_p_images(db.getSv_p_images());
                        cartDB.setQuantity(1);
                        cartDB.setSv_p_storage(db.getStorage());
                        cartDB.setSv_p_unitprice(db.getProduct_price());
                        // On this path the sell price and change money come from the product's
                        // unit price, while the unit price comes from the spec row.
                        cartDB.setSv_p_sellprice(mProductBean.getSv_p_unitprice());
                        cartDB.setChange_money(mProductBean.getSv_p_unitprice());
                        cartDB.setSelect_member_price(db.getProduct_price());
                        cartDB.setSv_p_member_unitprice(
                                mProductBean.getSv_p_memberprice());
                        cartDB.setSv_p_memberprice1(
                                mProductBean.getSv_p_memberprice1());
                        cartDB.setSv_p_memberprice2(
                                mProductBean.getSv_p_memberprice2());
                        cartDB.setSv_p_memberprice3(
                                mProductBean.getSv_p_memberprice3());
                        cartDB.setSv_p_memberprice4(
                                mProductBean.getSv_p_memberprice4());
                        cartDB.setSv_p_memberprice5(
                                mProductBean.getSv_p_memberprice5());
                        cartDB.setSv_p_minunitprice(
                                mProductBean.getSv_p_minunitprice());
                        cartDB.setSv_p_mindiscount(
                                mProductBean.getSv_p_mindiscount());
                        cartDB.setSv_p_unit(
                                mProductBean.getSv_p_unit());
                        cartDB.setSv_printer_ip(
                                mProductBean.getSv_printer_ip());
                        cartDB.setSv_product_integral(mProductBean.getSv_product_integral());
                        cartDB.setIs_promotion(false);
                        cartDB.save();

                        dealPromotion(cartDB, promotions);
                    } else {

                        dealProduct(db);
                    }
                }
                // The dialog closes and the listener is told only when a listener is set, but the
                // cart row is written either way. btnOkSelect is passed on as the clicked view.
                if (mOkDialogListener != null) {
                    if (view != null) {
                        if (view.isShowing())
                            view.dismiss();
                    }
                    mOkDialogListener.onOkClick(btnOkSelect);
                }
            }
        }

    }

    /**
     * Writes the chosen quantities to FzCartDB. For each selected color it scans the shown rows of
     * that color that have a positive quantity. With promotions on and a non-empty mp_list, each
     * unit becomes its own cart row of quantity 1 run through dealPromotion. Otherwise dealProduct
     * adds the row's whole quantity.
     */
    private void AddToCar() {
        //直接添加到购物车
        for (int i = 0; i < setColor.size(); i++) {
            List<Integer> disPuschesList = new ArrayList<Integer>(setColor);

            //遍历所有尺码，有value值的都加入购物车
            try {
                // An exception only stops the rest of the current color. The toast is shown and
                // the outer loop goes on with the next color.
                for (FzSpecDB db : fzSpecDBList) {
                    if (db.getSv_p_specs_color().equals(mColorList.get(disPuschesList.get(i)).getAttri_name()) &&
                            db.getQuantity() > 0) {
                        List<Promotion> promotionList = JSONArray.parseArray(db.getMp_list(), Promotion.class);
                        if (Constant.IS_PROMOTION && promotionList != null && promotionList.size() > 0) {
                            // Quantity 3 with promotions gives three cart rows of quantity 1.
                            // Units can then be priced one by one, for example in mode 12, where
                            // alternate rows differ.
                            for (int k = 0; k < db.getQuantity(); k++) {
                                List<Promotion> promotions = JSONArray.parseArray(db.getMp_list(), Promotion.class);
                                FzCartDB cartDB = new FzCartDB();
                                cartDB.setCategoryId(mProductBean.getProductcategory_id());
                                cartDB.setSubCategoryId(String.valueOf(mProductBean.getProductsubcategory_id()));
                                cartDB.setProduct_id(db.getProduct_id());
                                cartDB.setProducttype_id(mProductBean.getProducttype_id());
                                cartDB.setSv_p_name(mProductBean.getSv_p_name());
                                cartDB.setProduct_spec_id(db.getProduct_spec_id());
                                cartDB.setSv_p_specs_color(db.getSv_p_specs_color());
                                cartDB.setSv_p_specs_size(db.getSv_p_specs_size());
                                cartDB.setSv_p_barcode(mProductBean.getSv_p_barcode());
                                cartDB.setSv_p_artno(db.getSv_p_artno());
                                cartDB.setSv_p_images(db.getSv_p_images());
                                cartDB.setQuantity(1);
                                cartDB.setSv_p_storage(db.getStorage());
                                cartDB.setSv_p_unitprice(db.getProduct_price());
                                cartDB.setSv_p_sellprice(db.getProduct_price());
                                cartDB.setChange_money(db.getProduct_price());
                                cartDB.setSelect_member_price(db.getSv_p_member_unitprice());
                                cartDB.setSv_p_member_unitprice(
                                        mProductBean.getSv_p_memberprice());
                                cartDB.setSv_p_memberprice1(
                                        mProductBean.getSv_p_memberprice1());
                                cartDB.setSv_p_memberprice2(
                                        mProductBean.getSv_p_memberprice2());
                                cartDB.setSv_p_memberprice3(
                                        mProductBean.getSv_p_memberprice3());
                                cartDB.setSv_p_memberprice4(
                                        mProductBean.getSv_p_memberprice4());
                                cartDB.setSv_p_memberprice5(
                                        mProductBean.getSv_p_memberprice5());
                                cartDB.setSv_p_minunitprice(
                                        mProductBean.getSv_p_minunitprice());
                                cartDB.setSv_p_mindiscount(
                                        mProductBean.getSv_p_mindiscount());
                                cartDB.setSv_p_unit(
                                        mProductBean.getSv_p_unit());
                                cartDB.setSv_printer_ip(
                                        mProductBean.getSv_printer_ip());
                                cartDB.setSv_product_integral(mProductBean.getSv_product_integral());
                                cartDB.setIs_promotion(false);
                                cartDB.save();

                                dealPromotion(cartDB, promotions);
                            }
                        } else {
                            dealProduct(db);
                        }

                    }
                }
            } catch (Exception e) {
                ToastUtils.show("商品加入购物车异常，请重试！");
                e.printStackTrace();
            }
        }
    }


    //正常销售
    private void dealProduct(FzSpecDB db) {
        // Adds a spec row to the cart without promotions. The quantity goes onto the first cart
        // row that has the same product_spec_id, however that row was created; otherwise a new
        // cart row is saved.
        FzCartDB cartDBTemp = LitePal.where("product_spec_id = ? ",
                String.valueOf(db.getProduct_spec_id())).findFirst(FzCartDB.class);
        if (cartDBTemp != null) {
            // The merge is allowed when stock is at least the quantity already in the cart, when
            // zero-stock selling is on, or when the type id is 1. Otherwise only a toast is shown
            // and the cart is left as it was.
            if (Constant.ISENABLEZERO ||
                    db.getSv_p_storage() >= cartDBTemp.getQuantity() || mProductBean.getProducttype_id() == 1) {
                // Merging adds the spec row's whole quantity, so 2 in the cart plus 3 chosen gives
                // 5.
                cartDBTemp.setQuantity(cartDBTemp.getQuantity() + db.getQuantity());
                cartDBTemp.save();
            } else {
                ToastUtils.show("个别规格库存不足~");
            }
        } else {
            FzCartDB cartDB = new FzCartDB();
            cartDB.setCategoryId(mProductBean.getProductcategory_id());
            cartDB.setSubCategoryId(String.valueOf(mProductBean.getProductsubcategory_id()));
            cartDB.setProduct_id(db.getProduct_id());
            cartDB.setProducttype_id(mProductBean.getProducttype_id());
            cartDB.setSv_p_name(mProductBean.getSv_p_name());
            cartDB.setProduct_spec_id(db.getProduct_spec_id());
            cartDB.setSv_p_specs_color(db.getSv_p_specs_color());
            cartDB.setSv_p_specs_size(db.getSv_p_specs_size());
            cartDB.setSv_p_barcode(mProductBean.getSv_p_barcode());
            cartDB.setSv_p_artno(db.getSv_p_artno());
            cartDB.setSv_p_images(db.getSv_p_images());
            cartDB.setQuantity(db.getQuantity());
            // The cart row stores the stock at load time, not the remaining sv_p_storage.
            cartDB.setSv_p_storage(db.getStorage());
            cartDB.setSv_p_unitprice(db.getProduct_price());
            cartDB.setSv_p_sellprice(db.getProduct_price());
            cartDB.setChange_money(db.getProduct_price());
            cartDB.setSelect_member_price(db.getSv_p_member_unitprice());
            cartDB.setSv_p_member_unitprice(
                    mProductBean.getSv_p_memberprice());
            cartDB.setSv_p_memberprice1(
                    mProductBean.getSv_p_memberprice1());
            cartDB.setSv_p_memberprice2(
                    mProductBean.getSv_p_memberprice2());
            cartDB.setSv_p_memberprice3(
                    mProductBean.getSv_p_memberprice3());
            cartDB.setSv_p_memberprice4(
                    mProductBean.getSv_p_memberprice4());
            cartDB.setSv_p_memberprice5(
                    mProductBean.getSv_p_memberprice5());
            cartDB.setSv_p_minunitprice(
                    mProductBean.getSv_p_minunitprice());
            cartDB.setSv_p_mindiscount(
                    mProductBean.getSv_p_mindiscount());
            cartDB.setSv_p_unit(
                    mProductBean.getSv_p_unit());
            cartDB.setSv_printer_ip(
                    mProductBean.getSv_printer_ip());
            cartDB.setSv_product_integral(mProductBean.getSv_product_integral());
            cartDB.setIs_promotion(false);
            cartDB.save();
        }
    }

    /**
     * Picks the leading promotion for a cart row the caller has just saved, then reprices that row
     * and often its sibling cart rows according to the promotion's type and mode. Types 0, 1 and 5
     * select one ordering, and types 2, 3 and 4 are also gathered as additional entries. After
     * sorting, the first entry decides the branch, and the additional ids are recorded on the row.
     */
    private void dealPromotion(FzCartDB cartDB, List<Promotion> promotionList) {
        List<Promotion> additionalList = new ArrayList<>();
        //优先级：特价>折扣(折扣，减价)>其他(买送，加价购)
        boolean isStatus1 = false;//商品是否含有特价和折扣的促销(true 是 false 不是)
        // Entries of any other type number are neither flagged nor gathered, but they stay in the
        // list for sorting.
        for (Promotion promotionBean : promotionList) {
            if (promotionBean.getSv_mp_type() == 0 ||
                    promotionBean.getSv_mp_type() == 1 ||
                    promotionBean.getSv_mp_type() == 5) {
                isStatus1 = true;
            } else if (promotionBean.getSv_mp_type() == 2 ||
                    promotionBean.getSv_mp_type() == 3 ||
                    promotionBean.getSv_mp_type() == 4) {
                additionalList.add(promotionBean);
            }

        }
        //如果商品含有特价和折扣的，就按照商品原价的促销排序，其他根据促销后的突出进行排序
        if (isStatus1) {
            promotionUtil.descendingSort(promotionList, mProductBean.getSv_p_unitprice());
        } else {
            promotionUtil.fullDecrementSort(promotionList, mProductBean.getSv_p_unitprice());
        }

        // With an empty list, only fullGiveOrIncrease runs, and with no additional entries it
        // leaves the row unchanged.
        if (promotionList.size() > 0) {
            Promotion promotionBeans = promotionList.get(0);//得到最大的

            if (additionalList.size() > 0) {//存在加价购商品，加入进去
                promotionList.addAll(additionalList);
            }

            // Type 0 acts only inside its date and time window. Outside it, the row stays as the
            // caller saved it, with no promotion fields.
            if (promotionBeans != null && promotionBeans.getSv_mp_type() == 0) {
                //判断促销活动时间 日期(周期)和时段(周期)
                if (PromotionTimesUtils.isPromotion(promotionBeans)) {
                    //以存在00特价商品促销
                    cartDB.setMp_list(JSON.toJSONString(promotionList));

                    // The ids are joined with commas and the last comma is cut off, so ids 7 and 9
                    // give 7,9.
                    if (additionalList.size() > 0) {
                        StringBuffer sb = new StringBuffer();
                        for (Promotion promotion : additionalList) {
                            sb.append(promotion.getSv_mp_id());
                            sb.append(",");
                        }
                        if (!TextUtils.isEmpty(sb)) {
                            String ids = sb.substring(0, sb.length() - 1);
                            cartDB.setSv_mp_ids(ids);
                        }

                    }

                    cartDB.setSv_mp_id(promotionBeans.getSv_mp_id());
                    cartDB.setSv_mp_user(promotionBeans.getSv_mp_user());
                    cartDB.setSv_mpd_special_price(promotionBeans.getSv_mpd_special_price());
                    cartDB.setSv_mp_mode(promotionBeans.getSv_mp_mode());
                    cartDB.setSv_mp_type(promotionBeans.getSv_mp_type());
                    cartDB.setSv_mp_name(promotionBeans.getSv_mp_name());
                    cartDB.setSv_mp_sharestatus(promotionBeans.getSv_mp_sharestatus());
                    cartDB.save();

                    //特价促销00 每满num，按特价进行销售
                    if (promotionBeans.getSv_mp_mode() == 10) {
                        // Mode 10 reads every cart row of mode 10 with quantity above zero, across
                        // promotions. It gives this row the special price only when checkFzNum
                        // returns false.
                        List<FzCartDB> cartDBList = LitePal.where("sv_mp_mode=10 AND quantity>0")
                                .find(FzCartDB.class);
                        if (!promotionUtil.checkFzNum(promotionBeans, cartDBList)) {
                            cartDB.setSv_p_sellprice(promotionBeans.getSv_mpd_special_price());
                            cartDB.setChange_money(promotionBeans.getSv_mpd_special_price());
                            cartDB.setIs_promotion(true);
                            cartDB.save();
                        }

                    } else if (promotionBeans.getSv_mp_mode() == 11) {
                        //特价促销01 满件特价  特价商品满XX件，按特价进行销售
                        List<FzCartDB> cartDBList = LitePal.where("sv_mp_mode=11 AND quantity>0")
                                .find(FzCartDB.class);
                        // In modes 11, 12, 20, 21, 22 and type 5, a true result from checkFzNum
                        // ends the method before any price changes.
                        if (promotionUtil.checkFzNum(promotionBeans, cartDBList))
                            return;

                        // Mode 11 sums the quantities of all mode-11 rows. At or above the special
                        // condition, every one of those rows takes the special price. With
                        // condition 3, three rows of 1 are all repriced, while two rows leave the
                        // prices as they were.
                        int totalNum = LitePal.where("sv_mp_mode=11 AND quantity>0")
                                .sum(FzCartDB.class, "quantity", int.class);

                        if (totalNum >= promotionBeans.getSv_mp_special_condition()) {//达到
                            for (FzCartDB db : cartDBList) {
                                db.setSv_p_sellprice(promotionBeans.getSv_mpd_special_price());
                                db.setChange_money(promotionBeans.getSv_mpd_special_price());
                                db.setIs_promotion(true);
                                db.save();
                            }
                        }

                    } else if (promotionBeans.getSv_mp_mode() == 12) {
                        //特价促销02 第二件特价 购买该商品，以特价销售第二件
                        List<FzCartDB> cartDBList = LitePal.where("sv_mp_mode=12 AND quantity>0")
                                .find(FzCartDB.class);
                        if (promotionUtil.checkFzNum(promotionBeans, cartDBList))
                            return;
                        // Mode 12 walks the rows in query order. Odd positions get the special
                        // price and even positions go back to unit price, so rows a, b, c price
                        // only b specially.
                        for (int i = 0; i < cartDBList.size(); i++) {
                            FzCartDB db = cartDBList.get(i);
                            //带有特价的促销，且仅排列相连的数字，（奇数量）第二件特价，（偶数量）第四件特价
                            if (i % 2 != 0) {
                                db.setSv_p_sellprice(promotionBeans.getSv_mpd_special_price());
                                db.setChange_money(promotionBeans.getSv_mpd_special_price());
                                db.setIs_promotion(true);
                            } else {
                                db.setSv_p_sellprice(db.getSv_p_unitprice());
                                db.setChange_money(db.getSv_p_unitprice());
                                db.setIs_promotion(false);
                            }
                            db.save();
                        }
                    }

                }
            } else if (promotionBeans != null && promotionBeans.getSv_mp_type() == 1) {
                //促销01 折扣
                cartDB.setMp_list(JSON.toJSONString(promotionList));
                if (additionalList.size() > 0) {
                    StringBuffer sb = new StringBuffer();
                    for (Promotion promotion : additionalList) {
                        sb.append(promotion.getSv_mp_id());
                        sb.append(",");
                    }
                    if (!TextUtils.isEmpty(sb)) {
                        String ids = sb.substring(0, sb.length() - 1);
                        cartDB.setSv_mp_ids(ids);
                    }

                }
                cartDB.setSv_mp_id(promotionBeans.getSv_mp_id());
                cartDB.setSv_mp_user(promotionBeans.getSv_mp_user());
                cartDB.setSv_mp_mode(promotionBeans.getSv_mp_mode());
                cartDB.setSv_mp_type(promotionBeans.getSv_mp_type());
                cartDB.setSv_mp_name(promotionBeans.getSv_mp_name());
                cartDB.setSv_mp_sharestatus(promotionBeans.getSv_mp_sharestatus());
                cartDB.save();

                // Discount values are scaled by 0.1 before they go to multiply4 with the unit
                // price, so a value of 8 is passed as 0.8.
                if (promotionBeans.getSv_mp_mode() == 20) {
                    //统一折扣20
                    List<FzCartDB> cartDBList = LitePal.where("sv_mp_mode=20 AND quantity>0")
                            .find(FzCartDB.class);
                    if (promotionUtil.checkFzNum(promotionBeans, cartDBList))
                        return;
                    double product_price = CalculateUtil.
                            multiply4(cartDB.getSv_p_unitprice(), promotionBeans.getSv_mp_discount_value() * 0.1);
                    cartDB.setSv_mpd_special_price(product_price);
                    cartDB.setSv_p_sellprice(product_price);
                    cartDB.setChange_money(product_price);
                    cartDB.setIs_promotion(true);
                    cartDB.save();

                } else if (promotionBeans.getSv_mp_mode() == 21) {
                    //全场满件 满num减，折扣value
                    List<FzCartDB> cartDBList = LitePal.where("sv_mp_mode=21 AND quantity>0")
                            .find(FzCartDB.class);
                    if (promotionUtil.checkFzNum(promotionBeans, cartDBList))
                        return;

                    // Mode 21 counts items: the summed quantity of the mode-21 rows picks a tier.
                    // With more than one tier countDecrementSort chooses, and the first tier is
                    // used when it returns nothing. With one tier, that tier is used.
                    double condition = 0;
                    double discount = 0;

                    int fullNum = LitePal.where("sv_mp_mode=21 AND quantity>0")
                            .sum(FzCartDB.class, "quantity", int.class);

                    if (promotionBeans.getSv_mp_discount_config() != null &&
                            promotionBeans.getSv_mp_discount_config().size() > 1) {
                        List<Promotion.SvMpDiscountConfig> configList =
                                promotionUtil.countDecrementSort(promotionBeans.getSv_mp_discount_config(), fullNum);

                        if (configList != null && configList.size() > 0) {
                            condition = Double.parseDouble(configList.get(0).getCondition());
                            discount = Double.parseDouble(configList.get(0).getDiscount());
                        } else {
                            condition = Double.parseDouble(promotionBeans.getSv_mp_discount_config().get(0).getCondition());
                            discount = Double.parseDouble(promotionBeans.getSv_mp_discount_config().get(0).getDiscount());
                        }
                    } else if (promotionBeans.getSv_mp_discount_config() != null) {
                        condition = Double.parseDouble(promotionBeans.getSv_mp_discount_config().get(0).getCondition());
                        discount = Double.parseDouble(promotionBeans.getSv_mp_discount_config().get(0).getDiscount());
                    }

                    // Once the count reaches the tier's condition, every mode-21 row is repriced
                    // from its own unit price with the tier's discount.
                    if (fullNum >= condition) {
                        for (FzCartDB db : cartDBList) {
                            double product_price = CalculateUtil.
                                    multiply4(db.getSv_p_unitprice(), discount * 0.1);
                            db.setSv_mpd_special_price(product_price);
                            db.setSv_p_sellprice(product_price);
                            db.setChange_money(product_price);
                            db.setIs_promotion(true);
                            db.save();
                        }
                    }
                } else if (promotionBeans.getSv_mp_mode() == 22) {
                    //全场满额 满money减，折扣value
                    List<FzCartDB> cartDBList = LitePal.where("sv_mp_mode=22 AND quantity>0")
                            .find(FzCartDB.class);
                    if (promotionUtil.checkFzNum(promotionBeans, cartDBList))
                        return;

                    // For mode 22 the threshold is an amount: the sum of unit price ×
                    // quantity across the rows.
                    double fullNum = FzCartDBUtil.unitPriceTotal(cartDBList);
                    // Tier choice works as in mode 21, except that discountDecrementSort receives
                    // the amount instead of a count.
                    double condition = 0;
                    double discount = 0;

                    if (promotionBeans.getSv_mp_discount_config() != null &&
                            promotionBeans.getSv_mp_discount_config().size() > 1) {

                        List<Promotion.SvMpDiscountConfig> configList =
                                promotionUtil.discountDecrementSort(promotionBeans.getSv_mp_discount_config(), fullNum);

                        if (configList != null && configList.size() > 0) {
                            condition = Double.parseDouble(configList.get(0).getCondition());
                            discount = Double.parseDouble(configList.get(0).getDiscount());
                        } else {
                            condition = Double.parseDouble(promotionBeans.getSv_mp_discount_config().get(0).getCondition());
                            discount = Double.parseDouble(promotionBeans.getSv_mp_discount_config().get(0).getDiscount());
                        }
                    } else if (promotionBeans.getSv_mp_discount_config() != null) {
                        condition = Double.parseDouble(promotionBeans.getSv_mp_discount_config().get(0).getCondition());
                        discount = Double.parseDouble(promotionBeans.getSv_mp_discount_config().get(0).getDiscount());
                    }

                    // Once the amount reaches the tier's condition, every mode-22 row is repriced
                    // from its own unit price.
                    if (fullNum >= condition) {
                        for (FzCartDB db : cartDBList) {
                            double product_price = CalculateUtil.
                                    multiply4(db.getSv_p_unitprice(), discount * 0.1);
                            db.setSv_mpd_special_price(product_price);
                            db.setSv_p_sellprice(product_price);
                            db.setChange_money(product_price);
                            db.setIs_promotion(true);
                            db.save();
                        }
                    }
                }
            } else if (promotionBeans != null && promotionBeans.getSv_mp_type() == 5) {
                //指定商品01 指定折扣value  购买该商品，第二件按指定折扣销售
                cartDB.setMp_list(JSON.toJSONString(promotionList));
                if (additionalList.size() > 0) {
                    StringBuffer sb = new StringBuffer();
                    for (Promotion promotion : additionalList) {
                        sb.append(promotion.getSv_mp_id());
                        sb.append(",");
                    }
                    if (!TextUtils.isEmpty(sb)) {
                        String ids = sb.substring(0, sb.length() - 1);
                        cartDB.setSv_mp_ids(ids);
                    }

                }
                cartDB.setSv_mp_id(promotionBeans.getSv_mp_id());
                cartDB.setSv_mp_user(promotionBeans.getSv_mp_user());
                cartDB.setSv_mpd_special_price(promotionBeans.getSv_mpd_special_price());
                cartDB.setSv_mp_mode(promotionBeans.getSv_mp_mode());
                cartDB.setSv_mp_type(promotionBeans.getSv_mp_type());
                cartDB.setSv_mp_name(promotionBeans.getSv_mp_name());
                cartDB.setSv_mp_sharestatus(promotionBeans.getSv_mp_sharestatus());
                cartDB.save();

                // Type 5 works on all cart rows of type 5 with quantity above zero, in pairs by
                // query position, across promotions.
                List<FzCartDB> cartDBList =
                        LitePal.where("quantity>0 AND sv_mp_type=5")
                                .find(FzCartDB.class);
                if (promotionUtil.checkFzNum(promotionBeans, cartDBList))
                    return;

                List<Promotion.SvMpExtrConfigBean> extrConfig = promotionBeans.getSv_mp_extr_config();
                double discount = 0;
                // Without an extra config the discount stays 0.
                if (extrConfig != null && extrConfig.size() > 0) {
                    discount = extrConfig.get(0).getDiscount();
                }
                // At each odd position, the cheaper row of the pair gets the discount; the earlier
                // row counts as cheaper only when strictly cheaper. Even positions are reset to
                // unit price first. Prices 100 then 60 discount the 60 row, and 60 then 100 also
                // discount the 60 row, at the earlier position.
                for (int i = 0; i < cartDBList.size(); i++) {
                    FzCartDB fzCartDB = cartDBList.get(i);
                    //带有特价的促销，且仅排列相连的数字，（奇数量）找当前，（偶数量）找前一个
                    if (i % 2 != 0) {
                        FzCartDB db;
                        if (cartDBList.get(i - 1).getSv_p_unitprice() < fzCartDB.getSv_p_unitprice()) {
                            db = cartDBList.get(i - 1);
                        } else {
                            db = fzCartDB;
                        }

                        double price = CalculateUtil.multiply4(db.getSv_p_unitprice(), discount * 0.1);
                        db.setSv_p_sellprice(price);
                        db.setChange_money(price);
                        db.setSv_mpd_special_price(price);
                        db.setIs_promotion(true);
                        db.save();
                    } else {
                        fzCartDB.setSv_p_sellprice(fzCartDB.getSv_p_unitprice());
                        fzCartDB.setChange_money(fzCartDB.getSv_p_unitprice());
                        fzCartDB.setIs_promotion(false);
                        fzCartDB.save();
                    }
                }

            } else if (promotionBeans != null && promotionBeans.getSv_mp_type() == 2) {
                //满减 满减金额money 折扣金额
                cartDB.setMp_list(JSON.toJSONString(promotionList));
                if (additionalList.size() > 0) {
                    StringBuffer sb = new StringBuffer();
                    for (Promotion promotion : additionalList) {
                        sb.append(promotion.getSv_mp_id());
                        sb.append(",");
                    }
                    if (!TextUtils.isEmpty(sb)) {
                        String ids = sb.substring(0, sb.length() - 1);
                        cartDB.setSv_mp_ids(ids);
                    }

                }
                cartDB.setSv_mp_id(promotionBeans.getSv_mp_id());
                cartDB.setSv_mp_user(promotionBeans.getSv_mp_user());
                cartDB.setSv_mpd_special_price(promotionBeans.getSv_mpd_special_price());
                cartDB.setSv_mp_mode(promotionBeans.getSv_mp_mode());
                cartDB.setSv_mp_type(promotionBeans.getSv_mp_type());
                cartDB.setSv_mp_name(promotionBeans.getSv_mp_name());
                cartDB.setSv_mp_sharestatus(promotionBeans.getSv_mp_sharestatus());
                cartDB.save();

                // Type 2 reprices nothing without a full-reduction config.
                List<Promotion.SvMpFullpromConfigBean> fullpromConfig = promotionBeans.getSv_mp_fullprom_config();
                if (fullpromConfig != null && fullpromConfig.size() > 0) {

                    double condition = 0;
                    double discount = 0;

                    // priceSum adds sv_p_unitprice once per matching row of this promotion,
                    // without multiplying by quantity.
                    double priceSum = LitePal.where("sv_mp_type=2 AND quantity>0 AND sv_mp_id=?"
                            , String.valueOf(promotionBeans.getSv_mp_id()))
                            .sum(FzCartDB.class, "sv_p_unitprice", double.class);

                    // With several tiers fullPromSort chooses by priceSum, and the first tier is
                    // used when it returns nothing.
                    if (promotionBeans.getSv_mp_fullprom_config() != null &&
                            promotionBeans.getSv_mp_fullprom_config().size() > 1) {

                        List<Promotion.SvMpFullpromConfigBean> configList =
                                promotionUtil.fullPromSort(promotionBeans.getSv_mp_fullprom_config(), priceSum);
                        if (configList != null && configList.size() > 0) {
                            condition = configList.get(0).getFmoney();
                            discount = configList.get(0).getFvalue();
                        } else {
                            condition = promotionBeans.getSv_mp_fullprom_config().get(0).getFmoney();
                            discount = promotionBeans.getSv_mp_fullprom_config().get(0).getFvalue();
                        }
                    } else if (promotionBeans.getSv_mp_fullprom_config() != null) {
                        condition = promotionBeans.getSv_mp_fullprom_config().get(0).getFmoney();
                        discount = promotionBeans.getSv_mp_fullprom_config().get(0).getFvalue();
                    }
                    // Rows of 60 and 40 give priceSum 100. With fmoney 100 and fvalue 20, newCash
                    // is 80, divide5(80, 100) gives the ratio, each row's unit price is scaled by
                    // it, and BalancingFzAccounts then gets the target 80 and the rows.
                    double newCash = CalculateUtil.sub(priceSum, discount);

                    if (priceSum >= condition) {
                        double multiply4 = CalculateUtil.divide5(newCash, priceSum);
                        List<FzCartDB> cartDBList =
                                LitePal.where("quantity>0 AND sv_mp_type=2 AND sv_mp_id=?",
                                        String.valueOf(promotionBeans.getSv_mp_id()))
                                        .find(FzCartDB.class);

                        for (FzCartDB db : cartDBList) {
                            double product_price = CalculateUtil.
                                    multiply4(db.getSv_p_unitprice(), multiply4);
                            db.setSv_p_sellprice(product_price);
                            db.setChange_money(product_price);
                            db.setSv_mpd_special_price(product_price);
                            db.setIs_promotion(true);
                            db.save();
                        }

                        promotionUtil.BalancingFzAccounts(newCash, cartDBList);
                    }

                }

            } else {
                // Types 3 and 4 as the leading entry, and unknown types, fall through to the
                // add-on handling.
                fullGiveOrIncrease(cartDB, additionalList);
            }
        } else {
            fullGiveOrIncrease(cartDB, additionalList);
        }

    }

    //满件赠，加价购
    private static void fullGiveOrIncrease(FzCartDB cartDB,
                                           List<Promotion> additionalList) {

        //以上条件都商品都满足，判断 加价购，满赠
        if (additionalList.size() > 0) {
            // Runs only with additional entries, so each pass appends at least one id and one
            // comma.
            StringBuffer sb = new StringBuffer();
            for (Promotion promotion : additionalList) {
                sb.append(promotion.getSv_mp_id());
                sb.append(",");
            }
            if (!TextUtils.isEmpty(sb)) {
                String ids = sb.substring(0, sb.length() - 1);
                // mp_list here holds only the additional entries. The first entry's fields become
                // the row's promotion, and is_promotion is set before the save.
                cartDB.setMp_list(JSON.toJSONString(additionalList));
                cartDB.setSv_mp_ids(ids);
                cartDB.setIs_promotion(true);
                //先存在库里，然后根据条件判断是否赠送
                //默认赠送第一条
                cartDB.setSv_mp_id(additionalList.get(0).getSv_mp_id());
                cartDB.setSv_mp_user(additionalList.get(0).getSv_mp_user());
                cartDB.setSv_mpd_special_price(additionalList.get(0).getSv_mpd_special_price());
                cartDB.setSv_mp_mode(additionalList.get(0).getSv_mp_mode());
                cartDB.setSv_mp_type(additionalList.get(0).getSv_mp_type());
                cartDB.setSv_mp_name(additionalList.get(0).getSv_mp_name());
                cartDB.setSv_mp_sharestatus(additionalList.get(0).getSv_mp_sharestatus());
                cartDB.save();
            }

        }
    }
}
