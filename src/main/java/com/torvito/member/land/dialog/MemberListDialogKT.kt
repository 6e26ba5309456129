/*
 * Shows a dialog that cannot be cancelled, hosting a member search widget, and passes the member
 * picked there to a caller-supplied listener before dismissing. The listener is lateinit, so
 * setListener must run before any member is selected.
 */
package com.torvito.member.land.dialog

import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.torvito.member.R
import com.torvito.member.land.widget.MemberSearchLandKT
import com.torvito.modulebase.network.entity.respond.MemberInfoKT
import com.torvito.modulebase.widget.dialog.CommonDialogKT

class MemberListDialogKT(val mActivity: FragmentActivity) {
    private lateinit var view: CommonDialogKT
    private lateinit var memberSearch: MemberSearchLandKT
    private lateinit var mOnMemberSelectListener: OnMemberSelectListener
    fun showMemberListDialog() {
        // The dialog is created once and reused on later calls, while the search widget and clear
        // button are looked up and wired again after each show.
        if (!::view.isInitialized) view = CommonDialogKT(
            mActivity,
            R.style.customDialog,
            R.layout.dialog_member_list_kt
        )
        // Back press and outside taps do nothing, so only a selection or the clear icon closes it.
        view.setCancelable(false)
        view.setCanceledOnTouchOutside(false)
        view.show()
        memberSearch = view.findViewById<MemberSearchLandKT>(R.id.member_search)
        memberSearch.setActivity(mActivity)
        memberSearch.setListener(object : MemberSearchLandKT.OnMemberSelectListener {
            override fun selectMember(memberInfo: MemberInfoKT) {
                mOnMemberSelectListener.selectMember(memberInfo)
                // The listener is told first, and the dialog is dismissed only if it is still
                // showing.
                if (view.isShowing) {
                    view.dismiss()
                }
            }
        })
        val imgClear = view.findViewById<ImageView>(R.id.img_clear)
        imgClear.setOnClickListener {
            if (view.isShowing) {
                view.dismiss()
            }
        }
    }

    fun setListener(onMemberSelectListener: OnMemberSelectListener) {
        mOnMemberSelectListener = onMemberSelectListener
    }

    interface OnMemberSelectListener {
        fun selectMember(memberInfo: MemberInfoKT)
    }
}
