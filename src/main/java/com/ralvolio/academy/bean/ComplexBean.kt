/*
 * Pairs display text with a selectBoolean flag, the only var, which callers can toggle in place.
 */
package com.ralvolio.academy.bean

class ComplexBean(val text: String,var selectBoolean : Boolean)
