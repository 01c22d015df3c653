/*
 * Shows the outcome of a recharge order. The order id and amount come from the "orderId" and
 * "money" extras, a loading dialog appears, and message 123 goes to ResultHandler 1500 ms later.
 * checkOrder sends the status query, whose reply goes to OrderResultCallback. The paid flag
 * decides whether back leaves at once or asks first. The fail and exit prompts share the single
 * dialog field, and each new prompt replaces the last.
 */
package com.quarora.easyinvest.mycount.activity.recharge;

import android.app.Dialog;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.quarora.easyinvest.MyApplication;
import com.quarora.easyinvest.R;
import com.quarora.easyinvest.base.BaseActivity;
import com.quarora.easyinvest.mycount.bean.OrderReq;
import com.quarora.easyinvest.mycount.bean.OrderRes;
import com.quarora.easyinvest.mycount.bean.UserInfo;
import com.quarora.easyinvest.net.request.RequestPacket;
import com.quarora.easyinvest.util.AppUtil;
import com.quarora.easyinvest.view.DialogUtils;

/**
 * 充值结果显示
 *
 */
public class YBRechargeResult extends BaseActivity {
    /*订单号*/
    private TextView orderIdText;
    private TextView moneyText;
    /*实际到账*/
    TextView realMoneyText;
    TextView statusText;
    Button operationButton;
    Button regetButton;
    String orderId;
    /**
     * Holds the prompt shown last; the click listeners null-check it before dismissing.
     */
    Dialog dialog;
    /**
     * Stays false until markPaid. While it is false, back opens the exit prompt instead of
     * leaving.
     */
    boolean paid;

    String TAG = "YBRechargeResult";

    @Override
    protected final void onPreInit() {
    }

    private Handler handler = new ResultHandler(this);

    /**
     * 累加账户余额
     */
    static void addRealMoney(double amount) {
        // The amount is added as its String.valueOf text, so 100.0 becomes "100.0". Nothing
        // happens when no user is cached.
        UserInfo userInfo = MyApplication.getInstance().getUserInfo();
        if (userInfo != null) {
            userInfo.addReal_money(String.valueOf(amount));
        }
    }

    /**
     * Each call builds a new callback and request. Pay source "3" matches the value YBRecharge
     * sends when ordering, and showDialog goes straight to requestData.
     */
    final void checkOrder(String orderId, Boolean showDialog) {
        OrderResultCallback checkOrderCallback = new OrderResultCallback(this);
        OrderReq orderReq = new OrderReq();
        orderReq.setOrder_id(orderId);
        orderReq.setPay_source("3");
        RequestPacket request = new RequestPacket(R.string.checkOrderUrl, OrderRes.class, appContext,
                orderReq);
        super.requestData(request, checkOrderCallback, showDialog);
    }

    void markPaid() {
        paid = true;
    }

    /**
     * 显示订单状态获取失败提示框
     */
    void showCheckFailDialog() {
        // The dialog's own listener is DialogDismissListener, while the tv_cancle view is rewired
        // to RetryClickListener. It is made non-cancelable after show, so only its buttons close
        // it.
        dialog = DialogUtils.showUpgradeDialog(this, "温馨提示",
                this.getString(R.string.recharge_checkorder_status_fail_tip), "取消", "重新获取", true,
                new DialogDismissListener(this));
        TextView cancel = (TextView) dialog.findViewById(R.id.tv_cancle);
        cancel.setOnClickListener(new RetryClickListener(this));
        dialog.show();
        dialog.setCancelable(false);
    }

    /**
     * 显示退出提示框
     */
    final void showExitDialog() {
        // Here the dialog listener is DismissClickListener, and tv_cancle gets ExitClickListener,
        // which dismisses and then calls exitResult.
        dialog = DialogUtils.showUpgradeDialog(this, "温馨提示",
                this.getString(R.string.recharge_checkorder_exit_tip), "取消", "确定", true,
                new DismissClickListener(this));
        TextView title = (TextView) dialog.findViewById(R.id.tv_cancle);
        title.setOnClickListener(new ExitClickListener(this));
        dialog.show();
    }

    /**
     * 退出结果页面
     */
    final void exitResult() {
        finish();
        // The exit animation runs after finish so that it applies to this close.
        AppUtil.playExitAnimation(this);
    }

    @Override
    protected final void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.recharge_bt_operation:
                exitResult();
                break;
            case R.id.recharge_bt_reget:
                // A manual re-check shows the loading dialog.
                checkOrder(orderId, true);
                break;
        }
    }

    @Override
    protected final void initViews() {
        orderIdText = (TextView) findViewById(R.id.recharge_orderid);
        moneyText = (TextView) findViewById(R.id.recharge_money);
        realMoneyText = (TextView) findViewById(R.id.recharge_realmoney);
        statusText = (TextView) findViewById(R.id.recharge_status);
        operationButton = (Button) findViewById(R.id.recharge_bt_operation);
        regetButton = (Button) findViewById(R.id.recharge_bt_reget);
        // Reset here so that every new result screen starts unpaid.
        paid = false;
    }

    @Override
    protected final void initLayout() {
        setContentView(R.layout.account_recharge_result);
    }

    @Override
    protected final void initListeners() {
        setTitleText("充值结果");
        orderId = getIntent().getStringExtra("orderId");
        orderIdText.setText(orderId);
        String money = getIntent().getStringExtra("money");
        moneyText.setText("￥" + money);
        //返回
        super.titleLeftButton.setOnClickListener(new ResultToggleClickListener(this));
        showLoadingDialog();
        // The first status step is held back 1500 ms, through message 123, while the loading
        // dialog shows.
        handler.sendEmptyMessageDelayed(123, 1500);
    }

    @Override
    protected final void initData() {
        operationButton.setOnClickListener(this);
        regetButton.setOnClickListener(this);
    }

    @Override
    protected final void onLoginSuccess() {
    }

    @Override
    public void onBackPressed() {
        if (paid) {
            super.onBackPressed();
        } else {
            showExitDialog();
        }
    }
}
