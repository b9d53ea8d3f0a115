/*
 * Data class that carries one boolean flag, show, with generated equality and copy.
 */
package com.ralvolio.academy.ui.main

data class ShowMakeResponse(val show:Boolean)
