/*
 * Shows the full detail of one selected exam as read-only text. onCreate inflates the layout,
 * looks up eighteen TextViews and copies each one from the public field of the same name on
 * KsTabActivity.instance. The values come from that shared static instance, not from this
 * activity's own intent, so KsTabActivity must already have been created and filled. Back
 * navigation returns to KsInfoDetailActivity, and onResume/onPause report the screen to two
 * analytics agents.
 */
package com.neusoft.simobile.ggfw.activities.ldjy.ks;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.neusoft.simobile.ggfw.R;
import com.neusoft.simobile.ggfw.data.shbx.cjbx.CjbxPayDetailBean;
import com.umeng.analytics.MobclickAgent;

/**
 * 考试详细信息
 */
public class KsAllInfoDetailActivity extends Activity {


    private CjbxPayDetailBean cjbxPayBean;

    /**
     * Each TextView is filled from the KsTabActivity field of the same name, so adding an
     * attribute means adding a field here, a lookup and a setText in onCreate.
     */
    private TextView KsName;
    private TextView KsType;
    private TextView KsStartTime;
    private TextView KsEndTime;
    private TextView KsBmST;
    private TextView KsBmET;
    private TextView KsShST;
    private TextView KsShET;
    private TextView KsTjshET;
    private TextView KsJfST;
    private TextView KsJfET;
    private TextView KsDyzkzST;
    private TextView KsDyzkzET;
    private TextView KsBsST;
    private TextView KsBsET;
    private TextView KsDymstzdST;
    private TextView KsDymstzdET;
    private TextView KsJfadress;

    /**
     * Holds the launching intent's extras, but the text shown in onCreate is read from
     * KsTabActivity.instance rather than from this bundle.
     */
    Bundle bd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below; otherwise each lookup
        // returns null and the later setText calls throw.
        setContentView(R.layout.ks_information_list_allinfo);


        // 获取包裹对象
        bd = this.getIntent().getExtras();
        // Each id must exist in ks_information_list_allinfo; a missing id leaves the field null,
        // and its setText call below throws a NullPointerException.
        KsName = (TextView) findViewById(R.id.ks_allinfo_ksName);
        KsType = (TextView) findViewById(R.id.ks_allinfo_ksType);

        KsStartTime = (TextView) findViewById(R.id.ks_allinfo_ksST);
        KsEndTime = (TextView) findViewById(R.id.ks_allinfo_ksET);
        KsBmST = (TextView) findViewById(R.id.ks_allinfo_bmST);
        KsBmET = (TextView) findViewById(R.id.ks_allinfo_bmET);
        KsShST = (TextView) findViewById(R.id.ks_allinfo_shST);
        KsShET = (TextView) findViewById(R.id.ks_allinfo_shET);
        KsTjshET = (TextView) findViewById(R.id.ks_allinfo_TjshET);
        KsJfST = (TextView) findViewById(R.id.ks_allinfo_jfST);
        KsJfET = (TextView) findViewById(R.id.ks_allinfo_jfET);
        KsDyzkzST = (TextView) findViewById(R.id.ks_allinfo_dyzkzST);
        KsDyzkzET = (TextView) findViewById(R.id.ks_allinfo_dyzkzET);
        KsBsST = (TextView) findViewById(R.id.ks_allinfo_bsST);
        KsBsET = (TextView) findViewById(R.id.ks_allinfo_bsET);
        KsDymstzdST = (TextView) findViewById(R.id.ks_allinfo_dymstzdST);
        KsDymstzdET = (TextView) findViewById(R.id.ks_allinfo_dymstzdET);
        KsJfadress = (TextView) findViewById(R.id.ks_allinfo_jfaddress);


        // Requires KsTabActivity.instance to be set, or the lines below throw.
        KsName.setText(KsTabActivity.instance.ksName);
        KsType.setText(KsTabActivity.instance.ksType);
        KsStartTime.setText(KsTabActivity.instance.ksStartTime);
        KsEndTime.setText(KsTabActivity.instance.ksEndTime);
        KsBmST.setText(KsTabActivity.instance.ksBmST);
        KsBmET.setText(KsTabActivity.instance.ksBmET);
        KsShST.setText(KsTabActivity.instance.ksShST);
        KsShET.setText(KsTabActivity.instance.ksShET);
        KsTjshET.setText(KsTabActivity.instance.ksTjshET);
        KsJfST.setText(KsTabActivity.instance.ksJfST);
        KsJfET.setText(KsTabActivity.instance.ksJfET);
        KsDyzkzST.setText(KsTabActivity.instance.ksDyzkzST);
        KsDyzkzET.setText(KsTabActivity.instance.ksDyzkzET);
        KsBsST.setText(KsTabActivity.instance.ksBsST);
        KsBsET.setText(KsTabActivity.instance.ksBsET);
        KsDymstzdST.setText(KsTabActivity.instance.ksDymstzdST);
        KsDymstzdET.setText(KsTabActivity.instance.ksDymstzdET);
        KsJfadress.setText(KsTabActivity.instance.ksJfadress);
    }

    private void setValue(CjbxPayDetailBean info) {

    }


    public void onBackBtnClick() {
        onBackPressed();
    }

    /**
     * Returns to the exam list. FLAG_ACTIVITY_CLEAR_TOP removes any activities above an existing
     * KsInfoDetailActivity in the task, and finish() closes this screen even when no such instance
     * exists.
     */
    @Override
    public void onBackPressed() {

        Intent intent = new Intent();
        intent.setClass(this, KsInfoDetailActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        this.startActivity(intent);
        this.finish();

    }

    /**
     * Each resume is reported to both analytics agents and is matched by the pause report in
     * onPause; super is called first.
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
