/*
 * Displays a person's basic social security card details. onCreate adds the layout, looks up
 * fifteen text views by id and fills each one with a fixed string set right there. The screen
 * therefore shows the same text every time, and this class makes no request.
 */
package com.neusoft.simobile.ggfw.activities.sbk;

import android.os.Bundle;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.neusoft.simobile.ggfw.NmFragmentActivity;
import com.neusoft.simobile.ggfw.R;
import com.umeng.analytics.MobclickAgent;

 public class RyjbxxActivity extends NmFragmentActivity {
       /**
        * These view fields are only used in onCreate. Each must have a matching id in sbk_jbxx, or
        * findViewById returns null and the following setText throws.
        */
       private TextView Shbzkh;
       private TextView SID;
       private TextView xm;
       private TextView sfzh;
       private TextView xb;
       private TextView mz;
       private TextView csrq;
       private TextView xzqh;
       private TextView shbzkzt;
       private TextView lxdh;
       private TextView yhmc;
       private TextView yhkh;
       private TextView dz;
       private TextView dwbh;
       private TextView dwmc;

       @Override
       protected void onCreate(Bundle savedInstanceState) {
             super.onCreate(savedInstanceState);
             buildChildView(R.layout.sbk_jbxx);
             setHeadText("人员基本信息");
             // The lookups must come after buildChildView has added sbk_jbxx, since the ids are
             // only present once that layout is in place.
             Shbzkh=(TextView) findViewById(R.id.Shbzkh);
             SID=(TextView) findViewById(R.id.SID);
             xm=(TextView) findViewById(R.id.xm);
             sfzh=(TextView) findViewById(R.id.sfzh);
             xb=(TextView) findViewById(R.id.xb);
             mz=(TextView) findViewById(R.id.mz);
             csrq=(TextView) findViewById(R.id.csrq);
             xzqh=(TextView) findViewById(R.id.xzqh);
             shbzkzt=(TextView) findViewById(R.id.shbzkzt);
             lxdh=(TextView) findViewById(R.id.lxdh);
             yhmc=(TextView) findViewById(R.id.yhmc);
             yhkh=(TextView) findViewById(R.id.yhkh);
             dz=(TextView) findViewById(R.id.dz);
             dwbh=(TextView) findViewById(R.id.dwbh);
             dwmc=(TextView) findViewById(R.id.dwmc);
             // Every value is a literal string written here, so changing what the screen shows
             // means editing these lines.
             Shbzkh.setText("12324566211");
             SID.setText("12324566212");
             xm.setText("李四");
             sfzh.setText("000000199001010000");
             xb.setText("男");
             mz.setText("汉");
             csrq.setText("1990-01-01"); 
             xzqh.setText("河北省秦皇岛市");
             shbzkzt.setText("正常");
             lxdh.setText("联系电话");
             yhmc.setText("银行名称");
             yhkh.setText("银行卡号");
             dz.setText("地址");
             dwbh.setText("111111111111111");
             dwmc.setText("示例单位");
                   
       }
       
       @Override
       public void onBackPressed() {
             super.onBackPressed();
             this.finish();
       }
       /**
        * Both analytics agents receive every resume and pause of this screen, the same pairing
        * used in GsdzcActivity and MmxgActivity.
        */
       @Override
       public void onResume() {
             super.onResume();
             MobclickAgent.onResume(this);// 友盟统计接口
             StatService.onResume(this);// 百度移动统计接口
       }

       @Override
       public void onPause() {
             super.onPause();
             MobclickAgent.onPause(this);// 友盟统计接口
             StatService.onPause(this);// 百度移动统计接口
       }

}
