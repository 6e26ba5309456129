/*
 * Shows a member rank promotion switch and a two-option choice for a second setting. It loads both
 * settings from the view model and writes each user change back. initData asks for the
 * rankPromotion row. The observer stores that row, sets the switch and the radio group's
 * visibility, and then asks for availableIntegralSwitch, whose row sets rb1 and rb2. Each listener
 * builds a one-item SaveUserModuleConfigBean from the stored row and saves it. The save observer
 * shows a toast for any non-null result.
 */
package com.torvito.member.phone.activity.memberlevel

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.torvito.member.R
import com.torvito.member.databinding.ActivityMemberLevelConfigBinding
import com.torvito.member.viewmodel.MemberLevelViewModelKT
import com.torvito.modulebase.base.BaseActivityKT
import com.torvito.modulebase.network.entity.request.SaveUserModuleConfigBean
import com.torvito.modulebase.network.entity.request.SaveUserModuleConfigBeanItem
import com.torvito.modulebase.network.entity.respond.UserModuleConfigData
import com.hjq.toast.ToastUtils

class ActivityMemberLevelConfigKT : BaseActivityKT() {

    private lateinit var binding: ActivityMemberLevelConfigBinding
    /**
     * Assigned only when a rankPromotion row comes back; the switch listener ignores taps
     * until that response has arrived.
     */
    private lateinit var userModuleConfigData1: UserModuleConfigData
    /**
     * Assigned only from an availableIntegralSwitch row, which is itself requested only after
     * rankPromotion loads; rb1 and rb2 ignore taps until it has arrived.
     */
    private lateinit var userModuleConfigData2: UserModuleConfigData

    /**
     * Created on first use and scoped to this activity through ViewModelProvider, so both LiveData
     * observers below are bound to this activity's lifecycle.
     */
    private val mViewModel by lazy { ViewModelProvider(this)[MemberLevelViewModelKT::class.java] }
    private val params: HashMap<String, Any?> = HashMap()

    override fun getRootView(): View {
        // binding is assigned only here, so every later use of binding depends on this running
        // before initView and initViewListener.
        binding = ActivityMemberLevelConfigBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        binding.head.txtTitle.setText("会员等级晋级")
        val toolbar: Toolbar = binding.head.toolbar
        setSupportActionBar(binding.head.toolbar)
        val actionBar = supportActionBar
        if (actionBar != null) {
            // The title sits in the toolbar's own text view set above, so the action bar title is
            // cleared and only the custom up arrow is shown.
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setTitle("")
            actionBar.setHomeAsUpIndicator(R.drawable.btn_black_w)
        }
    }

    override fun initData() {
        // Only the first setting is requested here; the second is requested from the observer once
        // this one arrives, so the two loads always run in that order.
        mViewModel.getUserModuleConfig("rankPromotion")
    }

    override fun initViewListener() {
        super.initViewListener()

        // A click listener, not a checked-change listener, so the observer's programmatic
        // isChecked updates never trigger a save.
        binding.swJinji.setOnClickListener {
            if (!::userModuleConfigData1.isInitialized) return@setOnClickListener
            val bean = SaveUserModuleConfigBean()
            // The item combines fixed numbers with the loaded row's id, name and remark, and
            // carries the switch's new checked state as the value.
            bean.add(
                SaveUserModuleConfigBeanItem(
                    108,
                    "0",
                    36,
                    userModuleConfigData1.sv_user_module_id,
                    binding.swJinji.isChecked,
                    userModuleConfigData1.sv_user_module_name,
                    userModuleConfigData1.sv_remark
                )
            )
            mViewModel.saveUserModuleConfig("rankPromotion", bean)

            // Visibility follows the switch at once, without waiting for the save result.
            if (binding.swJinji.isChecked) {
                binding.rgJinjiType.visibility = View.VISIBLE
            } else {
                binding.rgJinjiType.visibility = View.GONE
            }
        }

        binding.rb1.setOnClickListener {
            if (!::userModuleConfigData2.isInitialized) return@setOnClickListener
            // Saves only when rb1 ends up checked, sending false; rb2 below sends true. This
            // matches the observer, which checks rb2 when the setting reads as enabled. Clicking
            // an already checked button sends the same value again.
            if (binding.rb1.isChecked) {
                val bean = SaveUserModuleConfigBean()
                bean.add(
                    SaveUserModuleConfigBeanItem(
                        109,
                        "0",
                        37,
                        userModuleConfigData2.sv_user_module_id,
                        false,
                        userModuleConfigData2.sv_user_module_name,
                        userModuleConfigData2.sv_remark
                    )
                )
                mViewModel.saveUserModuleConfig("MembershipGradeGrouping", bean)
            }
        }
        binding.rb2.setOnClickListener {
            if (!::userModuleConfigData2.isInitialized) return@setOnClickListener
            if (binding.rb2.isChecked) {
                val bean = SaveUserModuleConfigBean()
                bean.add(
                    SaveUserModuleConfigBeanItem(
                        109,
                        "0",
                        37,
                        userModuleConfigData2.sv_user_module_id,
                        true,
                        userModuleConfigData2.sv_user_module_name,
                        userModuleConfigData2.sv_remark
                    )
                )
                mViewModel.saveUserModuleConfig("MembershipGradeGrouping", bean)
            }
        }


        // Any non-null save response shows the success toast; its content is not inspected.
        mViewModel.saveUserModuleConfigLiveData.observe(this, Observer {
            it?.let {
                ToastUtils.show("操作成功")
            }
        })
        mViewModel.userModuleConfigLiveData.observe(this, Observer { userModuleConfigList ->
            userModuleConfigList?.let {
                // Rows are routed by module code, and rows with other codes are skipped. A null
                // data list leaves the screen unchanged.
                it.data?.forEach { userModuleConfigData ->
                    when (userModuleConfigData.sv_user_module_code) {
                        "rankPromotion" -> {
                            userModuleConfigData1 = userModuleConfigData
                            // The result of checkUserModuleConfig alone decides whether the switch
                            // shows on and the radio group is shown.
                            if (mViewModel.checkUserModuleConfig(userModuleConfigData)) {
                                binding.swJinji.isChecked = true
                                binding.rgJinjiType.visibility = View.VISIBLE
                            } else {
                                binding.swJinji.isChecked = false
                                binding.rgJinjiType.visibility = View.GONE
                            }
                            // Requested again for each rankPromotion row received, so rb1 and rb2
                            // are filled only after the first setting has loaded.
                            mViewModel.getUserModuleConfig("availableIntegralSwitch")
                        }

                        "availableIntegralSwitch" -> {
                            userModuleConfigData2 = userModuleConfigData
                            if (mViewModel.checkUserModuleConfig(userModuleConfigData)) {
                                // Both buttons are set explicitly, so exactly one shows as checked
                                // whichever way the setting reads.
                                binding.rb2.isChecked = true
                                binding.rb1.isChecked = false
                            } else {
                                binding.rb2.isChecked = false
                                binding.rb1.isChecked = true
                            }
                        }
                    }
                }
            }
        })
    }


    override fun onResume() {
        super.onResume()
    }

}
