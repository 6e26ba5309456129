/*
 * Shows the stored barcode scales as a three-column grid and lets the user add, edit or delete
 * them through a pop-up form. Each change is first sent to the server as the whole scale list
 * after the change, which handleTiaomacheng builds. The local LitePal table changes only in
 * onHttpSuccess, once the server accepts the list. The fields EditTiaomachengDB and handleType
 * carry the pending row and the operation from the form or confirm prompt to that callback, so
 * both must be set before the request goes out. The label-template banner in the form keeps its
 * chosen page in shared preferences.
 */
package com.torvito.total.view.fragment.setting;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.modulebase.widget.defineView.TitleAndInput;
import com.torvito.total.R;
import com.torvito.total.constant.FoodModel;
import com.torvito.total.databinding.FragmentTiaomaScaleSettingBinding;
import com.torvito.total.model.database.TiaomachengDB;
import com.torvito.total.model.database.TiaomachengGoodDB;
import com.torvito.total.model.database.TiaomachengHeatKeyDB;
import com.torvito.total.model.entity.TiaomachengInfo;
import com.torvito.total.myinterface.TiaomaChengListener;
import com.torvito.total.presenter.MainPresenter;
import com.torvito.total.retail_land.activity.tiaomacheng.TiaomaScaleHeatKeyActivity;
import com.torvito.total.retail_land.activity.tiaomacheng.TiaomachengDetail;
import com.torvito.total.retail_land.adapter.TiaomachengAdapter;
import com.torvito.total.retail_land.fragment.BaseLandFragment;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.MyPopupList;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.widget.ShowMessageDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

import org.litepal.LitePal;

/**
 * 条码秤设置
 */

public class TiaomaScaleSettingFragment extends BaseLandFragment implements TiaomaChengListener {
    private FragmentTiaomaScaleSettingBinding binding;
    /**
     * The form dialog most recently opened; onHttpSuccess dismisses it after a request succeeds.
     */
    private Dialog dialog;

    /**
     * Choices for the three pop-up pickers in the form, filled once by initData with one entry
     * each.
     */
    private List<String> changshangList = new ArrayList<>();
    private List<String> deviceTypeList = new ArrayList<>();
    private List<String> barcodeTypeList = new ArrayList<>();

    private MainPresenter presenter;
    private List<TiaomachengDB> tiaomachengDBS;
    private TiaomachengAdapter tiaomachengAdapter;
    /**
     * On confirm, selectChangshang and deviceType are copied into the row, while the barcode type
     * stored on the row is read from the text view's text.
     */
    private String selectChangshang;
    private String deviceType;
    private String selectBarcodeType;
    /**
     * Index of the banner page shown. It is also persisted under select_reatail_tiaoma_model and
     * used by setArrow to decide which arrows show.
     */
    private int modePosition = 0;
    private List<Integer> lists;
    private BGABanner.Adapter adapter;
    /**
     * Operation of the request in flight: 0 add, 1 edit, 2 delete. onHttpSuccess reads it to
     * choose between deleting and saving EditTiaomachengDB.
     */
    private int handleType;

    /**
     * Row the pending request is about: a fresh object for an add, or the object taken from
     * tiaomachengDBS for an edit or delete. Because of that, save() or delete() in onHttpSuccess
     * acts on that loaded row.
     */
    private TiaomachengDB EditTiaomachengDB = new TiaomachengDB();

