/*
 * Lists exams in a ListView and opens a tabbed detail screen for the tapped row. onCreate builds
 * the list through buildResultListData, which fills the shared data field with ten rows and binds
 * them with KsInfoAdapter. The click listener then reads data at the tapped position and packs its
 * attributes into a Bundle for KsTabActivity. sendRequest posts a request bean as JSON to a server
 * URI through the base class and is reached only through showResultView, not from onCreate. Back
 * navigation returns to this section's menu page.
 */
package com.neusoft.simobile.ggfw.activities.ldjy.ks;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.neusoft.simobile.ggfw.NmFragmentActivity;
import com.neusoft.simobile.ggfw.R;
import com.neusoft.simobile.ggfw.activities.ListViewPageActivity;
import com.neusoft.simobile.ggfw.data.ldjy.ks.KsInfoDetailBean;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import si.fenvomex.adapter.DefaultListAdapter;
import si.fenvomex.util.NMConstants;

/**
 * 考试信息查询页面
 */
public class KsInfoDetailActivity extends NmFragmentActivity {
    /**
     * Backs the list rows; the click listener indexes into it with the ListView position, so row n
     * maps to data.get(n).
     */
    private List<KsInfoDetailBean> data;
    public static final int RESULTVIEW = 1;
    public static final int TIMEVIEW = 2;

    /**
     * Set in onCreate; buildResultListData does nothing while it is null.
     */
    protected ListView resultList;
    protected ListView listv;
    protected View resultView;
    View conditionbtn;
    View conditionbtnback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both calls run before the list lookup below, which needs the child layout in place.
        buildChildView(R.layout.ks_information_list);
        fetchChildView(R.id.layout_NM_QUERY_page);
        resultList = (ListView) findViewById(R.id.list_KsinfoList);
        // The listener is attached before any adapter, so taps only arrive after
        // buildResultListData has bound rows, and by then data is filled.
        resultList.setOnItemClickListener(onclicklist);

