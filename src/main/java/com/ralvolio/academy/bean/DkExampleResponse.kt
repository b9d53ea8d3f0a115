/*
 * Immutable data class pairing a list of UserExampleBean entries with a single MyExampleBean.
 */
package com.ralvolio.academy.bean

data class DkExampleResponse(
    val user_example: List<UserExampleBean>,
    val my_example: MyExampleBean
)
