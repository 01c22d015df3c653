/*
 * Shows one investment project from a DybItem passed as the "data" intent extra, lets the user
 * open an introduction panel or a purchase record list, and starts a purchase. initViews inflates
 * the top layout, binds its views and calls fillDetail; onResume and onReloadHook request fresh
 * detail, handled by RybItemDetailCallback. The fields fillDetail stores (projectId, amounts,
 * rate, days) feed requestDetail, the record request and openBuyPage, so projectId must be set
 * before a request is sent. The join button sends a logged-out user to LoginActivity first;
 * onActivityResult then opens BuyYybActivity after a successful login and finishes this screen
 * after a successful purchase.
 */
package com.quarora.easyinvest.invest;

import android.content.Intent;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarora.easyinvest.LoadingViewHelper;
import com.quarora.easyinvest.MyApplication;
import com.quarora.easyinvest.R;
import com.quarora.easyinvest.base.BaseActivity;
import com.quarora.easyinvest.invest.bean.DybItem;
import com.quarora.easyinvest.invest.bean.DybRengouItem;
import com.quarora.easyinvest.invest.bean.RequestDybDetail;
import com.quarora.easyinvest.invest.bean.RequestDybTouzi;
import com.quarora.easyinvest.invest.bean.ResponseDybDetail;
import com.quarora.easyinvest.invest.bean.ResponseDybRenGou;
import com.quarora.easyinvest.mycount.activity.LoginActivity;
import com.quarora.easyinvest.net.request.RequestPacket;
import com.quarora.easyinvest.util.AppUtil;
import com.quarora.easyinvest.view.MyGroupTextView;
import com.quarora.easyinvest.view.MyListView;

import java.io.Serializable;
import java.util.ArrayList;

public class RybItemActivity extends BaseActivity {
    /**
     * Separate request codes let onActivityResult tell a login return (566) from a purchase return
     * (565).
     */
    private final int loginRequestCode = 566;
    private final int buyRequestCode = 565;

    /**
     * At most one panel is open: each panel click clears the other flag before updateTabStyle
     * applies both.
     */
    private boolean introduceExpanded = false;
    private boolean recordExpanded = false;
    private LinearLayout contentContainer;
    private LinearLayout introduceContainer;
    private ImageView introduceArrow;
    private LinearLayout recordContainer;
    private ImageView recordArrow;

    private TextView nameView;
    private TextView rateView;
    private TextView totalMoneyView;
    private TextView minMoneyView;
    private MyGroupTextView lockTimeView;
    private TextView createTimeView;
    private TextView cooperationView;
    private TextView maxBuyView;
    private TextView introduceText;
    private String projectId, projectName, totalMoney, minUnit, publishCheckTime,
            closeTime, rate, status, rfbRate, cooperation;
    /**
     * Total money minus money already raised; shown as the max buy and passed to the buy page as
     * max_unit.
     */
    private double remainingMoney;
    private int projectDays;
    /**
     * Created anew each time the record panel is opened with no records held.
     */
    LoadingViewHelper recordPopup;

    Button joinButton;
    LinearLayout maxBuyLayout;
    LinearLayout digitalClockLayout;
    RybItemRecordAdapter recordAdapter;
    /**
     * When non-empty, opening the record panel sends no request and leaves recordContainer's
     * current contents.
     */
    ArrayList<DybRengouItem> renGouItems = new ArrayList<DybRengouItem>();

    private CustomDigitalClock countdownClock;

    Handler handler = new RybItemHandler(this);

