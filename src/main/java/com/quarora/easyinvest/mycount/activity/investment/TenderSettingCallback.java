/*
 * Handles the reply to saving auto-bid settings. On success it shows the server message, clears
 * the form and calls refresh on the static TenderSettingFragment.listener. On failure it shows a
 * fixed failure toast.
 */
package com.quarora.easyinvest.mycount.activity.investment;

import android.widget.Toast;

import com.quarora.easyinvest.base.FragmentCallback;
import com.quarora.easyinvest.mycount.bean.ResultRes;

final class TenderSettingCallback implements FragmentCallback {
	final TenderSettingFragment fragment;

	TenderSettingCallback(TenderSettingFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onResult(Object result, boolean success, int resultCode) {
		ResultRes res = (ResultRes) result;
		if (success) {
			Toast.makeText(fragment.context, res.getResult_msg(),
					Toast.LENGTH_SHORT).show();
			fragment.resetForm();

			// listener is static and is used without a null check, so it must be assigned before
			// any save succeeds.
			TenderSettingFragment.listener.refresh();
		} else {
			fragment.showToast("请求失败");
		}
	}
}
