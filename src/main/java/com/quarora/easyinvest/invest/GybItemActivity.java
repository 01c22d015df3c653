/*
 * Builds the gyb detail screen from the wyb_item_detail layout, with a dyb_detail_top summary
 * added into ll_container. initViews binds the item from the intent at once, then each onResume
 * requests the detail and binds it again through bindItem, which also replaces gybItem. Tapping
 * join without login opens LoginActivity; its RESULT_OK opens BuyGybActivity, and a RESULT_OK from
 * that finishes this screen. The record list is built and first loaded the first time its section
 * opens, and the reload hook reloads it only while that section is open.
 */
package com.quarora.easyinvest.invest;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarora.easyinvest.LoadingViewHelper;
import com.quarora.easyinvest.MyApplication;
import com.quarora.easyinvest.R;
import com.quarora.easyinvest.base.ActivityCallback;
import com.quarora.easyinvest.base.BaseActivity;
import com.quarora.easyinvest.invest.bean.GybItem;
import com.quarora.easyinvest.invest.bean.RequestGybDetail;
import com.quarora.easyinvest.invest.bean.RequestGybTouzi;
import com.quarora.easyinvest.invest.bean.ResponseGybDetail;
import com.quarora.easyinvest.invest.bean.ResponseGybRenGou;
import com.quarora.easyinvest.mycount.activity.LoginActivity;
import com.quarora.easyinvest.net.request.RequestPacket;
import com.quarora.easyinvest.util.AppUtil;
import com.quarora.easyinvest.view.MyGroupTextView;
import com.quarora.easyinvest.view.MyListView;

/**
 * Detail screen of one gyb item passed as the Serializable extra "data". The detail is requested
 * again on every onResume; the introduction and the subscription records are collapsible
 * sections. Joining goes through login to BuyGybActivity.
 */
public class GybItemActivity extends BaseActivity {

	/**
	 * Request codes of the login and buy screens, told apart in onActivityResult.
	 */
	private static final int REQUEST_LOGIN = 0x256;
	private static final int REQUEST_BUY = 0x255;

	/**
	 * Starts as the intent's item, or an empty GybItem when none is passed, and is replaced by
	 * each non-null detail; its gyb_id keys both the detail and the record requests.
	 */
	private GybItem gybItem;
	private View topView;
	private LinearLayout introduceContainer;
	private LinearLayout recordContainer;
	private ImageView introduceArrow;
	private ImageView recordArrow;
	private TextView introduceView;
	private Button joinButton;
	/**
	 * At most one of the two sections is open at a time, since opening one closes the other.
	 */
	private boolean introduceExpanded = false;
	private boolean recordExpanded = false;
	/**
	 * The loader and adapter stay null until the record section is first opened; onViewClicked
	 * treats a null adapter as a sign that the list is not built yet.
	 */
	private LoadingViewHelper recordLoader;
	private GybRengouAdapter recordAdapter;

	/**
	 * Fills the top summary. Any status other than "bidding" turns the join button into a gray,
	 * unclickable label and hides the limit and countdown rows.
	 */
	final void bindItem(GybItem item) {
		// A null detail leaves the screen and gybItem as they were.
		if (item == null) {
			return;
		}
		gybItem = item;
		((TextView) topView.findViewById(R.id.tv_name)).setText(item.getGyb_name());
		((TextView) topView.findViewById(R.id.tv_lilv)).setText(AppUtil.formatRate(item.getRate()));
		((TextView) topView.findViewById(R.id.tv_total_money)).setText(AppUtil.formatMoney(item.getPlan_money()));
		((TextView) topView.findViewById(R.id.tv_min_money)).setText(item.getMin_money());
		((TextView) topView.findViewById(R.id.tv_max_buy)).setText(AppUtil.formatMoney(item.getLeft_money()));
		((TextView) topView.findViewById(R.id.tv_create_time)).setText(AppUtil.formatDate(item.getCreated()));
		MyGroupTextView lockTime = (MyGroupTextView) topView.findViewById(R.id.tv_lock_time);
		lockTime.getValueView().setText(item.getTerm());
		lockTime.getUnitView().setText("个月");
		TextView cooperationView = (TextView) topView.findViewById(R.id.tv_cooperation);
		// repay_type codes 1, 2 and 3 map to the three repayment texts; any other code leaves the
		// view's earlier text.
		if ("1".equals(item.getRepay_type())) {
			cooperationView.setText("每月等额还款");
		} else if ("2".equals(item.getRepay_type())) {
			cooperationView.setText("每月还息到期还本");
		} else if ("3".equals(item.getRepay_type())) {
			cooperationView.setText("到期还本付息");
		}
		// An empty introduction keeps the earlier text, so a detail without one does not blank it.
		if (!TextUtils.isEmpty(item.getIntroduce())) {
			introduceView.setText(Html.fromHtml(item.getIntroduce()));
		}
		String status = item.getStatus();
		if (!"bidding".equals(status)) {
			topView.findViewById(R.id.ll_max_buy).setVisibility(View.GONE);
			topView.findViewById(R.id.ll_digital_clock).setVisibility(View.GONE);
			// With clickable off, taps on the button no longer reach onViewClicked, so neither
			// login nor buying can start from it.
			joinButton.setClickable(false);
			joinButton.setBackgroundResource(R.drawable.btn_gray);
			// For example, status full gives the label 满额待确认, and any status not listed falls
			// through to 停止认购.
			if ("full".equals(status)) {
				joinButton.setText("满额待确认");
			} else if ("running".equals(status)) {
				joinButton.setText("还款中");
			} else if ("finished".equals(status)) {
				joinButton.setText("成功还款");
			} else {
				joinButton.setText("停止认购");
			}
		}
	}