    /**
     * Copies the item into fields and views; a null item returns at once and leaves every field
     * and view unchanged. Package-visible, so callbacks holding this activity can call it with
     * newer data.
     */
    void fillDetail(DybItem data) {
        if (data == null) return;
        projectId = data.getProject_id();
        projectName = data.getProject_name_id();
        totalMoney = data.getTotal_money();
        rate = data.getRate();
        minUnit = data.getMin_unit();
        projectDays = AppUtil.toInt(data.getProject_days());
        publishCheckTime = data.getPublish_check_time();
        closeTime = data.getClose_time();
        // E.g. total 100000 with 35000 raised gives 65000 left.
        remainingMoney = AppUtil.toDouble(totalMoney) - AppUtil.toDouble(data.getProject_real_money()); //剩余可借金额
        status = data.getStatus();
        cooperation = data.getCooperation();
        rfbRate = data.getRfb_rate();
        String introduce = data.getIntroduce();
        if (!TextUtils.isEmpty(introduce)) introduceText.setText(Html.fromHtml(introduce));
        maxBuyView.setText(AppUtil.formatMoney(remainingMoney));
        nameView.setText(projectName);
        rateView.setText(rate);
        // Whole multiples of 30 days are shown in months: 90 gives 3 个月, 45 stays 45 天, and 0 also
        // passes the test and shows 0 个月.
        if (projectDays % 30 == 0) {
            lockTimeView.getValueView().setText(String.valueOf(projectDays / 30));
            lockTimeView.getUnitView().setText("个月");
        } else {
            lockTimeView.getValueView().setText(String.valueOf(projectDays));
            lockTimeView.getUnitView().setText("天");
        }
        totalMoneyView.setText(AppUtil.formatMoney(totalMoney));
        // publishCheckTime is in seconds; multiplying by 1000L in long arithmetic gives
        // milliseconds, e.g. 1500 becomes 1500000.
        createTimeView.setText(AppUtil.formatDate(AppUtil.toLong(publishCheckTime) * 1000L));
        nameView.setText(projectName);
        rateView.setText(rate);
        totalMoneyView.setText(AppUtil.formatMoney(totalMoney));
        minMoneyView.setText(minUnit);

        // Codes 1, 2 and 3 pick a repayment label; any other value leaves the view's current text.
        if ("1".equals(cooperation)) {
            cooperationView.setText("每月等额还款");
        } else if ("2".equals(cooperation)) {
            cooperationView.setText("每月还息到期还本");
        } else if ("3".equals(cooperation)) {
            cooperationView.setText("到期还本付息");
        }

        // Close time in seconds becomes milliseconds, then is shifted by
        // MyApplication.serverTimeOffset before being handed to the clock.
        long countdownTime = AppUtil.toLong(closeTime) * 1000L + MyApplication.serverTimeOffset;
        countdownClock.setTimeLeft(countdownTime);

        // Only status bidding keeps the purchase controls; any other status hides the max-buy and
        // countdown rows, greys the button and labels it by status, with 停止认购 for unrecognized
        // values. setClickable(false) here comes after initViews gave the button a click listener,
        // so it wins.
        if (!"bidding".equals(status)) {
            maxBuyLayout.setVisibility(View.GONE);
            digitalClockLayout.setVisibility(View.GONE);
            joinButton.setClickable(false);
            joinButton.setBackgroundResource(R.drawable.btn_gray);
            if ("full".equals(status)) joinButton.setText("满额待确认");
            else if ("running".equals(status)) joinButton.setText("还款中");
            else if ("finished".equals(status)) joinButton.setText("成功还款");
            else joinButton.setText("停止认购");
        }
    }

    /**
     * Applies both expansion flags to panel visibility and arrow image, with arrow_up marking an
     * open panel.
     */
    private void updateTabStyle() {
        if (introduceExpanded) {
            introduceContainer.setVisibility(View.VISIBLE);
            introduceArrow.setBackgroundResource(R.drawable.arrow_up);
        } else {
            introduceContainer.setVisibility(View.GONE);
            introduceArrow.setBackgroundResource(R.drawable.arrow_down);
        }
        if (recordExpanded) {
            recordContainer.setVisibility(View.VISIBLE);
            recordArrow.setBackgroundResource(R.drawable.arrow_up);
        } else {
            recordContainer.setVisibility(View.GONE);
            recordArrow.setBackgroundResource(R.drawable.arrow_down);
        }
    }

