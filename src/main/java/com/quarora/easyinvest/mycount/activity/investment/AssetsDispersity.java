/*
 * Shows how the user's investment spreads across four products as two pie charts, one for
 * principal and one for borrowers, plus three text lines. initListeners shows the loading state
 * and requests assetsDispersityUrl with an AssetsDispersityCallback built on this activity.
 * showDispersity takes a ResponseAssetsDispersity, fills the texts, builds a value-to-name map for
 * each chart through putSlice and passes each map to createChart. Each chart is built once and
 * added to its container; later calls leave the existing charts in place and call e() on them.
 */
package com.quarora.easyinvest.mycount.activity.investment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarora.easyinvest.MainActivity;
import com.quarora.easyinvest.MyApplication;
import com.quarora.easyinvest.R;
import com.quarora.easyinvest.base.BaseActivity;
import com.quarora.easyinvest.mycount.bean.ResponseAssetsDispersity;
import com.quarora.easyinvest.net.request.RequestPacket;
import com.quarora.easyinvest.util.AppUtil;

import java.text.NumberFormat;
import java.util.HashMap;
import java.util.Map.Entry;
import java.util.Random;
import java.util.Set;

public class AssetsDispersity extends BaseActivity {
    LinearLayout dataLayout;
    LinearLayout noDataLayout;
    private LinearLayout firstContainer;
    private LinearLayout secondContainer;
    private org.achartengine.a_2 firstChart;
    private org.achartengine.a_2 secondChart;
    private TextView rateMoneyView;
    private TextView rateLevelView;
    private TextView rateInfoView;

    /**
     * Turns a map of amount to product name into a pie chart view titled with message; each slice
     * is its amount's share of the map's total, so the map keys must be distinct, which putSlice
     * ensures.
     */
    private org.achartengine.a_2 createChart(String message, HashMap<Double, String> map) {
        // 数据
        org.achartengine.b.a_2 mSeries = new org.achartengine.b.a_2("");

        // 各产品对应的颜色
        HashMap<String, Integer> colorMap = new HashMap<String, Integer>();
        // These keys must match the product names that showDispersity passes to putSlice, or
        // colorMap.get returns null for that slice.
        colorMap.put("智盈宝", getResources().getColor(R.color.zyb_color));
        colorMap.put("稳盈宝", getResources().getColor(R.color.wyb_color));
        colorMap.put("定盈宝", getResources().getColor(R.color.dyb_color));
        colorMap.put("月盈宝", getResources().getColor(R.color.yyb_color));
        // 渲染器

        org.achartengine.c.a_2 mRenderer = new org.achartengine.c.a_2();

        // 设置饼图的样式
        mRenderer.s();
        mRenderer.q();
        mRenderer.w();
        mRenderer.B();

        mRenderer.D();
        mRenderer.b((float) AppUtil.dip2px(this, 10.0F));
        mRenderer.b(getResources().getColor(R.color.home_item_title));

        mRenderer.k();

        mRenderer.c((float) AppUtil.dip2px(this, 10.0F));

        mRenderer.c(AppUtil.dip2px(this, 10.0F));

        // 设置图表的标题
        mRenderer.a(message);
        // 标题大小
        mRenderer.a((float) AppUtil.dip2px(this, 16.0F));

        // Sum of all keys; an empty map leaves it at 0 and the next loop never runs, so no
        // division by zero happens.
        double total = 0;
        Set<Entry<Double, String>> entrySet = map.entrySet();

        for (Entry<Double, String> entry : entrySet) {
            total += entry.getKey();
        }
        // index counts the slices colored from colorMap; once its four entries are used up, each
        // further slice gets a random color. Maps from showDispersity hold at most four entries,
        // so they only use the fixed colors.
        int index = 0;
        for (Entry<Double, String> item : entrySet) {
            // 各部分占总数的比例
            mSeries.a(item.getValue(), item.getKey() / total);
            // 创建标注
            org.achartengine.c.b_2 mRendererTemp = new org.achartengine.c.b_2();

            if (index < colorMap.size()) {
                mRendererTemp.a(colorMap.get(item.getValue()));
                index++;
            } else {
                // 随机颜色
                Random rand = new Random();
                // nextInt(255) yields 0 to 254 for each channel.
                int R = rand.nextInt(255), G = rand.nextInt(255), B = rand.nextInt(255);
                mRendererTemp.a(Color.rgb(R, G, B));
            }
            // 添加百分比格式数值
            mRendererTemp.a(NumberFormat.getPercentInstance());
            // 将一组内容加入到绘图器中
            mRenderer.a(mRendererTemp);

        }

        Context context = getApplicationContext();

        if (mSeries.a() != mRenderer.c()) {
            throw new IllegalArgumentException("Dataset and renderer should be " + "not null and the dataset number of"
                    + " items should be equal to the number of series renderers");
        }

        org.achartengine.a.b_2 dd = new org.achartengine.a.b_2(mSeries, mRenderer);
        // 创建图表对应的显示器
        return new org.achartengine.a_2(context, dd);
    }

