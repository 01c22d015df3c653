/*
 * Shows the detail of one debt the user bought, taken from the ZqInItem passed under the intent
 * extra "data". initLayout reads the item and its name, which initViews then needs for the title
 * and every figure, so initLayout must run first. Each amount is turned into a double, combined
 * where needed, and written back as a string, so whole numbers show a trailing ".0" (12 becomes
 * "12.0").
 */
package com.quarora.easyinvest.mycount.activity.investment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarora.easyinvest.R;
import com.quarora.easyinvest.base.BaseActivity;
import com.quarora.easyinvest.mycount.bean.ZqInItem;
import com.quarora.easyinvest.util.AppUtil;
import com.quarora.easyinvest.view.FormatMoneyTextView;
import com.quarora.easyinvest.view.Php2JavaTimeTextView;

public class MyZqInItemActivity extends BaseActivity {
    //====2 成员定义
    String debtId;
    private FormatMoneyTextView money1View, money2View, money3View, money4View, money5View;
    private TextView discountView, rateView, term1View, term2View;
    private String projectName;
    ZqInItem zqInItem;

    //====3 重写方法
    @Override
    protected final void onPreInit() {
    }

    @Override
    protected final void onLoginSuccess() {
    }

    /**
     * Uses zqInItem and projectName, which initLayout sets. Each raw field is converted once to a
     * double, and the views are then filled from those values.
     */
    @Override
    protected final void initViews() {
        TextView titleView = (TextView) findViewById(R.id.tv_title);
        titleView.setText(projectName);
        ImageView leftButton = (ImageView) findViewById(R.id.bt_title_left);
        leftButton.setVisibility(View.VISIBLE);
        leftButton.setOnClickListener(new ZqInBackListener(this));
        TextView titleRightView = (TextView) findViewById(R.id.tv_title_right);
        titleRightView.setVisibility(View.VISIBLE);
        titleRightView.setText("项目结算明细");
        titleRightView.setOnClickListener(new ZqInTitleRightListener(this));
        double receive_principal = AppUtil.toDouble(zqInItem.getReceive_principal());
        double receive_interest = AppUtil.toDouble(zqInItem.getReceive_interest());
        double buy_price = AppUtil.toDouble(zqInItem.getBuy_price());
        double debt_interest = AppUtil.toDouble(zqInItem.getDebt_interest());
        double debt_discount = AppUtil.toDouble(zqInItem.getDebt_discount());
        double debt_price = AppUtil.toDouble(zqInItem.getDebt_price());
        double rate = AppUtil.toDouble(zqInItem.getProject_rate());
        double terms = AppUtil.toDouble(zqInItem.getProject_terms());
        double left_terms = AppUtil.toDouble(zqInItem.getProject_left_terms());
        double buy_money = AppUtil.toDouble(zqInItem.getBuy_money());
        money1View = (FormatMoneyTextView) findViewById(R.id.tv_money1);
        // The received total is principal plus interest. For example, 1000 and 50 give "1050.0"
        // before money formatting.
        money1View.setMoneyText(receive_principal + receive_interest + "");
        money2View = (FormatMoneyTextView) findViewById(R.id.tv_money2);
        // The amount shown is the buy price plus the debt interest.
        money2View.setMoneyText(buy_price + debt_interest + "");
        money3View = (FormatMoneyTextView) findViewById(R.id.tv_money3);
        money3View.setMoneyText(buy_money + "");
        money4View = (FormatMoneyTextView) findViewById(R.id.tv_money4);
        money4View.setMoneyText(debt_price + "");
        money5View = (FormatMoneyTextView) findViewById(R.id.tv_money5);
        // The remaining principal is the buy price minus the principal already received. For
        // example, 1000 and 400 give "600.0". Zero or less shows "0.00".
        if (buy_price - receive_principal > 0) {
            money5View.setMoneyText((buy_price - receive_principal) + "");
        } else {
            // This case uses plain setText, so "0.00" skips the setMoneyText formatting.
            money5View.setText("0.00");
        }
        discountView = (TextView) findViewById(R.id.tv_zhekou);
        // Discount, rate and terms show Java's double text, so a term of 12 appears as "12.0".
        discountView.setText(debt_discount + "");
        rateView = (TextView) findViewById(R.id.tv_lilv);
        rateView.setText(rate + "");
        term1View = (TextView) findViewById(R.id.tv_date1);
        term1View.setText(terms + "");
        term2View = (TextView) findViewById(R.id.tv_date2);
        term2View.setText(left_terms + "");
        Php2JavaTimeTextView buyTimeView = (Php2JavaTimeTextView) findViewById(R.id.my_zqin_buy_time);
        buyTimeView.setPhpTime(zqInItem.getDebt_created());
    }

    @Override
    protected final void initLayout() {
        setContentView(R.layout.account_zq_in_detail);
        // The item must be in the intent under "data", since the next lines read from it directly.
        zqInItem = (ZqInItem) getIntent().getSerializableExtra("data");
        debtId = zqInItem.getDebt_id();
        projectName = zqInItem.getProject_name();
    }

    @Override
    protected final void initListeners() {
    }

    @Override
    protected final void initData() {
    }

    @Override
    protected final void onViewClicked(View v) {
    }
}
