/*
 * Shows one investment project's detail screen. showItem fills a header that is either a buy
 * layout or a read-only layout, and four collapsible sections below it (introduction, zhaiquan,
 * jiesuan, record) open one at a time. The first opening of a list section with no rows inflates a
 * list view with its own LoadingViewHelper and adapter, then sends a request through a callback
 * object built with this activity. onResume asks again for the project detail on every resume. The
 * buy button goes through login when needed, and a successful buy result closes the screen;
 * onReloadHook reloads whichever list section is open.
 */
package com.quarora.easyinvest.invest;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarora.easyinvest.LoadingViewHelper;
import com.quarora.easyinvest.MyApplication;
import com.quarora.easyinvest.R;
import com.quarora.easyinvest.base.BaseActivity;
import com.quarora.easyinvest.invest.bean.RequestWybZqDetail;
import com.quarora.easyinvest.invest.bean.RequestYybDetail;
import com.quarora.easyinvest.invest.bean.RequestYybTouzi;
import com.quarora.easyinvest.invest.bean.ResponseWybZqDetail;
import com.quarora.easyinvest.invest.bean.ResponseYybDetail;
import com.quarora.easyinvest.invest.bean.ResponseYybJiesuan;
import com.quarora.easyinvest.invest.bean.ResponseYybTouzi;
import com.quarora.easyinvest.invest.bean.WybItem;
import com.quarora.easyinvest.invest.bean.YybJiesuanItem;
import com.quarora.easyinvest.mycount.activity.LoginActivity;
import com.quarora.easyinvest.mycount.bean.RequestSettleList;
import com.quarora.easyinvest.net.request.RequestPacket;
import com.quarora.easyinvest.util.AppUtil;
import com.quarora.easyinvest.view.MyGroupTextView;
import com.quarora.easyinvest.view.MyListView;

import java.util.ArrayList;

/**
 * 散标购买界面
 */
public class WybItemActivity extends BaseActivity {
	/**
	 * cooperation, projectDays, tranRate, leftMoney, totalMoney, projectId, projectName, rfbRate
	 * and minUnit hold strings copied from the last item given to showItem; openBuyPage forwards
	 * them as intent extras.
	 */
	private String cooperation;
	private LinearLayout zhaiquanContainer;
	private TextView maxBuyText;
	private ImageView arrowZhaiquan;
	private ImageView arrowIntroduce;
	private ImageView arrowRecord;
	/**
	 * The three loaders are created only when their section is first opened with an empty list;
	 * the matching load method calls showLoading on them, so they must exist before any load or
	 * reload.
	 */
	LoadingViewHelper zhaiquanLoader;
	private String projectDays;
	LoadingViewHelper recordLoader;
	private ImageView arrowJiesuan;
	private TextView nameText;
	private String tranRate;
	private TextView rateText;
	/**
	 * topView1 and topView2 are the two header layouts, each inflated at most once per activity;
	 * the header text view fields point into whichever one was inflated last.
	 */
	private View topView1;
	TextView totalText;
	private LinearLayout recordContainer;
	private LinearLayout jiesuanContainer;
	private RelativeLayout jiesuanDetailLayout;
	private MyGroupTextView lockTimeView;
	private TextView totalMoneyText;
	private String leftMoney;
	private TextView createTimeText;
	private TextView cooperationText;
	private String totalMoney;
	private TextView publisherNameText;
	private String projectId;
	YybTouziAdapter recordAdapter;
	YybJiesuanAdapter jiesuanAdapter;
	WybZqAdapter zhaiquanAdapter;
	private View topView2;
	LoadingViewHelper jiesuanLoader;
	private String projectName;
	private LinearLayout introduceContainer;
	private TextView leastMoneyText;
	private LinearLayout container;
	private String rfbRate;
	/**
	 * Each list starts empty, and an empty list is what makes a click on its section build a new
	 * list view and send a request.
	 */
	ArrayList<ResponseYybTouzi.YybTouziItem> recordList = new ArrayList<ResponseYybTouzi.YybTouziItem>();
	ArrayList<ResponseWybZqDetail.WybZqItem> zhaiquanList = new ArrayList<ResponseWybZqDetail.WybZqItem>();
	ArrayList<YybJiesuanItem> jiesuanList = new ArrayList<YybJiesuanItem>();

