/*
 * Runs the punch-card deduction screen: a cashier finds a member, picks how many uses to take from
 * each of the member's meter cards, and posts a zero-amount order for them. A member is looked up
 * by an EventBus barcode event, scanner or typed input, the camera scanner, or a selection dialog.
 * The member's cards then load into a KouciAdapter, whose add, less and number callbacks keep
 * meterLists in step with the chosen counts. Pressing Keep first fetches an order number, then
 * posts the order. Success reloads the cards, prints a receipt and shows a result dialog. Each
 * presenter reply arrives in onHttpSuccess or onHttpError, keyed by an API code.
 */
package com.torvito.total.retail_land.fragment.cashier.kouci;

import am.util.printer.PrintExecutor;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.peripheral.print.bluetooth.utils.BluetoothUtil;
import com.torvito.total.R;
import com.torvito.total.constant.RefreshTableOrder;
import com.torvito.total.databinding.FragmentKouciLandBinding;
import com.torvito.total.model.entity.KouciResult;
import com.torvito.total.model.entity.OrderNumberMsg;
import com.torvito.total.model.entity.RequestOrder;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.model.entity.member.MeterCard;
import com.torvito.total.presenter.MemberPresenter;
import com.torvito.total.presenter.PayPresenter;
import com.torvito.total.presenter.SubCardPresenter;
import com.torvito.total.print.bluetoothprint.util.KouciSettlePrintMaker;
import com.torvito.total.print.shangmiprint.SMDevicePrintUtils;
import com.torvito.total.print.usbprint.UsbUniversalPrint;
import com.torvito.total.retail_land.fragment.BaseLandFragment;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.keyboard.ItemBean;
import com.torvito.total.utils.keyboard.Keyboard9Adapter;
import com.torvito.total.utils.liandidevice.LandiPrintUtils;
import com.torvito.total.view.adapter.KouciAdapter;
import com.torvito.total.view.widget.PaySuccessDialog;
import com.torvito.total.view.widget.SelectMemberDialog2;
import com.torvito.total.view.widget.ShowTicketSetterDialog;
import com.yzq.zxinglibrary.android.CaptureActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class KouciFragment extends BaseLandFragment implements KouciAdapter.OnItemClickListener {

    /**
     * Request code for the camera scan; onActivityResult only acts on results carrying this code.
     */
    private static final int MEMBER_CODE_MSG = 1;
    private FragmentKouciLandBinding binding;
    private MemberPresenter presenter;
    private List<ItemBean> keyBoardData = new ArrayList<>();
    /**
     * Member currently shown. It is set by a search result or a dialog pick and read when the
     * order is built, printed and confirmed, so Keep must not run before a member is loaded.
     */
    private MemberBean2.DataBean.DatasBean memberValue;
    /**
     * Gates the scanner Enter handling in the editor listener. It holds whatever UIUtils.getFocus
     * returns and is refreshed on resume and after each editor action.
     */
    private boolean IsScan = true;
    /**
     * Reused for every search: each call overwrites the same keys before it is passed to the
     * presenter.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();
    private PayPresenter payPresenter;
    private SubCardPresenter cardPresenter;
    /**
     * Taken from the order-number reply and used as both the running id and the wt_nober of the
     * posted order. It is shown again in the success dialog.
     */
    private String orderNumber;
    /**
     * Kept after settleOrder so the receipt printed on success uses exactly the order that was
     * posted.
     */
    private RequestOrder requestOrder;
    /**
     * Cards the cashier has picked, each carrying its chosen count. It is empty until an adapter
     * callback fires, and it is cleared whenever cards reload or an order succeeds.
     */
    List<MeterCard.DataBean> meterLists = new ArrayList<>();

    @Override
    public void onResume() {
        super.onResume();
        // Focusing the search field on every resume lets a hardware scanner type into it right
        // away.
        IsScan = UIUtils.getFocus(true, binding.etMemberSearch);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The check keeps a second onCreate on the same instance from registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe
    public void onEvent(RefreshTableOrder msg) {
        // Only status 313 with a non-empty barcode is handled. The code is shown, searched, and
        // the field is cleared after 600 ms so it is empty for the next scan.
        if (msg.status == 313 && !TextUtils.isEmpty(msg.barcode)) {
            binding.etMemberSearch.setText(msg.barcode);
            searchKeyword(msg.barcode);
            new Handler().postDelayed(() -> binding.etMemberSearch.setText(""), 600);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // The fragment keeps rootView across view recreation, so the binding, listeners and
            // presenters are set up only the first time. An exception here is printed and the
            // current rootView is still returned.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_kouci_land, container, false);
                rootView = binding.getRoot();
                initView();
                initData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    private void initData() {
        presenter = new MemberPresenter(this);
        payPresenter = new PayPresenter(this);
        cardPresenter = new SubCardPresenter(this);
        // Must come after the binding exists, because it reads the keyboard view's key data.
        inputMember();
    }

    private void initView() {
        binding.etMemberSearch.setOnClickListener(view -> {
            // Tapping the field hides the soft keyboard but keeps focus, so the on-screen keypad
            // and a scanner can still fill it.
            Global.hideSoftInputFromWindow(binding.etMemberSearch);
            binding.etMemberSearch.setFocusable(true);
            binding.etMemberSearch.setFocusableInTouchMode(true);
            binding.etMemberSearch.requestFocus();
            binding.etMemberSearch.findFocus();
        });
        binding.etMemberSearch.setOnEditorActionListener((textView, i, keyEvent) -> {
            // A scanner ends its input with Enter, which arrives as IME_NULL. This branch runs
            // only while IsScan is set, searches the text, and clears the field 300 ms later.
            if (i == EditorInfo.IME_NULL && IsScan) {
                //扫码的回车事件是通过监听EditorInfo.IME_NULL键值的
                String barcode = binding.etMemberSearch.getText().toString();
                if (!TextUtils.isEmpty(barcode)) {
                    searchKeyword(barcode);
                    new Handler().postDelayed(() -> binding.etMemberSearch.setText(""), 300);

                    IsScan = UIUtils.getFocus(false, binding.etMemberSearch);
                } else
                    IsScan = UIUtils.getFocus(true, binding.etMemberSearch);

                return true;
            } else if (i == EditorInfo.IME_ACTION_SEARCH) {
                String content = binding.etMemberSearch.getText().toString();
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                    return false;
                } else
                    searchKeyword(content);
                IsScan = UIUtils.getFocus(false, binding.etMemberSearch);
                return true;
            }
            // Any other action just restores focus to the field and marks the event as handled.
            IsScan = UIUtils.getFocus(true, binding.etMemberSearch);

            binding.etMemberSearch.setFocusable(true);
            binding.etMemberSearch.setFocusableInTouchMode(true);
            binding.etMemberSearch.requestFocus();

            return true;
        });
        binding.tvSearch.setOnClickListener(view -> {
            // Ignores taps within 600 ms of the previous one, so only one dialog opens.
            if (!NoDoubleClickUtils.isDoubleClick(600)) {
                SelectMemberDialog2 dialog = new SelectMemberDialog2(getActivity(), false);
                dialog.showMemberDialog();
                // A member picked in the dialog skips the search request and goes straight to
                // loading that member's meter cards.
                dialog.setOnItemClickListener(memberValue -> {
                    this.memberValue = memberValue;
                    setMemberData(memberValue);
                    showLoading();
                    presenter.getMemberMeterCards(Login.getInstance().getValues().getAccess_token(), memberValue.getMember_id());
                });
            }
        });
        // Searches the trimmed field text. The button is only enabled when setState saw non-empty
        // text.
        binding.btnConfirm.setOnClickListener(view -> searchKeyword(binding.etMemberSearch.getText().toString().trim()));
        binding.ivScanBarCode.setOnClickListener(view -> {
            // Only devices that report at least one camera open the scan screen. Its result comes
            // back in onActivityResult.
            if (Global.getNumberOfCameras() > 0) {
                //打开二维码扫描界面
                Intent intent = new Intent(getContext(), CaptureActivity.class);
                startActivityForResult(intent, MEMBER_CODE_MSG);
            } else {
                ToastUtils.show(Global.getResourceString(R.string.no_camera_no_scan));
            }
        });
        binding.btnKeep.setOnClickListener(view -> {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                // Disabled on tap so a second order-number request can't start. It is turned back
                // on through success, error or setState2.
                binding.btnKeep.setEnabled(false);
                payPresenter.getOrderNumber(Login.getInstance().getValues().getAccess_token());
            }
        });
        binding.txtBack.setOnClickListener(view -> {
            // Posts status 216 with an empty barcode before leaving, so subscribers can react to
            // the exit.
            EventBus.getDefault().post(new RefreshTableOrder(216, ""));
            back();
        });
    }

    @Override
    public void onHttpSuccess(int whichApi, Message msg) {
        super.onHttpSuccess(whichApi, msg);
        // The loading indicator is dismissed for every reply, including codes this switch ignores.
        dismissLoading();
        switch (whichApi) {
            case 376:
                // The 376 reply carries a MemberBean2. Only its first match is used, out of the up
                // to 50 the search asks for.
                List<MemberBean2.DataBean.DatasBean> memberLists = ((MemberBean2) msg.obj).getData().getDatas();
                if (memberLists == null || memberLists.size() == 0) {
                    ToastUtils.show(getString(R.string.no_search_member));
                    return;
                }
                binding.btnConfirm.setVisibility(View.INVISIBLE);
                memberValue = memberLists.get(0);
                setMemberData(memberValue);

                // Loading the member's cards leads to the 383 reply below.
                presenter .getMemberMeterCards(Login.getInstance().getValues().getAccess_token(), memberValue.getMember_id());
                break;
            case 383:
                // The 383 reply carries the member's MeterCard list. An empty list shows the
                // no-data image in place of the card list and leaves the earlier selection as it
                // was.
                List<MeterCard.DataBean> cardLists = ((MeterCard) msg.obj).getData();
                if (cardLists == null || cardLists.size() == 0) {
                    ToastUtils.show(getString(R.string.member_no_card));
                    binding.rvSubCard.setVisibility(View.GONE);
                    binding.ivNodata.setVisibility(View.VISIBLE);
                    return;
                }
                binding.btnConfirm.setVisibility(View.INVISIBLE);
                binding.rvSubCard.setVisibility(View.VISIBLE);
                binding.ivNodata.setVisibility(View.GONE);
                // A fresh card list drops any earlier selection, and setState2 then disables Keep
                // until a card is picked again.
                meterLists.clear();
                setState2();

                binding.rlUserContainer.setVisibility(View.VISIBLE);

                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
                binding.rvSubCard.setLayoutManager(layoutManager);
                // A new adapter is built on every load, so card rows never carry counts over from
                // a previous member or order.
                KouciAdapter adapter = new KouciAdapter(getContext(), cardLists, KouciFragment.this);
                binding.rvSubCard.setAdapter(adapter);
                binding.rvSubCard.setItemViewCacheSize(500);
                break;
            case 2:
                // The 2 reply is the order number. Its serial-number setting is a JSON string
                // whose "nomber" field becomes orderNumber. optString gives an empty string if
                // that field is absent.
                OrderNumberMsg orderNumberMsg = (OrderNumberMsg) msg.obj;

                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(orderNumberMsg.getValues().getSv_uc_serialnumberset());
                    String nomber = jsonObject.optString("nomber");

                    orderNumber = nomber;
                    // Posting only after the number arrives keeps the order's running id filled
                    // in. If the JSON fails to parse, nothing is posted.
                    settleOrder();

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 29:
                // The 29 reply means the order was posted. Reloading the cards first refreshes the
                // remaining counts through the 383 path.
                presenter.getMemberMeterCards(Login.getInstance().getValues().getAccess_token(), memberValue.getMember_id());

                KouciResult kouciResult = (KouciResult) msg.obj;
                KouciResult.ValuesBean valuesBean = kouciResult.getValues();

                //打印
                printSettle(memberValue, requestOrder);

                // Keep was disabled on tap to stop a second order number request. It is re-enabled
                // here on success, and in onHttpError on any failure while cards are picked.
                binding.btnKeep.setEnabled(true);
                // Clearing the selection and calling setState2 greys Keep out again until new
                // cards are picked.
                meterLists.clear();
                setState2();
                // When the user's type name contains the given marker text, a ticket dialog comes
                // first, and its OK opens the success dialog. Otherwise the success dialog opens
                // directly.
                if (Login.getInstance().getUserInfo().getSv_uit_name().contains("游乐场地")) {
                    ShowTicketSetterDialog ticketSetterDialog = new ShowTicketSetterDialog(getActivity());
                    ticketSetterDialog.showDialog(valuesBean);
                    ticketSetterDialog.setOkClickListener(() -> new PaySuccessDialog(getActivity()).showKouciDialog(orderNumber, memberValue.getSv_mr_name()));
                } else {
                    new PaySuccessDialog(getActivity()).showKouciDialog(orderNumber, memberValue.getSv_mr_name());
                }
                break;
        }
    }

    @Override
    public void onHttpError(int whichApi, String result, String code) {
        super.onHttpError(whichApi, result, code);
        // Runs before the switch, so after any failure Keep is enabled again exactly when cards
        // are still selected.
        setState2();
        dismissLoading();
        switch (whichApi) {
            case 376:
                ToastUtils.show(result);
                break;
            case 383:
                ToastUtils.show(result);
                break;
            case 2:
                ToastUtils.show(result);
                break;
            case 29:
                ToastUtils.show(result);
                break;
        }
    }
    /**
     * Static, so one Bluetooth print executor is shared by every instance of this fragment and
     * reused across prints, with only its device and width updated.
     */
    private static PrintExecutor executor;
    private KouciSettlePrintMaker settlePrintMaker;
    private void printSettle(MemberBean2.DataBean.DatasBean memberValue,RequestOrder order) {
        // Paper width defaults to "58mm" and copy count to 1. Each enabled printer prints
        // font_count copies.
        String font_spec = MySharedPreferences.getData("font_print_spec", "58mm");
        int font_count = MySharedPreferences.getData("font_print_count", 1);

        //蓝牙
        boolean isBTPrinted = false;
        if (MySharedPreferences.getData("btPrintSwitch", false)) {//蓝牙打印开关
            List<BluetoothDevice> bluetoothDevices = BluetoothUtil.getPairedDevices();
            if (bluetoothDevices != null && bluetoothDevices.size() > 0) {
                for (BluetoothDevice device : bluetoothDevices) {
                    // A paired device prints only when its non-empty name equals the saved
                    // Bluetooth printer name. Every matching device in the list gets its own
                    // print.
                    if (!TextUtils.isEmpty(device.getName()) && device.getName().equals(MySharedPreferences.getData("btPrintName", ""))) {
                        if (null == settlePrintMaker)
                            settlePrintMaker = new KouciSettlePrintMaker();

                        settlePrintMaker.setPrintInfo(memberValue,order);
                        if (null == executor) {
                            // Maps the saved width to the executor's type. Any unknown value falls
                            // back to 58, so "76mm" prints as 58.
                            switch (font_spec) {
                                case "58mm":
                                    executor = new PrintExecutor(device, 58);
                                    break;
                                case "80mm":
                                    executor = new PrintExecutor(device, 80);
                                    break;
                                case "110mm":
                                    executor = new PrintExecutor(device, 110);
                                    break;
                                default:
                                    executor = new PrintExecutor(device, 58);
                                    break;
                            }
                        } else {
                            executor.setDevice(device);
                            switch (font_spec) {
                                case "58mm":
                                    executor.setType(58);
                                    break;
                                case "80mm":
                                    executor.setType(80);
                                    break;
                                case "110mm":
                                    executor.setType(110);
                                    break;
                                default:
                                    executor.setType(58);
                                    break;
                            }
                        }
                        // Requests are queued asynchronously, so isBTPrinted only means the jobs
                        // were sent.
                        for (int i = 0; i < font_count; i++) {
                            executor.doPrinterRequestAsync(settlePrintMaker);
                        }
                        isBTPrinted = true;
                    }
                }

            }
        }
        //USB
        boolean isUSBPrinted = false;
        if (MySharedPreferences.getData("usbPrintSwitch", false)) {//USB打印开关
            // USB printing is controlled by its own switch and runs whether or not Bluetooth
            // printed.
            for (int i = 0; i < font_count; i++) {
                UsbUniversalPrint.printKouciSettleOrder(memberValue,order);
            }
            isUSBPrinted = true;

        }

        // The device's built-in printer is used only when neither Bluetooth nor USB handled the
        // receipt. Its switch defaults to on.
        if (!isBTPrinted && !isUSBPrinted) {

            if (MySharedPreferences.getData("sm_print_switch", true)) {

                if (Global.isShangmiCashRegister()) {
                    for (int i = 0; i < font_count; i++) {
                        SMDevicePrintUtils.getInstance().printKouciSettle(memberValue,order);
                    }
                }
                // Checked separately from the Shangmi branch. The Landi print service is bound
                // before its copies are sent.
                if (Global.isLiandiDevice()) {
                    LandiPrintUtils.getInstance().bindLandiPrintService();
                    for (int i = 0; i < font_count; i++) {
                        LandiPrintUtils.getInstance().printKouciSettle(memberValue,order);
                    }
                }
            }
        }

    }

    /**
     * Turns meterLists into a RequestOrder, one product line per picked card with its chosen
     * count. Every money field is zero because the order is paid by card uses. It needs
     * memberValue and orderNumber to be set.
     */
    private void settleOrder() {

        requestOrder = new RequestOrder();

        List<RequestOrder.PrlistBean> prlist = new ArrayList<>();

        for (int i = 0; i < meterLists.size(); i++) {

            MeterCard.DataBean meterBean = meterLists.get(i);
            RequestOrder.PrlistBean prBean = new RequestOrder.PrlistBean();
            prBean.setProduct_name(meterBean.getSv_p_name());
            prBean.setProduct_num(meterBean.getCount());
            prBean.setProduct_id(meterBean.getProduct_id());
            prBean.setUserecord_id(meterBean.getUserecord_id());
            prBean.setSv_serialnumber(meterBean.getSv_serialnumber());
            prBean.setValidity_date(meterBean.getValidity_date());
            prBean.setSv_mcc_leftcount(meterBean.getSv_mcc_leftcount());

            // Every line is marked with type true and product type 1, whatever the card.
            prBean.setType(true);
            prBean.setSv_product_type(1);
            prlist.add(prBean);
        }
        requestOrder.setPrlist(prlist);
        requestOrder.setSv_mr_name(memberValue.getSv_mr_name());
        requestOrder.setUser_cardno(memberValue.getMember_id());
        requestOrder.setOrder_payment(getString(R.string.subcard_android));
        requestOrder.setOrder_datetime(DateUtil.getDateTime());
        requestOrder.setOrder_money2(0);
        requestOrder.setOrder_payment2(getString(R.string.wait_settle));
        requestOrder.setOrder_receivable(0.0);
        requestOrder.setOrder_money(0.0);
        requestOrder.setOrder_running_id(orderNumber);
        requestOrder.setWt_nober(orderNumber);

        showLoading();
        // The reply comes back as 29 in onHttpSuccess or onHttpError.
        cardPresenter.postOrder(requestOrder, Login.getInstance().getValues().getAccess_token());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Ignores cancelled scans and other request codes. An empty decoded text gets a hint
        // instead of a search.
        if (requestCode == MEMBER_CODE_MSG && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String content = data.getStringExtra("codedContent");
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.show(getString(R.string.no_scan_member));
                    return;
                }

                searchKeyword(content);
            }
        }
    }

    private void searchKeyword(String key) {

        showLoading(getString(R.string.is_searching));

        // The same text is sent as both SectKey and CardNo, so one input can match either field.
        // Only the first page of 50 is asked for, with Birthday 0.
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap.put("PageIndex", 1);
        hashMap.put("PageSize", 50);
        hashMap.put("SectKey", key);
        hashMap.put("Birthday", 0);
        hashMap.put("CardNo", key);

        presenter.getNewMemberList(hashMap);
    }

    /**
     * All three adapter callbacks pass the card's new absolute count, so they share one update
     * path.
     */
    @Override
    public void onAddClick(MeterCard.DataBean data, int count) {
        calculateData(data, count);
    }

    @Override
    public void onLessClick(MeterCard.DataBean data, int count) {
        calculateData(data, count);
    }

    @Override
    public void onNumberClick(MeterCard.DataBean data, int count) {
        calculateData(data, count);
    }

    // Adds, updates or removes the selected card in meterLists by its usage record id
    private void calculateData(MeterCard.DataBean data, int count) {
        if (meterLists.size() == 0) {
            data.setCount(count);
            meterLists.add(data);
        } else {
            boolean isHas = false;
            int postion = 0;
            for (int i = 0; i < meterLists.size(); i++) {

                if (meterLists.get(i).getUserecord_id() == data.getUserecord_id()) {
                    isHas = true;
                    postion = i;
                }
            }
            if (isHas) {
                if (count == 0) {
                    meterLists.remove(postion);
                } else {
                    meterLists.get(postion).setCount(count);
                }
            } else {
                data.setCount(count);
                meterLists.add(data);
            }

        }
        // After every change, setState2 ties Keep's enabled state and colour to whether any card
        // remains picked.
        setState2();
    }

    private void inputMember() {

        // Keeps the keypad's own key list, so a tapped position maps to that key's text.
        keyBoardData = binding.keyboardView.getDatas();
        binding.keyboardView.setOnKeyBoardClickListener(new Keyboard9Adapter.OnKeyboardClickListener() {
            @Override
            public void onKeyClick(int position) {

                // "AC" clears the field and greys out Confirm. Any other key's text is appended to
                // the trimmed field text.
                if (keyBoardData.get(position).content.equals("AC")) {
                    binding.etMemberSearch.setText("");
                    setState("");
                    binding.btnConfirm.setVisibility(View.INVISIBLE);
                } else {
                    String newContent = binding.etMemberSearch.getText().toString().trim() + keyBoardData.get(position).content;
                    setState(newContent);
                    binding.btnConfirm.setVisibility(View.VISIBLE);

                    // Text that is all digits is capped at 19 characters: when the new text
                    // reaches 20, the field keeps its old text, although Confirm's state still
                    // follows the longer string. Any other text is always written.
                    if (Global.isNumber(newContent)) {
                        if (newContent.length() < 20) {
                            binding.etMemberSearch.setText(newContent);
                        }
                    } else {
                        binding.etMemberSearch.setText(newContent);
                    }
                }
            }

            @Override
            public void onKeyReturnClick(int position) {
                String content = binding.etMemberSearch.getText().toString().trim();

                // The return key removes the last character. Removing the only character also
                // greys out and hides Confirm, while empty text is left as is.
                if (content.length() > 0) {
                    if (content.length() == 1) {
                        binding.etMemberSearch.setText("");
                        setState("");
                        binding.btnConfirm.setVisibility(View.INVISIBLE);
                    } else {
                        String text = content.substring(0, content.length() - 1);
                        binding.etMemberSearch.setText(text);
                    }
                }
            }
        });
    }

    private void setMemberData(MemberBean2.DataBean.DatasBean memberBean) {
        // Fills the member header. The avatar uses the huiyuan image as a fallback, and the last
        // argument to setAllImgPath is 100.
        UIUtils.setAllImgPath(memberBean.getSv_mr_headimg(), binding.ivAvatar, R.mipmap.huiyuan, 100);
        binding.tvUserName.setText(memberBean.getSv_mr_name());
        binding.tvUserPhone.setText(memberBean.getSv_mr_mobile());
        binding.tvIntegral.setText(String.valueOf(memberBean.getSv_mw_availablepoint()));
        binding.tvBalance.setText(String.valueOf(memberBean.getSv_mw_availableamount()));
        binding.tvLeijiIntegral.setText(String.valueOf(memberBean.getSv_mw_sumamount()));
        if (!TextUtils.isEmpty(memberBean.getSv_mr_birthday())) {
            // Takes characters 5 to 9 of the birthday, so it assumes a date like "1990-05-17
            // 00:00:00", which shows as "05-17". A shorter non-empty string would throw here.
            String birthday = memberBean.getSv_mr_birthday().substring(5, 10);
            binding.tvBirthday.setText(birthday);
        }
    }

    /**
     * Enables Confirm with the blue style when content is non-empty, and disables it with the grey
     * style otherwise.
     */
    private void setState(String content) {
        if (!TextUtils.isEmpty(content)) {
            binding.btnConfirm.setEnabled(true);
            binding.btnConfirm.setTextColor(getResources().getColor(R.color.white));
            binding.btnConfirm.setBackground(getResources().getDrawable(R.drawable.btn_radius_blue));
        } else {
            binding.btnConfirm.setEnabled(false);
            binding.btnConfirm.setTextColor(getResources().getColor(R.color.color_153_153_153));
            binding.btnConfirm.setBackground(getResources().getDrawable(R.drawable.all_radius_gray_kouci));
        }
    }

    /**
     * Keep is usable only while meterLists holds at least one card. This is the single place that
     * sets its enabled state and style from the selection.
     */
    private void setState2() {
        if (meterLists.size() > 0) {
            binding.btnKeep.setEnabled(true);
            binding.btnKeep.setTextColor(getResources().getColor(R.color.white));
            binding.btnKeep.setBackground(getResources().getDrawable(R.drawable.btn_radius_purple_bg));
        } else {
            binding.btnKeep.setEnabled(false);
            binding.btnKeep.setTextColor(getResources().getColor(R.color.color_153_153_153));
            binding.btnKeep.setBackground(getResources().getDrawable(R.drawable.all_radius_gray_kouci_land));
        }
    }

}
