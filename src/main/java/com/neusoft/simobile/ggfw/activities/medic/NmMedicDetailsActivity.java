/*
 * Shows a list of medical account spending records and lets the user narrow it by date range.
 * Every query goes from showResultView to sendRequest, which posts a KC95DetailParam to the kc95
 * query path. The base class later hands the parsed reply to doResponse, which installs a fresh
 * MedicQueryListAdapter over the returned records. resultData holds the same list the adapter
 * shows, so a tapped row position maps straight to its record, whose fields are copied into a
 * Bundle for the item detail screen. Tapping the condition box opens the condition screen for a
 * result, and the start and end strings it returns drive a new query.
 */
package com.neusoft.simobile.ggfw.activities.medic;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.neusoft.simobile.ggfw.HomePageActivity;
import com.neusoft.simobile.ggfw.NmFragmentActivity;
import com.neusoft.simobile.ggfw.R;
import com.neusoft.simobile.ggfw.SettingQueryConditionActivity;
import com.neusoft.simobile.ggfw.data.medic.KC95;
import com.neusoft.simobile.ggfw.data.medic.KC95DetailParam;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import si.fenvomex.adapter.DefaultListAdapter;

public class NmMedicDetailsActivity extends NmFragmentActivity {


	public static final int RESULTVIEW = 1;
	public static final int TIMEVIEW = 2;

	/**
	 * Request code shared by turnTo and onActivityResult; the two must stay equal or returned
	 * conditions are ignored. The start listener also passes it to showDialog.
	 */
	private static final int DATA_PICKER_START = 100;
	private static final int DATA_PICKER_END = 200;


	private TextView eTxt_NM_query_input_main;
	
	private DatePicker date_picker_start;
	private DatePicker date_picker_end;
	/**
	 * Start and end date parts, all set to today at the end of onCreate and read by
	 * query_OnClickListener; the month comes from Calendar.MONTH, which counts from zero.
	 */
	private int year_start;
	private int month_start;
	private int day_start;
	private int year_end;
	private int month_end;
	private int day_end;

	private TextView txtV_list_item_title_0;
	private TextView txtV_list_item_title_1;
	private TextView txtV_list_item_title_2;
	private TextView txtV_list_item_title_3;

	View conditionbtn;
	View conditionbtnback;

	/** 结果 */
	protected View resultView;
	/** 结果列表 */
	protected ListView resultList;
	protected ListView listv;

	private TextView txtV_title;
	private ImageButton iBtn_nm_query_home;
	
	
	/**
	 * Records from the latest response; the item click listener indexes it by row position, so it
	 * must be the same list that was given to the adapter.
	 */
	private List<KC95> resultData;
	
	ProgressDialog progressBar;

