/*
 * Tracks one file's upload: progress value, success flag and File.
 */
package com.ralvolio.academy.ui.mine.teachers.bean

import java.io.File

class FileVo {
    //当前上传文件进度
    var progress = 0
    //标记当前文件上传是否成功
    var isSuccess = false
    var file: File? = null//上传文件对象
}
