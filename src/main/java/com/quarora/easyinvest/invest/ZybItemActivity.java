/*
 * Shows one zyb plan in the top part of a shared detail layout, lets the user join it, and lists
 * its investors. bindItem builds the top view once and, on each detail reply from
 * ZybDetailCallback, rewrites the fields and the join button from the plan's status. The record
 * header toggles a section whose list and adapter are made on first opening; investor replies go
 * to ZybUsersCallback. Reload repeats only the investor request. A successful purchase closes this
 * screen, and a successful login goes straight on to BuyActivity.
 */
package com.quarora.easyinvest.invest;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarora.easyinvest.MyApplication;
import com.quarora.easyinvest.R;
import com.quarora.easyinvest.base.BaseActivity;
import com.quarora.easyinvest.invest.bean.RequestZybDetail;
import com.quarora.easyinvest.invest.bean.ResponseZybDetail;
import com.quarora.easyinvest.invest.bean.ResponseZybUsers;
import com.quarora.easyinvest.invest.bean.ZybItem;
import com.quarora.easyinvest.invest.bean.ZybUser;
import com.quarora.easyinvest.mycount.activity.LoginActivity;
import com.quarora.easyinvest.net.request.RequestPacket;
import com.quarora.easyinvest.util.AppUtil;
import com.quarora.easyinvest.view.MyGroupTextView;
import com.quarora.easyinvest.view.MyListView;

import java.util.ArrayList;

/**
 * Detail screen of one zyb plan, opened with its efp_id as "id". The detail is requested on every
 * onResume; the investor list is loaded when its section is first opened. Joining goes through
 * login to BuyActivity.
 */
public class ZybItemActivity extends BaseActivity {

	/**
	 * onActivityResult uses these two codes to tell a finished login from a finished purchase.
	 */
	private static final int REQUEST_LOGIN = 0x246;
	private static final int REQUEST_BUY = 0x245;

	private String efpId;
	private ZybItem zybItem;
	private LinearLayout topContainer;
	private LinearLayout recordContainer;
	private ImageView recordArrow;
	private View topView;
	/**
	 * Flipped on each tap of the record header; it drives both the section's visibility and the
	 * arrow.
	 */
	private boolean recordExpanded = false;

	Button joinButton;
	/**
	 * The join button's own background, saved so that an open plan can get it back after a closed
	 * plan set it gray.
	 */
	private Drawable joinBackground;
	ArrayList<ZybUser> records = new ArrayList<ZybUser>();
	/**
	 * Null until the record section is first opened. Once set, later openings neither rebuild the
	 * list nor reload it.
	 */
	ZybUsersAdapter recordAdapter;

	/**
	 * The top view is added on the first bind, after the countdown end is set, because the clock
	 * starts ticking when it is attached.
	 */
	final void bindItem(ZybItem item) {
		zybItem = item;
		// Status "3" alone counts as open. Every other value disables the join button, picks a
		// label by status and falls back to a default label for unknown values.
		boolean open = "3".equals(item.getEfp_status());
		if (topView == null) {
			topView = View.inflate(appContext, R.layout.dyb_detail_top, null);
			CustomDigitalClock clock = (CustomDigitalClock) topView.findViewById(R.id.timer);
			// The close time is treated as seconds, turned into milliseconds and shifted by the
			// server offset. For example, "1500" with offset 0 gives 1500000.
			clock.setTimeLeft(AppUtil.toLong(item.getEfp_close_time()) * 1000L + MyApplication.serverTimeOffset);
			clock.setOnTickListener(new ZybStopSubscribeCallback(this));
			joinButton = (Button) topView.findViewById(R.id.bt_yyb_join);
			// Read before any bind can replace the background with the gray one.
			joinBackground = joinButton.getBackground();
			joinButton.setOnClickListener(this);
			// a zyb plan has no repayment method: its row is left out
			((View) topView.findViewById(R.id.tv_cooperation).getParent()).setVisibility(View.GONE);
			topContainer.addView(topView);
		}
		((TextView) topView.findViewById(R.id.tv_name)).setText(item.getEfp_name());
		((TextView) topView.findViewById(R.id.tv_lilv)).setText(AppUtil.formatRate(item.getEfp_expected_earnings_min_rate())
				+ "~" + AppUtil.formatRate(item.getEfp_expected_earnings_max_rate()));
		((TextView) topView.findViewById(R.id.tv_total_money)).setText(AppUtil.formatMoney(item.getEfp_total_money()));
		((TextView) topView.findViewById(R.id.tv_min_money)).setText(AppUtil.formatMoney(item.getEfp_min_portion()));
		((TextView) topView.findViewById(R.id.tv_max_buy)).setText(AppUtil.formatMoney(item.getEfp_surplus_money()));
		((TextView) topView.findViewById(R.id.tv_create_time)).setText(AppUtil.formatDate(item.getEfp_create_time()));
		MyGroupTextView lockTime = (MyGroupTextView) topView.findViewById(R.id.tv_lock_time);
		lockTime.getValueView().setText(item.getTerms());
		lockTime.getUnitView().setText("个月");
		// The max-buy row and the countdown are shown only while the plan is open.
		topView.findViewById(R.id.ll_max_buy).setVisibility(open ? View.VISIBLE : View.GONE);
		topView.findViewById(R.id.ll_digital_clock).setVisibility(open ? View.VISIBLE : View.GONE);
		if (open) {
			joinButton.setText("我要加入");
			// Set again because binding a closed plan earlier removes the listener.
			joinButton.setOnClickListener(this);
			joinButton.setClickable(true);
			joinButton.setBackgroundDrawable(joinBackground);
		} else {
			joinButton.setOnClickListener(null);
			joinButton.setClickable(false);
			joinButton.setBackgroundResource(R.drawable.btn_gray);
			if ("1".equals(item.getEfp_status())) {
				joinButton.setText("未开放");
			} else if ("2".equals(item.getEfp_status())) {
				joinButton.setText("锁定中");
			} else if ("4".equals(item.getEfp_status())) {
				joinButton.setText("已过期");
			} else if ("5".equals(item.getEfp_status())) {
				joinButton.setText("已满额");
			} else {
				joinButton.setText("停止认购");
			}
		}
	}

