/*
 * Shows a statistics summary for one product category, chosen by the int extra "type". The
 * Serializable extra "data" carries the figures, and its concrete class depends on that type. All
 * the work happens in initLayout, which picks the layout and title and then casts data to
 * ResponseBidInfo for types 1, 2 and 5, ResponseZqInfos for type 3, or ResponseDybInfo for type 4.
 * It then writes the figures into that layout's text views. A caller must pair each type with the
 * matching bean class, or the cast throws ClassCastException.
 */
package com.quarora.easyinvest.mycount.activity.investment;

import android.view.View;
import android.widget.TextView;

import com.quarora.easyinvest.R;
import com.quarora.easyinvest.base.BaseActivity;
import com.quarora.easyinvest.mycount.bean.ResponseBidInfo;
import com.quarora.easyinvest.mycount.bean.ResponseDybInfo;
import com.quarora.easyinvest.mycount.bean.ResponseZqInfos;
import com.quarora.easyinvest.util.AppUtil;

import java.io.Serializable;

/**
 * 统计信息页
 */
public class StatisticsInfosActivity extends BaseActivity {

	/**
	 * Defaults to 0 when the extra is absent; it is read only inside initLayout.
	 */
	private int type = 0;

	@Override
	protected void onViewClicked(View v) {
	}

	@Override
	protected void initViews() {
	}

	@Override
	protected void onLoginSuccess() {
	}

	@Override
	protected void initData() {
	}

