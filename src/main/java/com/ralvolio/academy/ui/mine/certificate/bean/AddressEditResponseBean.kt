/*
 * Response with an if_address flag and a nullable AddressEditInfo.
 */
package com.ralvolio.academy.ui.mine.certificate.bean

data class AddressEditResponseBean(val if_address: Boolean, val info: AddressEditInfo?)
