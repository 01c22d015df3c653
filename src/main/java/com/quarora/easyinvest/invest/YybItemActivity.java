/*
 * Shows the detail page of one project. initViews reads the WybItem passed as "data", and
 * bindProject fills a header that is either a buy view with countdown or a plain view, chosen from
 * the remaining money, the status and the close time corrected by the server time offset. Four
 * collapsible sections (borrower, investment records, settlement, repayment) act as an accordion:
 * each tap toggles one flag, clears the other three and calls updateArrows. The first expansion of
 * a section without data inflates its list, adapter and LoadingViewHelper and sends its request to
 * a callback built with this activity. onActivityResult chains a successful login into the buy
 * screen and a finished purchase into closing the page, and onResume asks for the project details
 * again each time.
 */
package com.quarora.easyinvest.invest;

import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.b.a.f;
import com.quarora.easyinvest.LoadingViewHelper;
import com.quarora.easyinvest.MyApplication;
import com.quarora.easyinvest.R;
import com.quarora.easyinvest.base.BaseActivity;
import com.quarora.easyinvest.invest.bean.RequestYybBorrower;
import com.quarora.easyinvest.invest.bean.RequestYybDetail;
import com.quarora.easyinvest.invest.bean.RequestYybHuikuan;
import com.quarora.easyinvest.invest.bean.RequestYybTouzi;
import com.quarora.easyinvest.invest.bean.ResponseYybBorrower;
import com.quarora.easyinvest.invest.bean.ResponseYybDetail;
import com.quarora.easyinvest.invest.bean.ResponseYybHuikuan;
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

public class YybItemActivity extends BaseActivity {
	/**
	 * Request codes for startActivityForResult; onActivityResult dispatches on them, so the three
	 * values must stay distinct. REQUEST_BORROWER_RECORD is not private, so other classes in this
	 * package can use it.
	 */
	private final int REQUEST_BUY = 555;
	private final int REQUEST_LOGIN = 556;
	final int REQUEST_BORROWER_RECORD = 557;
	private LinearLayout topContainer; // 最顶上的项目标题
	private RelativeLayout jiesuanRow; // 结算信息的
	private RelativeLayout huikuanRow; // 回款信息的，部分项目没有
	private LinearLayout borrowerContainer; // 借款方详细信息的
	private LinearLayout touziContainer; // 投资记录的
	private LinearLayout jiesuanContainer; // 结算信息的
	private LinearLayout huikuanContainer; // 回款信息的，部分项目没有
	private ImageView arrowBorrower;
	private ImageView arrowTouzi;
	private ImageView arrowJiesuan;
	private ImageView arrowHuikuan;
	/**
	 * After any section click at most one flag is true, because each click clears the other three.
	 * onReloadHook relies on this to pick the single section to reload.
	 */
	private boolean borrowerExpanded = false; // 借款方详细信息
	private boolean touziExpanded = false; // 投资记录
	private boolean jiesuanExpanded = false; // 结算信息
	private boolean huikuanExpanded = false; // 回款信息
	/**
	 * Each header view is inflated at most once. The header TextView fields below point into
	 * whichever of the two was inflated last.
	 */
	private View topViewLocked; // 项目描述，可投资时，带倒计时和购买按钮
	private View topViewNormal; // 项目描述，其余状态
	private TextView tvFbrName;
	private TextView tvLeastMoney; // 最小购买金额
	private TextView tvMaxBuy; // 尚可购买的金额，即每次的最大购买金额
	private MyGroupTextView lockTimeText; // 封闭期

	// 项目描述信息
	private TextView tvName; // 项目名称
	private TextView rateText; // 利率
	private TextView totalMoneyText; // 项目金额
	private TextView createTimeText; // 发起日期
	private TextView cooperationText;
	/**
	 * Filled by bindProject and read later by openBuyActivity and the section requests.
	 */
	private String projectName; // 项目名称
	private String totalMoney; // 项目金额
	private String rfbRate; // 增息
	private String minUnit; // 最小购买金额
	private String leftMoney; // 每次最多购买金额
	private String projectDays; // 期限
	private String projectId; // 项目id
	private String rate; // 利率
	private String cooperation; // 合作方式

