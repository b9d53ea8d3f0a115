package com.ralvolio.academy.ui.live

/**
 * Nested part of RzkLiveBean; the app reads none of its fields.
 */
class Rzk
