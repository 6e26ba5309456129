/*
 * Manages the list of barcode scales: it shows every stored scale in a grid and opens one dialog
 * for adding a scale and another for editing one, and it also handles delete, detail and heat-key
 * actions. Every add, edit or delete first rebuilds the full scale list in memory, turns it into a
 * JSON array and sends it to the server through the presenter. Only when the server reports
 * success does onHttpSuccess write the change to the local LitePal tables. The EditTiaomachengDB
 * and handleType fields carry the pending record and operation from the request to that callback.
 */
package com.torvito.total.retail_land.activity.tiaomacheng;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.modulebase.widget.defineView.TitleAndInput;
import com.torvito.total.R;
import com.torvito.total.constant.FoodModel;
import com.torvito.total.databinding.ActivityTiaomaScaleSettingBinding;
import com.torvito.total.model.database.TiaomachengDB;
import com.torvito.total.model.database.TiaomachengGoodDB;
import com.torvito.total.model.database.TiaomachengHeatKeyDB;
import com.torvito.total.model.entity.TiaomachengInfo;
import com.torvito.total.myinterface.TiaomaChengListener;
import com.torvito.total.presenter.MainPresenter;
import com.torvito.total.retail_land.adapter.TiaomachengAdapter;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.MyPopupList;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.base.BaseLandActivity;
import com.torvito.total.view.widget.ShowMessageDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

import org.litepal.LitePal;

public class TiaomaScaleSettingActivity extends BaseLandActivity implements TiaomaChengListener {

    private ActivityTiaomaScaleSettingBinding binding;
    /**
     * Option lists behind the three popup pickers in the dialogs; initData fills each with one
     * entry.
     */
    private List<String> changshangList = new ArrayList<>();
    private List<String> deviceTypeList = new ArrayList<>();
    private List<String> barcodeTypeList = new ArrayList<>();
    /**
     * Popup picks for manufacturer and device type; each dialog resets or preloads them before the
     * user picks, and its confirm button copies them into the record.
     */
    private String selectChangshang;
    private String deviceType;
    private String selectBarcodeType;
    private MainPresenter presenter;
    private TiaomachengAdapter tiaomachengAdapter;
    /**
     * The record the pending server request is about. handleTiaomacheng sends it, and
     * onHttpSuccess later saves or deletes this same object, so it must be set before the request
     * goes out.
     */
    private TiaomachengDB EditTiaomachengDB = new TiaomachengDB();
    private Dialog dialog;

    /**
     * Adapter data: slot 0 holds null and stored scales follow from index 1, so a list position
     * maps straight to an index here.
     */
    private List<TiaomachengDB> tiaomachengDBS = new ArrayList<>();

    @Override
    protected void initView(Bundle savedInstanceState) {

        // The layout is bound first because the toolbar, the grid and the no-data image below are
        // all reached through the binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tiaoma_scale_setting);
        if (binding.head.toolbar != null) {
            setSupportActionBar(binding.head.toolbar);

            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setTitle("");
                actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
            }

        }

        presenter = new MainPresenter(this);

        binding.head.setTitle(Global.getResourceString(R.string.tiaomacheng));
        // Five columns, filled row by row from top to bottom.
        binding.rvTiaomachengList.setLayoutManager(new GridLayoutManager(this, 5, GridLayoutManager.VERTICAL, false));
        tiaomachengAdapter = new TiaomachengAdapter();
        // The activity itself takes the adapter's item callbacks: detail, edit, delete and heat
        // key.
        tiaomachengAdapter.setOnItemClickListener(this);
        binding.rvTiaomachengList.setAdapter(tiaomachengAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume means changes made in the detail or heat-key screens show up
        // on return.
        handleData();
    }

    @Override
    protected void initData() {
        changshangList.add("大华");
        deviceTypeList.add("TM-30Ab");
        barcodeTypeList.add("FFWWWWWEEEEEC");
    }

