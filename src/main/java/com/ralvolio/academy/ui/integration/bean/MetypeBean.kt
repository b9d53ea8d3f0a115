package com.ralvolio.academy.ui.integration.bean

/**
 * The medal's type object inside MedalListResponseBean; no screen reads its fields.
 */
class MetypeBean
