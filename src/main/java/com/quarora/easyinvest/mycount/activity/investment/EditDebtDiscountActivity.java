/*
 * A dialog-styled screen where the user enters a discount for one debt and submits it. It shows
 * the debt's remaining principal, sale amount, fee and returned money, and onDiscountChanged
 * recomputes the last three, taking the fee as the debt's fee rate times the sale amount.
 * Submitting sends the debt id and the discount text to the endpoint id passed in the "url" extra.
 * It also stores the caller's type in the static currentType and hands the response to
 * EditDebtDiscountCallback. A login completed partway through submits again.
 */
package com.quarora.easyinvest.mycount.activity.investment;

import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.quarora.easyinvest.R;
import com.quarora.easyinvest.base.ActivityCallback;
import com.quarora.easyinvest.base.BaseActivity;
import com.quarora.easyinvest.mycount.bean.DebtRes;
import com.quarora.easyinvest.mycount.bean.DistributeDebtReq;
import com.quarora.easyinvest.mycount.bean.ResultRes;
import com.quarora.easyinvest.net.request.RequestPacket;
import com.quarora.easyinvest.view.FormatMoneyTextView;

public class EditDebtDiscountActivity extends BaseActivity {
    private FormatMoneyTextView myCapitalView, sellPriceView, feeView, getBackMoneyView;
    private EditText discountEdit;
    private Button cancelButton, sureButton;
    private TextView feeRateView;
    /**
     * Static, so it is shared by all instances and keeps the type of the last submit. It starts at
     * type 2.
     */
    public static int currentType = 2;
    public static String EXTRA_DEBT_TYPE = "debt_type";
    public static int TYPE_ONE = 1, TYPE_TWO = 2;
    DebtRes debt;
    private final String TAG = "EditDebtDiscountActivity";
    /**
     * Built with this activity when the activity is constructed, and reused for every submit.
     */
    ActivityCallback<ResultRes> callback = new EditDebtDiscountCallback(this);

