/*
 * Switches a screen's loading area between a spinning loading state, a failure state with an
 * optional no-network icon and Wi-Fi shortcut, and hidden. bindViews looks up the parts under a
 * root view, wires the failure tap to retry and the Wi-Fi text to system settings. Each show
 * method then toggles only the parts it found; views not found stay null and are skipped, except
 * that loadingIcon is used whenever loadingLayout exists.
 */
package com.quarora.easyinvest;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class LoadingViewHelper {
	private View rootView;
	// 页面加载时的圈圈图标以及页面加载数据失败时的图标
	private View loadingView;
	private LinearLayout loadingLayout;
	private ImageView loadingIcon;
	private ImageView noNetIcon;

	private LinearLayout loadFailLayout;
	private TextView wifiButton;
	/**
	 * Used by WifiSettingsClickListener to launch the settings screen.
	 */
	Activity activity;

	/**
	 * Called by LoadFailClickListener when the failure layout is tapped.
	 */
	RetryListener retryListener;

	public LoadingViewHelper(Activity activity, View rootView, RetryListener listener) {
		this.activity = activity;
		retryListener = listener;
		bindViews(rootView);
	}

	public final void showLoading() {
		if (loadingView != null && loadingView.getVisibility() != View.VISIBLE) {
			loadingView.setVisibility(View.VISIBLE);
		}
		
		if (loadFailLayout != null && loadFailLayout.getVisibility() != View.GONE) {
			loadFailLayout.setVisibility(View.GONE);
		}

		if (loadingLayout != null) {
			if (loadingLayout.getVisibility() != View.VISIBLE) {
				loadingLayout.setVisibility(View.VISIBLE);
			}
			
			// The icon's background must be an AnimationDrawable. Starting it is deferred to a
			// pre-draw listener so it runs once the icon is about to draw, and each call adds
			// another listener.
			AnimationDrawable anim = (AnimationDrawable) loadingIcon.getBackground();
			DrawableStartListener startListener = new DrawableStartListener(this, anim);
			loadingIcon.getViewTreeObserver().addOnPreDrawListener(startListener);
		}		
	}


	public final void bindViews(View rootViewArg) {
		rootView = rootViewArg;
		// With a null root every view field stays null, so the show and hide methods change
		// nothing.
		if (rootViewArg == null) {
			return;
		}
		
		loadingView = rootView.findViewById(R.id.loading);
		loadingLayout = (LinearLayout) rootView.findViewById(R.id.ll_loading);
		loadingIcon = (ImageView) rootView.findViewById(R.id.iv_loading);
		noNetIcon = (ImageView) rootView.findViewById(R.id.iv_no_net);
		
		loadFailLayout = (LinearLayout) rootView.findViewById(R.id.ll_load_fail);

		if (loadFailLayout != null) {
			loadFailLayout.setOnClickListener(new LoadFailClickListener(this));
		}
		
		wifiButton = (TextView) rootView.findViewById(R.id.tv_gotowifi);
		if (wifiButton != null) {
			wifiButton.setOnClickListener(new WifiSettingsClickListener(this));
		}
	}


	public final void showLoadFailed(boolean nonet) {
		if (loadingView != null && loadingView.getVisibility() != View.VISIBLE) {
			loadingView.setVisibility(View.VISIBLE);
		}
		
		// The icon and Wi-Fi button are set only when the failure layout becomes visible; a second
		// call while it is already shown keeps the earlier no-network choice.
		if (loadFailLayout != null && loadFailLayout.getVisibility() != View.VISIBLE) {
			loadFailLayout.setVisibility(View.VISIBLE);
			
			if (nonet == false) {
				if (noNetIcon != null) {
					noNetIcon.setVisibility(View.GONE);
				}
				if (wifiButton != null) {
					wifiButton.setVisibility(View.GONE);
				}
				
			} else {
				if (noNetIcon != null) {
					noNetIcon.setVisibility(View.VISIBLE);
				}
				if (wifiButton != null) {
					wifiButton.setVisibility(View.VISIBLE);
				}
			}
		}
		
		if (loadingLayout != null && loadingLayout.getVisibility() != View.GONE) {
			// Stops the spinner animation before hiding its layout.
			AnimationDrawable anim = (AnimationDrawable) loadingIcon.getBackground();
			anim.stop();
			
			loadingLayout.setVisibility(View.GONE);
		}
	}


	public final void showNoNetwork() {		
		showLoadFailed(true);	
	}

	public final void hideLoading() {
		if (loadingView != null && loadingView.getVisibility() != View.GONE) {
			loadingView.setVisibility(View.GONE);
		}
	}

}
