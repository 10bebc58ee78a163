// Stand-in for Android-PickerView's IPickerViewData: an item that gives the text a wheel shows for it.
package com.contrarywind.interfaces;

public interface IPickerViewData {

    String getPickerViewText();
}
