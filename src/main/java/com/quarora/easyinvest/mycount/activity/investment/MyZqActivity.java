/*
 * Shows the user's debt holdings as a statistics header over three tabbed lists: transferred in,
 * transferring, and transferred out. onCreate builds the header, starts the statistics request and
 * sets up the tabs and ViewPager. The tab indexes 0, 1 and 2 match the fragment order in the
 * pager. A tap on the header opens StatisticsInfosActivity with zqInfos and type 3. onPause and
 * onResume pass this activity to com.b.a.f.
 */
package com.quarora.easyinvest.mycount.activity.investment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarora.easyinvest.LoadingViewHelper;
import com.quarora.easyinvest.MyApplication;
import com.quarora.easyinvest.R;
import com.quarora.easyinvest.base.DialogRequestHelper;
import com.quarora.easyinvest.mycount.bean.ResponseZqInfos;
import com.quarora.easyinvest.net.request.RequestPacket;
import com.quarora.easyinvest.util.AppUtil;

import java.util.ArrayList;

public class MyZqActivity extends FragmentActivity implements View.OnClickListener {
    //====2 成员定义
    TextView zqMoneyView, zqNumView;
    private ViewPager viewPager;
    TextView buyingTab, collectingTab, collectEndTab;
    LoadingViewHelper loadingHelper;
    /**
     * Passed to StatisticsInfosActivity when the header is tapped. No shown code here assigns it,
     * so it stays null until something else sets it.
     */
    ResponseZqInfos zqInfos;

    //====3 重写方法
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // All the views are built before super.onCreate is called at the end of this method.
        setContentView(R.layout.account_yyb);
        TextView title = (TextView) findViewById(R.id.tv_title);
        title.setText("我的债权");
        ImageView leftButton = (ImageView) findViewById(R.id.bt_title_left);
        leftButton.setVisibility(View.VISIBLE);
        leftButton.setOnClickListener(new ZqBackListener(this));
        LinearLayout container = (LinearLayout) findViewById(R.id.ll_container);
        // The statistics block is inflated separately and added to the container. Its fields are
        // then found through infosView and not through the activity.
        View infosView = View.inflate(this, R.layout.zq_infos, null);
        container.addView(infosView);
        // The whole container is clickable and is handled by the R.id.ll_container case in
        // onClick.
        container.setOnClickListener(this);
        zqMoneyView = (TextView) infosView.findViewById(R.id.tv_zq_money);
        zqNumView = (TextView) infosView.findViewById(R.id.tv_zq_num);
        View loadingView = infosView.findViewById(R.id.loading);
        // loadingHelper is created before loadStatistics, because that method calls showLoading on
        // it.
        loadingHelper = new LoadingViewHelper(this, loadingView, new ZqLoadingCallback(this));
        loadStatistics();
        buyingTab = (TextView) findViewById(R.id.tv_buying);
        buyingTab.setText("已转入");
        buyingTab.setOnClickListener(this);
        collectingTab = (TextView) findViewById(R.id.tv_collecting);
        collectingTab.setText("转让中");
        collectingTab.setOnClickListener(this);
        collectEndTab = (TextView) findViewById(R.id.tv_collect_end);
        collectEndTab.setText("已转出");
        collectEndTab.setOnClickListener(this);
        Drawable redLine = getResources().getDrawable(R.drawable.redline);
        // The underline is one third of the screen wide, one third per tab, and at first only the
        // first tab has it.
        redLine.setBounds(0, 0, MyApplication.getInstance().screenWidth / 3, redLine.getMinimumHeight());
        buyingTab.setCompoundDrawables(null, null, null, redLine);
        collectingTab.setCompoundDrawables(null, null, null, null);
        collectEndTab.setCompoundDrawables(null, null, null, null);
        viewPager = (ViewPager) findViewById(R.id.viewpage);
        // The list order must match the tab indexes used in onClick: 0 is transferred in, 1 is
        // transferring, 2 is transferred out.
        ArrayList pagers = new ArrayList<>();
        pagers.add(new MyZqInListFragment());
        pagers.add(new MyZqZhongListFragment());
        pagers.add(new MyZqOutListFragment());
        final ZqPagerAdapter pagerAdapter = new ZqPagerAdapter(this, getSupportFragmentManager(), pagers);
        viewPager.setAdapter(pagerAdapter);
        // A limit of 3 keeps all three fragments alive, since from any page at most two others are
        // off screen.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setCurrentItem(0);
        viewPager.setOnPageChangeListener(new ZqPageChangeListener(this));
        super.onCreate(savedInstanceState);
    }

    /**
     * Requests the statistics with no request body and shows the loading view.
     * ZqStatisticsCallback receives the response.
     */
    final void loadStatistics() {
        ZqStatisticsCallback callback = new ZqStatisticsCallback(this);
        RequestPacket packet = new RequestPacket(R.string.zqStatisticsInfoUrl, ResponseZqInfos.class, this, null);
        // Helper built with both flags false. The request's progress is shown through
        // loadingHelper.
        DialogRequestHelper loadHelper = new DialogRequestHelper(this, false, false);
        loadHelper.request(packet, callback);
        loadingHelper.showLoading();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        AppUtil.playExitAnimation(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_buying:
                // Moves the pager only when the tab is not already selected.
                if (viewPager.getCurrentItem() != 0) {
                    viewPager.setCurrentItem(0);
                }
                break;
            case R.id.tv_collecting:
                if (viewPager.getCurrentItem() != 1) {
                    viewPager.setCurrentItem(1);
                }
                break;
            case R.id.tv_collect_end:
                if (viewPager.getCurrentItem() != 2) {
                    viewPager.setCurrentItem(2);
                }
                break;
            case R.id.ll_container:
                // Opens the statistics detail with the current zqInfos and type 3.
                Intent intent = new Intent(this, StatisticsInfosActivity.class);
                intent.putExtra("data", zqInfos);
                intent.putExtra("type", 3);
                startActivity(intent);
                AppUtil.playEnterAnimation(this);
                break;
            default:
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        com.b.a.f.a(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        com.b.a.f.b(this);
    }
}
