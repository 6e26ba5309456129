/*
 * Provides a base Fragment with a blocking loading dialog that is built on first use and then
 * reused, plus a view model shared at activity scope. The dialog is created from the hosting
 * activity, so the show calls need the fragment to be attached.
 */
package com.torvito.modulebase.base

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.torvito.modulebase.R
import com.torvito.modulebase.utils.GlobalKT

abstract class BaseFragmentKT : Fragment() {
    private var builder: AlertDialog.Builder? = null
    private var materialDialog: AlertDialog? = null
    protected var rootView: View? = null
    /**
     * Scoped to the activity, so fragments of the same activity get the same instance; if it is
     * first read while the fragment is detached, it yields null, and lazy keeps that null.
     */
    val mBaseViewModel by lazy {
        activity?.let {
            ViewModelProvider(
                it
            ).get(BaseViewModelKT::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initLivedataListener()

    }

    private fun initLivedataListener() {
    }

    open fun showLoading() {
        if (builder == null) {
            // requireActivity throws IllegalStateException when the fragment is not attached.
            builder = AlertDialog.Builder(requireActivity())
        }
        builder!!.setCancelable(false)
        builder!!.setTitle(
            GlobalKT.getResourceString(R.string.wait_).toString()
        )
        builder!!.setMessage(GlobalKT.getResourceString(R.string.request_data))
        if (materialDialog == null) {
            materialDialog = builder!!.show()
        } else {
            materialDialog!!.show()
        }
    }

    open fun showLoading(msg: String?) {
        if (builder == null) {
            builder = AlertDialog.Builder(requireActivity())
        }
        builder!!.setCancelable(false)
        builder!!.setTitle(
            GlobalKT.getResourceString(R.string.wait_).toString()
        )
        builder!!.setMessage(msg!!)
        if (materialDialog == null) {
            materialDialog = builder!!.show()
        } else {
            // An already built dialog does not pick up later builder changes, so the new text is
            // set on the dialog itself.
            materialDialog!!.setMessage(msg)
            materialDialog!!.show()
        }
    }

    open fun dismissLoading() {
        try {
            if (materialDialog != null) {
                if (materialDialog!!.isShowing) {
                    materialDialog!!.dismiss()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
