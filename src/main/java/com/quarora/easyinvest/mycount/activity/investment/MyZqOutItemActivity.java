/*
 * Read-only detail screen for one outgoing debt-transfer record, passed in as a serialized
 * ZqOutItem under the "data" extra. initViews binds the title-bar buttons and the value views.
 * initListeners then copies the record's amounts, rate, terms and sell time into those views and
 * keeps the debt and project ids. No network request is made here; initData and onLoginSuccess are
 * empty.
 */
package com.quarora.easyinvest.mycount.activity.investment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarora.easyinvest.R;
import com.quarora.easyinvest.base.BaseActivity;
import com.quarora.easyinvest.mycount.bean.ZqOutItem;
import com.quarora.easyinvest.view.FormatMoneyTextView;
import com.quarora.easyinvest.view.Php2JavaTimeTextView;

public class MyZqOutItemActivity extends BaseActivity {

    private FormatMoneyTextView receivedMoney;
    private FormatMoneyTextView shouldReceivedMoney;
    private FormatMoneyTextView buyMoney;
    private FormatMoneyTextView oldMoney;
    private FormatMoneyTextView leftMoney;
    private TextView discountView;
    private FormatMoneyTextView sellPrice;
    private FormatMoneyTextView sellFee;
    private FormatMoneyTextView getBackMoney;
    private TextView rateView;
    private TextView oldTimeView;
    private TextView leftTimeView;
    private Php2JavaTimeTextView sellTimeView;

    /**
     * Ids of the shown record, filled from the intent in initListeners. They are package-private,
     * so other classes in this package can read them. They stay null when no record was passed.
     */
    String debtId;
    String projectId;

    @Override
    protected void onViewClicked(View v) {

    }

    @Override
    protected void onPreInit() {

    }

    @Override
    protected void initViews() {
        ImageView imageview = (ImageView) findViewById(R.id.bt_title_left);
        imageview.setVisibility(View.VISIBLE);
        imageview.setOnClickListener(new ZqOutBackListener(this));
        TextView right = (TextView) findViewById(R.id.tv_title_right);
        right.setVisibility(View.VISIBLE);
        right.setText("项目结算明细");
        right.setOnClickListener(new ZqOutDetailListener(this));

        receivedMoney = (FormatMoneyTextView) findViewById(R.id.my_zqout_received_money);
        shouldReceivedMoney = (FormatMoneyTextView) findViewById(R.id.my_zqout_should_received_money);
        buyMoney = (FormatMoneyTextView) findViewById(R.id.my_zqout_buy_money);
        oldMoney = (FormatMoneyTextView) findViewById(R.id.my_zqout_old_money);
        leftMoney = (FormatMoneyTextView) findViewById(R.id.my_zqout_left_money);
        // The discount view is held as a plain TextView and filled with setText, so the discount
        // string is shown as received rather than through setMoneyText like the other amounts.
        discountView = (FormatMoneyTextView) findViewById(R.id.my_zqout_discount);
        sellPrice = (FormatMoneyTextView) findViewById(R.id.my_zqout_sell_price);
        sellFee = (FormatMoneyTextView) findViewById(R.id.my_zqout_sell_fee);
        getBackMoney = (FormatMoneyTextView) findViewById(R.id.my_zqout_getback_money);
        rateView = (TextView) findViewById(R.id.my_zqout_rate);
        oldTimeView = (TextView) findViewById(R.id.my_zyout_old_time);
        leftTimeView = (TextView) findViewById(R.id.my_zqout_left_time);
        sellTimeView = (Php2JavaTimeTextView) findViewById(R.id.my_zqout_sell_time);
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.account_zq_out_detail);
    }

    @Override
    protected void initListeners() {
        // Requires initViews to have run first, since it writes into the view fields that method
        // assigns. When the intent carries no record, every view keeps its layout default and both
        // ids stay null.
        ZqOutItem data = (ZqOutItem) getIntent().getSerializableExtra("data");
        if (data != null) {
            // Only the received amount uses setMoneyOrEmpty; every other amount here goes through
            // setMoneyText.
            receivedMoney.setMoneyOrEmpty(data.getReceivedMoney());
            shouldReceivedMoney.setMoneyText(data.getShouldReceived());
            buyMoney.setMoneyText(data.getBuy_price());
            oldMoney.setMoneyText(data.getDebt_price());
            leftMoney.setMoneyText(data.getLeftDebtValue());
            discountView.setText(data.getDebt_discount());
            sellPrice.setMoneyText(data.getSell_price());
            sellFee.setMoneyText(data.getFee_price());
            getBackMoney.setMoneyText(data.getGetBackMoney());
            rateView.setText(data.getProject_rate());
            leftTimeView.setText(data.getProject_left_terms());
            oldTimeView.setText(data.getProject_terms());
            sellTimeView.setPhpTime(data.getSell_act_time());
            setTitleText(data.getProject_name());
            debtId = data.getDebt_id();
            projectId = data.getProject_id();
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onLoginSuccess() {

    }

}
