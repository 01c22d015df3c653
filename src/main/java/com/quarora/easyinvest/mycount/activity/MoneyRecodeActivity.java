/*
 * Lists the user's money log entries in an XListView with pull-to-refresh and load-more, and
 * offers a type filter in a dialog that opens below the title when the title is tapped. Types come
 * first from a JSON cache in SharedPreferences when one exists and are then requested from the
 * server. Logs are requested in pages of 20 through one shared ListDataLoader, with load type 1
 * for the first load and reloads, 2 for refresh and 3 for load-more. currentType holds the type
 * sent with every log request.
 */
package com.quarora.easyinvest.mycount.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.quarora.easyinvest.LoadingViewHelper;
import com.quarora.easyinvest.R;
import com.quarora.easyinvest.base.BaseActivity;
import com.quarora.easyinvest.base.ListDataLoader;
import com.quarora.easyinvest.mycount.bean.MoneyLogDetailItem;
import com.quarora.easyinvest.mycount.bean.MoneyTypeItem;
import com.quarora.easyinvest.mycount.bean.RequestMoneyLogDetail;
import com.quarora.easyinvest.mycount.bean.ResponseMoneyLogDetail;
import com.quarora.easyinvest.mycount.bean.ResponseMoneyTypeList;
import com.quarora.easyinvest.net.request.RequestPacket;
import com.quarora.easyinvest.util.AppConfig;
import com.quarora.easyinvest.util.AppUtil;
import com.quarora.easyinvest.view.XListView;
import com.quarora.easyinvest.view.XListViewListener;

import java.util.ArrayList;

/**
 * 资金记录
 */
