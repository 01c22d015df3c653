/*
 * Shows the signed-in user's asset summary. initLayout sets the screen, initViews looks up every
 * money view, and the asset request is sent from initListeners, after a login succeeds, and on a
 * reload. The response comes back through assetsCallback, which is built with this activity.
 * fillAssets writes each amount into its FormatMoneyTextView with a 元 suffix. Tapping the
 * available-balance row opens the income and expense details screen. The views from initViews must
 * be set before initListeners or fillAssets run, since both use them without null checks.
 */
package com.quarora.easyinvest.mycount.activity;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import com.quarora.easyinvest.R;
import com.quarora.easyinvest.base.ActivityCallback;
import com.quarora.easyinvest.base.BaseActivity;
import com.quarora.easyinvest.mycount.bean.UserAllSetRes;
import com.quarora.easyinvest.net.request.RequestPacket;
import com.quarora.easyinvest.util.AppUtil;
import com.quarora.easyinvest.view.FormatMoneyTextView;

/**
 * <p>
 * Title:UserAllAssetActivity
 * </p>
 * <p>
 * Description:用户总资产画面
 * </p>
 */
public class UserAllAssetActivity extends BaseActivity {

	/** 可用余额镭射层 */
	private RelativeLayout availableMoneyLayout;
	/** 本金显示 */
	private FormatMoneyTextView principalMoneyText;
	/** 冻结显示 */
	private FormatMoneyTextView investMoneyText;
	/** 待收利息显示 */
	private FormatMoneyTextView gettingMoneyText;
	/** 总资产显示 */
	private FormatMoneyTextView totalAssetText;
	/** 自营标 */
	private FormatMoneyTextView zybMoneyText;
	/** 车无忧标 */
	private FormatMoneyTextView wybMoneyText;
	/** 稻财宝标 */
	private FormatMoneyTextView dybMoneyText;
	/** 月月宝标 */
	private FormatMoneyTextView yybMoneyText;
	/** 债权 */
	private FormatMoneyTextView zqMoneyText;
	/** 投资总额 */
	private FormatMoneyTextView allInvestMoneyText;
	/** 年盈宝额度 */
	private FormatMoneyTextView gybMoneyText;
	/** 融易宝额度 */
	private FormatMoneyTextView rybMoneyText;

	/**
	 * Created once per activity and reused for every asset load, so the initial, login and reload
	 * requests all share this one callback, which is given this activity.
	 */
	ActivityCallback<UserAllSetRes> assetsCallback = new UserAllAssetCallback(
			this);

	/**
	 * 获取资产信息
	 */
	private void loadAssets() {
		// The loading indicator is shown first. The request has no body (null), only the asset URL
		// resource and UserAllSetRes as the expected response class.
		showLoading();
		RequestPacket rp = new RequestPacket(R.string.userAssetUrl,
				UserAllSetRes.class, appContext, null);
		requestData(rp, assetsCallback, false);
	}

	/**
	 * 事件路由执行
	 */
	@Override
	protected final void onViewClicked(View view) {
		// Only the available-balance row is handled; any other id reaches default and does
		// nothing.
		switch (view.getId()) {
		case R.id.user_assets_available_money:
			// 跳到收支明细入口 明细画面处理
			startActivity(new Intent(UserAllAssetActivity.this,
					IncomeExpenseActivity.class));
			AppUtil.playEnterAnimation(this);
			break;
		default:
			break;
		}
	}

