/*
 * Shows the 定盈宝 holdings screen: a summary header filled by a statistics request, and a ViewPager
 * of three status lists with a tab label for each. onCreate builds the header and its
 * LoadingViewHelper before calling loadData, and finds the three tab views before calling
 * selectTab, because both calls use those objects. The intent extra "id" picks the starting page:
 * 0 buying, 1 collecting, 2 ended. Tab clicks move the pager, and a MyDybPageChangeListener is
 * attached to receive page changes afterwards. Tapping the header opens StatisticsInfosActivity
 * with whatever the data field holds at that moment.
 */
package com.quarora.easyinvest.mycount.activity.investment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarora.easyinvest.MyApplication;
import com.quarora.easyinvest.R;
import com.quarora.easyinvest.base.DialogRequestHelper;
import com.quarora.easyinvest.mycount.bean.ResponseDybInfo;
import com.quarora.easyinvest.net.request.RequestPacket;
import com.quarora.easyinvest.util.AppUtil;
import com.quarora.easyinvest.LoadingViewHelper;

import java.util.ArrayList;

/**
 * 我的定盈宝主界面
 */
public class MyDybActivity extends FragmentActivity implements View.OnClickListener {
    /**
     * Header values for rate, earnings and total amount. These fields are package-visible rather
     * than private, so other classes in this package can set them.
     */
    TextView rateText;
    TextView earningsText;
    TextView allMoneyText;

    private TextView collectingTab;
    private TextView buyingTab;
    private TextView collectEndTab;

    private ViewPager viewPager;
    LoadingViewHelper loader;

    /**
     * Statistics response sent as the "data" extra when the header is tapped. It stays null until
     * something assigns it, and in that case the extra carries null.
     */
    ResponseDybInfo data;

    @Override
    protected void onCreate(Bundle arg0) {
        setContentView(R.layout.account_dyb);
        // Starting page index, 0 (the buying page) when the extra is absent. MyLcglActivity passes
        // 1, so the screen opens on the collecting page.
        int type = getIntent().getIntExtra("id", 0);
        ((TextView) findViewById(R.id.tv_title)).setText("我的定盈宝");
        ImageView arrowLeft = (ImageView) findViewById(R.id.bt_title_left);
        arrowLeft.setVisibility(View.VISIBLE);
        arrowLeft.setOnClickListener(new MyDybBackClickListener(this));

        LinearLayout myZybHerderView = (LinearLayout) findViewById(R.id.ll_container);
        View yybHerderView = View.inflate(this, R.layout.yyb_wyb_infos, null);
        myZybHerderView.addView(yybHerderView);
        // The whole header container is the click target; onClick handles it under ll_container
        // and opens the detailed statistics.
        myZybHerderView.setOnClickListener(this);
        earningsText = (TextView) yybHerderView.findViewById(R.id.tv_inv_earnings);
        allMoneyText = (TextView) yybHerderView.findViewById(R.id.tv_all_money);
        rateText = (TextView) yybHerderView.findViewById(R.id.tv_inv_rate);
        View loadingView = yybHerderView.findViewById(R.id.loading);
        // The loader has to exist before loadData runs, because loadData ends with
        // loader.showLoading().
        loader = new LoadingViewHelper(this, loadingView, new MyDybRefreshListener(this));
        loadData();

        // These tab views must be found before selectTab(type) below, which recolors them.
        collectingTab = (TextView) findViewById(R.id.tv_collecting);
        buyingTab = (TextView) findViewById(R.id.tv_buying);
        collectingTab.setOnClickListener(MyDybActivity.this);
        collectEndTab = (TextView) findViewById(R.id.tv_collect_end);
        collectEndTab.setOnClickListener(MyDybActivity.this);
        buyingTab.setOnClickListener(this);

        viewPager = (ViewPager) findViewById(R.id.viewpage);
        ArrayList<Fragment> fragmentsList = new ArrayList<Fragment>();
        // Insertion order fixes the index mapping shared by onClick and selectTab: 0 is buying
        // (status "3"), 1 is collecting ("0") and 2 is ended ("2"). STATUS_PENDING gets no page.
        MyDybListFragment fragment1 = MyDybListFragment.newInstance(MyDybListFragment.STATUS_BUYING);
        MyDybListFragment fragment2 = MyDybListFragment.newInstance(MyDybListFragment.STATUS_COLLECTING);
        MyDybListFragment fragment3 = MyDybListFragment.newInstance(MyDybListFragment.STATUS_COLLECT_END);
        fragmentsList.add(fragment1);
        fragmentsList.add(fragment2);
        fragmentsList.add(fragment3);
        MyDybPagerAdapter tab = new MyDybPagerAdapter(this, getSupportFragmentManager(), fragmentsList);
        viewPager.setAdapter(tab);
        // With three pages and a limit of 2, the pages on either side of the current one are
        // retained, so all three fragments stay alive whichever page is showing.
        viewPager.setOffscreenPageLimit(2);
		// The page is set before the change listener is attached, so selectTab is called directly
		// here to paint the initial tab.
		viewPager.setCurrentItem(type);
		selectTab(type);

        viewPager.setOnPageChangeListener(new MyDybPageChangeListener(this));
        super.onCreate(arg0);
    }

