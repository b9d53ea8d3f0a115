/*
 * Holds integer constants for a flow layout: a marker for unset values and alignment codes for
 * items within a row.
 */
package com.ralvolio.academy.view;

/**
 * 流式布局配置类
 */
public class FlowConfig {

    /**
     * Falls outside the 0 to 2 range that the vertical and horizontal alignment codes below both
     * use.
     */
    public static final int INVALID_VAL = -1;//无效的值

    /**
     * 单行居上
     */
    public final static int FLOW_VERT_TOP = 0;

    /**
     * 单行居中
     */
    public final static int FLOW_VERT_MIDDLE = 1;

    /**
     * 单行居下
     */
    public final static int FLOW_VERT_BOTTOM = 2;

    /**
     * 单行居左
     */
    public final static int FLOW_HOR_LEFT = 0;

    /**
     * 单行居中
     */
    public final static int FLOW_HOR_MIDDLE = 1;

    /**
     * 单行居右
     */
    public final static int FLOW_HOR_RIGHT = 2;
}
