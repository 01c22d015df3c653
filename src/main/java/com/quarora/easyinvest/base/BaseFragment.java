/*
 * Fragment counterpart of the base activity: onCreateView builds the content through
 * createContentView and initViews, then looks up an optional loading view with a spinner, a
 * failure panel and a settings link, and finally calls initData. showLoading, showLoadFailed and
 * hideLoadingView switch between those states, each skipping pieces the layout lacks. requestData
 * queues a task on the TaskExecutor singleton with a handler reporting to a FragmentCallback,
 * optionally behind a loading dialog. Login uses request code 899, mapped to onLoginSuccess or
 * onLoginCancelled.
 */
package com.quarora.easyinvest.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.quarora.easyinvest.R;
import com.quarora.easyinvest.mycount.activity.LoginActivity;
import com.quarora.easyinvest.net.request.RequestPacket;
import com.quarora.easyinvest.util.AppUtil;
import com.quarora.easyinvest.util.TaskExecutor;
import com.quarora.easyinvest.view.MyLinearLayout;

public abstract class BaseFragment extends Fragment implements View.OnClickListener {
	private TaskExecutor taskExecutor;
	private MyLinearLayout loadingLayout;
	private ImageView loadingImage;
	private View loadingView;
	private LinearLayout loadFailLayout;
	private TextView gotoWifiText;
	public Context context;
	protected Dialog loadingDialog;
	protected boolean visible;
	boolean loginRequired;
	boolean toastEnabled;

	/**
	 * Every instance starts visible, with login required and toasts enabled.
	 */
	public BaseFragment() {
		super();
		taskExecutor = TaskExecutor.getInstance();
		visible = true;
		loginRequired = true;
		toastEnabled = true;
	}

	protected abstract View createContentView(LayoutInflater inflater);

	public final void disableLogin() {
		loginRequired = false;
	}

	protected abstract void onViewClicked(View view);

	/**
	 * The dialog is created from context only while the host activity exists and is not finishing,
	 * but a dialog built earlier is still shown even then.
	 */
	public final void requestData(RequestPacket request, FragmentCallback callback, boolean isShowDialog) {
		if (isShowDialog) {
			if (getActivity() != null && !getActivity().isFinishing()) {
				if (loadingDialog == null)
					loadingDialog = AppUtil.createLoadingDialog(context, "正在加载...");
			}
			if (loadingDialog != null && !loadingDialog.isShowing()) {
				loadingDialog.show();
			}
		}
		// context is set in onCreate, so it is null if this runs before the fragment is created.
		FragmentMessageHandler mMessageHandler = new FragmentMessageHandler(this, context, callback);
		FragmentLoadTask task = new FragmentLoadTask<Object>(this, context, request, mMessageHandler);
		taskExecutor.execute(task);
	}

	public final void showToast(String content) {
		if (toastEnabled && getActivity() != null)
			Toast.makeText(this.getActivity(), content, Toast.LENGTH_SHORT).show();
	}

	protected abstract void initViews(View view);

	/**
	 * Returns loginRequired even when nothing is launched: a detached or finishing host yields
	 * true with no login screen opened.
	 */
	public final boolean requireLogin() {
		if (loginRequired && getActivity() != null && !getActivity().isFinishing()) {
			Intent intent = new Intent(getActivity(), LoginActivity.class);
			startActivityForResult(intent, 899);
		}
		return loginRequired;
	}

	/**
	 * Unlike the activity version, the reference is kept, so the next request shows the same
	 * dialog again.
	 */
	protected final void dismissLoadingDialog() {
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
	}

	public final void showLoading() {
		if (loadingView != null && loadingView.getVisibility() != View.VISIBLE) {
			loadingView.setVisibility(View.VISIBLE);
		}
		if (loadFailLayout != null && loadFailLayout.getVisibility() != View.GONE) {
			loadFailLayout.setVisibility(View.GONE);
		}
		// A layout with ll_loading must also hold iv_loading with an AnimationDrawable background,
		// or the cast or call below throws; each call registers a new FragmentPreDrawListener.
		if (loadingLayout != null) {
			if (loadingLayout.getVisibility() != View.VISIBLE)
				loadingLayout.setVisibility(View.VISIBLE);
			AnimationDrawable loadingDrawable = (AnimationDrawable) loadingImage.getBackground();
			FragmentPreDrawListener listener = new FragmentPreDrawListener(this, loadingDrawable);
			loadingImage.getViewTreeObserver().addOnPreDrawListener(listener);
		}
	}

	public final void showLoadFailed() {
		if (loadingView != null && loadingView.getVisibility() != View.VISIBLE) {
			loadingView.setVisibility(View.VISIBLE);
		}
		if (loadFailLayout != null && loadFailLayout.getVisibility() != View.VISIBLE) {
			loadFailLayout.setVisibility(View.VISIBLE);
		}
		// The spinner animation is stopped before its panel is hidden.
		if (loadingLayout != null && loadingLayout.getVisibility() != View.GONE) {
			((AnimationDrawable) loadingImage.getBackground()).stop();
			loadingLayout.setVisibility(View.GONE);
		}
	}

	public final void hideLoadingView() {
		if (loadingView != null && loadingView.getVisibility() != View.GONE) {
			loadingView.setVisibility(View.GONE);
		}
	}

	protected void onLoginCancelled() {
	}

	protected abstract void onLoginSuccess();

	protected abstract void onRetry();

	protected abstract void initData();

	protected void onReloadHook() {
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only request code 899 is handled; any result other than RESULT_OK counts as a cancelled
		// login.
		if (resultCode == Activity.RESULT_OK) {
			if (899 == requestCode) {
				onLoginSuccess();
			}
		} else {
			if (899 == requestCode) {
				onLoginCancelled();
			}
		}
	}

	@Override
	public void onClick(View view) {
		onViewClicked(view);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Stores the host activity at creation time; requestData, the loading dialog and the task
		// all use it.
		context = getActivity();

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = createContentView(inflater);
		// initViews runs before the loading fields are set, so on first creation showLoading and
		// its siblings do nothing when called from it.
		initViews(view);
		if (view != null) {
			loadingView = view.findViewById(R.id.loading);
			loadingLayout = (MyLinearLayout) view.findViewById(R.id.ll_loading);
			loadingImage = (ImageView) view.findViewById(R.id.iv_loading);
			loadFailLayout = (LinearLayout) view.findViewById(R.id.ll_load_fail);
			// Click listeners are attached only when the layout has these views.
			if (loadFailLayout != null)
				loadFailLayout.setOnClickListener(new FragmentRetryListener(this));
			gotoWifiText = (TextView) view.findViewById(R.id.tv_gotowifi);
			if (gotoWifiText != null)
				gotoWifiText.setOnClickListener(new FragmentWirelessSettingsListener(this));
		}
		// initData runs last, after the loading views are wired, so it can show the loading state.
		initData();
		return view;
	}
}