	// 投资记录
	ArrayList<ResponseYybTouzi.YybTouziItem> touziItems = new ArrayList<ResponseYybTouzi.YybTouziItem>(); // 投资记录
	// 回款信息
	ArrayList<ResponseYybHuikuan.YybHuikuanItem> huikuanItems = new ArrayList<ResponseYybHuikuan.YybHuikuanItem>(); // 回款
	// 借款人
	ResponseYybBorrower borrower = new ResponseYybBorrower(); // 借款人

	// 回款列表
	private MyListView huikuanList;
	/**
	 * An empty list here makes the next settlement expansion rebuild its view and request again.
	 */
	ArrayList<YybJiesuanItem> jiesuanItems = new ArrayList<YybJiesuanItem>();

	LinearLayout borrowerContent; // ll_content
	TextView borrowerIntroText; // 借款说明
	YybBorrowerAdapter renzhengAdapter; // 认证列表
	YybJiesuanAdapter2 jiesuanAdapter;
	YybTouziAdapter2 touziAdapter;
	YybHuikuanAdapter huikuanAdapter;

	// 一些预定义的异步功能
	LoadingViewHelper borrowerLoader;
	LoadingViewHelper huikuanLoader;
	LoadingViewHelper touziLoader;
	LoadingViewHelper jiesuanLoader;

	/**
	 * Applies all four flags together. It must run after any flag changes, or container visibility
	 * and arrow icons no longer match the flags.
	 */
	private void updateArrows() {
		if (borrowerExpanded) {
			borrowerContainer.setVisibility(View.VISIBLE);
			arrowBorrower
					.setBackgroundResource(R.drawable.arrow_up);
		} else {
			borrowerContainer.setVisibility(View.GONE);
			arrowBorrower
					.setBackgroundResource(R.drawable.arrow_down);
		}
		if (touziExpanded) {
			touziContainer.setVisibility(View.VISIBLE);
			arrowTouzi
					.setBackgroundResource(R.drawable.arrow_up);
		} else {
			touziContainer.setVisibility(View.GONE);
			arrowTouzi
					.setBackgroundResource(R.drawable.arrow_down);
		}
		if (jiesuanExpanded) {
			jiesuanContainer.setVisibility(View.VISIBLE);
			arrowJiesuan
					.setBackgroundResource(R.drawable.arrow_up);
		} else {
			jiesuanContainer.setVisibility(View.GONE);
			arrowJiesuan
					.setBackgroundResource(R.drawable.arrow_down);
		}
		if (huikuanExpanded) {
			huikuanContainer.setVisibility(View.VISIBLE);
			arrowHuikuan
					.setBackgroundResource(R.drawable.arrow_up);
		} else {
			huikuanContainer.setVisibility(View.GONE);
			arrowHuikuan
					.setBackgroundResource(R.drawable.arrow_down);
		}
	}

	Handler handler = new YybItemHandler(this);

	/**
	 * The result returns to onActivityResult with the given code, which decides what happens after
	 * login.
	 */
	void startLoginForResult(int requestCode) {
		startActivityForResult(new Intent(appContext, LoginActivity.class),
				requestCode);
		AppUtil.playEnterAnimation(this);
	}

