/*
 * Shows the exams the user takes part in, with an exam name and a participation state in each row,
 * and opens KsMyStateDetailInfoActivity when a row is tapped. onCreate builds ten rows in
 * buildResultListData and binds them through KsMyStateListAdapter. Unlike the exam list screen,
 * the rows live only in a local list, and the tap passes an empty Bundle, so the detail screen
 * learns nothing about which row was chosen. sendRequest and showResultView post a request bean
 * through the base class but are not called from onCreate.
 */
package com.neusoft.simobile.ggfw.activities.ldjy.ks;

import android.app.Dialog;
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
import com.neusoft.simobile.ggfw.data.ldjy.ks.KsMyStateDetailBean;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import si.fenvomex.adapter.DefaultListAdapter;
import si.fenvomex.util.NMConstants;

/**
 * 我参与的考试信息
 */
public class KsMyStateCxActivity extends NmFragmentActivity {

    public static final int RESULTVIEW = 1;
    public static final int TIMEVIEW = 2;

    protected ListView resultList;
    protected ListView listv;
    protected View resultView;
    View conditionbtn;
    View conditionbtnback;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildChildView(R.layout.ks_myksstate_list);

        fetchChildView(R.id.layout_NM_QUERY_page);

        // The listener is attached before the adapter, so taps only arrive after
        // buildResultListData has bound the rows.
        resultList = (ListView) findViewById(R.id.list_MyKsStateList);
        resultList.setOnItemClickListener(onclicklist);
        setHeadText("我参与的考试");
        KsMyStateDetailBean requestParam = new KsMyStateDetailBean();
        buildResultListData(requestParam);

    }

    /**
     * Returns null for every id, so this activity builds no managed dialog.
     */
    @Override
    protected Dialog onCreateDialog(int id) {
        return null;
    }

    @Override
    public void onBackBtnClick(){
        onBackPressed();
    }

    @Override
    public void onBackPressed() {

        // Goes to the shared menu page, where the menutype extra selects this section's menu;
        // CLEAR_TOP drops activities above an existing menu page, and finish() closes this screen.
        Intent intent=new Intent();
        intent.setClass(this, ListViewPageActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("menutype", NMConstants.MENU_LDJY_KS);
        this.startActivity(intent);
        this.finish();

    }

    /**
     * The Bundle is empty, so the row position is not passed on; KsMyStateDetailInfoActivity
     * builds its own request bean instead.
     */
    protected AdapterView.OnItemClickListener onclicklist = new AdapterView.OnItemClickListener() {
        public void onItemClick(AdapterView<?> parent, View view,
                                int position, long id) {
            Intent intent = new Intent();
            intent.setClass(KsMyStateCxActivity.this, KsMyStateDetailInfoActivity.class);

            Bundle b = new Bundle();

            intent.putExtras(b);
            KsMyStateCxActivity.this.startActivity(intent);
        }
    };

    /**
     * The list is local, so once the adapter is set only the adapter holds the rows; ten identical
     * entries give positions 0 to 9.
     */
    protected void buildResultListData(KsMyStateDetailBean param) {



        if (resultList != null) {
            List<KsMyStateDetailBean> data = new ArrayList<KsMyStateDetailBean>();

            for (int i = 0; i < 10; i++) {

                KsMyStateDetailBean mdd = new KsMyStateDetailBean();
                mdd.setStateKsName("司法考试");
                mdd.setStateCheck("参与");
                // 添加到集合里
                data.add(mdd);
            }

            KsMyStateListAdapter adapter = new KsMyStateListAdapter();
            adapter.setList(data);
            resultList.setAdapter(adapter);
        }
    }

    public class KsMyStateListAdapter extends DefaultListAdapter<KsMyStateDetailBean> {

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // Inflates only when no recycled row is offered; the inflater is looked up once and
            // cached in inf.
            if (convertView == null) {
                if (inf == null) {
                    inf = getLayoutInflater();
                }
                convertView = inf.inflate(R.layout.ks_myksstate_list_detail,
                        parent, false);
            }

            TextView tv0 = (TextView) convertView
                    .findViewById(R.id.ks_mystate_ksmc);
            TextView tv1 = (TextView) convertView
                    .findViewById(R.id.ks_mystate_personState);

            // Binding errors are swallowed, so a recycled row keeps the text it showed before.
            try {
                KsMyStateDetailBean entity = list.get(position);
                tv0.setText(entity.getStateKsName());
                tv1.setText(entity.getStateCheck());
            } catch (Exception ex) {
            }
            return convertView;
        }
    }


    public void sendRequest(KsMyStateDetailBean param) {

        // 请求的URI
        String uri = "/busi/kc/queryKc43.do";
        // Uses the same URI as the exam list screen but has the base class parse the reply as a
        // KsMyStateDetailBean.
        sendJsonRequest(uri, param, KsMyStateDetailBean.class);
    }

    ProgressDialog progressBar;

    protected void showResultView(KsMyStateDetailBean requestParam){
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