	/**
	 * Requests the detail by gyb_id; a successful but empty reply gives a toast, while a failed
	 * one shows nothing here.
	 */
	private void loadDetail() {
		RequestGybDetail request = new RequestGybDetail();
		request.setGyb_id(gybItem.getGyb_id());
		requestData(new RequestPacket(R.string.gybDetailUrl, ResponseGybDetail.class, appContext, request),
				new ActivityCallback<ResponseGybDetail>() {
					@Override
					public void onResult(ResponseGybDetail result, boolean success, int requestType) {
						if (success && result != null && result.getData() != null) {
							// getGyb_info may be null, which bindItem ignores.
							bindItem(result.getData().getGyb_info());
						} else if (success) {
							showToast("数据为空");
						}
					}
				}, false);
	}

	/**
	 * Shows the section's loading view, asks for the subscription orders and fills the adapter; a
	 * failure shows the failed view instead.
	 */
	private void loadRecords() {
		recordLoader.showLoading();
		RequestGybTouzi request = new RequestGybTouzi();
		request.setGyb_id(gybItem.getGyb_id());
		requestData(new RequestPacket(R.string.gyb_touzi, ResponseGybRenGou.class, appContext, request),
				new ActivityCallback<ResponseGybRenGou>() {
					@Override
					public void onResult(ResponseGybRenGou result, boolean success, int requestType) {
						if (success && result != null && result.getData() != null) {
							// setItems ignores null, so a reply without orders keeps the earlier
							// rows.
							recordAdapter.setItems(result.getData().getGyb_order());
							recordAdapter.notifyDataSetChanged();
							recordLoader.hideLoading();
							// getCount is 0 only when there are no orders, because the header row
							// is added only when there is data.
							if (recordAdapter.getCount() == 0) {
								showToast("投资记录为空");
							}
						} else {
							recordLoader.showLoadFailed(false);
						}
					}
				}, false);
	}

	/**
	 * The buy screen gets min_money as its lower limit and the remaining left_money as its upper
	 * one; its RESULT_OK finishes this screen in onActivityResult.
	 */
	private void openBuyActivity() {
		Intent intent = new Intent(this, BuyGybActivity.class);
		intent.putExtra("name", gybItem.getGyb_name());
		intent.putExtra("id", gybItem.getGyb_id());
		intent.putExtra("min_unit", gybItem.getMin_money());
		intent.putExtra("max_unit", gybItem.getLeft_money());
		startActivityForResult(intent, REQUEST_BUY);
		AppUtil.playEnterAnimation(this);
	}

	/**
	 * An open section shows its container with arrow_up; a closed one hides it with arrow_down.
	 */
	private void updateSections() {
		introduceContainer.setVisibility(introduceExpanded ? View.VISIBLE : View.GONE);
		introduceArrow.setBackgroundResource(introduceExpanded ? R.drawable.arrow_up : R.drawable.arrow_down);
		recordContainer.setVisibility(recordExpanded ? View.VISIBLE : View.GONE);
		recordArrow.setBackgroundResource(recordExpanded ? R.drawable.arrow_up : R.drawable.arrow_down);
	}

