/*
 * Shows the detail screen for one investment record, using the MyBidDetailBean passed in the
 * launching intent under "data". initViews reads the bean and finds every view, and initListeners,
 * despite its name, fills them in. Types "yyb", "zyb" and "wyb" share bindBidDetail, where the
 * record's whichIndex status decides which rows stay visible. Type "gyb" is bound inline with its
 * own row layout. Any other type only sets the title. The unlock row is hidden in initViews and in
 * every branch, so nothing here ever shows it.
 */
package com.quarora.easyinvest.mycount.activity.investment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarora.easyinvest.R;
import com.quarora.easyinvest.base.BaseActivity;
import com.quarora.easyinvest.mycount.bean.MyBidDetailBean;
import com.quarora.easyinvest.util.AppUtil;
import com.quarora.easyinvest.view.FormatMoneyTextView;
import com.quarora.easyinvest.view.MyGroupTextView;
import com.quarora.easyinvest.view.Php2JavaTimeTextView;

public class MyPlanDetailActivity extends BaseActivity {
    //====2 成员定义
    private FormatMoneyTextView receivedTotalMoney, shouldReceivedMoney, investMoney, projectRealMoney;
    private TextView projectRate, item4Title, item5Title;
    private MyGroupTextView timeView;
    /**
     * Row containers whose visibility is switched per type and status. createTimeContainer is
     * shown only on the "gyb" path.
     */
    private LinearLayout item4Container, lastestReceivedContainer, unlockContainer, createTimeContainer;
    private TextView titleRightView;
    /**
     * Each of these receives the bean's raw time string through setPhpTime.
     */
    private Php2JavaTimeTextView createdView, lastestReceivedTimeView, unlockTimeView, createTimeView;
    //====3 重写方法
    @Override
    protected final void onPreInit() {
    }

    @Override
    protected final void onLoginSuccess() {
    }

    /**
     * Holds the bean from the intent. It is set in initViews and read in initListeners, so
     * initViews must run first.
     */
    MyBidDetailBean bidDetail;
    String projectId = "";

    @Override
    protected final void initViews() {
        // The next line dereferences the bean, so the launching intent must carry a
        // MyBidDetailBean under "data", as MyPlanListActivity.onItemClick does.
        bidDetail = (MyBidDetailBean) getIntent().getSerializableExtra("data");
        projectId = bidDetail.getProjectID();
        ImageView leftButton = (ImageView) findViewById(R.id.bt_title_left);
        leftButton.setVisibility(View.VISIBLE);
        leftButton.setOnClickListener(new PlanDetailBackListener(this));
        titleRightView = (TextView) findViewById(R.id.tv_title_right);
        titleRightView.setVisibility(View.VISIBLE);
        // The settlement-detail link. bindBidDetail hides it for biddingStatus, and the "gyb" path
        // hides it for that status too.
        titleRightView.setText("项目结算明细");
        titleRightView.setOnClickListener(new PlanDetailTitleRightListener(this));
        receivedTotalMoney = (FormatMoneyTextView) findViewById(R.id.my_yyb_received_total_money);
        shouldReceivedMoney = (FormatMoneyTextView) findViewById(R.id.my_yyb_should_received_money);
        investMoney = (FormatMoneyTextView) findViewById(R.id.my_yyb_invest_money);
        projectRealMoney = (FormatMoneyTextView) findViewById(R.id.my_yyb_project_real_money);
        projectRate = (TextView) findViewById(R.id.my_yyb_project_rate);
        timeView = (MyGroupTextView) findViewById(R.id.my_yyb_time);

        item4Title = (TextView) findViewById(R.id.my_yyb_item4_text);
        item5Title = (TextView) findViewById(R.id.my_yyb_item5_text);

        item4Container = (LinearLayout) findViewById(R.id.ll_item4);
        createdView = (Php2JavaTimeTextView) findViewById(R.id.my_yyb_created);
        lastestReceivedTimeView = (Php2JavaTimeTextView) findViewById(R.id.my_yyb_lastest_received_money_time);
        lastestReceivedContainer = (LinearLayout) findViewById(R.id.my_yyb_lastest_received_money_time_container);
        unlockTimeView = (Php2JavaTimeTextView) findViewById(R.id.my_yyb_unlock_time);
        unlockContainer = (LinearLayout) findViewById(R.id.my_yyb_unlock_time_container);

        createTimeContainer = (LinearLayout) findViewById(R.id.my_gyb_create_time_container);
        createTimeView = (Php2JavaTimeTextView) findViewById(R.id.my_gyb_create_time);
        // Both rows start hidden. Only the "gyb" branch makes the create-time row visible again.
        createTimeContainer.setVisibility(View.GONE);
        unlockContainer.setVisibility(View.GONE);
    }

