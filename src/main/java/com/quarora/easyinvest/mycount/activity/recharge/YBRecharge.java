/*
 * Recharge screen: the user types an amount and sees the fee and net credited amount recalculated
 * from a fee rate and cap. Submitting first checks the amount, then opens TradingCenter for a
 * result. The order is placed only on a RESULT_OK reply with the matching request code, or from
 * the BaseActivity login-success hook. The fee configuration is requested when listeners are set
 * up. A receiver for the "com.easyinvest.freshorder" broadcast is registered in initViews and
 * unregistered in onDestroy.
 */
package com.quarora.easyinvest.mycount.activity.recharge;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.quarora.easyinvest.MyApplication;
import com.quarora.easyinvest.R;
import com.quarora.easyinvest.base.ActivityCallback;
import com.quarora.easyinvest.base.BaseActivity;
import com.quarora.easyinvest.base.TradeType;
import com.quarora.easyinvest.base.TradingCenter;
import com.quarora.easyinvest.mycount.bean.RechargeFeeRes;
import com.quarora.easyinvest.mycount.bean.UserInfo;
import com.quarora.easyinvest.mycount.bean.YBOrderReq;
import com.quarora.easyinvest.mycount.bean.YBRechargeRes;
import com.quarora.easyinvest.net.request.RequestPacket;
import com.quarora.easyinvest.util.AppUtil;
import com.quarora.easyinvest.view.investedit.InvestEditText;

/**
 * 充值
 *
 */
public class YBRecharge extends BaseActivity{
    /*充值金额*/
    InvestEditText amountInput;
    /*提交按钮*/
    private Button commitButton;
    /*账户余额*/
    private TextView availableMoneyText;
    /*手续费*/
    TextView feeText;
    /*实际到账*/
    TextView realMoneyText;
    /*
   显示费率
     */
    View container;

    /**
     * Kept so that onDestroy can unregister the same instance initViews registered.
     */
    private FreshOrderReceiver freshOrderReceiver;

    String pendingOrderId;

    String TAG = "YBRecharge";

    double netAmount;

    /**
     * Fee as a fraction of the amount, plus an absolute cap. With the default rate of 0 the fee
     * stays 0 until new values are set.
     */
    double feeRate = 0;
    double maxFee = 50;

    /**
     * Matched in onActivityResult to pick out the TradingCenter reply.
     */
    private int tradeRequestCode = 123;

    private int defaultValue = 12;

    /**
     * 计算手续费及实际到账金额
     */
    void refreshFeeText() {
        // Fee is rate times amount, capped at maxFee. With rate 0.01, 1000 gives a fee of 10 and a
        // net of 990, while 8000 gives 80, capped to 50, for a net of 7950.
        double amount = AppUtil.toDouble(amountInput.getValue().trim());
        double fee = feeRate * amount;
        if (fee >= maxFee) {
            fee = maxFee;
        }
        netAmount = amount - fee;
        feeText.setText("充值手续费：￥" + AppUtil.formatMoney(fee));
        realMoneyText.setText("￥" + AppUtil.formatMoney(netAmount));
    }

    @Override
    protected final void onPreInit() {
    }

    @Override
    protected final void onViewClicked(View view) {
        int viewid = view.getId();

        switch (viewid) {
            case R.id.bt_recharge_commit:
                boolean condition;
                String amountStr = amountInput.getValue().toString();
                // A blank amount, or one of zero or less, is rejected with a toast and nothing is
                // started.
                if (org.apache.commons.lang.StringUtils.isEmpty(amountStr) || AppUtil.toDouble(amountStr) <= 0) {
                    Toast.makeText(getApplicationContext(), "请输入充值金额", Toast.LENGTH_SHORT).show();
                    condition = false;
                } else {
                    condition = true;
                }
                if (condition) {
                    // Asks for the recharge trade type with the activation check off. Only its
                    // RESULT_OK reply leads to submitRecharge.
                    Intent tradeIntent = new Intent(this, TradingCenter.class);
                    tradeIntent.putExtra("trade_type", TradeType.TRADETYPE_RECHARGE.ordinal());
                    //充值不判断激活
                    tradeIntent.putExtra("trade_check_vip_status", false);
                    startActivityForResult(tradeIntent, tradeRequestCode);
                }
                break;
        }
    }

