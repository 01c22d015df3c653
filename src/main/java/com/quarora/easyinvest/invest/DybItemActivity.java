/*
 * Shows the detail screen for one DybItem passed in the "data" extra. initViews inflates the top
 * panel, looks up its views and calls bindItem, which copies the item's fields into this
 * activity's state and fills the views. The introduction and subscription-record rows are
 * collapsible and share updateExpandViews, and the record list is fetched only when its row is
 * first opened. The join button goes to login or straight to BuyYybActivity. onActivityResult
 * turns a successful login into the buy screen and closes this screen after a successful buy,
 * while onResume and onReloadHook request the detail from the server again.
 */
package com.quarora.easyinvest.invest;

import android.content.Intent;
import android.os.Handler;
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
import com.quarora.easyinvest.home.IncomeCalculateActivity;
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

import java.util.ArrayList;

public class DybItemActivity extends BaseActivity {

    private LinearLayout detailLayout;

    private LinearLayout recordLayout;

    private TextView introduceView;

    private ImageView introduceArrow;

    private ImageView recordArrow;

    private MyGroupTextView lockTimeView;

    private TextView maxBuyView;

    private TextView nameView;

    private TextView rateView;

    private TextView totalMoneyView;

    private TextView minMoneyView;

    private TextView createTimeView;

    private TextView cooperationView;

    /**
     * Countdown shown in the top panel; initViews gives it a DybItemSaleEndListener as its tick
     * listener.
     */
    private CustomDigitalClock countdownClock;

    /**
     * Subscription records. The record row builds its list and fetches data only while this is
     * null or empty.
     */
    ArrayList<DybRengouItem> rengouItems = new ArrayList<DybRengouItem>();

    DybRengouAdapter recordAdapter;

    /**
     * Created on the first expansion of the record row. loadRengouList calls showLoading on it, so
     * that method expects it to be set already.
     */
    LoadingViewHelper loadingHelper;

    private String projectId;

    private String projectName;

    private String totalMoney;

    private String rate;

    /**
     * Amount still open for subscription: total money minus real money. It is shown in maxBuyView
     * and passed to the buy screen as max_unit.
     */
    private double maxBuyAmount;

    private String minUnit;

    private int projectDays;

    private String publishCheckTime;

    private String closeTime;

    private String status;

    private String rfbRate;

    private String cooperation;

    /**
     * After any click at most one of the two expansion flags is true, because each row's click
     * clears the other row's flag.
     */
    private boolean introduceExpanded = false;

    private boolean recordExpanded = false;

    LinearLayout maxBuyLayout;

    LinearLayout digitalClockLayout;

    Button joinButton;

    private LinearLayout containerLayout;

    @Override
    protected final void onPreInit() {

    }