    /**
     * Sends the current projectId to the detail URL and expects a ResponseDybDetail, delivered to
     * a callback given this activity.
     */
    private void requestDetail() {
        RybItemDetailCallback rybItemDetailCallback = new RybItemDetailCallback(this);
        RequestDybDetail requestDybDetail = new RequestDybDetail();
        requestDybDetail.setProject_id(projectId);
        RequestPacket rp1 = new RequestPacket(
            R.string.dybDetailUrl,
            ResponseDybDetail.class,
            appContext,
            requestDybDetail
        );
        requestData(rp1, rybItemDetailCallback, false);
    }

    /**
     * Passes the project fields as string extras plus type 3 and waits for a result under
     * buyRequestCode; max_unit is String.valueOf of a double, so 65000 left is sent as 65000.0.
     */
    private void openBuyPage() {
        Intent intent = new Intent(RybItemActivity.this, BuyYybActivity.class);
        intent.putExtra("name", projectName);
        intent.putExtra("id", projectId);
        intent.putExtra("rfb_rate", rfbRate);
        intent.putExtra("min_unit", minUnit);
        intent.putExtra("max_unit", String.valueOf(remainingMoney));
        intent.putExtra("progect_days", String.valueOf(projectDays));
        intent.putExtra("cooperation", cooperation);
        intent.putExtra("rate", rate);
        intent.putExtra("type", 3);
        startActivityForResult(intent, buyRequestCode);
        AppUtil.playEnterAnimation(this);
    }

    @Override
    protected final void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.bt_yyb_join:
                // A logged-out user goes to login first, and the purchase page opens later from
                // onActivityResult once login returns RESULT_OK.
                if (!MyApplication.getInstance().isLoggedIn()) {
                    Intent intent = new Intent(appContext, LoginActivity.class);
                    startActivityForResult(intent, loginRequestCode);
                    AppUtil.playEnterAnimation(this);
                } else {
                    openBuyPage();
                }
                com.b.a.f.a(this, "invest_bidJoinClick");
                break;
            case R.id.rl_introduce:
                // Toggles the introduction and always closes the record panel.
                introduceExpanded = !introduceExpanded;
                recordExpanded = false;
                updateTabStyle();
                com.b.a.f.a(this, "invest_dybIntroduce");
                break;
            case R.id.rl_record:
                introduceExpanded = false;
                recordExpanded = !recordExpanded;
                updateTabStyle();