	/**
	 * A null item leaves every field and view unchanged. Each call refreshes the header text, and
	 * on the first call it also inflates the header view.
	 */
	void bindProject(WybItem item) {
		if (item != null) {
			projectId = item.getProject_id();
			projectName = item.getProject_name();
			totalMoney = item.getTotal_money();
			rfbRate = item.getRfb_rate();
			minUnit = item.getMin_unit();
			leftMoney = item.getProject_left_money();
			rate = item.getTran_rate();
			projectDays = item.getProject_days();

			String left_money = item.getProject_left_money(); // 可购买金额
			String sy2_tran_rate = item.getTran_rate(); // 利率
			int days = AppUtil.toInt(item.getProject_days());
			String _cooperation = item.getCooperation();
			cooperation = _cooperation;
			String close_time = item.getClose_time();
			String check_time_1 = item.getCheck_time_1();
			String now_status = item.getNow_status();

			String user_name = item.getUser_name();

			// 尚有可购买金额、状态为 8 且截止时间未到时，显示可购买的视图
			if (AppUtil.toDouble(left_money) > 0.0
					&& "8".equals(now_status)
					&& AppUtil.toLong(close_time) * 1000L
							- (System.currentTimeMillis() - MyApplication.serverTimeOffset) > 0L) {

				// Reached only when left_money is above 0, the status is "8" and the close time is
				// still ahead. close_time is in seconds: for close_time 1000 it becomes 1,000,000
				// ms, and with a local clock of 999,500 ms and an offset of 0 the difference is
				// 500, so the buy view is shown. The buy view hides the settlement and repayment
				// rows.
				jiesuanRow.setVisibility(View.GONE);
				huikuanRow.setVisibility(View.GONE);
				if (topViewLocked == null) {
					// Clears whatever header was shown before; the other header field stays
					// non-null, so it is not inflated again.
					topContainer.removeAllViews();
					topViewLocked = View.inflate(appContext,
							R.layout.yyb_item_detail_top1, null);

					Button buyButton = (Button) topViewLocked
							.findViewById(R.id.bt_yyb_join);
					buyButton.setOnClickListener(this);
					CustomDigitalClock timer = (CustomDigitalClock) topViewLocked
							.findViewById(R.id.timer);
					// The same deadline as the test above, with the offset moved to the other
					// side: close time in ms plus offset, set against the device clock.
					timer.setTimeLeft(AppUtil.toLong(close_time) * 1000L
							+ MyApplication.serverTimeOffset);
					// The tick callback gets the buy button so it can act on it when subscription
					// stops.
					timer.setOnTickListener(new YybStopSubscribeCallback(this,
							buyButton));
					// Added only now: the clock starts ticking when it is attached.
					topContainer.addView(topViewLocked);

					lockTimeText = (MyGroupTextView) topViewLocked
							.findViewById(R.id.tv_lock_time);

					tvMaxBuy = (TextView) topViewLocked
							.findViewById(R.id.tv_max_buy);

					tvName = (TextView) topViewLocked
							.findViewById(R.id.tv_name);
					rateText = (TextView) topViewLocked
							.findViewById(R.id.tv_lilv);
					totalMoneyText = (TextView) topViewLocked
							.findViewById(R.id.tv_total_money);
					createTimeText = (TextView) topViewLocked
							.findViewById(R.id.tv_create_time);

					cooperationText = (TextView) topViewLocked
							.findViewById(R.id.tv_cooperation);
					tvFbrName = (TextView) topViewLocked
							.findViewById(R.id.tv_fbrName);
				}

				// Updated on every bind, not only when the view is first inflated.
				tvMaxBuy.setText(AppUtil.formatMoney(left_money));

			} else {
				if (topViewNormal == null) {
					topContainer.removeAllViews();
					topViewNormal = View.inflate(appContext,
							R.layout.yyb_item_detail_top2, null);
					topContainer.addView(topViewNormal);

					lockTimeText = (MyGroupTextView) topViewNormal
							.findViewById(R.id.tv_lock_time);

					tvName = (TextView) topViewNormal
							.findViewById(R.id.tv_name);
					rateText = (TextView) topViewNormal
							.findViewById(R.id.tv_lilv);
					totalMoneyText = (TextView) topViewNormal
							.findViewById(R.id.tv_total_money);
					createTimeText = (TextView) topViewNormal
							.findViewById(R.id.tv_create_time);

					cooperationText = (TextView) topViewNormal
							.findViewById(R.id.tv_cooperation);
					tvFbrName = (TextView) topViewNormal
							.findViewById(R.id.tv_fbrName);
					tvLeastMoney = (TextView) topViewNormal
							.findViewById(R.id.tv_least_money);
				}

				// tvLeastMoney exists only in the plain layout.
				tvLeastMoney.setText(minUnit);

			}
			tvFbrName.setText(AppUtil.maskName(user_name));
			tvName.setText(projectName);
			rateText.setText(sy2_tran_rate);
			// Whole months are shown when days divide by 30: 90 gives "3" in months, 45 gives "45"
			// in days, and 0 gives "0" in months.
			if (days % 30 == 0) {
				lockTimeText.getValueView().setText(String.valueOf(days / 30));
				lockTimeText.getUnitView().setText("个月");
			} else {
				lockTimeText.getValueView().setText(String.valueOf(days));
				lockTimeText.getUnitView().setText("天");
			}
			totalMoneyText.setText(AppUtil.formatMoney(totalMoney));
			// check_time_1 is in seconds and is turned into milliseconds for formatting.
			createTimeText.setText(AppUtil.formatDate(AppUtil
					.toLong(check_time_1) * 1000L));

			// The first digit found in the order 1, 2, 3 wins, so "12" shows the text for "1". A
			// value with none of them leaves the previous text.
			if (_cooperation.contains("1")) {
				cooperationText.setText("每月等额还款");
			} else if (_cooperation.contains("2")) {
				cooperationText.setText("每月还息到期还本");
			} else if (_cooperation.contains("3")) {
				cooperationText.setText("到期还本付息");
			}

		}
	}

