/*
 * Runs the buy screen for one project. The launching Intent supplies the id, limits, rates and
 * type. The user enters an amount and may pick a hongbao from a dialog before the buy request is
 * posted. Buying takes two steps: the join button checks the amount against minUnit and maxUnit
 * and starts TradingCenter for a result. submitBuy runs only on a RESULT_OK for request code 666,
 * or from onLoginSuccess. Hongbao pages and buy responses go to separate callback objects that
 * each hold this activity.
 */
package com.quarora.easyinvest.invest;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.quarora.easyinvest.MyApplication;
import com.quarora.easyinvest.R;
import com.quarora.easyinvest.base.ActivityCallback;
import com.quarora.easyinvest.base.BaseActivity;
import com.quarora.easyinvest.base.TradeType;
import com.quarora.easyinvest.base.TradingCenter;
import com.quarora.easyinvest.invest.bean.RequestYybBuy;
import com.quarora.easyinvest.invest.bean.ResponseBuy;
import com.quarora.easyinvest.mycount.HongbaoDialog;
import com.quarora.easyinvest.mycount.HongbaoAdapter;
import com.quarora.easyinvest.mycount.bean.Hongbao;
import com.quarora.easyinvest.mycount.bean.RequestHongbao;
import com.quarora.easyinvest.mycount.bean.ResponseHongbao;
import com.quarora.easyinvest.mycount.bean.UserInfo;
import com.quarora.easyinvest.net.request.RequestPacket;
import com.quarora.easyinvest.util.AppUtil;
import com.quarora.easyinvest.view.XListView;
import com.quarora.easyinvest.view.investedit.InvestEditText;

import java.util.ArrayList;

public class BuyYybActivity extends BaseActivity implements View.OnClickListener
{
    /**
     * Tags the TradingCenter request, so onActivityResult submits the buy only when the result
     * belongs to this activity's own request.
     */
    private final int requestCode = 666;

    private String projectName;
    private String projectId;
    private TextView yybAvailableMoneyView;
    private InvestEditText moneyInput;
    /**
     * Read from the rfb_rate extra and handed to the amount input through setAmount; submitBuy
     * later sends the input's getRfbAmount as rfb.
     */
    private double rfbRate;
    // 最大投资额
    private double maxUnit;
    // 最小投资额
    private double minUnit;
    // 项目天数
    int projectDays;
    // 预期收益
    TextView investIncome;
    // 项目利率
    double dailyRate = 0f;
    // 项目类型
    int type;
    // 合作机构标识
    int cooperation;
    // 投资金额
    String money;
    /* 红包相关 */
    private TextView hongbaoNumView;
    TextView hongbaoCodeView;
    Button useHongbaoButton;
    HongbaoDialog hongbaoDialog;
    HongbaoAdapter hongbaoAdapter;
    /**
     * When non-empty, this is sent as rid with the buy; when null or empty, the request carries no
     * rid.
     */
    String hongbaoId;
    double rfbAmount;
    XListView hongbaoListView;
    LinearLayout hongbaoLayout;
    LinearLayout hongbaoCodeLayout;
    int pageNum = 1;

    /**
     * Handed to HongbaoDialog when the dialog is first built, so the dialog shows whatever this
     * list holds.
     */
    ArrayList<Hongbao> hongbaoList = new ArrayList<Hongbao>();

    // 根据还款方式计算收益（不含本金）
    public static double calculateIncome(double amount, double rate, int time,
            int investRepaymentType)
    {
        // Each branch computes the total repaid including principal, and the return subtracts the
        // principal. Type 1 is equal instalments: the payment P·r·(1+r)^n/((1+r)^n−1) times n
        // periods, which needs a nonzero rate. Types 2 and 3 are simple interest; for 10000 at
        // 0.01 over 12 periods both give 11200, so 1200 is returned. Any other type leaves the sum
        // at 0 and returns −amount.
        double incomeSum = 0f;
        if (investRepaymentType == 1) {
            incomeSum = Math.pow(1 + rate, time) * rate * amount
                    / (Math.pow(1 + rate, time) - 1) * time;
        }
        else if (investRepaymentType == 2) {
            incomeSum = amount * (1 + rate * time);
        }
        else if (investRepaymentType == 3) {
            incomeSum = time * rate * amount + amount;
        }
        return incomeSum - amount;
    }

    private ActivityCallback<ResponseHongbao> hongbaoCallback = new BuyYybHongbaoCallback(this);