        setHeadText("考试信息查询");
        KsInfoDetailBean requestParam = new KsInfoDetailBean();
        buildResultListData(requestParam);

    }


    @Override
    public void onBackBtnClick(){
        onBackPressed();
    }

    /**
     * Goes to the shared menu page, where the menutype extra selects this section's menu;
     * CLEAR_TOP drops activities above an existing menu page, and finish() closes this screen.
     */
    @Override
    public void onBackPressed() {

        Intent intent=new Intent();
        intent.setClass(this, ListViewPageActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("menutype", NMConstants.MENU_LDJY_KS);
        this.startActivity(intent);
        this.finish();

    }


    /**
     * Passes the tapped exam to KsTabActivity as eighteen string extras keyed by Chinese labels,
     * so the receiver must read the same keys. buildResultListData sets only name, type, start and
     * end, so the other extras carry whatever the bean's getters return for fields that were never
     * set.
     */
    protected AdapterView.OnItemClickListener onclicklist = new AdapterView.OnItemClickListener() {
        public void onItemClick(AdapterView<?> parent, View view,
                                int position, long id) {

            Intent intent = new Intent();
            intent.setClass(KsInfoDetailActivity.this, KsTabActivity.class);

            Bundle b = new Bundle();

            // The position is valid here because the adapter was given this same list, so
            // positions 0 to 9 match entries 0 to 9.
            KsInfoDetailBean entity = data.get(position);

            b.putString("考试名称", entity.getKsName());
            b.putString("考试类型", entity.getKsType());
            b.putString("考试起始时间", entity.getKsStartTime());
            b.putString("考试终止时间", entity.getKsEndTime());
            b.putString("报名起始时间", entity.getKsBmST());
            b.putString("报名终止时间", entity.getKsBmET());
            b.putString("审核起始时间", entity.getKsShST());
            b.putString("审核终止时间", entity.getKsShET());
            b.putString("提交审核终止时间", entity.getKsTjshET());
            b.putString("缴费起始时间", entity.getKsJfST());
            b.putString("缴费终止时间", entity.getKsJfET());
            b.putString("打印准考证起始时间", entity.getKsDyzkzST());
            b.putString("打印准考证终止时间", entity.getKsDyzkzET());
            b.putString("笔试起始时间", entity.getKsBsST());
            b.putString("笔试终止时间", entity.getKsBsET());
            b.putString("打印面试通知单起始时间", entity.getKsDymstzdST());
            b.putString("打印面试通知单终止时间", entity.getKsDymstzdET());
            b.putString("缴费地点", entity.getKsJfadress());

            intent.putExtras(b);
            KsInfoDetailActivity.this.startActivity(intent);
        }
    };

     /**
      * Creates a new list on every call, so a repeated call replaces both data and the adapter.
      * With a loop bound of 10, the screen shows rows 0 to 9, each with identical text.
      */
     protected void buildResultListData(KsInfoDetailBean param) {
    	if (resultList != null) {
    		data = new ArrayList<KsInfoDetailBean>();

    		for (int i = 0; i < 10; i++) {
    			
    			KsInfoDetailBean mdd = new KsInfoDetailBean();
    			mdd.setKsName("司法考试");
    			mdd.setKsType("考试");
    			mdd.setKsStartTime("2014-10-23");
    			mdd.setKsEndTime("2014-10-24");
    			mdd.setKsFbTime("2014-9-24");
    			// 添加到集合里
    			data.add(mdd);
    		}

    		KsInfoAdapter adapter = new KsInfoAdapter();
    		adapter.setList(data);
    		resultList.setAdapter(adapter);
    	}
    }
     public class KsInfoAdapter extends DefaultListAdapter<KsInfoDetailBean> {

         @Override
         public View getView(int position, View convertView, ViewGroup parent) {
             // Inflates a row only when the ListView has no recycled view to offer; the inflater
             // is fetched once and kept in the adapter's inf field.
             if (convertView == null) {
                 if (inf == null) {
                     inf = getLayoutInflater();
                 }
                 // attachToRoot is false so the row takes its layout params from the ListView
                 // without being added to it; the ListView adds the row itself.
                 convertView = inf.inflate(R.layout.ks_information_list_detail,
                         parent, false);
             }

             TextView tv0 = (TextView) convertView
                     .findViewById(R.id.ks_info_ksmc);
             TextView tv1 = (TextView) convertView
                     .findViewById(R.id.ks_info_ksstartTime);

             TextView tv2 = (TextView) convertView
                     .findViewById(R.id.ks_info_ksendTime);
             TextView tv3 = (TextView) convertView
                     .findViewById(R.id.ks_info_ksfbTime);

             // Any failure while binding, such as a position past the end of the list, is caught
             // and ignored, so a recycled row keeps the text of the entry it showed before.
             try {
                 KsInfoDetailBean entity = list.get(position);
                 tv0.setText(entity.getKsName());
                 tv1.setText(entity.getKsStartTime());

                 tv2.setText(entity.getKsEndTime());
                 tv3.setText(entity.getKsFbTime());
             } catch (Exception ex) {
             }
             return convertView;
         }
     }
     public void sendRequest(KsInfoDetailBean param) {
    	 
    	// 请求的URI
    	String uri = "/busi/kc/queryKc43.do";
    	// The base class sends param as JSON to this URI and parses the reply as a
    	// KsInfoDetailBean.
    	sendJsonRequest(uri, param, KsInfoDetailBean.class);
    }

    ProgressDialog progressBar;

    /**
     * This is the only caller of sendRequest in this class.
     */
    protected void showResultView(KsInfoDetailBean requestParam){
        sendRequest(requestParam);
    }

     /**
      * Each resume is reported to both analytics agents and is matched by the pause report in
      * onPause.
      */
     @Override
     public void onResume() {
     super.onResume();
     MobclickAgent.onResume(this);
     StatService.onResume(this);
     }

     @Override
     public void onPause() {
     super.onPause();
     MobclickAgent.onPause(this);
     StatService.onPause(this);
     }

}
