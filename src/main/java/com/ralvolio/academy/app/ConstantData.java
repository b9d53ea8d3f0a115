package com.ralvolio.academy.app;

/**
 * Constants shared by the screens.
 */
public class ConstantData {

    /** The reply code of a successful request. */
    public static final int RESULT_SUCCESS = 200;

    /** Purchase kind of a course (leixing "2", the online-course orders). */
    public static final String PAYTYPE_KEC = "2";
}
