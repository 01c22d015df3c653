/*
 * Service-center screen. The common-problems row opens CommonProblemActivity. The first-guide row
 * opens CommonWebActivity with a title, AppConfig.scoreUrl and show_title set to false. The
 * service-phone row shows a dialog pinned to the bottom of the screen, which is built on first use
 * and then reused. Its call and cancel buttons get a DialCallListener and a DismissListener, each
 * built with this activity. Clicks on the rows and the title-bar back image all go through
 * onClick, and leaving by either back route plays the exit animation.
 */
package com.quarora.easyinvest.more;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.b.a.f;
import com.quarora.easyinvest.R;
import com.quarora.easyinvest.mycount.activity.CommonWebActivity;
import com.quarora.easyinvest.util.AppConfig;
import com.quarora.easyinvest.util.AppUtil;

/**
 * 服务中心页面,共四个列表按钮,分别是:常见问题,运营规则,服务电话,新手指引
 */
public class ServerCenterActivity extends Activity implements View.OnClickListener{

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        AppUtil.playExitAnimation(this);
    }

    @Override
    public void onClick(View v) {
        
        switch (v.getId()) {
            case R.id.rl_common_problem:
                // 常见问题
                startActivity(new Intent(this, CommonProblemActivity.class));
                AppUtil.playEnterAnimation(this);
                break;
            case R.id.rl_service_tel:
                // 服务电话拨打框
                if (serviceDialog == null) {
                    serviceDialog = new Dialog(this, R.style.MMTheme_DataSheet);
                    final LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    LinearLayout dialogView = (LinearLayout) layoutInflater.inflate(R.layout.dialog_phone, null);
                    View callBtn = dialogView.findViewById(R.id.bt_phone_num);
                    callBtn.setOnClickListener(new DialCallListener(this));
                    View cancelBtn = dialogView.findViewById(R.id.bt_cancle);
                    cancelBtn.setOnClickListener(new DismissListener(this));
                    // The large minimum width lets the content stretch as wide as the dialog
                    // window allows.
                    dialogView.setMinimumWidth(10000);
                    final WindowManager.LayoutParams lp = serviceDialog.getWindow().getAttributes();
                    lp.x = 0; // 新位置X坐标
                    lp.y = -1000; // 新位置Y坐标
                    // Bottom gravity anchors the dialog at the lower edge, and
                    // onWindowAttributesChanged applies the edited parameters to the dialog's
                    // window.
                    lp.gravity = Gravity.BOTTOM;
                    serviceDialog.onWindowAttributesChanged(lp);
                    // 设置点击外围解散
                    serviceDialog.setCanceledOnTouchOutside(true);
                    serviceDialog.setContentView(dialogView);
                }
                
                serviceDialog.show();
                
                break;
                
            case R.id.rl_first_guide:
                // 新手指引
                Intent guideIntent = new Intent(this, CommonWebActivity.class);
                guideIntent.putExtra("title", "新手指引");
                // The same web screen the More tab uses for the introduction, here given the score
                // URL and asked to hide its title.
                guideIntent.putExtra("url", AppConfig.scoreUrl);
                guideIntent.putExtra("show_title", false);
                startActivity(guideIntent);
                AppUtil.playEnterAnimation(this);
                break;
                
            case R.id.bt_title_left:
                finish();
                AppUtil.playExitAnimation(this);
                break;
            default:
                break;
        }
        
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.servercenter);
        ((TextView)findViewById(R.id.tv_title)).setText("服务中心");
        ImageView backImg = (ImageView) findViewById(R.id.bt_title_left);
        backImg.setVisibility(View.VISIBLE);
        backImg.setOnClickListener(this);
        
        RelativeLayout commonProblemLayout = (RelativeLayout) findViewById(R.id.rl_common_problem);
        RelativeLayout yunyingRuleLayout = (RelativeLayout) findViewById(R.id.rl_yunying_rule);
        RelativeLayout serviceTelLayout = (RelativeLayout) findViewById(R.id.rl_service_tel);
        RelativeLayout firstGuideLayout = (RelativeLayout) findViewById(R.id.rl_first_guide);
        commonProblemLayout.setOnClickListener(this);
        yunyingRuleLayout.setOnClickListener(this);
        serviceTelLayout.setOnClickListener(this);
        firstGuideLayout.setOnClickListener(this);
        super.onCreate(savedInstanceState);
    }
    /**
     * Null until the service-phone row is first tapped; then it holds the dialog for reuse.
     */
    Dialog serviceDialog ;
    @Override
    public void onPause() {
        super.onPause();
        f.a(this);
    }
    
    @Override
    public void onResume() {
        super.onResume();
        f.b(this);
    }
}
