/*
 * Hosts the auto tender screen: a ViewPager with a settings page and a list page, switched by two
 * tab labels. Tab taps move the pager, page changes reach an AutoTenderPageChangeListener, and
 * selectTab restyles the tabs to mark the current page. The settings fragment is created with an
 * AutoTenderRefresher over this activity, and the list fragment is kept in listFragment.
 */
package com.quarora.easyinvest.mycount.activity.investment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarora.easyinvest.MyApplication;
import com.quarora.easyinvest.R;
import com.quarora.easyinvest.util.AppConfig;
import com.quarora.easyinvest.util.AppUtil;

import java.util.ArrayList;

/**
 * 自动投标UI
 */

public class AutoTenderActivity extends FragmentActivity implements OnClickListener {
    TenderListFragment listFragment;
    private TextView settingTab;
    private TextView listTab;
    ViewPager viewPager;
    private Refreshable settingCallback;

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.tv_tender_setting:
                // The pager is moved only when the tapped tab is not already the current page.
                if (viewPager.getCurrentItem() != 0) {
                    viewPager.setCurrentItem(0);
                }
                break;
            case R.id.tv_tender_list:
                if (viewPager.getCurrentItem() != 1) {
                    viewPager.setCurrentItem(1);
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The exit animation runs after the default back handling.
        super.onBackPressed();
        AppUtil.playExitAnimation(this);
    }

    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        setContentView(R.layout.ac_auto_tender);
        ((TextView) findViewById(R.id.tv_title)).setText("自动投标");
        ImageView bt_title_left = (ImageView) findViewById(R.id.bt_title_left);
        bt_title_left.setVisibility(View.VISIBLE);// 显示返回按钮
        bt_title_left.setOnClickListener(new AutoTenderBackClickListener(this));
        settingTab = (TextView) findViewById(R.id.tv_tender_setting);
        listTab = (TextView) findViewById(R.id.tv_tender_list);
        settingTab.setOnClickListener(this);
        listTab.setOnClickListener(this);
        viewPager = (ViewPager) findViewById(R.id.auto_tender_viewpager);

        // List order fixes the page indices: settings is page 0 and the list is page 1, matching
        // the ids handled in onClick and the cases in selectTab.
        ArrayList<Fragment> mFragmentList = new ArrayList<Fragment>();
        settingCallback = new AutoTenderRefresher(this);
        mFragmentList.add(
                TenderSettingFragment.newInstance(settingCallback));
        listFragment = TenderListFragment.newInstance();
        mFragmentList.add(listFragment);

        AutoTenderPagerAdapter autoTenderPagerAdapter = new AutoTenderPagerAdapter(
                this, getSupportFragmentManager(), mFragmentList);
        viewPager.setAdapter(autoTenderPagerAdapter);
        // A limit of 2 keeps both pages alive while the other one is shown, so neither fragment is
        // torn down on a tab switch.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setCurrentItem(0);
        // The page change listener is only set after setCurrentItem(0), so the first tab is styled
        // here directly.
        selectTab(0);
        viewPager.setOnPageChangeListener(new AutoTenderPageChangeListener(this));

    }

    /**
     * Colors the chosen tab and draws the redline drawable under it, sized to half the screen
     * width by its minimum height, so it is 540 px wide on a 1080 px screen; the other tab loses
     * its underline. Positions other than 0 and 1 change nothing.
     */
    final void selectTab(int position) {
        Drawable bm = getResources().getDrawable(R.drawable.redline);
        switch (position) {
            case 0:
                settingTab.setTextColor(getResources().getColor(R.color.caclulator_text_select));
                listTab.setTextColor(getResources().getColor(R.color.home_item_title));
                bm.setBounds(0, 0, MyApplication.getInstance().screenWidth / 2, bm.getMinimumHeight());
                settingTab.setCompoundDrawables(null, null, null, bm);
                listTab.setCompoundDrawables(null, null, null, null);
                break;
            case 1:
                settingTab.setTextColor(getResources().getColor(R.color.home_item_title));
                listTab.setTextColor(getResources().getColor(R.color.caclulator_text_select));
                bm.setBounds(0, 0, MyApplication.getInstance().screenWidth / 2, bm.getMinimumHeight());
                settingTab.setCompoundDrawables(null, null, null, null);
                listTab.setCompoundDrawables(null, null, null, bm);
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