    /**
     * 按输入的折扣重新计算出售金额和回款金额
     */
    static void onDiscountChanged(EditDebtDiscountActivity activity, String discount) {
        // Acts only once at least two characters are typed and only on integers from 80 to 100
        // inclusive. Anything else shows a toast and changes nothing. Example: principal 10000 and
        // discount 90 give a sale amount of 9000. If getDoubleFeeRate returns 0.005, the fee is 45
        // and the returned money is 8955.
        if (activity.debt != null && discount.length() >= 2) {
            try {
                int percent = Integer.parseInt(discount);
                if (percent > 100) {
                    Toast.makeText(activity.getApplicationContext(), "折扣应不大于100",
                            Toast.LENGTH_SHORT).show();
                    return;
                }
                if (percent < 80) {
                    Toast.makeText(activity.getApplicationContext(),
                            "折扣不得低于80%，请重新输入", Toast.LENGTH_SHORT).show();
                    return;
                }
                try {
                    // Failing to parse the remaining principal skips all three updates and shows a
                    // toast.
                    double sellMoney = Double.parseDouble(activity.debt.getLeftPrincipal()) * percent / 100.0;
                    activity.sellPriceView.setText(com.quarora.easyinvest.util.AppUtil.formatMoney(sellMoney));
                    double fee;
                    // If the fee rate cannot be read, the fee falls back to zero, so the returned
                    // money equals the sale amount instead of the whole update being abandoned.
                    try {
                        fee = activity.debt.getDoubleFeeRate() * sellMoney;
                    } catch (Exception e) {
                        e.printStackTrace();
                        fee = 0.0;
                    }
                    activity.feeView.setText(com.quarora.easyinvest.util.AppUtil.formatMoney(fee));
                    activity.getBackMoneyView.setText(com.quarora.easyinvest.util.AppUtil.formatMoney(sellMoney - fee));
                } catch (Exception e) {
                    Toast.makeText(activity.getApplicationContext(),
                            "数据有误，请重新开启", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                Toast.makeText(activity.getApplicationContext(),
                        "输入折扣有误，请重新输入", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Returning true without calling super skips the default Activity handling, which can finish a
     * dialog-styled window when the user touches outside it.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }

    private void submitDiscount() {
        // Without a debt there is no id to send, so the submit is only logged.
        if (debt == null) {
            com.quarora.easyinvest.util.Logger.logError(TAG, "debt is null");
            return;
        }
        // Falls back to the assign endpoint and type 2 when the caller leaves out these extras.
        int urlId = getIntent().getIntExtra("url", R.string.debtAssignOneDebtUrl);
        currentType = getIntent().getIntExtra(EXTRA_DEBT_TYPE, TYPE_TWO);
        DistributeDebtReq req = new DistributeDebtReq();
        req.setDebt_id(debt.getDebt_id());
        req.setDebt_discount(discountEdit.getText().toString());
        RequestPacket<ResultRes> reqPacket = new RequestPacket<>(urlId, ResultRes.class, appContext, req);
        requestData(reqPacket, callback, true);
    }

    @Override
    protected final void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.zqzr_dialog_cancel:
                finish();
                break;
            case R.id.zqzr_dialog_sure:
                submitDiscount();
                break;
            default:
                break;
        }
    }

    @Override
    protected final void initViews() {
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams parms = getWindow().getAttributes();
        parms.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // The window is 95% of the screen width and as tall as its content, with the background
        // dimmed by 0.65. Example: a 1080-pixel-wide screen gives a width of 1026.
        parms.width = (int) (display.getWidth() * 0.95);

        parms.alpha = 1.0f;

        parms.dimAmount = 0.65f;

        getWindow().setAttributes(parms);

        myCapitalView = (FormatMoneyTextView) findViewById(R.id.zqzr_dialog_my_capital);
        discountEdit = (EditText) findViewById(R.id.zqzr_dialog_discount_et);
        // Focus starts on the discount field, since entering a discount is the purpose of the
        // screen.
        discountEdit.requestFocus();
        sellPriceView = (FormatMoneyTextView) findViewById(R.id.zqzr_dialog_sell_price);
        feeView = (FormatMoneyTextView) findViewById(R.id.zqzr_dialog_fee);
        feeRateView = (TextView) findViewById(R.id.zqzr_dialog_fee_rate);
        getBackMoneyView = (FormatMoneyTextView) findViewById(R.id.zqzr_dialog_get_money_back);
        cancelButton = (Button) findViewById(R.id.zqzr_dialog_cancel);
        sureButton = (Button) findViewById(R.id.zqzr_dialog_sure);
    }

    @Override
    protected final void initLayout() {
        setContentView(R.layout.edit_debt_discount);
    }

    @Override
    protected final void initListeners() {
        debt = (DebtRes) getIntent().getSerializableExtra("data");
        if (debt != null) {
            myCapitalView.setMoneyText(debt.getLeftPrincipal());
            discountEdit.setText(debt.getDebt_discount());
            if (debt.getDebt_discount() != null) {
                // Puts the cursor after the prefilled discount. It is skipped when there is no
                // discount, because length cannot be called on null.
                discountEdit.setSelection(debt.getDebt_discount().length());
            }
            sellPriceView.setMoneyText(debt.getPurchaseMoney());
            feeView.setMoneyText(debt.getFee_price());
            getBackMoneyView.setMoneyText(debt.getGetBackMoney());
            // The fee rate text comes from getFeeRate formatted into the rate string resource.
            feeRateView.setText(getString(com.quarora.easyinvest.R.string.rate,
                    debt.getFeeRate()));
        }
    }

    @Override
    protected final void initData() {
        cancelButton.setOnClickListener(this);
        sureButton.setOnClickListener(this);
        discountEdit.addTextChangedListener(new EditDebtDiscountWatcher(this));
    }

    @Override
    protected final void onPreInit() {
    }

    @Override
    protected final void onLoginSuccess() {
        // Submits again after login, reading the debt and the discount field text at that moment.
        submitDiscount();
    }
}