    /**
     * Copies the item into fields and fills the top panel. A null item leaves every field and view
     * untouched. The views must already be looked up, which is why initViews calls this last.
     */
    void bindItem(DybItem item) {
        if (item != null) {
            projectId = item.getProject_id();
            projectName = item.getProject_name_id();
            totalMoney = item.getTotal_money();
            rate = item.getRate();
            minUnit = item.getMin_unit();
            projectDays = AppUtil.toInt(item.getProject_days());
            publishCheckTime = item.getPublish_check_time();
            closeTime = item.getClose_time();
            // For example, a total of "10000" and real money of "3000" leave 7000.0, which is then
            // formatted into maxBuyView.
            maxBuyAmount = AppUtil.toDouble(totalMoney) - AppUtil.toDouble(item.getProject_real_money());
            status = item.getStatus();
            cooperation = item.getCooperation();
            rfbRate = item.getRfb_rate();

            introduceView.setText(getResources().getString(R.string.dyb_introduce));
            maxBuyView.setText(AppUtil.formatMoney(maxBuyAmount));

            nameView.setText(projectName);
            rateView.setText(rate);
            // whole months are shown in months, anything else in days
            if (projectDays % 30 == 0) {
                // For example, 90 days shows 3 with the month unit, and 45 days shows 45 with the
                // day unit. A value of 0 also divides evenly and shows 0 months.
                lockTimeView.getValueView().setText(String.valueOf(projectDays / 30));
                lockTimeView.getUnitView().setText("个月");
            } else {
                lockTimeView.getValueView().setText(String.valueOf(projectDays));
                lockTimeView.getUnitView().setText("天");
            }
            totalMoneyView.setText(AppUtil.formatMoney(totalMoney));
            // publish_check_time is read as seconds and multiplied by 1000 to get milliseconds
            // before formatting.
            createTimeView.setText(AppUtil.formatDate(AppUtil.toLong(publishCheckTime) * 1000L));

            nameView.setText(projectName);
            rateView.setText(rate);

            totalMoneyView.setText(AppUtil.formatMoney(totalMoney));
            minMoneyView.setText(minUnit);

            // Only codes "1", "2" and "3" set a repayment label. Any other value leaves the view's
            // text as it was.
            if ("1".equals(cooperation)) {
                cooperationView.setText("每月等额还款");
            } else if ("2".equals(cooperation)) {
                cooperationView.setText("每月还息到期还本");
            } else if ("3".equals(cooperation)) {
                cooperationView.setText("到期还本付息");
            }

            // close_time is read as seconds, scaled to milliseconds and shifted by the app-wide
            // server time offset before the clock receives it.
            countdownClock.setTimeLeft(AppUtil.toLong(closeTime) * 1000L + MyApplication.serverTimeOffset);

            // Only a non-bidding status changes the panel. It hides the max-buy and countdown rows
            // and greys out and disables the join button. The button label depends on the status,
            // with a catch-all label for any status not listed. A bidding item keeps the layout's
            // defaults.
            if (!"bidding".equals(status)) {
                maxBuyLayout.setVisibility(View.GONE);
                digitalClockLayout.setVisibility(View.GONE);
                joinButton.setClickable(false);
                joinButton.setBackgroundResource(R.drawable.btn_gray);
                if ("full".equals(status)) {
                    joinButton.setText("满额待确认");
                } else if ("running".equals(status)) {
                    joinButton.setText("还款中");
                } else if ("finished".equals(status)) {
                    joinButton.setText("成功还款");
                } else {
                    joinButton.setText("停止认购");
                }
            }
        }
    }

    /**
     * Requests the subscription records for projectId, with DybRengouCallback receiving the
     * response. The loading view is shown after requestData is called.
     */
    private void loadRengouList() {
        DybRengouCallback handler = new DybRengouCallback(this);
        RequestDybTouzi requestDybTouziEntity = new RequestDybTouzi();
        requestDybTouziEntity.setProject_id(projectId);
        RequestPacket requestPacket = new RequestPacket<ResponseDybRenGou>(
                R.string.dyb_touzi, ResponseDybRenGou.class, appContext,
                requestDybTouziEntity);
        requestData(requestPacket, handler, false);
        loadingHelper.showLoading();
    }

    /**
     * Requests the detail for projectId, with DybDetailCallback as receiver. Unlike
     * loadRengouList, it shows no loading view.
     */
    private void loadDetail() {
        DybDetailCallback handler = new DybDetailCallback(this);
        RequestDybDetail requestDybDetailEntity = new RequestDybDetail();
        requestDybDetailEntity.setProject_id(projectId);
        RequestPacket requestPacket = new RequestPacket<ResponseDybDetail>(
                R.string.dybDetailUrl, ResponseDybDetail.class, appContext,
                requestDybDetailEntity);
        requestData(requestPacket, handler, false);
    }