    @Override
    protected final void initViews() {
        IntentFilter mFilter = new IntentFilter();
        mFilter.addAction("com.easyinvest.freshorder");
        freshOrderReceiver = new FreshOrderReceiver(this);
        // Receives the broadcast RechargeWebViewClient sends when the payment page reaches a
        // success URL.
        registerReceiver(freshOrderReceiver, mFilter);

        amountInput = (InvestEditText) findViewById(R.id.recharge_et_money);
        amountInput.hideRange();
        amountInput.hideRfb();
        // With a minimum of 0 and formatting off, getValue returns the raw number text that
        // refreshFeeText and submitRecharge read.
        amountInput.setMinRange(0D);
        //不需要格式化
        amountInput.setFormatEnabled(false);
        commitButton = (Button) findViewById(R.id.bt_recharge_commit);
        availableMoneyText = (TextView) findViewById(R.id.recharge_available_money);
        feeText = (TextView) findViewById(R.id.recharge_fee_money);
        realMoneyText = (TextView) findViewById(R.id.recharge_real_money);
        container = (View) findViewById(R.id.recharge_container);
    }

    @Override
    protected final void initLayout() {
        setContentView(R.layout.new_recharge);
    }

    /**
     * These callback instances are reused for every fee and order request this activity sends.
     */
    ActivityCallback<RechargeFeeRes> feeCallback = new RechargeFeeCallback2(this);

    ActivityCallback<YBRechargeRes> orderCallback = new RechargeApplyCallback(this);

    @Override
    protected final void initListeners() {
        setTitleText("充值");
        RequestPacket request = new RequestPacket(R.string.rechargeNewFeeUrl,
                RechargeFeeRes.class, appContext, null);
        this.requestData(request, feeCallback, false);
    }

    @Override
    protected final void initData() {
        amountInput.setOnClickListener(this);
        commitButton.setOnClickListener(this);
        amountInput.setListener(new RechargeAmountChangeListener(this));
    }

    /**
     * 下单
     */
    private void submitRecharge() {
        //下单
        YBOrderReq orderReq = new YBOrderReq();
        // The order carries the raw amount text plus fixed callback URL, platform and source
        // values.
        orderReq.setAmount(amountInput.getValue());
        orderReq.setFcallbackurl("www.pay-callback.example");
        orderReq.setPay_plat("yee");
        try {
            // The terminal id falls back in this order: device id (type "3"), then Wi-Fi MAC
            // address (type "1"), then ANDROID_ID (type "3"). The first non-empty one is used.
            TelephonyManager tm = (TelephonyManager) appContext.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = tm.getDeviceId();
            if (!TextUtils.isEmpty(imei)) {
                orderReq.setTerminalid(imei);
                orderReq.setTerminaltype("3");
            } else {
                WifiManager wifiManager = (WifiManager) appContext.getSystemService(Context.WIFI_SERVICE);
                WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                String macAddress = wifiInfo.getMacAddress();
                if (!TextUtils.isEmpty(macAddress)) {
                    orderReq.setTerminalid(macAddress);
                    orderReq.setTerminaltype("1");
                } else {
                    String androidId = android.provider.Settings.Secure.getString(appContext.getContentResolver(),
                            Settings.Secure.ANDROID_ID);
                    orderReq.setTerminalid(androidId);
                    orderReq.setTerminaltype("3");
                }
            }
        } catch (Exception e) {
            // Any exception, such as a SecurityException when the phone-state permission is
            // missing, is only printed. The order is still sent, possibly without a terminal id.
            e.printStackTrace();
        }
        orderReq.setPay_source("3");
        RequestPacket orderRequest = new RequestPacket(R.string.rechargeOrderNewUrl,
                YBRechargeRes.class, appContext, orderReq);
        this.requestData(orderRequest, orderCallback, true);
    }

    @Override
    protected final void onLoginSuccess() {
        submitRecharge();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful reply to the TradingCenter request places the order; every other
        // result just goes on to the superclass.
        if (resultCode == RESULT_OK && tradeRequestCode == requestCode) {
            submitRecharge();
        }
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a receiver that was never registered, and clearing the field drops
        // the reference.
        if (freshOrderReceiver != null) {
            this.unregisterReceiver(freshOrderReceiver);
            freshOrderReceiver = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The balance is re-read on every resume, so a credit made elsewhere shows on return. With
        // no user info the label keeps its old text.
        UserInfo userInfo = MyApplication.getInstance().getUserInfo();
        if (userInfo != null) {
            String avaliableMoney = AppUtil.formatMoney(MyApplication.getInstance().getUserInfo().getReal_money());
            availableMoneyText.setText("账户余额：￥" + avaliableMoney);
        }
    }
}
