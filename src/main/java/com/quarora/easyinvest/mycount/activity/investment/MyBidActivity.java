/*
 * Account screen for one bid product family, chosen by the "type" intent extra. It has a summary
 * panel filled from the server and three tabbed list pages (bidding, holding, done) in a
 * ViewPager. onCreate maps listType to a title and a bidType key, and inflates the summary layout
 * into ll_container. It wires a LoadingViewHelper whose refresh listener holds this activity, and
 * builds one MyBidListFragment per status with the same bidType. A tab click moves the pager, and
 * updateTabs styles the tab for a page index. The summary is requested again on every onResume.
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
import com.quarora.easyinvest.mycount.bean.ResponseBidInfo;
import com.quarora.easyinvest.net.request.RequestPacket;
import com.quarora.easyinvest.util.AppUtil;

import java.util.ArrayList;

public class MyBidActivity extends FragmentActivity implements View.OnClickListener {

	private ViewPager viewPager;
	private TextView buyingText;
	private TextView collectingText;
	private TextView collectEndText;
	/**
	 * Read from the "type" extra with default 1. onCreate maps 1 and 2 to their own families and
	 * every other value to gyb; loadBidInfo picks a summary URL for 1, 2 and 5.
	 */
	int listType;
	/**
	 * Family key handed to every list fragment, which uses it to choose its list URL.
	 */
	private String bidType = "";
	LoadingViewHelper loadingHelper;
	TextView investEarningsText;
	TextView allMoneyText;
	TextView invRateText;

	/**
	 * Sends the summary request for the given family through a DialogRequestHelper and shows the
	 * panel's loading view at once; MyBidInfoCallback, holding this activity, receives the result.
	 * The request body is null, so only the URL differs between families; for example type 2
	 * selects yybStatisticsInfoUrl.
	 */
	final void loadBidInfo(int type) {
		MyBidInfoCallback callback = new MyBidInfoCallback(this);
		int id = 0;
		if (type == 1) {
			id = R.string.wybStatisticsInfoUrl;
		} else if (type == 2) {
			id = R.string.yybStatisticsInfoUrl;
		}else if(type == 5){
			id = R.string.userCenterGybUrl;
		}
		RequestPacket<ResponseBidInfo> requestPacket = new RequestPacket<ResponseBidInfo>(
				id, ResponseBidInfo.class, this, null);
		DialogRequestHelper dialogRequest = new DialogRequestHelper(this, false, false);
		dialogRequest.request(requestPacket, callback);
		loadingHelper.showLoading();
	}

	/**
	 * Highlights the tab at currentIndex (0 bidding, 1 holding, 2 done) with the selected text
	 * colour and a red underline, and resets the other two. Indexes outside 0 to 2 change nothing.
	 */
	final void updateTabs(int currentIndex) {
		Drawable rightDrawable = getResources().getDrawable(
				R.drawable.redline);
		switch (currentIndex) {
		case 0:
			buyingText.setTextColor(getResources().getColor(
					R.color.caclulator_text_select));
			collectingText.setTextColor(getResources().getColor(
					R.color.home_item_title));
			collectEndText.setTextColor(getResources().getColor(
					R.color.home_item_title));
			// setCompoundDrawables draws with the bounds already on the drawable, unlike the
			// WithIntrinsicBounds variant, so they are set here. The width is a third of the
			// screen, for example 360 px on a 1080 px wide screen, one slot for each of the three
			// tabs.
			rightDrawable.setBounds(0, 0,
					MyApplication.getInstance().screenWidth / 3,
					rightDrawable.getMinimumHeight()); // 设置边界
			buyingText.setCompoundDrawables(null, null, null, rightDrawable);
			collectingText.setCompoundDrawables(null, null, null, null);
			collectEndText.setCompoundDrawables(null, null, null, null);
			break;
		case 1:
			buyingText.setTextColor(getResources().getColor(
					R.color.home_item_title));
			collectingText.setTextColor(getResources().getColor(
					R.color.caclulator_text_select));
			collectEndText.setTextColor(getResources().getColor(
					R.color.home_item_title));
			rightDrawable.setBounds(0, 0,
					MyApplication.getInstance().screenWidth / 3,
					rightDrawable.getMinimumHeight()); // 设置边界
			buyingText.setCompoundDrawables(null, null, null, null);
			collectingText.setCompoundDrawables(null, null, null, rightDrawable);
			collectEndText.setCompoundDrawables(null, null, null, null);
			break;
		case 2:
			buyingText.setTextColor(getResources().getColor(
					R.color.home_item_title));
			collectingText.setTextColor(getResources().getColor(
					R.color.home_item_title));
			collectEndText.setTextColor(getResources().getColor(
					R.color.caclulator_text_select));
			rightDrawable.setBounds(0, 0,
					MyApplication.getInstance().screenWidth / 3,
					rightDrawable.getMinimumHeight()); // 设置边界
			buyingText.setCompoundDrawables(null, null, null, null);
			collectingText.setCompoundDrawables(null, null, null, null);
			collectEndText.setCompoundDrawables(null, null, null, rightDrawable);
			break;

		default:
			break;
		}
	}

	@Override
	public void onBackPressed() {
		// Default back handling finishes the activity first, then the exit transition is played.
		super.onBackPressed();
		AppUtil.playExitAnimation(this);
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		// Tapping the summary panel opens the statistics screen with the current summary object
		// and the family type.
		case R.id.ll_container:
			Intent intent = new Intent(this, StatisticsInfosActivity.class);
			intent.putExtra("data", bidInfo);
			intent.putExtra("type", listType);
			startActivity(intent);
			AppUtil.playEnterAnimation(MyBidActivity.this);
			break;
		case R.id.tv_buying:
			// Each tab only moves the pager when it is showing another page, so tapping the
			// current tab does nothing.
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

		default:
			break;
		}

	}

	/**
	 * Not assigned anywhere in this class; whatever it holds when the summary panel is tapped is
	 * passed on as the "data" extra.
	 */
	ResponseBidInfo bidInfo;

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		{
			setContentView(R.layout.account_yyb);
			Intent intent = getIntent();
			// The "id" extra selects the tab shown first, default 0.
			listType = intent.getIntExtra("type", 1);
			int position = intent.getIntExtra("id", 0);
			TextView tvTitle = (TextView) findViewById(R.id.tv_title);
			// Sets the title and the bidType key; any type other than 1 or 2 falls to the gyb
			// branch.
			if (listType == 1) {
				tvTitle.setText("我的稳盈宝");
				bidType = "wyb";
			} else if (listType == 2) {
				tvTitle.setText("我的月盈宝");
				bidType = "yyb";
			}else{
				tvTitle.setText("我的共赢宝");
				bidType = "gyb";
			}
			ImageView ivTitleLeft = (ImageView) findViewById(R.id.bt_title_left);
			ivTitleLeft.setVisibility(View.VISIBLE);
			ivTitleLeft.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					finish();
				}
			});
			LinearLayout llContianer = (LinearLayout) findViewById(R.id.ll_container);
			View bidInfos = View.inflate(this, R.layout.yyb_wyb_infos, null);
			llContianer.addView(bidInfos);
			llContianer.setOnClickListener(this);
			investEarningsText = (TextView) bidInfos
					.findViewById(R.id.tv_inv_earnings);
			allMoneyText = (TextView) bidInfos.findViewById(R.id.tv_all_money);
			invRateText = (TextView) bidInfos.findViewById(R.id.tv_inv_rate);
			View loadingView = bidInfos.findViewById(R.id.loading);
			
			// The helper must exist before loadBidInfo runs, because that method calls showLoading
			// on it.
			loadingHelper = new LoadingViewHelper(this, loadingView,
					new MyBidRefreshListener(this));
			loadBidInfo(listType);
			
			buyingText = (TextView) findViewById(R.id.tv_buying);
			buyingText.setOnClickListener(this);
			collectingText = (TextView) findViewById(R.id.tv_collecting);
			collectingText.setOnClickListener(this);
			collectEndText = (TextView) findViewById(R.id.tv_collect_end);
			collectEndText.setOnClickListener(this);
			viewPager = (ViewPager) findViewById(R.id.viewpage);
			// The order added here fixes the page indexes used by updateTabs and the tab clicks: 0
			// bidding, 1 holding, 2 done.
			ArrayList<MyBidListFragment> list = new ArrayList<MyBidListFragment>();
			list.add(MyBidListFragment.newInstance(MyBidListFragment.biddingStatus,bidType));
			list.add(MyBidListFragment.newInstance(MyBidListFragment.holdingStatus,bidType));
			list.add(MyBidListFragment.newInstance(MyBidListFragment.doneStatus,bidType));
			MyBidPagerAdapter pagerAdapter = new MyBidPagerAdapter(this,
					getSupportFragmentManager(), list);
			viewPager.setAdapter(pagerAdapter);
			// With a limit of 3 and only three pages, every fragment stays attached, so switching
			// tabs does not destroy their views.
			viewPager.setOffscreenPageLimit(3);
			viewPager.setCurrentItem(position);
			// The start page is set before the page-change listener is attached, so the tabs are
			// styled here directly for that position.
			updateTabs(position);
			viewPager.setOnPageChangeListener(new MyBidPageChangeListener(this));
		}
		super.onCreate(savedInstanceState);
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
		// Refetches the summary each time the screen comes back to the foreground, for example
		// after the statistics screen closes.
		loadBidInfo(listType);
	}

}
