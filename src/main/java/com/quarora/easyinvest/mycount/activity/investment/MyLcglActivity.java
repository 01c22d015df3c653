/*
 * Investment-management menu: each row opens a product or tool screen and plays the enter
 * animation. initViews registers this activity as the click listener for each row, and
 * onViewClicked switches on the clicked view's id. Several products share MyBidActivity and are
 * told apart by its "type" extra. The auto-tender row first checks the stored user info and sends
 * users without a real name, or whose user_sm_yn is "0", to PrepareFragmentActivity.
 */
package com.quarora.easyinvest.mycount.activity.investment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarora.easyinvest.MyApplication;
import com.quarora.easyinvest.R;
import com.quarora.easyinvest.base.BaseActivity;
import com.quarora.easyinvest.invest.MyRybActivity;
import com.quarora.easyinvest.mycount.activity.PrepareFragmentActivity;
import com.quarora.easyinvest.util.AppUtil;
import org.apache.commons.lang.StringUtils;

/**
 * 理财管理
 */
public class MyLcglActivity extends BaseActivity {

    @Override
    protected final void onViewClicked(View view) {
        switch (view.getId()) {
        case R.id.rl_zyb: {
            Intent toZyb = new Intent(appContext, MyZybActivity.class);
            startActivity(toZyb);
            AppUtil.playEnterAnimation(this);
            com.b.a.f.a(this, "account_myZyb");
            break;
        }
        case R.id.rl_wyb: {
            Intent toWyb = new Intent(appContext, MyBidActivity.class);
            // MyBidActivity serves several products: type 1 here, 2 for rl_yyb and 5 for rl_gyb,
            // each time with id 1.
            toWyb.putExtra("type", 1);
            toWyb.putExtra("id", 1);
            startActivity(toWyb);
            AppUtil.playEnterAnimation(this);
            com.b.a.f.a(this, "account_myWyb");
            break;
        }
        // 债权转让
        case R.id.rl_zqzr: {
            Intent toZqzr = new Intent(appContext, MyZqActivity.class);
            startActivity(toZqzr);
            AppUtil.playEnterAnimation(this);
            com.b.a.f.a(this, "account_myZq");
            break;
        }
        case R.id.rl_ryb: {
            Intent toRyb = new Intent(appContext, MyRybActivity.class);
            // MyRybActivity is opened with flag 2 from this menu.
            toRyb.putExtra("flag", 2);
            startActivity(toRyb);
            AppUtil.playEnterAnimation(this);
            com.b.a.f.a(this, "account_myRyb");
            break;
        }
        case R.id.rl_yyb: {
            Intent toYyb = new Intent(appContext, MyBidActivity.class);
            toYyb.putExtra("type", 2);
            toYyb.putExtra("id", 1);
            startActivity(toYyb);
            AppUtil.playEnterAnimation(this);
            com.b.a.f.a(this, "account_myYyb");
            break;
        }
        // 定盈宝
        case R.id.rl_dyb: {
            Intent intentDyb = new Intent(appContext, MyDybActivity.class);
            // An id of 1 makes MyDybActivity open on its collecting page (pager index 1).
            intentDyb.putExtra("id", 1);
            startActivity(intentDyb);
            AppUtil.playEnterAnimation(this);
            com.b.a.f.a(this, "account_myDyb");
            break;
        }
        case R.id.rl_gyb: {
            // The same variable name as in the rl_dyb case is allowed because each case has its
            // own braces; this one opens MyBidActivity with type 5.
            Intent intentDyb = new Intent(appContext, MyBidActivity.class);
            intentDyb.putExtra("type", 5);
            intentDyb.putExtra("id", 1);
            startActivity(intentDyb);
            AppUtil.playEnterAnimation(this);
            com.b.a.f.a(this, "account_myGyb");
            break;
        }
        // 债权转让
        case R.id.rl_tool_zqzr: {
            Intent intentZqzr = new Intent(appContext, FinanceRightHall.class);
            startActivity(intentZqzr);
            AppUtil.playEnterAnimation(this);
            com.b.a.f.a(this, "account_myZqtran");
            break;
        }
        case R.id.rl_assets_dispersity:
            // This case has no braces, so intentAssets is scoped to the whole switch block.
            Intent intentAssets = new Intent(appContext, AssetsDispersity.class);
            startActivity(intentAssets);
            AppUtil.playEnterAnimation(this);
            com.b.a.f.a(this, "account_myMoneyfs");
            break;
        case R.id.rl_auto_tender:
        	// When StringUtils.isEmpty accepts the stored real name, or user_sm_yn is "0", the user is sent to
        	// PrepareFragmentActivity. Only otherwise does AutoTenderActivity open.
        	if(StringUtils.isEmpty(MyApplication.getInstance().getUserInfo().getReal_name()) || "0".equals(MyApplication.getInstance().getUserInfo().getUser_sm_yn())){
        		startActivity(new Intent(MyLcglActivity.this, PrepareFragmentActivity.class));
				AppUtil.playEnterAnimation(this);
				com.b.a.f.a(this, "account_verifyName");
        	} else {
        		Intent autoTender = new Intent(appContext, AutoTenderActivity.class);
				startActivity(autoTender);
				AppUtil.playEnterAnimation(this);
				com.b.a.f.a(this, "account_autoTenderActivity");
        	}
        // The auto-tender case has no break and falls into this default, which only breaks.
        default:
            break;
        }
    }

    @Override
    protected final void initViews() {
        ((TextView) findViewById(R.id.tv_title)).setText("理财管理");
        ImageView arrowLeft = (ImageView) findViewById(R.id.bt_title_left);
        arrowLeft.setVisibility(View.VISIBLE);
        // The title arrow gets its own TitleBackClickListener instead of this activity.
        arrowLeft.setOnClickListener(new TitleBackClickListener(this));
        ((RelativeLayout) findViewById(R.id.rl_zyb)).setOnClickListener(this);
        ((RelativeLayout) findViewById(R.id.rl_wyb)).setOnClickListener(this);
        ((RelativeLayout) findViewById(R.id.rl_dyb)).setOnClickListener(this);
        ((RelativeLayout) findViewById(R.id.rl_yyb)).setOnClickListener(this);
        ((RelativeLayout) findViewById(R.id.rl_zqzr)).setOnClickListener(this);
        ((RelativeLayout) findViewById(R.id.rl_tool_zqzr)).setOnClickListener(this);
        ((RelativeLayout) findViewById(R.id.rl_tool_zdtb)).setOnClickListener(this);
        ((RelativeLayout) findViewById(R.id.rl_assets_dispersity)).setOnClickListener(this);
        ((RelativeLayout) findViewById(R.id.rl_ryb)).setOnClickListener(this);
        ((RelativeLayout) findViewById(R.id.rl_gyb)).setOnClickListener(this);
        ((RelativeLayout) findViewById(R.id.rl_auto_tender)).setOnClickListener(this);
    }

    @Override
    protected final void initLayout() {
        setContentView(R.layout.account_lcgl);

    }

    @Override
    protected final void initListeners() {

    }

    @Override
    protected final void initData() {

    }

    @Override
    protected final void onPreInit() {

    }

    @Override
    protected final void onLoginSuccess() {
    }

}