    public TiaomaScaleSettingFragment() {
        // Adapter data: index 0 is a null entry for the add tile, and index n+1 holds the n-th
        // stored row, so item positions index straight into this list.
        tiaomachengDBS = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // The view and binding are built only once. A later call returns the cached rootView
            // without running initView or initData again, so the picker lists are not filled
            // twice.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tiaoma_scale_setting, container, false);
                rootView = binding.getRoot();
                initView();
                initData();
            }
        } catch (Exception e) {
            // Any error while inflating is printed, and whatever rootView holds, possibly null, is
            // returned.
            e.printStackTrace();
        }
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from the database each time the fragment comes back, so changes made in the
        // detail or heat-key screens show up.
        handleData();
    }

    private void initView() {
        presenter = new MainPresenter(this);
        binding.rvTiaomachengList.setLayoutManager(new GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false));
        tiaomachengAdapter = new TiaomachengAdapter();
        // The fragment receives the adapter's detail, edit, delete and heat-key callbacks, each
        // with the item position.
        tiaomachengAdapter.setOnItemClickListener(this);
        binding.rvTiaomachengList.setAdapter(tiaomachengAdapter);

    }

    private void initData() {
        changshangList.add("大华");

        deviceTypeList.add("TM-30Ab");

        barcodeTypeList.add("FFWWWWWEEEEEC");
    }

    private void handleData() {
        // The leading null stands for the add tile that detailTiaomacheng maps to position 0; the
        // stored rows follow it.
        tiaomachengDBS.clear();
        tiaomachengDBS.add(null);
        tiaomachengDBS.addAll(LitePal.findAll(TiaomachengDB.class));
        tiaomachengAdapter.setData(tiaomachengDBS);
        tiaomachengAdapter.notifyDataSetChanged();
        if (tiaomachengDBS.size() > 0) {
            binding.rvTiaomachengList.setVisibility(View.VISIBLE);
            binding.ivNodata.setVisibility(View.GONE);
        } else {
            binding.rvTiaomachengList.setVisibility(View.GONE);
            binding.ivNodata.setVisibility(View.VISIBLE);
        }
    }

    private void showDialog2() {
        // Taps within 500 ms of the last one are dropped, so one tap cannot open two dialogs.
        if (NoDoubleClickUtils.isDoubleClick(500)) {
            return;
        }
        dialog = new Dialog(mContext, R.style.ActionSheetDialogStyle1);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.add_tiaomacheng_dialog, null);
        Button btnCancel = inflate.findViewById(R.id.btn_cancel);
        Button btnConfirm = inflate.findViewById(R.id.btn_confirm);
        TextView tvChangshang = inflate.findViewById(R.id.tv_changshang);
        TextView tvDeviceType = inflate.findViewById(R.id.tv_device_type);
        TextView tvBarcodeType = inflate.findViewById(R.id.tv_bar_code_type);
        TitleAndInput tiBarCode = inflate.findViewById(R.id.ti_cheng_code);
        BGABanner banner = inflate.findViewById(R.id.banner_select_mode);
        ImageView preMode = inflate.findViewById(R.id.iv_pre_moder);
        ImageView nextMode = inflate.findViewById(R.id.iv_next_moder);
        TitleAndInput tiTiaomachengName = inflate.findViewById(R.id.ti_tiaomacheng_name);
        TitleAndInput tiTiaomachengIP = inflate.findViewById(R.id.ti_tiaomacheng_ip);
        TitleAndInput tiTiaomachengPort = inflate.findViewById(R.id.ti_tiaomacheng_port);
        TitleAndInput tiRemark = inflate.findViewById(R.id.ti_tiaomacheng_remark);
        // Reset here because these picker fields are shared with the edit form, which preloads
        // them with a row's values.
        selectChangshang = null;
        deviceType = null;

        dialog.setContentView(inflate);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.TOP);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();  //获取对话框当前的参数值
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;   //宽度
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT; //高度
            dialogWindow.setAttributes(lp);
            dialog.show();
        }

        btnCancel.setOnClickListener(v -> {
            dialog.dismiss();
        });

        btnConfirm.setOnClickListener(v -> {
            // Checks run left to right and stop at the first failure, so only one toast shows:
            // name, IP format and duplicates, barcode type text, then port.
            if (checkString(tiTiaomachengName.getEditContent(), "名称") && checkip(tiTiaomachengIP.getEditContent(), true)
                    && checkString(tvBarcodeType.getText().toString(), "条码格式") && checkString(tiTiaomachengPort.getEditContent(), "端口")) {
                // A new object for each attempt; since it has never been saved, save() in
                // onHttpSuccess inserts it as a new row.
                EditTiaomachengDB = new TiaomachengDB();
                EditTiaomachengDB.setTiaomachengName(tiTiaomachengName.getEditContent());
                EditTiaomachengDB.setTiaomachengIP(tiTiaomachengIP.getEditContent());
                EditTiaomachengDB.setTiaomachengPort(tiTiaomachengPort.getEditContent());
                EditTiaomachengDB.setRemark(tiRemark.getEditContent());
                // Manufacturer and device type come from the popup selection fields, not from the
                // text views. They stay null until the user picks something in this dialog.
                EditTiaomachengDB.setChangshang(selectChangshang);
                EditTiaomachengDB.setDeviceType(deviceType);
                EditTiaomachengDB.setBarcodeType(tvBarcodeType.getText().toString());
                EditTiaomachengDB.setChengCode(tiBarCode.getEditContent());

                // Type 0 appends this row to the list sent to the server.
                handleTiaomacheng(EditTiaomachengDB, 0);
            }
        });

        tvChangshang.setOnClickListener(v -> {
            new MyPopupList(mContext, tvChangshang, changshangList, position -> selectChangshang = changshangList.get(position));
        });

        tvDeviceType.setOnClickListener(v -> {
            new MyPopupList(mContext, tvDeviceType, deviceTypeList, position -> deviceType = deviceTypeList.get(position));
        });

        tvBarcodeType.setOnClickListener(v -> {
            new MyPopupList(mContext, tvBarcodeType, barcodeTypeList, position -> selectBarcodeType = barcodeTypeList.get(position));
        });

        // The banner's page choice goes to shared preferences, not onto the row.
        prepareDataList(banner, preMode, nextMode);
    }

    private void handleTiaomacheng(TiaomachengDB tiaomacheng, int type) {
        // Remembered for onHttpSuccess, which runs after this method returns.
        handleType = type;

        // Dismissed in both onHttpSuccess and onHttpError.
        showLoading();

        StringBuffer vals = new StringBuffer();
        List<TiaomachengInfo> barInfolist = new ArrayList<>();
        List<TiaomachengDB> tiaomachengDBs = LitePal.findAll(TiaomachengDB.class);

        switch (type) {
            case 0:
                tiaomachengDBs.add(tiaomacheng);
                break;
            case 1:
                // Edit copies the form values onto the loaded row with the same IP; the IP itself
                // cannot differ because the edit form locks that field.
                for (TiaomachengDB db : tiaomachengDBs) {
                    if (db.getTiaomachengIP().equals(tiaomacheng.getTiaomachengIP())) {
                        db.setTiaomachengName(tiaomacheng.getTiaomachengName());
                        db.setTiaomachengIP(tiaomacheng.getTiaomachengIP());
                        db.setTiaomachengPort(tiaomacheng.getTiaomachengPort());
                        db.setRemark(tiaomacheng.getRemark());
                        db.setChangshang(tiaomacheng.getChangshang());
                        db.setDeviceType(tiaomacheng.getDeviceType());
                        db.setBarcodeType(tiaomacheng.getBarcodeType());
                        db.setChengCode(tiaomacheng.getChengCode());
                    }
                }
                break;
            case 2:
                // Delete keeps every row whose IP differs from the one removed, so deleting the
                // last scale leaves an empty list.
                List<TiaomachengDB> newTiaomachengDBs = new ArrayList<>();
                for (TiaomachengDB db : tiaomachengDBs) {
                    if (!db.getTiaomachengIP().equals(tiaomacheng.getTiaomachengIP())) {
                        newTiaomachengDBs.add(db);
                    }
                }
                tiaomachengDBs.clear();
                tiaomachengDBs.addAll(newTiaomachengDBs);
                break;
        }

        for (TiaomachengDB db : tiaomachengDBs) {
            TiaomachengInfo info = new TiaomachengInfo();
            info.setBarcodbusiness(db.getChangshang());
            info.setBarcodip(db.getTiaomachengIP());
            info.setBarcodport(db.getTiaomachengPort());
            info.setBarcodsecy(db.getDeviceType());
            info.setBarcodName(db.getTiaomachengName());
            info.setBarcodCode(db.getChengCode());
            info.setBarcodeType(db.getBarcodeType());
            info.setCheckBarcod(true);
            // Math.round(100.0f) is 100, so the id is "100" followed by the current milliseconds;
            // for example, 123456 gives "100123456".
            info.setNewGuid(Math.round(100.0f) + String.valueOf(System.currentTimeMillis()));
            info.setRemake(db.getRemark());
            info.setDatalist(new ArrayList<>());
            barInfolist.add(info);
        }

        // Both ids stay 0 if the login data holds no Set_Hareware_Scale module with a
        // Set_Hareware_Barcode child, and if several match, the last one wins. parseInt throws
        // NumberFormatException if the module id is not a whole number.
        int sv_user_module_id = 0;
        int sv_user_config_id = 0;

        List<Login.UserInfoBean.ModuleConfigListBean> moduleConfigList = Login.getInstance().getUserInfo().getModuleConfigList();
        for (Login.UserInfoBean.ModuleConfigListBean scale : moduleConfigList) {
            if (scale.getSv_user_module_code().equals("Set_Hareware_Scale")) {
                for (Login.UserInfoBean.ModuleConfigListBean.ChildInfolistBean bean : scale.getChildInfolist()) {
                    if (bean.getSv_user_config_code().equals("Set_Hareware_Barcode")) {
                        sv_user_config_id = bean.getSv_user_config_id();
                        sv_user_module_id = Integer.parseInt(bean.getSv_user_module_id());
                    }
                }
            }
        }
        //保存更新
        FoodModel foodModel = new FoodModel();
        foodModel.setSv_detail_is_enable(true);
        foodModel.setSv_remark("条码秤配置");
        foodModel.setSv_user_configdetail_name("条码秤配置");
        foodModel.setSv_user_config_id(sv_user_config_id);
        foodModel.setSv_user_module_id(sv_user_module_id);

        // Joins each entry's toString with commas inside brackets, so two scales give "[a,b]"; an
        // empty list becomes "[]".
        if (barInfolist.size() > 0) {
            vals.append("[");
            for (int k = 0; k < barInfolist.size(); k++) {
                vals.append(barInfolist.get(k).toString());
                if (k != barInfolist.size() - 1)
                    vals.append(",");
            }
            vals.append("]");
        } else {
            vals.append("[]");
        }

        foodModel.setSv_detail_value(vals.toString());
        // The result comes back through onHttpSuccess or onHttpError on this fragment.
        presenter.SaveConfigdetailList(Login.getInstance().getValues().getAccess_token(), foodModel);
    }

    //修改
    private void showDialog2(TiaomachengDB tiaomacheng) {
        // Edit form: same layout as the add form, prefilled from the given row, which
        // editTiaomacheng has already placed in EditTiaomachengDB.
        if (NoDoubleClickUtils.isDoubleClick(500)) {
            return;
        }
        dialog = new Dialog(mContext, R.style.ActionSheetDialogStyle1);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.add_tiaomacheng_dialog, null);
        Button btnCancel = inflate.findViewById(R.id.btn_cancel);
        Button btnConfirm = inflate.findViewById(R.id.btn_confirm);
        TextView tvChangshang = inflate.findViewById(R.id.tv_changshang);
        TextView tvDeviceType = inflate.findViewById(R.id.tv_device_type);
        TextView tvBarcodeType = inflate.findViewById(R.id.tv_bar_code_type);

        TitleAndInput tiBarCode = inflate.findViewById(R.id.ti_cheng_code);
        TitleAndInput tiTiaomachengName = inflate.findViewById(R.id.ti_tiaomacheng_name);
        TitleAndInput tiTiaomachengIP = inflate.findViewById(R.id.ti_tiaomacheng_ip);
        TitleAndInput tiTiaomachengPort = inflate.findViewById(R.id.ti_tiaomacheng_port);
        TitleAndInput tiRemark = inflate.findViewById(R.id.ti_tiaomacheng_remark); //备注
        BGABanner banner = inflate.findViewById(R.id.banner_select_mode);
        ImageView preMode = inflate.findViewById(R.id.iv_pre_moder);
        ImageView nextMode = inflate.findViewById(R.id.iv_next_moder);

        tvChangshang.setText(tiaomacheng.getChangshang());
        tvDeviceType.setText(tiaomacheng.getDeviceType());
        selectChangshang = tiaomacheng.getChangshang();
        deviceType = tiaomacheng.getDeviceType();
        tiTiaomachengName.setEditContent(tiaomacheng.getTiaomachengName());
        // The IP is locked because handleTiaomacheng finds the row to edit by IP, and heat keys
        // and goods are stored against it.
        tiTiaomachengIP.setEdit(false);
        tiTiaomachengIP.setEditContent(tiaomacheng.getTiaomachengIP());
        tiTiaomachengPort.setEditContent(tiaomacheng.getTiaomachengPort());
        tiRemark.setEditContent(tiaomacheng.getRemark());
        tvBarcodeType.setText(tiaomacheng.getBarcodeType());
        tiBarCode.setEditContent(tiaomacheng.getChengCode());

        dialog.setContentView(inflate);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.TOP);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();  //获取对话框当前的参数值
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;   //宽度
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT; //高度
            dialogWindow.setAttributes(lp);
            dialog.show();
        }

        btnCancel.setOnClickListener(v -> {
            dialog.dismiss();
        });

        btnConfirm.setOnClickListener(v -> {
            // The IP is checked for format only (isAdd false), since it is this row's own IP; the
            // barcode type is not checked here.
            if (checkString(tiTiaomachengName.getEditContent(), "名称") && checkip(tiTiaomachengIP.getEditContent(), false)
                    && checkString(tiTiaomachengPort.getEditContent(), "端口")) {

                // Writes into the row object held in tiaomachengDBS in place; if the request
                // fails, those values stay on the in-memory object until handleData reloads the
                // list.
                EditTiaomachengDB.setTiaomachengName(tiTiaomachengName.getEditContent());
                EditTiaomachengDB.setTiaomachengIP(tiTiaomachengIP.getEditContent());
                EditTiaomachengDB.setTiaomachengPort(tiTiaomachengPort.getEditContent());
                EditTiaomachengDB.setRemark(tiRemark.getEditContent());
                // The selection fields start from this row's stored values when the dialog opens,
                // so they are kept unless a popup changes them.
                EditTiaomachengDB.setChangshang(selectChangshang);
                EditTiaomachengDB.setDeviceType(deviceType);
                EditTiaomachengDB.setBarcodeType(tvBarcodeType.getText().toString());
                EditTiaomachengDB.setChengCode(tiBarCode.getEditContent());

                // Type 1 replaces that row's values in the list sent to the server.
                handleTiaomacheng(EditTiaomachengDB, 1);
            }
        });

        tvChangshang.setOnClickListener(v -> {
            new MyPopupList(mContext, tvChangshang, changshangList, position -> selectChangshang = changshangList.get(position));
        });

        tvDeviceType.setOnClickListener(v -> {
            new MyPopupList(mContext, tvDeviceType, deviceTypeList, position -> deviceType = deviceTypeList.get(position));
        });

        tvBarcodeType.setOnClickListener(v -> {
            new MyPopupList(mContext, tvBarcodeType, barcodeTypeList, position -> selectBarcodeType = barcodeTypeList.get(position));
        });

        prepareDataList(banner, preMode, nextMode);
    }

    private void prepareDataList(BGABanner bgaBanner, ImageView preModer, ImageView nextModer) {
        // Starts the banner on the last saved template page, 0 if none was saved.
        modePosition = MySharedPreferences.getData("select_reatail_tiaoma_model", 0);
        lists = new ArrayList<>();
        lists.add(R.mipmap.tiaomacheng_label_4030);
        lists.add(R.mipmap.tiaomacheng_label_4030_2);
        lists.add(R.mipmap.tiaomacheng_label_4030_2);
        adapter = new BGABanner.Adapter<ImageView, Integer>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, Integer model, int position) {
                // Glide is tied to this fragment's lifecycle, and the first label image serves as
                // both placeholder and error image.
                Glide.with(TiaomaScaleSettingFragment.this).load(model).apply(new RequestOptions().placeholder(R.mipmap.tiaomacheng_label_4030).error(R.mipmap.tiaomacheng_label_4030) //设置错误图片
                        .dontAnimate().fitCenter()
                ).into(itemView);
            }
        };
        bgaBanner.setAdapter(adapter);
        // Three label images captioned 40*30, 40*30 and 50*40.
        bgaBanner.setData(lists, Arrays.asList("40*30", "40*30", "50*40"));
        bgaBanner.setCurrentItem(modePosition);
        setArrow(bgaBanner, preModer, nextModer);
        bgaBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Every page change, by swipe or by arrow, is saved at once and the arrows are
                // refreshed.
                modePosition = position;
                MySharedPreferences.setData("select_reatail_tiaoma_model", position);
                setArrow(bgaBanner, preModer, nextModer);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Arrows move one page from modePosition, and setArrow hides the arrow that would leave
        // the range.
        preModer.setOnClickListener(v -> bgaBanner.setCurrentItem(modePosition - 1));

        nextModer.setOnClickListener(v -> bgaBanner.setCurrentItem(modePosition + 1));
    }

    /**
     * With one page both arrows hide; with three pages, page 0 shows only next, page 2 only
     * previous, and page 1 both.
     */
    private void setArrow(BGABanner bgaBanner, ImageView imageView1, ImageView imageView2) {
        if (bgaBanner.getItemCount() == 1) {
            imageView1.setVisibility(View.INVISIBLE);
            imageView2.setVisibility(View.INVISIBLE);
            return;
        }
        if (modePosition == 0) {
            imageView1.setVisibility(View.INVISIBLE);
            imageView2.setVisibility(View.VISIBLE);
            return;
        }
        if (modePosition == bgaBanner.getItemCount() - 1) {
            imageView1.setVisibility(View.VISIBLE);
            imageView2.setVisibility(View.INVISIBLE);
            return;
        }
        imageView1.setVisibility(View.VISIBLE);
        imageView2.setVisibility(View.VISIBLE);
    }

    private boolean checkString(String etString, String StringName) {
        // A null or empty value shows the field name followed by an empty-field message and
        // returns false.
        if (TextUtils.isEmpty(etString)) {
            ToastUtils.show(StringName + "不能为空");   //空
        }
        return !TextUtils.isEmpty(etString);
    }

    private boolean checkip(String etString, boolean isAdd) {
        Pattern pattern = Pattern.compile("\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}");
        if (!pattern.matcher(etString).matches()) {
            ToastUtils.show("请输入正确的ip:192.168.xxx.xxx");
            return false;
        } else {
            List<TiaomachengDB> tiaomachengDBS = LitePal.findAll(TiaomachengDB.class);
            // Only adds check for a duplicate against every stored row, because an edit keeps its
            // own IP.
            if (isAdd) {
                for (TiaomachengDB db : tiaomachengDBS) {
                    if (etString.equals(db.getTiaomachengIP())) {
                        ToastUtils.show("已有相同的ip");
                        return false;
                    }
                }
            }
            // The pattern already matched above, so this returns true.
            return pattern.matcher(etString).matches();
        }
    }

    @Override
    public void detailTiaomacheng(View view, int position) {
        // Position 0 is the add tile (the null entry); any other position opens the detail screen
        // for that row.
        if (position == 0) {
            showDialog2();
        } else {
            TiaomachengDB tiaomachengDB = tiaomachengDBS.get(position);
            Intent intent = new Intent(mContext, TiaomachengDetail.class);
            intent.putExtra("tiaomachengDB", tiaomachengDB);
            startActivity(intent);
        }
    }

    @Override
    public void editTiaomacheng(View view, int position) {
        // Must be set before the form opens, since its confirm handler writes into this object.
        EditTiaomachengDB = tiaomachengDBS.get(position);
        showDialog2(EditTiaomachengDB);
    }

    @Override
    public void deleteTiaomacheng(View view, int position) {
        ShowMessageDialog showMessageDialog = new ShowMessageDialog(getActivity());
        showMessageDialog.show(Global.getResourceString(R.string.want_to_delete),
                Global.getResourceString(R.string.confirm), true);
        showMessageDialog.setOkListener(view1 -> {
            // Set only when the user confirms, so cancelling the prompt leaves the pending row
            // unchanged.
            EditTiaomachengDB = tiaomachengDBS.get(position);
            handleTiaomacheng(EditTiaomachengDB, 2);
        });
    }

    @Override
    public void setHeatKey(View view, int position) {
        // Opens the heat-key screen for this row, whose keys onHttpSuccess seeds after a save.
        TiaomachengDB tiaomachengDB = tiaomachengDBS.get(position);
        Intent intent = new Intent(getActivity(), TiaomaScaleHeatKeyActivity.class);
        intent.putExtra("tiaomachengDB", tiaomachengDB);
        startActivity(intent);
    }

    @Override
    public void onHttpSuccess(int tag, Message message) {
        super.onHttpSuccess(tag, message);
        dismissLoading();
        // The confirmed change is applied to the local table only now that the server has accepted
        // the full list.
        if (handleType == 2) {
            //删除该条码秤相关的商品
            LitePal.deleteAll(TiaomachengGoodDB.class, "tiaomachengIP = ?", EditTiaomachengDB.getTiaomachengIP());
            EditTiaomachengDB.delete();
        } else {
            //保存
            EditTiaomachengDB.setUpdateTime(DateUtil.getDateTime());
            EditTiaomachengDB.save();

            // 判断快捷键是否有数据
            List<TiaomachengHeatKeyDB> tiaomachengHeatKeyDBS = LitePal.where("tiaomachengIP = ?",
                    EditTiaomachengDB.getTiaomachengIP()).find(TiaomachengHeatKeyDB.class);
            // Seeds 71 empty heat keys only when the IP has none, so an edit keeps the existing
            // keys. Key j gets heat key no and PLU no j+1, so the first key is 1 and the last is
            // 71.
            if (tiaomachengHeatKeyDBS.size() == 0) {
                for (int j = 0; j < 71; j++) {   //71个快捷键
                    TiaomachengHeatKeyDB tiaomachengHeatKeyDB = new TiaomachengHeatKeyDB();
                    tiaomachengHeatKeyDB.setTiaomachengIP(EditTiaomachengDB.getTiaomachengIP());
                    tiaomachengHeatKeyDB.setProductName("");
                    tiaomachengHeatKeyDB.setHeatKeyNo(String.valueOf(j + 1));
                    tiaomachengHeatKeyDB.setPluNo(String.valueOf(j + 1));
                    tiaomachengHeatKeyDB.save();
                }
            }
        }

        // Reloads the grid from the table, then closes the form.
        handleData();
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onHttpError(int tag, String err, String msg) {
        super.onHttpError(tag, err, msg);
        // The same message is shown for adds, edits and deletes. The table and an open form are
        // left as they were, so the user can confirm again.
        ToastUtils.show("新增失败");
        dismissLoading();
    }
}
