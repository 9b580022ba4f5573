// Stand-in for PickerView/WheelView (com.contrarywind), which no registry here serves: the wheel is Android's NumberPicker showing the adapter's items.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends NumberPicker {
    private WheelAdapter<?> adapter;
    private int currentItem;
    private boolean cyclic = true;

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        int count = adapter == null ? 0 : adapter.getItemsCount();
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(Math.max(count - 1, 0));
        if (count > 0) {
            String[] labels = new String[count];
            for (int i = 0; i < count; i++) {
                labels[i] = String.valueOf(adapter.getItem(i));
            }
            setDisplayedValues(labels);
        }
        setWrapSelectorWheel(cyclic);
        setCurrentItem(currentItem);
    }

    /** Selects item {@code index} (held until an adapter is set; kept within the items). */
    public void setCurrentItem(int index) {
        currentItem = index;
        if (adapter != null) {
            setValue(Math.max(getMinValue(), Math.min(index, getMaxValue())));
        }
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        setWrapSelectorWheel(cyclic);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        // NumberPicker reports every value passed while scrolling, not only the one the wheel
        // stops on, as WheelView does.
        setOnValueChangedListener(listener == null ? null
                : (picker, oldValue, newValue) -> listener.onItemSelected(newValue));
    }

    /** Text size in dp. */
    @Override
    public void setTextSize(float size) {
        super.setTextSize(size * getResources().getDisplayMetrics().density);
    }

    // Looks only: NumberPicker draws its own wheel (three rows, fixed spacing, its own fade).
    public void setTypeface(Typeface typeface) {
    }

    public void setAlphaGradient(boolean alphaGradient) {
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
    }

    public void setItemsVisibleCount(int visibleCount) {
    }
}
