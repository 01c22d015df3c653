/*
 * Handles the reply to cancelling auto-bids in TenderListFragment. On success it shows the server
 * message, empties the given list and tells the fragment's adapter to redraw. On failure it shows
 * a fixed failure toast.
 */
package com.quarora.easyinvest.mycount.activity.investment;

import android.widget.Toast;

import com.quarora.easyinvest.base.FragmentCallback;
import com.quarora.easyinvest.mycount.bean.ResultRes;

import java.util.List;

final class TenderCancelCallback implements FragmentCallback {
	private final List mUnCancelTenderList;
	final TenderListFragment fragment;

	TenderCancelCallback(TenderListFragment fragment,
			List mUnCancelTenderList) {
		this.fragment = fragment;
		this.mUnCancelTenderList = mUnCancelTenderList;
	}

	@Override
	public void onResult(Object result, boolean success, int resultCode) {
		ResultRes res = (ResultRes) result;
		if (success) {
			// res is used without a null check, so a successful reply must carry a ResultRes.
			Toast.makeText(fragment.context, res.getResult_msg(),
					Toast.LENGTH_SHORT).show();
			// The list is cleared in place, removing every entry. For the redraw to show the
			// change, it must be the same List instance the adapter displays.
			mUnCancelTenderList.clear();
			fragment.adapter.notifyDataSetChanged();
		} else {
			fragment.showToast("请求失败");
		}
	}
}