public class MoneyRecodeActivity extends BaseActivity implements
		XListViewListener {
	private XListView listView;

	private TextView titleView;
	private ListView spinnerListView;
	MoneyTypeAdapter typeAdapter;
	Dialog filterDialog;
	ArrayList<MoneyTypeItem> moneyTypes = new ArrayList<MoneyTypeItem>();
	/**
	 * Type id sent as log_type; it starts at "0", shown alongside the initial title 全部.
	 */
	String currentType = "0";
	ImageView arrowImage;
	View titleBar;

	MoneyLogAdapter moneyLogAdapter;

	/**
	 * Created lazily on the first loadLogs call and reused, so paging state lives in a single
	 * MoneyLogDetailCallback.
	 */
	private ListDataLoader<ResponseMoneyLogDetail> logPager;

	LoadingViewHelper popupHelper;

	SharedPreferences prefs;
	String cachedJson;

	Dialog createSpinnerDialog(final Context context) {
		Dialog dialog = new Dialog(context, R.style.dialog);
		LayoutInflater mInflater = LayoutInflater.from(context);
		View mView = mInflater.inflate(R.layout.spiner_window_layout, null);
		WindowManager.LayoutParams attr = new WindowManager.LayoutParams();
		// 窗口高度：整屏60%
		attr.height = this.getWindowManager().getDefaultDisplay().getHeight()
				* 3 / 5;
		attr.width = LayoutParams.MATCH_PARENT;
		dialog.setContentView(mView, attr);
		dialog.setOnDismissListener(new DialogDismissListener(this));
		spinnerListView = ((ListView) mView.findViewById(R.id.listview));
		typeAdapter = new MoneyTypeAdapter(this);
		// The adapter is given the moneyTypes list that exists when the dialog is built.
		typeAdapter.setData(moneyTypes);
		spinnerListView.setAdapter(typeAdapter);
		spinnerListView
				.setOnItemClickListener(new MoneyTypeSelectListener(this,dialog));
		// 实例化加载状态帮助类
		popupHelper = new LoadingViewHelper(this, mView,
				new MoneyRecodeRefreshListener(this));
		return dialog;
	}

	/**
	 * 展示单条资金记录的详情对话框
	 */
	Dialog showLogDetailDialog(MoneyLogDetailItem item) {
		Dialog dialog = new Dialog(this, R.style.dialog);
		Display display = getWindowManager().getDefaultDisplay();
		WindowManager.LayoutParams attr = new WindowManager.LayoutParams();
		attr.height = LayoutParams.WRAP_CONTENT;
		attr.width = (int) (display.getWidth() * 0.9);
		attr.alpha = 1.0f;
		attr.dimAmount = 0.6f;
		dialog.setContentView(
				View.inflate(this, R.layout.money_recode_dialog, null), attr);
		TextView moneyText = (TextView) dialog
				.findViewById(R.id.money_recode_item_dialog_money);
		TextView noteText = (TextView) dialog
				.findViewById(R.id.money_recode_item_dialog_note);
		Button cancelButton = (Button) dialog
				.findViewById(R.id.money_recode_item_dialog_cancel);
		String payMoney = item.getPay_money();
		String incomeMoney = item.getIncome_money();
		// A non-zero pay amount wins, then a non-zero income amount, otherwise "0"; for example
		// pay "0.00" with income "150" shows the formatted income.
		if (AppUtil.toDouble(payMoney) != 0.0) {
			moneyText.setText(AppUtil.formatMoney(payMoney));
		} else if (AppUtil.toDouble(incomeMoney) != 0.0) {
			moneyText.setText(AppUtil.formatMoney(incomeMoney));
		} else {
			moneyText.setText("0");
		}
		noteText.setText(item.getMsg());
		cancelButton.setOnClickListener(new DismissDialogClickListener(this,
				dialog));
		// The dialog is already showing when it is returned.
		dialog.show();
		return dialog;
	}

	final void loadLogs(final int loadType, final String logType) {
		if (logPager == null) {
			logPager = new MoneyLogDetailCallback(this, appContext);
		}
		RequestMoneyLogDetail request = new RequestMoneyLogDetail();
		request.setLog_type(logType);
		// Load-more starts at the adapter's current count, so with 40 rows loaded it asks for
		// offset 40 and limit 20; every other load type starts again at offset 0.
		if (loadType == 3) {// 加载更多
			request.setOffset(String.valueOf(moneyLogAdapter.getCount()));
			request.setLimit("20");
		} else {
			request.setOffset("0");
			request.setLimit("20");
		}
		RequestPacket requestPacket = new RequestPacket<ResponseMoneyLogDetail>(
				R.string.moneyLogDetailList, ResponseMoneyLogDetail.class,
				appContext, request);
		// The loader gets the list view and adapter so it can fill them from the reply.
		logPager.loadPage(loadType, requestPacket, listView, moneyLogAdapter);
	}

	final void loadMoneyTypes() {
		MoneyTypeListCallback callback = new MoneyTypeListCallback(this);
		// The type list is requested with no body and no loading indicator; the reply goes to
		// MoneyTypeListCallback.
		final RequestPacket requestPacket = new RequestPacket<ResponseMoneyTypeList>(
				R.string.moneyTypeList, ResponseMoneyTypeList.class,
				appContext, null);
		requestData(requestPacket, callback, false);
	}

	@Override
	protected final void onViewClicked(View v) {
		switch (v.getId()) {
		case R.id.tv_title:
			// Types are fetched again when neither the cache nor an earlier reply has filled the
			// list; the dialog still opens in the meantime.
			if (moneyTypes == null || moneyTypes.isEmpty()) {
				loadMoneyTypes();
			}
			// The dialog is built once and reused on later taps.
			if (filterDialog == null) {
				filterDialog = createSpinnerDialog(this);
			}
			final Dialog dialog = filterDialog;
			WindowManager.LayoutParams attributes = dialog.getWindow()
					.getAttributes();
			attributes.width = LayoutParams.MATCH_PARENT;
			attributes.x = 0;
			// The dialog is placed at the top, offset by the title bar's height, so it opens just
			// below the bar and leaves the bar visible.
			attributes.y = titleBar.getHeight();
			attributes.gravity = Gravity.TOP;
			dialog.onWindowAttributesChanged(attributes);
			dialog.show();
			// The title arrow is disabled while the dialog is showing.
			arrowImage.setEnabled(false);
			break;
		default:
			break;
		}
	}

	@Override
	protected final void initViews() {
		listView = ((XListView) findViewById(R.id.money_recode_lv_detail));
		titleView = ((TextView) findViewById(R.id.tv_title));
		arrowImage = ((ImageView) findViewById(R.id.iv_title_arrow));
		arrowImage.setVisibility(View.VISIBLE);
		titleBar = findViewById(R.id.title);
		// Enabling pull-load is what lets onLoadMore fire.
		listView.setPullLoadEnable(true);
		listView.setXListViewListener(this);
		moneyLogAdapter = new MoneyLogAdapter(this);
		listView.setAdapter(moneyLogAdapter);
		listView.setOnItemClickListener(new MoneyLogItemClickListener(this));

	}

	@Override
	protected final void initLayout() {
		setContentView(R.layout.money_recode);
		// Preferences are opened from the file named by AppConfig.bannerSpKey; the cached types
		// sit under AppConfig.moneyTypeSpKey in that file.
		prefs = appContext.getSharedPreferences(
				AppConfig.bannerSpKey,
				 Context.MODE_PRIVATE);
	}

	@Override
	protected final void initListeners() {
		// Cached types are used at once when present and are still requested from the server right
		// after.
		cachedJson = prefs.getString(AppConfig.moneyTypeSpKey, "");
		if (!TextUtils.isEmpty(cachedJson)) {
			Gson gson = new Gson();
			ResponseMoneyTypeList result = gson.fromJson(cachedJson,
					ResponseMoneyTypeList.class);
			moneyTypes = result.getData();

		}
		loadMoneyTypes();
		// The first page uses load type 1 with the current filter, which starts as "0".
		loadLogs(1, currentType);
	}

	@Override
	protected final void initData() {
		setTitleText("全部");
		titleView.setOnClickListener(this);
	}

	@Override
	protected final void onPreInit() {
	}

	@Override
	protected final void onLoginSuccess() {
	}

	@Override
	protected final void onReloadHook() {
		// A reload fetches the first page again before the base hook runs.
		loadLogs(1, currentType);
		super.onReloadHook();
	}

	@Override
	public final void onRefresh() {
		loadLogs(2, currentType);
	}

	@Override
	public final void onLoadMore() {
		loadLogs(3, currentType);
	}
}
