/*
 * Shows a second-level menu as a scrolling list whose contents depend on the integer extra
 * "menutype" passed by the launching screen. That number picks the header title, the string-array
 * resource that supplies the row labels and, on a tap, which screen to open, with the tapped label
 * passed along as "title". Back navigation goes to the home page or the grid page when a user is
 * logged in, and otherwise just closes this screen. A code-list request can also be sent; its
 * response comes back through doResponse and is written to the local database by putToDB. onResume
 * and onPause forward lifecycle events to two analytics libraries.
 */
package com.neusoft.simobile.ggfw.activities;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.neusoft.simobile.ggfw.HomePageActivity;
import com.neusoft.simobile.ggfw.NmFragmentActivity;
import com.neusoft.simobile.ggfw.NmLoginActivity;
import com.neusoft.simobile.ggfw.R;
import com.neusoft.simobile.ggfw.activities.fwjg.GsMedicalInstitutionActivity;
import com.neusoft.simobile.ggfw.activities.fwjg.YdHospitalActivity;
import com.neusoft.simobile.ggfw.activities.fwjg.YlDrugCatalogueActivity;
import com.neusoft.simobile.ggfw.activities.fwjg.YlDrugStoreActivity;
import com.neusoft.simobile.ggfw.activities.fwjg.YlMedicalInstitutionActivity;
import com.neusoft.simobile.ggfw.activities.fwjg.YlServiceActivity;
import com.neusoft.simobile.ggfw.activities.ldjy.ks.KsInfoDetailActivity;
import com.neusoft.simobile.ggfw.activities.ldjy.ks.KsMyStateCxActivity;
import com.neusoft.simobile.ggfw.activities.ldjy.qzzp.DwssActivity;
import com.neusoft.simobile.ggfw.activities.ldjy.qzzp.MxqyActivity;
import com.neusoft.simobile.ggfw.activities.ldjy.qzzp.QzdjActivity;
import com.neusoft.simobile.ggfw.activities.ldjy.qzzp.XwdtActivity;
import com.neusoft.simobile.ggfw.activities.ldjy.qzzp.Zphcx_zphActivity;
import com.neusoft.simobile.ggfw.activities.medic.NmMedicDetailsActivity;
import com.neusoft.simobile.ggfw.activities.sbk.GsblActivity;
import com.neusoft.simobile.ggfw.activities.sbk.GsdzcActivity;
import com.neusoft.simobile.ggfw.activities.sbk.RyjbxxActivity;
import com.neusoft.simobile.ggfw.activities.shbx.cjbx.CjbxDyDetailActivity;
import com.neusoft.simobile.ggfw.activities.shbx.cjbx.CjbxPayDetailActivity;
import com.neusoft.simobile.ggfw.activities.shbx.gsbx.GsdymxcxActivity;
import com.neusoft.simobile.ggfw.activities.shbx.gsbx.GsjfmxcxActivity;
import com.neusoft.simobile.ggfw.activities.shbx.jggsbx.JgGsdymxcxActivity;
import com.neusoft.simobile.ggfw.activities.shbx.jggsbx.JgGsjfmxcxActivity;
import com.neusoft.simobile.ggfw.activities.shbx.jgyalbx.JgYalPaymentDetailActivity;
import com.neusoft.simobile.ggfw.activities.shbx.jgyalbx.JgYalPersonalAccountActivity;
import com.neusoft.simobile.ggfw.activities.shbx.jgyalbx.JgYalTreatmentAdjustActivity;
import com.neusoft.simobile.ggfw.activities.shbx.jgyalbx.JgYalTreatmentDetailActivity;
import com.neusoft.simobile.ggfw.activities.shbx.sybx.SydymxcxActivity;
import com.neusoft.simobile.ggfw.activities.shbx.sybx.SydyshxxActivity;
import com.neusoft.simobile.ggfw.activities.shbx.sybx.SyjfmxcxActivity;
import com.neusoft.simobile.ggfw.activities.shbx.syubx.SyubxDyDetailActivity;
import com.neusoft.simobile.ggfw.activities.shbx.syubx.SyubxPayDetailActivity;
import com.neusoft.simobile.ggfw.activities.shbx.wdxx.CbxxTabActivity;
import com.neusoft.simobile.ggfw.activities.shbx.wdxx.JbxxTabActivity;
import com.neusoft.simobile.ggfw.activities.shbx.yalbx.YalLHJYActivity;
import com.neusoft.simobile.ggfw.activities.shbx.yalbx.YalPaymentDetailActivity;
import com.neusoft.simobile.ggfw.activities.shbx.yalbx.YalPersonalAccountActivity;
import com.neusoft.simobile.ggfw.activities.shbx.yalbx.YalTreatmentDetailActivity;
import com.neusoft.simobile.ggfw.activities.shbx.ylbx.YlPaymentDetailActivity;
import com.neusoft.simobile.ggfw.activities.shbx.ylbx.YlPersonalCountActivity;
import com.neusoft.simobile.ggfw.activities.shbx.ylbx.YlYbStateActivity;
import com.neusoft.simobile.ggfw.comm.CodeList;
import com.neusoft.simobile.ggfw.data.common.AreacodeDTO;
import com.neusoft.simobile.ggfw.data.common.CodeListDTO;
import com.neusoft.simobile.ggfw.data.common.CodeListParam;
import com.neusoft.simobile.ggfw.db.DatabaseManager;
import com.umeng.analytics.MobclickAgent;