    private void handleData() {
        // Rebuilt from scratch each time: first a null placeholder for the add tile, then every
        // stored row. With 3 stored scales the list has 4 entries and position 1 is the first real
        // scale.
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
        // Taps within 500 ms of the last one are ignored, so a double tap can't stack two dialogs.
        if (NoDoubleClickUtils.isDoubleClick(500)) return;

        dialog = new Dialog(this, R.style.ActionSheetDialogStyle1);
        //填充对话框的布局
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.add_tiaomacheng_dialog, null);
        //初始化控件
        Button btn_cancel = view
                .findViewById(R.id.btn_cancel);
        Button btn_confirm = view
                .findViewById(R.id.btn_confirm);
        TextView tv_changshang = view.findViewById(R.id.tv_changshang);
        TextView tv_deviceType = view.findViewById(R.id.tv_device_type);
        TextView tv_barCodeType = view.findViewById(R.id.tv_bar_code_type);
        TitleAndInput ti_cheng_code = view.findViewById(R.id.ti_cheng_code);
        BGABanner banner_select_mode = view.findViewById(R.id.banner_select_mode);
        ImageView iv_pre_moder = view.findViewById(R.id.iv_pre_moder);
        ImageView iv_next_moder = view.findViewById(R.id.iv_next_moder);
        TitleAndInput ti_tiaomacheng_name = view.findViewById(R.id.ti_tiaomacheng_name);
        TitleAndInput ti_tiaomacheng_ip = view.findViewById(R.id.ti_tiaomacheng_ip);
        TitleAndInput ti_tiaomacheng_port = view.findViewById(R.id.ti_tiaomacheng_port);
        TitleAndInput ti_tiaomacheng_remark = view.findViewById(R.id.ti_tiaomacheng_remark);
        // Clearing the picks means a new scale never inherits choices left over from an earlier
        // dialog.
        selectChangshang = null;
        deviceType = null;
        //将布局设置给Dialog
        dialog.setContentView(view);
        // The dialog can't be dismissed by back or an outside touch; it closes only through cancel
        // or after a successful save.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        //获取当前Activity所在的窗体
        Window window = dialog.getWindow();
        // The dialog is shown only when a window is available, so it is shown only inside this
        // block.
        if (window != null) {
            //设置Dialog从窗体顶部弹出
            window.setGravity(Gravity.TOP);

            WindowManager.LayoutParams layoutParams = window.getAttributes();
            //设置窗体的宽高
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
            dialog.show();

        }

        btn_cancel.setOnClickListener(v -> {
            dialog.dismiss();
        });
        btn_confirm.setOnClickListener(v -> {
            // Checks run in order, and the first one that fails shows its own toast and stops. The
            // IP check also rejects an address already used by a stored scale, because records are
            // later matched by IP.
            if (checkString(ti_tiaomacheng_name.getEditContent(), "名称")) {
                if (checkip(ti_tiaomacheng_ip.getEditContent(), true)) {
                    if (checkString(tv_barCodeType.getText().toString(), "条码格式")) {
                        if (checkString(ti_tiaomacheng_port.getEditContent(), "端口")) {
                            // A fresh object replaces whatever the field held before, so an add
                            // never changes a record that is already stored.
                            EditTiaomachengDB = new TiaomachengDB();
                            EditTiaomachengDB.setTiaomachengName(ti_tiaomacheng_name.getEditContent());
                            EditTiaomachengDB.setTiaomachengIP(ti_tiaomacheng_ip.getEditContent());
                            EditTiaomachengDB.setTiaomachengPort(ti_tiaomacheng_port.getEditContent());
                            EditTiaomachengDB.setRemark(ti_tiaomacheng_remark.getEditContent());
                            // Manufacturer and device type come from the popup selections. If the
                            // user never opened a popup these are null, as the labels show.
                            EditTiaomachengDB.setChangshang(selectChangshang);
                            EditTiaomachengDB.setDeviceType(deviceType);
                            EditTiaomachengDB.setBarcodeType(tv_barCodeType.getText().toString());
                            EditTiaomachengDB.setChengCode(ti_cheng_code.getEditContent());
                            // Operation 0 appends this record to the stored ones before the whole
                            // list is sent; it is saved locally only after the server accepts.
                            handleTiaomacheng(EditTiaomachengDB, 0);
                        }
                    }
                }
            }
        });

        // Each label opens a popup built from its option list, and the chosen index is mapped back
        // to the string kept in a field.
        tv_changshang.setOnClickListener(v -> new MyPopupList(this, tv_changshang, changshangList, position -> {
            selectChangshang = changshangList.get(position);
        }));
        tv_deviceType.setOnClickListener(v -> new MyPopupList(this, tv_deviceType, deviceTypeList, position -> {
            deviceType = deviceTypeList.get(position);
        }));
        tv_barCodeType.setOnClickListener(v -> new MyPopupList(this, tv_barCodeType, barcodeTypeList, position -> {
            selectBarcodeType = barcodeTypeList.get(position);
        }));

