/*
 * Runs a modal dialog that assigns staff to one beauty cart line and sets each person's
 * commission, keeping the results as AchievementDB rows saved through LitePal. show() binds the
 * views and sends two presenter requests, one for the worker list and one for the commission
 * config of the line's product. The responses come back through the BaseView callbacks and fill
 * mWorkerList and valuesBeanList in place, and the click handlers read those lists. Tapping a
 * worker fills the first empty row from the matching config entries, or with zero commission if
 * none match. Each edit on a selected row is saved at once. The confirm button then attaches the
 * rows to the cart line and saves it before calling the listener.
 */
package com.torvito.total.view.widget;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.beauty.adapter.DialogWorkerAdapter;
import com.torvito.total.beauty.adapter.SelectWorkerAdapter;
import com.torvito.total.model.database.AchievementDB;
import com.torvito.total.model.database.BeautyCartDB;
import com.torvito.total.model.entity.ConfigListBean;
import com.torvito.total.model.entity.Worker;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.myinterface.OkDialogListener;
import com.torvito.total.myinterface.OnWorkerClickListener;
import com.torvito.total.presenter.BaseView;
import com.torvito.total.presenter.MainPresenter;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

/**
 * Acts as the presenter's view, so the network responses for both requests arrive in onHttpSuccess
 * or onHttpError on this object.
 */
public class SelectSellerDialog implements BaseView {

