/*
 * Holds member state for a screen and fetches card package product info and submits member
 * deductions. Both requests run on the base class's coroutineScope and pass
 * ModulebaseInitKT.myToken. Each writes its response into its own LiveData for observers.
 * setMemberInfo only stores a supplied member and makes no request.
 */
package com.torvito.member.viewmodel

import androidx.lifecycle.MutableLiveData

import com.torvito.modulebase.ModulebaseInitKT
import com.torvito.modulebase.base.BaseViewModelKT
import com.torvito.modulebase.network.RepositoryKT
import com.torvito.modulebase.network.entity.request.MemberDeductionBeanKT
import com.torvito.modulebase.network.entity.respond.BaseRespondBeanKT
import com.torvito.modulebase.network.entity.respond.CardSetmealProductInfoBeanKT
import com.torvito.modulebase.network.entity.respond.MemberInfoKT

import kotlinx.coroutines.launch

class KouciViewModel : BaseViewModelKT() {

    val getCardSetmealProductInfoLiveData =
        MutableLiveData<CardSetmealProductInfoBeanKT>()

    val memberInfoLivedata = MutableLiveData<MemberInfoKT>()

    val memberDeductionLivedata = MutableLiveData<BaseRespondBeanKT>()

    fun getCardSetmealProductInfo(MemberId: String) {
        coroutineScope.launch {
            // The response replaces the previous value once the suspend call returns, so observers
            // see only the latest result.
            getCardSetmealProductInfoLiveData.value =
                RepositoryKT.getCardSetmealProductInfo(ModulebaseInitKT.myToken, MemberId)
        }
    }


    fun setMemberInfo(memberInfo: MemberInfoKT) {
        memberInfoLivedata.value = memberInfo
    }


    fun memberDeduction(memberDeductionBeanKT: MemberDeductionBeanKT) {

        coroutineScope.launch {
            // Each call launches a separate coroutine, so repeated deductions can overlap, and
            // whichever finishes last sets the value.
            memberDeductionLivedata.value = RepositoryKT.memberDeduction(
                ModulebaseInitKT.myToken,
                memberDeductionBeanKT
            )
        }
    }


}
