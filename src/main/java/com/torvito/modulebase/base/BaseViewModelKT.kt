/*
 * Runs two module-configuration requests and publishes their results to observers. Each request
 * launches on a Main-dispatcher scope, reads the token when it starts and assigns the repository
 * result to its LiveData, so the value is set on the main thread. checkUserModuleConfig then
 * evaluates the data that was fetched.
 */
package com.torvito.modulebase.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torvito.modulebase.ModulebaseInitKT
import com.torvito.modulebase.network.RepositoryKT
import com.torvito.modulebase.network.entity.request.SaveUserModuleConfigBean
import com.torvito.modulebase.network.entity.respond.BaseRespondBeanKT
import com.torvito.modulebase.network.entity.respond.UserModuleConfigBeanKT
import com.torvito.modulebase.network.entity.respond.UserModuleConfigData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

open class BaseViewModelKT : ViewModel() {


    var coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Main)

    override fun onCleared() {
        super.onCleared()
        // Only the running jobs are cancelled: a fragment re-added after removal (tab switch by
        // replace) keeps its lazy reference to this instance and launches in the scope again.
        coroutineScope.coroutineContext.cancelChildren()
    }


    open val mToken: MutableLiveData<String> = MutableLiveData()

    //è·å–æ¨¡å—æƒé™è¯¦æƒ…ï¼Œå…æ¨¡å—ğŸ”“ï¼Œè·å–å¼€é€šçŠ¶æ€åŠæ˜¯å¦æœ‰æ•ˆæœŸ
    val userModuleConfigLiveData = MutableLiveData<UserModuleConfigBeanKT>()

    val saveUserModuleConfigLiveData = MutableLiveData<BaseRespondBeanKT>()

    /**
     * Overlapping calls each write their result when they finish, so observers end up with
     * whichever finished last.
     */
    fun getUserModuleConfig(code: String) {
        coroutineScope.launch {
            userModuleConfigLiveData.value =
                RepositoryKT.getUserModuleConfig(ModulebaseInitKT.getMyToken(), code)
        }
    }


    fun saveUserModuleConfig(code: String, saveUserModuleConfigBean: SaveUserModuleConfigBean) {
        coroutineScope.launch {
            saveUserModuleConfigLiveData.value =
                RepositoryKT.saveUserModuleConfig(ModulebaseInitKT.getMyToken(), code, saveUserModuleConfigBean)
        }
    }


    /**
     * æ‹¿åˆ°æ•°æ®åï¼Œå¼€é€šäº†å°±è¿”å›ture
     */
    fun checkUserModuleConfig(userModuleConfigData: UserModuleConfigData): Boolean {
        // Elvis binds tighter than &&, so this is (first child's sv_config_is_enable ?: false) &&
        // (that child's first sv_detail_is_enable ?: false). For example, a first child with
        // sv_config_is_enable true but an empty childDetailList gives false, and a null or empty
        // childInfolist also gives false.
        return userModuleConfigData.childInfolist?.let {
            if (it.isNotEmpty()) it[0].sv_config_is_enable == true else false
        }
            ?: false && userModuleConfigData.childInfolist?.let {
            if (it.isNotEmpty()) it[0].childDetailList?.let { childDetailListBeans ->
                if (childDetailListBeans.isNotEmpty()) {
                    childDetailListBeans[0].sv_detail_is_enable == true
                } else false
            }
                ?: false else false
        } ?: false
    }
}
