package com.ralvolio.academy.ui.teachers.bean

/**
 * One kind of scheme from authorliu/project-type. The screen only counts the kinds, so no field
 * is read.
 */
class SchemeKindsResponseBean
