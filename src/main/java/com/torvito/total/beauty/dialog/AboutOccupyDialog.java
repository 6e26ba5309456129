/*
 * Builds and shows an appointment dialog in three modes, all on one lazily created CommonDialog:
 * occupying a slot described by a FormBean, adding a new appointment with a chosen time and
 * servicer, and viewing or editing an existing reservation. Each show method looks up its views
 * and wires one click listener that opens sub-dialogs for items, members, staff and time. Their
 * results go into the shared fields beanLists, appointBean, memberBean and staffDBS, and setData
 * renders the chosen items with their totals. On confirm the inputs are checked and handed out
 * through OnItemClickListener or OnAddClickListener, so the caller must register the matching
 * listener before the user confirms.
 */
package com.torvito.total.beauty.dialog;

import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.beauty.adapter.OccupyItemAdapter;
import com.torvito.total.beauty.entity.AppointItemBean;
import com.torvito.total.beauty.entity.FormBean;
import com.torvito.total.beauty.entity.ReservationListBean;
import com.torvito.total.model.database.StaffDB;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.widget.CommonDialog;
import com.torvito.total.view.widget.SelectMemberDialog2;
import com.google.gson.Gson;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AboutOccupyDialog {
    /**
     * Host activity, used to build the main dialog and the member and staff picker dialogs.
     */
    private Activity activity;

    /**
     * The first show method to run creates this dialog with its own layout. Later show calls, in
     * any mode, reuse it rather than inflating another layout.
     */
    private CommonDialog dialog;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    private Button btnCancelOccupy, btnConfirm2, btnPlaceOrder;
    @BindView(R.id.iv_cancel)
    ImageView ivCancel;
    @BindView(R.id.iv_nodata)
    ImageView ivNodata;
    /**
     * Slot being occupied. Only the three-argument constructor sets it, and showOccupyDialog reads
     * its times and technician name, so it must be non-null there.
     */
    private FormBean formBean;
    /**
     * Chooses the footer: true shows the single confirm button, false hides it and shows the
     * ll_operate row of cancel, confirm and order buttons.
     */
    private boolean isNewAdd;
    /**
     * Receives showOccupyDialog's result. It is called without a null check, so it must be set
     * before the user confirms there.
     */
    private OnItemClickListener mOnItemClickListener;

    public AboutOccupyDialog(Activity activity, FormBean formBean, boolean isNewAdd) {
        this.activity = activity;
        this.formBean = formBean;
        this.isNewAdd = isNewAdd;
    }

    public AboutOccupyDialog(Activity activity, boolean isNewAdd) {
        this.activity = activity;
        this.isNewAdd = isNewAdd;
    }


    public void setOnItemClickLitsener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public void setOnAddClickLitsener(OnAddClickListener listener) {
        this.onAddClickListener = listener;
    }

    /**
     * Receives the result of the add and detail dialogs. When it is null, their confirm button
     * still checks the input but neither calls out nor closes the dialog.
     */
    private OnAddClickListener onAddClickListener;

    /**
     * Shows the occupy dialog for formBean's slot under today's date. The user picks items and a
     * member, or types a name and phone, and confirm reports the first chosen item together with
     * the member.
     */
    public void showOccupyDialog() {
        if (dialog == null) {
            dialog = new CommonDialog(activity, R.style.customDialog, R.layout.dialog_about_occupy);
        }
        dialog.show();
        // Outside taps do not close the dialog. Here the close paths are iv_cancel and a
        // successful confirm.
        dialog.setCanceledOnTouchOutside(false);
        ivCancel = dialog.findViewById(R.id.iv_cancel);
        btnConfirm = dialog.findViewById(R.id.btn_confirm);

        btnCancelOccupy = dialog.findViewById(R.id.btn_cancel_occupy);
        btnConfirm2 = dialog.findViewById(R.id.btn_confirm2);
        btnPlaceOrder = dialog.findViewById(R.id.btn_place_order);


        TextView tvTitle = dialog.findViewById(R.id.tv_title);
        TextView tvDate = dialog.findViewById(R.id.tv_date);
        TextView tv_servicer = dialog.findViewById(R.id.tv_servicer);
        TextView tvSelect = dialog.findViewById(R.id.tv_select);
        TextView tvSelectMember = dialog.findViewById(R.id.tv_select_member);
        EditText etName = dialog.findViewById(R.id.et_client_name);
        EditText etPhone = dialog.findViewById(R.id.et_client_phone);
        recyclerView = dialog.findViewById(R.id.recyclerview);
        ivNodata = dialog.findViewById(R.id.iv_nodata);
        llDataTotal = dialog.findViewById(R.id.ll_data_total);
        llOperate = dialog.findViewById(R.id.ll_operate);
        tvTotalCount = dialog.findViewById(R.id.tv_total_count);
        tvTotalTime = dialog.findViewById(R.id.tv_total_time);
        tvTotalPrice = dialog.findViewById(R.id.tv_total_price);
        btnConfirm.setVisibility(isNewAdd ? View.VISIBLE : View.GONE);
        llOperate.setVisibility(isNewAdd ? View.GONE : View.VISIBLE);
        // Shows today's date, two spaces, then formBean's start and end times joined by 至. If
        // start is 10:00 and end is 11:00, the text is the date followed by 10:00至11:00.
        tvDate.setText(DateUtil.getDate(new Date()) + "  " + formBean.getS_time() + "至" + formBean.getE_time());
        tv_servicer.setText(formBean.getSv_technician_name());

        // One listener serves every clickable view and dispatches on the view id. The three
        // operate-row buttons each show a short toast with their label.
        View.OnClickListener listener = view -> {
            switch (view.getId()) {
                case R.id.btn_cancel_occupy:
                    Toast.makeText(view.getContext(), "取消占用", Toast.LENGTH_SHORT).show();
                    break;

                case R.id.btn_confirm2:
                    Toast.makeText(view.getContext(), "确认", Toast.LENGTH_SHORT).show();
                    break;

                case R.id.btn_place_order:
                    Toast.makeText(view.getContext(), "下单", Toast.LENGTH_SHORT).show();
                    break;

                case R.id.tv_select:
                    SelectItemDialog dialog1 = new SelectItemDialog(view.getContext());
                    dialog1.ShowItemDialog();
                    // The picker returns its whole list and only checked entries are kept.
                    // beanLists is cleared first, so a new pick replaces the old selection instead
                    // of adding to it.
                    dialog1.setOnItemClickLitsener(dataBeans -> {
                        beanLists.clear();
                        for (AppointItemBean.DataBean.ListBean itemBean : dataBeans) {
                            if (itemBean.isChecked()) {
                                beanLists.add(itemBean);
                            }
                        }
                        // Only the first checked item becomes appointBean, which is what confirm
                        // hands out. If nothing is checked, appointBean keeps its earlier value
                        // while the list shows empty.
                        if (beanLists.size() > 0) {
                            appointBean = beanLists.get(0);
                        }
                        setData(beanLists);
                    });
                    break;

                case R.id.tv_select_member:
                    SelectMemberDialog2 dialog2 = new SelectMemberDialog2(activity, false);
                    dialog2.showMemberDialog();
                    // The picked member record is stored and passed on at confirm. Later edits to
                    // the name or phone fields do not change that record.
                    dialog2.setOnItemClickListener(datasBean -> {
                        memberBean = datasBean;
                        etName.setText(datasBean.getSv_mr_name());

                        // Without the MobilePhoneShow member authority, the number is passed
                        // through Global.getFormPhone before display instead of being shown as
                        // returned.
                        boolean isVisitbgMoblieShow = AuthorityUtils.getInstance().isMemberAuthority("MobilePhoneShow");
                        if (isVisitbgMoblieShow) {
                            etPhone.setText(datasBean.getSv_mr_mobile());
                        } else {
                            etPhone.setText(Global.getFormPhone(datasBean.getSv_mr_mobile()));
                        }
                    });
                    break;
            }
        };

        tvSelectMember.setOnClickListener(listener);
        tvSelect.setOnClickListener(listener);
        btnCancelOccupy.setOnClickListener(listener);
        btnConfirm2.setOnClickListener(listener);
        btnPlaceOrder.setOnClickListener(listener);
        ivCancel.setOnClickListener(v -> dialog.dismiss());

        btnConfirm.setOnClickListener(v -> {
            String client_name = etName.getText().toString();
            String client_phone = etPhone.getText().toString();

            // Name, phone and at least one checked item are all required. A miss shows one toast
            // and leaves the dialog open.
            if (TextUtils.isEmpty(client_name) || TextUtils.isEmpty(client_phone) || beanLists.size() == 0) {
                ToastUtils.show("请检查信息是否完善");
                return;
            }

            // With no member picked, a new DatasBean is built from the typed name and phone.
            // Because memberBean is a field, it survives dismissal and is reused by later confirms
            // on this object.
            if (memberBean == null) {
                memberBean = new MemberBean2.DataBean.DatasBean();
                memberBean.setSv_mr_name(client_name);
                memberBean.setSv_mr_mobile(client_phone);
            }

            mOnItemClickListener.onAppointClick(appointBean, memberBean);
            dialog.dismiss();
        });
    }

    /**
     * Creates a new adapter and recomputes the totals from scratch on every call, so it can be
     * called again with any list. An empty list shows the no-data image, hides the list, and makes
     * the totals row invisible while it keeps its space.
     */
    private void setData(List<AppointItemBean.DataBean.ListBean> listBeans) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(dialog.getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        OccupyItemAdapter itemAdapter = new OccupyItemAdapter(listBeans);
        recyclerView.setAdapter(itemAdapter);
        ivNodata.setVisibility(listBeans.size() > 0 ? View.GONE : View.VISIBLE);
        recyclerView.setVisibility(listBeans.size() > 0 ? View.VISIBLE : View.GONE);
        llDataTotal.setVisibility(listBeans.size() > 0 ? View.VISIBLE : View.INVISIBLE);
        int totalTime = 0;
        BigDecimal totalPrice = BigDecimal.ZERO;

        // Minutes are summed as ints and prices as BigDecimal, so decimal prices add without
        // floating drift. For example, items of 30 and 45 minutes priced 88.5 and 120 give 75
        // minutes and 208.5.
        for (AppointItemBean.DataBean.ListBean listBean : listBeans) {
            totalTime += listBean.getSv_product_time();
            totalPrice = totalPrice.add(BigDecimal.valueOf(listBean.getSv_p_unitprice()));
        }

        // Html.fromHtml shows the label plainly and the value in the red font. Two items show 项目:
        // 2个, with 2个 colored.
        String count = "项目: <font color='#FF6567'>" + listBeans.size() + "个</font>";
        tvTotalCount.setText(Html.fromHtml(count));

        String time = "时长: <font color='#FF6567'>" + totalTime + "分钟</font>";
        tvTotalTime.setText(Html.fromHtml(time));

        // doubleValue prints the total in Java double form, so a whole total of 208 shows as
        // 208.0.
        String price = "总价: <font color='#FF6567'>" + totalPrice.doubleValue() + "</font>";
        tvTotalPrice.setText(Html.fromHtml(price));
    }

    /**
     * List and totals views written by setData. Every show method must assign them before setData
     * can run.
     */
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;

    @BindView(R.id.ll_data_total)
    LinearLayout llDataTotal;
    @BindView(R.id.ll_operate)
    LinearLayout llOperate;
    @BindView(R.id.tv_total_count)
    TextView tvTotalCount;
    @BindView(R.id.tv_total_time)
    TextView tvTotalTime;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;

    /**
     * Callback for showOccupyDialog. It receives only the first selected item, not the whole list,
     * together with the picked or newly built member.
     */
    public interface OnItemClickListener {
        void onAppointClick(AppointItemBean.DataBean.ListBean appointBean, MemberBean2.DataBean.DatasBean memberBean);

    }


    /**
     * Selection state shared by all three show methods and their sub-dialog callbacks. It is never
     * reset between showings, so a confirm can use choices made in an earlier showing of this
     * object.
     */
    private AppointItemBean.DataBean.ListBean appointBean;
    private MemberBean2.DataBean.DatasBean memberBean;
    private List<AppointItemBean.DataBean.ListBean> beanLists = new ArrayList<>();

    /**
     * Shows the add dialog, where the user also picks a time and a servicer. Confirm reports the
     * first item, the member, the chosen staff list and the date text.
     */
    public void showAddOccupyDialog() {
        if (dialog == null) {
            dialog = new CommonDialog(activity, R.style.customDialog, R.layout.dialog_add_occupy);
        }
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        ivCancel = dialog.findViewById(R.id.iv_cancel);
        btnConfirm = dialog.findViewById(R.id.btn_confirm);

        btnCancelOccupy = dialog.findViewById(R.id.btn_cancel_occupy);
        btnConfirm2 = dialog.findViewById(R.id.btn_confirm2);
        btnPlaceOrder = dialog.findViewById(R.id.btn_place_order);


        TextView tvTitle = dialog.findViewById(R.id.tv_title);
        // Assigned to the field, which the tv_date branch and the confirm handler both read.
        tvDate = dialog.findViewById(R.id.tv_date);
        TextView tv_servicer = dialog.findViewById(R.id.tv_servicer);
        TextView tvSelectServer = dialog.findViewById(R.id.tv_select_server);
        TextView tvSelect = dialog.findViewById(R.id.tv_select);
        TextView tvSelectMember = dialog.findViewById(R.id.tv_select_member);
        EditText etName = dialog.findViewById(R.id.et_client_name);
        EditText etPhone = dialog.findViewById(R.id.et_client_phone);
        recyclerView = dialog.findViewById(R.id.recyclerview);
        ivNodata = dialog.findViewById(R.id.iv_nodata);
        llDataTotal = dialog.findViewById(R.id.ll_data_total);
        llOperate = dialog.findViewById(R.id.ll_operate);
        tvTotalCount = dialog.findViewById(R.id.tv_total_count);
        tvTotalTime = dialog.findViewById(R.id.tv_total_time);
        tvTotalPrice = dialog.findViewById(R.id.tv_total_price);
        // Same footer rule as the occupy dialog: isNewAdd decides between the lone confirm button
        // and the operate row.
        btnConfirm.setVisibility(isNewAdd ? View.VISIBLE : View.GONE);
        llOperate.setVisibility(isNewAdd ? View.GONE : View.VISIBLE);

        View.OnClickListener listener = view -> {
            switch (view.getId()) {
                case R.id.btn_cancel_occupy:
                    Toast.makeText(view.getContext(), "取消占用", Toast.LENGTH_SHORT).show();
                    break;

                case R.id.btn_confirm2:
                    Toast.makeText(view.getContext(), "确认", Toast.LENGTH_SHORT).show();
                    break;

                case R.id.btn_place_order:
                    Toast.makeText(view.getContext(), "下单", Toast.LENGTH_SHORT).show();
                    break;

                case R.id.tv_select:
                    SelectItemDialog dialog1 = new SelectItemDialog(view.getContext());
                    dialog1.ShowItemDialog();
                    dialog1.setOnItemClickLitsener(dataBeans -> {
                        beanLists.clear();
                        for (AppointItemBean.DataBean.ListBean itemBean : dataBeans) {
                            if (itemBean.isChecked()) {
                                beanLists.add(itemBean);
                            }
                        }
                        if (beanLists.size() > 0) {
                            appointBean = beanLists.get(0);
                        }
                        setData(beanLists);
                        // Logs the kept items as JSON under tag ss after the list is redrawn.
                        Log.i("ss", "showOccupyDialog: " + new Gson().toJson(beanLists));
                    });
                    break;

                case R.id.tv_select_member:
                    SelectMemberDialog2 dialog2 = new SelectMemberDialog2(activity, false);
                    dialog2.showMemberDialog();
                    dialog2.setOnItemClickListener(datasBean -> {
                        memberBean = datasBean;
                        etName.setText(datasBean.getSv_mr_name());

                        boolean isVisitbgMoblieShow = AuthorityUtils.getInstance().isMemberAuthority("MobilePhoneShow");
                        if (isVisitbgMoblieShow) {
                            etPhone.setText(datasBean.getSv_mr_mobile());
                        } else {
                            etPhone.setText(Global.getFormPhone(datasBean.getSv_mr_mobile()));
                        }
                    });
                    break;

                case R.id.tv_date:
                    // The time picker gets the current staffDBS, which stays null until a servicer
                    // has been picked on this object. The text it returns replaces tv_date and is
                    // later sent out as the date.
                    OccupyTimeDialog dialog3 = new OccupyTimeDialog(this.dialog.getContext(), staffDBS);
                    dialog3.showDialog();
                    dialog3.setOnClickListener(s -> tvDate.setText(s));
                    break;

                case R.id.tv_select_server:
                    SelectServerDialog dialog4 = new SelectServerDialog(activity);
                    dialog4.ShowDialog(true);
                    // The whole staff list is kept for the time picker and for confirm, but only
                    // the first member's name is shown. This relies on the picker returning at
                    // least one entry.
                    dialog4.setOnItemClickLitsener(staffDBS -> {
                        this.staffDBS = staffDBS;
                        tv_servicer.setText(this.staffDBS.get(0).getSv_technician_name());
                    });
                    break;
            }
        };

        // Unlike in showOccupyDialog, the date and servicer views are clickable here.
        tvDate.setOnClickListener(listener);
        tvSelectMember.setOnClickListener(listener);
        tvSelectServer.setOnClickListener(listener);
        tvSelect.setOnClickListener(listener);
        btnCancelOccupy.setOnClickListener(listener);
        btnConfirm2.setOnClickListener(listener);
        btnPlaceOrder.setOnClickListener(listener);
        ivCancel.setOnClickListener(v -> dialog.dismiss());

        // Checks run in this order: date, servicer, then name, phone and items. Only the first
        // missing piece is reported.
        btnConfirm.setOnClickListener(v -> {
            String date = tvDate.getText().toString();
            String client_name = etName.getText().toString();
            String client_phone = etPhone.getText().toString();

            String server_name = tv_servicer.getText().toString();

            if (TextUtils.isEmpty(date)) {
                ToastUtils.show("请选择预约时间");
                return;
            }

            if (TextUtils.isEmpty(server_name)) {
                ToastUtils.show("请选择服务者");
                return;
            }


            if (TextUtils.isEmpty(client_name) || TextUtils.isEmpty(client_phone) || beanLists.size() == 0) {
                ToastUtils.show("请检查信息是否完善");
                return;
            }

            if (memberBean == null) {
                memberBean = new MemberBean2.DataBean.DatasBean();
                memberBean.setSv_mr_name(client_name);
                memberBean.setSv_mr_mobile(client_phone);
            }

            // onNewAddClick is skipped when NoDoubleClickUtils reports a repeat tap, but the
            // dialog is dismissed either way once a listener is set.
            if (onAddClickListener != null) {
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    onAddClickListener.onNewAddClick(appointBean, memberBean, staffDBS, date);
                }

                dialog.dismiss();
            }
        });
    }


    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_select)
    TextView tvSelect;
    /**
     * Staff chosen in the servicer picker. It is null until one is picked, and is passed as is to
     * the time picker and to onNewAddClick.
     */
    private List<StaffDB> staffDBS;

    /**
     * Callback for the add and detail dialogs. date is the raw tv_date text, and bean is only the
     * first selected item.
     */
    public interface OnAddClickListener {
        void onNewAddClick(AppointItemBean.DataBean.ListBean bean, MemberBean2.DataBean.DatasBean memberbVO
                , List<StaffDB> list, String date);
    }

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_servicer)
    TextView tvServicer;
    @BindView(R.id.tv_select_server)
    TextView tvSelectServer;
    @BindView(R.id.tv_select_member)
    TextView tvSelectMember;
    @BindView(R.id.et_client_name)
    EditText etClientName;
    @BindView(R.id.et_client_phone)
    EditText etClientPhone;

    /**
     * Shows an existing reservation using the add layout. It is editable only in states 1 and 2,
     * and unlike the other show methods it binds its views with ButterKnife.
     */
    public void showOccupyDetailDialog(ReservationListBean.DataBean.ListBean listBean) {
        if (dialog == null) {
            dialog = new CommonDialog(activity, R.style.customDialog, R.layout.dialog_add_occupy);
        }

        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        // ButterKnife fills every @BindView field from this dialog, including ivCancel and
        // btnConfirm. The layout must therefore contain all the bound ids.
        ButterKnife.bind(this, dialog);

        // The first 16 characters of the start give the date plus hour and minute, and characters
        // 11 to 16 of the end give only its hour and minute. A start of YYYY-MM-DD 09:30:00 and an
        // end of YYYY-MM-DD 10:30:00 give YYYY-MM-DD 09:30-10:30. Both strings need at least 16
        // characters.
        String time = listBean.getSv_reservation_date1().substring(0, 16) + "-" +
                listBean.getSv_reservation_date2().substring(0, 16).substring(11, 16);

        tvDate.setText(time);
        tvServicer.setText(listBean.getSv_technician_name());
        etClientName.setText(listBean.getSv_reservation_person());
        etClientPhone.setText(listBean.getSv_reservation_phone());
        // The reservation's single item is copied into a fresh ListBean, with the reservation
        // money as its price, so that setData can show it. beanLists and appointBean are not set
        // from it.
        List<AppointItemBean.DataBean.ListBean> listBeans = new ArrayList<>();
        AppointItemBean.DataBean.ListBean bean = new AppointItemBean.DataBean.ListBean();
        bean.setSv_p_name(listBean.getSv_p_name());
        bean.setSv_product_time(listBean.getSv_product_time());
        bean.setSv_p_unitprice(listBean.getSv_reservation_money());
        listBeans.add(bean);
        setData(listBeans);

        //状态为1或2时允许修改预约
        if (listBean.getSv_reservation_state() == 1 || listBean.getSv_reservation_state() == 2) {
            // Editable states show the confirm button. Other states make it INVISIBLE, which keeps
            // its space in the layout.
            tvTitle.setText("修改预约");
            tvDate.setEnabled(true);
            tvSelect.setEnabled(true);
            etClientName.setEnabled(true);
            etClientPhone.setEnabled(true);
            tvSelectMember.setEnabled(true);
            tvSelectServer.setEnabled(true);
            btnConfirm.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setText("预约详情");
            tvDate.setEnabled(false);
            tvSelect.setEnabled(false);
            etClientName.setEnabled(false);
            etClientPhone.setEnabled(false);
            tvSelectMember.setEnabled(false);
            tvSelectServer.setEnabled(false);
            btnConfirm.setVisibility(View.INVISIBLE);
        }

        // Same pickers as the add dialog, but the operate-row buttons get no listener here.
        View.OnClickListener listener = view -> {
            switch (view.getId()) {
                case R.id.tv_date:
                    OccupyTimeDialog dialog = new OccupyTimeDialog(this.dialog.getContext(), staffDBS);
                    dialog.showDialog();
                    dialog.setOnClickListener(s -> tvDate.setText(s));
                    break;

                case R.id.tv_select:
                    SelectItemDialog dialog1 = new SelectItemDialog(view.getContext());
                    dialog1.ShowItemDialog();
                    dialog1.setOnItemClickLitsener(dataBeans -> {
                        beanLists.clear();
                        for (AppointItemBean.DataBean.ListBean itemBean : dataBeans) {
                            if (itemBean.isChecked()) {
                                beanLists.add(itemBean);
                            }
                        }
                        if (beanLists.size() > 0) {
                            appointBean = beanLists.get(0);
                        }
                        setData(beanLists);
                    });
                    break;

                case R.id.tv_select_member:
                    SelectMemberDialog2 dialog2 = new SelectMemberDialog2(activity, false);
                    dialog2.showMemberDialog();
                    dialog2.setOnItemClickListener(datasBean -> {
                        memberBean = datasBean;
                        etClientName.setText(datasBean.getSv_mr_name());

                        boolean isVisitbgMoblieShow = AuthorityUtils.getInstance().isMemberAuthority("MobilePhoneShow");
                        if (isVisitbgMoblieShow) {
                            etClientPhone.setText(datasBean.getSv_mr_mobile());
                        } else {
                            etClientPhone.setText(Global.getFormPhone(datasBean.getSv_mr_mobile()));
                        }
                    });
                    break;

                case R.id.tv_select_server:
                    SelectServerDialog dialog3 = new SelectServerDialog(activity);
                    dialog3.ShowDialog(true);
                    dialog3.setOnItemClickLitsener(staffDBS -> {
                        this.staffDBS = staffDBS;
                        tvServicer.setText(this.staffDBS.get(0).getSv_technician_name());
                    });
                    break;
            }
        };

        tvDate.setOnClickListener(listener);
        tvSelectMember.setOnClickListener(listener);
        tvSelectServer.setOnClickListener(listener);
        tvSelect.setOnClickListener(listener);
        // ivCancel here is the ButterKnife-bound view from this dialog.
        ivCancel.setOnClickListener(v -> dialog.dismiss());

        // Items are not required here. The checks cover only date, servicer, name and phone, in
        // that order.
        btnConfirm.setOnClickListener(v -> {
            String date = tvDate.getText().toString();
            String client_name = etClientName.getText().toString();
            String client_phone = etClientPhone.getText().toString();
            String server_name = tvServicer.getText().toString();

            if (TextUtils.isEmpty(date)) {
                ToastUtils.show("请选择预约时间");
                return;
            }

            if (TextUtils.isEmpty(server_name)) {
                ToastUtils.show("请选择服务者");
                return;
            }

            if (TextUtils.isEmpty(client_name) || TextUtils.isEmpty(client_phone)) {
                ToastUtils.show("请检查信息是否完善");
                return;
            }

            // A member built from the typed fields also carries the reservation's member id. A
            // member picked earlier on this object is used unchanged.
            if (memberBean == null) {
                memberBean = new MemberBean2.DataBean.DatasBean();
                memberBean.setSv_mr_name(client_name);
                memberBean.setSv_mr_mobile(client_phone);
                memberBean.setMember_id(listBean.getMember_id());
            }

            // Same rule as the add dialog: a repeat tap skips the callback, but the dialog still
            // closes whenever a listener is set.
            if (onAddClickListener != null) {
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    onAddClickListener.onNewAddClick(appointBean, memberBean, staffDBS, date);
                }
                dialog.dismiss();
            }
        });
    }


}
