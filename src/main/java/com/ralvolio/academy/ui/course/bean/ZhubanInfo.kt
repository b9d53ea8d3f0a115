/*
 * Immutable holder of id, logo, company_name, cp_name and didian strings.
 */
package com.ralvolio.academy.ui.course.bean

data class ZhubanInfo(val id: String, val logo: String, val company_name: String, val cp_name: String, val didian: String)
