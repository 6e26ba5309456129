/*
 * Shows a detail popup for an online order, built from either a generic order bean or a MeiTuan
 * order bean. Each showDialog call creates one CommonDialog with the dialog_online_order_detail
 * layout if none exists yet, reuses it on later calls, shows it, and then binds the annotated
 * fields through ButterKnife so they point at that dialog's views. The order's JSON line-item
 * string is parsed with fastjson into a list for a RecyclerView adapter, and the remaining bean
 * fields are written into labels. Both overloads share the same view field and therefore the same
 * dialog instance.
 */
package com.torvito.total.view.widget;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.torvito.total.R;
import com.torvito.total.model.entity.MeiTuan;
import com.torvito.total.model.entity.MeituanOrderDetail;
import com.torvito.total.model.entity.OnlineOrder;
import com.torvito.total.model.entity.OnlineOrderDetail;
import com.torvito.total.model.entity.Recipient;
import com.torvito.total.myinterface.OkDialogListener;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.StringUtil;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.xiaodezi_land.adapter.MeituanOrderDetailAdapter;
import com.torvito.total.xiaodezi_land.adapter.OnlineOrderDetailAdapter;

import java.util.List;

public class ShowOnlineDetailDialog {
    /**
     * These fields stay null until the first showDialog call binds them, and every later
     * showDialog call binds them again to the current dialog.
     */
    @BindView(R.id.tv_yingshou)
    TextView tvYingshou;
    @BindView(R.id.tv_kehu)
    TextView tvKehu;
    @BindView(R.id.tv_zhifufangshi)
    TextView tvZhifufangshi;
    @BindView(R.id.tv_zhifuzhuangtai)
    TextView tvZhifuzhuangtai;
    @BindView(R.id.tv_shouhuoren)
    TextView tvShouhuoren;
    @BindView(R.id.rll_shouhuoren)
    RelativeLayout rllShouhuoren;
    @BindView(R.id.tv_dianhua)
    TextView tvDianhua;
    @BindView(R.id.rll_dianhua)
    RelativeLayout rllDianhua;
    @BindView(R.id.tv_dizhi_title)
    TextView tvDizhiTitle;
    @BindView(R.id.tv_dizhi)
    TextView tvDizhi;
    @BindView(R.id.rll_dizhi)
    RelativeLayout rllDizhi;
    @BindView(R.id.tv_danhao)
    TextView tvDanhao;
    @BindView(R.id.tv_xiaoshoushijian)
    TextView tvXiaoshoushijian;
    @BindView(R.id.tv_beizhu)
    TextView tvBeizhu;
    @BindView(R.id.rll_beizhu)
    RelativeLayout rllBeizhu;
    @BindView(R.id.ll_content1)
    LinearLayout llContent1;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.lly_discount)
    RelativeLayout llyDiscount;
    @BindView(R.id.img_clear)
    ImageView imgClear;
    /**
     * The OnlineOrder overload hides this button. The MeiTuan overload leaves its visibility as
     * the layout or an earlier call set it.
     */
    @BindView(R.id.btn_print)
    Button btPrint;

    private Activity mActivity;
    /**
     * Created on the first showDialog call and then kept. Both overloads reuse this one dialog, so
     * its views keep whatever an earlier call wrote unless the current call overwrites them.
     */
    private CommonDialog view;
    private OkDialogListener mOkDialogListener;

    public ShowOnlineDetailDialog(Activity activity) {
        this.mActivity = activity;
    }

    public void setOkListener(OkDialogListener okDialogListener) {
        mOkDialogListener = okDialogListener;
    }

    public void showDialog(OnlineOrder.ValuesBean bean) {
        if (null == view) {
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.dialog_online_order_detail);
        }
        // Back presses and outside taps are disabled, so within this class the close icon's
        // listener is what dismisses the dialog.
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();
        // Binding runs after show() and on every call, which attaches the fields to the current
        // dialog's views.
        ButterKnife.bind(this, view);

        btPrint.setVisibility(View.GONE);

        // The lambda parameter shadows the field name, so this.view is needed to reach the dialog.
        imgClear.setOnClickListener(view -> this.view.dismiss());

        // A null bean still leaves the dialog shown. Only a toast reports it, and the labels keep
        // their earlier contents.
        if (bean != null) {
            //解析JsonArray到JavaBean。
            List<OnlineOrderDetail> list = JSON.parseArray(bean.getOrder_product_json_str(), OnlineOrderDetail.class);
            // A null or empty parse result skips the adapter setup and shows a toast, so the list
            // keeps any adapter from a previous call. A list of, say, three items gets a new
            // layout manager and a new adapter.
            if (list != null && list.size() > 0) {
                WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(mActivity);
                recyclerView.setLayoutManager(layoutManager);
                OnlineOrderDetailAdapter mAdapter = new OnlineOrderDetailAdapter(list);
                recyclerView.setAdapter(mAdapter);

            } else {
                ToastUtils.show(Global.getResourceString(R.string.no_order_detail));
            }
            tvYingshou.setText(Global.getDoubleMoney(bean.getSv_order_receivable()));
            String payStatu;
            // Payment type codes 0, 1 and 2 each map to a fixed label. Any other value, such as 3
            // or -1, gets the catch-all label.
            if (bean.getSv_payment_type() == 0)
                payStatu = "前台付款";
            else if (bean.getSv_payment_type() == 1)
                payStatu = "微信支付";
            else if (bean.getSv_payment_type() == 2)
                payStatu = "储值卡";
            else payStatu = "其它方式支付";

            tvZhifufangshi.setText(payStatu);
            // Status 0 picks the unpaid string and status 1 the paid string. Every other value,
            // such as 2, falls through to the canceled string.
            String shopPayStatus = bean.getSv_shop_payment_status() == 0 ? Global.getResourceString(R.string.no_pay) :
                    bean.getSv_shop_payment_status() == 1 ? Global.getResourceString(R.string.payed)
                            : Global.getResourceString(R.string.canceled);
            tvZhifuzhuangtai.setText(shopPayStatus);

            //收货信息
            Recipient recipient = JSON.parseObject(bean.getSv_receipt_data(), Recipient.class);
            // The three recipient rows are shown only when the receipt JSON parses to an object.
            // getNotNullString wraps each of the three values written into them.
            if (recipient != null) {
                rllShouhuoren.setVisibility(View.VISIBLE);
                rllDianhua.setVisibility(View.VISIBLE);
                rllDizhi.setVisibility(View.VISIBLE);

                tvShouhuoren.setText(StringUtil.getNotNullString(recipient.getS_r_name()));
                tvDianhua.setText(StringUtil.getNotNullString(recipient.getS_r_phone()));
                tvDizhi.setText(StringUtil.getNotNullString(recipient.getS_r_address()));

            } else {
                rllShouhuoren.setVisibility(View.GONE);
                rllDianhua.setVisibility(View.GONE);
                rllDizhi.setVisibility(View.GONE);
            }

            tvDanhao.setText(bean.getWt_nober());
            tvXiaoshoushijian.setText(bean.getWt_datetime());
            // TextUtils.isEmpty is true for both null and zero-length remarks, so the remark row
            // is hidden in either case and its text is left untouched.
            if (TextUtils.isEmpty(bean.getSv_remark())) {
                rllBeizhu.setVisibility(View.GONE);
            } else {
                rllBeizhu.setVisibility(View.VISIBLE);
                tvBeizhu.setText(bean.getSv_remark());
            }

        } else {
            ToastUtils.show("没有订单信息！");
        }

    }

    /**
     * MeiTuan variant on the same dialog. It does not touch btPrint, the payment labels or the
     * visibility of the recipient rows, so those show the layout defaults or whatever a previous
     * call set.
     */
    public void showDialog(MeiTuan.ValuesBean bean) {
        if (null == view) {
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.dialog_online_order_detail);
        }
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();
        ButterKnife.bind(this, view);

        imgClear.setOnClickListener(view -> this.view.dismiss());
        if (bean != null) {
            //解析JsonArray到JavaBean。
            List<MeituanOrderDetail> list = JSON.parseArray(bean.getDetail(), MeituanOrderDetail.class);
            // The same rule applies as for the other overload: an empty or null parse keeps the
            // previous adapter and shows a toast.
            if (list != null && list.size() > 0) {

                WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(mActivity);
                recyclerView.setLayoutManager(layoutManager);
                MeituanOrderDetailAdapter mAdapter = new MeituanOrderDetailAdapter(list);
                recyclerView.setAdapter(mAdapter);


            } else {
                ToastUtils.show("没有订单明细！");
            }
            tvYingshou.setText(Global.getDoubleMoney(bean.getOrder_receivable()));
            tvShouhuoren.setText(StringUtil.getNotNullString(bean.getRecipient_name()));
            tvDianhua.setText(StringUtil.getNotNullString(bean.getRecipient_phone()));
            tvDizhi.setText(StringUtil.getNotNullString(bean.getRecipient_address()));

            // String.valueOf turns the numeric id into text before it reaches setText.
            tvDanhao.setText(String.valueOf(bean.getOrder_list_extend_id()));
            tvXiaoshoushijian.setText(bean.getSv_creation_date());
            // The remark row follows the same null-or-empty rule as the other overload.
            if (TextUtils.isEmpty(bean.getSv_remark())) {
                rllBeizhu.setVisibility(View.GONE);
            } else {
                rllBeizhu.setVisibility(View.VISIBLE);
                tvBeizhu.setText(bean.getSv_remark());
            }

        } else {
            ToastUtils.show("没有订单信息！");
        }

    }


}
