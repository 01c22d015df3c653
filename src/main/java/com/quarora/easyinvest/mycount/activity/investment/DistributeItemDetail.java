/*
 * Shows the figures of one debt passed in under the "data" extra and lets the user preview a new
 * discount before moving on to the discount-editing screen. onDiscountChanged recomputes the sale
 * amount from the remaining principal and then the money returned after the fee already on screen.
 * The sure button opens the editing screen with the assign endpoint and type 2. When that screen
 * returns RESULT_OK, this one passes RESULT_OK on to its caller and closes, so the list that
 * opened it reloads.
 */
package com.quarora.easyinvest.mycount.activity.investment;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.quarora.easyinvest.R;
import com.quarora.easyinvest.base.BaseActivity;
import com.quarora.easyinvest.mycount.bean.DebtRes;
import com.quarora.easyinvest.view.FormatMoneyTextView;

public class DistributeItemDetail extends BaseActivity {
    private FormatMoneyTextView receivedMoneyView, receivingMoneyView, paidMoneyView, oldValueView, leftValueView;
    private TextView rateView, oldTimeView, leftTimeView;
    private EditText discountEdit;
    private Button sureButton;
    TextView sellMoneyText, feeText, returnBackText;
    DebtRes debt;
    private final String TAG = "DistributeItemDetail";

    /**
     * 按输入的折扣重新计算出售金额和回款金额
     */
    static void onDiscountChanged(DistributeItemDetail detail, String discount) {
        // Input shorter than two characters is ignored, so a half-typed "8" shows no error. Text
        // that does not parse as an integer, or is below 80, shows a toast and leaves every figure
        // unchanged.
        if (detail.debt != null && discount.length() >= 2) {
            try {
                int percent = Integer.parseInt(discount);
                if (percent >= 80) {
                    try {
                        // The sale amount is the remaining principal times the percent over 100.
                        // Example: principal 10000 at discount 95 gives 9500.
                        double sellMoney = Double.parseDouble(detail.debt.getLeftPrincipal()) * percent / 100.0;
                        detail.sellMoneyText.setText(com.quarora.easyinvest.util.AppUtil.formatMoney(sellMoney));
                        // The fee is read back from the fee text filled in initListeners and is
                        // not recomputed. Example: a fee of 50 on a sale of 9500 shows 9450
                        // returned. If the fee text does not parse, the new sale amount stays on
                        // screen without a matching returned amount, and a toast is shown.
                        double fee = Double.parseDouble(detail.feeText.getText().toString());
                        detail.returnBackText.setText(com.quarora.easyinvest.util.AppUtil.formatMoney(sellMoney - fee));
                    } catch (Exception e) {
                        Toast.makeText(detail.getApplicationContext(),
                                "数据有误，请重新开启", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(detail.getApplicationContext(),
                            "折扣不得低于80%，请重新输入", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                Toast.makeText(detail.getApplicationContext(),
                        "输入折扣有误，请重新输入", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected final void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.distribute_finance_sure:
                // Passes the debt, the endpoint resource id and type 2, so the editing screen
                // submits to the assign endpoint. Request code 520 is not checked when it returns.
                Intent intent = new Intent(this, EditDebtDiscountActivity.class);
                intent.putExtra("data", debt);
                intent.putExtra("url", R.string.debtAssignOneDebtUrl);
                intent.putExtra(EditDebtDiscountActivity.EXTRA_DEBT_TYPE, EditDebtDiscountActivity.TYPE_TWO);
                startActivityForResult(intent, 520);
                break;

            default:
                break;
        }
    }

    @Override
    protected final void initViews() {
        receivedMoneyView = (FormatMoneyTextView) findViewById(R.id.distribute_finance_receivedMoney);
        receivingMoneyView = (FormatMoneyTextView) findViewById(R.id.distribute_finance_receivingMoney);
        paidMoneyView = (FormatMoneyTextView) findViewById(R.id.distribute_finance_paiedmoney);
        oldValueView = (FormatMoneyTextView) findViewById(R.id.distribute_finance_oldValue);
        leftValueView = (FormatMoneyTextView) findViewById(R.id.distribute_finance_leftValue);
        rateView = (TextView) findViewById(R.id.distribute_finance_rate);
        oldTimeView = (TextView) findViewById(R.id.distribute_finance_old_time);
        leftTimeView = (TextView) findViewById(R.id.distribute_finance_left_time);
        discountEdit = (EditText) findViewById(R.id.distribute_finance_disccount);
        sellMoneyText = (TextView) findViewById(R.id.distribute_finance_sell_money_text);
        feeText = (TextView) findViewById(R.id.distribute_finance_fee_text);
        returnBackText = (TextView) findViewById(R.id.distribute_finance_returnback_text);
        sureButton = (Button) findViewById(R.id.distribute_finance_sure);
    }

    @Override
    protected final void initLayout() {
        setContentView(R.layout.distribute_fiance_item);
    }

    @Override
    protected final void initListeners() {
        Intent intent = getIntent();
        if (intent != null) {
            // When no debt arrives, the fields stay blank and the discount field cannot take
            // focus. onDiscountChanged also does nothing without a debt.
            debt = (DebtRes) intent.getSerializableExtra("data");
            if (debt != null) {
                setTitleText(debt.getProject_name());
                // Received interest may be shown empty through setMoneyOrEmpty, while the other
                // amounts go through setMoneyText.
                receivedMoneyView.setMoneyOrEmpty(debt.getReceivedMoneyInterest());
                receivingMoneyView.setMoneyText(debt.getReceivingMoney());
                paidMoneyView.setMoneyText(debt.getBuy_price());
                oldValueView.setMoneyText(debt.getDebt_price());
                leftValueView.setMoneyText(debt.getLeftPrincipal());
                rateView.setText(debt.getProject_rate());
                oldTimeView.setText(debt.getProject_terms());
                leftTimeView.setText(debt.getProject_left_terms());
                // The stored discount, sale amount, fee and returned money start as the server's
                // values until the user edits the discount.
                discountEdit.setText(debt.getDebt_discount());
                sellMoneyText.setText(debt.getPurchaseMoney());
                feeText.setText(debt.getFee_price());
                returnBackText.setText(debt.getGetBackMoney());
            } else {
                discountEdit.setFocusable(false);
            }
        }
    }

    @Override
    protected final void initData() {
        sureButton.setOnClickListener(this);
        // The watcher is given this activity, so it can reach the debt and the result views.
        discountEdit.addTextChangedListener(new DistributeDiscountWatcher(this));
    }

    @Override
    protected final void onPreInit() {

    }

    @Override
    protected final void onLoginSuccess() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        // Forwards success to the caller and closes, so DistributeFrag reloads its list. On any
        // other result this screen stays open.
        if (resultCode == android.app.Activity.RESULT_OK) {
            setResult(android.app.Activity.RESULT_OK);
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
