/*
 * Receives the bank-card list for GetMoneyActivity and opens the choice dialog. On success, the
 * list and a new BankCardAdapter2 are stored on the activity, and the given builder gets the
 * adapter as single-choice items with the given click listener. The created dialog then gets an
 * add-card footer and is shown. If the request fails, a toast is shown through showToast instead.
 */
package com.quarora.easyinvest.mycount.activity;

import android.content.DialogInterface;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.quarora.easyinvest.R;
import com.quarora.easyinvest.base.ActivityCallback;
import com.quarora.easyinvest.mycount.bean.BankRes;

final class BankListCallback implements ActivityCallback{

	BankListCallback(GetMoneyActivity activity, android.app.AlertDialog.Builder builder, DialogInterface.OnClickListener listener) {
		this.activity = activity;
		this.builder = builder;
		this.listener = listener;
	}

	@Override
	public void onResult(Object data, boolean success, int requestCode) {
		BankRes res = (BankRes) data;
		if (success) {
			activity.bankList = res.getData();
			if (activity.bankList != null) {
				// The adapter and the dialog's checked item both start from selectedBankIndex, so
				// an earlier choice stays marked when the dialog opens again.
				activity.bankAdapter = new BankCardAdapter2(activity, activity.bankList, activity.appContext, activity.selectedBankIndex);
				builder.setSingleChoiceItems(activity.bankAdapter, activity.selectedBankIndex, listener);
				activity.bankDialog = builder.create();
				ListView listView = activity.bankDialog.getListView();
				if (listView != null) {
					// BankCardSelectListener treats this footer row as any position at or past the
					// bank count.
					listView.addFooterView(View.inflate(activity.appContext, R.layout.add_bankcard, null));
				}

				activity.bankDialog.show();
				// An empty list still shows the dialog, so the footer stays reachable, and a toast
				// is added on top.
				if (activity.bankList.size() == 0) {
					Toast.makeText(activity.getApplicationContext(), "\u60a8\u8fd8\u672a\u6dfb\u52a0\u94f6\u884c\u5361\uff0c\u70b9\u51fb\u8fdb\u884c\u6dfb\u52a0\u5427",
							Toast.LENGTH_SHORT).show();
				}
			} else {
				// A null list shows a toast and no dialog.
				Toast.makeText(activity.getApplicationContext(), "\u60a8\u8fd8\u672a\u6dfb\u52a0\u94f6\u884c\u5361", Toast.LENGTH_SHORT).show();
			}

		} else {
			activity.showToast("\u94f6\u884c\u5361\u4fe1\u606f\u83b7\u53d6\u5931\u8d25,\u8bf7\u91cd\u8bd5");
		}
	}

	final GetMoneyActivity activity;
	private final DialogInterface.OnClickListener listener;
	private final android.app.AlertDialog.Builder builder;
}