    /**
     * 加载数据
     */
    final void loadData() {

        // Issues the header statistics request through DialogRequestHelper, with MyDybInfoCallback
        // (holding this activity) as the callback. The loading view is shown right after the
        // request is posted.
        MyDybInfoCallback loadCallback = new MyDybInfoCallback(this);
        RequestPacket rp = new RequestPacket(R.string.dybStatisticsInfoUrl, ResponseDybInfo.class, this, null);
        DialogRequestHelper helper = new DialogRequestHelper(this, false, false);
        helper.request(rp, loadCallback);
        loader.showLoading();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The exit animation is played after the activity begins finishing, so it replaces the
        // default transition.
        AppUtil.playExitAnimation(this);
    }

    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.ll_container:
            Intent intentList = new Intent(this, StatisticsInfosActivity.class);
            // Passes the current data field as-is, so it is null if the statistics have not been
            // stored yet.
            intentList.putExtra("data", data);
            intentList.putExtra("type", 4);
            startActivity(intentList);
            AppUtil.playEnterAnimation(this);
            break;
        case R.id.tv_collecting:
            // Each tab case checks the pager first, so tapping the tab that is already showing
            // does nothing. The indices match the fragment order built in onCreate.
            if (viewPager.getCurrentItem() != 1) {
                viewPager.setCurrentItem(1);
            }
            break;
        case R.id.tv_collect_end:
            if (viewPager.getCurrentItem() != 2) {
                viewPager.setCurrentItem(2);
            }
            break;
        case R.id.tv_buying:
            if (viewPager.getCurrentItem() != 0) {
                viewPager.setCurrentItem(0);
            }
            break;
        default:
            break;
        }
    }

    /*
     * 颜色选择的切换
     */
    final void selectTab(int position) {
        // One underline drawable is sized to half the screen width and its own minimum height,
        // then attached below only the selected tab; the other two tabs get no compound drawables.
        // setCompoundDrawables does not measure the drawable, so setBounds must come first. For
        // example, a screenWidth of 1080 gives a 540-pixel line. Positions outside 0 to 2 change
        // nothing.
        Drawable buying = this.getResources().getDrawable(R.drawable.redline);
        switch (position) {

        case 0:
            collectingTab.setTextColor(getResources().getColor(R.color.home_item_title));
            collectEndTab.setTextColor(getResources().getColor(R.color.home_item_title));
            buyingTab.setTextColor(getResources().getColor(R.color.caclulator_text_select));
            buying.setBounds(0, 0,MyApplication.getInstance().screenWidth / 2, buying.getMinimumHeight());
            collectingTab.setCompoundDrawables(null, null, null, null);
            collectEndTab.setCompoundDrawables(null, null, null, null);
            buyingTab.setCompoundDrawables(null, null, null, buying);
            break;
        case 1:
            collectingTab.setTextColor(getResources().getColor(R.color.caclulator_text_select));
            collectEndTab.setTextColor(getResources().getColor(R.color.home_item_title));
            buyingTab.setTextColor(getResources().getColor(R.color.home_item_title));
            buying.setBounds(0, 0, MyApplication.getInstance().screenWidth / 2, buying.getMinimumHeight());
            collectingTab.setCompoundDrawables(null, null, null, buying);
            collectEndTab.setCompoundDrawables(null, null, null, null);
            buyingTab.setCompoundDrawables(null, null, null, null);
            break;
        case 2:
            collectingTab.setTextColor(getResources().getColor(R.color.home_item_title));
            buyingTab.setTextColor(getResources().getColor(R.color.home_item_title));
            collectEndTab.setTextColor(getResources().getColor(R.color.caclulator_text_select));
            buying.setBounds(0, 0, MyApplication.getInstance().screenWidth / 2, buying.getMinimumHeight());
            collectingTab.setCompoundDrawables(null, null, null, null);
            buyingTab.setCompoundDrawables(null, null, null, null);
            collectEndTab.setCompoundDrawables(null, null, null, buying);
            break;

        }

    }

    public void onResume() {
        super.onResume();
        com.b.a.f.b(this);
    }

    public void onPause() {
        super.onPause();
        com.b.a.f.a(this);

    }
}