import ivy.android.core.context.ContextHelper;
import ivy.android.core.context.data.AppUser;

import java.util.ArrayList;
import java.util.List;

import si.fenvomex.adapter.DefaultListAdapter;
import si.fenvomex.util.NMConstants;

public class ListViewPageActivity extends NmFragmentActivity {

	/**
	 * Bound to the layout's list in initView; initData gives it the adapter and the click
	 * listener.
	 */
	private ListView listview;
	private ListAdapter adapter;
	/**
	 * Header titles indexed by menutype - 1, so menutype 1 shows the first entry and 14 shows the
	 * last. A menutype outside 1..14 makes the lookup in initView throw
	 * ArrayIndexOutOfBoundsException.
	 */
	private String[] titleArray = new String[] {
			"养老保险",
			"医疗保险",
			"失业保险",
			"工伤保险",
			"生育保险",
			"城居保险",
			"求职招聘",
			"考试",
			"基础信息查询",
			"业务办理",
			"社保卡",
			"机关养老保险",
			"机关工伤保险",
			"我的信息" };

	/**
	 * Rows built in initData, one per label of the chosen string array, and handed to the adapter
	 * through setList.
	 */
	private List<ListData> list;
	/**
	 * Read once in initView; the title, the label source, click routing and the back target all
	 * branch on it.
	 */
	private int menutype;
	/**
	 * Nine icons assigned by row index, so row i gets the same icon in every menu. A label array
	 * longer than nine entries would overrun this table in initData.
	 */
	private static final int itemImgs[] = {
			R.drawable.ico_sbjfmx,
			R.drawable.ico_yanglzh, R.drawable.ico_ylzh, R.drawable.ico_yldy,
			R.drawable.ico_shiydy, R.drawable.ico_gsdy, R.drawable.ico_sydy,
			R.drawable.ico_ygban, R.drawable.ico_yysydjz };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The layout must be built before initView looks up the list view, and initView must run
		// before initData because initData switches on menutype.
		super.onCreate(savedInstanceState);
		buildChildView(R.layout.listview_first_page);
		initView();
		initData();
	}

	@Override
	public void onBackBtnClick() {
		// The header back button follows the same path as the system back key.
		onBackPressed();
	}

	@Override
	public void onBackPressed() {
		// Explicit navigation happens only for a logged-in user; otherwise the screen just
		// finishes and the previous activity in the stack shows.
		if (booleanlogin()) {
			Intent intent = new Intent();
			// These four menu types return to the home page; every other type returns to the grid
			// page it was presumably opened from.
			if (menutype == NMConstants.MENU_SB_YWBL || menutype == NMConstants.MENU_SB_FWCX
					|| menutype == NMConstants.MENU_SBK || menutype == NMConstants.MENU_LDJY_QZZP) {
				intent.setClass(this, HomePageActivity.class);
			} else {
				intent.setClass(this,GridViewPageActivity.class);
			}
			// With CLEAR_TOP, if the target is already in the back stack, the activities above it
			// are removed instead of a second copy being stacked.
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
		}
		// Runs in both branches, and super.onBackPressed is never called, so closing this screen
		// is always done here.
		finish();
	}

	private void initView() {
		listview = (ListView) findViewById(R.id.listView);
		// Defaults to 1 when the extra is absent, which selects the first title.
		menutype = this.getIntent().getIntExtra("menutype", 1);
		setHeadText(titleArray[menutype - 1]);
	}

	private void initData() {
		Resources res = getResources();
		list = new ArrayList<ListData>();

		// Starts empty so a menutype matching no case below gives an empty list instead of a null
		// array.
		String[] listmsg = new String[]{};

		switch (menutype) {
		case NMConstants.MENU_SB_YALBX:
			listmsg = res.getStringArray(R.array.yal_listdata);
			break;

		case NMConstants.MENU_SB_YLBX:
			listmsg = res.getStringArray(R.array.yl_listdata);
			break;

		case NMConstants.MENU_SB_SYBX:
			listmsg = res.getStringArray(R.array.sy_listdata);
			break;

		case NMConstants.MENU_SB_GSBX:
			listmsg = res.getStringArray(R.array.gs_listdata);
			break;

		case NMConstants.MENU_SB_SYUBX:
			listmsg = res.getStringArray(R.array.syu_listdata);
			break;

		case NMConstants.MENU_SB_CJBX:
			listmsg = res.getStringArray(R.array.cj_listdata);
			break;

		case NMConstants.MENU_LDJY_QZZP:
			listmsg = res.getStringArray(R.array.qzzp_listdata);
			break;

		case NMConstants.MENU_LDJY_KS:
			listmsg = res.getStringArray(R.array.ks_listdata);
			break;

		case NMConstants.MENU_SB_FWCX:
			listmsg = res.getStringArray(R.array.fwcx_listdata);
			break;

		case NMConstants.MENU_SB_YWBL:
			listmsg = res.getStringArray(R.array.ywbl_listdata);
			break;

		case NMConstants.MENU_SBK:
			listmsg = res.getStringArray(R.array.sbk_listdata);
			break;

		case NMConstants.MENU_SB_JGYALBX:
			listmsg = res.getStringArray(R.array.jgyal_listdata);
			break;

		case NMConstants.MENU_SB_JGGSBX:
			listmsg = res.getStringArray(R.array.jggs_listdata);
			break;

		case NMConstants.MENU_SB_WDXX:
			listmsg = res.getStringArray(R.array.wdxx_listdata);
			break;
		}

		// Pairs label i with icon i; for example, a three-label array produces three rows using
		// the first three icons.
		for (int i = 0; i < listmsg.length; i++) {
			ListData data = new ListData();
			data.str = listmsg[i];
			data.imgSrc = itemImgs[i];
			list.add(data);
		}

		// The adapter gets this activity as its context and the freshly built rows before it is
		// attached to the list view.
		adapter = new ListAdapter();
		adapter.setViewContext(this);
		adapter.setList(list);
		listview.setAdapter(adapter);

		listview.setOnItemClickListener(listOnItemClickListener);
	}

	/**
	 * Routes a tap first by menutype, then by row position. Positions with no case create an
	 * intent but start nothing, so the row order in each string array must match the case order
	 * here.
	 */
	private AdapterView.OnItemClickListener listOnItemClickListener = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			// The tapped row's label, forwarded as the "title" extra so the next screen can show
			// it as its header.
			ListData item = (ListData) parent.getItemAtPosition(position);
			Intent intent = new Intent();
			switch (menutype) {
			case NMConstants.MENU_SB_YALBX:
				switch (position) {
				case 0:
					intent.setClass(ListViewPageActivity.this,YalPaymentDetailActivity.class);
					intent.putExtra("title", item.str);
					startActivity(intent);
					break;
				case 1:
					intent.setClass(ListViewPageActivity.this, YalPersonalAccountActivity.class);
					intent.putExtra("title", item.str);
					startActivity(intent);
					break;
				case 2:
					intent.setClass(ListViewPageActivity.this,YalTreatmentDetailActivity.class);
					intent.putExtra("title", item.str);
					startActivity(intent);
					break;
				}
				break;

			case NMConstants.MENU_SB_YLBX:
				switch (position) {
				case 0:
					intent.setClass(ListViewPageActivity.this,YlPersonalCountActivity.class);
					intent.putExtra("title", item.str);
					startActivity(intent);
					break;
				case 1:
					intent.setClass(ListViewPageActivity.this,YlPaymentDetailActivity.class);
					intent.putExtra("title", item.str);
					startActivity(intent);
					break;
				case 2:
					intent.setClass(ListViewPageActivity.this,YlYbStateActivity.class);
					intent.putExtra("title", item.str);
					startActivity(intent);
					break;
				case 3:
					intent.setClass(ListViewPageActivity.this,NmMedicDetailsActivity.class);
					intent.putExtra("title", item.str);
					startActivity(intent);
					break;
				}
				break;

			case NMConstants.MENU_SB_SYBX:
				switch (position) {
				case 0:
					intent.setClass(ListViewPageActivity.this,SyjfmxcxActivity.class);
					intent.putExtra("title", item.str);
					startActivity(intent);
					break;
				case 1:
					intent.setClass(ListViewPageActivity.this,SydymxcxActivity.class);
					intent.putExtra("title", item.str);
					startActivity(intent);
					break;
				case 2:
					intent.setClass(ListViewPageActivity.this,SydyshxxActivity.class);
					intent.putExtra("title", item.str);
					startActivity(intent);
					break;
				}
				break;

			case NMConstants.MENU_SB_GSBX:
				switch(position){
				case 0:
					intent.setClass(ListViewPageActivity.this,GsjfmxcxActivity.class);
					intent.putExtra("title", item.str);
					startActivity(intent);
					break;
				case 1:
					intent.setClass(ListViewPageActivity.this,GsdymxcxActivity.class);
					intent.putExtra("title", item.str);
					startActivity(intent);
					break;
				}
				break;

			case NMConstants.MENU_SB_SYUBX:
				switch(position){
				case 0:
					intent.setClass(ListViewPageActivity.this,SyubxPayDetailActivity.class);
					intent.putExtra("title", item.str);
					startActivity(intent);
					break;
				case 1:
					intent.setClass(ListViewPageActivity.this,SyubxDyDetailActivity.class);
					intent.putExtra("title", item.str);
					startActivity(intent);
					break;
				}
				break;

			case NMConstants.MENU_SB_CJBX:
				switch(position){
				case 0:
					intent.setClass(ListViewPageActivity.this,CjbxPayDetailActivity.class);
					intent.putExtra("title", item.str);
					startActivity(intent);
					break;
				case 1:
					intent.setClass(ListViewPageActivity.this,CjbxDyDetailActivity.class);
					intent.putExtra("title", item.str);
					startActivity(intent);
					break;
				}
				break;

			case NMConstants.MENU_LDJY_QZZP:
				switch(position){
				case 0:
					intent.setClass(ListViewPageActivity.this,XwdtActivity.class);
					intent.putExtra("title", item.str);
					startActivity(intent);
					break;
				case 1:
					intent.setClass(ListViewPageActivity.this,MxqyActivity.class);
					intent.putExtra("title", item.str);
					startActivity(intent);
					break;
				case 2:
					intent.setClass(ListViewPageActivity.this,Zphcx_zphActivity.class);
					intent.putExtra("title", item.str);
					startActivity(intent);
					break;
				case 3:
					intent.setClass(ListViewPageActivity.this,DwssActivity.class);
					intent.putExtra("title", item.str);
					startActivity(intent);
					break;
				case 4:
					// Only this entry is gated. A logged-in user goes straight to the target
					// screen; otherwise the login screen opens with the "turn to" extra set to
					// TURN_TO_QZDJ.
					if (booleanlogin()) {
						intent.setClass(ListViewPageActivity.this,QzdjActivity.class);
						intent.putExtra("title", item.str);
					}else{
						intent.setClass(ListViewPageActivity.this,NmLoginActivity.class);
						// No "title" extra is passed on the login branch.
						intent.putExtra("turn to", NmLoginActivity.TURN_TO_QZDJ);
					}
					startActivity(intent);
					break;
				}
				break;

			case NMConstants.MENU_LDJY_KS:
				switch(position){
				case 0:
					intent.setClass(ListViewPageActivity.this,KsInfoDetailActivity.class);
					intent.putExtra("title", item.str);
					startActivity(intent);
					break;
				case 1:
					intent.setClass(ListViewPageActivity.this,KsMyStateCxActivity.class);
					intent.putExtra("title", item.str);
					startActivity(intent);
					break;
				}
				break;

			case NMConstants.MENU_SB_FWCX:
				switch(position){
				case 0:
					intent.setClass(ListViewPageActivity.this,GsMedicalInstitutionActivity.class);
					intent.putExtra("title", item.str);
					startActivity(intent);
					break;
				case 1:
					intent.setClass(ListViewPageActivity.this,YlMedicalInstitutionActivity.class);
					intent.putExtra("title", item.str);
					startActivity(intent);
					break;
				case 2:
					intent.setClass(ListViewPageActivity.this,YlDrugStoreActivity.class);
					intent.putExtra("title", item.str);
					startActivity(intent);
					break;
				case 3:
					intent.setClass(ListViewPageActivity.this,YlDrugCatalogueActivity.class);
					intent.putExtra("title", item.str);
					startActivity(intent);
					break;
				case 4:
					intent.setClass(ListViewPageActivity.this,YlServiceActivity.class);
					intent.putExtra("title", item.str);
					startActivity(intent);
					break;
				case 5:
					intent.setClass(ListViewPageActivity.this,YdHospitalActivity.class);
					intent.putExtra("title", item.str);
					startActivity(intent);
					break;
				}
				break;

			case NMConstants.MENU_SB_YWBL:
				switch(position){
				case 0:
					intent.setClass(ListViewPageActivity.this,YalLHJYActivity.class);
					intent.putExtra("title", item.str);
					startActivity(intent);
					break;
				}
				break;

			case NMConstants.MENU_SBK:
				switch(position){
				case 0:
					intent.setClass(ListViewPageActivity.this,RyjbxxActivity.class);
					intent.putExtra("title", item.str);
					startActivity(intent);
					break;
				case 1:
					intent.setClass(ListViewPageActivity.this,GsblActivity.class);
					intent.putExtra("title", item.str);
					startActivity(intent);
					break;
				case 2:
					intent.setClass(ListViewPageActivity.this,GsdzcActivity.class);
					intent.putExtra("title", item.str);
					startActivity(intent);
					break;
				case 3:
					intent.setClass(ListViewPageActivity.this,
							com.neusoft.simobile.ggfw.activities.sbk.MmxgActivity.class);
					intent.putExtra("title", item.str);
					startActivity(intent);
					break;
				}
				break;
			case NMConstants.MENU_SB_JGYALBX:
				switch(position){
				case 0:
					intent.setClass(ListViewPageActivity.this,JgYalPaymentDetailActivity.class);
					intent.putExtra("title", item.str);
					startActivity(intent);
					break;
				case 1:
					intent.setClass(ListViewPageActivity.this,JgYalPersonalAccountActivity.class);
					intent.putExtra("title", item.str);
					startActivity(intent);
					break;
				case 2:
					intent.setClass(ListViewPageActivity.this,JgYalTreatmentDetailActivity.class);
					intent.putExtra("title", item.str);
					startActivity(intent);
					break;
				case 3:
					intent.setClass(ListViewPageActivity.this,JgYalTreatmentAdjustActivity.class);
					intent.putExtra("title", item.str);
					startActivity(intent);
					break;
				}
				break;

			case NMConstants.MENU_SB_JGGSBX:
				switch(position){
				case 0:
					intent.setClass(ListViewPageActivity.this,JgGsjfmxcxActivity.class);
					intent.putExtra("title", item.str);
					startActivity(intent);
					break;
				case 1:
					intent.setClass(ListViewPageActivity.this,JgGsdymxcxActivity.class);
					intent.putExtra("title", item.str);
					startActivity(intent);
					break;
				}
				break;

			case NMConstants.MENU_SB_WDXX:
				switch(position){
				case 0:
					intent.setClass(ListViewPageActivity.this,JbxxTabActivity.class);
					intent.putExtra("title", item.str);
					startActivity(intent);
					break;
				case 1:
					intent.setClass(ListViewPageActivity.this,CbxxTabActivity.class);
					intent.putExtra("title", item.str);
					startActivity(intent);
					break;
				}
				break;
			// An unknown menutype ignores taps.
			default:
				break;
			}

		}
	};

	//自定义的ListAdapter
	public class ListAdapter extends DefaultListAdapter<ListViewPageActivity.ListData> {

		/**
		 * Uses the view-holder pattern: a recycled row keeps its holder in the view tag, so
		 * findViewById runs only when a row is first inflated.
		 */
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ListAdapterHolder holder;
			//当convertView为空时
			if (convertView == null) {
				// The inflater is fetched from the activity the first time a row is inflated and
				// reused afterwards.
				if (inf == null) {
					inf = ListViewPageActivity.this.getLayoutInflater();
				}
				// attachToRoot is false because the ListView adds the returned row itself; the
				// parent is passed only so the layout parameters are resolved.
				convertView = inf.inflate(R.layout.listview_first_listitem, parent, false);
				holder = new ListAdapterHolder();
				holder.img = (ImageView) convertView.findViewById(R.id.img);
				holder.txtV_title = (TextView) convertView.findViewById(R.id.txtV_title);
				convertView.setTag(holder);
			} else {
				// A recycled row already carries the holder set when it was first inflated.
				holder = (ListAdapterHolder) convertView.getTag();
			}
			//给TextView设置标题，给ImageView设置图标
			try {
				// Exceptions while binding are caught and ignored, and a null entry is skipped, so
				// in both cases the row is returned with whatever its views already held.
				ListData msg = list.get(position);
				if(msg != null){
					holder.txtV_title.setText(msg.str);
					holder.img.setImageResource(msg.imgSrc);
				}
			} catch (Exception e) {

			}

			return convertView;
		}

		/**
		 * Caches the two child views of a row so rebinding avoids repeated lookups.
		 */
		private class ListAdapterHolder {
			ImageView img;
			TextView txtV_title;
		}
	}

	//列表项：标题和图标
	private class ListData{
		/**
		 * Label from the menu's string array; it is shown in the row and passed on as "title".
		 */
		String str;
		/**
		 * Drawable resource id taken from itemImgs at the row's index.
		 */
		int imgSrc;
	}

	/**
	 * Counts the user as logged in only when the stored user's username is neither null nor empty.
	 * The result of fetchUser is dereferenced without a null check.
	 */
	private boolean booleanlogin(){
		boolean b = true;
		AppUser user = ContextHelper.fetchUser(this, AppUser.class);
		if (user.getUn() == null || "".equals(user.getUn())) {
			b = false;
		}
		return b;
	}

	private void checkCodeList(){
		// When this lookup returns an empty string, a request is sent so the server can supply the
		// code data.
		String str = CodeList.getValue(this, "", "");
		if(str.equals("")){
			//请求服务初始化数据
			CodeListParam param = new CodeListParam();
			sendRequest(param);
		}
	}

	public void sendRequest(CodeListParam param) {
		// Path relative to the server base used by sendJsonRequest. The response is parsed as
		// CodeListParam and delivered to doResponse.
		String uri = "/common/codelist.action";
		sendJsonRequest(uri, param, CodeListParam.class);
	}

	@Override
	public void doResponse(Object response, int what) {
		// Calls the single-argument parent handler, and the request code in what is not consulted,
		// so any response of the right type is stored.
		super.doResponse(response);

		// Responses of other types stop here after the parent handler.
		if (response instanceof CodeListParam) {
			CodeListParam param = (CodeListParam) response;
			putToDB(param);
		}
	}

	private void putToDB(CodeListParam param){
		// Writes both lists from the response, the code entries and then the area entries, through
		// one database manager created for this call.
		DatabaseManager dbm = new DatabaseManager(this);
		List<CodeListDTO> listcodelist = param.getListCodeDTO();
		List<AreacodeDTO> listareacode = param.getListAreaDTO();
		dbm.insert_aa10(listcodelist);
		dbm.insert_aa26(listareacode);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Each analytics onResume here is paired with an onPause in onPause so both libraries can
		// time the page visit.
		MobclickAgent.onResume(this);
		//百度移动统计代码
		StatService.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		// Mirrors onResume so each library's session for this page is closed.
		MobclickAgent.onPause(this);
		//百度移动的统计代码
		StatService.onPause(this);
	}
}
