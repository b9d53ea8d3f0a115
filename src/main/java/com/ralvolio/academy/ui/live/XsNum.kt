package com.ralvolio.academy.ui.live

/**
 * Nested part of XsLiveBean; the app reads none of its fields.
 */
class XsNum