	private String minUnit;
	/**
	 * These request codes are told apart in onActivityResult: a login result goes on to the buy
	 * page, and a buy result closes this screen.
	 */
	private final int buyRequestCode = 455, loginRequestCode = 456;
	/**
	 * After any section click at most one of these flags is true, because each click clears the
	 * other three.
	 */
	private boolean introduceExpanded = false, zhaiquanExpanded = false, jiesuanExpanded = false, recordExpanded = false;

	Handler handler = new WybItemHandler(this);

	@Override
	protected final void onPreInit() {

	}

	/**
	 * Copies the item's fields into this activity and fills the header; a null item leaves
	 * everything unchanged. The buy layout also shows the remaining amount and a countdown clock,
	 * while the other layout shows the minimum unit and makes the jiesuan section header visible.
	 */
	void showItem(WybItem item) {
		if (null == item) { return; }
		projectId = item.getProject_id();
		projectName = item.getProject_name();
		totalMoney = item.getTotal_money();
		rfbRate = item.getRfb_rate();
		minUnit = item.getMin_unit();
		leftMoney = item.getProject_left_money();
		cooperation = item.getCooperation();
		projectDays = item.getProject_days();
		tranRate = item.getTran_rate();
		String maxBuy = item.getProject_left_money();
		String rate = item.getTran_rate();
		int days = AppUtil.toInt(item.getProject_days());
		String repay = item.getCooperation();
		String lockTime = item.getClose_time();
		String createTime = item.getCheck_time_1();
		String projectStatus = item.getNow_status();
		String realName = item.getUser_name();
		String nameTime = item.getName_time();
		// The buy layout is used only while money is left, the status code is "8" and the close
		// time is still ahead. close_time is in seconds, so 1700000000 becomes 1700000000000 ms,
		// compared with the local clock corrected by MyApplication.serverTimeOffset.
		if (AppUtil.toDouble(maxBuy) > 0 && "8".equals(projectStatus)
				&& AppUtil.toLong(lockTime) * 1000L - (System.currentTimeMillis() - MyApplication.serverTimeOffset) > 0) {
			jiesuanDetailLayout.setVisibility(View.GONE);
			// The layout is inflated only on the first call that picks it; later calls only
			// refresh its text.
			if (topView1 == null) {
				container.removeAllViews();
				topView1 = View.inflate(appContext, R.layout.wyb_item_detail_top1, null);
				Button btBuy = (Button) topView1.findViewById(R.id.bt_yyb_join);
				// The activity is the click listener, so a press reaches onViewClicked under
				// R.id.bt_yyb_join.
				btBuy.setOnClickListener(this);
				CustomDigitalClock timer = (CustomDigitalClock) topView1.findViewById(R.id.timer);
				// The target is the close time in milliseconds plus the server offset. It reaches
				// the local clock at the moment the test above stops holding, since lockTime *
				// 1000 > now - offset is the same as lockTime * 1000 + offset > now.
				timer.setTimeLeft(AppUtil.toLong(lockTime) * 1000L + MyApplication.serverTimeOffset);
				timer.setOnTickListener(new WybItemStopBuyListener(this, btBuy));
				// Added only now: the clock starts ticking when it is attached.
				container.addView(topView1);
				lockTimeView = (MyGroupTextView) topView1.findViewById(R.id.tv_lock_time);
				maxBuyText = (TextView) topView1.findViewById(R.id.tv_max_buy);
				nameText = (TextView) topView1.findViewById(R.id.tv_name);
				rateText = (TextView) topView1.findViewById(R.id.tv_lilv);
				totalMoneyText = (TextView) topView1.findViewById(R.id.tv_total_money);
				createTimeText = (TextView) topView1.findViewById(R.id.tv_create_time);
				cooperationText = (TextView) topView1.findViewById(R.id.tv_cooperation);
				publisherNameText = (TextView) topView1.findViewById(R.id.tv_fbrName);
			}
			maxBuyText.setText(AppUtil.formatMoney(maxBuy));
		} else {
			// Sold-out, closed or other statuses land here and show the jiesuan section header.
			jiesuanDetailLayout.setVisibility(View.VISIBLE);
			if (topView2 == null) {
				container.removeAllViews();
				topView2 = View.inflate(appContext, R.layout.wyb_item_detail_top2, null);
				container.addView(topView2);
				lockTimeView = (MyGroupTextView) topView2.findViewById(R.id.tv_lock_time);
				nameText = (TextView) topView2.findViewById(R.id.tv_name);
				rateText = (TextView) topView2.findViewById(R.id.tv_lilv);
				totalMoneyText = (TextView) topView2.findViewById(R.id.tv_total_money);
				createTimeText = (TextView) topView2.findViewById(R.id.tv_create_time);
				cooperationText = (TextView) topView2.findViewById(R.id.tv_cooperation);
				publisherNameText = (TextView) topView2.findViewById(R.id.tv_fbrName);
				leastMoneyText = (TextView) topView2.findViewById(R.id.tv_least_money);
			}
			// minUnit is shown as received, without money formatting.
			leastMoneyText.setText(minUnit);
		}
		// The masking here comes from AppUtil.maskName, not the maskName helper in this class.
		publisherNameText.setText(AppUtil.maskName(realName));
		nameText.setText(projectName + " " + nameTime);
		rateText.setText(rate);
		// Whole months are shown when days divide by 30: 90 gives 3 个月 and 45 gives 45 天; 0 also
		// divides evenly and shows 0 个月.
		if (days % 30 == 0) {
			lockTimeView.getValueView().setText(String.valueOf(days / 30));
			lockTimeView.getUnitView().setText("个月");
		} else {
			lockTimeView.getValueView().setText(String.valueOf(days));
			lockTimeView.getUnitView().setText("天");
		}
		totalMoneyText.setText(AppUtil.formatMoney(totalMoney));
		// check_time_1 is in seconds, so it is turned into milliseconds before formatting.
		createTimeText.setText(AppUtil.formatDate(AppUtil.toLong(createTime) * 1000L));
		// A repayment code other than 1, 2 or 3 leaves the earlier text in place.
		if ("1".equals(repay)) {
			cooperationText.setText("每月等额还款");
		} else if ("2".equals(repay)) {
			cooperationText.setText("每月还息到期还本");
		} else if ("3".equals(repay)) {
			cooperationText.setText("到期回购");
		}
	}

