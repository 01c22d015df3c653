/*
 * Compound amount input: an EditText with minus and add buttons, a range line, a tips line and an
 * rfb line. The buttons parse the current text, step it down or up and clamp it to minRange and
 * maxRange before writing it back. Writing back runs InvestTextWatcher, which reads editText,
 * formatEnabled, maxRange and listener directly and calls updateRfb on every edit. updateRfb
 * multiplies the factor given to setAmount by the typed value and caps the product at the user's
 * balance.
 */
package com.quarora.easyinvest.view.investedit;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarora.easyinvest.MyApplication;
import com.quarora.easyinvest.R;
import com.quarora.easyinvest.mycount.bean.UserInfo;
import com.quarora.easyinvest.util.AppUtil;

public class InvestEditText extends LinearLayout implements View.OnClickListener {
    EditText editText;
    OnTextEditedListener listener;
    private TextView rfbText;

    private Button minusButton, addButton;
    private TextView rangeText, tipsText;

    /**
     * Factor set by setAmount; at zero or below, updateRfb shows rfb_none.
     */
    private double amount;
    /**
     * When true, getValue strips separators and the watcher reformats typed text as money.
     */
    boolean formatEnabled = true;
    private double minRange = 5000.0;
    /**
     * Read by InvestTextWatcher, which replaces any input at or above it with this value.
     */
    double maxRange = 1E06;

    private boolean fixedStepEnabled = false;
    private double stepAmount = 10000.0;

    /**
     * Only changed on the branch that shows a number; the rfb_none branches leave the last value
     * in place for getRfbAmount.
     */
    private double rfbAmount = 0;

    public InvestEditText(Context context) {
        super(context);
        initViews(context);
    }


