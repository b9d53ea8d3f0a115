/*
 * Holds one download's saved file, success flag and progress, all mutable with defaults.
 */
package com.ralvolio.academy.ui.teachers.bean

import java.io.File

class FileVo {
    //文件下载后的保存路径
    var file: File? = null

    //文件下载成功失败状态
    var isSuccess = false

    //进度
    var progress = 0
}
