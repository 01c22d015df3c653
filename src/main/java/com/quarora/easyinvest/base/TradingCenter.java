/*
 * Checks whether the signed-in user may trade before handing back RESULT_OK. processTrade walks a
 * chain of gates: login, account setup flags, an optional VIP check, then balance. A failed gate
 * starts another activity or shows a dialog, and a successful return from those activities reruns
 * processTrade from the top. The activity ends with RESULT_OK only when every gate passes or the
 * trade is a recharge; an unsuccessful sub-result finishes it without a result.
 */
package com.quarora.easyinvest.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import com.quarora.easyinvest.MyApplication;
import com.quarora.easyinvest.mycount.activity.LoginActivity;
import com.quarora.easyinvest.mycount.activity.PrepareFragmentActivity;
import com.quarora.easyinvest.mycount.bean.UserInfo;
import com.quarora.easyinvest.util.AppUtil;
import com.quarora.easyinvest.util.Logger;
import com.quarora.easyinvest.view.DialogUtils;

/**
 * <p>
 * 描述：交易中心
 * </p>
 */
public class TradingCenter extends Activity {

	private double tradeMoney;
	private int tradeType;
	private boolean checkVipStatus;
	private String tag = "TradingCenter";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		// A missing trade_type means a recharge; any value must be a valid TradeType ordinal or
		// the enum lookup in processTrade throws outside its try.
		tradeType = intent.getIntExtra("trade_type",
				TradeType.TRADETYPE_RECHARGE.ordinal());
		// A missing amount defaults to a large negative number that passes the balance gate for
		// any ordinary balance: with real_money "100" the trade finishes with RESULT_OK.
		tradeMoney = intent.getDoubleExtra("trade_money", -Integer.MAX_VALUE);
		checkVipStatus = intent.getBooleanExtra("trade_check_vip_status", false);
		// 检测trade_type，以确定跳转到具体哪个交易界面
		processTrade();
	}

	/**
	 * 功能说明：进行交易，交易必须依次满足下列条件：
	 * 
	 * 1.登录 
	 * 2.实名制 
	 * 3.设置支付密码 
	 * 4.邦定银行卡 
	 * 5.余额>=本次交易金额
	 * 
	 * */
	private void processTrade() {
		UserInfo userInfo = MyApplication.getInstance().getUserInfo();
		Logger.logDebug(tag, "交易的类别： " + tradeType);
		// 获取本次交易的类别
		TradeType tradeTypeEnum = TradeType.values()[tradeType];
		// 1. 登录判断
		if (userInfo == null) {
		    Intent intent = new Intent(this, LoginActivity.class);
			startActivityForResult(intent, 11);
			AppUtil.playEnterAnimation(this);
			return;
		} else {
			// 2. 是否实名制
			boolean isSmYn = org.apache.commons.lang.StringUtils.isNotEmpty(userInfo
					.getReal_name());
			// isPassword is true only when user_sm_yn equals "1"; isPayPassword below needs
			// pay_passwd to equal "0".
			boolean isPassword = "1".equals(userInfo.getUser_sm_yn());
			// 4. 是否设置支付密码
			boolean isPayPassword = "0".equals(userInfo.getPay_passwd());
			// 5. 是否绑定银行卡
			boolean isBondBankCard = false;
			// A bank card counts only when default_bankcard is non-empty and not "0".
			if (org.apache.commons.lang.StringUtils.isNotEmpty(userInfo.getDefault_bankcard())
					&& !"0".equals(userInfo.getDefault_bankcard())) {
				isBondBankCard = true;
			}
			//本次操作为增加银行卡，则不需要绑定了银行卡
			if(TradeType.TRADETYPE_ADD_BARDCARD.ordinal() == tradeTypeEnum.ordinal()){
				isBondBankCard = true;
			}
			// 若任一项不满足，都会跳转到共用的PrepareFragmentActivity
			if (!isPassword || !isSmYn || !isPayPassword || !isBondBankCard) {
				Intent intent = new Intent(this,
						PrepareFragmentActivity.class);
				intent.putExtra("isAnimOut", false);
				startActivityForResult(intent, 12);
				AppUtil.playEnterAnimation(this);
				return;
			} else {
			
				if (checkVipStatus) {
					// 6. 是否为vip用户
					Logger.logDebug(tag, "zyb type");
					// Only a user_type of "0" is stopped; the dialog listeners then take over and
					// this method returns without finishing.
					if ("0".equals(userInfo.getUser_type())) {
						Dialog dialog=DialogUtils.showUpgradeDialog(this, "温馨提示",
								"vip会员专属投资产品，申请成为vip？", "申请VIP", "取消", true,new TradingCenterApplyVipListener(this));
						dialog.show();
						dialog.setOnDismissListener(new TradingCenterDismissListener(this));
						return;
					}
				}
				// 7. 余额不足
				try
				{
				// A null or non-numeric real_money throws here; the catch finishes without
				// setResult, so the caller gets RESULT_CANCELED.
				double takeMoney = Double.parseDouble(userInfo.getReal_money());
				//充值不用跳转到余额不足
				if(TradeType.TRADETYPE_RECHARGE.ordinal() == tradeTypeEnum.ordinal())
				{
					setResult(RESULT_OK);
					finish();
				}
				else if (tradeMoney > takeMoney) {
					// 当本次交易需要的钱大于剩余钱的时候，前往充值
					if (tradeMoney > takeMoney) {
						// For example, tradeMoney 500 against real_money "200" shows the recharge
						// prompt and leaves the activity open; an equal amount passes to
						// RESULT_OK.
						Dialog dialog = DialogUtils.showUpgradeDialog(this,
								"温馨提示", "余额不足，前往充值", "确定", "取消", true,new TradingCenterRechargeListener(this));
						dialog.show();
						dialog.setOnDismissListener(new TradingCenterDialogDismissListener(this));
					} 
				} else {
					setResult(RESULT_OK);
					finish();
				}
				}catch(Exception e)
				{
					e.printStackTrace();
					finish();
				}

			}

		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// With RESULT_OK, codes 11 to 14 rerun processTrade and other codes are ignored; any other
		// result code ends the flow.
		if (resultCode == RESULT_OK) {
			Logger.logDebug(tag, "trading Center RESULT_OK + requestCode "
					+ requestCode);
			switch (requestCode) {
			case 11:
				// 登录成功
				processTrade();
				break;
			case 12:
				// 前往实名制、绑定注册过程成功，重新走交易流程
				processTrade();
				break;
			case 13:
				processTrade();
				break;
			case 14:
				processTrade();
				break;
			default:
				break;
			}
		} else {
			// 未成功返回，直接退出交易流程
			finish();
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

}