	private void openBuyActivity() {
		// Extra keys must match what BuyYybActivity reads. The amounts come from the fields cached
		// by bindProject, and type 2 is fixed.
		Intent intent = new Intent(this, BuyYybActivity.class);

		intent.putExtra("name", projectName);
		intent.putExtra("id", projectId);
		intent.putExtra("rfb_rate", rfbRate);
		intent.putExtra("min_unit", minUnit);
		intent.putExtra("max_unit", leftMoney);
		intent.putExtra("progect_days", projectDays);
		intent.putExtra("cooperation", cooperation);
		intent.putExtra("rate", rate);
		intent.putExtra("type", 2);
		startActivityForResult(intent, REQUEST_BUY);
		AppUtil.playEnterAnimation(this);
	}

	/**
	 * Needs borrowerLoader, which the borrower expansion in onViewClicked creates before calling
	 * this; the same holds for the other three load methods and their loaders.
	 */
	private void loadBorrower() {
		YybBorrowerCallback borrowerCallback = new YybBorrowerCallback(this);
		RequestYybBorrower borrowerRequest = new RequestYybBorrower();
		borrowerRequest.setProject_id(projectId);
		requestData(
				new RequestPacket(
						R.string.yyb_borrowerinfo,
						ResponseYybBorrower.class, appContext,
						borrowerRequest), borrowerCallback, false);

		borrowerLoader.showLoading();
	}

	private void loadTouzi() {
		YybItemTouziCallback callback = new YybItemTouziCallback(this);
		RequestYybTouzi data = new RequestYybTouzi();
		data.setProject_id(projectId);
		requestData(new RequestPacket(R.string.yyb_touzi, ResponseYybTouzi.class,
				appContext, data), callback, false);

		touziLoader.showLoading();
	}

	private void loadHuikuan() {
		YybHuikuanCallback callback = new YybHuikuanCallback(this);
		RequestYybHuikuan data = new RequestYybHuikuan();
		data.setProject_id(projectId);
		// The repayment request also sends the project's total money as project_real_money.
		data.setProject_real_money(totalMoney);
		requestData(new RequestPacket(R.string.yyb_huikuan, ResponseYybHuikuan.class,
				appContext, data), callback, false);

		huikuanLoader.showLoading();
	}

	private void loadJiesuan() {
		YybJiesuanCallback2 callback = new YybJiesuanCallback2(this);
		RequestSettleList requestYybJiesuan = new RequestSettleList();
		requestYybJiesuan.setProject_id(projectId);
		// Only the first 20 settlement rows are requested; there is no load-more for this section.
		requestYybJiesuan.setLimit("20");
		requestYybJiesuan.setOffset("0");
		requestData(new RequestPacket(R.string.yyb_jiesuan, ResponseYybJiesuan.class,
				appContext, requestYybJiesuan), callback, false);

		jiesuanLoader.showLoading();
	}

	/**
	 * Passes customer_info from the latest borrower response, which is null if no response has
	 * filled it yet.
	 */
	final void openBorrowerRecord() {
		Intent infoIntent = new Intent(appContext,
				YybBorrowerRecord.class);
		infoIntent.putExtra("data",
				borrower.getCustomer_info());
		startActivity(infoIntent);
		AppUtil.playEnterAnimation(YybItemActivity.this);
	}

