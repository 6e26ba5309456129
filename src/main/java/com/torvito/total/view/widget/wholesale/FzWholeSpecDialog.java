/*
 * Shows a bottom-sheet dialog for choosing wholesale quantities of a product's color and size
 * variants and adding them to a local cart table. showSpec inflates and binds the view, requests
 * the variant list and wires every listener. The reply that reaches onHttpSuccess is turned by
 * handleSpec into color tags and a fresh set of FzWholeSpecDB rows in LitePal. Color selection,
 * the per-row add, less and number callbacks, and the batch plus, minus and entry controls all
 * edit those rows' quantity and remaining stock. After each edit the rows for the selected colors
 * are re-queried into fzSpecDBList, and setStatus refreshes the totals. Confirm runs AddToCar,
 * which merges rows with a positive quantity into FzWholesaleDB.
 */
package com.torvito.total.view.widget.wholesale;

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
import com.torvito.total.model.database.FzWholeSpecDB;
import com.torvito.total.model.database.FzWholesaleDB;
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
import com.torvito.total.view.adapter.FzWholeSpecAdapter;
import com.torvito.total.view.widget.InputNumTableDialog;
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

public class FzWholeSpecDialog implements BaseView {

    /**
     * Used for inflating layouts, reading resources and opening the number-entry dialogs.
     */
    private Activity mActivity;
    /**
     * Created on the first showSpec and reused afterwards; each showSpec call replaces its content
     * view with a newly inflated one.
     */
    private BottomSheetDialog dialog;

    /**
     * When this is null, confirm only dismisses the sheet and AddToCar never runs, so nothing is
     * written to the cart.
     */
    private OkDialogListener mOkDialogListener;

    public void setAddToCarListener(OkDialogListener okDialogListener) {
        mOkDialogListener = okDialogListener;
    }

