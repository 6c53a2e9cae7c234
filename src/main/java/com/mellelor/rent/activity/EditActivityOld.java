/*
 * Edits one text value passed in as intent extras and returns the edited text, with a result code
 * chosen by the editActivityAction extra, when the header's right action is tapped.
 */
package com.mellelor.rent.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.mellelor.rent.R;
import com.mellelor.rent.RentConfigs;

public class EditActivityOld extends OldBaseActivity {
    private EditText editText;
    private Intent intent;
    private String editActivityAction;
    private String editActivityValue;
    View rightAction;

    @Override
    protected void initView() {
        editText = findViewById(R.id.edit_view);
        rightAction = findViewById(R.id.right_action);
        rightAction.setVisibility(View.VISIBLE);
        rightAction.setOnClickListener(v -> rightAction());
        // editActivityValue is only set in initData, so the field shows the passed text only if
        // initData has run before initView.
        editText.setText(editActivityValue);
    }

    @Override
    protected void initData() {
        super.initData();
        intent = getIntent();
        editActivityAction = intent.getStringExtra("editActivityAction");
        editActivityValue = intent.getStringExtra("editActivityValue");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit;
    }

    void rightAction() {
        String value = editText.getText().toString();
        Intent intent = new Intent();
        intent.putExtra("editActivityValue", value);
        // An action matching neither value finishes with no result set; a missing action extra
        // makes the equals call throw.
        if (editActivityAction.equals("actionHouseDes")) {
            setResult(RentConfigs.houseDesReResultCode, intent);
        } else if (editActivityAction.equals("actionRentDes")) {
            setResult(RentConfigs.rentDesReResultCode, intent);
        }
        finish();
    }
}
