package com.ralvolio.academy.bean

/**
 * The course a question was asked under (AskBeanInfo.rzx); the app reads none of its fields.
 */
class Rzx