    @Override
    protected final void onViewClicked(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.bt_goto:
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("id", 1);
                startActivity(intent);
                AppUtil.playEnterAnimation(this);
                break;
            default:
                break;
        }
    }

    @Override
    protected final void initViews() {
        TextView tv_title = (TextView) this.findViewById(R.id.tv_title);
        tv_title.setText("资金分散度");
        dataLayout = (LinearLayout) findViewById(R.id.ll_data);
        noDataLayout = (LinearLayout) findViewById(R.id.ll_nodata);
        firstContainer = (LinearLayout) findViewById(R.id.ll_container1);
        secondContainer = (LinearLayout) findViewById(R.id.ll_container2);

        rateMoneyView = (TextView) findViewById(R.id.tv_rate_money);
        rateLevelView = (TextView) findViewById(R.id.tv_rate_level);
        rateInfoView = (TextView) findViewById(R.id.tv_rate_info);

        Button bt_goto = (Button) findViewById(R.id.bt_goto);
        bt_goto.setOnClickListener(this);
    }

    @Override
    protected final void initLayout() {
        setContentView(R.layout.assetsdispersity);
    }

    protected final void showDispersity(ResponseAssetsDispersity response) {
        String rateMoney = response.getRate_money();
        String rateLevel = response.getRate_level();
        String rateInfo = response.getRate_info();
        rateMoneyView.setText(Html.fromHtml("您的投资组合中，向每个借款人平均投资<font color = red>" + rateMoney + "</font>元。"));
        rateLevelView.setText(rateLevel);
        rateInfoView.setText(rateInfo);
        double yybMoney = AppUtil.toDouble(response.getRate_money_yyb());
        double wybMoney = AppUtil.toDouble(response.getRate_money_wyb());
        double zybMoney = AppUtil.toDouble(response.getRate_money_zyb());
        double dybMoney = AppUtil.toDouble(response.getRate_money_dyb());
        double yybPerson = AppUtil.toDouble(response.getRate_person_yyb());
        double wybPerson = AppUtil.toDouble(response.getRate_person_wyb());
        double zybPerson = AppUtil.toDouble(response.getRate_person_zyb());
        double dybPerson = AppUtil.toDouble(response.getRate_person_dyb());
        HashMap<Double, String> moneyMap = new HashMap<Double, String>();
        // 从响应体里面获取投资本金的分布
        if (zybMoney > 0) {
            putSlice(moneyMap, zybMoney, "智盈宝");
        }
        if (wybMoney > 0) {
            putSlice(moneyMap, wybMoney, "稳盈宝");
        }
        if (dybMoney > 0) {
            putSlice(moneyMap, dybMoney, "定盈宝");
        }
        if (yybMoney > 0) {
            putSlice(moneyMap, yybMoney, "月盈宝");
        }

        // 从响应体里面获取借款人的分布
        HashMap<Double, String> personMap = new HashMap<Double, String>();
        if (zybPerson > 0) {
            putSlice(personMap, zybPerson, "智盈宝");
        }
        if (wybPerson > 0) {
            putSlice(personMap, wybPerson, "稳盈宝");
        }
        if (dybPerson > 0) {
            putSlice(personMap, dybPerson, "定盈宝");
        }
        if (yybPerson > 0) {
            putSlice(personMap, yybPerson, "月盈宝");
        }
        // 添加资金扇形视图
        if (firstChart == null) {
            firstChart = createChart("投资本金分布", moneyMap);
            firstContainer.removeAllViews();
            firstContainer.addView(firstChart, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    MyApplication.getInstance().screenHeight
                    * 3 / 8));
        } else {
            firstChart.e();
        }

        // 添加人员扇形视图
        if (secondChart == null) {
            secondChart = createChart("借款人分布", personMap);
            secondContainer.removeAllViews();
            secondContainer.addView(secondChart, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    MyApplication.getInstance().screenHeight
                    * 3 / 8));
        } else {
            secondChart.e();
        }

    }

    /**
     * Example: with 500.0 already in the map, a second product's 500.0 is stored under
     * Math.nextUp(500.0), just above 500, so both slices come out practically equal in size.
     */
    private static void putSlice(HashMap<Double, String> map, double value, String name) {
        // Equal values get the next representable double so each product keeps its own slice.
        while (map.containsKey(value)) {
            value = Math.nextUp(value);
        }
        map.put(value, name);
    }

    @Override
    protected final void initData() {

    }

    @Override
    protected final void onPreInit() {

    }

    @Override
    protected final void onLoginSuccess() {

    }

    @Override
    protected final void initListeners() {
        // Loading is shown before requestData is called, and the callback is built with this
        // activity.
        AssetsDispersityCallback callback = new AssetsDispersityCallback(this);
        RequestPacket req = new RequestPacket(R.string.assetsDispersityUrl, ResponseAssetsDispersity.class, appContext,
                null);
        showLoading();
        requestData(req, callback, false);
    }

}
