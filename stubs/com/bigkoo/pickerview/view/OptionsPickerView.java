// Stands in for Android-PickerView's (com.bigkoo.pickerview, not served) OptionsPickerView: a
// dialog with one wheel (NumberPicker) per option list, each option shown by its toString(), and a
// confirm button that reports the chosen indexes and closes the dialog.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OptionsPickerView<T> {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private final List<List<T>> options = new ArrayList<>();
    private final int[] selected = new int[3];

    public OptionsPickerView(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setPicker(List<T> options1Items) {
        setNPicker(options1Items, null, null);
    }

    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        options.clear();
        for (List<T> items : Arrays.asList(options1Items, options2Items, options3Items)) {
            if (items != null) {
                options.add(items);
            }
        }
    }

    public void setSelectOptions(int option1) {
        selected[0] = option1;
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        selected[0] = option1;
        selected[1] = option2;
        selected[2] = option3;
    }

    public void show() {
        Dialog dialog = new Dialog(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        LinearLayout wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        NumberPicker[] pickers = new NumberPicker[options.size()];
        for (int i = 0; i < pickers.length; i++) {
            List<T> items = options.get(i);
            String[] texts = new String[items.size()];
            for (int j = 0; j < texts.length; j++) {
                texts[j] = String.valueOf(items.get(j));
            }
            pickers[i] = new NumberPicker(context);
            pickers[i].setMinValue(0);
            pickers[i].setMaxValue(texts.length - 1);
            pickers[i].setDisplayedValues(texts);
            pickers[i].setWrapSelectorWheel(false);
            pickers[i].setValue(selected[i]);
            wheels.addView(pickers[i]);
        }
        content.addView(wheels);
        // Confirm is the only button, unlike Android-PickerView, whose title bar also has a cancel
        // button; here the dialog otherwise closes only through Dialog's own dismissal, and the
        // listener is not told.
        Button confirm = new Button(context);
        confirm.setText("确定");
        confirm.setOnClickListener(v -> {
            int[] chosen = new int[3];
            for (int i = 0; i < pickers.length; i++) {
                chosen[i] = pickers[i].getValue();
            }
            dialog.dismiss();
            listener.onOptionsSelect(chosen[0], chosen[1], chosen[2], v);
        });
        content.addView(confirm);
        dialog.setContentView(content);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();
    }
}
