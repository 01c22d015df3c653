/*
 * Lets the user buy into a project. initViews reads the project's limits and allowed earnings
 * types from the launching Intent, and initListeners fetches the first page of usable red packets.
 * The join button checks the amount and the earnings choice, then opens TradingCenter for a
 * result. Only a RESULT_OK answer to requestCode 667 calls submitBuy, which sends the buy request
 * to buyCallback; onLoginSuccess calls submitBuy as well. The red-packet dialog is built on first
 * use, and its adapter and list view are kept for paging.
 */
package com.quarora.easyinvest.invest;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.quarora.easyinvest.MyApplication;
import com.quarora.easyinvest.R;
import com.quarora.easyinvest.base.ActivityCallback;
import com.quarora.easyinvest.base.BaseActivity;
import com.quarora.easyinvest.base.TradeType;
import com.quarora.easyinvest.base.TradingCenter;
import com.quarora.easyinvest.invest.bean.RequestZybBuy;
import com.quarora.easyinvest.invest.bean.ResponseBuy;
import com.quarora.easyinvest.mycount.HongbaoAdapter;
import com.quarora.easyinvest.mycount.HongbaoDialog;
import com.quarora.easyinvest.mycount.bean.Hongbao;
import com.quarora.easyinvest.mycount.bean.RequestHongbao;
import com.quarora.easyinvest.mycount.bean.ResponseHongbao;
import com.quarora.easyinvest.mycount.bean.UserInfo;
import com.quarora.easyinvest.net.request.RequestPacket;
import com.quarora.easyinvest.util.AppUtil;
import com.quarora.easyinvest.view.XListView;
import com.quarora.easyinvest.view.investedit.InvestEditText;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * <p>
 * 用于处理用户点击“立即加入”按钮时候的界面展示
 * </p>
 */
public class BuyActivity extends BaseActivity implements View.OnClickListener {
    /**
     * 选择加入金额输入框
     */
    private InvestEditText moneyInput;
    /**
     * 收益方式选择器
     */
    Spinner earningsSpinner;
    /**
     * 提示信息
     */
    private TextView tipsView;
    /**
     * 可用余额信息
     */
    private TextView availableMoneyView;
    /**
     * Copied from the launching Intent's extras in initViews; type holds a comma-separated list of
     * earnings-type codes.
     */
    private String title;
    private double rfbRate;
    private double maxPortion;
    private double minPortion;
    private double eachPortion;
    private String type;
    /**
     * 收益方案数据
     */
    String[] earningsTypes = {"请选择收益方式", "收益再投资", "提至安盈宝账户", "每月25日提至银行卡"};
    /**
     * 收益方式数据
     */
    private HashMap<String, String> earningsTypeMap = new HashMap<>();
    /**
     * 用于保存投资金额
     */
    String investMoney;
    /**
     * 用于保存投入的风币
     */
    double rfbMoney;
    /**
     * 用于保存投资的项目 Id
     */
    String projectId;
    /**
     * Identifies the TradingCenter result in onActivityResult; the parameter there shadows this
     * field, hence the this.requestCode comparison.
     */
    private final int requestCode = 667;
    // 红包布局
    LinearLayout hongbaoLayout;
    TextView hongbaoNumView;
    TextView hongbaoCodeView;
    Button useHongbaoButton;
    LinearLayout hongbaoCodeLayout;
    // 红包面板
    HongbaoDialog hongbaoPanel;
    HongbaoAdapter hongbaoAdapter;
    XListView hongbaoListView;
    int page = 1;
    String redPacketId;
    /**
     * This same list instance is handed to HongbaoDialog when the dialog is first built.
     */
    ArrayList<Hongbao> hongbaos = new ArrayList<>();

