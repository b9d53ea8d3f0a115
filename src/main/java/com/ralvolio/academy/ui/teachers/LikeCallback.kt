/*
 * Applies a like toggle to one post once the request returns. Status "1" turns to "2", sets
 * if_dianzan and adds one to dianzan_num; any other status goes back to "1", clears the flag and
 * subtracts one. Only the row at position is then redrawn.
 */
package com.ralvolio.academy.ui.teachers

import com.ralvolio.academy.api.HttpCallback
import com.ralvolio.academy.bean.FloindexBeanInfo
import com.ralvolio.academy.bean.JsonBean
import kotlin.jvm.internal.Ref

internal class LikeCallback(
    private val zanStatus: Ref.ObjectRef<String>,
    private val datas: FloindexBeanInfo,
    private val teacher: TeacherDetailsActivity,
    private val position: Int
) :
    HttpCallback<JsonBean<*>>() {
    override fun onRececived(result: Any) {
        if (zanStatus!!.element == "1") {
            zanStatus.element = "2"
            datas.if_dianzan = true
            datas.dianzan_num = datas.dianzan_num + 1
        } else {
            zanStatus.element = "1"
            datas.if_dianzan = false
            datas.dianzan_num = datas.dianzan_num - 1
        }
        teacher.mainAdapter!!.notifyItemChanged(position)
    }

    /**
     * A null result gets exactly the same update as onRececived, so an empty reply still counts as
     * a successful toggle.
     */
    override fun onReceivedWithNull() {
        if (zanStatus!!.element == "1") {
            zanStatus.element = "2"
            datas.if_dianzan = true
            datas.dianzan_num = datas.dianzan_num + 1
        } else {
            zanStatus.element = "1"
            datas.if_dianzan = false
            datas.dianzan_num = datas.dianzan_num - 1
        }
        teacher.mainAdapter!!.notifyItemChanged(position)
    }
}