	/** Keeps the first and last character of a name and hides the rest with asterisks. */
	static String maskName(String name) {
		if (TextUtils.isEmpty(name)) {
			return "";
		}
		int length = name.length();
		// Traced: "AB" gives "A*", "ABC" gives "A*C" and "ABCD" gives "A**D". From five characters
		// on, the middle is always two stars, so "ABCDEFG" gives "A**G" and the length is hidden.
		switch (length) {
		case 1:
			return name;
		case 2:
			return name.substring(0, 1) + "*";
		case 3:
			return name.substring(0, 1) + "*" + name.substring(2, 3);
		case 4:
			return name.substring(0, 1) + "**" + name.substring(3, 4);
		default:
			return name.substring(0, 1) + "**" + name.substring(length - 1, length);
		}
	}

	/** Shows only the first and last four characters of values longer than eight characters. */
	static String maskNumber(String number) {
		// A null or empty value gives an empty string.
		if (TextUtils.isEmpty(number)) {
			return "";
		}
		// For example, "123456789012" (12 characters) gives "1234****9012"; a value of exactly 8
		// characters is returned whole.
		if (number.length() > 8) {
			return number.substring(0, 4) + "****" + number.substring(number.length() - 4, number.length());
		}
		return number;
	}

	/**
	 * Sends the stored project values to BuyYybActivity, with leftMoney under max_unit and type
	 * fixed at 1; the extra keys are written exactly as they stand. The result comes back to
	 * onActivityResult under buyRequestCode.
	 */
	private void openBuyPage() {
		Intent intent = new Intent(WybItemActivity.this, BuyYybActivity.class);
		intent.putExtra("name", projectName);
		intent.putExtra("id", projectId);
		intent.putExtra("rfb_rate", rfbRate);
		intent.putExtra("min_unit", minUnit);
		intent.putExtra("max_unit", leftMoney);
		intent.putExtra("progect_days", projectDays);
		intent.putExtra("cooperation", cooperation);
		intent.putExtra("rate", tranRate);
		intent.putExtra("type", 1);
		startActivityForResult(intent, buyRequestCode);
		AppUtil.playEnterAnimation(this);

	}

