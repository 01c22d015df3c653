/*
 * On a successful, non-null result the reply is saved under AppConfig.bannerSpKey and then posted
 * to the fragment's handler; on any other result only the loading bar is hidden.
 */
package com.quarora.easyinvest.home;

import android.os.Message;
import android.view.View;

import com.google.gson.Gson;
import com.quarora.easyinvest.base.FragmentCallback;
import com.quarora.easyinvest.home.bean.ResponseBanner;
import com.quarora.easyinvest.util.AppConfig;

/**
 * Caches a received banner as JSON in the home preferences and hands it to the banner handler.
 */
final class BannerResponseCallback implements FragmentCallback {

	final HomeFragment fragment;
	private Gson gson;

	BannerResponseCallback(HomeFragment fragment, Gson gson) {
		this.fragment = fragment;
		this.gson = gson;
	}

	@Override
	public final void onResult(Object result, boolean success, int requestType) {
		if (success && result != null) {
			// commit writes before returning, so the cache is stored before the handler runs.
			fragment.prefs.edit().putString(AppConfig.bannerSpKey, gson.toJson(result)).commit();
			Message msg = fragment.handler.obtainMessage();
			// what = 1 is the only message HomeBannerHandler acts on.
			msg.what = 1;
			msg.obj = (ResponseBanner) result;
			msg.sendToTarget();
		} else {
			// The earlier banner, if any, stays on screen.
			fragment.loadingBar.setVisibility(View.GONE);
		}
	}

}
