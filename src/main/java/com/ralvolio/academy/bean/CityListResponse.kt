package com.ralvolio.academy.bean

/**
 * Reply of the city list: the hot cities and, per initial letter, the city names. Letters without
 * cities (i, o, u, v) have no list. Every list defaults to empty when the reply lacks it.
 */
data class CityListResponse(
    val hot: List<String> = emptyList(),
    val a: List<String> = emptyList(),
    val b: List<String> = emptyList(),
    val c: List<String> = emptyList(),
    val d: List<String> = emptyList(),
    val e: List<String> = emptyList(),
    val f: List<String> = emptyList(),
    val g: List<String> = emptyList(),
    val h: List<String> = emptyList(),
    val j: List<String> = emptyList(),
    val k: List<String> = emptyList(),
    val l: List<String> = emptyList(),
    val m: List<String> = emptyList(),
    val n: List<String> = emptyList(),
    val p: List<String> = emptyList(),
    val q: List<String> = emptyList(),
    val r: List<String> = emptyList(),
    val s: List<String> = emptyList(),
    val t: List<String> = emptyList(),
    val w: List<String> = emptyList(),
    val x: List<String> = emptyList(),
    val y: List<String> = emptyList(),
    val z: List<String> = emptyList()
)