    void loadHongbao(int type)
    {

        RequestHongbao request = new RequestHongbao();

        request.setProject_id(projectId);
        request.setStatus("0");
        request.setR_type("202");
        // Type 3 asks for the next page from the number of items the adapter already holds: 40
        // items gives page 40/20+1 = 3. This branch needs hongbaoAdapter, which is set only after
        // the dialog has been shown. Every other type restarts at page 1.
        if (type == 3) {
            request.setP(String.valueOf((hongbaoAdapter.getCount() / 20) + 1));
            request.setLimit("20");
        }
        else {
            request.setP("1");
            request.setLimit("20");
        }
        requestData(new RequestPacket(R.string.gethongBaoUrl,
                ResponseHongbao.class, appContext, request),
                hongbaoCallback, false);
    }

    // 显示预期收益，负数时隐藏
    void showIncome(String income)
    {
        // The text may carry separators, so they are stripped before parsing. A negative value is
        // masked as **** rather than shown.
        if (AppUtil.toDouble(AppUtil.stripSeparators(income)) < 0.0) {
            investIncome.setText("****");
        }
        else {
            investIncome.setText(income);
        }
    }

    ActivityCallback<ResponseBuy> buyCallback = new BuyYybResponseCallback(
            this);

    private void submitBuy()
    {
        // Kept in the money field as well as sent, with separators stripped from the entered text.
        money = AppUtil.stripSeparators(moneyInput.getValue());
        RequestYybBuy buyRequest = new RequestYybBuy();
        buyRequest.setProject_id(projectId);
        buyRequest.setMoney(money);
        // The rfb amount comes from the input widget, and rfbAmount keeps it next to money.
        rfbAmount = moneyInput.getRfbAmount();
        buyRequest.setRfb(String.valueOf(rfbAmount));
        if (!TextUtils.isEmpty(hongbaoId)) {
            buyRequest.setRid(hongbaoId);
        }
        RequestPacket packet;
        // The endpoint follows the type extra: 3 posts to dybBuyUrl, 4 to gybBuyUrl, and any other
        // value, including the default 1, to yybBuyUrl.
        if (type == 3) {
            packet = new RequestPacket(R.string.dybBuyUrl, ResponseBuy.class,
                    this, buyRequest);
        }
        else if (type == 4) {
            packet = new RequestPacket(R.string.gybBuyUrl, ResponseBuy.class,
                    this, buyRequest);
        }
        else {
            packet = new RequestPacket(R.string.yybBuyUrl, ResponseBuy.class,
                    this, buyRequest);
        }
        requestData(packet, buyCallback, true);
    }

    @Override
    protected final void onViewClicked(View v)
    {
        switch (v.getId()) {
            case R.id.bt_useHongbao:
                // The dialog is built once and reused. It wraps hongbaoList and sends item clicks
                // and tab changes to listeners that hold this activity.
                if (hongbaoDialog == null) {
                    hongbaoDialog = new HongbaoDialog(this, hongbaoList,
                            new BuyYybHongbaoClickListener(this),
                            new BuyYybTabListener(this));
                }
                hongbaoDialog.show();
                // Adapter and list view are taken from the dialog only after it first shows;
                // loadHongbao's paging branch depends on the adapter being set here.
                if (hongbaoAdapter == null) {
                    hongbaoAdapter = hongbaoDialog.getAdapter();
                }
                if (hongbaoListView == null) {
                    hongbaoListView = hongbaoDialog.getListView();
                }
                break;
            case R.id.bt_licai_join:
                String inputMoney = moneyInput.getValue();
                // Checks run in the order empty, below minUnit, above maxUnit, and each failure
                // stops with a toast. An amount equal to either limit passes.
                if (TextUtils.isEmpty(inputMoney)) {
                    Toast.makeText(appContext, "请输入投资金额", Toast.LENGTH_SHORT)
                            .show();
                    return;
                }
                if (AppUtil.toDouble(inputMoney) < minUnit) {
                    Toast.makeText(appContext,
                            "投资金额不能少于" + minUnit + "元", Toast.LENGTH_SHORT)
                            .show();
                    return;
                }
                if (AppUtil.toDouble(inputMoney) > maxUnit) {
                    Toast.makeText(appContext,
                            "投资金额不能大于可投金额" + maxUnit + "元",
                            Toast.LENGTH_SHORT).show();
                    return;
                }

                // The buy is not sent here. TradingCenter runs with the amount and trade type, and
                // submitBuy runs only when TradingCenter returns RESULT_OK to onActivityResult.
                Intent intent = new Intent(this, TradingCenter.class);
                intent.putExtra("trade_type",
                        TradeType.TRADETYPE_YYB.ordinal());
                intent.putExtra("trade_money",
                        Double.valueOf(inputMoney));
                intent.putExtra("trade_check_vip_status", false);

                startActivityForResult(intent, requestCode);
                break;

            default:
                break;
        }

    }

