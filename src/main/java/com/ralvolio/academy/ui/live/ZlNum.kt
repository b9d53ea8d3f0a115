package com.ralvolio.academy.ui.live

/**
 * Nested part of ZlLiveBean; the app reads none of its fields.
 */
class ZlNum
