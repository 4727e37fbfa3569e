/*
 * Builds a grid menu of social-insurance services limited to the businesses held by the logged-in
 * user. initData decodes the session JSON stored in the AppUser rid and keeps in apps only the
 * codes the session lists. getData turns those codes into icon and label maps, with "我的信息" always
 * placed first and "修改个人信息" always placed last. Taps are dispatched by the visible label, either
 * to ListViewPageActivity with a menu-type constant or to the edit page. initData must run before
 * initView, because getData reads apps.
 */
package com.neusoft.simobile.ggfw.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.neusoft.simobile.ggfw.HomePageActivity;
import com.neusoft.simobile.ggfw.NmFragmentActivity;
import com.neusoft.simobile.ggfw.R;
import com.neusoft.simobile.ggfw.activities.ywbl.JbxxxgActivity;
import com.neusoft.simobile.ggfw.data.common.UserBuss;
import com.neusoft.simobile.ggfw.data.common.UserSession;
import com.umeng.analytics.MobclickAgent;

import ivy.android.core.context.ContextHelper;
import ivy.android.core.context.data.AppUser;
import ivy.basic.ViException;
import ivy.json.Json;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import si.fenvomex.adapter.DefaultListAdapter;
import si.fenvomex.util.NMConstants;

public class GridViewPageActivity extends NmFragmentActivity {
	private String modulename;
	private GridView gridview;
	/**
	 * Business codes to show, in display order; it starts with all nine and is then filtered by
	 * initData.
	 */
	List<String> apps = new ArrayList<String>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildChildView(R.layout.gridview_first_page);
		initData();
		initView();
	}

	@Override
	public void onBackBtnClick() {
		onBackPressed();
	}

	@Override
	public void onBackPressed() {
		Intent i = new Intent();
		i.setClass(this, HomePageActivity.class);
		// CLEAR_TOP closes any activities that sit above an existing HomePageActivity in the task;
		// finishing this activity removes it as well.
		i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(i);
		finish();
	}

	/**
	 * listm starts with all nine codes; removing the codes the user holds leaves the ones the user
	 * lacks, and those are then removed from apps. For example, if the session lists ie0001 and
	 * k0001, apps becomes [ie0001, k0001].
	 */
	private void initData() {
		apps.add("ie0001");
		apps.add("ig0001");
		apps.add("k0001");
		apps.add("j0001");
		apps.add("le0001");
		apps.add("lg0001");
		apps.add("m0001");
		apps.add("kc0001");
		apps.add("t0001");
		List<String> lists = new ArrayList<String>();
		List<String> listm = new ArrayList<String>();
		listm.add("ie0001");// 企业养老
		listm.add("ig0001");// 机关养老
		listm.add("k0001"); // 医保
		listm.add("j0001"); // 失业保险
		listm.add("le0001");// 企业工伤
		listm.add("lg0001");// 机关工伤
		listm.add("m0001"); // 生育险
		listm.add("kc0001");// 居民养老
		listm.add("t0001"); // 资格证
		AppUser user = ContextHelper.fetchUser(this, AppUser.class);
		// The rid holds the session as a JSON string.
		String sessionString = user.getRid();
		try {
			UserSession us = Json.decode(sessionString, UserSession.class);
			List<UserBuss> list = us.getUserbussList();
			// A null business list leaves listm full, so apps ends up empty and only the two fixed
			// items are shown.
			if (list != null) {
				for (int i = 0; i < list.size(); i++) {
					lists.add(list.get(i).getBussbh());
				}
				listm.removeAll(lists);
			}
			// Inside the try, so if decoding throws ViException, apps keeps all nine codes.
			// Session codes outside the nine have no effect.
			apps.removeAll(listm);

		} catch (ViException e) {
			e.printStackTrace();
		}
	}

	private void initView() {
		// Header text comes from the "moduletitle" extra and is null when that extra is absent.
		modulename = getIntent().getStringExtra("moduletitle");
		setHeadText(modulename);
		gridview = (GridView) findViewById(R.id.gridview);
		ImageAdapter adapter = new ImageAdapter();
		adapter.setList(getData());
		gridview.setAdapter(adapter);
		gridview.setOnItemClickListener(gridviewclicklistener);
	}

	/**
	 * Dispatches on the label text, so these strings must match those in getData exactly; an
	 * unmatched label does nothing.
	 */
	private AdapterView.OnItemClickListener gridviewclicklistener = new AdapterView.OnItemClickListener() {

		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			TextView ItemText = (TextView) view.findViewById(R.id.ItemText);
			String comtent = ItemText.getText().toString();
			if ("我的信息".equals(comtent)) {
				Intent intent = new Intent(GridViewPageActivity.this,
						ListViewPageActivity.class);
				intent.putExtra("menutype", NMConstants.MENU_SB_WDXX);
				startActivity(intent);
			} else if ("企业养老保险".equals(comtent)) {
				Intent intent = new Intent(GridViewPageActivity.this,
						ListViewPageActivity.class);
				intent.putExtra("menutype", NMConstants.MENU_SB_YALBX);
				startActivity(intent);
			} else if ("机关养老保险".equals(comtent)) {
				Intent intent = new Intent(GridViewPageActivity.this,
						ListViewPageActivity.class);
				intent.putExtra("menutype", NMConstants.MENU_SB_JGYALBX);
				startActivity(intent);
			} else if ("医疗保险".equals(comtent)) {
				Intent intent = new Intent(GridViewPageActivity.this,
						ListViewPageActivity.class);
				intent.putExtra("menutype", NMConstants.MENU_SB_YLBX);
				startActivity(intent);
			} else if ("失业保险".equals(comtent)) {
				Intent intent = new Intent(GridViewPageActivity.this,
						ListViewPageActivity.class);
				intent.putExtra("menutype", NMConstants.MENU_SB_SYBX);
				startActivity(intent);
			} else if ("企业工伤保险".equals(comtent)) {
				Intent intent = new Intent(GridViewPageActivity.this,
						ListViewPageActivity.class);
				intent.putExtra("menutype", NMConstants.MENU_SB_GSBX);
				startActivity(intent);
			} else if ("机关工伤保险".equals(comtent)) {
				Intent intent = new Intent(GridViewPageActivity.this,
						ListViewPageActivity.class);
				intent.putExtra("menutype", NMConstants.MENU_SB_JGGSBX);
				startActivity(intent);
			} else if ("生育保险".equals(comtent)) {
				Intent intent = new Intent(GridViewPageActivity.this,
						ListViewPageActivity.class);
				intent.putExtra("menutype", NMConstants.MENU_SB_SYUBX);
				startActivity(intent);
			} else if ("城居保险".equals(comtent)) {
				Intent intent = new Intent(GridViewPageActivity.this,
						ListViewPageActivity.class);
				intent.putExtra("menutype", NMConstants.MENU_SB_CJBX);
				startActivity(intent);
			} else if ("考试".equals(comtent)) {// 点击跳入考试的页面
				Intent intent = new Intent(GridViewPageActivity.this,
						ListViewPageActivity.class);
				intent.putExtra("menutype", NMConstants.MENU_LDJY_KS);
				startActivity(intent);
			} else if ("修改个人信息".equals(comtent)) {// 点击跳入修改个人信息的页面
				Intent intent = new Intent(GridViewPageActivity.this,
						JbxxxgActivity.class);
				// The edit page receives its header through the "title" extra.
				intent.putExtra("title", "修改个人信息");
				startActivity(intent);
			}
		}
	};

	/**
	 * Returns one fixed item, then one item per code in apps in order, then a second fixed item;
	 * two kept codes give four cells. Every code matches a branch, because initData only keeps the
	 * nine listed codes.
	 */
	public ArrayList<HashMap<String, Object>> getData() {
		ArrayList<HashMap<String, Object>> memuList = new ArrayList<HashMap<String, Object>>();
		HashMap<String, Object> map1 = new HashMap<String, Object>();
		map1.put("ItemImage", R.drawable.ico_wdxx);
		map1.put("ItemText", "我的信息");
		memuList.add(map1);
		for (int i = 0; i < apps.size(); i++) {
			String buss = apps.get(i);
			HashMap<String, Object> map = new HashMap<String, Object>();
			if ("ie0001".equals(buss)) {
				map.put("ItemImage", R.drawable.ico_shffjg);
				map.put("ItemText", "企业养老保险");
			} else if ("ig0001".equals(buss)) {
				map.put("ItemImage", R.drawable.ico_shffjg);
				map.put("ItemText", "机关养老保险");
			} else if ("k0001".equals(buss)) {
				map.put("ItemImage", R.drawable.ico_ddyd);
				map.put("ItemText", "医疗保险");
			} else if ("j0001".equals(buss)) {
				map.put("ItemImage", R.drawable.ico_sybx_g);
				map.put("ItemText", "失业保险");
			} else if ("le0001".equals(buss)) {
				map.put("ItemImage", R.drawable.ico_ddyljg);
				map.put("ItemText", "企业工伤保险");
			} else if ("lg0001".equals(buss)) {
				map.put("ItemImage", R.drawable.ico_ddyljg);
				map.put("ItemText", "机关工伤保险");
			} else if ("m0001".equals(buss)) {
				map.put("ItemImage", R.drawable.ico_ywbl);
				map.put("ItemText", "生育保险");
			} else if ("kc0001".equals(buss)) {
				map.put("ItemImage", R.drawable.ico_ywjbjg);
				map.put("ItemText", "城居保险");
			} else if ("t0001".equals(buss)) {
				map.put("ItemImage", R.drawable.ico_zpqz);
				map.put("ItemText", "考试");
			}
			memuList.add(map);
		}
		HashMap<String, Object> map2 = new HashMap<String, Object>();
		map2.put("ItemImage", R.drawable.ico_fzgj_r);
		map2.put("ItemText", "修改个人信息");
		memuList.add(map2);
		return memuList;
	}

	/**
	 * Fills each grid cell from a HashMap holding an "ItemImage" resource id and "ItemText" label,
	 * recycling cells through a holder.
	 */
	public class ImageAdapter extends
			DefaultListAdapter<HashMap<String, Object>> {

		public View getView(int position, View convertView, ViewGroup parent) {
			ListAdapterHolder holder;
			if (convertView == null) {
				// The inflater is fetched from the activity the first time a cell is created.
				if (inf == null)
					inf = GridViewPageActivity.this.getLayoutInflater();
				convertView = inf.inflate(R.layout.subgridview_detail, parent,
						false);
				holder = new ListAdapterHolder();
				holder.img = (ImageView) convertView
						.findViewById(R.id.ItemImage);
				holder.txtV_title = (TextView) convertView
						.findViewById(R.id.ItemText);
				// Storing the holder in the tag lets recycled cells skip the findViewById lookups.
				convertView.setTag(holder);
			} else {
				holder = (ListAdapterHolder) convertView.getTag();
			}
			// Any exception while binding is caught and ignored, so the cell keeps whatever it
			// last showed.
			try {
				HashMap<String, Object> map = list.get(position);
				if (map != null) {
					holder.txtV_title.setText((String) map.get("ItemText"));
					// The bitmap is decoded from the resource id each time a cell is bound.
					Bitmap bitmapimage = BitmapFactory.decodeResource(
							GridViewPageActivity.this.getResources(), (Integer) map.get("ItemImage"));
					holder.img.setImageBitmap(bitmapimage);
				}
			} catch (Exception e) {

			}
			return convertView;
		}

		private class ListAdapterHolder {
			ImageView img;
			TextView txtV_title;
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Paired with the calls in onPause so both analytics services can time the visit.
		MobclickAgent.onResume(this); // 统计时长
		StatService.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
		StatService.onPause(this);
	}

}