	@Override
	protected void initLayout() {
		// Both extras are read before setContentView because the layout to inflate depends on the
		// type.
		Serializable data = getIntent().getSerializableExtra("data");
		type = getIntent().getIntExtra("type", 0);
		String title;
		// Types 1, 2 and 5 share one layout and one bean class; they differ in the title and in
		// the type-2 pending-amount adjustment below.
		if (type == 1 || type == 2 || type == 5) {
			setContentView(R.layout.yyb_wyb_infos_detail);
			if (type == 1) {
				title = "我的稳盈宝统计信息";
			} else if (type == 2) {
				title = "我的月盈宝统计信息";
			} else if (type == 5) {
				title = "我的共赢宝统计信息";
			} else {
				title = "示例理财";
			}
		} else if (type == 3) {
			setContentView(R.layout.zq_infos_detail);
			title = "我的债券统计信息";
		} else if (type == 4) {
			setContentView(R.layout.dyb_wyb_infos_detail);
			title = "我的定盈宝统计信息";
		} else {
			title = "示例理财";
		}
		((TextView)findViewById(R.id.tv_title)).setText(title);
		final int index = type;
		if (data != null) {
			// This branch mirrors the layout choice above, so each bean is written only into view
			// ids that belong to the layout just set.
			if (index == 1 || index == 2 || index == 5) {
				ResponseBidInfo bidInfo = (ResponseBidInfo) data;
				String invAll = AppUtil.formatMoney(bidInfo.getInv_all());
				String invReceive = AppUtil.formatMoney(bidInfo.getInv_receive());
				String invInterest = AppUtil.formatMoney(bidInfo.getInv_interest());
				String invAccountAll = AppUtil.formatMoney(bidInfo.getInv_account_all());
				String invWait = AppUtil.formatMoney(bidInfo.getInv_wait());
				
				if (index == 2) {
					// For type 2 the pending amount shown is inv_wait minus inv_account_all,
					// converted back from the already formatted strings. For example, 1500.00 and
					// 500.00 give 1000.0, which is then formatted again.
					double invWaitD = AppUtil.toDouble(invWait) - AppUtil.toDouble(invAccountAll);
					invWait = AppUtil.formatMoney(String.valueOf(invWaitD));
				}
				
				// The rate and the three counts are shown as received, without money formatting.
				String invRate = bidInfo.getInv_rate();
				
				String bidding = bidInfo.getBidding();
				String holding = bidInfo.getHolding();
				String done = bidInfo.getDone();
				((TextView) findViewById(R.id.tv_inv_all)).setText(invAll);
				((TextView) findViewById(R.id.tv_inv_receive)).setText(invReceive);
				((TextView) findViewById(R.id.tv_inv_interest)).setText(invInterest);
				((TextView) findViewById(R.id.tv_inv_account_all)).setText(invAccountAll);
				((TextView) findViewById(R.id.tv_inv_rate)).setText(invRate);
				((TextView) findViewById(R.id.tv_inv_wait)).setText(invWait);
				((TextView) findViewById(R.id.tv_bidding)).setText(bidding);
				((TextView) findViewById(R.id.tv_holding)).setText(holding);
				((TextView) findViewById(R.id.tv_done)).setText(done);
			} else if (index == 3) {
				ResponseZqInfos zqInfos = (ResponseZqInfos) data;
				// The counts stay raw strings while every money and profit-or-loss figure goes
				// through formatMoney.
				String assignCount = zqInfos.getAssign_count();
				String assignMoney = AppUtil.formatMoney(zqInfos.getAssign_money());
				String assignYk = AppUtil.formatMoney(zqInfos.getAssign_yk());
				String buyCount = zqInfos.getBuy_count();
				String buyMoney = AppUtil.formatMoney(zqInfos.getBuy_money());
				String buyYk = AppUtil.formatMoney(zqInfos.getBuy_yk());
				String count = zqInfos.getCount();
				String yk = AppUtil.formatMoney(zqInfos.getYk());
				((TextView) findViewById(R.id.tv_assign_count)).setText(assignCount);
				((TextView) findViewById(R.id.tv_assign_money)).setText(assignMoney);
				((TextView) findViewById(R.id.tv_assign_yk)).setText(assignYk);
				((TextView) findViewById(R.id.tv_buy_count)).setText(buyCount);
				((TextView) findViewById(R.id.tv_buy_money)).setText(buyMoney);
				((TextView) findViewById(R.id.tv_buy_yk)).setText(buyYk);
				((TextView) findViewById(R.id.tv_count)).setText(count);
				((TextView) findViewById(R.id.tv_yk)).setText(yk);
			} else if (index == 4) {
				ResponseDybInfo dybInfo = (ResponseDybInfo) data;
				String invInterest = AppUtil.formatMoney(dybInfo.getTotal_interest());
				String invAll = AppUtil.formatMoney(dybInfo.getTotal_tender_amount());
				// The average rate goes through the money formatter here, and "0" is substituted
				// whenever that call returns null.
				String invRate = AppUtil.formatMoney(dybInfo.getAvg_rate());
				if(invRate == null){
					invRate = "0";
				}
				String tvInvAccountAll = AppUtil.formatMoney(dybInfo.getTotal_repay_amount());
				String totalExitAmount = AppUtil.formatMoney(dybInfo.getTotal_exit_amount());
				// The two counts come unformatted from the bean and fall back to "0" when absent,
				// so the views never receive null for them.
				String holdingNum = dybInfo.getHolding_num();
				if(holdingNum == null){
					holdingNum = "0";
				}
				String exitNumy = dybInfo.getExit_numy();
				if(exitNumy == null){
					exitNumy = "0";
				}
				
				((TextView) findViewById(R.id.tv_inv_interest)).setText(invInterest);
				((TextView) findViewById(R.id.tv_inv_all)).setText(invAll);
				((TextView) findViewById(R.id.tv_inv_rate)).setText(invRate);
				((TextView) findViewById(R.id.tv_inv_account_all)).setText(tvInvAccountAll);
				((TextView) findViewById(R.id.tv_total_exit_amount)).setText(totalExitAmount);
				((TextView) findViewById(R.id.tv_holding_num)).setText(holdingNum);
				((TextView) findViewById(R.id.tv_exit_numy)).setText(exitNumy);
			}
		}
	}

	@Override
	protected void initListeners() {
	}

	@Override
	protected void onPreInit() {
		
	}

}
