/*
 * Shows the account summary inside a pull-to-refresh scroll view, under a title bar whose
 * right-hand action logs out. It fills the summary from the user cached in MyApplication and opens
 * a different activity for each tapped row. Fresh user info is fetched only through loadUserInfo,
 * which is gated by shouldLoadUserInfo and answered by userInfoCallback; logout clears the login
 * state and the cached user, then answers through logoutCallback. The host activity must implement
 * LogoutListener. Tapping the avatar offers a picker whose result is read back from tmpPicFile in
 * onActivityResult, and every onStart posts message 210 to MycountMessageHandler after 70 ms.
 */
package com.quarora.easyinvest.mycount;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.a.a.b.d_2;
import com.a.a.b.e_2;
import com.quarora.easyinvest.MyApplication;
import com.quarora.easyinvest.R;
import com.quarora.easyinvest.base.BaseFragment;
import com.quarora.easyinvest.base.FragmentCallback;
import com.quarora.easyinvest.mycount.activity.BarCodeActivity;
import com.quarora.easyinvest.mycount.activity.DybWaitingMoneyActivity;
import com.quarora.easyinvest.mycount.activity.IncomeExpenseActivity;
import com.quarora.easyinvest.mycount.activity.MoneyManageActivity;
import com.quarora.easyinvest.mycount.activity.MoneyRecodeActivity;
import com.quarora.easyinvest.mycount.activity.UserInfoActivity;
import com.quarora.easyinvest.mycount.activity.WaitGetMoneyActivity;
import com.quarora.easyinvest.mycount.activity.investment.MyLcglActivity;
import com.quarora.easyinvest.mycount.activity.investment.WaitGybMoneyActivity;
import com.quarora.easyinvest.mycount.activity.recharge.YBRecharge;
import com.quarora.easyinvest.mycount.bean.LoginUserResponse;
import com.quarora.easyinvest.mycount.bean.LogoutResponse;
import com.quarora.easyinvest.mycount.bean.UserInfo;
import com.quarora.easyinvest.net.request.RequestPacket;
import com.quarora.easyinvest.util.AppUtil;
import com.quarora.easyinvest.util.LoginState;
import com.quarora.easyinvest.util.Logger;
import com.quarora.easyinvest.view.FormatMoneyTextView;
import com.quarora.easyinvest.view.pulltorefresh.PullToRefreshScrollView;

import java.io.File;

public class MycountFragment extends BaseFragment {
	PullToRefreshScrollView pullRefreshView;
	/**
	 * Host activity as a Context, taken in onCreate; used as the context of the user info request
	 * and the QR code intent.
	 */
	Context activity;
	/**
	 * Set in onAttach; it is never null once attached, since a host that is not a LogoutListener
	 * fails there.
	 */
	LogoutListener loginListener;
	private ImageView avatarView;
	private TextView usernameView;
	private ImageView vipIcon;
	private TextView rfbNumView;
	private FormatMoneyTextView availMoneyView;
	private Button rechargeButton;
	private FormatMoneyTextView earningView;
	private FormatMoneyTextView waitMoneyView;
	private FormatMoneyTextView dybWaitMoneyView;
	private FormatMoneyTextView gybWaitMoneyView;
	private View totalMoneyView;
	private View myInvestView;
	private View moneyManageView;
	private View qrCodeView;
	private RelativeLayout userInfoBg;
	private RelativeLayout earningBg;
	private RelativeLayout waitMoneyBg;
	private RelativeLayout dybWaitMoneyBg;
	private UserInfo userInfo;
	/**
	 * Built together with imageOptions on the first refreshUserInfo that finds a cached user, then
	 * reused.
	 */
	private com.a.a.b.f imageLoader;
	private d_2 imageOptions;
	private AlertDialog photoDialog;
	/**
	 * Where the chosen avatar picture is written; the path is saved in onSaveInstanceState and
	 * restored in onCreate under the key "tmpPicFile", so it survives recreation before
	 * onActivityResult reads it.
	 */
	File tmpPicFile;
	int maxPicSize = 200;
	boolean shouldLoadUserInfo = true;// 为 false 时不请求用户信息
	/**
	 * The what code that onStart posts to handler.
	 */
	private final int refreshMessageWhat = 210;