	/**
	 * Applies the four flags to the views: an open section is visible with an up arrow, and a
	 * closed one is gone with a down arrow. initViews must have run first, since all eight views
	 * are used.
	 */
	private void updateSections() {
		if (introduceExpanded) {
			introduceContainer.setVisibility(View.VISIBLE);
			arrowIntroduce.setBackgroundResource(R.drawable.arrow_up);
		} else {
			introduceContainer.setVisibility(View.GONE);
			arrowIntroduce.setBackgroundResource(R.drawable.arrow_down);
		}
		if (zhaiquanExpanded) {
			zhaiquanContainer.setVisibility(View.VISIBLE);
			arrowZhaiquan.setBackgroundResource(R.drawable.arrow_up);
		} else {
			zhaiquanContainer.setVisibility(View.GONE);
			arrowZhaiquan.setBackgroundResource(R.drawable.arrow_down);
		}
		if (jiesuanExpanded) {
			jiesuanContainer.setVisibility(View.VISIBLE);
			arrowJiesuan.setBackgroundResource(R.drawable.arrow_up);
		} else {
			jiesuanContainer.setVisibility(View.GONE);
			arrowJiesuan.setBackgroundResource(R.drawable.arrow_down);
		}
		if (recordExpanded) {
			recordContainer.setVisibility(View.VISIBLE);
			arrowRecord.setBackgroundResource(R.drawable.arrow_up);
		} else {
			recordContainer.setVisibility(View.GONE);
			arrowRecord.setBackgroundResource(R.drawable.arrow_down);
		}
	}

	/**
	 * Sends the zhaiquan request for projectId and shows the loader created by the section click.
	 */
	private void loadZhaiquanDetail() {
		WybItemDetailCallback callback = new WybItemDetailCallback(this);
		RequestWybZqDetail request = new RequestWybZqDetail();
		request.setProject_id(projectId);
		RequestPacket packet = new RequestPacket(R.string.wyb_zq_detail, ResponseWybZqDetail.class, appContext, request);
		requestData(packet, callback, false);
		zhaiquanLoader.showLoading();
	}

	private void loadRecords() {
		YybTouziCallback callback = new YybTouziCallback(this);
		RequestYybTouzi request = new RequestYybTouzi();
		request.setProject_id(projectId);
		RequestPacket packet = new RequestPacket(R.string.yyb_touzi, ResponseYybTouzi.class, appContext, request);
		requestData(packet, callback, false);
		recordLoader.showLoading();
	}

	/**
	 * Asks for the first page of settlement rows, offset 0 and limit 20, both passed as strings.
	 */
	private void loadJiesuanDetail() {
		YybJiesuanCallback callback = new YybJiesuanCallback(this);
		RequestSettleList request = new RequestSettleList();
		request.setProject_id(projectId);
		request.setLimit("20");
		request.setOffset("0");
		RequestPacket packet = new RequestPacket(R.string.yyb_jiesuan, ResponseYybJiesuan.class, appContext, request);
		requestData(packet, callback, false);
		jiesuanLoader.showLoading();
	}

