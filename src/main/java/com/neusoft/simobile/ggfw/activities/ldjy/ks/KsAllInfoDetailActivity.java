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

    String T0, T1, T2, T3, T4, T5, T6, T7, T8, T9, T10, T11, T12, T13, T14, T15, T16, T17, T18;

    Bundle bd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ks_information_list_allinfo);


        // 获取包裹对象
        bd = this.getIntent().getExtras();
        // Views can only be looked up after setContentView; the layout must contain every
        // ks_allinfo_* id used here, or the later setText calls throw.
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


        // Requires KsTabActivity.instance to be non-null and of type KsTabActivity, or this line
        // throws. Fields s0..s17 are copied in index order into T0..T17.
        T0 = ((KsTabActivity) (KsTabActivity.instance)).s0;
        T1 = ((KsTabActivity) (KsTabActivity.instance)).s1;
        T2 = ((KsTabActivity) (KsTabActivity.instance)).s2;
        T3 = ((KsTabActivity) (KsTabActivity.instance)).s3;
        T4 = ((KsTabActivity) (KsTabActivity.instance)).s4;
        T5 = ((KsTabActivity) (KsTabActivity.instance)).s5;
        T6 = ((KsTabActivity) (KsTabActivity.instance)).s6;
        T7 = ((KsTabActivity) (KsTabActivity.instance)).s7;
        T8 = ((KsTabActivity) (KsTabActivity.instance)).s8;
        T9 = ((KsTabActivity) (KsTabActivity.instance)).s9;
        T10 = ((KsTabActivity) (KsTabActivity.instance)).s10;
        T11 = ((KsTabActivity) (KsTabActivity.instance)).s11;
        T12 = ((KsTabActivity) (KsTabActivity.instance)).s12;
        T13 = ((KsTabActivity) (KsTabActivity.instance)).s13;
        T14 = ((KsTabActivity) (KsTabActivity.instance)).s14;
        T15 = ((KsTabActivity) (KsTabActivity.instance)).s15;
        T16 = ((KsTabActivity) (KsTabActivity.instance)).s16;
        T17 = ((KsTabActivity) (KsTabActivity.instance)).s17;


        // Index n of T goes to the nth view. For example, T0 is the name, T2 and T3 are the exam
        // start and end, and T17 is the payment address. Changing the order of views or s fields
        // shifts every label.
        KsName.setText(T0);
        KsType.setText(T1);
        KsStartTime.setText(T2);
        KsEndTime.setText(T3);
        KsBmST.setText(T4);
        KsBmET.setText(T5);
        KsShST.setText(T6);
        KsShET.setText(T7);
        KsTjshET.setText(T8);
        KsJfST.setText(T9);
        KsJfET.setText(T10);
        KsDyzkzST.setText(T11);
        KsDyzkzET.setText(T12);
        KsBsST.setText(T13);
        KsBsET.setText(T14);
        KsDymstzdST.setText(T15);
        KsDymstzdET.setText(T16);
        KsJfadress.setText(T17);
    }

    private void setValue(CjbxPayDetailBean info) {

    }


    public void onBackBtnClick() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {

        Intent intent = new Intent();
        intent.setClass(this, KsInfoDetailActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        this.startActivity(intent);
        this.finish();

    }

    @Override
    public void onResume() {
        // Both analytics sessions are paired with the matching onPause calls.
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
