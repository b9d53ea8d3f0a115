/*
 * Event carrying a single flag about audio player state.
 */
package com.ralvolio.academy.event

data class AudioPlayerStateEvent(val boolean: Boolean)