    /**
     * These fields stay null until ButterKnife binds them in show(), so no method that touches
     * them may run before the first show().
     */
    @BindView(R.id.recycler_select_worker)
    RecyclerView recyclerSelectWorker;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.recycler_worker)
    RecyclerView recyclerWorker;
    @BindView(R.id.img_clear)
    ImageView imgClear;
    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.loading)
    RelativeLayout loading;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Both the close icon and the confirm button call this listener without a null check, so it
     * must be set before either can be tapped.
     */
    private OkDialogListener mOkDialogListener;
    /**
     * The cart line being edited. Its achievement rows, product id, prices and quantity drive
     * every commission figure in the dialog.
     */
    private BeautyCartDB mBeautyCartDB;
    /**
     * When this member is non-null with a non-empty member id, prices use the temp member price.
     * Edits to rows whose consume type is not 1 then go to the VIP fields instead of the normal
     * ones.
     */
    private MemberBean2.DataBean.DatasBean mMemberBean;
    private Activity mActivity;
    /**
     * Created on the first show() and reused afterwards. The adapters and listeners, however, are
     * built again on every call.
     */
    private CommonDialog view;
    /**
     * The worker adapter holds this same list object, so onHttpSuccess clears and refills it
     * instead of assigning a new list.
     */
    private List<Worker.ValuesBean> mWorkerList = new ArrayList<>();
    private DialogWorkerAdapter WorkerAdapter;
    private SelectWorkerAdapter employAdapter;
    /**
     * Reassigned in show() to the cart line's own list, and that reference is what the
     * selected-worker adapter displays and the handlers edit by position.
     */
    private List<AchievementDB> achievementList = new ArrayList<>();

    private MainPresenter presenter;
    /**
     * Replaced with a new list by the config response. Both the worker-pick handler and findConfig
     * read whatever list is current at the moment of the tap.
     */
    private List<ConfigListBean.ValuesBean> valuesBeanList = new ArrayList<>();


    /**
     * The activity supplies the context for the dialog, the layout managers and every number-input
     * or message dialog opened later.
     */
    public SelectSellerDialog(Activity activity) {
        mActivity = activity;
    }

    public void setOkDialogListener(OkDialogListener okDialogListener) {
        mOkDialogListener = okDialogListener;

    }

    /**
     * Stores the line and member, shows the dialog, sends both requests and wires all the
     * listeners. The requests are asynchronous, so the worker list starts empty and the config
     * list keeps whatever it held before until the responses arrive.
     */
    public void show(BeautyCartDB beautyCartDB, MemberBean2.DataBean.DatasBean memberBean) {
        mBeautyCartDB = beautyCartDB;
        mMemberBean = memberBean;
        if (view == null) {
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.dialog_select_seller);
        }
        // With cancel and outside touch both disabled, the only ways out are the close icon and
        // the confirm button, and both of those call the listener.
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();

        // Binding targets the dialog's own views, so the @BindView fields can be used from this
        // point on.
        ButterKnife.bind(this, view);

        // From here on achievementList is the cart line's own list, which the selected adapter
        // receives below, so edits change the rows shown.
        achievementList = mBeautyCartDB.getAchievementList();

        if (presenter == null) {
            presenter = new MainPresenter(this);
        }
        // The spinner stays visible until the first response or error hides it.
        loading.setVisibility(View.VISIBLE);
        presenter.getWorkerList(Login.getInstance().getValues().getAccess_token());
        // The config request carries just this product's id, so the config entries describe
        // commission for this one product.
        String[] split = {String.valueOf(mBeautyCartDB.getProduct_id())};
        presenter.PostPercentage_ConfigList(Login.getInstance().getValues().getAccess_token(), split);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        recyclerWorker.setLayoutManager(layoutManager);
        // The adapter starts from the still-empty mWorkerList and shows the workers once
        // onHttpSuccess fills it and notifies.
        WorkerAdapter = new DialogWorkerAdapter(mWorkerList);
        recyclerWorker.setAdapter(WorkerAdapter);
        //设置item动画
        DefaultItemAnimator animator = new DefaultItemAnimator();
        // Removals animate over 500 milliseconds and the other item animations keep their
        // defaults.
        animator.setRemoveDuration(500);
        recyclerWorker.setItemAnimator(animator);

        //item点击事件
        WorkerAdapter.setOnItemClickListener((view1, pos) -> {
            // Counts the rows of this cart line saved in the database with an employee id above
            // zero. At four or more the pick is refused with a toast. The count comes from storage
            // rather than from achievementList, so it sees the rows as last saved.
            int size = LitePal.where("beautycartdb_id=? AND sv_employee_id>0", String.valueOf(mBeautyCartDB.getId())).find(AchievementDB.class).size();
            if (size >= 4) {
                ToastUtils.show("服务人员已满");
                return;
            }

            // The worker's grouping id decides which config entries below apply to this pick.
            Worker.ValuesBean worker = mWorkerList.get(pos);
            int sp_grouping_id = worker.getSp_grouping_id();

            // The target is the first row whose employee id is zero or less, an empty slot. If
            // every row is filled, a new AchievementDB object is used instead.
            AchievementDB achievementDB = new AchievementDB();
            for (AchievementDB db : achievementList) {
                if (db.getSv_employee_id() <= 0) {
                    achievementDB = db;
                    break;
                }
            }

            // Each config entry with a matching grouping id is applied in list order and saved.
            // With several matches, fields set by more than one entry keep the values of the last
            // one.
            for (ConfigListBean.ValuesBean valuesBean : valuesBeanList) {
                if (valuesBean.getSv_grouping_id() == sp_grouping_id) {
                    // Config type 1 fills only the normal side and records consume type 1. Rows
                    // with that consume type are later edited on their normal fields even for a
                    // member.
                    if (valuesBean.getSv_config_type() == 1) {
                        //假如工作类型是项目， 那么则取项目的提成值
                        achievementDB.setPosition(worker.getSp_grouping_name());
                        achievementDB.setSv_grouping_id(worker.getSp_grouping_id());
                        achievementDB.setSv_employee_id(worker.getSv_employee_id());
                        achievementDB.setName(worker.getSv_employee_name());
                        achievementDB.setNumber(String.valueOf(worker.getSv_emp_no()));

                        //绩效部分
                        achievementDB.setProject_config_type(valuesBean.getSetup().getProject_config_type());
                        achievementDB.setProject_config_value(valuesBean.getSetup().getProject_config_value());

                        achievementDB.setType(true);
                        achievementDB.setSv_achievement_type(valuesBean.getSv_achievement_type());
                        achievementDB.setSv_achievement_value_old(valuesBean.getSv_achievement_value());
                        achievementDB.setSv_mnual_value_old(valuesBean.getSv_mnual_value());
                        // Type 1 copies the configured amount. Any other type takes the configured
                        // percent of the unit price and then multiplies by quantity. For example,
                        // 10 percent of a price of 50 gives 5, and with a quantity of 2 that gives
                        // 10.
                        if (valuesBean.getSv_achievement_type() == 1) {
                            //配置项默认提成金额
                            achievementDB.setSv_achievement_value(valuesBean.getSv_achievement_value());
                        } else {
                            double tempPrice;
                            // A member with a non-empty id is charged at the temp member price, so
                            // the percentage is taken of that price and not of the sell price.
                            if (mMemberBean != null && !TextUtils.isEmpty(mMemberBean.getMember_id())) {
                                //VIP价
                                //配置项默认提成百分比 *services_temp_member_price * quantity
                                tempPrice = CalculateUtil.multiply4(valuesBean.getSv_achievement_value() / 100, mBeautyCartDB.getTemp_member_price());
                            } else {
                                tempPrice = CalculateUtil.multiply4(valuesBean.getSv_achievement_value() / 100, mBeautyCartDB.getSv_p_sellprice());
                            }
                            double multiply = CalculateUtil.multiply(tempPrice, mBeautyCartDB.getQuantity());
                            achievementDB.setSv_achievement_value(multiply);
                        }


                        achievementDB.setSv_extract_type(valuesBean.getSv_extract_type());
                        achievementDB.setSv_specified_value(valuesBean.getSv_specified_value());
                        achievementDB.setSv_no_specified_value(valuesBean.getSv_no_specified_value());
                        // Extract type 1 copies the configured manual amount. Otherwise the manual
                        // percent is taken of the achievement value just set, so with 20 percent
                        // and an achievement value of 10 the result is 2.
                        if (valuesBean.getSv_extract_type() == 1) {
                            //配置项默认提成金额

                            achievementDB.setSv_mnual_value(valuesBean.getSv_mnual_value());

                        } else {
                            achievementDB.setSv_mnual_value(CalculateUtil.multiply4(valuesBean.getSv_mnual_value() / 100, achievementDB.getSv_achievement_value()));

                        }
                        // The config id saved here is what findConfig later matches when this row
                        // is edited, and it keeps the fallback block below from running.
                        achievementDB.setSv_config_id(valuesBean.getSv_config_id());

                        achievementDB.setSv_consume_type(valuesBean.getSv_config_type());

                        achievementDB.save();
                    } else {
                        achievementDB.setPosition(worker.getSp_grouping_name());
                        achievementDB.setSv_grouping_id(worker.getSp_grouping_id());
                        achievementDB.setSv_employee_id(worker.getSv_employee_id());
                        achievementDB.setName(worker.getSv_employee_name());
                        achievementDB.setNumber(String.valueOf(worker.getSv_emp_no()));

                        //绩效部分
                        achievementDB.setProject_config_type(valuesBean.getSetup().getProject_config_type());
                        achievementDB.setProject_config_value(valuesBean.getSetup().getProject_config_value());

                        // Consume type 2 repeats the normal-side calculation of the branch above,
                        // except that the raw old values are not stored.
                        if (valuesBean.getSv_consume_type() == 2) {
                            achievementDB.setType(true);
                            achievementDB.setSv_achievement_type(valuesBean.getSv_achievement_type());
                            if (valuesBean.getSv_achievement_type() == 1) {
                                //配置项默认提成金额
                                achievementDB.setSv_achievement_value(valuesBean.getSv_achievement_value());
                            } else {
                                double tempPrice;
                                if (mMemberBean != null && !TextUtils.isEmpty(mMemberBean.getMember_id())) {
                                    //VIP价
                                    //配置项默认提成百分比 *services_temp_member_price * quantity
                                    tempPrice = CalculateUtil.multiply4(valuesBean.getSv_achievement_value() / 100, mBeautyCartDB.getTemp_member_price());
                                } else {
                                    tempPrice = CalculateUtil.multiply4(valuesBean.getSv_achievement_value() / 100, mBeautyCartDB.getSv_p_sellprice());
                                }
                                double multiply = CalculateUtil.multiply(tempPrice, mBeautyCartDB.getQuantity());
                                achievementDB.setSv_achievement_value(multiply);
                            }


                            achievementDB.setSv_extract_type(valuesBean.getSv_extract_type());
                            achievementDB.setSv_specified_value(valuesBean.getSv_specified_value());
                            achievementDB.setSv_no_specified_value(valuesBean.getSv_no_specified_value());
                            if (valuesBean.getSv_extract_type() == 1) {
                                //配置项默认提成金额

                                achievementDB.setSv_mnual_value(valuesBean.getSv_mnual_value());

                            } else {
                                achievementDB.setSv_mnual_value(CalculateUtil.multiply4(valuesBean.getSv_mnual_value() / 100, achievementDB.getSv_achievement_value()));

                            }
                            achievementDB.setSv_config_id(valuesBean.getSv_config_id());
                        } else {
                            // The VIP side mirrors the normal calculation but writes only the vip
                            // fields, so the normal fields of this row keep whatever they held.
                            achievementDB.setVip_type(true);
                            achievementDB.setVip_sv_achievement_type(valuesBean.getSv_achievement_type());
                            if (valuesBean.getSv_achievement_type() == 1) {
                                //配置项默认提成金额
                                achievementDB.setVip_sv_achievement_value(valuesBean.getSv_achievement_value());
                            } else {
                                double tempPrice;
                                if (mMemberBean != null && !TextUtils.isEmpty(mMemberBean.getMember_id())) {
                                    //VIP价
                                    //配置项默认提成百分比 *services_temp_member_price * quantity
                                    tempPrice = CalculateUtil.multiply4(valuesBean.getSv_achievement_value() / 100, mBeautyCartDB.getTemp_member_price());
                                } else {
                                    tempPrice = CalculateUtil.multiply4(valuesBean.getSv_achievement_value() / 100, mBeautyCartDB.getSv_p_sellprice());
                                }
                                double multiply = CalculateUtil.multiply(tempPrice, mBeautyCartDB.getQuantity());
                                achievementDB.setVip_sv_achievement_value(multiply);
                            }

                            achievementDB.setVip_sv_extract_type(valuesBean.getSv_extract_type());
                            achievementDB.setVip_sv_specified_value(valuesBean.getSv_specified_value());
                            achievementDB.setVip_sv_no_specified_value(valuesBean.getSv_no_specified_value());
                            if (valuesBean.getSv_extract_type() == 1) {
                                //配置项默认提成金额

                                achievementDB.setVip_sv_mnual_value(valuesBean.getSv_mnual_value());

                            } else {
                                // As in the normal branch, the VIP manual percentage is taken of
                                // the achievement value, which may already include the quantity.
                                // For example, 10 percent of 60 gives 6.
                                double multiply2 = CalculateUtil.multiply4(valuesBean.getSv_mnual_value() / 100, achievementDB.getVip_sv_achievement_value());
                                achievementDB.setVip_sv_mnual_value(multiply2);

                            }
                            achievementDB.setVip_sv_config_id(valuesBean.getSv_config_id());
                        }

                        // Saving after either side keeps the row in storage before the fallback
                        // check below looks at its config ids.
                        achievementDB.setSv_consume_type(valuesBean.getSv_config_type());
                        achievementDB.save();

                    }



                }

            }


            // A config id of zero or less on both the normal and the VIP side means no matching
            // config was found. In that case the worker is saved with zero commission on both the
            // normal and the VIP side.
            if (achievementDB.getSv_config_id() <= 0 && achievementDB.getVip_sv_config_id() <= 0) {//未找到配置项
                achievementDB.setPosition(worker.getSp_grouping_name());
                achievementDB.setSv_grouping_id(worker.getSp_grouping_id());
                achievementDB.setSv_employee_id(worker.getSv_employee_id());
                achievementDB.setName(worker.getSv_employee_name());
                achievementDB.setNumber(String.valueOf(worker.getSv_emp_no()));

                //绩效部分
                achievementDB.setProject_config_type(1);
                achievementDB.setProject_config_value(0);


                //普通消耗部分
                achievementDB.setType(true);
                achievementDB.setSv_achievement_type(1);
                achievementDB.setSv_achievement_value(0);
                achievementDB.setSv_extract_type(1);
                achievementDB.setSv_specified_value(0);
                achievementDB.setSv_no_specified_value(0);
                achievementDB.setSv_mnual_value(0);
                achievementDB.setSv_config_id(0);//配置项目ID

                //VIP消耗部分
                achievementDB.setVip_type(true);
                achievementDB.setVip_sv_achievement_type(1);
                achievementDB.setVip_sv_achievement_value(0);
                achievementDB.setVip_sv_extract_type(1);
                achievementDB.setVip_sv_specified_value(0);
                achievementDB.setVip_sv_no_specified_value(0);
                achievementDB.setVip_sv_mnual_value(0);
                achievementDB.setVip_sv_config_id(0);//配置项目ID
                achievementDB.save();
            }

            // Only the selected list is refreshed. The target row, when it came from
            // achievementList, already holds the new values in memory.
            employAdapter.notifyDataSetChanged();


        });


        LinearLayoutManager selectLayoutManager = new LinearLayoutManager(mActivity);
        recyclerSelectWorker.setLayoutManager(selectLayoutManager);
        // The adapter receives the member and the cart line as well as the rows, so the selected
        // list can display the side and prices that match the handlers here.
        employAdapter = new SelectWorkerAdapter(achievementList, mMemberBean, mBeautyCartDB);
        recyclerSelectWorker.setAdapter(employAdapter);
        // Each callback edits the row at the given position and saves it immediately. The VIP
        // fields are used only when a member id is present and the row's consume type is not 1.
        employAdapter.setOnItemClickListener(new OnWorkerClickListener() {
            @Override
            public void onTypeClick(View view, int position, boolean isChecker) {
                // The checkbox state goes to the VIP type flag or the normal type flag. Those
                // flags later decide whether proportion edits go to the no-specified or the
                // specified value.
                if (mMemberBean != null && !TextUtils.isEmpty(mMemberBean.getMember_id()) && achievementList.get(position).getSv_consume_type() != 1) {
                    achievementList.get(position).setVip_type(isChecker);
                } else {
                    achievementList.get(position).setType(isChecker);
                }
                achievementList.get(position).save();
                // Posting defers the list refresh to a later turn of the main looper, after the
                // current check-change event has returned.
                new Handler().post(() -> {
                    employAdapter.notifyDataSetChanged();
                });
                Log.i("TAG ", "onTypeClick: ");
            }

            @Override
            public void onAchievementClick(View view, int position) {
                // The typed number replaces the achievement value on the chosen side. When the
                // extract type is a percentage, the manual value is then recomputed from it.
                InputNumTableDialog dialog = new InputNumTableDialog(mActivity);
                dialog.showFloatDialog();
                dialog.setMoneyClickListener(number -> {

                    AchievementDB db = achievementList.get(position);
                    if (mMemberBean != null && !TextUtils.isEmpty(mMemberBean.getMember_id()) && achievementList.get(position).getSv_consume_type() != 1) {
                        db.setVip_sv_achievement_value(number);

                        // The percentage is taken from the config entry that set this row, or the
                        // first entry if none matches. With no config loaded, only the achievement
                        // value changes.
                        if (valuesBeanList != null && valuesBeanList.size() > 0) {
                            ConfigListBean.ValuesBean valuesBean = findConfig(db.getVip_sv_config_id());
                            if (db.getVip_sv_extract_type() == 1) {
                                db.setVip_sv_mnual_value(db.getVip_sv_mnual_value());

                            } else {
                                // With a config manual value of 20 percent and a typed value of
                                // 50, the VIP manual value becomes 10. For extract type 1 the
                                // manual value is kept unchanged.
                                db.setVip_sv_mnual_value(CalculateUtil.multiply4(valuesBean.getSv_mnual_value() / 100, number));
                            }
                        }
                    } else {
                        db.setSv_achievement_value(number);
                        if (valuesBeanList != null && valuesBeanList.size() > 0) {
                            // Same lookup as the VIP branch, by the normal config id, with the
                            // first entry used when no id matches.
                            ConfigListBean.ValuesBean valuesBean = findConfig(db.getSv_config_id());
                            if (db.getSv_extract_type() == 1) {
                                db.setSv_mnual_value(db.getSv_mnual_value());

                            } else {
                                // The recomputed manual value uses the config percent and not the
                                // row's own, so with 20 percent and 50 the result is 10.
                                db.setSv_mnual_value(CalculateUtil.multiply4(valuesBean.getSv_mnual_value() / 100, number));
                            }
                        }

                    }
                    db.save();

                    employAdapter.notifyDataSetChanged();
                });


            }

            @Override
            public void onProportionClick(View view, int position) {

                // Extract type 1 opens free number input, and any other type opens input capped at
                // 100 for a percentage. In each case the type flag being true writes the
                // no-specified value, and false writes the specified value.
                AchievementDB db = achievementList.get(position);
                if (mMemberBean != null && !TextUtils.isEmpty(mMemberBean.getMember_id()) && achievementList.get(position).getSv_consume_type() != 1) {
                    InputNumTableDialog dialog = new InputNumTableDialog(mActivity);
                    if (achievementList.get(position).getVip_sv_extract_type() == 1) {
                        dialog.showFloatDialog();
                        dialog.setMoneyClickListener(number -> {
                            if (db.isVip_type()) {
                                db.setVip_sv_no_specified_value(number);
                            } else {
                                db.setVip_sv_specified_value(number);
                            }
                            db.save();
                            employAdapter.notifyDataSetChanged();
                        });

                    } else {
                        // The cap of 100 keeps a percentage entry from going above one hundred
                        // percent.
                        dialog.showMaxDialog(100, "请输入提成百分比");
                        dialog.setMoneyClickListener(number -> {
                            if (db.isVip_type()) {
                                db.setVip_sv_no_specified_value(number);
                            } else {
                                db.setVip_sv_specified_value(number);
                            }
                            db.save();
                            employAdapter.notifyDataSetChanged();
                        });

                    }
                } else {
                    // Normal-side counterpart of the VIP branch, choosing the input by the normal
                    // extract type and writing by the normal type flag.
                    if (achievementList.get(position).getSv_extract_type() == 1) {
                        InputNumTableDialog dialog = new InputNumTableDialog(mActivity);
                        dialog.showFloatDialog();
                        dialog.setMoneyClickListener(number -> {
                            if (db.isType()) {
                                db.setSv_no_specified_value(number);
                            } else {
                                db.setSv_specified_value(number);
                            }
                            db.save();
                            employAdapter.notifyDataSetChanged();
                        });

                    } else {
                        InputNumTableDialog dialog = new InputNumTableDialog(mActivity);
                        dialog.showMaxDialog(100, "请输入提成百分比");
                        dialog.setMoneyClickListener(number -> {
                            if (db.isType()) {
                                db.setSv_no_specified_value(number);
                            } else {
                                db.setSv_specified_value(number);
                            }
                            db.save();
                            employAdapter.notifyDataSetChanged();
                        });

                    }
                }

            }

            @Override
            public void onUnitClick(View view, int position) {

                // The extract type flips between 1 and 2. On the normal side this follows the same
                // config-based rules as the VIP comment below, matched by the normal config id and
                // flag.
                AchievementDB db = achievementList.get(position);
                if (mMemberBean != null && !TextUtils.isEmpty(mMemberBean.getMember_id()) && achievementList.get(position).getSv_consume_type() != 1) {
                    // This toggles between a fixed amount (1) and a percentage (2), using the
                    // config entry that set this row, or else the first. Going to percentage
                    // restores the config's raw percent.
                    // Going to fixed turns the percent into an amount of the achievement value,
                    // for example 10 percent of 60 gives 6. Without any config, only the type flag
                    // flips.
                    if (valuesBeanList != null && valuesBeanList.size() > 0) {
                        ConfigListBean.ValuesBean valuesBean = findConfig(db.getVip_sv_config_id());
                        if (db.getVip_sv_extract_type() == 1) {
                            db.setVip_sv_extract_type(2);
                            if (db.isVip_type()) {
                                db.setVip_sv_no_specified_value(valuesBean.getSv_no_specified_value());
                            } else {
                                db.setVip_sv_specified_value(valuesBean.getSv_specified_value());
                            }
                        } else {
                            db.setVip_sv_extract_type(1);
                            if (db.isVip_type()) {
                                db.setVip_sv_no_specified_value(CalculateUtil.multiply4(valuesBean.getSv_no_specified_value() / 100, db.getVip_sv_achievement_value()));
                            } else {
                                db.setVip_sv_specified_value(CalculateUtil.multiply4(valuesBean.getSv_specified_value() / 100, db.getVip_sv_achievement_value()));
                            }
                        }
                    } else {
                        if (achievementList.get(position).getVip_sv_extract_type() == 1) {
                            achievementList.get(position).setVip_sv_extract_type(2);
                        } else {
                            achievementList.get(position).setVip_sv_extract_type(1);
                        }
                    }
                } else {
                    if (valuesBeanList != null && valuesBeanList.size() > 0) {
                        ConfigListBean.ValuesBean valuesBean = findConfig(db.getSv_config_id());
                        if (db.getSv_extract_type() == 1) {
                            db.setSv_extract_type(2);
                            if (db.isType()) {
                                db.setSv_no_specified_value(valuesBean.getSv_no_specified_value());
                            } else {
                                db.setSv_specified_value(valuesBean.getSv_specified_value());
                            }
                        } else {
                            db.setSv_extract_type(1);
                            if (db.isType()) {
                                // Returning to type 1 turns the config percent into an amount of
                                // the normal achievement value. For example, 10 percent of 60
                                // gives 6.
                                db.setSv_no_specified_value(CalculateUtil.multiply4(valuesBean.getSv_no_specified_value() / 100, db.getSv_achievement_value()));
                            } else {
                                db.setSv_specified_value(CalculateUtil.multiply4(valuesBean.getSv_specified_value() / 100, db.getSv_achievement_value()));
                            }
                        }
                    } else {
                        if (achievementList.get(position).getSv_extract_type() == 1) {
                            achievementList.get(position).setSv_extract_type(2);
                        } else {
                            achievementList.get(position).setSv_extract_type(1);
                        }
                    }
                }
                // One save covers both sides and both the config and no-config paths.
                db.save();
                employAdapter.notifyDataSetChanged();
            }

            @Override
            public void onCostClick(View view, int position) {

                // The typed number becomes the manual value directly, overriding any amount
                // derived from a percentage until another edit recomputes it.
                InputNumTableDialog dialog = new InputNumTableDialog(mActivity);
                dialog.showFloatDialog();
                dialog.setMoneyClickListener(number -> {

                    AchievementDB db = achievementList.get(position);
                    if (mMemberBean != null && !TextUtils.isEmpty(mMemberBean.getMember_id()) && achievementList.get(position).getSv_consume_type() != 1) {
                        achievementList.get(position).setVip_sv_mnual_value(number);
                    } else {
                        achievementList.get(position).setSv_mnual_value(number);
                    }
                    db.save();
                    employAdapter.notifyDataSetChanged();
                });


            }

            @Override
            public void onTokerClick(View view, int position) {
                // Project type 1 opens plain number input and any other type opens the percentage
                // prompt. In both cases the typed number is stored as the project value unchanged.
                AchievementDB db = achievementList.get(position);
                InputNumTableDialog dialog = new InputNumTableDialog(mActivity);
                if (db.getProject_config_type() == 1) {
                    dialog.showFloatDialog();
                } else {
                    dialog.showFloatDialog("输入百分比", "输入百分比");

                }
                dialog.setMoneyClickListener(number -> {
                    db.setProject_config_value(number);
                    db.save();
                    employAdapter.notifyDataSetChanged();
                });
            }

            @Override
            public void onDeleteClick(View view, int position) {
                // After confirmation the row is reset to a placeholder rather than removed, so the
                // row count stays the same. With an employee id of 0, the row becomes an empty
                // slot that the next worker pick can fill.
                ShowMessageDialog dialog = new ShowMessageDialog(mActivity);
                dialog.show("是否删除该服务人员？", "删除", true);
                dialog.setOkListener(view12 -> {
                    AchievementDB db = achievementList.get(position);
                    // Both normal and VIP commission fields return to fixed type with zero values,
                    // while the row's project config type and value stay as they were.
                    db.setPosition("技工(选填)");
                    db.setSv_grouping_id(0);
                    db.setSv_employee_id(0);
                    db.setName("技工(选填)");
                    db.setNumber("");
                    db.setType(true);
                    db.setSv_achievement_type(1);
                    db.setSv_achievement_value(0);
                    db.setSv_extract_type(1);
                    db.setSv_specified_value(0);
                    db.setSv_no_specified_value(0);
                    db.setSv_mnual_value(0);
                    db.setSv_config_id(0);//配置项目ID


                    //VIP消耗部分
                    db.setVip_type(true);
                    db.setVip_sv_achievement_type(1);
                    db.setVip_sv_achievement_value(0);
                    db.setVip_sv_extract_type(1);
                    db.setVip_sv_specified_value(0);
                    db.setVip_sv_no_specified_value(0);
                    db.setVip_sv_mnual_value(0);
                    db.setVip_sv_config_id(0);//配置项目ID
                    db.save();
                    employAdapter.notifyDataSetChanged();
                });

            }
        });

        // Redraws the selected list from the cart line's rows once its adapter and listeners are
        // set.
        employAdapter.notifyDataSetChanged();

        tvClear.setOnClickListener(v -> {
            // With no rows, tapping clear does nothing and no confirmation is shown.
            if (achievementList != null && achievementList.size() > 0) {
                ShowMessageDialog dialog = new ShowMessageDialog(mActivity);
                dialog.show("是否清空所有服务人员？", "清空所有", true);
                dialog.setOkListener(v1 -> {
                    // The placeholders are numbered from 1 in list order. The normal and VIP
                    // fields are reset here, while the project config of each row stays as it
                    // was.
                    for (int i = 0; i < achievementList.size(); i++) {
                        AchievementDB db = achievementList.get(i);
                        db.setPosition("技工" + (i + 1) + "(选填)");
                        db.setSv_grouping_id(0);
                        db.setSv_employee_id(0);
                        db.setName("技工" + (i + 1) + "(选填)");
                        db.setNumber("");
                        db.setType(true);
                        db.setSv_achievement_type(1);
                        db.setSv_achievement_value(0);
                        db.setSv_extract_type(1);
                        db.setSv_specified_value(0);
                        db.setSv_no_specified_value(0);
                        db.setSv_mnual_value(0);
                        db.setSv_config_id(0);//配置项目ID
                        db.setVip_type(true);
                        db.setVip_sv_achievement_type(1);
                        db.setVip_sv_achievement_value(0);
                        db.setVip_sv_extract_type(1);
                        db.setVip_sv_specified_value(0);
                        db.setVip_sv_no_specified_value(0);
                        db.setVip_sv_mnual_value(0);
                        db.setVip_sv_config_id(0);//配置项目ID
                        db.save();
                    }

                    employAdapter.notifyDataSetChanged();
                });
            }

        });

        // Closing dismisses the dialog and notifies the listener without saving the cart line
        // itself. Row edits, though, were already saved one by one as they happened.
        imgClear.setOnClickListener(v -> {
            if (view != null && view.isShowing()) {
                view.dismiss();
            }
            mOkDialogListener.onOkClick(v);
        });
        btnOk.setOnClickListener(v -> {
            LitePal.deleteAll(BeautyCartDB.class, "id=?", String.valueOf(mBeautyCartDB.getProduct_id()));
            // The edited list is attached to the cart line and saved, so the line carries the
            // current rows before the dialog closes and the listener runs.
            mBeautyCartDB.setAchievementList(achievementList);
            mBeautyCartDB.save();

            if (view != null && view.isShowing()) {
                view.dismiss();
            }
            mOkDialogListener.onOkClick(v);
        });

    }

    /**
     * Each response arrives tagged with the number of its request, and the code casts the message
     * object to the matching entity type for that number.
     */
    @Override
    public void onHttpSuccess(int what, Message message) {
        // What 39 is the worker-list response and 188 is the commission-config response. Workers
        // replace the previous list, as does the config, and the spinner hides after whichever
        // response comes first.
        if (what == 39) {
            Worker workerList = (Worker) message.obj;

            // Clearing and refilling, rather than reassigning, keeps the worker adapter pointing
            // at the same list.
            mWorkerList.clear();
            mWorkerList.addAll(workerList.getValues());
            WorkerAdapter.notifyDataSetChanged();

        } else if (what == 188) {
            ConfigListBean listBean = (ConfigListBean) message.obj;
            // Taps made after this point find entries by the new list. A tap made earlier, while
            // the list was still empty, matched no entry and saved the zero-commission fallback.
            valuesBeanList = listBean.getValues();
        }
        loading.setVisibility(View.GONE);

    }

    /**
     * A failed request shows the message joined with the error code and hides the spinner. The
     * lists keep their previous contents.
     */
    @Override
    public void onHttpError(int what, String error, String errorCode) {

        ToastUtils.show(error + errorCode);
        loading.setVisibility(View.GONE);

    }

    /**
     * Query results need no handling in this dialog.
     */
    @Override
    public void onHttpQuery(int what, Message message) {

    }

    /**
     * Searches the config entries by id and returns the first entry when none matches. For
     * example, with ids 5 and 7, looking up 0 for a cleared row gives entry 5. An empty list would
     * make the final get throw, which is why every caller checks the size first.
     */
    private ConfigListBean.ValuesBean findConfig(long configId) {
        for (ConfigListBean.ValuesBean valuesBean : valuesBeanList) {
            if (valuesBean.getSv_config_id() == configId) {
                return valuesBean;
            }
        }
        return valuesBeanList.get(0);
    }
}
