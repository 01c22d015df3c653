/*
 * Shows the server's sign-in message as a toast only on success with a non-empty message; a
 * failure or an empty message shows nothing.
 */
package com.quarora.easyinvest.home;

import android.text.TextUtils;

import com.quarora.easyinvest.base.FragmentCallback;
import com.quarora.easyinvest.home.bean.ResponseSigned;

/**
 * Shows the message of a daily sign-in result.
 */
final class SignedResultCallback implements FragmentCallback {

	final HomeFragment fragment;

	SignedResultCallback(HomeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onResult(Object result, boolean success, int requestType) {
		// A null result casts to null and is then skipped by the check below.
		ResponseSigned signed = (ResponseSigned) result;
		if (success && signed != null && !TextUtils.isEmpty(signed.getResult_msg())) {
			fragment.showToast(signed.getResult_msg());
		}
	}

}
