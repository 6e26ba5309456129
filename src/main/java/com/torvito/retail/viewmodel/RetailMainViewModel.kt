/*
 * Holds the guide view's visibility in LiveData. The first call to setshowGuideView sets it to
 * true, and each later call flips it.
 */
package com.torvito.retail.viewmodel

import androidx.lifecycle.MutableLiveData

import com.torvito.modulebase.base.BaseViewModelKT

class RetailMainViewModel : BaseViewModelKT() {

    /**
     * liveData, 引导页显示状态
     */
    val showGuideViewLiveData = MutableLiveData<Boolean>()


    fun setshowGuideView() {
        if (showGuideViewLiveData.value == null) {
            showGuideViewLiveData.value = true
        } else {
            showGuideViewLiveData.value?.let {
                showGuideViewLiveData.value = !it
            }
        }
    }

}