	@Override
	protected void onRetry() {
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		try {
			// The cast fails at attach time rather than later at logout, and the rethrown
			// exception names the host activity.
			loginListener = (LogoutListener) activity;
		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString()
					+ " must implement LogoutListener");
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// onAttach has already run, so getActivity() is the attached host here.
		this.activity = getActivity();
		// A missing string means nothing was saved, so tmpPicFile stays null until the avatar is
		// tapped.
		if (savedInstanceState != null
				&& savedInstanceState.getString("tmpPicFile") != null) {
			tmpPicFile = new File(savedInstanceState.getString("tmpPicFile"));
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		if (tmpPicFile != null) {
			outState.putString("tmpPicFile", tmpPicFile.getAbsolutePath());
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// attachToRoot is false; the container adds the returned view itself.
		View view = inflater.inflate(R.layout.mycount_activity, container,
				false);

		((TextView) view.findViewById(R.id.tv_title)).setText("账户");
		TextView tvTitleRight = (TextView) view
				.findViewById(R.id.tv_title_right);
		tvTitleRight.setText("退出账户");
		tvTitleRight.setVisibility(View.VISIBLE);
		tvTitleRight.setOnClickListener(new LogoutClickListener(this));

		pullRefreshView = (PullToRefreshScrollView) view
				.findViewById(R.id.mycount_pull_refresh_scrollview);
		// The account body is inflated separately with no parent and placed inside the refreshable
		// scroll content below, so the pull view wraps all of it.
		View main = inflater.inflate(R.layout.mycount_main, null);

		avatarView = (ImageView) main.findViewById(R.id.mycount_pic);
		avatarView.setOnClickListener(this);
		usernameView = (TextView) main.findViewById(R.id.mycount_tv_username);
		vipIcon = (ImageView) main.findViewById(R.id.mycount_iv_vip);
		rfbNumView = (TextView) main.findViewById(R.id.mycount_tv_rfb_num);
		availMoneyView = (FormatMoneyTextView) main
				.findViewById(R.id.mycount_tv_availmoney);
		rechargeButton = (Button) main.findViewById(R.id.mycount_bt_recharge);
		main.findViewById(R.id.mycount_recharge_layout).setOnClickListener(
				this);
		earningView = (FormatMoneyTextView) main
				.findViewById(R.id.mycount_tv_earning);
		waitMoneyView = (FormatMoneyTextView) main
				.findViewById(R.id.mycount_tv_waitmoney);
		totalMoneyView = main.findViewById(R.id.mycount_rl_totalMoney);
		myInvestView = main.findViewById(R.id.mycount_rl_myinvest);
		moneyManageView = main.findViewById(R.id.mycount_rl_moneymange);
		qrCodeView = main.findViewById(R.id.mycount_rl_qc_code);
		userInfoBg = (RelativeLayout) main.findViewById(R.id.mycount_userinfo_bg);
		earningBg = (RelativeLayout) main
				.findViewById(R.id.mycount_rl_eraning_bg);
		waitMoneyBg = (RelativeLayout) main
				.findViewById(R.id.mycount_rl_waitmoney);
		dybWaitMoneyBg = (RelativeLayout) main
				.findViewById(R.id.mycount_rl_dybwaitmoney);
		dybWaitMoneyView = (FormatMoneyTextView) main
				.findViewById(R.id.mycount_tv_dybwaitmoney);
		gybWaitMoneyView = (FormatMoneyTextView) main
				.findViewById(R.id.mycount_tv_gybwaitmoney);

		// This title is looked up inside the body layout, not the title bar set above, and is
		// filled only when the body has one.
		TextView tvTitle = (TextView) main
				.findViewById(R.id.tv_title);
		final View gybWaitMoneyBg = main
				.findViewById(R.id.mycount_rl_gybwaitmoney);
		// Registered here through a local reference because no field keeps this row; its click is
		// handled by the mycount_rl_gybwaitmoney case.
		gybWaitMoneyBg.setOnClickListener(this);
		
		if (tvTitle != null) {
			tvTitle.setText("我的示例理财");
		}

		pullRefreshView.getRefreshableView().addView(main);

		pullRefreshView
				.setOnRefreshListener(new RefreshListener(this));

		usernameView.setOnClickListener(this);
		usernameView.setOnLongClickListener(new NoOpLongClickListener(this));
		totalMoneyView.setOnClickListener(this);
		myInvestView.setOnClickListener(this);
		moneyManageView.setOnClickListener(this);
		qrCodeView.setOnClickListener(this);
		userInfoBg.setOnClickListener(this);
		earningBg.setOnClickListener(this);
		waitMoneyBg.setOnClickListener(this);
		dybWaitMoneyBg.setOnClickListener(this);

		// Fills the new views from the cached user at once; no network request is made here.
		refreshUserInfo();

		return view;
	}
	
	@Override
	protected View createContentView(final LayoutInflater inflater) {
		// Returns null because onCreateView builds the whole view tree itself.
		return null;
	}

	/**
	 * Created with the fragment instance, so it exists before any loadUserInfo call.
	 */
	FragmentCallback<LoginUserResponse> userInfoCallback = new UserRefreshCallback(
			this);

	// 请求用户信息
	static void loadUserInfo(MycountFragment fragment) {
		// Skipped while shouldLoadUserInfo is false. onLoginCancelled clears the flag and a
		// pull-to-refresh (resetUserInfoLoad) sets it again.
		if (fragment.shouldLoadUserInfo) {
			// Uses fragment.activity, which is set in onCreate, as the request context, so this
			// must not run before onCreate.
			fragment.requestData(new RequestPacket(R.string.userInfoUrl,
					LoginUserResponse.class, fragment.activity, null),
					fragment.userInfoCallback, false);
		}
	}

	// 退出登录，结果回调中通知宿主 Activity
	static void logout(MycountFragment fragment) {
		// Local state and the cached user are cleared before the logout request is sent;
		// LogoutResultCallback finishes the cleanup whatever the server answers.
		MyApplication.getInstance().setLoginState(LoginState.LOGOUT);
		MyApplication.getInstance().setUserInfo(null);
		// The request body is a LogoutResponse carrying the current time in milliseconds as a
		// decimal string; the last argument is true here, where the user info request passes
		// false.
		fragment.requestData(new RequestPacket(R.string.logoutUrl,
				LogoutResponse.class, fragment.context, new LogoutResponse(
						String.valueOf(System.currentTimeMillis()))),
				fragment.logoutCallback, true);
	}

	// 允许再次请求用户信息
	static void resetUserInfoLoad(MycountFragment fragment) {
		// Only sets the flag; nothing is requested until the next loadUserInfo call.
		fragment.shouldLoadUserInfo = true;
	}

	@Override
	public void onResume() {
		super.onResume();
		com.b.a.f.a("MycountFragment");
	}

	/**
	 * 更新界面UI
	 */
	final void refreshUserInfo() {
		// Reads the cached user, not the server; logout sets it to null, so a refresh after logout
		// only logs the error below.
		this.userInfo = MyApplication.getInstance().getUserInfo();
		if (userInfo != null) {
			String imgUrl = userInfo.getUser_pic();
			// Created once and kept in fields, so later refreshes reuse the same loader and
			// options.
			if (imageLoader == null) {
				imageLoader = com.a.a.b.f.a();
				imageOptions = new e_2()
						.a(R.drawable.user_photo)
						.b(R.drawable.user_photo)
						.c(R.drawable.user_photo)
						.b()
						.c()
						.a(Bitmap.Config.RGB_565)
						.d();
			}
			// Skipped while detached, because getString needs the fragment attached and throws
			// IllegalStateException otherwise.
			if (getActivity() != null) {
				imageLoader.a(imgUrl, avatarView, imageOptions);
				usernameView.setText(getString(R.string.mycount_username,
						userInfo.getUser_name()));
				rfbNumView.setText(userInfo.getUser_jfb());
				availMoneyView.setMoneyText(userInfo.getReal_money());
				earningView.setMoneyText(userInfo.getInter_money());
				waitMoneyView.setMoneyText(userInfo.getBenxi());
				dybWaitMoneyView.setMoneyText(userInfo.getDyb_repay_title());
				gybWaitMoneyView.setMoneyText(userInfo.getGyb_repay_title());
			}
		} else {
			Logger.logError(getClass().getSimpleName(),
					"import parameter userinfo is null.");
		}

	}

	@Override
	protected void onViewClicked(View view) {
		switch (view.getId()) {
		case R.id.mycount_userinfo_bg:
			startActivity(new Intent(getActivity(), UserInfoActivity.class));
			AppUtil.playEnterAnimation(getActivity());
			break;
		case R.id.mycount_recharge_layout:
			startActivity(new Intent(getActivity(), YBRecharge.class));
			AppUtil.playEnterAnimation(getActivity());
			com.b.a.f.a(getActivity(), "account_available");
			break;
		case R.id.mycount_pic:// 修改头像
			// The file goes on external storage when AppUtil reports a size above zero, otherwise
			// in the app's files directory. Both use the same name, so each new pick replaces the
			// last one, and tmpPicFile is reset on every tap.
			if (AppUtil.getSdCardSize() > 0) {
				File sdCard = Environment.getExternalStorageDirectory();
				tmpPicFile = new File(sdCard.getPath(), "tmp_pic_ryt.jpg");
			} else {
				tmpPicFile = new File(context.getFilesDir().getAbsolutePath()
						+ File.separatorChar, "tmp_pic_ryt.jpg");
			}
			// The picker is built once and reused; its listener gets this fragment.
			if (photoDialog == null) {
				photoDialog = new AlertDialog.Builder(getActivity())
						.setItems(new String[] { "相机", "相册", "取消" },
								new PhotoPickListener(this))
						.create();
			}
			// Prevents a second show while the picker is already up after quick repeated taps.
			if (!photoDialog.isShowing()) {
				photoDialog.show();
			}
			break;
		case R.id.mycount_rl_eraning_bg:
			startActivity(new Intent(this.getActivity(),
					IncomeExpenseActivity.class));
			AppUtil.playEnterAnimation(getActivity());
			break;
		case R.id.mycount_rl_waitmoney:// 待收本金
			startActivity(new Intent(getActivity(), WaitGetMoneyActivity.class));
			AppUtil.playEnterAnimation(getActivity());
			com.b.a.f.a(getActivity(), "account_waitMoney");
			break;
		case R.id.mycount_rl_dybwaitmoney:// 待收本金
			startActivity(new Intent(getActivity(),
					DybWaitingMoneyActivity.class));
			AppUtil.playEnterAnimation(getActivity());
			com.b.a.f.a(getActivity(), "account_waitMoney");
			break;
		case R.id.mycount_rl_gybwaitmoney:// 待收本金
			startActivity(new Intent(getActivity(),
					WaitGybMoneyActivity.class));
			AppUtil.playEnterAnimation(getActivity());
			com.b.a.f.a(getActivity(), "account_waitMoney");
			break;

		case R.id.mycount_rl_totalMoney:// 资金管理
			startActivity(new Intent(getActivity(), MoneyManageActivity.class));
			AppUtil.playEnterAnimation(getActivity());
			com.b.a.f.a(getActivity(), "account_moneyManage");
			break;

		case R.id.mycount_rl_myinvest:// 我的投资
			startActivity(new Intent(context, MyLcglActivity.class));
			AppUtil.playEnterAnimation(getActivity());
			com.b.a.f.a(getActivity(), "account_finaceManage");
			break;

		case R.id.mycount_rl_moneymange:// 资金记录
			startActivity(new Intent(getActivity(), MoneyRecodeActivity.class));
			AppUtil.playEnterAnimation(getActivity());
			com.b.a.f.a(getActivity(), "account_moneyRecode");
			break;

		case R.id.mycount_rl_qc_code:// 二维码
			startActivity(new Intent(activity, BarCodeActivity.class));
			AppUtil.playEnterAnimation(getActivity());
			com.b.a.f.a(getActivity(), "account_spread");
			break;
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		Activity acti = getActivity();
		// Only an OK result with request code 100 or 101 updates the avatar; anything else just
		// goes on to super.
		if (resultCode == acti.RESULT_OK) {
			if (requestCode == 101 || requestCode == 100) {
				// 读取临时图片文件并显示为头像
				String fPath = tmpPicFile.getAbsolutePath();
				// decodeFile returns null when the file is missing or not an image, and
				// setImageBitmap(null) then clears the avatar.
				Bitmap bmpSel = BitmapFactory.decodeFile(fPath);
				avatarView.setImageBitmap(bmpSel);
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
	}

	@Override
	protected void onLoginSuccess() {
	}

	@Override
	protected void onLoginCancelled() {
		shouldLoadUserInfo = false;
	}

	@Override
	protected void initViews(View contentView) {
	}

	@Override
	protected void initData() {
	}

	/**
	 * Built with this fragment at construction, so it exists before onStart posts to it.
	 */
	private Handler handler = new MycountMessageHandler(this);

	@Override
	public void onStart() {
		if (handler != null) {
			// Delays the message by 70 ms and queues another one on every start, including returns
			// from the activities opened above.
			handler.sendEmptyMessageDelayed(refreshMessageWhat, 70);
		}
		super.onStart();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onPause() {
		super.onPause();
		com.b.a.f.b("MycountFragment");
	}

	/**
	 * Created with this fragment; logout passes it to requestData.
	 */
	FragmentCallback logoutCallback = new LogoutResultCallback(this);
}
