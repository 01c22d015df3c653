/*
 * Lets the user join a project. initViews reads its name, id and min/max amount from the Intent
 * and applies the limits to the input. The join button checks the amount against those limits and
 * opens TradingCenter for a result. A RESULT_OK answer to requestCode 666 calls submitBuy, which
 * sends the id and amount to buyCallback; onLoginSuccess calls submitBuy as well. onResume
 * refreshes the available balance from the shared UserInfo.
 */
package com.quarora.easyinvest.invest;

import android.content.Intent;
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
import com.quarora.easyinvest.invest.bean.RequestGybBuy;
import com.quarora.easyinvest.invest.bean.ResponseBuy;
import com.quarora.easyinvest.mycount.bean.UserInfo;
import com.quarora.easyinvest.net.request.RequestPacket;
import com.quarora.easyinvest.util.AppUtil;
import com.quarora.easyinvest.view.investedit.InvestEditText;

/**
 * <p>
 * 用于处理用户点击“立即加入”按钮时候的界面展示
 * </p>
 *
 */
public class BuyGybActivity extends BaseActivity implements View.OnClickListener {
    /**
     * 项目名，项目Id
     */
    private String name, gybId;
    /**
     * 项目最少起投金额
     */
    private double minUnit;
    /**
     * 项目最多加入金额
     */
    private double maxUnit;
    /**
     * 项目类型
     */
    int type;
    /**
     * 可用金额展示
     */
    private TextView availableMoneyView;
    /**
     * 预期收益展示
     */
    private TextView incomingView;
    /**
     * 金额输入框
     */
    private InvestEditText moneyInput;
    /**
     * 立即加入按钮
     */
    private Button joinButton;
    String amount;
    /**
     * 请求码
     */
    private final int requestCode = 666;

    @Override
    protected final void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.bt_licai_join:
                // Example with min 1000 and max 50000: 500 fails the lower check, 60000 fails the
                // upper one, and 20000 passes to TradingCenter.
                String money = moneyInput.getValue();
                if (TextUtils.isEmpty(money)) {
                    Toast.makeText(appContext, "请输入投资金额", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (AppUtil.toDouble(money) < minUnit) {
                    Toast.makeText(appContext, "投资金额不能少于" + minUnit + "元", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (AppUtil.toDouble(money) > maxUnit) {
                    Toast.makeText(appContext, "投资金额不能大于可投金额" + maxUnit + "元", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The VIP-status check flag is false here, while BuyActivity passes true.
                Intent intent = new Intent(this, TradingCenter.class);
                intent.putExtra("trade_type", TradeType.TRADETYPE_YYB.ordinal());
                intent.putExtra("trade_money", Double.valueOf(money));
                intent.putExtra("trade_check_vip_status", false);
                startActivityForResult(intent, requestCode);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The method parameter shadows the field, so the field is read through this.
        if (resultCode == RESULT_OK && requestCode == this.requestCode) {
            submitBuy();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected final void initLayout() {
        setContentView(R.layout.yyb_invest);
    }

    @Override
    protected final void onPreInit() {

    }

    @Override
    protected final void initViews() {
        Intent activityIntent = getIntent();
        name = activityIntent.getStringExtra("name");
        gybId = activityIntent.getStringExtra("id");
        minUnit = AppUtil.toDouble(activityIntent.getStringExtra("min_unit"));
        maxUnit = AppUtil.toDouble(activityIntent.getStringExtra("max_unit"));
        // Falls back to 1 when the Intent has no type extra.
        type = activityIntent.getIntExtra("type", 1);
        availableMoneyView = (TextView) findViewById(R.id.yyb_available_money);
        moneyInput = (InvestEditText) findViewById(R.id.buy_et_yyb_money);
        incomingView = (TextView) findViewById(R.id.yyb_invest_incoming);
        joinButton = (Button) findViewById(R.id.bt_licai_join);
        TextView titleView = (TextView) findViewById(R.id.tv_title);
        if (name != null) {
            titleView.setText(name);
        } else {
            titleView.setText(R.string.gyb);
        }
        // The expected-income row is hidden, so incomingView is never shown.
        findViewById(R.id.ll_incoming).setVisibility(View.GONE);
        // 初始化输入框限制范围
        moneyInput.setMinRange(minUnit);
        moneyInput.setMaxRange(maxUnit);
        moneyInput.showTips(AppUtil.formatMoney(minUnit + "") + "元起投");
        // Hides the rfb part of the input, so only the plain amount is entered.
        moneyInput.hideRfb();
        joinButton.setOnClickListener(this);
    }

    @Override
    protected final void initData() {
    }

    @Override
    protected final void initListeners() {
    }

    /**
     * 提交购买请求
     */
    private void submitBuy() {
        // No emptiness or range check is repeated here, so a call from onLoginSuccess sends
        // whatever the input currently holds.
        amount = AppUtil.stripSeparators(moneyInput.getValue());
        RequestGybBuy buy = new RequestGybBuy();
        buy.setGyb_id(gybId);
        buy.setAmount(amount);
        RequestPacket buyRequestPacket = new RequestPacket(R.string.gybBuyUrl, ResponseBuy.class, this, buy);
        requestData(buyRequestPacket, buyCallback, true);
    }

    ActivityCallback<ResponseBuy> buyCallback = new BuyGybResponseCallback(this);

    @Override
    protected final void onLoginSuccess() {
        submitBuy();
    }

    @Override
    protected void onResume() {
        // 用户信息 Bean
        UserInfo userinfo = MyApplication.getInstance().userInfo;
        if (userinfo != null) {
            availableMoneyView.setText("可用余额:￥" + AppUtil.formatMoney(userinfo.getReal_money()));
        }
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // The exit animation is played after the default back handling.
        super.onBackPressed();
        AppUtil.playExitAnimation(this);
    }
}
