package com.ralvolio.academy.widget.pickerview.builder;

import android.content.Context;

import com.ralvolio.academy.widget.pickerview.configure.PickerOptions;
import com.ralvolio.academy.widget.pickerview.listener.OnOptionsSelectListener;
import com.ralvolio.academy.widget.pickerview.view.OptionsPickerView;

/**
 * Builds an {@link OptionsPickerView}: one to three linked wheels whose chosen positions go to the
 * listener when the user confirms.
 */
public class OptionsPickerBuilder {

    private final PickerOptions options = new PickerOptions();

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        options.context = context;
        options.optionsSelectListener = listener;
    }

    public OptionsPickerBuilder setTitleText(String title) {
        options.title = title;
        return this;
    }

    /**
     * Positions the first two wheels start at.
     */
    public OptionsPickerBuilder setSelectOptions(int option1, int option2) {
        options.option1 = option1;
        options.option2 = option2;
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(options);
    }
}