    /**
     * Fills the shared views for "yyb", "zyb" and "wyb" records. It first writes the money figures
     * and the rate, then the term with a month or day unit, then the two time views. Last, it
     * picks row visibility and the item4 label from whichIndex.
     */
    private void bindBidDetail(MyBidDetailBean detail) {
        receivedTotalMoney.setMoneyText(detail.getReceivedTotalMoney());
        shouldReceivedMoney.setMoneyText(detail.getShouldReceivedMoney());
        investMoney.setMoneyText(detail.getInvestMoney());
        projectRealMoney.setMoneyText(detail.getProject_real_money());
        projectRate.setText(detail.getProject_rate());
        // Worked cases for the branches below: 90 days shows "3" with unit 个月, 45 days shows "45"
        // with unit 天, and 0 falls back to the bean's time string.
        int days = AppUtil.toInt(detail.getProject_days());
        // When project_days converts to 0, the term comes from getTime and is assumed to be in
        // months.
        if (days == 0) {
            timeView.getValueView().setText(detail.getTime());
            timeView.getValueView().setTextColor(getResources().getColor(R.color.home_item_title));
            timeView.getUnitView().setText("个月");
        } else if (days % 30 == 0) {
            // 天数为30的整数倍时按月显示
            timeView.getValueView().setText(String.valueOf(days / 30));
            timeView.getValueView().setTextColor(getResources().getColor(R.color.home_item_title));
            timeView.getUnitView().setText("个月");
        } else {
            timeView.getValueView().setText(String.valueOf(days));
            timeView.getValueView().setTextColor(getResources().getColor(R.color.home_item_title));
            timeView.getUnitView().setText("天");
        }
        // Both time views are always filled, even when the status logic below hides their rows.
        createdView.setPhpTime(detail.getCreated());
        lastestReceivedTimeView.setPhpTime(detail.getLastestReceivedMoneyTime());
        // whichIndex is compared with MyBidListFragment's status constants. biddingStatus hides the
        // latest-received row, the unlock row and the settlement link, and labels item4 as bid
        // time.
        if (MyBidListFragment.biddingStatus.equals(detail.getWhichIndex())) {
            item4Title.setText("投标时间");
            lastestReceivedContainer.setVisibility(View.GONE);
            unlockContainer.setVisibility(View.GONE);
            titleRightView.setVisibility(View.GONE);
            // A created value that converts to 0 means there is no bid time to show, so the whole
            // item4 row is removed.
            if (AppUtil.toDouble(detail.getCreated()) == 0) {
                item4Container.setVisibility(View.GONE);
            }
        } else if (MyBidListFragment.holdingStatus.equals(detail.getWhichIndex())) {
            // Holding records keep the latest-received row and the settlement link visible. Only
            // the unlock row is hidden.
            item4Title.setText("计息日期");
            unlockContainer.setVisibility(View.GONE);
        } else {
            MyBidListFragment.doneStatus.equals(detail.getWhichIndex());
            // Every whichIndex other than biddingStatus and holdingStatus ends up here.
            item4Title.setText("计息日期");
            // Unlike holding records, these also hide the latest-received row, but they keep the
            // settlement link.
            lastestReceivedContainer.setVisibility(View.GONE);
            unlockContainer.setVisibility(View.GONE);
        }
    }

    @Override
    protected final void initLayout() {
        setContentView(R.layout.account_plan_detail);
    }

    /**
     * Binding happens here and not in initViews. Without a bean the screen keeps only its default
     * layout and no title.
     */
    @Override
    protected final void initListeners() {
        if (bidDetail != null) {
            setTitleText(bidDetail.getProjectName());
            // These three types take the identical bindBidDetail path. A type outside the four
            // checked here gets only the title.
            if ("yyb".equals(bidDetail.getType())) {
                bindBidDetail(bidDetail);
            } else if ("zyb".equals(bidDetail.getType())) {
                bindBidDetail(bidDetail);
            } else if ("wyb".equals(bidDetail.getType())) {
                bindBidDetail(bidDetail);
            } else if ("gyb".equals(bidDetail.getType())) {
                final MyBidDetailBean detail = bidDetail;
                if (MyBidListFragment.biddingStatus.equals(detail.getWhichIndex())) {
                    titleRightView.setVisibility(View.GONE);
                }
                // "gyb" does not look at project_days. Its term always comes from getTime and is
                // always shown with the month unit.
                receivedTotalMoney.setMoneyText(detail.getReceivedTotalMoney());
                shouldReceivedMoney.setMoneyText(detail.getShouldReceivedMoney());
                investMoney.setMoneyText(detail.getInvestMoney());
                projectRate.setText(detail.getProject_rate());
                timeView.getValueView().setText(detail.getTime());
                timeView.getValueView().setTextColor(getResources().getColor(R.color.home_item_title));
                timeView.getUnitView().setText("个月");

                // For "gyb" the item4, latest-received and unlock rows are replaced by the
                // create-time row, which is filled from the same created value.
                item4Container.setVisibility(View.GONE);
                lastestReceivedContainer.setVisibility(View.GONE);
                unlockContainer.setVisibility(View.GONE);
                createTimeContainer.setVisibility(View.VISIBLE);
                createTimeView.setPhpTime(detail.getCreated());
                projectRealMoney.setMoneyText(detail.getProject_real_money());
            }

        }
    }

    @Override
    protected final void initData() {
    }

    @Override
    protected final void onViewClicked(View v) {
    }
}