    @BindView(R.id.product_img)
    ImageView productImg;
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.tv_dialog_price)
    PriceTextView tvDialogPrice;
    @BindView(R.id.llyNum)
    LinearLayout llyNum;
    @BindView(R.id.imgClose)
    ImageView imgClose;
    @BindView(R.id.rll_head)
    RelativeLayout rllHead;

    @BindView(R.id.rv_size_list)
    RecyclerView rvSizeList;
    @BindView(R.id.tvNumber)
    TextView tvNumber;
    @BindView(R.id.tv_Quantity)
    TextView tvQuantity;
    @BindView(R.id.tv_price)
    PriceTextView tvPrice;
    @BindView(R.id.btnOkSelect)
    TextView btnOkSelect;
    @BindView(R.id.tv_spec_name)
    TextView tvSpecName;
    @BindView(R.id.tfl_color)
    TagFlowLayout tflColor;
    @BindView(R.id.sw_select_open)
    SwitchCompat swSelectOpen;
    @BindView(R.id.tv_hide)
    TextView tvHide;
    @BindView(R.id.llyColor)
    RelativeLayout llyColor;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_loading)
    TextView tvLoading;
    @BindView(R.id.iv_min)
    ImageView ivMin;
    @BindView(R.id.iv_plus)
    ImageView ivPlus;


    /**
     * Product from the latest showSpec. Its type id 1 bypasses every stock check, and its fields
     * fill the product-level columns of new cart rows.
     */
    private GlobalProductBeanDB mSelectProductBean;
    private GoodsPresenter presenter;

    /**
     * The same list instance is handed to the adapter, so it is only ever refilled in place with
     * clear and addAll, never reassigned.
     */
    private List<FzWholeSpecDB> fzSpecDBList = new ArrayList<>();
    /**
     * Attributes of the spec named 颜色. The positions stored in setColor index into this list. It
     * stays null until a reply with details has been handled.
     */
    private List<GoodsSpec.ValuesBean.SvMasterValidspecBean.AttrilistBeanX> mColorList;

    private FzWholeSpecAdapter adapter;
    /**
     * Positions of the selected color tags. The IN queries and AddToCar turn them into color names
     * through mColorList.
     */
    private Set<Integer> setColor = new HashSet<>();
    /**
     * Batch quantity that AddAndSubtract writes to every visible row. showSpec, DealAdd and
     * onLessClick reset it to 0, so per-row edits are not later overwritten by an old batch value.
     */
    private int number = 0;

    public FzWholeSpecDialog(Activity activity) {
        this.mActivity = activity;
    }

    public void showSpec(GlobalProductBeanDB selectProductBean) {
        mSelectProductBean = selectProductBean;
        if (dialog == null)
            dialog = new BottomSheetDialog(mActivity);
        // Non-cancelable, plus a key listener that returns true for KEYCODE_BACK, means the back
        // key is consumed. The sheet closes only by an outside tap, the close icon or confirm.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnKeyListener((d, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_fz_get_product_spec, null);
        dialog.setContentView(view);
        if (dialog.getWindow() != null) {
            // design_bottom_sheet is the Material container that hosts the content. Clearing its
            // background lets the layout's own background show, and the peek height comes from
            // Global.getRealSizeHeight().
            View bottomSheetInternal = dialog.getWindow().findViewById(R.id.design_bottom_sheet);
            bottomSheetInternal.setBackgroundResource(android.R.color.transparent);
            BottomSheetBehavior.from(bottomSheetInternal).setPeekHeight(Global.getRealSizeHeight());

            dialog.show();
        }
        // Binding must follow the inflate, because every @BindView field has to point at this new
        // view before the code below touches it.
        ButterKnife.bind(this, view);

        if (presenter == null) {
            presenter = new GoodsPresenter(this);
        }

        // The loading label stays visible until onHttpSuccess handles what 32 or onHttpError runs.
        tvLoading.setVisibility(View.VISIBLE);
        presenter.getMorespecSubProductList(Login.getInstance().getValues().getAccess_token(), mSelectProductBean.getProduct_id(), Constant.IS_PROMOTION,false );

        UIUtils.setFZImg(selectProductBean.getSv_p_images(), productImg);
        tvProductName.setText(selectProductBean.getSv_p_name());

        // The header shows trade price 1 when it is positive and the unit price otherwise. For
        // example, a trade price of 0.0 and a unit price of 25 shows ￥25.
        if (selectProductBean.getSv_p_tradeprice1() > 0.0)
            tvDialogPrice.parsePrice(Global.getDoubleMoney(selectProductBean.getSv_p_tradeprice1())).showSymbol("￥");
        else
            tvDialogPrice.parsePrice(Global.getDoubleMoney(selectProductBean.getSv_p_unitprice())).showSymbol("￥");


        WrapContentLinearLayoutManager mManager = new WrapContentLinearLayoutManager(mActivity);
        rvSizeList.setLayoutManager(mManager);

        // Per-show reset. The row list keeps its instance, the color set is replaced and the batch
        // count returns to 0 before a new adapter is built over the list.
        fzSpecDBList.clear();
        setColor = new HashSet<>();
        number = 0;
        adapter = new FzWholeSpecAdapter(fzSpecDBList);
        rvSizeList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListener(new FzSpecItemClickListener() {
            @Override
            public void onAddClick(View view, int position) {
                // This per-row check reads the remaining stock (sv_p_storage), whereas
                // onNumberClick checks the original server stock (getStorage).
                if (Constant.ISENABLEZERO ||
                        fzSpecDBList.get(position).getSv_p_storage() > 0.0 ||
                        selectProductBean.getProducttype_id() == 1) {
                    DealAdd(position, 1, false);

                } else ToastUtils.show("库存不足~");
            }

            @Override
            public void onLessClick(View view, int position) {
                number = 0;
                // The row is re-read by product_spec_id so the change is saved on the stored
                // record. Quantity drops by 1 and the remaining stock rises by 1.
                FzWholeSpecDB temp = LitePal.where("product_spec_id = ?", String.valueOf(fzSpecDBList.get(position).getProduct_spec_id())).findFirst(FzWholeSpecDB.class);
                temp.setQuantity(temp.getQuantity() - 1);
                temp.setSv_p_storage(temp.getSv_p_storage() + 1);
                temp.save();

                // Builds one ? per selected color. LitePal.where takes the condition string first
                // and then its arguments, which is why the clause is inserted at index 0.
                // Selecting positions {0, 2} yields "sv_p_specs_color IN (?,?)" followed by the
                // two attribute names.
                StringBuilder sbb = new StringBuilder();
                List<String> args = new ArrayList<>();
                // The set is copied again on each pass. Because the copies keep the same iteration
                // order, index i visits each selected position once.
                for (int i = 0; i < setColor.size(); i++) {
                    List<Integer> list = new ArrayList<>(setColor);

                    sbb.append("?,");
                    args.add(mColorList.get(list.get(i)).getAttri_name());
                }
                if (sbb.length() > 0) {
                    String placeholders = sbb.substring(0, sbb.length() - 1);
                    args.add(0, "sv_p_specs_color IN (" + placeholders + ")");

                    List<FzWholeSpecDB> list = LitePal.where(args.toArray(new String[0])).find(FzWholeSpecDB.class);
                    fzSpecDBList.clear();
                    fzSpecDBList.addAll(list);
                    adapter.notifyDataSetChanged();

                    setStatus(list);
                } else {
                    number = 0;

                    fzSpecDBList.clear();
                    adapter.notifyDataSetChanged();

                    // With no color selected the list is emptied and all three batch controls are
                    // hidden; setButtonStatus then shows the empty tip.
                    setButtonStatus(View.INVISIBLE, View.INVISIBLE, View.INVISIBLE);
                }
            }

            @Override
            public void onNumberClick(View view, int position) {
                // A typed value replaces the row's quantity (isSetNumber true) rather than adding
                // to it. The gate here uses the server stock captured at load time.
                InputNumTableDialog dialog = new InputNumTableDialog(mActivity);
                dialog.showIntDialog();
                dialog.setNumClickListener(num -> {
                    if (Constant.ISENABLEZERO ||
                            fzSpecDBList.get(position).getStorage() > 0.0 ||
                            selectProductBean.getProducttype_id() == 1) {
                        DealAdd(position, num, true);

                    } else ToastUtils.show("库存不足~");
                });
            }
        });

        // Plus and minus change the batch count by one and apply it to every visible row.
        ivPlus.setOnClickListener(v -> {
            AddAndSubtract(1);
        });

        ivMin.setOnClickListener(v -> {
            AddAndSubtract(0);
        });

        tvNumber.setOnClickListener(v -> {
            InputNumTableDialog dialog = new InputNumTableDialog(mActivity);
            dialog.showIntDialog();
            // The typed value becomes the batch count, and mode 2 applies it without changing it
            // further.
            dialog.setNumClickListener(num -> {
                number = num;

                AddAndSubtract(2);
            });
        });

        // The tag layout passes its current selected positions. The same IN query as elsewhere
        // reloads the matching rows, so the list and totals follow the selection.
        tflColor.setOnSelectListener(selectPosSet -> {

            setColor = selectPosSet;

            StringBuilder sb = new StringBuilder();
            List<String> args = new ArrayList<>();
            for (int i = 0; i < setColor.size(); i++) {
                List<Integer> list = new ArrayList<>(setColor);

                sb.append("?,");
                args.add(mColorList.get(list.get(i)).getAttri_name());
            }
            if (sb.length() > 0) {
                String ss = sb.substring(0, sb.length() - 1);
                args.add(0, "sv_p_specs_color IN (" + ss + ")");

                List<FzWholeSpecDB> list = LitePal.where(args.toArray(new String[0])).find(FzWholeSpecDB.class);
                fzSpecDBList.clear();
                fzSpecDBList.addAll(list);
                adapter.notifyDataSetChanged();

                setStatus(list);
            } else {
                fzSpecDBList.clear();

                adapter.notifyDataSetChanged();

                setButtonStatus(View.INVISIBLE, View.INVISIBLE, View.INVISIBLE);
            }

        });

        // The switch decides between multi-select and single-select: -1 lifts the limit on the tag
        // layout and 1 allows one color. The selection, visible rows and batch controls are
        // cleared, but only once colors exist.
        swSelectOpen.setOnCheckedChangeListener((buttonView, isChecked) -> {
            setColor.clear();

            if (mColorList != null && mColorList.size() != 0) {
                tflColor.onChanged();
                fzSpecDBList.clear();
                adapter.notifyDataSetChanged();

                if (isChecked) {
                    tflColor.setMaxSelectCount(-1);


                } else {
                    tflColor.setMaxSelectCount(1);

                }
                setButtonStatus(View.INVISIBLE, View.INVISIBLE, View.INVISIBLE);
            }

        });


        // The listener is notified after AddToCar has written the cart rows, so it sees the
        // updated table.
        btnOkSelect.setOnClickListener(v -> {
            if (mOkDialogListener != null) {
                AddToCar();
                mOkDialogListener.onOkClick(v);
            }
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        });

        tvHide.setOnClickListener(v -> {
            // The hidden or shown state is read back from the label text, so the label and the tag
            // visibility must be switched together.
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
     * Changes one row's quantity and remaining stock, then reloads the selected colors. With
     * isSetNumber, quantity becomes num and remaining becomes storage minus num; with storage 10
     * and num 4 that gives 4 and 6. Without zero-stock selling, num must not exceed storage unless
     * the type is 1. The reload runs even when the change is refused.
     */
    private void DealAdd(int position, int num, boolean isSetNumber) {
        number = 0;
        FzWholeSpecDB temp = LitePal.where("product_spec_id = ?",
                String.valueOf(fzSpecDBList.get(position).getProduct_spec_id()))
                .findFirst(FzWholeSpecDB.class);
        if (isSetNumber) {
            if (Constant.ISENABLEZERO) {
                temp.setQuantity(num);
                temp.setSv_p_storage(temp.getStorage() - num);
                temp.save();
            } else {
                if (num <= temp.getStorage() || mSelectProductBean.getProducttype_id() == 1) {
                    temp.setQuantity(num);
                    temp.setSv_p_storage(temp.getStorage() - num);
                    temp.save();
                } else
                    ToastUtils.show("库存不足~");
            }
        } else {
            // Additive path. With zero-stock selling, remaining is recomputed as storage minus the
            // new quantity. Otherwise the add needs quantity below storage; with storage 3 and
            // quantity 2 the row becomes 3 with 0 remaining, and the next add is refused with a
            // toast.
            if (Constant.ISENABLEZERO) {
                temp.setQuantity(temp.getQuantity() + num);
                temp.setSv_p_storage(temp.getStorage() - temp.getQuantity());
                temp.save();
            } else {
                if (temp.getQuantity() < temp.getStorage() || mSelectProductBean.getProducttype_id() == 1) {
                    temp.setQuantity(temp.getQuantity() + num);
                    temp.setSv_p_storage(temp.getSv_p_storage() - num);
                    temp.save();
                } else
                    ToastUtils.show("库存不足~");
            }

        }

        // Reloads the rows of the selected colors so the list shows the values that were just
        // saved.
        StringBuilder sb = new StringBuilder();
        List<String> args = new ArrayList<>();
        for (int i = 0; i < setColor.size(); i++) {
            List<Integer> list = new ArrayList<>(setColor);

            sb.append("?,");
            args.add(mColorList.get(list.get(i)).getAttri_name());
        }
        if (sb.length() > 0) {
            String ss = sb.substring(0, sb.length() - 1);
            args.add(0, "sv_p_specs_color IN (" + ss + ")");

            List<FzWholeSpecDB> list = LitePal.where(args.toArray(new String[0])).find(FzWholeSpecDB.class);
            fzSpecDBList.clear();
            fzSpecDBList.addAll(list);
            adapter.notifyDataSetChanged();

            setStatus(list);
        } else {
            number = 0;

            fzSpecDBList.clear();
            adapter.notifyDataSetChanged();

            setButtonStatus(View.INVISIBLE, View.INVISIBLE, View.INVISIBLE);
        }
    }

    /**
     * Sums quantity and amount over the given rows, pricing each row at trade price 1 when it is
     * positive and otherwise at product_price. For example, 2 units at trade price 5.0 plus 1 unit
     * with trade price 0 and product_price 8.0 gives 3 and 18.0.
     */
    private void setStatus(List<FzWholeSpecDB> list) {
        int total_quantity = 0;
        double total_price = 0;

        for (int i = 0; i < list.size(); i++) {
            double quantity = list.get(i).getQuantity();
            total_quantity += quantity;
            if (list.get(i).getSv_p_tradeprice1() > 0.0)
                total_price += CalculateUtil.multiply(list.get(i).getQuantity(), list.get(i).getSv_p_tradeprice1());
            else
                total_price += CalculateUtil.multiply(list.get(i).getQuantity(), list.get(i).getProduct_price());

        }

        tvQuantity.setText(String.valueOf(Global.getDoubleString(total_quantity)));
        tvPrice.parsePrice(Global.getDoubleMoney(total_price)).showSymbol("合计￥");


        // A positive batch count shows minus, count and plus. Otherwise only plus is shown, so the
        // count cannot be lowered past zero from the buttons.
        tvNumber.setText(String.valueOf(number));
        if (number > 0) {
            setButtonStatus(View.VISIBLE, View.VISIBLE, View.VISIBLE);
        } else {
            setButtonStatus(View.INVISIBLE, View.INVISIBLE, View.VISIBLE);
        }


        // Confirm is enabled only when at least one visible row has a quantity.
        if (total_quantity > 0) {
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
     * The arguments are View visibility constants. The empty tip follows the adapter's item count,
     * so callers refill fzSpecDBList before calling this.
     */
    private void setButtonStatus(int minusStatus, int number, int plusStatus) {
        ivMin.setVisibility(minusStatus);
        tvNumber.setVisibility(number);
        ivPlus.setVisibility(plusStatus);

        if (adapter.getItemCount() > 0) {
            tvTip.setVisibility(View.GONE);
        } else {
            tvTip.setVisibility(View.VISIBLE);
        }
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }


    @Override
    public void onHttpQuery(int what, Message msg) {

    }


    @Override
    public void onHttpSuccess(int what, Message msg) {
        // Only result code 32 is handled, and the loading label is hidden after the rows are
        // built. Any other success code leaves the label visible.
        switch (what) {
            case 32:
                handleSpec(msg);
                tvLoading.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onHttpError(int what, String code, String error) {
        // The error code and message are joined with no separator in the toast.
        tvLoading.setVisibility(View.GONE);
        ToastUtils.show(code + error);
    }

    /**
     * @param plus 0 减 ，1 加， 2 手动输入
     */
    private void AddAndSubtract(int plus) {
        // Mode 1 adds one, mode 0 subtracts one, and mode 2 keeps the typed count. The count is
        // then applied to every row of the selected colors: quantity becomes the count and
        // remaining becomes storage minus the count. Rows that fail the stock check keep their old
        // values but are still listed. For example, a count of 5 on a row with storage 3 shows a
        // toast and leaves that row unchanged.
        if (plus == 1) {
            number++;
        } else if (plus == 0) {
            number--;
        }

        StringBuilder sb = new StringBuilder();
        List<String> args = new ArrayList<>();
        for (int i = 0; i < setColor.size(); i++) {
            List<Integer> list = new ArrayList<>(setColor);

            sb.append("?,");
            args.add(mColorList.get(list.get(i)).getAttri_name());
        }

        if (sb.length() > 0) {

            String ss = sb.toString().substring(0, sb.length() - 1);
            args.add(0, "sv_p_specs_color IN (" + ss + ")");
            List<FzWholeSpecDB> getList = LitePal.where(args.toArray(new String[0]))
                    .find(FzWholeSpecDB.class);
            for (int i = 0; i < getList.size(); i++) {
                FzWholeSpecDB temp = getList.get(i);
                //检查库存
                if (Constant.ISENABLEZERO || mSelectProductBean.getProducttype_id() == 1) {
                    temp.setQuantity(number);
                    temp.setSv_p_storage(temp.getStorage() - number);
                    temp.save();
                } else {
                    if (number <= temp.getStorage() || mSelectProductBean.getProducttype_id() == 1) {
                        temp.setQuantity(number);
                        temp.setSv_p_storage(temp.getStorage() - number);
                        temp.save();
                    } else
                        ToastUtils.show("个别颜色尺码库存不足~");
                }

            }


            // The query result is shown directly, including rows whose save was refused.
            fzSpecDBList.clear();
            fzSpecDBList.addAll(getList);

            adapter.notifyDataSetChanged();

            setStatus(getList);

        } else {
            fzSpecDBList.clear();

            adapter.notifyDataSetChanged();

            setButtonStatus(View.INVISIBLE, View.INVISIBLE, View.INVISIBLE);
        }

        // A count of zero overrides what setStatus or the empty branch set, leaving only plus
        // visible.
        if (number == 0) {
            setButtonStatus(View.INVISIBLE, View.INVISIBLE, View.VISIBLE);
        }

    }

    /**
     * The reply object is a GoodsSpec. When it carries no detail list, nothing changes, and
     * mColorList and the stored rows keep their previous state.
     */
    private void handleSpec(Message msg) {
        GoodsSpec productSpec = (GoodsSpec) msg.obj;

        List<ProductCustomdDetailListBean> list = productSpec.getValues().getProductCustomdDetailList();


        if (list != null && list.size() > 0) {
            List<GoodsSpec.ValuesBean.SvMasterValidspecBean> masterValidspec = productSpec.getValues().getSv_master_validspec();
            mColorList = new ArrayList<>();
            //遍历属性

            for (GoodsSpec.ValuesBean.SvMasterValidspecBean svMasterValidspecBean : masterValidspec) {
                // mColorList is taken from the spec whose name is "颜色". If several specs match,
                // the last one wins. If none match, mColorList stays empty.
                if ((svMasterValidspecBean.getSpec_name().equals("颜色")))
                    mColorList = svMasterValidspecBean.getAttrilist();

            }

            // One tag view is inflated per color, labelled with its attribute name. Without colors
            // the tag area is hidden, and no rows are built below because the outer loop has
            // nothing to iterate.
            if (mColorList.size() > 0) {
                tflColor.setVisibility(View.VISIBLE);

                TagAdapter tagMAdapter = new TagAdapter<GoodsSpec.ValuesBean.SvMasterValidspecBean.AttrilistBeanX>(mColorList) {
                    @Override
                    public View getView(FlowLayout parent, int position, GoodsSpec.ValuesBean.SvMasterValidspecBean.AttrilistBeanX s) {
                        TextView tv = (TextView) LayoutInflater.from(mActivity).inflate(R.layout.flow_tag_fz_layout, parent, false);
                        tv.setText(s.getAttri_name());
                        return tv;
                    }
                };

                tflColor.setAdapter(tagMAdapter);

            } else {
                tflColor.setVisibility(View.GONE);
            }


            //抓住属性和本身对应关系
            LitePal.deleteAll(FzWholeSpecDB.class);

            // Colors form the outer loop, so rows are inserted grouped in color order. Each
            // detail's sv_p_specs is split on commas into color then size; for example, "Red,M"
            // gives color Red and size M.
            for (GoodsSpec.ValuesBean.SvMasterValidspecBean.AttrilistBeanX secondAttr : mColorList) {
                for (ProductCustomdDetailListBean bean : list) {
                    String[] arr = bean.getSv_p_specs().split(",");
                    String colorStr = arr[0];
                    if (colorStr.equals(secondAttr.getAttri_name())) {
                        FzWholeSpecDB localSpec = new FzWholeSpecDB();
                        localSpec.setProduct_id(productSpec.getValues().getProduct_id());
                        // The detail's product id becomes the spec id that the row queries and the
                        // cart merge look up. The parent product id is kept separately.
                        localSpec.setProduct_spec_id(bean.getProduct_id());

                        localSpec.setSv_p_specs_color(arr[0]);
                        localSpec.setSv_p_specs_size(arr[1]);

                        localSpec.setSv_p_artno(bean.getSv_p_artno());
                        localSpec.setProduct_price(bean.getSv_p_unitprice());
                        // Both columns start at the server stock. storage stays fixed as the
                        // reference value, while sv_p_storage is adjusted as quantities change.
                        localSpec.setSv_p_storage(bean.getSv_p_storage());
                        localSpec.setSv_p_images(bean.getSv_p_images());
                        localSpec.setStorage(bean.getSv_p_storage());

                        localSpec.setSv_p_tradeprice1(bean.getSv_p_tradeprice1());
                        localSpec.setSv_p_tradeprice2(bean.getSv_p_tradeprice2());
                        localSpec.setSv_p_tradeprice3(bean.getSv_p_tradeprice3());
                        localSpec.setSv_p_tradeprice4(bean.getSv_p_tradeprice4());
                        localSpec.setSv_p_tradeprice5(bean.getSv_p_tradeprice5());

                        localSpec.save();

                    }
                }

            }

        }
    }


    /**
     * For each selected color, every visible row of that color with a positive quantity is written
     * to the cart. A matching cart row is merged by adding the quantity; otherwise a new row is
     * built from the variant and product fields.
     */
    private void AddToCar() {
        for (int i = 0; i < setColor.size(); i++) {
            List<Integer> list = new ArrayList<>(setColor);
            for (FzWholeSpecDB item : fzSpecDBList) {

                if (item.getSv_p_specs_color().equals(mColorList.get(list.get(i)).getAttri_name()) && item.getQuantity() > 0.0) {

                    FzWholesaleDB temp = LitePal.where("product_spec_id = ?",
                            String.valueOf(item.getProduct_spec_id())).findFirst(FzWholesaleDB.class);
                    if (temp != null) {
                        // Merging into an existing cart row requires the remaining stock to cover
                        // the cart quantity, unless zero-stock selling is on or the product type
                        // is 1.
                        if (Constant.ISENABLEZERO || item.getSv_p_storage() >= temp.getQuantity() ||
                                mSelectProductBean.getProducttype_id() == 1) {
                            temp.setQuantity(temp.getQuantity() + item.getQuantity());
                            temp.save();
                        } else
                            ToastUtils.show("个别规格库存不足~");

                    } else {
                        // A new cart row takes the variant's identity, sizes, image and quantity,
                        // with stock set to the original server stock.
                        FzWholesaleDB db = new FzWholesaleDB();
                        db.setCategoryId(mSelectProductBean.getProductcategory_id());
                        db.setSubCategoryId(String.valueOf(mSelectProductBean.getProductsubcategory_id()));
                        db.setProduct_id(item.getProduct_id());
                        db.setProducttype_id(mSelectProductBean.getProducttype_id());
                        db.setSv_p_name(mSelectProductBean.getSv_p_name());  //规格都属于商品，
                        db.setProduct_spec_id(item.getProduct_spec_id());
                        db.setSv_p_specs_color(item.getSv_p_specs_color());
                        db.setSv_p_specs_size(item.getSv_p_specs_size());
                        db.setSv_p_barcode(mSelectProductBean.getSv_p_barcode());
                        db.setSv_p_artno(item.getSv_p_artno());
                        db.setSv_p_images(item.getSv_p_images());
                        db.setQuantity(item.getQuantity());
                        db.setSv_p_storage(item.getStorage());
                        db.setSv_p_unitprice(item.getProduct_price());
                        // With a positive trade price 1, for example 12.0, the sell price, change
                        // amount and unit price are all 12.0. Otherwise the variant's unit price
                        // is used as the sell price.
                        if (item.getSv_p_tradeprice1() > 0.0) {
                            db.setSv_p_sellprice(item.getSv_p_tradeprice1());
                            db.setChange_money(item.getSv_p_tradeprice1());
                            db.setSv_p_tradeprice1(item.getSv_p_tradeprice1());
                            db.setSv_p_unitprice(item.getSv_p_tradeprice1());
                        } else {
                            db.setSv_p_sellprice(item.getProduct_price());
                            db.setChange_money(item.getProduct_price());
                        }
                        // The selected member price is the variant's unit price whichever branch
                        // ran above.
                        db.setSelect_member_price(item.getProduct_price());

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
                        // Trade prices 1 to 5 end up taken from the product bean. The product
                        // bean's value replaces the variant's trade price 1 set in the branch
                        // above.
                        db.setSv_p_tradeprice1(mSelectProductBean.getSv_p_tradeprice1());
                        db.setSv_p_tradeprice2(mSelectProductBean.getSv_p_tradeprice2());
                        db.setSv_p_tradeprice3(mSelectProductBean.getSv_p_tradeprice3());
                        db.setSv_p_tradeprice4(mSelectProductBean.getSv_p_tradeprice4());
                        db.setSv_p_tradeprice5(mSelectProductBean.getSv_p_tradeprice5());
                        db.save();


                    }
                }
            }
        }


    }


}