    public InvestEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private void initViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.edittext_linearlayout, this, true);
        editText = (EditText) findViewById(R.id.edittext_content);

        minusButton = (Button) findViewById(R.id.edittext_minus);
        minusButton.setOnClickListener(this);

        addButton = (Button) findViewById(R.id.edittext_add);
        addButton.setOnClickListener(this);

        rangeText = (TextView) findViewById(R.id.edittext_money_range);
        tipsText = (TextView) findViewById(R.id.edittext_invest_tips);

        rfbText = (TextView) findViewById(R.id.edittext_tv_rfb);

        // Takes focus and asks for the soft keyboard at construction; getSystemService may return
        // null, hence the check.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, 0);
        }

        // Shows the defaults 5000 and 1E06 until setMinRange or setMaxRange redraws it.
        updateRangeText();


        //点击edit的时候光标可见
        editText.setOnTouchListener(new EditTextTouchListener(this));

        editText.addTextChangedListener(new InvestTextWatcher(this));

    }

    /**
     * Example: factor 0.01 and typed 50,000 give 500; if the user's balance is 300, 300 is shown
     * and stored.
     */
    final void updateRfb() {

        UserInfo userInfo = MyApplication.getInstance().userInfo;

        if (userInfo == null || userInfo.getUser_jfb() == null) {
            rfbText.setText(R.string.rfb_none);
        } else {

            double userAmount = AppUtil.toDouble(userInfo.getUser_jfb());
            if (userAmount <= 0.0 || this.amount <= 0.0) {
                rfbText.setText(R.string.rfb_none);
            } else {
                this.rfbAmount = this.amount * AppUtil.toDouble(getValue());
                if (rfbAmount > userAmount) {
                    this.rfbAmount = userAmount;
                }
                rfbText.setText(String.format(getContext().getString(R.string.rfb_num), String.valueOf(rfbAmount)));
            }
        }
    }

    private void updateRangeText() {
        rangeText.setText(getContext().getString(R.string.invest_range,
                AppUtil.formatMoney(minRange + ""),
                AppUtil.formatMoney(maxRange + "")));
    }

    /**
     * Only switches fixed steps on; nothing here switches them off.
     */
    public final void enableFixedStep() {
        this.fixedStepEnabled = true;
    }

    public final void setStepAmount(double amount) {
        this.stepAmount = amount;
    }

    public final void setListener(OnTextEditedListener listener) {
        this.listener = listener;
    }

    public final void setMinRange(Double minRange) {
        this.minRange = minRange;
        updateRangeText();
    }


    /**
     * Null or empty tips leave the tips view as it was; it is not hidden.
     */
    public final void showTips(String tips) {
        if (!TextUtils.isEmpty(tips)) {
            tipsText.setText(tips);
            tipsText.setVisibility(View.VISIBLE);
        }
    }

    public final void showTipsWithColor(String tips, int red) {
        if (!TextUtils.isEmpty(tips)) {
            tipsText.setText(tips);
            tipsText.setVisibility(View.VISIBLE);
            tipsText.setTextColor(red);
        }
    }


    public final void setFormatEnabled(boolean formatEnabled) {
        this.formatEnabled = formatEnabled;
    }

    public final void hideRange() {
        rangeText.setVisibility(View.GONE);
    }

    public final void setMaxRange(double maxRange) {
        this.maxRange = maxRange;
        updateRangeText();
    }

    public final void hideRfb() {
        rfbText.setVisibility(View.GONE);
    }

    /**
     * Recomputes the rfb line right away instead of waiting for the next edit.
     */
    public final void setAmount(double amount) {
        this.amount = amount;
        updateRfb();//更新人福币
    }

    public final String getValue() {
        String temp = editText.getText().toString();
        if (formatEnabled) {
            return AppUtil.stripSeparators(temp);
        }
        return temp;
    }

    public final double getRfbAmount() {
        return this.rfbAmount;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.edittext_minus:
                String value = editText.getText().toString();
                value = AppUtil.stripSeparators(value);
                double valueNumber = AppUtil.toDouble(value);

                // Zero or negative amounts leave the text unchanged.
                if (valueNumber <= 0) {
                    break;
                }

                double minus = 1;

                // Rounds the value up to a whole hundred, then the loop makes the step the largest
                // power of ten strictly below it: 12345 becomes 12400 with step 10000, giving
                // 2400, which the clamp raises to minRange. An exact 1000 gets step 100.
                if (!this.fixedStepEnabled) {

                    // 如果大于100，则处理为100以内的最小单位倍数.
                    if (valueNumber > 100 && valueNumber % 100 != 0) {
                        valueNumber += 100 - valueNumber % 100;
                    }

                    double test = valueNumber;
                    while (true) {
                        test /= 10;
                        if (test > 1) {
                            minus *= 10;
                        } else {
                            break;
                        }
                    }
                } else {

                    // Rounds up to a multiple of stepAmount first: with step 10000, 25000 becomes
                    // 30000 and then 20000.
                    if (valueNumber > this.stepAmount && valueNumber % this.stepAmount != 0) {
                        valueNumber += (this.stepAmount - valueNumber % this.stepAmount);
                    }

                    minus = this.stepAmount;
                }

                double result = valueNumber - minus;
                if (result < minRange) {
                    result = minRange;
                }else if(result>maxRange){
                    result = maxRange;
                }
                // Setting the text triggers InvestTextWatcher, which refreshes the rfb line and
                // notifies the listener.
                editText.setText(AppUtil.formatMoney(result));
                break;

            case R.id.edittext_add:
                value = editText.getText().toString();
                value = AppUtil.stripSeparators(value);
                valueNumber = AppUtil.toDouble(value);

                double plus = 1;
                // Rounds down to a whole hundred, and the loop (>= here) makes the step the
                // largest power of ten not above it: 12345 becomes 12300 plus 10000, 22300. Empty
                // or zero input gets step 1, and the clamp then lifts it to minRange.
                if (!this.fixedStepEnabled) {
                    if (valueNumber > 100 && valueNumber % 100 != 0) {
                        valueNumber -= (valueNumber % 100);
                    }

                    double test = valueNumber;
                    while (true) {
                        test /= 10;
                        if (test >= 1) {
                            plus *= 10;
                        } else {
                            break;
                        }
                    }
                } else {

                    // Rounds down to a multiple of stepAmount: with step 10000, 25000 becomes
                    // 20000 and then 30000.
                    if (valueNumber % this.stepAmount != 0) {
                        valueNumber -= valueNumber % this.stepAmount;
                    }

                    plus = this.stepAmount;
                }

                result = valueNumber + plus;

                if (result < minRange) {
                    result = minRange;
                }else if(result>maxRange){
                    result = maxRange;
                }

                editText.setText(AppUtil.formatMoney(result));
                break;
        }
    }
}