	@Override
	protected final void onViewClicked(View v) {

		switch (v.getId()) {
		case R.id.bt_yyb_join: {

			// When logged out, the login result comes back as REQUEST_LOGIN and onActivityResult
			// then opens the buy screen. The event below is recorded in both cases.
			if (!MyApplication.getInstance().isLoggedIn()) {
				startLoginForResult(REQUEST_LOGIN);
			} else {
				openBuyActivity();
			}

			f.a(this, "invest_bidJoinClick");
		}
			break;
		case R.id.rl_jiesuan_detail: {
			// Toggling one section closes the others, so only one list is open at a time.
			jiesuanExpanded = !jiesuanExpanded;
			borrowerExpanded = false;
			touziExpanded = false;
			huikuanExpanded = false;
			updateArrows();

			if (jiesuanExpanded) {
				// Reopening a section that already has data only shows its existing container
				// contents; no new request is sent.
				if (jiesuanItems == null || jiesuanItems.isEmpty()) {
					View view = LayoutInflater.from(appContext).inflate(
							R.layout.licai_listview, null);
					jiesuanLoader = new LoadingViewHelper(this, view, this);
					jiesuanContainer.removeAllViews();
					jiesuanContainer.addView(view);

					MyListView jiesuanList = (MyListView) view
							.findViewById(R.id.lv_list);
					jiesuanAdapter = new YybJiesuanAdapter2(this);
					jiesuanList.setAdapter(jiesuanAdapter);
					jiesuanList.setEnabled(false);

					loadJiesuan();
				}
			}
			f.a(YybItemActivity.this, "invest_yybJieSuan");
		}
			break;
		case R.id.rl_borrower_detail: {
			// 借款用户详情
			borrowerExpanded = !borrowerExpanded;
			touziExpanded = false;
			jiesuanExpanded = false;
			huikuanExpanded = false;
			updateArrows();

			// Expanding reloads unless the last response filled all three parts: auth, info and
			// intro.
			if (borrowerExpanded && (borrower == null
					|| borrower.getCustomer_auth() == null
					|| borrower.getCustomer_info() == null
					|| borrower.getCustomer_intro() == null)) {

				View view = LayoutInflater.from(appContext).inflate(
						R.layout.licai_yyb_borrower_detail, null);
				borrowerLoader = new LoadingViewHelper(this, view, this);
				borrowerContainer.removeAllViews();
				borrowerContainer.addView(view);

				borrowerContent = (LinearLayout) view
						.findViewById(R.id.ll_content);
				// The content starts hidden, leaving the loading helper's view to show while the
				// request runs.
				borrowerContent.setVisibility(View.GONE);

				TextView flagText = (TextView) view
						.findViewById(R.id.tv_detail);
				// Clicks on tv_detail go to BorrowerLoginClickListener, which is built with this
				// activity.
				flagText.setOnClickListener(new BorrowerLoginClickListener(
						this));

				borrowerIntroText = (TextView) view
						.findViewById(R.id.tv_borrower_intro);
				MyListView renzhengList = (MyListView) view
						.findViewById(R.id.lv_renzheng);
				renzhengAdapter = new YybBorrowerAdapter(this);
				renzhengList.setAdapter(renzhengAdapter);
				renzhengList.setEnabled(false);

				loadBorrower();
			}
			f.a(YybItemActivity.this, "invest_yyb_borrowerdetail");
		}
			break;
		case R.id.rl_touzi_detail: {
			touziExpanded = !touziExpanded;
			borrowerExpanded = false;
			jiesuanExpanded = false;
			huikuanExpanded = false;
			updateArrows();

			if (touziExpanded) {
				if (touziItems == null || touziItems.isEmpty()) {
					View view = LayoutInflater.from(appContext).inflate(
							R.layout.licai_listview, null);
					touziLoader = new LoadingViewHelper(this, view, this);
					touziContainer.removeAllViews();
					touziContainer.addView(view);

					MyListView touziList = (MyListView) view
							.findViewById(R.id.lv_list);
					touziAdapter = new YybTouziAdapter2(this);
					touziList.setAdapter(touziAdapter);
					touziList.setEnabled(false);

					loadTouzi();
				}
			}
			f.a(YybItemActivity.this, "invest_yybJoinRecode");
		}
			break;
		case R.id.rl_huikuan_detail: {
			huikuanExpanded = !huikuanExpanded;
			borrowerExpanded = false;
			touziExpanded = false;
			jiesuanExpanded = false;
			updateArrows();

			if (huikuanExpanded) {
				if (huikuanItems == null || huikuanItems.isEmpty()) {

					View view = LayoutInflater.from(appContext).inflate(
							R.layout.licai_listview, null);

					huikuanLoader = new LoadingViewHelper(this, view, this);
					huikuanContainer.removeAllViews();
					huikuanContainer.addView(view);

					huikuanList = (MyListView) view
							.findViewById(R.id.lv_list);
					huikuanAdapter = new YybHuikuanAdapter(this);
					huikuanList.setAdapter(huikuanAdapter);
					huikuanList.setEnabled(false);
					loadHuikuan();
				}
			}
		}
			break;

		default:
			break;
		}
	}

