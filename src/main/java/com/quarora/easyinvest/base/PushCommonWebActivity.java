/*
 * Shows a web page and returns to MainActivity on leaving: both the back key and the title's left
 * button start MainActivity, finish this page and play the exit animation.
 */
package com.quarora.easyinvest.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.quarora.easyinvest.MainActivity;
import com.quarora.easyinvest.R;
import com.quarora.easyinvest.mycount.activity.CommonWebActivity;
import com.quarora.easyinvest.util.AppUtil;
import com.quarora.easyinvest.util.Logger;

public class PushCommonWebActivity extends CommonWebActivity{

	private static void startMainActivity(Context context){
		Intent intent = new Intent();
		intent.setClass(context.getApplicationContext(), MainActivity.class);
		// The start goes through the application context, which is not an activity, so Android
		// requires FLAG_ACTIVITY_NEW_TASK here.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.getApplicationContext().startActivity(intent);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// the title's back button comes here, as back does, not to the page's plain close
		findViewById(R.id.bt_title_left).setOnClickListener(this);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		startMainActivity(this);
		Logger.logInfo("PushCommonWebActivity", "startMainActivity");
		AppUtil.playExitAnimation(this);
	}

	@Override
	public void onClick(View view) {
		// super.onClick is not called, so clicks on any other view do nothing here.
		switch (view.getId()) {
		case R.id.bt_title_left:
			startMainActivity(this);
			Logger.logInfo("PushCommonWebActivity", "startMainActivity");
			finish();
			AppUtil.playExitAnimation(this);
			break;
		}
	}
}
