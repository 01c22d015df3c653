/*
 * Runs a recharge with a net-of-fee preview. The user enters an amount and updateFee turns it into
 * a fee and the credited amount. On commit, a trade check in TradingCenter is run before an order
 * request goes out through RechargeOrderCallback. The fee endpoint is requested during listener
 * setup, and a tip dialog appears while the first_recharge preference reads true. onActivityResult
 * routes by request code: 123 creates the order, while 12 with RESULT_OK, or 10000 with
 * umpResultCode "0000", adds realAmount to the cached balance and closes.
 */
package com.quarora.easyinvest.mycount.activity.recharge;

import android.app.Dialog;
import android.content.Intent;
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
import com.quarora.easyinvest.mycount.bean.RechargeOrderReq;
import com.quarora.easyinvest.mycount.bean.RechargeOrderRes;
import com.quarora.easyinvest.mycount.bean.UserInfo;
import com.quarora.easyinvest.net.request.RequestPacket;
import com.quarora.easyinvest.util.AppUtil;
import com.quarora.easyinvest.util.Logger;
import com.quarora.easyinvest.util.PrefStore;
import com.quarora.easyinvest.view.DialogUtils;
import com.quarora.easyinvest.view.investedit.InvestEditText;

public class NewReChargeActivity extends BaseActivity {
    private String TAG = "NewReChargeActivity";

    /**
     * onActivityResult tells the trade check apart from signing by these codes, so they must
     * differ from each other and from 10000.
     */
    private int tradeRequestCode = 123;
    int signRequestCode = 12;

    private TextView availableMoneyView;

    private Button commitButton;

    InvestEditText moneyInput;

    TextView feeMoneyView, realMoneyView;

    /**
     * Multiplied straight into the amount in updateFee, so at 0.6 an amount of 30 gives a fee of
     * 18.
     */
    double feeRate = 0.6;
    double maxFee = 50.00;
    /**
     * Written only by updateFee and read by updateBalance; it stays 0.0 until updateFee has run
     * once.
     */
    double realAmount;

    View container;

    /**
     * Both callbacks hold this activity so they can act on it when a response arrives.
     */
    ActivityCallback<RechargeFeeRes> feeCallback = new RechargeFeeCallback(this);

    ActivityCallback<RechargeOrderRes> orderCallback = new RechargeOrderCallback(
            this);

    Dialog tipDialog;

