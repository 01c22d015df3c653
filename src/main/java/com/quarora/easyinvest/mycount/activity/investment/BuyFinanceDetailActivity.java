/*
 * Shows one debt passed in as the serialized "data" extra and lets the user buy it or, for their
 * own debt, edit it. initListeners reads the debt and fills the money and text views. The buy
 * button opens a confirm dialog with a BuyFinanceCancelListener, and the title's right text uses
 * an OpenDebtDetailListener. requestBuy sends a DistributeDebtReq with the debt id to
 * debtBuyOneDebtUrl and hands the reply to callback; it runs from onLoginSuccess and after any OK
 * activity result. startDebtTrade opens TradingCenter for a debt trade with request code 125.
 */
package com.quarora.easyinvest.mycount.activity.investment;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.quarora.easyinvest.R;
import com.quarora.easyinvest.base.ActivityCallback;
import com.quarora.easyinvest.base.BaseActivity;
import com.quarora.easyinvest.base.TradeType;
import com.quarora.easyinvest.base.TradingCenter;
import com.quarora.easyinvest.mycount.bean.DebtRes;
import com.quarora.easyinvest.mycount.bean.DistributeDebtReq;
import com.quarora.easyinvest.mycount.bean.ResultRes;
import com.quarora.easyinvest.net.request.RequestPacket;
import com.quarora.easyinvest.util.AppUtil;
import com.quarora.easyinvest.util.Logger;
import com.quarora.easyinvest.view.DialogUtils;
import com.quarora.easyinvest.view.FormatMoneyTextView;

public class BuyFinanceDetailActivity extends BaseActivity {
    Dialog dialog;
    DebtRes debt;
    FormatMoneyTextView paidMoneyView;
    private FormatMoneyTextView receivedMoneyView;
    private FormatMoneyTextView receivingMoneyView;
    private FormatMoneyTextView oldValueView;
    private FormatMoneyTextView leftValueView;
    private TextView rateView;
    private TextView oldTimeView;
    private TextView leftTimeView;
    private TextView discountView;
    private Button buyButton;
    private final String TAG = "BuyFinanceDetailActivity";

    /**
     * One callback object built with this activity serves every buy request.
     */
    ActivityCallback<ResultRes> callback = new BuyFinanceResultCallback(this);

    // 跳转交易中心支付购买债权的金额
    static void startDebtTrade(BuyFinanceDetailActivity activity) {
        // trade_money is added only when a debt exists and getPurchaseMoney parses as a double; a
        // null value (NullPointerException) or a non-numeric value is logged, and the intent is
        // sent without it.
        Intent intent = new Intent(activity, TradingCenter.class);
        intent.putExtra("trade_type", TradeType.TRADETYPE_DEBT.ordinal());
        intent.putExtra("trade_check_vip_status", false);
        try {
            if (activity.debt != null) {
                intent.putExtra("trade_money", Double.parseDouble(activity.debt.getPurchaseMoney()));
            }
        } catch (Exception e) {
            Logger.logError("BuyFinanceDetailActivity", e.getMessage());
        }
        activity.startActivityForResult(intent, 125);
    }

    @Override
    protected final void onViewClicked(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.buy_finance_detail_bt_buy:
                // The button label acts as the mode flag: initListeners sets it to 编辑 for the
                // user's own debt, and that label sends the tap to MyZqZhongItemActivity with the
                // same debt instead of to the buy dialog.
                if ("编辑".equals(buyButton.getText().toString().trim())) {
                    Intent intent = new Intent(this, MyZqZhongItemActivity.class);
                    intent.putExtra("data", debt);
                    startActivity(intent);
                    AppUtil.playEnterAnimation(this);
                    return;
                }
                dialog = DialogUtils.showUpgradeDialog(this, "温馨提示", "确定购买该债权", "确定", "取消", true,
                        new BuyFinanceCancelListener(this));
                if (dialog != null) {
                    dialog.show();
                }
                break;
        }

    }

    @Override
    protected final void initViews() {
        receivedMoneyView = (FormatMoneyTextView) findViewById(R.id.buy_finance_detail_received_money);
        receivingMoneyView = (FormatMoneyTextView) findViewById(R.id.buy_finance_detail_receiving_money);
        paidMoneyView = (FormatMoneyTextView) findViewById(R.id.buy_finance_detail_paid_money);
        oldValueView = (FormatMoneyTextView) findViewById(R.id.buy_finance_detail_old_value);
        leftValueView = (FormatMoneyTextView) findViewById(R.id.buy_finance_detail_left_value);
        rateView = (TextView) findViewById(R.id.buy_finance_detail_rate);
        oldTimeView = (TextView) findViewById(R.id.buy_finance_detail_old_time);
        leftTimeView = (TextView) findViewById(R.id.buy_finance_detail_left_time);
        discountView = (TextView) findViewById(R.id.buy_finance_detail_disccount);
        buyButton = (Button) findViewById(R.id.buy_finance_detail_bt_buy);
        final TextView right = (TextView) findViewById(R.id.tv_title_right);
        right.setVisibility(View.VISIBLE);
        right.setText("项目结算明细");
        right.setOnClickListener(new OpenDebtDetailListener(this));
    }

    @Override
    protected final void initLayout() {
        setContentView(R.layout.finace_plan_detail);
    }

    @Override
    protected final void initListeners() {
        Intent intent = getIntent();
        // With no intent or no debt, the method returns before any view is filled and before the
        // buy button is given this activity as its click listener.
        if (intent == null) {
            return;
        }
        debt = (DebtRes) intent.getSerializableExtra("data");
        if (debt == null) {
            return;
        }

        setTitleText(debt.getProject_name());
        receivedMoneyView.setMoneyOrEmpty(debt.getReceivedMoneyInterest());
        receivingMoneyView.setMoneyText(debt.getReceivingMoney());
        oldValueView.setMoneyText(debt.getDebt_price());
        leftValueView.setMoneyText(debt.getLeftPrincipal());
        rateView.setText(debt.getProject_rate());
        oldTimeView.setText(debt.getProject_terms());
        leftTimeView.setText(debt.getProject_left_terms());
        discountView.setText(debt.getDebt_discount());
        paidMoneyView.setMoneyText(debt.getPurchaseMoney());
        if (debt.isMyDebt()) {
            buyButton.setText("编辑");
        }
        buyButton.setOnClickListener(this);
    }

    @Override
    protected final void onPreInit() {

    }

    @Override
    protected final void initData() {

    }

    @Override
    protected final void onLoginSuccess() {
        requestBuy();
    }

    void requestBuy() {
        DistributeDebtReq req = new DistributeDebtReq();
        // Without a debt the request still goes out, just without a debt id.
        if (debt != null) {
            req.setDebt_id(debt.getDebt_id());
        }
        requestData(new RequestPacket(R.string.debtBuyOneDebtUrl, ResultRes.class, appContext, req), callback, true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // requestCode is not checked: any RESULT_OK, including one from the code-125 trade, sends
        // the buy request, and every result is still passed on to super.
        if (resultCode == RESULT_OK) {
            requestBuy();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