	/**
	 * Handles the buy button and the four section headers. Each header click toggles its own flag,
	 * closes the other three, redraws, and, if the section just opened with nothing loaded, builds
	 * its list view and starts its request.
	 */
	@Override
	protected final void onViewClicked(View v) {
		View view;
		switch (v.getId()) {
		case R.id.bt_yyb_join:
			// Without a login, LoginActivity starts under loginRequestCode, and onActivityResult
			// opens the buy page only after RESULT_OK.
			if (MyApplication.getInstance().isLoggedIn()) {
				openBuyPage();
			} else {
				Intent i = new Intent(appContext, LoginActivity.class);
				startActivityForResult(i, loginRequestCode);
				AppUtil.playEnterAnimation(this);
			}
			break;
		case R.id.rl_introduce:
			introduceExpanded = !introduceExpanded;
			zhaiquanExpanded = false;
			jiesuanExpanded = false;
			recordExpanded = false;
			updateSections();
			break;
		case R.id.rl_zhaiquan_detail:
			zhaiquanExpanded = !zhaiquanExpanded;
			introduceExpanded = false;
			jiesuanExpanded = false;
			recordExpanded = false;
			updateSections();
			// The view is built and the request sent only while zhaiquanList is empty; once it
			// holds rows, reopening just shows the existing view.
			if (zhaiquanExpanded && (zhaiquanList == null || zhaiquanList.isEmpty())) {
				view = LayoutInflater.from(appContext).inflate(R.layout.licai_listview, null);
				zhaiquanLoader = new LoadingViewHelper(this, view, this);
				zhaiquanContainer.removeAllViews();
				zhaiquanContainer.addView(view);
				MyListView listview = (MyListView) view.findViewById(R.id.lv_list);
				RelativeLayout rlFoot = (RelativeLayout) view.findViewById(R.id.rl_foot);
				// Only this section shows the footer, whose total text is kept in totalText.
				rlFoot.setVisibility(View.VISIBLE);
				totalText = (TextView) view.findViewById(R.id.tv_total);
				zhaiquanAdapter = new WybZqAdapter(this);
				listview.setAdapter(zhaiquanAdapter);
				// Disabling the list keeps its rows from taking touches while the page scrolls.
				listview.setEnabled(false);
				loadZhaiquanDetail();
			}
			break;
		case R.id.rl_jiesuan_detail:
			jiesuanExpanded = !jiesuanExpanded;
			introduceExpanded = false;
			zhaiquanExpanded = false;
			recordExpanded = false;
			updateSections();
			if (jiesuanExpanded && (jiesuanList == null || jiesuanList.isEmpty())) {
				view = LayoutInflater.from(appContext).inflate(R.layout.licai_listview, null);
				jiesuanLoader = new LoadingViewHelper(this, view, this);
				jiesuanContainer.removeAllViews();
				jiesuanContainer.addView(view);
				MyListView listview = (MyListView) view.findViewById(R.id.lv_list);
				jiesuanAdapter = new YybJiesuanAdapter(this);
				listview.setAdapter(jiesuanAdapter);
				listview.setEnabled(false);
				loadJiesuanDetail();
			}
			break;
		case R.id.rl_record:
			recordExpanded = !recordExpanded;
			introduceExpanded = false;
			zhaiquanExpanded = false;
			jiesuanExpanded = false;
			updateSections();
			// The jiesuan and record sections follow the same build-then-load steps, without the
			// footer.
			if (recordExpanded && (recordList == null || recordList.isEmpty())) {
				view = LayoutInflater.from(appContext).inflate(R.layout.licai_listview, null);
				recordLoader = new LoadingViewHelper(this, view, this);
				recordContainer.removeAllViews();
				recordContainer.addView(view);
				MyListView listview = (MyListView) view.findViewById(R.id.lv_list);
				recordAdapter = new YybTouziAdapter(this);
				listview.setAdapter(recordAdapter);
				listview.setEnabled(false);
				loadRecords();
			}
			break;

		default:
			break;
		}
	}

