/*
 * Data holder with a single mutable Boolean, isUpdate, compared by value.
 */
package com.ralvolio.academy.ui.mine.questionnaire.bean

data class QuestionnaireEvent(var isUpdate: Boolean)
