/*
 * Wraps a single CertInfo under info as an immutable value.
 */
package com.ralvolio.academy.bean

data class ApplyCertificateResponse(val info: CertInfo)