	@Override
	protected final void onViewClicked(View v) {
		switch (v.getId()) {
		case R.id.bt_yyb_join:
			if (MyApplication.getInstance().isLoggedIn()) {
				openBuyActivity();
			} else {
				// Login is started for a result so that a successful login goes straight on to the
				// buy screen.
				startActivityForResult(new Intent(appContext, LoginActivity.class), REQUEST_LOGIN);
				AppUtil.playEnterAnimation(this);
			}
			break;
		case R.id.rl_introduce:
			// Toggling one section always closes the other.
			introduceExpanded = !introduceExpanded;
			recordExpanded = false;
			updateSections();
			break;
		case R.id.rl_record:
			recordExpanded = !recordExpanded;
			introduceExpanded = false;
			updateSections();
			// The list is built only on the first opening; later openings reuse it without
			// reloading.
			if (recordExpanded && recordAdapter == null) {
				View view = LayoutInflater.from(appContext).inflate(R.layout.licai_listview, null);
				recordLoader = new LoadingViewHelper(this, view, this);
				// removeAllViews clears whatever the layout placed in ll_container4 before the
				// list is added.
				recordContainer.removeAllViews();
				recordContainer.addView(view);
				MyListView listView = (MyListView) view.findViewById(R.id.lv_list);
				recordAdapter = new GybRengouAdapter(this);
				listView.setAdapter(recordAdapter);
				// The list is disabled, so its rows do not react to taps.
				listView.setEnabled(false);
				loadRecords();
			}
			break;
		default:
			break;
		}
	}

	@Override
	protected final void initLayout() {
		setContentView(R.layout.wyb_item_detail);
	}

	@Override
	protected final void initViews() {
		setTitleText(getString(R.string.gyb));
		// The bond and settlement sections of the shared layout are hidden on this screen.
		findViewById(R.id.rl_zhaiquan_detail).setVisibility(View.GONE);
		findViewById(R.id.rl_jiesuan_detail).setVisibility(View.GONE);
		findViewById(R.id.rl_introduce).setOnClickListener(this);
		findViewById(R.id.rl_record).setOnClickListener(this);
		introduceContainer = (LinearLayout) findViewById(R.id.ll_container1);
		recordContainer = (LinearLayout) findViewById(R.id.ll_container4);
		introduceArrow = (ImageView) findViewById(R.id.iv_arrow1);
		recordArrow = (ImageView) findViewById(R.id.iv_arrow4);
		introduceView = (TextView) findViewById(R.id.tv_introduce);

		// topView is added below, so bindItem can find its views in it.
		topView = View.inflate(appContext, R.layout.dyb_detail_top, null);
		joinButton = (Button) topView.findViewById(R.id.bt_yyb_join);
		joinButton.setOnClickListener(this);
		gybItem = (GybItem) getIntent().getSerializableExtra("data");
		// A missing extra gives an empty GybItem, so later calls on gybItem still have an object.
		if (gybItem == null) {
			gybItem = new GybItem();
		}
		// The countdown runs to deadline_time (seconds); it is set before the clock is attached.
		CustomDigitalClock clock = (CustomDigitalClock) topView.findViewById(R.id.timer);
		// For example, a deadline_time of 100 gives 100000 ms plus MyApplication.serverTimeOffset.
		clock.setTimeLeft(AppUtil.toLong(gybItem.getDeadline_time()) * 1000L + MyApplication.serverTimeOffset);
		((LinearLayout) findViewById(R.id.ll_container)).addView(topView);
		bindItem(gybItem);
	}

	@Override
	protected final void initData() {
	}

	@Override
	protected final void initListeners() {
	}

	@Override
	protected final void onPreInit() {
	}

	@Override
	protected final void onLoginSuccess() {
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only RESULT_OK acts: a login result opens the buy screen, and a buy result closes this
		// detail.
		if (resultCode == RESULT_OK) {
			if (requestCode == REQUEST_LOGIN) {
				openBuyActivity();
			} else if (requestCode == REQUEST_BUY) {
				finish();
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onResume() {
		// The detail is requested on every resume, including the first, so the summary refreshes
		// after returning from login or buy.
		loadDetail();
		super.onResume();
	}

	@Override
	protected final void onReloadHook() {
		// Only the record list reloads here; the detail reloads on resume.
		if (recordExpanded) {
			loadRecords();
		}
	}

}