	// 点击查询条件输入框时跳转到条件设置页
	private View.OnClickListener eTxt_NM_query_input_mainClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			turnTo(SettingQueryConditionActivity.class);
		}
	};

	@Override
	public void startProgress() {
		// The dialog is created on first use and reused on later calls; touches outside it do not
		// dismiss it, so it stays up until hideProgress runs.
		if(progressBar==null){
			progressBar = new ProgressDialog(this);
			progressBar.setTitle("请稍等片刻。。。");
			progressBar.setMessage("正在获取数据。。。");
			progressBar.setCanceledOnTouchOutside(false);
		}
		progressBar.show();
	}

	@Override
	public void hideProgress() {
		// progressBar is null when startProgress never ran, and then there is nothing to dismiss.
		if(progressBar!=null){
			progressBar.dismiss();
		}
	}

	@Override
	public void doResponse(Object r) {
		// Replies of any other type are ignored; only a KC95DetailParam refreshes the list.
		if(r instanceof KC95DetailParam){
			buildResultListData((KC95DetailParam)r);
		}
	}

	protected AdapterView.OnItemClickListener onclicklist=new AdapterView.OnItemClickListener(){

		@Override
		public void onItemClick(AdapterView<?> views, View v, int pos,
				long id) {
		    
			Intent intent = new Intent();
			intent.setClass(NmMedicDetailsActivity.this,
					MedicDetailsListItemActivity.class);
			Bundle b = new Bundle();
			// pos is the adapter position, and it is valid for resultData because
			// buildResultListData sets both the adapter and resultData from the same list.
			KC95 entity=resultData.get(pos);
	
			// Each value is stored under its Chinese label, so MedicDetailsListItemActivity must
			// read the same keys.
			b.putString("发生日期", entity.getBkc041());
			b.putString("类别", entity.getBkc042());
			b.putString("医院名称", entity.getBkc006());
			b.putString("总费用", entity.getBkc050());
			b.putString("基本账户支付", entity.getBkc051());
			b.putString("基本统筹支付", entity.getBkc054());
			b.putString("补助基金支付", entity.getBkc055());
			b.putString("自费", entity.getBkc056());
			b.putString("其它自付", entity.getBkc057());
			b.putString("补充账户支付", entity.getBkc052());
			b.putString("补助账户支付", entity.getBkc053());
			b.putString("顺序号", entity.getBkc001());
			b.putString("个人编号", entity.getAac001());

			intent.putExtras(b);
			NmMedicDetailsActivity.this.startActivity(intent);

		
		}

		
		
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildChildView(R.layout.nm_medic_query_page);
		fetchChildView(R.id.layout_NM_QUERY_page);
		resultList = (ListView) findViewById(R.id.listView_nm_medic_query_page);
		resultList.setOnItemClickListener(onclicklist);
		
		//标题
		txtV_list_item_title_0 = (TextView) findViewById(R.id.txtV_QUREY_list_item_title_0);
		txtV_list_item_title_1 = (TextView) findViewById(R.id.txtV_QUREY_list_item_title_1);
		txtV_list_item_title_2 = (TextView) findViewById(R.id.txtV_QUREY_list_item_title_2);
		txtV_list_item_title_3 = (TextView) findViewById(R.id.txtV_QUREY_list_item_title_3);
		
		txtV_list_item_title_0.setText("发生时间");
		txtV_list_item_title_1.setText("类别");
		txtV_list_item_title_2.setText("总费用");
		txtV_list_item_title_3.setText("消费地点");
		// The fourth column is hidden here and in each row that MedicQueryListAdapter builds, so
		// headers and cells stay aligned.
		txtV_list_item_title_3.setVisibility(View.GONE);
		
		View lastLine = findViewById(R.id.layout_last_line);
		lastLine.setVisibility(View.GONE);
		
		eTxt_NM_query_input_main = (TextView) findViewById(R.id.eTxt_NM_query_input_main);
		eTxt_NM_query_input_main.setOnClickListener(eTxt_NM_query_input_mainClickListener);

		//头信息
		setHeadText("医疗账户消费明细");
		
		// 首次进入时以默认条件查询
		KC95DetailParam requestParam=new KC95DetailParam();
		// Sends the first query with a KC95DetailParam that has no times set, before any condition
		// is chosen; the list fills once doResponse runs.
		showResultView(requestParam);

		year_start = Calendar.getInstance().get(Calendar.YEAR);
		year_end = Calendar.getInstance().get(Calendar.YEAR);
		month_start = Calendar.getInstance().get(Calendar.MONTH);
		month_end = Calendar.getInstance().get(Calendar.MONTH);
		day_start = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
		day_end = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);

	}

	/**
	 * Queries from the start of the month of cdS up to today. The end is the current date
	 * formatted as yyyyMMdd. The start is cdS formatted as yyyyMM with "00" appended, which gives
	 * an eight-digit string whose day part is 00.
	 */
	private void setCondition(Calendar cdS) {
		KC95DetailParam requestParam=new KC95DetailParam();

		Calendar cd = Calendar.getInstance();
		SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyyMMdd");
		String date = sDateFormat.format(cd.getTime());
		requestParam.setEndtime(date);
		// 设置起始时间
		SimpleDateFormat sDateFormat1 = new SimpleDateFormat("yyyyMM");
		String sDate = sDateFormat1.format(cdS.getTime());
		// 设置查询起始日期及时间
		requestParam.setStarttime(sDate+"00");
		showResultView(requestParam);

	}

	// 查询拦截
	View.OnClickListener query_OnClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			KC95DetailParam requestParam=new KC95DetailParam();
			// The start and end strings are the year, month and day fields joined as decimal text,
			// in that order.
			requestParam.setStarttime(String.valueOf(year_start)+String.valueOf(month_start)+String.valueOf(day_start));
			requestParam.setEndtime(String.valueOf(year_end)+String.valueOf(month_end)+String.valueOf(day_end));
			// 显示
			showResultView(requestParam);

		}
	};

	// 搜索条件拦截
	View.OnClickListener start_onClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			showDialog(DATA_PICKER_START);
		}
	};
	View.OnClickListener end_onClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			showDialog(DATA_PICKER_END);
		}
	};


	/**
	 * Opens cls for a result under DATA_PICKER_START; onActivityResult only reacts to that code.
	 */
	private void turnTo(Class<?> cls) {
		Intent intent = new Intent();
		intent.setClass(this, cls);
		this.startActivityForResult(intent, DATA_PICKER_START);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if(DATA_PICKER_START == requestCode){
			// A null Intent skips the query and leaves both the list and the condition text
			// unchanged; only the request code and a non-null Intent decide whether to query
			// again.
			if(data != null){
				KC95DetailParam requestParam=new KC95DetailParam();
				String s = data.getStringExtra("start");
				String e = data.getStringExtra("end");
				requestParam.setStarttime(s);		
				requestParam.setEndtime(e);
				String condition = data.getStringExtra("condition");
				// The condition summary from the returned Intent is shown in the input box before
				// the new query goes out.
				this.eTxt_NM_query_input_main.setText(condition);
				// 显示		
				showResultView(requestParam);
			}
		}
	}

	public class MedicQueryListAdapter extends DefaultListAdapter<KC95>{

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Recycled views are reused; a new row is inflated only when none is given, and the
			// inflater is fetched once and kept in inf.
			if(convertView==null){
				if(inf==null){
					inf = getLayoutInflater();
				}
				convertView = inf.inflate(R.layout.nm_medic_query_page_list_item, parent, false);
			}
			//设置隔条颜色
			if(position % 2 == 0){
				convertView.setBackgroundColor(NmMedicDetailsActivity.this.getResources().getColor(R.color.lightskyblue));
			}else{
				convertView.setBackgroundColor(NmMedicDetailsActivity.this.getResources().getColor(R.color.whitesmoke));
			}
			
			TextView tv0 = (TextView) convertView.findViewById(R.id.nm_query_list_item_0);		
			TextView tv1 = (TextView) convertView.findViewById(R.id.nm_query_list_item_1);		
			TextView tv2 = (TextView) convertView.findViewById(R.id.nm_query_list_item_2);
			TextView tv3 = (TextView) convertView.findViewById(R.id.nm_query_list_item_3);
			tv3.setVisibility(View.GONE);
			// Any exception while reading the record or setting the text is swallowed, and the row
			// is still returned with whatever text it already held.
			try{
			KC95 entity = list.get(position);
			
			tv0.setText(String.valueOf(entity.getBkc041()));
			tv1.setText(entity.getBkc042());
			tv2.setText(entity.getBkc050());
			
			}catch(Exception e){
			}
			return convertView;
		}
		
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		return null;
	}
	
	protected void buildResultListData(KC95DetailParam p) {
		// Until onCreate has found the list view there is nowhere to show data, so the reply is
		// dropped. Each response gets a new adapter rather than an update to the old one.
		if(resultList!=null){
			resultData=p.getData();
			MedicQueryListAdapter adapter=new MedicQueryListAdapter();
			adapter.setList(resultData);	
			resultList.setAdapter(adapter);
		}
	}
	
	public void sendRequest(KC95DetailParam p){
		String uri="/busi/kc/queryKc95.do";
		// KC95DetailParam.class is passed as the reply type, and that is the type doResponse
		// checks before filling the list.
		sendJsonRequest(uri, p, KC95DetailParam.class);
	}
	
	protected void showResultView(KC95DetailParam requestParam){
		sendRequest(requestParam);
	}

	@Override
	public void onBackPressed() {
		// Back goes to HomePageActivity with FLAG_ACTIVITY_CLEAR_TOP, which closes the activities
		// above an existing instance of it, and then this screen finishes.
		Intent i = new Intent();
		i.setClass(this, HomePageActivity.class);
		i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(i);
		finish();
	}
	
	//头信息返回
	@Override
	public void onBackBtnClick(){
		// The header back button takes the same route as the system back key.
		onBackPressed();
	}
	
}
