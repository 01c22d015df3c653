/*
 * Shows a text agreement screen whose title and string resource id may come from the launching
 * intent, with defaults of 用户协议 and R.string.user_protocal. The back key closes it with the exit
 * animation, and the title-bar back button is wired to UserProtocolCloseListener.
 */
package com.quarora.easyinvest.mycount.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarora.easyinvest.R;
import com.quarora.easyinvest.util.AppUtil;

/**
 * <p>
 * Title:UserProtocal
 * </p>
 * <p>
 * Description:协议内容画面
 * </p>
 */
public class UserProtocal extends Activity {

	/** 标题文本 */
	private TextView titleView;
	/** 返回按钮 */
	private ImageView backButton;

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		AppUtil.playExitAnimation(this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.user_protocal);

		final TextView textView = (TextView) findViewById(R.id.user_protocal_content);
		titleView = (TextView) findViewById(R.id.tv_title);

		final Intent intent = getIntent();
		// With no intent, neither the text nor the title is set, so both keep their layout values.
		if (intent != null) {
			String title = intent.getStringExtra("title");
			// textRid must be a string resource id; a missing extra falls back to the default
			// agreement text.
			final int textId = intent.getIntExtra("textRid",
					R.string.user_protocal);
			// A missing title extra reads as null and falls back to the default title.
			title = title == null ? "用户协议" : title;
			textView.setText(textId);
			titleView.setText(title);
		}

		// 返回事件
		backButton = (ImageView) findViewById(R.id.bt_title_left);
		backButton.setVisibility(View.VISIBLE);
		backButton.setOnClickListener(new UserProtocolCloseListener(this));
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
