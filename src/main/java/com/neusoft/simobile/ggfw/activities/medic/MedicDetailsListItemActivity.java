/*
 * Shows one record as text rows, one for each label in LABELS. Each row reads "label：value", where
 * the value is the intent extra stored under that same label.
 */
package com.neusoft.simobile.ggfw.activities.medic;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.neusoft.simobile.ggfw.NmFragmentActivity;
import com.neusoft.simobile.ggfw.R;

/**
 * 医疗消费明细的一条记录：每个标签及其值
 */
public class MedicDetailsListItemActivity extends NmFragmentActivity {
	/** NmMedicDetailsActivity 放入的键，按显示顺序 */
	private static final String[] LABELS = { "发生日期", "类别", "医院名称", "总费用", "基本账户支付",
			"基本统筹支付", "补助基金支付", "自费", "其它自付", "补充账户支付", "补助账户支付", "顺序号", "个人编号" };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildChildView(R.layout.medic_details_list_item);
		setHeadText("消费明细");
		LinearLayout layout = (LinearLayout) fetchChildView(R.id.layout_NM_QUERY_page);
		for (String label : LABELS) {
			TextView row = new TextView(this);
			// An absent extra is shown as the text "null", because string concatenation turns null
			// into that word.
			row.setText(label + "：" + getIntent().getStringExtra(label));
			layout.addView(row);
		}
	}
}