    /**
     * Applies both expansion flags to their content layouts and arrow icons. Call it after any
     * flag change so the views stay in step with the flags.
     */
    private void updateExpandViews() {
        if (introduceExpanded) {
            detailLayout.setVisibility(View.VISIBLE);
            introduceArrow.setBackgroundResource(R.drawable.arrow_up);
        } else {
            detailLayout.setVisibility(View.GONE);
            introduceArrow.setBackgroundResource(R.drawable.arrow_down);
        }

        if (recordExpanded) {
            recordLayout.setVisibility(View.VISIBLE);
            recordArrow.setBackgroundResource(R.drawable.arrow_up);
        } else {
            recordLayout.setVisibility(View.GONE);
            recordArrow.setBackgroundResource(R.drawable.arrow_down);
        }
    }

    Handler handler = new DybItemHandler(this);

    @Override
    protected final void initViews() {
        setTitleText(getString(R.string.dyb));

        ImageView titleRightIcon = (ImageView) findViewById(R.id.iv_title_right);
        titleRightIcon.setVisibility(View.VISIBLE);
        titleRightIcon.setOnClickListener(this);

        RelativeLayout introduceLayout = (RelativeLayout) findViewById(R.id.rl_introduce);
        RelativeLayout zhaiquanDetailLayout = (RelativeLayout) findViewById(R.id.rl_zhaiquan_detail);
        RelativeLayout jiesuanDetailLayout = (RelativeLayout) findViewById(R.id.rl_jiesuan_detail);
        RelativeLayout recordRow = (RelativeLayout) findViewById(R.id.rl_record);

        // These two detail rows are not used on this screen, so they are hidden.
        zhaiquanDetailLayout.setVisibility(View.GONE);
        jiesuanDetailLayout.setVisibility(View.GONE);

        introduceLayout.setOnClickListener(this);
        recordRow.setOnClickListener(this);

        containerLayout = (LinearLayout) findViewById(R.id.ll_container);

        detailLayout = (LinearLayout) findViewById(R.id.ll_container1);
        recordLayout = (LinearLayout) findViewById(R.id.ll_container4);

        introduceArrow = (ImageView) findViewById(R.id.iv_arrow1);
        recordArrow = (ImageView) findViewById(R.id.iv_arrow4);
        introduceView = (TextView) findViewById(R.id.tv_introduce);

        // The top panel is inflated into ll_container. The panel views below are looked up inside
        // it, not in the activity layout.
        View v = View.inflate(appContext, R.layout.dyb_detail_top, null);
        containerLayout.addView(v);

        joinButton = (Button) v.findViewById(R.id.bt_yyb_join);
        joinButton.setOnClickListener(this);

        countdownClock = (CustomDigitalClock) v.findViewById(R.id.timer);
        countdownClock.setOnTickListener(new DybItemSaleEndListener(this));

        lockTimeView = (MyGroupTextView) v.findViewById(R.id.tv_lock_time);
        maxBuyView = (TextView) v.findViewById(R.id.tv_max_buy);
        nameView = (TextView) v.findViewById(R.id.tv_name);
        rateView = (TextView) v.findViewById(R.id.tv_lilv);
        totalMoneyView = (TextView) v.findViewById(R.id.tv_total_money);
        minMoneyView = (TextView) v.findViewById(R.id.tv_min_money);
        createTimeView = (TextView) v.findViewById(R.id.tv_create_time);
        cooperationView = (TextView) v.findViewById(R.id.tv_cooperation);

        maxBuyLayout = (LinearLayout) v.findViewById(R.id.ll_max_buy);
        digitalClockLayout = (LinearLayout) v.findViewById(R.id.ll_digital_clock);

        // Binding comes last because bindItem writes into the views found above.
        Intent intent = getIntent();
        DybItem dybItem = (DybItem) intent.getSerializableExtra("data");
        bindItem(dybItem);

    }

    @Override
    protected final void initLayout() {
        setContentView(R.layout.wyb_item_detail);
    }

    @Override
    protected final void initListeners() {

    }

