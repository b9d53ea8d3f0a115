package com.ralvolio.academy.widget.wheelview.adapter;

public interface WheelAdapter<T> {

    // Gets items count
    int getItemsCount();

    // Gets a WheelView item by index
    T getItem(int indexs);

    // 获得要显示的数据在数据集合中的位置
    int indexOf(T o);
}