        // Fills the label-layout banner and wires its arrows; the chosen page is kept in shared
        // preferences and not on the scale record.
        prepareDataList(banner_select_mode, iv_pre_moder, iv_next_moder);
    }

    private void prepareDataList(BGABanner banner_select_mode, ImageView iv_pre_moder, ImageView iv_next_moder) {
        // Restores the last chosen label layout, or 0 the first time, so the banner opens where
        // the user left it.
        modePosition = MySharedPreferences.getData("select_reatail_tiaoma_model", 0);

        // Three images with matching captions "40*30", "40*30" and "50*40"; the banner shows them
        // in this order.
        lists = new ArrayList<>();
        lists.add(R.mipmap.tiaomacheng_label_4030);
        lists.add(R.mipmap.tiaomacheng_label_4030_2);
        lists.add(R.mipmap.tiaomacheng_label_4030_2);

        adapter = new BGABanner.Adapter<ImageView, Integer>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, Integer model, int position) {

                // The first label image serves as placeholder and error image, so a cell is never
                // blank while loading or after a failed load.
                RequestOptions options = new RequestOptions()
                        .placeholder(R.mipmap.tiaomacheng_label_4030)//图片加载出来前，显示的图片
                        .error(R.mipmap.tiaomacheng_label_4030) //图片加载失败后，显示的图片
                        .dontAnimate()
                        .fitCenter();

                // Glide is tied to this activity, so loads stop with the activity's lifecycle.
                Glide.with(TiaomaScaleSettingActivity.this).load(model)
                        .apply(options)
                        .into(itemView);
            }
        };
        banner_select_mode.setAdapter(adapter);
        banner_select_mode.setData(lists, Arrays.asList("40*30", "40*30", "50*40"));
        // The stored index is applied before setArrow runs, because setArrow reads modePosition to
        // decide which arrows to show.
        banner_select_mode.setCurrentItem(modePosition);
        setArrow(banner_select_mode, iv_pre_moder, iv_next_moder);
        banner_select_mode.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // The selected page goes into the field, which the arrow buttons and setArrow
                // read, and into preferences, which the next dialog reads.
                modePosition = i;
                MySharedPreferences.setData("select_reatail_tiaoma_model", i);
                setArrow(banner_select_mode, iv_pre_moder, iv_next_moder);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        // Arrows step from the tracked position; with 3 pages, pressing next on page 1 asks for
        // page 2, and onPageSelected then updates modePosition and the arrows.
        iv_pre_moder.setOnClickListener(v -> {
            banner_select_mode.setCurrentItem(modePosition - 1);
        });
        iv_next_moder.setOnClickListener(v -> {
            banner_select_mode.setCurrentItem(modePosition + 1);
        });
    }

    /**
     * 设置标签样式箭头显示或隐藏
     *
     * @param bgaBanner BGABanner
     * @param laBack    左箭头
     * @param raForward 右箭头
     */
    private void setArrow(BGABanner bgaBanner, ImageView laBack, ImageView raForward) {
        // With one page both arrows are hidden. Otherwise the left arrow is hidden on the first
        // page and the right arrow on the last. With 3 pages: position 0 shows only right,
        // position 2 only left, position 1 both.
        if (bgaBanner.getItemCount() == 1) {
            laBack.setVisibility(View.INVISIBLE);
            raForward.setVisibility(View.INVISIBLE);
        } else {
            if (modePosition == 0) {
                laBack.setVisibility(View.INVISIBLE);
                raForward.setVisibility(View.VISIBLE);
            } else if (modePosition == bgaBanner.getItemCount() - 1) {
                laBack.setVisibility(View.VISIBLE);
                raForward.setVisibility(View.INVISIBLE);
            } else {
                laBack.setVisibility(View.VISIBLE);
                raForward.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * 检验字符串
     *
     * @param checkContent 输入的内容
     * @param title        标题名称
     * @return 检验是否通过
     */
    private boolean checkString(String checkContent, String title) {

        // Shows an error toast naming the field, e.g. title "端口" gives "端口不能为空". An empty string
        // counts as empty, and so does null because TextUtils.isEmpty handles it.
        if (TextUtils.isEmpty(checkContent)) {
            ToastUtils.show(title + "不能为空");
        }

        return !TextUtils.isEmpty(checkContent);
    }

    /**
     * getFormat true also rejects IPs already stored; the edit dialog passes false because the
     * scale's own stored IP would always match itself.
     */
    private boolean checkip(String ip, boolean getFormat) {

        Pattern pattern = Pattern.compile("\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}");
        if (!pattern.matcher(ip).matches()) {
            ToastUtils.show("请输入正确的ip:192.168.xxx.xxx");
            return false;
        }
        // Reads the table again rather than using the adapter list, so the check compares against
        // what is stored right now.
        List<TiaomachengDB> tiaomachengDBS = LitePal.findAll(TiaomachengDB.class);
        if (getFormat) {
            for (TiaomachengDB data : tiaomachengDBS) {
                if (ip.equals(data.getTiaomachengIP())) {
                    ToastUtils.show("已有相同的ip");
                    return false;
                }
            }
        }
        // Reached only after the same pattern already matched above, so this returns true here.
        return pattern.matcher(ip).matches();
    }

    @Override
    public void detailTiaomacheng(View view, int position) {
        // Position 0 is the null add tile, so it opens the empty add dialog; every other position
        // holds a stored record.
        if (position == 0) {
            showDialog2();
        } else {
            // The record is passed as the "tiaomachengDB" extra; the detail screen reads it from
            // there.
            TiaomachengDB addTiaomachengDB = tiaomachengDBS.get(position);
            Intent intent = new Intent(this, TiaomachengDetail.class);
            intent.putExtra("tiaomachengDB", addTiaomachengDB);
            startActivity(intent);
        }

    }

    @Override
    public void editTiaomacheng(View view, int position) {
        // The record stored in the list becomes the pending record, and the edit dialog later
        // writes the form values into this same object.
        EditTiaomachengDB = tiaomachengDBS.get(position);
        showDialog2(EditTiaomachengDB);
    }

    @Override
    public void deleteTiaomacheng(View view, int position) {

        ShowMessageDialog messageDialog = new ShowMessageDialog(this);
        messageDialog.show(Global.getResourceString(R.string.want_to_delete), Global.getResourceString(R.string.confirm), true);
        // The record is taken only when the user confirms, so cancelling leaves the pending record
        // as it was.
        messageDialog.setOkListener(v -> {
            EditTiaomachengDB = tiaomachengDBS.get(position);
            // Operation 2 drops this scale's IP from the list that is sent; the local rows are
            // removed only in onHttpSuccess.
            handleTiaomacheng(EditTiaomachengDB, 2);
        });
    }

    @Override
    public void setHeatKey(View view, int position) {
        // The heat-key screen gets the whole record in the same "tiaomachengDB" extra the detail
        // screen uses.
        TiaomachengDB heatTiaomachengDB = tiaomachengDBS.get(position);
        Intent intent = new Intent(this, TiaomaScaleHeatKeyActivity.class);
        intent.putExtra("tiaomachengDB", heatTiaomachengDB);
        startActivity(intent);
    }

    /**
     * Operation of the request in flight: 0 add, 1 edit, 2 delete. onHttpSuccess reads it to
     * decide between deleting and saving.
     */
    private int handleType;

    /**
     * Sends the complete scale list every time, with this one change applied in memory, so the
     * server copy is replaced as a whole and not patched. The loading indicator is dismissed in
     * both HTTP callbacks.
     */
    private void handleTiaomacheng(TiaomachengDB EditTiaomachengDB, int type) {
        handleType = type;
        showLoading();
        StringBuffer goodsListJson = new StringBuffer();
        List<TiaomachengInfo> tiaomachengInfoList = new ArrayList<>();

        // This is a fresh copy from the database, so changes made here to build the payload touch
        // neither the adapter list nor the tables.
        List<TiaomachengDB> tiaomachengDBS = LitePal.findAll(TiaomachengDB.class);
        if (type == 0) {
            tiaomachengDBS.add(EditTiaomachengDB);
        } else if (type == 1) {
            // Edit matches on IP, the field the edit dialog locks, and copies every editable field
            // onto the matching stored copy.
            for (TiaomachengDB tiaomachengDB : tiaomachengDBS) {
                if (tiaomachengDB.getTiaomachengIP().equals(EditTiaomachengDB.getTiaomachengIP())) {
                    tiaomachengDB.setTiaomachengName(EditTiaomachengDB.getTiaomachengName());
                    tiaomachengDB.setTiaomachengIP(EditTiaomachengDB.getTiaomachengIP());
                    tiaomachengDB.setTiaomachengPort(EditTiaomachengDB.getTiaomachengPort());
                    tiaomachengDB.setRemark(EditTiaomachengDB.getRemark());
                    tiaomachengDB.setChangshang(EditTiaomachengDB.getChangshang());
                    tiaomachengDB.setDeviceType(EditTiaomachengDB.getDeviceType());
                    tiaomachengDB.setBarcodeType(EditTiaomachengDB.getBarcodeType());
                    tiaomachengDB.setChengCode(EditTiaomachengDB.getChengCode());
                }
            }
        } else if (type == 2) {
            // Delete keeps every record whose IP differs. With stored IPs A, B and C, deleting B
            // sends A and C.
            List<TiaomachengDB> temDatas = new ArrayList<>();
            for (TiaomachengDB tiaomachengDB : tiaomachengDBS) {
                if (!tiaomachengDB.getTiaomachengIP().equals(EditTiaomachengDB.getTiaomachengIP())) {
                    temDatas.add(tiaomachengDB);
                }
            }
            tiaomachengDBS.clear();
            tiaomachengDBS.addAll(temDatas);
        }

        long guidTime = System.currentTimeMillis();
        for (TiaomachengDB data : tiaomachengDBS) {

            TiaomachengInfo tiaomachengInfo = new TiaomachengInfo();
            // Each stored field is copied into the server-side entity; every entry is sent with
            // its check flag set to true.
            tiaomachengInfo.setBarcodbusiness(data.getChangshang());
            tiaomachengInfo.setBarcodip(data.getTiaomachengIP());
            tiaomachengInfo.setBarcodport(data.getTiaomachengPort());
            tiaomachengInfo.setBarcodsecy(data.getDeviceType());
            tiaomachengInfo.setBarcodName(data.getTiaomachengName());
            tiaomachengInfo.setBarcodCode(data.getChengCode());
            tiaomachengInfo.setBarcodeType(data.getBarcodeType());
            tiaomachengInfo.setCheckBarcod(true);
            // The prefix is always "100". The time part is read once and stepped for each record,
            // so records built in the same millisecond still get different values.
            tiaomachengInfo.setNewGuid(String.valueOf(Math.round(100)) + (guidTime++));
            tiaomachengInfo.setRemake(data.getRemark());
            tiaomachengInfo.setDatalist(new ArrayList<>());
            tiaomachengInfoList.add(tiaomachengInfo);
        }

        // This list is filled nowhere here; only the two ids found below are used.
        List<Login.UserInfoBean.ModuleConfigListBean.ChildInfolistBean> childInfolistBeanList = new ArrayList<>();
        int sv_user_config_id = 0;
        int sv_user_module_id = 0;
        // Looks for the child "Set_Hareware_Barcode" under module "Set_Hareware_Scale" in the
        // logged-in user's config. If none is found both ids stay 0; if several match, the last
        // one wins.
        for (Login.UserInfoBean.ModuleConfigListBean moduleConfigListBean : Login.getInstance().getUserInfo().getModuleConfigList()) {
            if (moduleConfigListBean.getSv_user_module_code().equals("Set_Hareware_Scale")) {
                for (Login.UserInfoBean.ModuleConfigListBean.ChildInfolistBean childInfolistBean : moduleConfigListBean.getChildInfolist()) {
                    if (childInfolistBean.getSv_user_config_code().equals("Set_Hareware_Barcode")) {
                        sv_user_config_id = childInfolistBean.getSv_user_config_id();
                        // The module id is a string in the login data and is parsed to int; a
                        // non-numeric value would throw NumberFormatException.
                        sv_user_module_id = Integer.parseInt(childInfolistBean.getSv_user_module_id());
                    }
                }
            }
        }
        FoodModel foodModel = new FoodModel();
        foodModel.setSv_detail_is_enable(true);
        foodModel.setSv_remark("条码秤配置");
        foodModel.setSv_user_configdetail_name("条码秤配置");
        foodModel.setSv_user_config_id(sv_user_config_id);
        foodModel.setSv_user_module_id(sv_user_module_id);

        // Builds a JSON array by joining each entry's toString output with commas: two entries
        // give "[a,b]" and none gives "[]", which is what a delete of the only scale sends.
        if (tiaomachengInfoList.size() > 0) {
            goodsListJson.append("[");
            for (int m = 0; m < tiaomachengInfoList.size(); m++) {
                goodsListJson.append(tiaomachengInfoList.get(m).toString());
                if (m != tiaomachengInfoList.size() - 1) goodsListJson.append(",");
            }
            goodsListJson.append("]");
        } else {
            goodsListJson.append("[]");
        }
        foodModel.setSv_detail_value(goodsListJson.toString());
        // The result comes back through onHttpSuccess or onHttpError, which use handleType and
        // EditTiaomachengDB set above.
        presenter.SaveConfigdetailList(Login.getInstance().getValues().getAccess_token(), foodModel);

    }

    /**
     * Edit dialog: same layout and wiring as the add dialog, but the fields are preloaded from the
     * record and the IP field is locked.
     */
    private void showDialog2(TiaomachengDB tiaomachengDB) {
        if (NoDoubleClickUtils.isDoubleClick(500)) return;

        dialog = new Dialog(this, R.style.ActionSheetDialogStyle1);
        //填充对话框的布局
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.add_tiaomacheng_dialog, null);
        //初始化控件
        Button btn_cancel = view
                .findViewById(R.id.btn_cancel);
        Button btn_confirm = view
                .findViewById(R.id.btn_confirm);
        TextView tv_changshang = view.findViewById(R.id.tv_changshang);
        TextView tv_deviceType = view.findViewById(R.id.tv_device_type);
        TextView tv_barCodeType = view.findViewById(R.id.tv_bar_code_type);
        TitleAndInput ti_cheng_code = view.findViewById(R.id.ti_cheng_code);
        TitleAndInput ti_tiaomacheng_name = view.findViewById(R.id.ti_tiaomacheng_name);
        TitleAndInput ti_tiaomacheng_ip = view.findViewById(R.id.ti_tiaomacheng_ip);
        TitleAndInput ti_tiaomacheng_port = view.findViewById(R.id.ti_tiaomacheng_port);
        TitleAndInput ti_tiaomacheng_remark = view.findViewById(R.id.ti_tiaomacheng_remark);
        BGABanner banner_select_mode = view.findViewById(R.id.banner_select_mode);
        ImageView iv_pre_moder = view.findViewById(R.id.iv_pre_moder);
        ImageView iv_next_moder = view.findViewById(R.id.iv_next_moder);
        tv_changshang.setText(tiaomachengDB.getChangshang());
        tv_deviceType.setText(tiaomachengDB.getDeviceType());
        // Preloading the picks means confirming without opening a popup keeps the stored
        // manufacturer and device type and does not clear them.
        selectChangshang = tiaomachengDB.getChangshang();
        deviceType = tiaomachengDB.getDeviceType();
        ti_tiaomacheng_name.setEditContent(tiaomachengDB.getTiaomachengName());
        // The IP can't be changed, because handleTiaomacheng matches the record by IP and the
        // heat-key and goods tables are keyed by it.
        ti_tiaomacheng_ip.setEdit(false);
        ti_tiaomacheng_ip.setEditContent(tiaomachengDB.getTiaomachengIP());
        ti_tiaomacheng_port.setEditContent(tiaomachengDB.getTiaomachengPort());
        ti_tiaomacheng_remark.setEditContent(tiaomachengDB.getRemark());
        tv_barCodeType.setText(tiaomachengDB.getBarcodeType());
        ti_cheng_code.setEditContent(tiaomachengDB.getChengCode());
        //将布局设置给Dialog
        dialog.setContentView(view);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        //获取当前Activity所在的窗体
        Window window = dialog.getWindow();
        if (window != null) {
            //设置Dialog从窗体顶部弹出
            window.setGravity(Gravity.TOP);

            WindowManager.LayoutParams layoutParams = window.getAttributes();
            //设置窗体的宽高
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
            dialog.show();

        }

        btn_cancel.setOnClickListener(v -> {
            dialog.dismiss();
        });
        btn_confirm.setOnClickListener(v -> {
            if (checkString(ti_tiaomacheng_name.getEditContent(), "名称")) {
                // The IP is still checked for shape, but not against the stored list, since it is
                // this scale's own IP.
                if (checkip(ti_tiaomacheng_ip.getEditContent(), false)) {

                    if (checkString(ti_tiaomacheng_port.getEditContent(), "端口")) {

                        // The form values go into the shared pending record, which editTiaomacheng
                        // set to the object held in the adapter list.
                        EditTiaomachengDB.setTiaomachengName(ti_tiaomacheng_name.getEditContent());
                        EditTiaomachengDB.setTiaomachengIP(ti_tiaomacheng_ip.getEditContent());
                        EditTiaomachengDB.setTiaomachengPort(ti_tiaomacheng_port.getEditContent());
                        EditTiaomachengDB.setRemark(ti_tiaomacheng_remark.getEditContent());
                        EditTiaomachengDB.setChangshang(selectChangshang);
                        EditTiaomachengDB.setDeviceType(deviceType);
                        EditTiaomachengDB.setBarcodeType(tv_barCodeType.getText().toString());
                        EditTiaomachengDB.setChengCode(ti_cheng_code.getEditContent());
                        // Operation 1 replaces the fields of the stored copy with the same IP
                        // before the whole list is sent.
                        handleTiaomacheng(EditTiaomachengDB, 1);
                    }
                }
            }
        });

        tv_changshang.setOnClickListener(v -> new MyPopupList(this, tv_changshang, changshangList, position -> {
            selectChangshang = changshangList.get(position);
        }));
        tv_deviceType.setOnClickListener(v -> new MyPopupList(this, tv_deviceType, deviceTypeList, position -> {
            deviceType = deviceTypeList.get(position);
        }));
        tv_barCodeType.setOnClickListener(v -> new MyPopupList(this, tv_barCodeType, barcodeTypeList, position -> {
            selectBarcodeType = barcodeTypeList.get(position);
        }));
        prepareDataList(banner_select_mode, iv_pre_moder, iv_next_moder);
    }

    /**
     * Index of the current banner page; it is shared by prepareDataList, setArrow and the arrow
     * click handlers.
     */
    private int modePosition = 0;
    private BGABanner.Adapter adapter;
    private List<Integer> lists;

    @Override
    public void onHttpSuccess(int method, Message msg) {
        super.onHttpSuccess(method, msg);

        // The local tables change only here, after the server has accepted the list, so a failed
        // request leaves local data as it was.
        dismissLoading();
        if (handleType == 2) {
            // Delete also removes the goods rows linked to this scale's IP before removing the
            // scale record itself.
            LitePal.deleteAll(TiaomachengGoodDB.class, "tiaomachengIP = ?", EditTiaomachengDB.getTiaomachengIP());
            EditTiaomachengDB.delete();
        } else {

            // The same save call inserts a new record from the add dialog and updates one loaded
            // from the table in the edit dialog.
            EditTiaomachengDB.setUpdateTime(DateUtil.getDateTime());
            EditTiaomachengDB.save();

            List<TiaomachengHeatKeyDB> heatKeyDBS = LitePal.where("tiaomachengIP = ?", EditTiaomachengDB.getTiaomachengIP()).find(TiaomachengHeatKeyDB.class);
            // Heat keys are created only when this IP has none, so editing a scale keeps its
            // existing key setup.
            if (heatKeyDBS.size() == 0) {
                // Creates 71 blank keys, with key number and PLU number both running from 1 to 71;
                // i = 0 gives key "1" and PLU "1".
                for (int i = 0; i < 71; i++) {
                    TiaomachengHeatKeyDB tiaomachengHeatKeyDB = new TiaomachengHeatKeyDB();
                    tiaomachengHeatKeyDB.setTiaomachengIP(EditTiaomachengDB.getTiaomachengIP());
                    tiaomachengHeatKeyDB.setProductName("");
                    tiaomachengHeatKeyDB.setHeatKeyNo(String.valueOf(i + 1));
                    tiaomachengHeatKeyDB.setPluNo(String.valueOf(i + 1));
                    tiaomachengHeatKeyDB.save();
                }
            }
        }

        // The list is reloaded before the dialog closes, so the grid shows the saved change;
        // dialog is null if no dialog has been opened yet.
        handleData();
        if (dialog != null)
            dialog.dismiss();
    }

    @Override
    public void onHttpError(int method, String error, String msgret) {
        super.onHttpError(method, error, msgret);
        // The same message is shown for every operation, and the dialog stays open so the user can
        // try again.
        ToastUtils.show("新增失败");
        dismissLoading();
    }
}
