package com.ralvolio.academy.ui.live

/**
 * Nested part of KcLiveBean; the app reads none of its fields.
 */
class SP