    /**
     * Passes the bound values to the buy screen as string extras, plus the int extra type 3.
     * max_unit comes from the double, so 7000.0 is sent as "7000.0". The REQUEST_BUY result is
     * handled in onActivityResult.
     */
    private void startBuyActivity() {
        Intent intent = new Intent(DybItemActivity.this, BuyYybActivity.class);
        intent.putExtra("name", projectName);
        intent.putExtra("id", projectId);
        intent.putExtra("rfb_rate", rfbRate);
        intent.putExtra("min_unit", minUnit);
        intent.putExtra("max_unit", String.valueOf(maxBuyAmount));
        intent.putExtra("progect_days", String.valueOf(projectDays));
        intent.putExtra("cooperation", cooperation);
        intent.putExtra("rate", rate);
        intent.putExtra("type", 3);
        startActivityForResult(intent, REQUEST_BUY);
        AppUtil.playEnterAnimation(DybItemActivity.this);

    }

    @Override
    protected final void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.rl_record:
                // Opening or closing the record row always collapses the introduction.
                introduceExpanded = false;
                recordExpanded = !recordExpanded;
                updateExpandViews();
                // The list, adapter and loading helper are built only on an expansion while no
                // records are held. Later toggles only show or hide recordLayout.
                if (recordExpanded && (rengouItems == null || rengouItems.isEmpty())) {
                    View loadingView = LayoutInflater.from(appContext).inflate(R.layout.licai_listview, null);
                    loadingHelper = new LoadingViewHelper(this, loadingView, this);
                    recordLayout.removeAllViews();
                    recordLayout.addView(loadingView);

                    MyListView mListView = (MyListView) loadingView.findViewById(R.id.lv_list);
                    recordAdapter = new DybRengouAdapter(this);
                    mListView.setAdapter(recordAdapter);
                    mListView.setEnabled(false);
                    loadRengouList();
                }
                com.b.a.f.a(this, "invest_dybJoinRecode");
                break;
            case R.id.bt_yyb_join:
                // Without login, the login screen starts with REQUEST_LOGIN, and a RESULT_OK from
                // it continues to the buy screen in onActivityResult.
                if (!MyApplication.getInstance().isLoggedIn()) {
                    Intent login = new Intent(appContext, LoginActivity.class);
                    startActivityForResult(login, REQUEST_LOGIN);
                    AppUtil.playEnterAnimation(DybItemActivity.this);
                } else {
                    startBuyActivity();
                }
                com.b.a.f.a(this, "invest_bidJoinClick");
                break;
            case R.id.rl_introduce:
                introduceExpanded = !introduceExpanded;
                recordExpanded = false;
                updateExpandViews();
                com.b.a.f.a(this, "invest_dybIntroduce");
                break;
            case R.id.iv_title_right:
                Intent intent = new Intent(appContext, IncomeCalculateActivity.class);
                intent.putExtra("rate", rate);
                startActivity(intent);
                AppUtil.playEnterAnimation(DybItemActivity.this);
                com.b.a.f.a(this, "DybItemActivity_calculator");
            default:
                break;
        }

    }

    @Override
    protected final void initData() {
    }

    @Override
    protected final void onLoginSuccess() {
    }

    /**
     * The two request codes are distinct, so onActivityResult can tell login results from buy
     * results.
     */
    private final int REQUEST_LOGIN = 0x236;

    private final int REQUEST_BUY = 0x235;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK triggers an action: after login the buy screen opens, and after a buy
        // this detail screen closes. Any other result only reaches super.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_LOGIN) {
                startBuyActivity();
            } else if (requestCode == REQUEST_BUY) {
                finish();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        // The detail is requested again every time the screen comes back to the foreground,
        // including after login or a cancelled buy.
        loadDetail();
        super.onResume();
    }

    @Override
    protected final void onReloadHook() {
        // A reload requests both the detail and the record list again.
        loadDetail();
        loadRengouList();
        super.onReloadHook();
    }

}