	@Override
	protected final void initViews() {
		// The page can be viewed without logging in; login is asked for only when buying.
		super.setLoginRequired(false);
		// 控件初始化
		TextView titleText = (TextView) findViewById(R.id.tv_title);
		titleText.setText(R.string.yyb);
		ImageView titleLeft = (ImageView) findViewById(R.id.bt_title_left);
		titleLeft.setVisibility(View.VISIBLE);
		titleLeft.setOnClickListener(this);

		RelativeLayout rl2 = (RelativeLayout) findViewById(R.id.rl_borrower_detail);
		RelativeLayout rl3 = (RelativeLayout) findViewById(R.id.rl_touzi_detail);
		jiesuanRow = (RelativeLayout) findViewById(R.id.rl_jiesuan_detail);
		huikuanRow = (RelativeLayout) findViewById(R.id.rl_huikuan_detail);

		rl2.setOnClickListener(this);
		rl3.setOnClickListener(this);
		jiesuanRow.setOnClickListener(this);
		huikuanRow.setOnClickListener(this);

		topContainer = (LinearLayout) findViewById(R.id.ll_container); // 最上层的结构
		borrowerContainer = (LinearLayout) findViewById(R.id.ll_container1); // 包含loadingView，
		touziContainer = (LinearLayout) findViewById(R.id.ll_container2); // 包含loadingView
		jiesuanContainer = (LinearLayout) findViewById(R.id.ll_container3); // 包含loadingView
		huikuanContainer = (LinearLayout) findViewById(R.id.ll_container4); // 包含loadingView
		arrowBorrower = (ImageView) findViewById(R.id.iv_arrow1); // 箭头1
		arrowTouzi = (ImageView) findViewById(R.id.iv_arrow2); // 箭头2
		arrowJiesuan = (ImageView) findViewById(R.id.iv_arrow3); // 箭头3
		arrowHuikuan = (ImageView) findViewById(R.id.iv_arrow4); // 箭头4

		// projectId is first taken from the "id" extra, then replaced by the item's id when the
		// "data" item is non-null.
		WybItem project = (WybItem) getIntent().getSerializableExtra("data");
		projectId = getIntent().getStringExtra("id");
		bindProject(project);

	}

	@Override
	protected final void initLayout() {
		setContentView(R.layout.yyb_item_detail);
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

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// 登录或购买页面返回
		if (resultCode == RESULT_OK) {
			if (requestCode == REQUEST_LOGIN) {
				openBuyActivity();
			} else if (requestCode == REQUEST_BUY) {
				// A completed purchase closes the detail page.
				finish();
			} else if (requestCode == REQUEST_BORROWER_RECORD) {
				openBorrowerRecord();
			}
		}

		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onResume() {
		// Runs on every resume, including returns from login, purchase or the borrower record,
		// using the projectId set in initViews.
		YybDetailCallback2 callback = new YybDetailCallback2(this);
		RequestYybDetail data = new RequestYybDetail();
		data.setProject_id(projectId);
		requestData(new RequestPacket(R.string.yybDetailUrl, ResponseYybDetail.class,
				appContext, data), callback, false);
		super.onResume();
	}

	@Override
	protected final void onReloadHook() {
		// Reloads only the section that is expanded; with none expanded, nothing is requested.
		if (borrowerExpanded) {
			loadBorrower();
		} else if (touziExpanded) {
			loadTouzi();
		} else if (jiesuanExpanded) {
			loadJiesuan();
		} else if (huikuanExpanded) {
			loadHuikuan();
		}
	}
}