	@Override
	protected final void initListeners() {

	}

	/**
	 * The container, section views and arrows are looked up before showItem runs, since showItem
	 * writes to jiesuanDetailLayout and container. projectId is first taken from the "id" extra,
	 * and showItem replaces it with the item's id when a "data" extra is present.
	 */
	@Override
	protected final void initViews() {
		((TextView) findViewById(R.id.tv_title)).setText(R.string.wyb);
		ImageView back = (ImageView) findViewById(R.id.bt_title_left);
		back.setVisibility(View.VISIBLE);
		back.setOnClickListener(this);

		RelativeLayout introduceDetailLayout = (RelativeLayout) findViewById(R.id.rl_introduce);
		RelativeLayout zhaiquanDetailLayout = (RelativeLayout) findViewById(R.id.rl_zhaiquan_detail);
		jiesuanDetailLayout = (RelativeLayout) findViewById(R.id.rl_jiesuan_detail);
		RelativeLayout recordLayout = (RelativeLayout) findViewById(R.id.rl_record);
		introduceDetailLayout.setOnClickListener(this);
		zhaiquanDetailLayout.setOnClickListener(this);
		jiesuanDetailLayout.setOnClickListener(this);
		recordLayout.setOnClickListener(this);

		container = (LinearLayout) findViewById(R.id.ll_container);
		introduceContainer = (LinearLayout) findViewById(R.id.ll_container1);
		zhaiquanContainer = (LinearLayout) findViewById(R.id.ll_container2);
		jiesuanContainer = (LinearLayout) findViewById(R.id.ll_container3);
		recordContainer = (LinearLayout) findViewById(R.id.ll_container4);

		arrowIntroduce = (ImageView) findViewById(R.id.iv_arrow1);
		arrowZhaiquan = (ImageView) findViewById(R.id.iv_arrow2);
		arrowJiesuan = (ImageView) findViewById(R.id.iv_arrow3);
		arrowRecord = (ImageView) findViewById(R.id.iv_arrow4);

		WybItem item = (WybItem) getIntent().getSerializableExtra("data");
		projectId = getIntent().getStringExtra("id");
		showItem(item);
	}

	@Override
	protected final void initLayout() {
		setContentView(R.layout.wyb_item_detail);
	}

	@Override
	protected final void initData() {

	}

	@Override
	protected final void onLoginSuccess() {

	}

	/**
	 * Only RESULT_OK counts, so a cancelled login or buy leaves the screen as it is.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == RESULT_OK) {
			if (requestCode == loginRequestCode) {
				openBuyPage();
			} else if (requestCode == buyRequestCode) {
				finish();
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * The project detail is requested again on every resume, including after coming back from
	 * BuyYybActivity or LoginActivity, and the request goes out before super.onResume.
	 */
	@Override
	protected void onResume() {
		YybDetailCallback callback = new YybDetailCallback(this);
		RequestYybDetail request = new RequestYybDetail();
		request.setProject_id(projectId);
		RequestPacket packet = new RequestPacket(R.string.wybDetailUrl, ResponseYybDetail.class, appContext, request);
		requestData(packet, callback, false);
		super.onResume();

	}

	/**
	 * Reloads only the open list section. Nothing happens when the introduction or no section is
	 * open, which depends on the flags never being true together.
	 */
	@Override
	protected final void onReloadHook() {
		if (!introduceExpanded) {
			if (zhaiquanExpanded) {
				loadZhaiquanDetail();
			} else if (jiesuanExpanded) {
				loadJiesuanDetail();
			} else if (recordExpanded) {
				loadRecords();
			}
		}
	}

}
