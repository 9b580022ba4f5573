// Stand-in for PickerView/WheelView (com.contrarywind), which no registry here serves: told which item the wheel stopped on.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
