/*
 * Gives the app's activities a shared setup: onCreate calls initLayout, binds the title bar and an
 * optional loading view by id, then calls initViews, initData and initListeners in that order.
 * requestData queues a background task on the TaskExecutor singleton, optionally behind a modal
 * loading dialog, and results come back through the ActivityCallback. requireLogin starts
 * LoginActivity under request code 899, and onActivityResult maps that result to onLoginSuccess or
 * onLoginCancelled. Every click reaches the subclass through onViewClicked, and retries from the
 * loading view reach onReloadHook.
 */
package com.quarora.easyinvest.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.quarora.easyinvest.LoadingViewHelper;
import com.quarora.easyinvest.R;
import com.quarora.easyinvest.RetryListener;
import com.quarora.easyinvest.mycount.activity.LoginActivity;
import com.quarora.easyinvest.net.request.RequestPacket;
import com.quarora.easyinvest.util.AppUtil;
import com.quarora.easyinvest.util.TaskExecutor;

public abstract class BaseActivity extends Activity implements View.OnClickListener, RetryListener {

	private static final String tag = BaseActivity.class.getSimpleName();
	boolean refreshEnabled = true;
	public Context appContext;
	protected Dialog loadingDialog;
	protected ImageView titleLeftButton;
	protected ImageView titleRightButton;
	protected TextView titleText;
	protected ImageView logoImage;
	private LoadingViewHelper loadingHelper;
	private TaskExecutor taskExecutor = TaskExecutor.getInstance();
	boolean toastEnabled = true;
	private boolean loginRequired = true;

	/**
	 * Final so the routing cannot be bypassed; this activity is passed to LoadingViewHelper as its
	 * RetryListener, and subclasses react by overriding onReloadHook instead.
	 */
	@Override
	public final void onRetry() {
		onReloadHook();
	}

	protected abstract void onViewClicked(View view);

	/**
	 * The dialog is shown before the task is queued, and each call builds a new handler and task
	 * bound to this activity and the given callback, so each request has its own handler.
	 */
	public final void requestData(RequestPacket requestPacket, ActivityCallback callback, boolean isShowDialog) {
		if (isShowDialog) {
			showLoadingDialog();
		}
		ActivityMessageHandler mActivityMessageHandler = new ActivityMessageHandler(this, this, callback);
		ActivityLoadTask task = new ActivityLoadTask(this, this, requestPacket, mActivityMessageHandler);
		taskExecutor.execute(task);
	}

	protected final void setTitleText(String title) {
		if (titleText != null)
			titleText.setText(title);
	}

	public final void setLoginRequired(boolean loginRequired) {
		this.loginRequired = loginRequired;
	}

	protected abstract void initViews();

	/**
	 * A null view is ignored; the first non-null view creates the helper, and later ones rebind
	 * the existing helper instead of replacing it.
	 */
	public final void setLoadingView(View view) {
		if (view != null) {
			if (loadingHelper == null) {
				loadingHelper = new LoadingViewHelper(this, view, this);
			} else {
				loadingHelper.bindViews(view);
			}
		}
	}

	public final void showToast(String content) {
		if (toastEnabled) {
			Toast.makeText(this.getApplicationContext(), content, Toast.LENGTH_SHORT).show();
		}
	}

	protected abstract void initLayout();

	protected abstract void initListeners();

	protected abstract void initData();

	protected abstract void onPreInit();

	protected abstract void onLoginSuccess();

	public final void disableRefresh() {
		refreshEnabled = false;
	}

	public final boolean isToastDisabled() {
		return !toastEnabled;
	}

	public final void showLoading() {
		if (loadingHelper != null) {
			loadingHelper.showLoading();
		}
	}

	public final void showLoadFailed() {
		if (loadingHelper != null) {
			loadingHelper.showNoNetwork();
		}
	}

	public final void hideLoading() {
		if (loadingHelper != null) {
			loadingHelper.showLoadFailed(false);
		}
	}

	public final void showContent() {
		if (loadingHelper != null)
			loadingHelper.hideLoading();
	}

	/**
	 * Returns the flag either way, so callers can stop their own work when it is true; after
	 * setLoginRequired(false) it returns false and opens nothing.
	 */
	public final boolean requireLogin() {
		if (loginRequired) {
			Intent intent = new Intent(this, LoginActivity.class);
			startActivityForResult(intent, 899);
		}
		return loginRequired;
	}

	protected final void showLoadingDialog() {
		// The dialog is built lazily and not while the activity is finishing; if it is finishing
		// and no dialog exists yet, nothing is shown.
		if (!isFinishing() && loadingDialog == null) {
			loadingDialog = AppUtil.createLoadingDialog(this, "正在加载...");
		}
		if (loadingDialog != null && !loadingDialog.isShowing()) {
			loadingDialog.show();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only request code 899 is handled: RESULT_OK calls onLoginSuccess, and any other result
		// code, a back-out included, calls onLoginCancelled.
		if (resultCode == RESULT_OK) {
			if (899 == requestCode) {
				onLoginSuccess();
			}
		} else if (899 == requestCode) {
			onLoginCancelled();
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		AppUtil.playExitAnimation(this);
	}

	@Override
	public void onClick(View view) {
		// The left title button finishes the activity, yet onViewClicked still runs for every
		// view, that button included.
		switch (view.getId()) {
		case R.id.bt_title_left:
			finish();
			AppUtil.playExitAnimation(this);
			break;
		}
		onViewClicked(view);
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		appContext = this.getApplicationContext();
		// initLayout must set the content view here, since every findViewById below reads it;
		// views the layout lacks stay null and the null checks skip them.
		initLayout();
		View loadingView = findViewById(R.id.loading);
		if (loadingView != null)
			loadingHelper = new LoadingViewHelper(this, loadingView, this);
		titleRightButton = (ImageView) findViewById(R.id.bt_title_right);
		titleText = (TextView) findViewById(R.id.tv_title);
		titleLeftButton = (ImageView) findViewById(R.id.bt_title_left);
		logoImage = (ImageView) findViewById(R.id.iv_title_log);
		if (titleLeftButton != null) {
			titleLeftButton.setVisibility(View.VISIBLE);
			titleLeftButton.setOnClickListener(this);
		}
		initViews();
		initData();
		initListeners();

	}

	@Override
	protected void onPause() {
		super.onPause();
		com.b.a.f.a(this);
	}

	protected void onLoginCancelled() {
	}

	@Override
	protected void onResume() {
		super.onResume();
		com.b.a.f.b(this);
	}

	public final void dismissLoadingDialog() {
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
		// Dropping the reference means the next showLoadingDialog builds a fresh dialog.
		loadingDialog = null;
	}

	/**
	 * Does nothing by default, so a retry is ignored unless a subclass overrides this.
	 */
	protected void onReloadHook() {
	}
}