                // A request goes out only when the record panel has just been opened and no
                // records are held; closing the panel or reopening it with records sends nothing.
                if (!recordExpanded || renGouItems == null || renGouItems.isEmpty()) {
                    if (recordExpanded) {
                        // A fresh list layout replaces whatever recordContainer held, with a new
                        // adapter and loading helper bound to it.
                        View recordListContainer = LayoutInflater.from(appContext)
                            .inflate(R.layout.licai_listview, null);
                        recordPopup = new LoadingViewHelper(this, recordListContainer, this);
                        recordContainer.removeAllViews();
                        recordContainer.addView(recordListContainer);
                        MyListView myListView = (MyListView) recordListContainer.findViewById(R.id.lv_list);
                        recordAdapter = new RybItemRecordAdapter(this);
                        myListView.setAdapter(recordAdapter);
                        myListView.setEnabled(false);
                        RybItemRecordCallback rybItemRecordCallback = new RybItemRecordCallback(this);
                        RequestDybTouzi requestDybRenGou = new RequestDybTouzi();
                        requestDybRenGou.setProject_id(projectId);
                        RequestPacket rp2 = new RequestPacket(
                            R.string.dyb_touzi,
                            ResponseDybRenGou.class,
                            appContext,
                            requestDybRenGou
                        );
                        requestData(rp2, rybItemRecordCallback, false);
                        recordPopup.showLoading();
                    }
                }
                com.b.a.f.a(this, "invest_dybJoinRecode");
                break;
        }
    }

    @Override
    protected final void onPreInit() {
    }

    @Override
    protected final void initViews() {
        setTitleText(getString(R.string.ryb));
        // The two other detail rows of the layout are hidden, leaving the introduction and record
        // rows as the only clickable panels.
        RelativeLayout wybIntro = (RelativeLayout) findViewById(R.id.rl_introduce);
        RelativeLayout rlZhaiQuanDetail = (RelativeLayout) findViewById(R.id.rl_zhaiquan_detail);
        RelativeLayout rlJieSuanDetail = (RelativeLayout) findViewById(R.id.rl_jiesuan_detail);
        RelativeLayout rlRecord = (RelativeLayout) findViewById(R.id.rl_record);
        rlZhaiQuanDetail.setVisibility(View.GONE);
        rlJieSuanDetail.setVisibility(View.GONE);
        wybIntro.setOnClickListener(this);
        rlRecord.setOnClickListener(this);
        contentContainer = (LinearLayout) findViewById(R.id.ll_container);
        introduceContainer = (LinearLayout) findViewById(R.id.ll_container1);
        recordContainer = (LinearLayout) findViewById(R.id.ll_container4);
        introduceArrow = (ImageView) findViewById(R.id.iv_arrow1);
        recordArrow = (ImageView) findViewById(R.id.iv_arrow4);
        introduceText = (TextView) findViewById(R.id.tv_introduce);

        View topLayout = View.inflate(appContext, R.layout.dyb_detail_top, null);
        contentContainer.addView(topLayout);
        joinButton = (Button) topLayout.findViewById(R.id.bt_yyb_join);
        joinButton.setOnClickListener(this);
        countdownClock = (CustomDigitalClock) topLayout.findViewById(R.id.timer);
        countdownClock.setOnTickListener(new RybItemStopBuyListener(this));
        lockTimeView = (MyGroupTextView) topLayout.findViewById(R.id.tv_lock_time);
        maxBuyView = (TextView) topLayout.findViewById(R.id.tv_max_buy);
        nameView = (TextView) topLayout.findViewById(R.id.tv_name);
        rateView = (TextView) topLayout.findViewById(R.id.tv_lilv);
        totalMoneyView = (TextView) topLayout.findViewById(R.id.tv_total_money);
        minMoneyView = (TextView) topLayout.findViewById(R.id.tv_min_money);
        createTimeView = (TextView) topLayout.findViewById(R.id.tv_create_time);
        cooperationView = (TextView) topLayout.findViewById(R.id.tv_cooperation);
        maxBuyLayout = (LinearLayout) topLayout.findViewById(R.id.ll_max_buy);
        digitalClockLayout = (LinearLayout) topLayout.findViewById(R.id.ll_digital_clock);

        Serializable serializableData = getIntent().getSerializableExtra("data");
        // A missing extra casts to null, which fillDetail ignores.
        fillDetail((DybItem) serializableData);
    }

    @Override
    protected final void initLayout() {
        setContentView(R.layout.wyb_item_detail);
    }

    @Override
    protected final void initListeners() {
    }

    @Override
    protected final void initData() {
    }

    @Override
    protected final void onLoginSuccess() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results are ignored; a successful login opens the buy page, and a successful
        // purchase finishes this detail screen.
        if (resultCode == RESULT_OK) {
            if (requestCode == loginRequestCode) {
                openBuyPage();
            } else if (requestCode == buyRequestCode) {
                RybItemActivity.this.finish();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        // Detail is requested again on each resume, so returning from login or from the buy page
        // refreshes amounts and status.
        requestDetail();
        super.onResume();
    }

    @Override
    protected final void onReloadHook() {
        requestDetail();
        super.onReloadHook();
    }
}
