/*
 * Holds one process-wide mutable request object, built lazily on first access through instance or
 * getInstance, so screens can fill the same fields step by step. token and timestamp are read once
 * when the object is built. initData clears only the first group of form fields. It leaves status,
 * type, token, timestamp, sign, the clause-detail fields and both lists unchanged. The nested
 * classes each hold one education or work-history entry.
 */
package com.ralvolio.academy.bean

import com.softgarden.baselibrary.utils.SPUtil
import com.ralvolio.academy.utils.DateUtil
import kotlin.LazyThreadSafetyMode

/**
 * 证书申请 bean
 * 单例
 */
class ApplyCertificateRequest private constructor() {
    var status : Int = 0
    var type: Int = 2
    var cert_id: String = ""
    /**
     * Read once at construction; a token saved later is not seen unless this field is reassigned.
     */
    var token: String = SPUtil.get("token", "").toString()
    var timestamp: String? = DateUtil.getTimeStame()
    var sign: String = ""
    var ty_id: String = ""
    var con: String = ""
    var photo: String = ""
    var name: String = ""
    var minzu: String = ""
    var idcard: String = ""
    var xue_id: String = ""
    var dizhi_info: String = ""
    var j_pingjia: String = ""
    var img_s_z: String = ""
    var img_s_f: String = ""
    var img_xue: String = ""
    var select: String = "2"
    var address_id: String = ""
    var address_name: String = ""
    var address_shouji: String = ""
    var address_dizhi: String = ""
    var remark: String = ""
    var if_name: String = ""

    /* 条款详情 (ui.mine clause screens): the record as the detail call returns it */
    var id: String = ""
    var item: String = ""
    var business: String? = ""
    var item_level: String = ""
    var reap: String = ""
    var sex: String = ""
    var birth: String = ""
    var height: String = ""
    var nation: String = ""
    var marital_status: String = ""
    var phone: String = ""
    var email: String = ""
    var domicile_path: String = ""
    var address_now: String = ""
    var address_info: String = ""
    var self_appraisal: String = ""
    var cause: String = ""
    /**
     * Neither list is cleared by initData, so entries stay between uses unless a caller clears
     * them.
     */
    var school_undergo: MutableList<SchoolUndergoBean> = ArrayList()
    var job_undergo: MutableList<JobUndergoBean> = ArrayList()
    var idcard_info: String = ""
    var idcard_rear: String = ""
    var certificate_school: String = ""

    /** 教育经历 */
    class SchoolUndergoBean {
        var schoolName: String = ""
        var recordOfFormalSchooling: String = ""
        var major: String = ""
        var schoolDate: String = ""
        var educationalLocations: String = ""
    }

    /** 工作经历 */
    class JobUndergoBean {
        var companyName: String = ""
        var startTime: String = ""
        var endTime: String = ""
        var workingYears: String = ""
        var workingLocal: String = ""
        var jobTitle: String = ""
    }

    companion object {
        /**
         * Returns the same object as instance.
         */
        fun getInstance() = instance


        /**
         * JvmName exposes the getter to Java as instance(); SYNCHRONIZED lazy builds at most one
         * object even when threads race on first access.
         */
        @get:JvmName("instance") val instance: ApplyCertificateRequest by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            ApplyCertificateRequest()
        }

    }

    fun initData(){
        cert_id = ""
        ty_id = ""
        con = ""
        photo = ""
        name = ""
        minzu = ""
        idcard = ""
        xue_id = ""
        dizhi_info = ""
        j_pingjia = ""
        img_s_z = ""
        img_s_f = ""
        img_xue = ""
        // Reset to "2", its initial value, not to an empty string like the other fields.
        select = "2"
        address_id = ""
        address_name = ""
        address_shouji = ""
        address_dizhi = ""
        remark = ""
        if_name = ""
    }
}
