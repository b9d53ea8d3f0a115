/*
 * Interface for objects that supply their own String through getPickerViewText.
 */
package com.ralvolio.academy.widget.wheelview.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
