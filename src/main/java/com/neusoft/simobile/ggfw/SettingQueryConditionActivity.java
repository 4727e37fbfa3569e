/*
 * Lets the user pick a date range and returns it to the caller. The position of the checked radio
 * button selects one of the NMConstants cases. Start and end dates are built as Calendars and
 * formatted as yyyyMMdd. They are returned as the result together with the checked button's label.
 */
package com.neusoft.simobile.ggfw;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import si.fenvomex.util.NMConstants;

/**
 * 设置查询条件：近一年、近两年、近三年或自定义起止日期。确定时把 start、end（yyyyMMdd）和
 * condition 交回调用的页面。
 */
public class SettingQueryConditionActivity extends NmFragmentActivity {
	private RadioGroup rg_condition;
	private View layout_user_defined;
	private DatePicker date_start;
	private DatePicker date_end;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildChildView(R.layout.setting_query_condition);
		setHeadText("查询条件");
		initView();
	}

	private void initView() {
		rg_condition = (RadioGroup) findViewById(R.id.rg_condition);
		layout_user_defined = findViewById(R.id.layout_user_defined);
		date_start = (DatePicker) findViewById(R.id.date_start);
		date_end = (DatePicker) findViewById(R.id.date_end);
		rg_condition.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// The two date pickers are shown only while the user-defined option is checked.
				layout_user_defined.setVisibility(checkedId == R.id.rb_user_defined ? View.VISIBLE : View.GONE);
			}
		});
		findViewById(R.id.btn_condition_ok).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				returnCondition();
			}
		});
	}

	private void returnCondition() {
		RadioButton checked = (RadioButton) findViewById(rg_condition.getCheckedRadioButtonId());
		Calendar start = Calendar.getInstance();
		Calendar end = Calendar.getInstance();
		// The switch uses the button's position in the group, not its id, so the order of buttons
		// in the layout must match the NMConstants values.
		switch (rg_condition.indexOfChild(checked)) {
		case NMConstants.LAST_YEAR:
			// End stays at today. For example, the last-year option yields the date one year
			// before today as start and today's date as end.
			start.add(Calendar.YEAR, -1);
			break;
		case NMConstants.LAST_TWO_YEAR:
			start.add(Calendar.YEAR, -2);
			break;
		case NMConstants.LAST_THREE_YEAR:
			start.add(Calendar.YEAR, -3);
			break;
		case NMConstants.USER_DEFINED:
			// DatePicker months are zero-based, like Calendar's, so they pass straight through.
			// Start is not checked against end.
			start.set(date_start.getYear(), date_start.getMonth(), date_start.getDayOfMonth());
			end.set(date_end.getYear(), date_end.getMonth(), date_end.getDayOfMonth());
			break;
		}
		// Eight digits: four for the year, then two each for month and day.
		SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
		Intent data = new Intent();
		data.putExtra("start", format.format(start.getTime()));
		data.putExtra("end", format.format(end.getTime()));
		data.putExtra("condition", checked.getText().toString());
		// The result code is NMConstants.SETTING_CONDITION rather than RESULT_OK, so the caller
		// has to check for that code.
		setResult(NMConstants.SETTING_CONDITION, data);
		finish();
	}
}
