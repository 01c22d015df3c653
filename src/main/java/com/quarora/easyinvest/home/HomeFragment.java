/*
 * Drives a screen of product cards, banner rates and a scrolling ads wheel. onCreateView inflates
 * the layout, looks up the view fields and registers this fragment as their click listener. It
 * then passes any banner JSON cached in SharedPreferences to the handler before it requests fresh
 * banner data. The show and bind methods fill each card from DybItem, RybItem and GybItem objects,
 * and onClick and handleBannerClick send taps to web pages, detail activities or MainActivity's
 * invest tab. Actions that need a login start LoginActivity with a request code, and
 * onActivityResult resumes the matching action once it returns RESULT_OK.
 */
package com.quarora.easyinvest.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.quarora.easyinvest.MainActivity;
import com.quarora.easyinvest.MyApplication;
import com.quarora.easyinvest.R;
import com.quarora.easyinvest.base.BaseFragment;
import com.quarora.easyinvest.home.bean.Ads;
import com.quarora.easyinvest.home.bean.BannerItem;
import com.quarora.easyinvest.home.bean.ResponseBanner;
import com.quarora.easyinvest.home.bean.ResponseSigned;
import com.quarora.easyinvest.home.bean.RybItem;
import com.quarora.easyinvest.invest.DybItemActivity;
import com.quarora.easyinvest.invest.GybItemActivity;
import com.quarora.easyinvest.invest.MyRybActivity;
import com.quarora.easyinvest.invest.YybItemActivity;
import com.quarora.easyinvest.invest.ZybItemActivity;
import com.quarora.easyinvest.invest.bean.DybItem;
import com.quarora.easyinvest.invest.bean.GybItem;
import com.quarora.easyinvest.mycount.activity.CommonWebActivity;
import com.quarora.easyinvest.mycount.activity.LoginActivity;
import com.quarora.easyinvest.mycount.activity.RegisterActivity;
import com.quarora.easyinvest.mycount.activity.RiskTestActivity;
import com.quarora.easyinvest.net.request.RequestPacket;
import com.quarora.easyinvest.util.AppConfig;
import com.quarora.easyinvest.util.AppUtil;
import com.quarora.easyinvest.util.Logger;
import com.quarora.easyinvest.view.HomeWheelView;
import com.quarora.easyinvest.view.MyGroupTextView;
import com.quarora.easyinvest.view.RollViewPager;
import com.quarora.easyinvest.view.RoundProgressBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class HomeFragment extends BaseFragment {
    private static final String logTag = HomeFragment.class.getSimpleName();

    RoundProgressBar dybProgressBar;
    MyGroupTextView projectDaysView;
    MyGroupTextView leftMoneyView;

    private MyGroupTextView rybMillionIncomeView;
    private MyGroupTextView rybYearRateView;
    private MyGroupTextView rybLeftMoneyView;

    private MyGroupTextView gybYearRateView;
    private MyGroupTextView gybProjectDaysView;
    private MyGroupTextView gybLeftMoneyView;

    private RoundProgressBar rybProgressBar;
    private RoundProgressBar gybProgressBar;

    private RoundProgressBar dybNewUserProgressBar;
    private MyGroupTextView dybNewUserYearRateView;
    private MyGroupTextView dybNewUserProjectDaysView;
    private MyGroupTextView dybNewUserLeftMoneyView;

    RollViewPager autoScroller;
    LinearLayout dotContainer;
    ArrayList<View> dots;
    HomeWheelView wheelView;
    LinearLayout viewPagerContainer;
    TextView wybMinRateView;
    TextView wybMaxRateView;
    TextView yybMinRateView;
    TextView yybMaxRateView;
    ProgressBar loadingBar;
    /**
     * Opened in onCreateView; AppConfig.bannerSpKey is used both as the preferences file name and
     * as the key of the cached banner string.
     */
    SharedPreferences prefs;
    /**
     * Raw banner JSON read from prefs in onCreateView; when empty, no cached banner is posted and
     * the loading bar is shown instead.
     */
    String bannerCache;

    /**
     * Set by showDybItem, including to null; onClick opens DybItemActivity from it only while it
     * is non-null.
     */
    DybItem otherDybItem;
    /**
     * Read by the rl_dyb_new_user click branch, which does nothing while it is null.
     */
    DybItem newUserDybItem;
    GybItem gybItem;
    /**
     * Also read by onActivityResult for request code 4, which dereferences it without a null
     * check; that path starts only from the ll_ryb branch, which requires a non-null value when
     * the login screen opens.
     */
    RybItem rybItem;

    MyGroupTextView projectRateView;

    /**
     * Constructed with this fragment; onCreateView sends it message 1 carrying a cached
     * ResponseBanner.
     */
    Handler handler = new HomeBannerHandler(this);
    /**
     * The ads wheel click indexes into this list by the wheel's current item, so the list and the
     * wheel positions must match.
     */
    ArrayList<Ads> adsList;

    // 根据广告数量重建指示点，第一个为选中状态
    void initDots(int count) {
        // Replaces the list and clears the container first, so calling this again for a new ad
        // count does not pile up old dots.
        dots = new ArrayList<View>();
        dotContainer.removeAllViews();
        for (int index = 0; index < count; index++) {
            // Each dot is 8dp square after dip2px conversion, while setMargins takes raw pixels,
            // so the 8 side margin does not scale with density.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    AppUtil.dip2px(context, 8), AppUtil.dip2px(context, 8));
            params.setMargins(8, 0, 8, 0);
            View dot = new View(context);
            dot.setBackgroundResource(R.drawable.dot_sel);
            // Only index 0 starts enabled, which marks it as the selected dot; with a count of 0
            // the container is left empty.
            if (index == 0) {
                dot.setEnabled(true);
            } else {
                dot.setEnabled(false);
            }
            dot.setLayoutParams(params);
            dots.add(dot);
            dotContainer.addView(dot);
        }
    }

    /**
     * Opens the ad's URL in CommonWebActivity with the title bar shown, the same extras that
     * banner event type 13 sends.
     */
    void openAds(Ads ads) {
        Intent intent = new Intent(getActivity(), CommonWebActivity.class);
        intent.putExtra("title", ads.getTitle());
        intent.putExtra("url", ads.getUrl());
        intent.putExtra("show_title", true);
        startActivity(intent);
        AppUtil.playEnterAnimation(getActivity());
    }

    // 按banner的事件类型跳转
    void handleBannerClick(BannerItem item) {
        // Event types are compared as strings with the literal first, so a null event type matches
        // no branch and falls through to the final logging call.
        if ("0".equals(item.getEvent_type())) {
            // An empty parameter returns before the logging call at the end, so this is the only
            // path on which the click is not recorded.
            if (TextUtils.isEmpty(item.getEvent_param())) {
                return;
            }
            item.getEvent_title();
            String eventParam = item.getEvent_param();
            if (eventParam != null) {
                // A URL ending in ?thirdweb is given to any activity that handles ACTION_VIEW;
                // every other URL opens in CommonWebActivity without the show_title extra.
                if (eventParam.endsWith("?thirdweb")) {
                    // 第三方网页用系统浏览器打开
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(eventParam)));
                } else {
                    Intent intent = new Intent(getActivity(), CommonWebActivity.class);
                    intent.putExtra("title", item.getEvent_title());
                    intent.putExtra("url", item.getEvent_param());
                    startActivity(intent);
                    AppUtil.playEnterAnimation(getActivity());
                }
            }
        } else if ("1".equals(item.getEvent_type())) {
            // Each tab branch casts the host to MainActivity, so this fragment must only be
            // attached to that activity or the cast throws ClassCastException.
            MainActivity mainActivity = (MainActivity) getActivity();
            mainActivity.setInvestType(0);
            mainActivity.selectInvestTab();
        } else if ("2".equals(item.getEvent_type())) {
            // The type is set before selectInvestTab so it is in place during the switch, then
            // reset to 0; type 1 leaves 0 set without a reset because 0 is already its value.
            MainActivity mainActivity = (MainActivity) getActivity();
            mainActivity.setInvestType(2);
            mainActivity.selectInvestTab();
            mainActivity.setInvestType(0);
        } else if ("12".equals(item.getEvent_type())) {
            MainActivity mainActivity = (MainActivity) getActivity();
            mainActivity.setInvestType(1);
            mainActivity.selectInvestTab();
            mainActivity.setInvestType(0);
        } else if ("11".equals(item.getEvent_type())) {
            Intent intent = new Intent(context, ZybItemActivity.class);
            intent.putExtra("id", item.getEvent_param());
            startActivity(intent);
            AppUtil.playEnterAnimation(getActivity());
        } else if ("22".equals(item.getEvent_type())) {
            Intent intent = new Intent(context, YybItemActivity.class);
            intent.putExtra("id", item.getEvent_param());
            startActivity(intent);
            AppUtil.playEnterAnimation(getActivity());
        } else if (!"3".equals(item.getEvent_type()) && !"4".equals(item.getEvent_type())
                && !"5".equals(item.getEvent_type()) && !"6".equals(item.getEvent_type())
                && !"7".equals(item.getEvent_type()) && !"8".equals(item.getEvent_type())
                && !"9".equals(item.getEvent_type())) {
            if ("10".equals(item.getEvent_type())) {
                startActivity(new Intent(getActivity(), RiskTestActivity.class));
                AppUtil.playEnterAnimation(getActivity());
            } else if ("13".equals(item.getEvent_type())) {
                Intent intent = new Intent(getActivity(), CommonWebActivity.class);
                intent.putExtra("title", item.getEvent_title());
                intent.putExtra("url", item.getEvent_param());
                intent.putExtra("show_title", true);
                startActivity(intent);
                AppUtil.playEnterAnimation(getActivity());
            }
        }
        // Runs after whichever branch was taken and records the event type under the key name.
        Map<String, String> map = new HashMap<String, String>();
        map.put("name", item.getEvent_type());
        com.b.a.f.a(getActivity(), "home_ad_click", map);
    }

    // 显示收益率区间，无数据时用默认值
    void showBannerRates(ResponseBanner banner) {
        // A null banner leaves all four rate views unchanged; a non-null banner sets each one from
        // its field or, if that field is empty, from a fixed default literal.
        if (banner != null) {
            String dybStartRate = banner.getDyb_start_rate();
            String dybEndRate = banner.getDyb_end_rate();
            String projectStartRate = banner.getProject_start_rate();
            String projectEndRate = banner.getProject_end_rate();
            // A non-empty server value gets a percent sign appended, so a start rate of 12 shows
            // as 12%.
            if (!TextUtils.isEmpty(dybStartRate)) {
                wybMinRateView.setText(dybStartRate + "%");
            } else {
                wybMinRateView.setText("13.2%");
            }
            if (!TextUtils.isEmpty(dybEndRate)) {
                wybMaxRateView.setText(dybEndRate + "%");
            } else {
                wybMaxRateView.setText("14.4%");
            }
            if (!TextUtils.isEmpty(projectStartRate)) {
                yybMinRateView.setText(projectStartRate + "%");
            } else {
                yybMinRateView.setText("14.4%");
            }
            if (!TextUtils.isEmpty(projectEndRate)) {
                yybMaxRateView.setText(projectEndRate + "%");
            } else {
                yybMaxRateView.setText("16.8%");
            }
        }
    }

    void showDybItem(DybItem dybItem) {
        // The field is assigned before the null check, so passing null also clears the item the
        // ll_otheryb click would open.
        this.otherDybItem = dybItem;
        if (dybItem != null) {
            String totalMoney = dybItem.getTotal_money();
            String rate = AppUtil.formatRate(dybItem.getRate());
            int days = AppUtil.toInt(dybItem.getProject_days());
            String percent = AppUtil.calcProgress(totalMoney, dybItem.getProject_real_money());
            projectRateView.getLabelView().setText("年化收益  ");
            projectDaysView.getLabelView().setText("投资期限  ");
            leftMoneyView.getLabelView().setText("可投金额  ");
            projectRateView.getValueView().setText(rate + "%");
            styleGroupText(projectRateView);
            styleGroupText(projectDaysView);
            styleGroupText(leftMoneyView);
            // Whole multiples of 30 days are shown as months and anything else as days: 90 shows
            // 3个月, 45 shows 45天, and 0 also takes the month branch and shows 0个月.
            if (days % 30 == 0) {
                projectDaysView.getValueView().setText(String.valueOf(days / 30) + "个月");
            } else {
                projectDaysView.getValueView().setText(String.valueOf(days) + "天");
            }
            if (!TextUtils.isEmpty(dybItem.getLeft_money())) {
                // Dividing by 10000 and comparing with 1 means any amount of at least 10000 uses
                // the ten-thousands format: 25000 takes the 万元 branch, 9999.5 takes the plain 元
                // branch. A non-numeric string throws NumberFormatException.
                if ((Double.parseDouble(dybItem.getLeft_money()) / 10000) >= 1) {
                    leftMoneyView.getValueView().setText(AppUtil.formatTenThousands(dybItem.getLeft_money()) + "万元");
                } else {
                    leftMoneyView.getValueView().setText(AppUtil.formatMoney(dybItem.getLeft_money())
                            + "元");
                }
            }
            // calcProgress must return an integer string here; unlike bindDybItem, this call does
            // not check for an empty result first, and parseInt throws on one.
            dybProgressBar.setProgress(Integer.parseInt(percent));
        }
    }

    @Override
    public void onDestroy() {
        // Dropping these references lets onPause and onResume see null and skip the wheel and
        // scroller after destruction.
        this.wheelView = null;
        this.autoScroller = null;
        Logger.logDebug(logTag, "onDestroy");
        super.onDestroy();
    }



    /**
     * The parameters shadow the rybItem and gybItem fields and are not stored, so the ll_ryb and
     * ll_gyb clicks still use whatever the fields hold. Labels and styling are applied even when
     * an item is null, and only the values are skipped.
     */
    protected final void bindRybAndGybItems(RybItem rybItem, GybItem gybItem) {

        rybMillionIncomeView.getLabelView().setText("万份收益  ");
        rybYearRateView.getLabelView().setText("年化收益  ");
        rybLeftMoneyView.getLabelView().setText("可投金额  ");
        styleGroupText(rybMillionIncomeView);
        styleGroupText(rybYearRateView);
        styleGroupText(rybLeftMoneyView);
        // Million income is shown only when non-empty, but left money is parsed unguarded, so a
        // null value throws NullPointerException and a non-numeric one throws
        // NumberFormatException.
        if (rybItem != null) {
            if (!TextUtils.isEmpty(rybItem.getMillion_income()))
                rybMillionIncomeView.getValueView().setText(rybItem.getMillion_income() + "元");

            // The year rate is shown as received, with no percent sign appended, unlike the gyb
            // and dyb rates.
            rybYearRateView.getValueView().setText(rybItem.getYear_rate_1());
            // Same threshold as showDybItem: amounts of 10000 or more use the 万元 format and
            // smaller ones use 元.
            if ((Double.parseDouble(rybItem.getLeft_money()) / 10000) >= 1) {
                rybLeftMoneyView.getValueView().setText(AppUtil.formatTenThousands(rybItem.getLeft_money()) + "万元");
            } else {
                rybLeftMoneyView.getValueView().setText(AppUtil.formatMoney(rybItem.getLeft_money())
                        + "元");
            }
            // Progress is plan money against real money, passed to setProgress as an integer
            // parsed from the returned string.
            String rybPercent = AppUtil.calcProgress(rybItem.getPlan_money(), rybItem.getReal_money());
            rybProgressBar.setProgress(Integer.parseInt(rybPercent));
        }
        gybYearRateView.getLabelView().setText("年化收益  ");
        gybProjectDaysView.getLabelView().setText("投资期限  ");
        gybLeftMoneyView.getLabelView().setText("可投金额  ");
        styleGroupText(gybYearRateView);
        styleGroupText(gybProjectDaysView);
        styleGroupText(gybLeftMoneyView);
        if (gybItem != null) {

            gybYearRateView.getValueView().setText(gybItem.getRate() + "%");
            // The term is always labeled in months here, with no day conversion, unlike the dyb
            // cards.
            gybProjectDaysView.getValueView().setText(gybItem.getTerm() + "个月");
            if ((Double.parseDouble(gybItem.getLeft_money()) / 10000) >= 1) {
                gybLeftMoneyView.getValueView().setText(AppUtil.formatTenThousands(gybItem.getLeft_money()) + "万元");
            } else {
                gybLeftMoneyView.getValueView().setText(AppUtil.formatMoney(gybItem.getLeft_money())
                        + "元");
            }
            String gybPercent = AppUtil.calcProgress(gybItem.getPlan_money(), gybItem.getReal_money());
            gybProgressBar.setProgress(Integer.parseInt(gybPercent));
        }

    }

    /**
     * Fills the new-user card on the same pattern as showDybItem, but neither stores the item nor
     * checks left money for empty before parsing it.
     */
    protected final void bindDybItem(DybItem dybItem) {
        dybNewUserYearRateView.getLabelView().setText("年化收益  ");
        dybNewUserProjectDaysView.getLabelView().setText("投资期限  ");
        dybNewUserLeftMoneyView.getLabelView().setText("可投金额  ");
        styleGroupText(dybNewUserYearRateView);
        styleGroupText(dybNewUserProjectDaysView);
        styleGroupText(dybNewUserLeftMoneyView);
        if (dybItem != null) {
            int days=AppUtil.toInt(dybItem.getProject_days());
            dybNewUserYearRateView.getValueView().setText(dybItem.getRate() + "%");
            // For example, 60 days gives month 2 and shows 2个月, while 20 days shows 20天.
            if(days%30==0){
                int month=days/30;
                dybNewUserProjectDaysView.getValueView().setText(String.valueOf(month) + "个月");
            }else{
                dybNewUserProjectDaysView.getValueView().setText(String.valueOf(days) + "天");
            }
            if ((Double.parseDouble(dybItem.getLeft_money()) / 10000) >= 1) {
                dybNewUserLeftMoneyView.getValueView().setText(AppUtil.formatTenThousands(dybItem.getLeft_money()) + "万元");
            } else {
                dybNewUserLeftMoneyView.getValueView().setText(AppUtil.formatMoney(dybItem.getLeft_money())
                        + "元");
            }
            String percent = AppUtil.calcProgress(dybItem.getTotal_money(), dybItem.getProject_real_money());
            // An empty progress string leaves the bar at its previous value instead of making
            // parseInt throw.
            if (!TextUtils.isEmpty(percent)) {
                dybNewUserProgressBar.setProgress(Integer.parseInt(percent));
            }
        }
    }

    @Override
    protected final void onViewClicked(View v) {
    }

    /**
     * Label text is set to 13 and value text to 16 in the default scaled units of setTextSize,
     * each with a color resource; every bind method calls this for each group view it labels.
     */
    private void styleGroupText(MyGroupTextView view) {
        view.getLabelView().setTextSize(13);
        view.getLabelView().setTextColor(getResources().getColor(R.color.home_black_text_color));
        view.getValueView().setTextSize(16);
        view.getValueView().setTextColor(getResources().getColor(R.color.home_orange_text_color));
    }

    /**
     * Called once per round progress bar in onCreateView; the text color is set between
     * prepareStyle and applyStyle, and the ring and progress colors are set afterward.
     */
    private static void setupProgressBar(RoundProgressBar progressBar) {
        progressBar.prepareStyle();
        progressBar.setTextColor(Color.parseColor("#ff7e00"));
        progressBar.applyStyle();
        progressBar.setRoundColor(Color.parseColor("#f5f3f2"));
        progressBar.setRoundProgressColor(Color.parseColor("#ff7e00"));
    }

    @Override
    protected final View createContentView(LayoutInflater inflater) {
        return null;
    }

    @Override
    protected final void initViews(View view) {
    }

    @Override
    protected final void onLoginSuccess() {
        // A login finishing inside this fragment immediately sends the sign-in request.
        requestSign();
    }

    @Override
    protected final void initData() {
    }

    @Override
    protected final void onRetry() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Activity ctx = this.getActivity();
        // Only a RESULT_OK return resumes an action; the codes match the startActivityForResult
        // calls in onClick, where 1 is share, 2 is sign-in and 4 is opening MyRybActivity.
        if (resultCode == ctx.RESULT_OK) {
            if (requestCode == 1) {   //分享标志
                share();
            } else if (requestCode == 2) {  //签到标志
                requestSign();
            } else if (requestCode == 4) {  //日盈宝标志
                Intent myRybIntent = new Intent();
                // Sends the same extras as the logged-in ll_ryb branch in onClick, so both routes
                // open MyRybActivity identically.
                myRybIntent.putExtra("rybId", this.rybItem.getRyb_id());
                myRybIntent.putExtra("flag", 1);
                myRybIntent.setClass(context, MyRybActivity.class);
                startActivity(myRybIntent);
                AppUtil.playEnterAnimation(getActivity());
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void share() {
        // Reads the share URL from the application's user info, which is why both paths here run
        // only after a login.
        String content = MyApplication.getInstance().userInfo.getShare_url();
        // 在这里填充分享的内容
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, "分享");
        intent.putExtra(Intent.EXTRA_TEXT, content);
        intent = Intent.createChooser(intent, "分享到");
        startActivity(intent);
    }

    private void requestSign() {
        SignedResultCallback callback = new SignedResultCallback(this);
        // The packet carries no parameters, only the sign URL resource and ResponseSigned as the
        // type to parse into; SignedResultCallback receives this fragment.
        RequestPacket packet = new RequestPacket(R.string.signedUrl,
                ResponseSigned.class, context, null);
        // Passed true here, while the banner request in onCreateView passes false.
        requestData(packet, callback, true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_mrqd:
                // 每日签到
                if (!MyApplication.getInstance().isLoggedIn()) {
                    Intent intent = new Intent(getActivity(),
                            LoginActivity.class);
                    this.startActivityForResult(intent, 2);
                    AppUtil.playEnterAnimation(getActivity());
                } else {
                    requestSign();
                }
                com.b.a.f.a(this.getActivity(), "home_sign");
                break;

            case R.id.ll_yqhy:
                // Request code 1 makes onActivityResult call share once the login succeeds.
                if (!MyApplication.getInstance().isLoggedIn()) {
                    Intent intent = new Intent(getActivity(),
                            LoginActivity.class);
                    this.startActivityForResult(intent, 1);
                    AppUtil.playEnterAnimation(getActivity());
                } else {
                    share();
                }
                com.b.a.f.a(this.getActivity(), "home_share");
                break;

            case R.id.ll_jsq:
                Intent intent4 = new Intent(context, CaclulatorActivity.class);
                startActivity(intent4);
                AppUtil.playEnterAnimation(getActivity());
                com.b.a.f.a(this.getActivity(), "home_calculator");
                break;

            case R.id.ll_lcgs:
                Intent intent5 = new Intent(context, FinancialStoryActivity.class);
                startActivity(intent5);
                AppUtil.playEnterAnimation(getActivity());
                com.b.a.f.a(this.getActivity(), "home_store");
                break;

            case R.id.ll_wyb:
                // Unlike the other tab branches, this one selects the tab first and only then sets
                // type 0.
                MainActivity mainActivity = (MainActivity) getActivity();
                mainActivity.selectInvestTab();
                mainActivity.setInvestType(0);
                com.b.a.f.a(this.getActivity(), "home_product_dyb");
                break;
            case R.id.ll_yyb:
                MainActivity mainActivity2 = (MainActivity) getActivity();
                // Sets type 1 for the tab switch, then resets it to 0 afterward, matching the
                // banner event type 12.
                mainActivity2.setInvestType(1);
                mainActivity2.selectInvestTab();
                mainActivity2.setInvestType(0);
                com.b.a.f.a(this.getActivity(), "home_product_yyb");
                break;
            case R.id.rl_dyb_new_user:
                // Taps on the product cards do nothing until the matching item field has been set.
                if (newUserDybItem != null) {
                    // 定期宝对象
                    Intent intent2 = new Intent();
                    intent2.putExtra("data", newUserDybItem);
                    intent2.setClass(context, DybItemActivity.class);
                    startActivity(intent2);
                    AppUtil.playEnterAnimation(getActivity());
                }
                break;

            case R.id.ll_otheryb:
                if (otherDybItem != null) {
                    Intent intent3 = new Intent();
                    intent3.putExtra("data", otherDybItem);
                    intent3.setClass(context, DybItemActivity.class);
                    startActivity(intent3);
                    AppUtil.playEnterAnimation(getActivity());
                }
                break;
            case R.id.ll_gyb:
                if (gybItem != null) {
                    Intent intent6 = new Intent();
                    intent6.putExtra("data", gybItem);
                    intent6.setClass(context, GybItemActivity.class);
                    startActivity(intent6);
                    AppUtil.playEnterAnimation(getActivity());
                }
                break;
            case R.id.ll_ryb:
                // A login is needed before MyRybActivity opens; code 4 lets onActivityResult
                // finish the same navigation after the login.
                if (rybItem != null) {
                    if (!MyApplication.getInstance().isLoggedIn()) {
                        // 有日盈宝对象，但是没登陆。
                        Intent intent = new Intent(getActivity(),
                                LoginActivity.class);
                        this.startActivityForResult(intent, 4);
                        AppUtil.playEnterAnimation(getActivity());
                    } else {

                        //  有日盈宝对象，已登陆。
                        Intent myRybIntent = new Intent();
                        myRybIntent.putExtra("rybId", rybItem.getRyb_id());
                        myRybIntent.putExtra("flag", 1);
                        myRybIntent.setClass(context, MyRybActivity.class);
                        startActivity(myRybIntent);
                        AppUtil.playEnterAnimation(getActivity());
                    }
                }
                break;

            case R.id.home_activity_wheelview:
                // The news line shown now opens its web page.
                if (adsList != null && wheelView.getCurrentItem() < adsList.size()) {
                    openAds(adsList.get(wheelView.getCurrentItem()));
                }
                break;

            case R.id.iv_title_left:
                Intent intent7 = new Intent(context, IncomeCalculateActivity.class);
                // An empty rate string is passed when the calculator opens from the title bar.
                intent7.putExtra("rate", "");
                startActivity(intent7);
                AppUtil.playEnterAnimation(getActivity());
                com.b.a.f.a(this.getActivity(), "home_calculator");
                break;

            case R.id.tv_title_right:
                startActivity(new Intent(getActivity(), RegisterActivity.class));
                AppUtil.playEnterAnimation(getActivity());
                break;

            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Must run before the banner cache is read further down this method.
        prefs = context.getSharedPreferences(AppConfig.bannerSpKey,
                Context.MODE_PRIVATE);
        View currentView = inflater.inflate(R.layout.home_activity, container,
                false);
        Logger.logInfo(logTag, "initView");
        /** title bar */
        currentView.findViewById(R.id.iv_title_log).setVisibility(View.VISIBLE);
        TextView title_btn_right = (TextView) currentView
                .findViewById(R.id.tv_title_right);
        title_btn_right.setVisibility(View.VISIBLE);
        title_btn_right.setText("免费注册");
        // The register button is made visible first and then hidden again for a logged-in user, so
        // it only stays on screen when nobody is logged in.
        if (MyApplication.getInstance().isLoggedIn()) {
            title_btn_right.setVisibility(View.GONE);
        }

        ImageView incomeCaculatorView = (ImageView) currentView
                .findViewById(R.id.iv_title_left);
        incomeCaculatorView.setVisibility(View.VISIBLE);
        title_btn_right.setOnClickListener(this);
        incomeCaculatorView.setOnClickListener(this);
        viewPagerContainer = (LinearLayout) currentView
                .findViewById(R.id.viewpager_container);
        dotContainer = (LinearLayout) currentView.findViewById(R.id.ll_dot);
        loadingBar = (ProgressBar) currentView.findViewById(R.id.pb);
        TextView ll_mrqd = (TextView) currentView.findViewById(R.id.ll_mrqd);
        TextView ll_yqhy = (TextView) currentView.findViewById(R.id.ll_yqhy);
        TextView ll_jsq = (TextView) currentView.findViewById(R.id.ll_jsq);
        TextView ll_lcgs = (TextView) currentView.findViewById(R.id.ll_lcgs);
        ll_mrqd.setOnClickListener(this);
        ll_yqhy.setOnClickListener(this);
        ll_jsq.setOnClickListener(this);
        ll_lcgs.setOnClickListener(this);
        yybMinRateView = (TextView) currentView.findViewById(R.id.tv_yyb_min_lv);
        yybMaxRateView = (TextView) currentView.findViewById(R.id.tv_yyb_max_lv);
        wybMaxRateView = (TextView)currentView.findViewById(R.id.tv_wyb_max_lv);
        wybMinRateView = (TextView)currentView.findViewById(R.id.tv_wyb_min_lv);
        wheelView = (HomeWheelView) currentView
                .findViewById(R.id.home_activity_wheelview);
        // Wheel position changes go to AdsItemSelectListener, while taps on the wheel come back to
        // onClick.
        wheelView.setOnWheelChangedListener(new AdsItemSelectListener(this));
        wheelView.setOnClickListener(this);
        ((LinearLayout) currentView.findViewById(R.id.ll_wyb))
                .setOnClickListener(this);
        ((LinearLayout) currentView.findViewById(R.id.ll_yyb))
                .setOnClickListener(this);
        currentView.findViewById(R.id.ll_otheryb)
                .setOnClickListener(this);

        this.projectRateView = (MyGroupTextView) currentView.findViewById(R.id.home_projectRate);

        projectDaysView = (MyGroupTextView) currentView.findViewById(
                R.id.tv_dyb_project_days);
        leftMoneyView = (MyGroupTextView) currentView
                .findViewById(R.id.tv_dyb_left_money);

        // 圆形进度条
        dybProgressBar = (RoundProgressBar) currentView
                .findViewById(R.id.pb_dyb_progress);
        setupProgressBar(dybProgressBar);

        RelativeLayout rybView = (RelativeLayout) currentView
                .findViewById(R.id.ll_ryb);
        RelativeLayout gybView = (RelativeLayout) currentView
                .findViewById(R.id.ll_gyb);
        rybView.setOnClickListener(this);
        gybView.setOnClickListener(this);

        // 日盈宝3个文本
        rybMillionIncomeView = (MyGroupTextView) currentView
                .findViewById(R.id.ryb_million_income);
        rybYearRateView = (MyGroupTextView) currentView
                .findViewById(R.id.ryb_year_rate);
        rybLeftMoneyView = (MyGroupTextView) currentView
                .findViewById(R.id.tv_ryb_left_money);

        // 固定宝3个文本
        gybYearRateView = (MyGroupTextView) currentView
                .findViewById(R.id.gyb_year_rate);
        gybProjectDaysView = (MyGroupTextView) currentView
                .findViewById(R.id.tv_gyb_project_days);
        gybLeftMoneyView = (MyGroupTextView) currentView
                .findViewById(R.id.tv_gyb_left_money);

        // ryb圆形进度条
        rybProgressBar = (RoundProgressBar) currentView
                .findViewById(R.id.pb_ryb_progress);
        setupProgressBar(rybProgressBar);

        // gyb圆形进度条
        gybProgressBar = (RoundProgressBar) currentView
                .findViewById(R.id.pb_gyb_progress);
        setupProgressBar(gybProgressBar);

        // 定期宝新手标
        dybNewUserYearRateView = (MyGroupTextView) currentView
                .findViewById(R.id.tv_dyb_new_user_year_rate);
        dybNewUserProjectDaysView = (MyGroupTextView) currentView
                .findViewById(R.id.tv_dyb_new_user_project_days);
        dybNewUserLeftMoneyView = (MyGroupTextView) currentView
                .findViewById(R.id.tv_dyb_new_user_left_money);

        // 定期宝新手标圆形进度条
        dybNewUserProgressBar = (RoundProgressBar) currentView
                .findViewById(R.id.pb_dyb_new_user_progress);
        setupProgressBar(dybNewUserProgressBar);
        RelativeLayout dybNewUserView = (RelativeLayout) currentView.findViewById(R.id.rl_dyb_new_user);
        dybNewUserView.setOnClickListener(this);
        Logger.logInfo(logTag, "initData");

        // The same Gson instance parses the cache here and is handed to BannerResponseCallback for
        // the network response.
        Gson gson = new Gson();
        bannerCache = prefs.getString(AppConfig.bannerSpKey, null);
        if (!TextUtils.isEmpty(this.bannerCache)) {
            ResponseBanner banner = gson.fromJson(
                    this.bannerCache, ResponseBanner.class);
            // The cached banner goes through the handler as message 1, without waiting for the
            // network request started below.
            Message msg = handler.obtainMessage();
            msg.what = 1;
            msg.obj = banner;
            msg.sendToTarget();
        } else {
            // With no cache the loading bar stays visible; the request below is sent in both
            // cases.
            loadingBar.setVisibility(View.VISIBLE);
            Logger.logInfo(logTag, "saveBannerStr is null");
        }

        BannerResponseCallback callback = new BannerResponseCallback(this, gson);
        RequestPacket packet = new RequestPacket(R.string.bannerUrl,
                ResponseBanner.class, context, null);
        // Runs every time the view is created, whether or not a cached banner was found, so cached
        // content can be followed by fresh data.
        requestData(packet, callback, false);

        return currentView;
    }

    @Override
    public void onPause() {
        Logger.logInfo(logTag, "onPause()");
        // The null check covers calls after onDestroy has cleared the wheel.
        if (this.wheelView != null)
            this.wheelView.stopBlink();
        super.onPause();
        com.b.a.f.b("HomeFragment");
    }

    @Override
    public void onResume() {
        // autoScroller is never assigned in this file, so the check keeps refresh from running
        // while it is null.
        if (autoScroller != null) {
            autoScroller.refresh();
        }
        if (wheelView != null)
            this.wheelView.startBlink();
        Logger.logInfo(logTag, "onResume()");
        super.onResume();
        com.b.a.f.a("HomeFragment");
    }
}
