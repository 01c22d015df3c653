/*
 * Handles the reply to a hongbao page request made by BuyActivity. It first ends any
 * pull-to-refresh or load-more animation. It then merges the rows into activity.hongbaos and
 * refreshes the adapter. Finally it shows the section with the total on the use button, or hides
 * the section when the total is zero or missing. The activity's page field decides whether rows
 * replace or extend the list.
 */
package com.quarora.easyinvest.invest;

import android.text.Html;
import android.view.View;

import com.quarora.easyinvest.base.ActivityCallback;
import com.quarora.easyinvest.mycount.bean.Hongbao;
import com.quarora.easyinvest.mycount.bean.ResponseHongbao;

import java.util.ArrayList;

/**
 * Fills the hongbao list and section of BuyActivity from a paged response.
 */
final class HongbaoCallback implements ActivityCallback {

	final BuyActivity activity;

	HongbaoCallback(BuyActivity act) {
		activity = act;
	}

	@Override
	public final void onResult(Object result, boolean isOk, int errorCode) {
		ResponseHongbao hongBao = (ResponseHongbao) result;
		if (activity.hongbaoListView != null) {
			// Stopped before the result is checked, so the animations also end when the request
			// fails.
			activity.hongbaoListView.stopRefresh();
			activity.hongbaoListView.stopLoadMore();
		}
		// On a failed or empty reply nothing but the list animations changes.
		if (isOk && null != hongBao) {
			String total = hongBao.getTotal();
			if (total != null && Integer.valueOf(total) > 0) {
				ArrayList<Hongbao> list = hongBao.getRows();
				// Page 1 replaces the list, later pages append to it.
				if (activity.page == 1) {
					activity.hongbaos.clear();
				}
				if (list != null) {
					activity.hongbaos.addAll(list);
				}
				if (activity.hongbaoAdapter != null && activity.hongbaoListView != null) {
					activity.hongbaoAdapter.setData(activity.hongbaos);
					activity.hongbaoAdapter.notifyDataSetChanged();
					// Load-more is switched off when this page held fewer than 20 rows or the list
					// has reached the total. For example, with total "45", pages of 20, 20 and 5
					// end it on the third page.
					if (list == null || list.size() < 20
							|| total.equals(String.valueOf(activity.hongbaos.size()))) {
						activity.hongbaoListView.setPullLoadEnable(false);
					}
				}
				activity.hongbaoLayout.setVisibility(View.VISIBLE);
				activity.useHongbaoButton.setText(Html.fromHtml("现金红包 <font color = red>X"
						+ total + "</font> "));
			} else {
				activity.hongbaoLayout.setVisibility(View.GONE);
			}
		}
	}

}
