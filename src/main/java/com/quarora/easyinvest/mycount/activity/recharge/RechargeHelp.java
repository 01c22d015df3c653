/*
 * Shows a fixed recharge help page with a title and a back button that uses BackClickListener2.
 * The system back key runs the default handling first and then the app's exit animation. onPause
 * and onResume each pass this activity to a static call.
 */
package com.quarora.easyinvest.mycount.activity.recharge;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarora.easyinvest.R;
import com.quarora.easyinvest.util.AppUtil;

public class RechargeHelp extends Activity {
	private ImageView backButton;
	private TextView titleView;

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		AppUtil.playExitAnimation(this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.recharge_help);
		backButton = (ImageView) findViewById(R.id.bt_title_left);
		titleView = (TextView) findViewById(R.id.tv_title);
		// The null checks let recharge_help omit the title bar views without crashing.
		if (titleView != null) {
			titleView.setText("充值帮助");
		}
		if (backButton != null) {
			backButton.setVisibility(View.VISIBLE);
			backButton.setOnClickListener(new BackClickListener2(this));
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		com.b.a.f.a(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		com.b.a.f.b(this);
	}
}
