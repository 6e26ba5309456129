/*
 * Fetches menu permissions for a version using the stored token, caches the parsed reply in a
 * public field, and answers per-menu checks from that cache. checkPermission returns false for
 * every name until toGetMenuListPermission has called back.
 */
package com.torvito.modulebase.network.funtion

import com.torvito.modulebase.ModulebaseInitKT
import com.torvito.modulebase.network.TorvitoNetworkKT
import com.torvito.modulebase.network.RepositoryKT
import com.torvito.modulebase.network.entity.respond.MenuListPermissRespondKT
import com.torvito.modulebase.utils.RequestResultKT
import com.google.gson.Gson
import com.google.gson.JsonObject
import kotlin.jvm.JvmStatic

object PermissionUtilKT {
    @JvmStatic
    fun toGetMenuListPermission(versionid: String, sv_versionname: String, callBackKT: CallbackKT) {
        RepositoryKT.getMenuListPermission(ModulebaseInitKT.getMyToken(),versionid,sv_versionname, object : TorvitoNetworkKT.RequestCallback{
            override fun callback(result: RequestResultKT<JsonObject>) {
                menuListPermissRespondKT = Gson().fromJson<MenuListPermissRespondKT>(result.data, MenuListPermissRespondKT::class.java)
                callBackKT.callBack()
            }
        })
    }

    interface CallbackKT {
        fun callBack()
    }

    /**
     * Overwritten on each reply; because it is public, callers can also read or replace it
     * directly.
     */
    var menuListPermissRespondKT: MenuListPermissRespondKT? = null
    @JvmStatic
    fun checkPermission(name: String): Boolean {
        // True only for an entry whose menu_name equals name and whose sv_enabled is exactly true;
        // any other flag value counts as disabled.
        menuListPermissRespondKT?.data?.forEach {
            if (it.menu_name.equals(name) && it.sv_enabled == true){
                return true
            }
        }
        return false
    }


}
