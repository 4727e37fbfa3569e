/*
 * Shows the detail of one exam the user took part in. onCreate creates an empty request bean and
 * sends it through initData before the views are looked up, then fills nine TextViews with the
 * same fixed text. Replies come back through doResponse, which prints any reply of the expected
 * bean type and passes it to setValue. Back navigation returns to KsMyStateCxActivity.
 */
package com.neusoft.simobile.ggfw.activities.ldjy.ks;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.neusoft.simobile.ggfw.NmFragmentActivity;
import com.neusoft.simobile.ggfw.R;
import com.neusoft.simobile.ggfw.data.ldjy.ks.KsMyStateDetailAllInfoBean;
import com.umeng.analytics.MobclickAgent;

/**
 * 我参与考试详细信息
 */
public class KsMyStateDetailInfoActivity extends NmFragmentActivity {

    private TextView KsKm1;
    private TextView KsKm2;
    private TextView KsKm3;

    private TextView KsPersonId;
    private TextView KsTotal;
    private TextView KsZkzCode;
    private TextView KsCjpm;
    private TextView KsBkstate;
    private TextView KsName;

    private KsMyStateDetailAllInfoBean myKs;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildChildView(R.layout.ks_myksstate_list_detail_allinfo);


        fetchChildView(R.id.layout_NM_QUERY_page);

        // myKs must exist before initData runs, because send posts it as the request body.
        myKs = new KsMyStateDetailAllInfoBean();
        // Runs before the TextView lookups; it also sets the page header through setHeadText.
        initData();

        KsName = (TextView) findViewById(R.id.ks_mystate_name);
        KsPersonId = (TextView) findViewById(R.id.ks_mystate_personId);
        KsZkzCode = (TextView) findViewById(R.id.ks_mystate_zkzCode);
        KsKm1 = (TextView) findViewById(R.id.ks_mystate_Km1);
        KsKm2 = (TextView) findViewById(R.id.ks_mystate_Km2);
        KsKm3 = (TextView) findViewById(R.id.ks_mystate_Km3);
        KsTotal = (TextView) findViewById(R.id.ks_mystate_Total);
        KsCjpm = (TextView) findViewById(R.id.ks_mystate_cjpm);
        KsBkstate = (TextView) findViewById(R.id.ks_mystate_bkstate);

        // Every field is given the same fixed text; a missing id in the lookups above would make
        // the matching call throw.
        KsName.setText("LD");
        KsPersonId.setText("LD");
        KsZkzCode.setText("LD");
        KsKm1.setText("LD");
        KsKm2.setText("LD");
        KsKm3.setText("LD");
        KsTotal.setText("LD");
        KsCjpm.setText("LD");
        KsBkstate.setText("LD");
    }

    private void initData() {
        send(myKs);
        setHeadText("我参与考试详细信息");
    }

    /**
     * 发送请求到后台
     *
     */
    private void send(KsMyStateDetailAllInfoBean param) {
        String uri = "/busi/kc/getYalJbxx.do";
        sendJsonRequest(uri,param, KsMyStateDetailAllInfoBean.class);
    }

    @Override
    public void doResponse(Object response) {
        super.doResponse(response);
        // 解析返回数据
        if (response instanceof KsMyStateDetailAllInfoBean) {
            System.out.println(response.toString());
            setValue((KsMyStateDetailAllInfoBean)response);
        }
    }

    private void setValue(KsMyStateDetailAllInfoBean info) {

    }


    @Override
    public void onBackBtnClick() {
        onBackPressed();
    }

    /**
     * Returns to the participation list; CLEAR_TOP clears activities above an existing instance,
     * and finish() closes this screen.
     */
    @Override
    public void onBackPressed() {

        Intent intent = new Intent();
        intent.setClass(this, KsMyStateCxActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        this.startActivity(intent);
        this.finish();
    }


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
