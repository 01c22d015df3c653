/*
 * Hosts two pages in a ViewPager, switched by two tab labels: the debt hall list at page 0 and the
 * user's own debts at page 1. It creates both fragments itself and registers itself as the
 * listener of each, so that each can ask for the other's list to be refreshed. refresh() refreshes
 * the own-debts page and reload() refreshes the hall page. The hall tab starts selected, with an
 * underline half the screen wide.
 */
package com.quarora.easyinvest.mycount.activity.investment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarora.easyinvest.MyApplication;
import com.quarora.easyinvest.R;

import java.util.ArrayList;

public class FinanceRightHall extends FragmentActivity implements

        View.OnClickListener, RightFragRefreshable, DistributeRefreshable {
    private ViewPager pager;
    TextView hallTab, distributeTab;
    private BuyFinanceRightFrag buyFragment;
    private DistributeFrag distributeFragment;

    /**
     * Called from the hall fragment. It refreshes the own-debts page, animating a pull when that
     * page's views exist.
     */
    @Override
    public final void refresh() {
        if (distributeFragment != null) {
            distributeFragment.refreshList();
        }
    }

    @Override
    public final void reload() {
        // Refreshes the hall page in the same way, with a null check in case onCreate has not
        // created it yet.
        if (buyFragment != null) {
            buyFragment.refreshList();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The exit animation runs after the default back handling has started finishing this
        // activity.
        com.quarora.easyinvest.util.AppUtil.playExitAnimation(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_hall:
                // The page is changed only when it differs from the current one, so tapping the
                // tab that is already shown does nothing.
                if (pager.getCurrentItem() != 0)
                    pager.setCurrentItem(0);
                break;
            case R.id.tv_distribute:
                if (pager.getCurrentItem() != 1)
                    pager.setCurrentItem(1);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.finance_right_hall);
        TextView textView = (TextView) findViewById(R.id.tv_title);
        textView.setText("债权交易");
        ImageView left = (ImageView) findViewById(R.id.bt_title_left);
        left.setVisibility(View.VISIBLE);
        left.setOnClickListener(new FinanceRightHallBackListener(this));

        hallTab = (TextView) findViewById(R.id.tv_hall);
        hallTab.setOnClickListener(this);

        distributeTab = (TextView) findViewById(R.id.tv_distribute);
        distributeTab.setOnClickListener(this);
        Drawable drawable = getResources().getDrawable(R.drawable.redline);
        // The underline is half the screen width, the span of one tab, at the drawable's own
        // minimum height.
        drawable.setBounds(0, 0, MyApplication.getInstance().screenWidth / 2, drawable.getMinimumHeight());
        hallTab.setCompoundDrawables(null, null, null, drawable);
        hallTab.setTextColor(getResources().getColor(R.color.caclulator_text_select));

        pager = (ViewPager) findViewById(R.id.finace_right_viewpage);
        ArrayList<android.support.v4.app.Fragment> fragmentsList = new ArrayList<>();
        buyFragment = new BuyFinanceRightFrag();
        distributeFragment = new DistributeFrag();
        buyFragment.setListener(this);
        // Each fragment gets this activity as its listener. DistributeFrag also picks it up again
        // in onAttach, because this class implements DistributeRefreshable.
        distributeFragment.setListener(this);
        fragmentsList.add(buyFragment);
        fragmentsList.add(distributeFragment);
        // The list order fixes the page indexes the tab clicks rely on: the hall at 0 and own
        // debts at 1.
        FinanceHallPagerAdapter adapter = new FinanceHallPagerAdapter(this, getSupportFragmentManager(), fragmentsList);
        pager.setAdapter(adapter);
        pager
                .setOnPageChangeListener(new FinanceTabPageListener(this));
        pager.setCurrentItem(0);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        com.b.a.f.a(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        com.b.a.f.b(this);
    }
}
