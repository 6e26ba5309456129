/*
 * Inflates the member layout through view binding, runs ModulebaseInitKT.toInit on this activity
 * in initView, and makes a tap on tvShowMemberList show a toast and open MemberListDialogKT;
 * initData initialises ToastUtils with the application.
 */
package com.torvito.member.land.activity

import android.view.View
import com.torvito.member.databinding.ActivityMainMemberKtBinding
import com.torvito.member.land.dialog.MemberListDialogKT
import com.torvito.modulebase.ModulebaseInitKT
import com.torvito.modulebase.base.BaseActivityLandKT
import com.hjq.toast.ToastUtils

class MainMemberActivityKT : BaseActivityLandKT() {

    /**
     * Set in getRootView; any use before that call throws.
     */
    private lateinit var binding: ActivityMainMemberKtBinding

    override fun getRootView(): View {
        binding = ActivityMainMemberKtBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {

        ModulebaseInitKT.toInit(this)

        binding.tvShowMemberList.setOnClickListener {
            ToastUtils.show("准备获取会员信息")
            MemberListDialogKT(this).showMemberListDialog()
        }
    }

    override fun initData() {
        ToastUtils.init(application)
    }

}
