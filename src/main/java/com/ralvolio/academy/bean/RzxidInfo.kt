package com.ralvolio.academy.bean

//全息象id专用数据类
class RzxidInfo(val rzx_id:String) {//实体类，类名后面直接加参数，这种方式成为主构造函数

}
