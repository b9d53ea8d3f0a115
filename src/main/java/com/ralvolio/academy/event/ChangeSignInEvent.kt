/*
 * Event carrying the new sign-in state as one boolean flag.
 */
package com.ralvolio.academy.event

data class ChangeSignInEvent(val isSign: Boolean)
