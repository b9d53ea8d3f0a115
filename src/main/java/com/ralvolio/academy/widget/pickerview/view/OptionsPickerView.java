/*
 * Three wheels linked by index into nested lists. setPicker stores the lists, fills the first
 * wheel at option1 and then fills the dependent wheels from that choice. Each wheel's selection
 * listener refills the wheels below it and resets them to their first item. A level whose list is
 * null is hidden and never refilled. An index with no sublist gives an empty wheel. returnData
 * reads the current positions when the base class's submit button fires.
 */
package com.ralvolio.academy.widget.pickerview.view;

import android.view.View;

import com.ralvolio.academy.R;
import com.ralvolio.academy.widget.pickerview.configure.PickerOptions;
import com.ralvolio.academy.widget.wheelview.adapter.WheelAdapter;
import com.ralvolio.academy.widget.wheelview.view.WheelView;

import java.util.Collections;
import java.util.List;

/**
 * Picker of one to three linked levels (e.g. province, city, district): the second wheel lists
 * the entries under the first wheel's choice, the third those under the second's. Confirming
 * hands the three positions to the OnOptionsSelectListener (0 for a level without entries).
 */
public class OptionsPickerView<T> extends BasePickerView {

    private final WheelView wheel1;
    private final WheelView wheel2;
    private final WheelView wheel3;
    private List<? extends T> items1 = Collections.emptyList();
    /**
     * items2.get(i) holds the second-level entries under first-level item i; items3.get(i).get(j)
     * holds those under item j of that.
     */
    private List<? extends List<? extends T>> items2;
    private List<? extends List<? extends List<? extends T>>> items3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        View content = inflateContent(R.layout.pickerview_options);
        wheel1 = content.findViewById(R.id.options1);
        wheel2 = content.findViewById(R.id.options2);
        wheel3 = content.findViewById(R.id.options3);
        for (WheelView wheel : new WheelView[]{wheel1, wheel2, wheel3}) {
            style(wheel);
        }
        // Choosing a new first item resets both lower wheels to position 0.
        wheel1.setOnItemSelectedListener(index -> {
            fillSecond(index, 0);
            fillThird(index, 0, 0);
        });
        // The first wheel's current position picks the branch of the third level.
        wheel2.setOnItemSelectedListener(index -> fillThird(wheel1.getCurrentItem(), index, 0));
    }

    public void setPicker(List<? extends T> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<? extends T> options1Items, List<? extends List<? extends T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<? extends T> options1Items, List<? extends List<? extends T>> options2Items,
                          List<? extends List<? extends List<? extends T>>> options3Items) {
        items1 = options1Items == null ? Collections.<T>emptyList() : options1Items;
        items2 = options2Items;
        items3 = options3Items;
        wheel1.setAdapter(new ListWheelAdapter<>(items1));
        // setCurrentItem clamps the value, so reading the position back gives the index actually
        // shown; e.g. option1 9 with 5 items selects 4.
        wheel1.setCurrentItem(options.option1);
        int first = wheel1.getCurrentItem();
        wheel2.setVisibility(items2 == null ? View.GONE : View.VISIBLE);
        wheel3.setVisibility(items3 == null ? View.GONE : View.VISIBLE);
        // option2 and option3 apply only to this initial fill; a later change by the user resets
        // the lower wheels to 0.
        fillSecond(first, options.option2);
        fillThird(first, wheel2.getCurrentItem(), options.option3);
    }

    private void fillSecond(int first, int select) {
        if (items2 == null) {
            return;
        }
        // An index outside items2, or a null entry, gives an empty list, so the wheel shows no
        // items instead of failing.
        List<? extends T> list = first >= 0 && first < items2.size() && items2.get(first) != null
                ? items2.get(first) : Collections.<T>emptyList();
        wheel2.setAdapter(new ListWheelAdapter<>(list));
        wheel2.setCurrentItem(select);
    }

    private void fillThird(int first, int second, int select) {
        if (items3 == null) {
            return;
        }
        List<? extends T> list = Collections.<T>emptyList();
        if (first >= 0 && first < items3.size() && items3.get(first) != null) {
            List<? extends List<? extends T>> level = items3.get(first);
            if (second >= 0 && second < level.size() && level.get(second) != null) {
                list = level.get(second);
            }
        }
        wheel3.setAdapter(new ListWheelAdapter<>(list));
        wheel3.setCurrentItem(select);
    }

    @Override
    public void returnData() {
        if (options.optionsSelectListener == null) {
            return;
        }
        int o1 = wheel1.getCurrentItem();
        // A hidden level reports 0 rather than the position of its hidden wheel.
        int o2 = items2 == null ? 0 : wheel2.getCurrentItem();
        int o3 = items3 == null ? 0 : wheel3.getCurrentItem();
        options.optionsSelectListener.onOptionsSelect(o1, o2, o3, clickView);
    }

    /**
     * Wheel adapter over a list.
     */
    private static final class ListWheelAdapter<E> implements WheelAdapter<E> {
        private final List<? extends E> items;

        ListWheelAdapter(List<? extends E> items) {
            this.items = items;
        }

        @Override
        public int getItemsCount() {
            return items.size();
        }

        @Override
        public E getItem(int index) {
            // An out-of-range index gives null, which WheelView draws as empty text.
            return index >= 0 && index < items.size() ? items.get(index) : null;
        }

        @Override
        public int indexOf(E o) {
            return items.indexOf(o);
        }
    }
}
