/*
 * Hosts the retail screen. The layout comes from getRootView. initView then reads the "antidata"
 * parcelable and the "antiID" string from the launching Intent and builds a RetailFragmentKT from
 * them, which it places in fl_main.
 */
package com.torvito.retail.land.activity

import android.view.View

import androidx.fragment.app.FragmentTransaction

import com.torvito.modulebase.ModulebaseInitKT
import com.torvito.modulebase.base.BaseActivityLandKT
import com.torvito.modulebase.network.entity.respond.ReverseknotDataRespondBean
import com.torvito.retail.R
import com.torvito.retail.databinding.ActivityRetailKtBinding
import com.torvito.retail.land.fragment.RetailFragmentKT

class RetailActivityKT : BaseActivityLandKT() {

    private lateinit var binding: ActivityRetailKtBinding

    private var reverseknotDataRespondBean: ReverseknotDataRespondBean? = null
    /**
     * The empty-string start value does not last: initView replaces it with getStringExtra, which
     * gives null when the extra is absent.
     */
    private var antiID: String? = ""

    override fun getRootView(): View {
        // binding is assigned only here, so it can be used only after getRootView has run.
        binding = ActivityRetailKtBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        ModulebaseInitKT.toInit(this)
        //通过Intent接收数据并传给零售页面
        val beginTransaction: FragmentTransaction
        beginTransaction = supportFragmentManager.beginTransaction()
        reverseknotDataRespondBean = intent.getParcelableExtra("antidata")
        antiID = intent.getStringExtra("antiID")
        val retailFragment = RetailFragmentKT(reverseknotDataRespondBean, antiID)
        // replace removes any fragment already in fl_main. commit schedules the change instead of
        // running it at once.
        beginTransaction.replace(R.id.fl_main, retailFragment)
        beginTransaction.commit()
    }

    override fun initData() {

    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
