package com.quarora.easyinvest.invest;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.quarora.easyinvest.R;
import com.quarora.easyinvest.base.BaseFragment;

import java.util.ArrayList;

/**
 * 投资页签：各产品列表的 ViewPager，页序为 dyb、yyb、gyb、zyb、wyb，打开时显示 newInstance 传入的页。
 */
public class InvestFragment extends BaseFragment {

	private static final int[] TAB_IDS = { R.id.tv_tab_dyb, R.id.tv_tab_yyb, R.id.tv_tab_gyb,
			R.id.tv_tab_zyb, R.id.tv_tab_wyb };
	private final TextView[] tabs = new TextView[TAB_IDS.length];
	private final ArrayList<Fragment> pages = new ArrayList<Fragment>();
	private ViewPager viewPager;

	public InvestFragment() {
	}

	/**
	 * @param investType 打开的页：0 dyb，1 yyb，2 gyb，3 zyb，4 wyb
	 */
	public static InvestFragment newInstance(int investType) {
		InvestFragment fragment = new InvestFragment();
		Bundle bundle = new Bundle();
		bundle.putInt("type", investType);
		fragment.setArguments(bundle);
		return fragment;
	}

	/**
	 * The selected tab gets the highlight colour, the others the normal one.
	 */
	public final void updateTabStyle(int index) {
		for (int i = 0; i < tabs.length; i++) {
			tabs[i].setTextColor(getResources().getColor(
					i == index ? R.color.caclulator_text_select : R.color.home_item_title));
		}
	}

	@Override
	protected final View createContentView(LayoutInflater inflater) {
		return inflater.inflate(R.layout.invest_fragment, null, false);
	}

	@Override
	protected final void initViews(View view) {
		((TextView) view.findViewById(R.id.tv_title)).setText("我要投资");
		for (int i = 0; i < TAB_IDS.length; i++) {
			tabs[i] = (TextView) view.findViewById(TAB_IDS[i]);
			tabs[i].setOnClickListener(this);
		}
		pages.clear();
		pages.add(DybFragment.newInstance());
		pages.add(YybFragment.newInstance(2));
		pages.add(GybFragment.newInstance());
		pages.add(ZybFragment.newInstance());
		pages.add(YybFragment.newInstance(0));
		// The support library has no child fragment manager here, so the pages live in the
		// activity's manager and are removed again in onDestroyView.
		viewPager = (ViewPager) view.findViewById(R.id.invest_viewpager);
		viewPager.setAdapter(new InvestPagerAdapter(this, getFragmentManager(), pages));
		viewPager.setOnPageChangeListener(new InvestPageChangeListener(this));
		int type = getArguments() == null ? 0 : getArguments().getInt("type");
		viewPager.setCurrentItem(type);
		// Selecting a page of a fresh pager reports no page change, so the tab is styled here.
		updateTabStyle(type);
	}

	@Override
	protected final void onViewClicked(View v) {
		for (int i = 0; i < TAB_IDS.length; i++) {
			if (v.getId() == TAB_IDS[i] && viewPager.getCurrentItem() != i) {
				viewPager.setCurrentItem(i);
			}
		}
	}

	/**
	 * When this tab is replaced, its pages leave the activity's manager with it; on the
	 * activity's own destruction they go down with the activity.
	 */
	@Override
	public void onDestroyView() {
		if (isRemoving()) {
			FragmentTransaction ft = getFragmentManager().beginTransaction();
			for (Fragment page : pages) {
				if (page.isAdded()) {
					ft.remove(page);
				}
			}
			ft.commitAllowingStateLoss();
		}
		super.onDestroyView();
	}

	@Override
	protected final void initData() {
	}

	@Override
	protected final void onLoginSuccess() {
	}

	@Override
	protected final void onRetry() {
	}

}