	private void loadDetail() {
		RequestZybDetail request = new RequestZybDetail();
		request.setEfp_id(efpId);
		requestData(new RequestPacket(R.string.zybDetailUrl, ResponseZybDetail.class, appContext, request),
				new ZybDetailCallback(this), false);
	}

	/**
	 * Unlike loadDetail, this shows the loading view. It reuses the detail request with the same
	 * efp_id against the investors URL.
	 */
	private void loadUsers() {
		showLoading();
		RequestZybDetail request = new RequestZybDetail();
		request.setEfp_id(efpId);
		requestData(new RequestPacket(R.string.zybUsersUrl, ResponseZybUsers.class, appContext, request),
				new ZybUsersCallback(this), false);
	}

	private void openBuyActivity() {
		// zybItem stays null until the first detail reply, so a tap before then does nothing.
		if (zybItem == null) {
			return;
		}
		Intent intent = new Intent(this, BuyActivity.class);
		intent.putExtra("title", zybItem.getEfp_name());
		intent.putExtra("id", zybItem.getEfp_id());
		intent.putExtra("rfb_rate", zybItem.getRfb_rate());
		intent.putExtra("max_portion", zybItem.getEfp_max_portion());
		intent.putExtra("min_portion", zybItem.getEfp_min_portion());
		intent.putExtra("each_portion", zybItem.getEfp_each_portion());
		intent.putExtra("type", zybItem.getEfp_earnings_type());
		// A RESULT_OK from this request finishes the detail screen.
		startActivityForResult(intent, REQUEST_BUY);
		AppUtil.playEnterAnimation(this);
	}

	@Override
	protected final void onViewClicked(View v) {
		switch (v.getId()) {
		case R.id.bt_yyb_join:
			if (MyApplication.getInstance().isLoggedIn()) {
				openBuyActivity();
			} else {
				// On RESULT_OK the login is followed directly by openBuyActivity.
				startActivityForResult(new Intent(appContext, LoginActivity.class), REQUEST_LOGIN);
				AppUtil.playEnterAnimation(this);
			}
			break;
		case R.id.rl_record:
			recordExpanded = !recordExpanded;
			recordContainer.setVisibility(recordExpanded ? View.VISIBLE : View.GONE);
			recordArrow.setBackgroundResource(recordExpanded ? R.drawable.arrow_up : R.drawable.arrow_down);
			// Built and loaded only on the first opening; later taps just show or hide the
			// existing list.
			if (recordExpanded && recordAdapter == null) {
				View view = LayoutInflater.from(appContext).inflate(R.layout.licai_listview, null);
				setLoadingView(view);
				recordContainer.removeAllViews();
				recordContainer.addView(view);
				MyListView listView = (MyListView) view.findViewById(R.id.lv_list);
				recordAdapter = new ZybUsersAdapter(this);
				listView.setAdapter(recordAdapter);
				// A disabled list ignores item taps, so the investor rows are display only.
				listView.setEnabled(false);
				loadUsers();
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
		setTitleText(getString(R.string.zyb));
		efpId = getIntent().getStringExtra("id");
		// Only the record section of the shared layout is used for a zyb plan.
		findViewById(R.id.rl_introduce).setVisibility(View.GONE);
		findViewById(R.id.rl_zhaiquan_detail).setVisibility(View.GONE);
		findViewById(R.id.rl_jiesuan_detail).setVisibility(View.GONE);
		findViewById(R.id.rl_record).setOnClickListener(this);
		topContainer = (LinearLayout) findViewById(R.id.ll_container);
		recordContainer = (LinearLayout) findViewById(R.id.ll_container4);
		recordArrow = (ImageView) findViewById(R.id.iv_arrow4);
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
		// A cancelled login or purchase leaves the screen as it is.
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
		// Because it runs on every resume, the detail also refreshes after returning from login or
		// a cancelled purchase.
		loadDetail();
		super.onResume();
	}

	@Override
	protected final void onReloadHook() {
		// Reload repeats only the investor request, not the detail.
		loadUsers();
	}

}
