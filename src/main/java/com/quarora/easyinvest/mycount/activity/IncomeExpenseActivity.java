/*
 * Income and expense detail screen. initListeners fills the list with ten generated sample entries
 * and shows the content. Tapping the title opens a SortSpinner filter under the title bar, built
 * on first use from two resource arrays. A filter choice is only logged, and refresh and load-more
 * are empty. The arrow icon is disabled while the popup is open; IncomeExpenseDismissListener
 * receives the dismiss event.
 */
package com.quarora.easyinvest.mycount.activity;

import android.content.res.TypedArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarora.easyinvest.R;
import com.quarora.easyinvest.base.BaseActivity;
import com.quarora.easyinvest.mycount.bean.IncomeExpenseRes;
import com.quarora.easyinvest.mycount.bean.SortBean;
import com.quarora.easyinvest.util.Logger;
import com.quarora.easyinvest.view.OnSortSelectedListener;
import com.quarora.easyinvest.view.SortSpinner;
import com.quarora.easyinvest.view.XListView;
import com.quarora.easyinvest.view.XListViewListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 收支明细
 */
public class IncomeExpenseActivity extends BaseActivity implements XListViewListener ,OnSortSelectedListener{

	private XListView listView;
	private TextView titleText2;
	private SortSpinner sortPopup;
	ImageView arrowView;
	private List<SortBean> sortItems;
	private View titleLayout;
	@Override
	public final void onSelected(int position,int lastPosition) {
		Logger.logDebug(getClass().getSimpleName(), "pos :" + position + " lastPos "+ lastPosition);
	}
	@Override
	protected final void onViewClicked(View v) {
		switch (v.getId()) {
		case R.id.tv_title:
			
			// The items are built once and paired by index: title i from income_expense_title and
			// icon i from income_expense_icon. A missing icon gives -1. The TypedArray must be
			// recycled after reading, which is done right after the loop.
			if (sortItems == null) {
				sortItems = new ArrayList<SortBean>();

				String[] sortTitles = getResources().getStringArray(R.array.income_expense_title);
				TypedArray sortIcons = getResources().obtainTypedArray(R.array.income_expense_icon);

				for (int i = 0; i < sortTitles.length; i++) {
					SortBean bean = new SortBean();
					bean.setTitle(sortTitles[i]);
					bean.setIconRes(sortIcons.getResourceId(i, -1));
					sortItems.add(bean);
				}
				sortIcons.recycle();
			}

			// Created once and reused, so the listener and dismiss handler are attached only one
			// time.
			if (sortPopup == null) {
				sortPopup = new SortSpinner(this, sortItems);
				sortPopup.setListener(this);
				sortPopup.setOnDismissListener(new IncomeExpenseDismissListener(this));
			}
			sortPopup.showBelow(titleLayout);
			arrowView.setEnabled( false);
			break;
		default:
			break;
		}
	}

	@Override
	protected final void onPreInit() {

	}
	
	@Override
	protected final void onLoginSuccess() {

	}
	@Override
	protected final void initViews() {
		listView = (XListView) findViewById(R.id.income_expense_lv_detail);
		titleText2= (TextView) findViewById(R.id.tv_title);
		arrowView = (ImageView) findViewById(R.id.iv_title_arrow);
		arrowView.setVisibility(View.VISIBLE);
		titleLayout = findViewById(R.id.title);
		listView.setPullLoadEnable(true);
		listView.setXListViewListener(this);
	}

	@Override
	protected final void initLayout() {
		setContentView(R.layout.income_expenses_detail);
	}

	@Override
	protected final void initListeners() {
		List<IncomeExpenseRes> list = new ArrayList<IncomeExpenseRes>();
		// Entries are not loaded from the server; even indices get a negative amount and odd ones
		// a positive amount, so the adapter shows both signs.
		for (int i = 0; i < 10; i++) {
			IncomeExpenseRes expenseRes = new IncomeExpenseRes();
			expenseRes.setAvailable("余额："+ ("10.0"+ i));
			expenseRes.setDate("2014-5-2"+ i);
			expenseRes.setId("1"+ i);
			expenseRes.setMoney( i %2 ==0?"-425.00":"425.00");
			expenseRes.setTitle("投资"+ i);
			list.add(expenseRes);
		}

		listView.setAdapter(new IncomeExpenseAdapter(this, appContext, list));

		showContent();
	}

	@Override
	protected final void initData() {
		setTitleText( "收支明细");
		titleText2.setOnClickListener(this);
	}

	@Override
	public final void onRefresh() {
		
	}

	@Override
	public final void onLoadMore() {
		
	}

}