    @Override
    protected final void initViews()
    {
        Intent intent = getIntent();
        projectName = intent.getStringExtra("name");
        projectId = intent.getStringExtra("id");
        rfbRate = AppUtil.toDouble(intent.getStringExtra("rfb_rate"));
        minUnit = AppUtil.toDouble(intent.getStringExtra("min_unit"));
        maxUnit = AppUtil.toDouble(intent.getStringExtra("max_unit"));
        String rateString = intent.getStringExtra("rate");
        projectDays = AppUtil.toInt(intent.getStringExtra("progect_days"));
        // Terms of whole months switch to months. progect_days 90 with rate 12 gives projectDays 3
        // and dailyRate 0.12/12 = 0.01. Other terms keep days and split the rate further: 45 days
        // at 12 gives 0.12/12/30 ≈ 0.000333. A value of 0 also takes the whole-month branch.
        if (projectDays % 30 == 0) {
            projectDays = projectDays / 30;
            dailyRate = AppUtil.toDouble(rateString) / 100
                    / 12;
        }
        else {
            dailyRate = AppUtil.toDouble(rateString) / 100
                    / 12 / 30;
        }
        // Defaults to 1, which sends the buy to yybBuyUrl in submitBuy.
        type = intent.getIntExtra("type", 1);
        cooperation = AppUtil.toInt(intent.getStringExtra("cooperation"));

        TextView titleView = (TextView) findViewById(R.id.tv_title);
        // Falls back to the yyb string resource when no name extra was passed.
        if (projectName != null) {
            titleView.setText(projectName);
        }
        else {
            titleView.setText(R.string.yyb);
        }
        ImageView closeView = (ImageView) findViewById(R.id.bt_title_left);
        closeView.setVisibility(View.VISIBLE);
        closeView.setOnClickListener(new BuyYybCloseListener(this));
        moneyInput = (InvestEditText) findViewById(R.id.buy_et_yyb_money);
        // The input gets the same minimum and maximum that the join button checks again before
        // trading.
        moneyInput.setMinRange(Double.valueOf(minUnit));
        moneyInput.setMaxRange(maxUnit);
        moneyInput.setAmount(rfbRate);
        moneyInput.showTips(AppUtil.formatMoney(minUnit + "") + "元起投");

        yybAvailableMoneyView = (TextView) findViewById(R.id.yyb_available_money);
        investIncome = (TextView) findViewById(R.id.yyb_invest_incoming);

        Button buyButton = (Button) findViewById(R.id.bt_licai_join);
        buyButton.setOnClickListener(this);

        hongbaoLayout = (LinearLayout) findViewById(R.id.ll_hongbao);
        hongbaoNumView = (TextView) findViewById(R.id.tv_hongbaoNum);
        hongbaoCodeView = (TextView) findViewById(R.id.tv_hongbaoCode);
        useHongbaoButton = (Button) findViewById(R.id.bt_useHongbao);
        hongbaoCodeLayout = (LinearLayout) findViewById(R.id.ll_hongbaoCode);
        useHongbaoButton.setOnClickListener(this);
    }

    @Override
    protected final void initLayout()
    {
        setContentView(R.layout.yyb_invest);
    }

    @Override
    protected final void initListeners()
    {
        // Loads the first hongbao page while the screen is set up, before any dialog exists to
        // show it.
        loadHongbao(1);
    }

    @Override
    protected final void onPreInit()
    {
    }

    @Override
    protected final void initData()
    {
        // Uses moneyInput, so initViews must already have run and found it.
        moneyInput.setListener(new BuyYybAmountWatcher(this));
    }

    @Override
    protected final void onLoginSuccess()
    {
        // After a login, the buy is sent straight away with whatever the input holds at that
        // moment.
        submitBuy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Both the result code and the request code must match, so results from any other request
        // never submit a buy.
        if (resultCode == RESULT_OK && requestCode == this.requestCode) {
            submitBuy();
        }
        super.onActivityResult(requestCode, resultCode, data);

    }
    
    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        // The exit animation is played after super has handled the back press.
        AppUtil.playExitAnimation(this);
    }

    @Override
    protected void onResume()
    {
        // Re-read on every resume, including the return from TradingCenter. When userInfo is null,
        // the label keeps its current text.
        UserInfo userInfo = MyApplication.getInstance().userInfo;
        if (userInfo != null) {
            yybAvailableMoneyView.setText("可用余额:￥"
                    + AppUtil.formatMoney(userInfo.getReal_money()));
        }
        super.onResume();
    }
}
