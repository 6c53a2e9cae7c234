// Stands in for Android-PickerView's (com.bigkoo.pickerview, not served) OnOptionsSelectListener:
// told the indexes chosen in an OptionsPickerView's wheels (0 for a wheel not shown).
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
