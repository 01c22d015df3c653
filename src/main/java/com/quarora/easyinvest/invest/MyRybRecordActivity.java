/*
 * Shows three record lists for the item named by the rybId intent extra (turn-in records, turn-out
 * records and income detail) as pages of a ViewPager, with three tab TextViews above it. onCreate
 * builds one MyRybDataListFragment per page from the same rybId, installs the adapter and selects
 * page 0 before attaching the page-change listener. Tab clicks move the pager through onClick, and
 * updateTabStyle colors the tabs and underlines the selected one. Page indexes 0, 1 and 2 follow
 * the same order in the fragment list, onClick and updateTabStyle. updateTabStyle has package
 * visibility, so classes in this package that are handed the activity can call it.
 */
package com.quarora.easyinvest.invest;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarora.easyinvest.MyApplication;
import com.quarora.easyinvest.R;
import com.quarora.easyinvest.mycount.activity.investment.MyRybDataListFragment;
import com.quarora.easyinvest.util.AppUtil;

import java.util.ArrayList;

/**
 * @Description 我的日盈宝 - 详情查询
 */
public class MyRybRecordActivity extends FragmentActivity implements View.OnClickListener {

	/**
	 * Page index 0, 1 or 2 here matches the tab order used by onClick and updateTabStyle.
	 */
	private ViewPager viewPager;
	/**
	 * Set from the launching intent in onCreate and given to every page fragment; getStringExtra
	 * yields null when the extra is absent.
	 */
	private String rybId;
	
	/*
	 * 我的日盈宝详情各类列表的Tab切换
	 */
	private TextView turnInTab, turnOutTab, incomeTab;
	
	/**
	 * Selected tab gets the select color and the red line as its bottom compound drawable; the
	 * other two get the title color and no drawables. Any category other than 0, 1 or 2 leaves all
	 * tabs unchanged.
	 */
	void updateTabStyle(int category) {
		// Loaded anew on each call, and each call puts this one drawable on exactly one tab.
		final Drawable redLine = getResources().getDrawable(R.drawable.redline);  
		switch (category) {
		case 0: 
			// 转入记录
			turnInTab.setTextColor(getResources().getColor(R.color.caclulator_text_select));
			turnOutTab.setTextColor(getResources().getColor(R.color.home_item_title));
			incomeTab.setTextColor(getResources().getColor(R.color.home_item_title));
			// setCompoundDrawables draws with the bounds as set, so they are set first; the width
			// is a third of the screen so the line spans one of three equal tabs, e.g. screenWidth
			// 1080 gives 360 by integer division.
			redLine.setBounds(0, 0, MyApplication.getInstance().screenWidth / 3, redLine.getMinimumHeight());  
			turnInTab.setCompoundDrawables(null, null, null, redLine); // 左上右下  
			turnOutTab.setCompoundDrawables(null, null, null, null);
			incomeTab.setCompoundDrawables(null, null, null, null); 
			break;
		case 1: 
			// 转出记录
			turnInTab.setTextColor(getResources().getColor(R.color.home_item_title));
			turnOutTab.setTextColor(getResources().getColor(R.color.caclulator_text_select));
			incomeTab.setTextColor(getResources().getColor(R.color.home_item_title));
			redLine.setBounds(0, 0, MyApplication.getInstance().screenWidth / 3, redLine.getMinimumHeight());  
			turnInTab.setCompoundDrawables(null, null, null, null); // 左上右下  
			turnOutTab.setCompoundDrawables(null, null, null, redLine);
			incomeTab.setCompoundDrawables(null, null, null, null); 
			break;
		case 2: 
			// 收益明细
			turnInTab.setTextColor(getResources().getColor(R.color.home_item_title));
			turnOutTab.setTextColor(getResources().getColor(R.color.home_item_title));
			incomeTab.setTextColor(getResources().getColor(R.color.caclulator_text_select));
			redLine.setBounds(0, 0, MyApplication.getInstance().screenWidth / 3, redLine.getMinimumHeight());  
			turnInTab.setCompoundDrawables(null, null, null, null); // 左上右下  
			turnOutTab.setCompoundDrawables(null, null, null, null);
			incomeTab.setCompoundDrawables(null, null, null, redLine); 
			break;
			
		default:
			break;
		}
	};
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Runs after super.onBackPressed has started finishing the activity.
		AppUtil.playExitAnimation(this);
	};
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_turn_in_record: 
			// 转入记录
			if (viewPager.getCurrentItem() != 0) {
				viewPager.setCurrentItem(0);
			}
			break;
		case R.id.tv_turn_out_record: 
			// 转出记录
			if (viewPager.getCurrentItem() != 1) {
				viewPager.setCurrentItem(1);
			}
			break;
		case R.id.tv_income_record: 
			// 收益明细
			if (viewPager.getCurrentItem() != 2) {
				viewPager.setCurrentItem(2);
			}
			break;

		default:
			break;
		}
		
	}
	
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Read before the fragments are created below, because each one is built with it.
		rybId = getIntent().getStringExtra("rybId");
		
		setContentView(R.layout.ac_my_ryb_record);
		((TextView) findViewById(R.id.tv_title)).setText("我的日盈宝");
		final ImageView back = (ImageView) findViewById(R.id.bt_title_left);
		back.setVisibility(View.VISIBLE);
		back.setOnClickListener(new MyRybRecordCloseListener(this));
		
		turnInTab = (TextView) findViewById(R.id.tv_turn_in_record);
		turnOutTab = (TextView) findViewById(R.id.tv_turn_out_record);
		incomeTab = (TextView) findViewById(R.id.tv_income_record);
		
		turnInTab.setOnClickListener(this);
		turnOutTab.setOnClickListener(this);
		incomeTab.setOnClickListener(this);
		
		viewPager = (ViewPager) findViewById(R.id.my_ryb_record_viewpage);
		
		final ArrayList<Fragment> fragmentList = new ArrayList<Fragment>();
		fragmentList.add(MyRybDataListFragment.newInstance(MyRybDataListFragment.TYPE_IN, rybId)); // 转入记录
		fragmentList.add(MyRybDataListFragment.newInstance(MyRybDataListFragment.TYPE_OUT, rybId)); // 转出记录
		fragmentList.add(MyRybDataListFragment.newInstance(MyRybDataListFragment.TYPE_PROFIT, rybId)); // 收益明细
		
		final MyRybRecordPagerAdapter pagerAdapter = new MyRybRecordPagerAdapter(this, getSupportFragmentManager(), fragmentList);
		viewPager.setAdapter(pagerAdapter);
		// A limit of 3 covers every other page, so none of the three pages is torn down when
		// switching.
		viewPager.setOffscreenPageLimit(3);
		
		// 默认选中第一项并更新Tab的样式
		viewPager.setCurrentItem(0);
		updateTabStyle(0);
		
		// Attached after the initial selection is made and styled directly above, so that setup
		// does not go through the listener.
		viewPager.setOnPageChangeListener(new MyRybRecordPageListener(this));
		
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