	/**
	 * 显示数据
	 * 
	 * @param response
	 */
	protected final void fillAssets(UserAllSetRes response) {
		// These four summary fields are set outside the try block below, so an exception from them
		// propagates instead of being printed.
		principalMoneyText.setMoneyTextWithSuffix(response.getPrincipal_money(),
				"元");
		investMoneyText.setMoneyTextWithSuffix(response.getFreeze_money(), "元");
		gettingMoneyText.setMoneyTextWithSuffix(
				response.getApply_freeze_money(), "元");
		totalAssetText.setMoneyTextWithSuffix(response.getAllAsset(), "元");

		// Each product sub-object (efp, winball, dyb, debt, assign_debt) is dereferenced without a
		// null check. If one is missing, every later field in this block is left unset and the
		// exception is only printed, while the four fields above stay filled.
		try {
			zybMoneyText.setMoneyTextWithSuffix(response.getEfp()
					.getBuy_price(), "元");
			wybMoneyText
					.setMoneyTextWithSuffix(
							String.valueOf(AppUtil.toDouble(response
									.getWinball().getBuy_price())
									- AppUtil.toDouble(response.getWinball()
											.getReceive_principal())), "元");
			// Same outstanding-amount formula, here from the dyb object.
			dybMoneyText.setMoneyTextWithSuffix(
					String.valueOf(AppUtil.toDouble(response.getDyb()
							.getBuy_price())
							- AppUtil.toDouble(response.getDyb()
									.getReceive_principal())), "元");
			// Same formula, using the debt object's figures for the yyb view.
			yybMoneyText.setMoneyTextWithSuffix(
					String.valueOf(AppUtil.toDouble(response.getDebt()
							.getBuy_price())
							- AppUtil.toDouble(response.getDebt()
									.getReceive_principal())), "元");
			// Same formula, using the assign_debt object for the zq view.
			zqMoneyText
					.setMoneyTextWithSuffix(
							String.valueOf(AppUtil.toDouble(response
									.getAssign_debt().getBuy_price())
									- AppUtil.toDouble(response
											.getAssign_debt()
											.getReceive_principal())), "元");
			// Total investment is taken straight from the response and is not computed from the
			// per-product values above.
			allInvestMoneyText.setMoneyTextWithSuffix(
					response.getInvestAsset(), "元");

			gybMoneyText.setMoneyTextWithSuffix(response.getGyb_money(), "元");
			rybMoneyText.setMoneyTextWithSuffix(response.getRyb_money(), "元");
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	protected final void initViews() {
		// The casts assume the layout set in initLayout holds these view types; a different type
		// throws ClassCastException.
		availableMoneyLayout = (RelativeLayout) findViewById(R.id.user_assets_available_money);
		principalMoneyText = (FormatMoneyTextView) findViewById(R.id.user_assets_available_money_text);
		investMoneyText = (FormatMoneyTextView) findViewById(R.id.user_assets_invest_text);
		gettingMoneyText = (FormatMoneyTextView) findViewById(R.id.user_assets_getting_money);
		totalAssetText = (FormatMoneyTextView) findViewById(R.id.user_assets_total_money);

		zybMoneyText = (FormatMoneyTextView) findViewById(R.id.user_assets_zyb_money);
		wybMoneyText = (FormatMoneyTextView) findViewById(R.id.user_assets_wyb_money);
		dybMoneyText = (FormatMoneyTextView) findViewById(R.id.user_assets_dyb_money);
		yybMoneyText = (FormatMoneyTextView) findViewById(R.id.user_assets_yyb_money);
		zqMoneyText = (FormatMoneyTextView) findViewById(R.id.user_assets_zq_money);
		allInvestMoneyText = (FormatMoneyTextView) findViewById(R.id.user_assets_all_invest_money);

		gybMoneyText = (FormatMoneyTextView) findViewById(R.id.user_assets_gyb_money);
		rybMoneyText = (FormatMoneyTextView) findViewById(R.id.user_assets_ryb_money);

	}

	@Override
	protected final void initLayout() {
		setContentView(R.layout.user_all_assets);
	}

	@Override
	protected final void initListeners() {
		// Sets the title, routes balance-row taps to onViewClicked with this activity as the
		// listener, and starts the first asset load.
		setTitleText("账户总资产");
		availableMoneyLayout.setOnClickListener(this);
		loadAssets();
	}

	@Override
	protected final void initData() {
	}

	@Override
	protected final void onPreInit() {
	}

	/**
	 * Refreshes the assets once login succeeds.
	 */
	@Override
	protected final void onLoginSuccess() {
		// 成功了用户信息以后
		loadAssets();
	}

	@Override
	protected final void onReloadHook() {
		// Reload reuses the same request and callback as the first load.
		loadAssets();
	}

}