    @Override
    protected final void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.bt_useHongbao:
                // The dialog is created once and reused, so later clicks only show it again with
                // the list it already holds.
                if (hongbaoPanel == null) {
                    hongbaoPanel = new HongbaoDialog(this, hongbaos, new BuyHongbaoItemClickListener(this), new BuyTypeSelectListener(this));
                }
                hongbaoPanel.show();
                // Adapter and list view are taken from the dialog only after its first show;
                // requestHongbao(3) reads hongbaoAdapter, so paging needs the panel to have been
                // opened at least once.
                if (hongbaoAdapter == null) {
                    hongbaoAdapter = hongbaoPanel.getAdapter();
                }
                if (hongbaoListView == null) {
                    hongbaoListView = hongbaoPanel.getListView();
                }
                break;
            case R.id.bt_licai_join:
                String money = (moneyInput.getValue()).toString().trim();
                double realMoney = AppUtil.toDouble(money);
                if (realMoney <= 0) {
                    Toast.makeText(appContext, "请输入投资金额", Toast.LENGTH_SHORT).show();
                    return;
                }
                // A missing or zero step falls back to 10000, so the modulo below never uses a
                // zero divisor.
                if (eachPortion == 0) {
                    eachPortion = 10000;
                }
                // The amount must be a whole multiple of the step: with a step of 10000, 30000 %
                // 10000 = 0 passes, while 25000 leaves 5000 and is rejected.
                if (realMoney % eachPortion != 0) {
                    Toast.makeText(appContext, "投资金额仅限" + eachPortion + "的整数倍", Toast.LENGTH_SHORT).show();
                    return;
                }
                // A maxPortion of 0 or less means no cap is checked.
                if (maxPortion > 0 && realMoney > maxPortion) {
                    Toast.makeText(appContext, "您输入的金额超过了个人的购买上限" + maxPortion + "元", Toast.LENGTH_SHORT).show();
                    return;
                }
                String earningsType = (String) earningsSpinner.getSelectedItem();
                // The placeholder is in the spinner only when several earnings types are allowed
                // or type was empty; with a single allowed type this check cannot match.
                if (earningsTypeMap.get("0").equals(earningsType)) {
                    Toast.makeText(appContext, "请选择收益方式", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The purchase is not sent here; TradingCenter gets the amount and a VIP-status
                // check flag, and only its RESULT_OK answer leads to submitBuy.
                Intent intent = new Intent(this, TradingCenter.class);
                intent.putExtra("trade_type", TradeType.TRADETYPE_ZYB.ordinal());
                intent.putExtra("trade_money", Double.valueOf(realMoney));
                intent.putExtra("trade_check_vip_status", true);
                startActivityForResult(intent, requestCode);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK && requestCode == this.requestCode) {
            submitBuy();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected final void initLayout() {
        setContentView(R.layout.licai_join);
    }

    @Override
    protected final void onPreInit() {

    }

    @Override
    protected final void initViews() {
        // Codes 0 to 3 map to display labels; submitBuy reverses this by comparing the spinner's
        // selected text with these labels, so the labels must stay distinct.
        earningsTypeMap.put("0", "请选择收益方式");
        earningsTypeMap.put("1", "收益再投资");
        earningsTypeMap.put("2", "提至安盈宝账户");
        earningsTypeMap.put("3", "每月25日提至银行卡");
        Intent i = getIntent();
        // 若标题未获取到，则显示默认标题
        title = i.getStringExtra("title");
        projectId = i.getStringExtra("id");
        rfbRate = AppUtil.toDouble(i.getStringExtra("rfb_rate"));
        maxPortion = AppUtil.toDouble(i.getStringExtra("max_portion"));
        minPortion = AppUtil.toDouble(i.getStringExtra("min_portion"));
        eachPortion = AppUtil.toDouble(i.getStringExtra("each_portion"));
        type = i.getStringExtra("type");

        // 计算可以选择的收益方式
        try {
            // Example: type "1,3" gives {请选择收益方式, 收益再投资, 每月25日提至银行卡}; type "2" gives only
            // {提至安盈宝账户}; an empty or missing type keeps the default four-entry array.
            if (!TextUtils.isEmpty(type)) {
                String[] data = type.split(",");
                if (data.length == 1) {
                    earningsTypes = new String[]{earningsTypeMap.get(data[0])};
                } else if (data.length > 1) {
                    earningsTypes = new String[data.length + 1];
                    earningsTypes[0] = earningsTypeMap.get("0");
                    for (int j = 0; j < data.length; j++) {
                        earningsTypes[j + 1] = earningsTypeMap.get(data[j]);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        TextView titleView = (TextView) findViewById(R.id.tv_title);
        // Falls back to the zyb string resource when the Intent carries no title.
        if (title == null) {
            titleView.setText(getString(R.string.zyb));
        } else {
            titleView.setText(title);
        }
        final ImageView buyBack = (ImageView) findViewById(R.id.bt_title_left);
        buyBack.setVisibility(View.VISIBLE);
        buyBack.setOnClickListener(new BuyActivityCloseListener(this));
        // 金额输入框及提示
        moneyInput = (InvestEditText) findViewById(R.id.buy_et_zyb_money);
        // The input gets the same min, max and step limits that the join click checks again.
        moneyInput.setMinRange(minPortion);
        moneyInput.setMaxRange(maxPortion);
        moneyInput.setFormatEnabled(true);
        moneyInput.enableFixedStep();
        moneyInput.setStepAmount(eachPortion);
        moneyInput.showTips("仅限" + AppUtil.formatMoney(eachPortion + "") + "元的整数倍");
        moneyInput.setAmount(rfbRate);
        // 可用金额
        availableMoneyView = (TextView) findViewById(R.id.zyb_available_money);
        // 提示
        tipsView = (TextView) findViewById(R.id.tv_money_tips);
        // The combined step-and-cap tip is shown only when a cap exists; the step default is
        // applied first so the tip never shows 0.
        if (maxPortion > 0) {
            if (eachPortion == 0) {
                eachPortion = 10000;
            }
            tipsView.setText(String.format(getString(R.string.join_money_tips_with_max), String.valueOf(eachPortion), String.valueOf(maxPortion)));
        }
        Button button = (Button) findViewById(R.id.bt_licai_join);
        button.setOnClickListener(this);
        earningsSpinner = (Spinner) findViewById(R.id.sp_licai_type);
        // 收益方式下拉框
        BuyTypeSpinnerAdapter adapter = new BuyTypeSpinnerAdapter(this, this, earningsTypes);
        earningsSpinner.setAdapter(adapter);

        hongbaoLayout = (LinearLayout) findViewById(R.id.ll_hongbao);
        hongbaoNumView = (TextView) findViewById(R.id.tv_hongbaoNum);
        hongbaoCodeView = (TextView) findViewById(R.id.tv_hongbaoCode);
        useHongbaoButton = (Button) findViewById(R.id.bt_useHongbao);
        hongbaoCodeLayout = (LinearLayout) findViewById(R.id.ll_hongbaoCode);
        useHongbaoButton.setOnClickListener(this);
    }

    @Override
    protected final void initData() {

    }

    @Override
    protected final void onLoginSuccess() {
        submitBuy();
    }

    @Override
    protected final void initListeners() {
        // Loads the first page of red packets as soon as listeners are set up, before the user
        // opens the panel.
        requestHongbao(1);
    }

    /**
     * 请求投资红包列表，loadType 为 3 时按已加载数量请求下一页
     */
    void requestHongbao(int loadType) {
        RequestHongbao requestHongbao = new RequestHongbao();
        requestHongbao.setProject_id(projectId);
        requestHongbao.setStatus("0");
        // The next page number comes from the adapter's item count with integer division: 40
        // loaded gives 40/20+1 = 3, and 25 loaded gives 25/20+1 = 2.
        if (loadType == 3) {
            requestHongbao.setP(String.valueOf(hongbaoAdapter.getCount() / 20 + 1));
            requestHongbao.setLimit("20");
        } else {
            requestHongbao.setP("1");
            requestHongbao.setLimit("20");
        }
        RequestPacket hongbaoRequestPacket = new RequestPacket(R.string.gethongBaoUrl, ResponseHongbao.class, appContext, requestHongbao);
        requestData(hongbaoRequestPacket, hongbaoCallback, false);
    }

    /**
     * 发起购买请求
     */
    private void submitBuy() {
        // The amount is read again here because this method also runs from onLoginSuccess, which
        // skips the join-click checks.
        investMoney = AppUtil.stripSeparators(moneyInput.getValue().toString().trim());
        double realMoney = AppUtil.toDouble(investMoney);
        if (realMoney <= 0) {
            Toast.makeText(appContext, "请输入投资金额", Toast.LENGTH_SHORT).show();
            return;
        }
        // 构造购买请求
        RequestZybBuy mRequestZybBuy = new RequestZybBuy();

        // 收益方式
        String earningsType = (String) earningsSpinner.getSelectedItem();
        // 项目 Id
        mRequestZybBuy.setEfp_id(projectId);
        // 投入金额
        mRequestZybBuy.setMoney(investMoney);
        // 投入风币
        rfbMoney = moneyInput.getRfbAmount();
        mRequestZybBuy.setRfb(String.valueOf(rfbMoney));
        // 红包 Id
        if (!TextUtils.isEmpty(redPacketId)) {
            mRequestZybBuy.setRid(redPacketId);
        }
        // 收益方式
        if (earningsTypeMap.get("0").equals(earningsType)) {
            Toast.makeText(appContext, "请选择收益方式", Toast.LENGTH_SHORT).show();
            return;
        } else if (earningsTypeMap.get("1").equals(earningsType)) {
            mRequestZybBuy.setEarnings_type("1");
        } else if (earningsTypeMap.get("2").equals(earningsType)) {
            mRequestZybBuy.setEarnings_type("2");
        } else if (earningsTypeMap.get("3").equals(earningsType)) {
            mRequestZybBuy.setEarnings_type("3");
        } else {
            Toast.makeText(appContext, "收益方式错误", Toast.LENGTH_SHORT).show();
            return;
        }
        // 构造购买请求封包
        RequestPacket buyRequestPacket = new RequestPacket(R.string.zybBuyUrl, ResponseBuy.class, this, mRequestZybBuy);
        requestData(buyRequestPacket, buyCallback, true);
    }

    /**
     * 项目投标回调处理
     */
    ActivityCallback<ResponseBuy> buyCallback = new BuyResultCallback(this);

    /**
     * 更新投资红包数据的回调
     */
    ActivityCallback<ResponseHongbao> hongbaoCallback = new HongbaoCallback(this);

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
        // The exit animation is played after the default back handling finishes the activity.
        super.onBackPressed();
        AppUtil.playExitAnimation(this);
    }
}