    /**
     * Hands the order to the UMPay quick pay SDK for the first signing.
     */
    static void startUmpPay(NewReChargeActivity activity, String tradeNo) {
        UserInfo info = MyApplication.getInstance().getUserInfo();
        // Without a cached user the SDK is not called, and only a retry toast is shown.
        if (info != null) {
            String merCustId = MyApplication.getInstance().getUserInfo()
                    .getUser_id();
            com.umpay.quickpay.a_2 quickPayExtParam = new com.umpay.quickpay.a_2();
            quickPayExtParam.d("1");
            quickPayExtParam.a(info.getReal_name());
            quickPayExtParam.c(info.getUser_phone());
            com.umpay.quickpay.c.a(activity, tradeNo, merCustId, "0", null,
                    quickPayExtParam);
            Logger.logDebug("", "传入SDK参数tradeNo:" + tradeNo + "\nmerCustId:"
                    + merCustId + "\nbankCode:0\nisEtd:" + quickPayExtParam.d());
        } else {
            Toast.makeText(activity.getApplicationContext(), "请返回后再试",
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Recomputes the fee (capped at maxFee) and the amount actually credited.
     */
    static void updateFee(NewReChargeActivity activity) {
        double amount = AppUtil.toDouble(activity.moneyInput.getValue().trim());
        // Worked through: 30 gives a fee of 18 and 12 credited; 100 gives 60, which is capped to
        // 50, so 50 is credited.
        double fee = activity.feeRate * amount;
        // The comparison is inclusive, so a fee equal to maxFee takes the same path as one above
        // it.
        if (fee >= activity.maxFee) {
            fee = activity.maxFee;
        }
        // Stored on the activity because updateBalance credits this net figure, not the typed
        // amount.
        activity.realAmount = amount - fee;
        activity.feeMoneyView.setText("充值手续费：￥" + AppUtil.formatMoney(fee));
        activity.realMoneyView.setText("￥" + AppUtil.formatMoney(activity.realAmount));
    }

    private void createOrder() {
        RechargeOrderReq orderReq = new RechargeOrderReq();
        // The amount goes to the server as the trimmed text, not as a parsed number.
        String money = moneyInput.getValue().trim();
        orderReq.setAmount(money);
        orderReq.setPay_type("first");
        orderReq.setSp("Upay ");

        RequestPacket packet = new RequestPacket(R.string.rechargeOrderUrl,
                RechargeOrderRes.class, appContext, orderReq);
        requestData(packet, orderCallback, true);
    }

    private void updateBalance() {
        UserInfo userInfo = MyApplication.getInstance().getUserInfo();
        if (userInfo != null) {
            // Credits the net amount after the fee, in String.valueOf form, for example "50.0".
            userInfo.addReal_money(String.valueOf(realAmount));
        }
    }

    @Override
    protected final void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_recharge_commit:
                boolean moneyIsEmpty = false;
                String moneyStr = moneyInput.getValue().toString();
                // moneyIsEmpty ends up true exactly when org.apache.commons.lang.StringUtils.isEmpty(moneyStr) returns false,
                // and only then does the trade check start.
                if (org.apache.commons.lang.StringUtils.isEmpty(moneyStr)) {
                    Toast.makeText(getApplicationContext(), "请输入充值金额",
                            Toast.LENGTH_SHORT).show();
                    moneyIsEmpty = false;
                } else {
                    moneyIsEmpty = true;
                }
                if (moneyIsEmpty) {
                    Intent intent = new Intent(this, TradingCenter.class);
                    // The trade type travels as an enum ordinal, so TradingCenter must read it
                    // against the same constant order.
                    intent.putExtra("trade_type",
                            TradeType.TRADETYPE_RECHARGE.ordinal());
                    intent.putExtra("trade_check_vip_status", false);
                    // The outcome returns to onActivityResult under tradeRequestCode, and
                    // RESULT_OK there creates the order.
                    startActivityForResult(intent, tradeRequestCode);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected final void initViews() {
        moneyInput = (InvestEditText) findViewById(R.id.recharge_et_money);
        moneyInput.hideRange();
        moneyInput.hideRfb();
        // Sets the field's minimum to zero.
        moneyInput.setMinRange(Double.valueOf(0));
        commitButton = (Button) findViewById(R.id.bt_recharge_commit);

        availableMoneyView = (TextView) findViewById(R.id.recharge_available_money);

        feeMoneyView = (TextView) findViewById(R.id.recharge_fee_money);
        realMoneyView = (TextView) findViewById(R.id.recharge_real_money);

        container = findViewById(R.id.recharge_container);

        TextView helpView = (TextView) findViewById(R.id.tv_title_right);
        // setPadding takes pixels, so the 25 is not scaled for screen density.
        helpView.setPadding(25, 00, 25, 00);
        helpView.setVisibility(View.VISIBLE);
        helpView.setText("帮助");
        helpView.setOnClickListener(new HelpClickListener(this));

        // Without a cached user the balance line keeps its layout text.
        if (MyApplication.getInstance().getUserInfo() != null) {
            String real_money = AppUtil.formatMoney(MyApplication.getInstance()
                    .getUserInfo().getReal_money());
            availableMoneyView.setText("账户余额：￥" + real_money);
        }
    }

    @Override
    protected final void initLayout() {
        setContentView(R.layout.new_recharge);
    }

    @Override
    protected final void initListeners() {
        String title = "充值";
        setTitleText(title);
        // The fee request carries no body object.
        RequestPacket packet = new RequestPacket(R.string.rechargeFeeUrl,
                RechargeFeeRes.class, appContext, null);
        requestData(packet, feeCallback, false);

        PrefStore prefStore = new PrefStore(getApplicationContext());
        boolean firstLoad = prefStore.getBooleanOrTrue("first_recharge");
        // The dialog is shown only while the first_recharge preference reads true.
        if (firstLoad) {
            String t = "温馨提示";
            String msg = getString(R.string.recharge_help);
            tipDialog = DialogUtils.showUpgradeDialog(this, t, msg, "知道了",
                    "以后再看", true, new TipDialogListener(this));
            tipDialog.show();
        }
    }

    @Override
    protected final void initData() {
        // onViewClicked has a case only for the commit button, so clicks on moneyInput fall
        // through to default.
        moneyInput.setOnClickListener(this);
        commitButton.setOnClickListener(this);
        moneyInput.setListener(new AmountChangeListener(this));
    }


    @Override
    protected final void onPreInit() {
    }

    @Override
    protected final void onLoginSuccess() {
        // A completed login also leads straight to creating the order.
        createOrder();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            if (tradeRequestCode == requestCode) {
                createOrder();
            } else if (signRequestCode == requestCode) {
                Logger.logDebug(TAG, "协议支付成功了");
                updateBalance();
                this.finish();
            }
        }

        // This check ignores resultCode. Because 10000 differs from both request codes above, at
        // most one of the two blocks runs.
        if (requestCode == 10000 && data != null
                && "0000".equals(data
                .getStringExtra("umpResultCode"))) {
            updateBalance();
            Logger.logDebug(TAG, "首次签约支付成功了");
            this.finish();
            // The exit animation is played after finish so the transition accompanies the close.
            AppUtil.playExitAnimation(this);
        }

        super.onActivityResult(requestCode, resultCode, data);
    }
}
