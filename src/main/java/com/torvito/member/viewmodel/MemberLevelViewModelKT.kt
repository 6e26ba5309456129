/*
 * Backs the member-level screen: it exposes a paged level list, a one-shot level list, and the
 * results of add, edit and delete requests, each in its own LiveData. Every request runs in
 * coroutineScope, and all but the list loads send ModulebaseInitKT.myToken. checkPoint reads the
 * list that getMemberLevelList stored, so it accepts any range until that load has delivered.
 */
package com.torvito.member.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.torvito.modulebase.ModulebaseInitKT
import com.torvito.modulebase.base.BaseViewModelKT
import com.torvito.modulebase.network.RepositoryKT
import com.torvito.modulebase.network.entity.request.AddMemberLevelRequestBeanKT
import com.torvito.modulebase.network.entity.respond.BaseRespondBeanKT
import com.torvito.modulebase.network.entity.respond.MemberLevelRespondDataX
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class MemberLevelViewModelKT : BaseViewModelKT() {
    /**
     * Only getMemberLevelList fills this; checkPoint compares new point ranges against it.
     */
    val memberLevelListLiveData = MutableLiveData<List<MemberLevelRespondDataX>>()
    val addLevelRespondLiveData = MutableLiveData<BaseRespondBeanKT>()
    val editLevelRespondLiveData = MutableLiveData<BaseRespondBeanKT>()
    val deleteLevelRespondLiveData = MutableLiveData<BaseRespondBeanKT>()

    fun getMemberLevelListPagingData(paramMap: java.util.HashMap<String, Any>)
            : Flow<PagingData<MemberLevelRespondDataX>> {
        // cachedIn(viewModelScope) shares one paging stream between collectors and keeps loaded
        // pages until the ViewModel is cleared.
        return RepositoryKT.getMemberLevelListDataPaging3(paramMap).cachedIn(viewModelScope)
    }

    fun getMemberLevelList(paramMap: java.util.HashMap<String, Any>) {
        coroutineScope.launch {
            // postValue delivers the list on the main thread, whichever thread the coroutine runs
            // on.
            memberLevelListLiveData.postValue(RepositoryKT.getMemberLevelList(paramMap))
        }
    }

    fun addLive(addMemberLevelRequestBeanKT: AddMemberLevelRequestBeanKT) {
        coroutineScope.launch {
            // Assigning value, unlike postValue, has to happen on the main thread.
            addLevelRespondLiveData.value =
                    RepositoryKT.addLive(ModulebaseInitKT.myToken, addMemberLevelRequestBeanKT)
        }
    }

    fun updateLevel(addMemberLevelRequestBeanKT: AddMemberLevelRequestBeanKT) {
        coroutineScope.launch {
            // The repository's update call takes a list, so the single level is wrapped in a
            // one-item list.
            val arrayList: ArrayList<AddMemberLevelRequestBeanKT> = ArrayList()
            arrayList.add(addMemberLevelRequestBeanKT)
            editLevelRespondLiveData.value = RepositoryKT.updateLevel(
                    ModulebaseInitKT.myToken, arrayList)
        }
    }

    fun deleteLevel(levelID: String) {
        coroutineScope.launch {
            val params = HashMap<String,Any>()
            params.put("id", levelID)
            deleteLevelRespondLiveData.value =
                    RepositoryKT.deleteLevel(ModulebaseInitKT.myToken, params)
        }
    }

    /**
     * @param levelID 会员等级id
     */
    fun updateMemberlevelPrice(levelID: String, jsonStr: String) {
        coroutineScope.launch {
            val params = HashMap<String,Any>()
            params.put("id", levelID)
            params.put("jsonStr", jsonStr)
            // The response is discarded, and no LiveData reports the outcome.
            RepositoryKT.updateMemberlevelPrice(ModulebaseInitKT.myToken, params)
        }
    }

    /**
     * Returns true when the point range overlaps no other level's point range.
     */
    fun checkPoint(startPoint: Int, endpoint: Int, memberlevel_id: Int): Boolean {
        var exist = false
        // With no levels loaded there is nothing to overlap, so the range is accepted.
        if (memberLevelListLiveData.value.isNullOrEmpty()) {
            exist = true
            return exist
        }
        if (memberLevelListLiveData.value == null) {
            exist = true
            return exist
        }
        // The level with the given memberlevel_id is skipped, so its own stored range never counts
        // as a clash.
        for (item in memberLevelListLiveData.value!!.filter { it.memberlevel_id != memberlevel_id }) {
            // Both ranges are inclusive: a new range 10..20 against a level spanning 20..30 shares
            // 20, so the method returns false. If startPoint exceeds endpoint, the range is empty
            // and always passes.
            exist = (startPoint..endpoint).any { it in item.sv_ml_initpoint..item.sv_ml_endpoint }
            if (exist)
                return !exist
        }
        return !exist
    }
}
