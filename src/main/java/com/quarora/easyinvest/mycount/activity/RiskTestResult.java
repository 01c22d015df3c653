/*
 * Shows the outcome of the risk test. The intent's "result" extra, one of three codes, selects the
 * description, the income note and the picture. Any other value leaves those views as the layout
 * defines them. Tapping the picture opens ImageActivity with the drawable id kept in the view's
 * tag. The title-bar back button and the back key both close the screen with the exit animation.
 */
package com.quarora.easyinvest.mycount.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarora.easyinvest.R;
import com.quarora.easyinvest.invest.ImageActivity;
import com.quarora.easyinvest.util.AppUtil;

public class RiskTestResult extends Activity implements View.OnClickListener{
	private TextView descriptionView, noteView;
	private ImageView picView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.risk_test_result);
		
		((TextView) findViewById(R.id.tv_title)).setText("风险测试结果");
		ImageView backview = (ImageView) findViewById(R.id.bt_title_left);
		// The layout may lack a back button, so it is only shown and wired when found.
		if(backview!=null) {
			backview.setVisibility(View.VISIBLE);
			backview.setOnClickListener(this);
		}
		
		descriptionView=(TextView) findViewById(R.id.risk_result_description);
		picView=(ImageView) findViewById(R.id.risk_result_pic);
		picView.setOnClickListener(this);
		noteView=(TextView) findViewById(R.id.risk_result_note);
		Intent intent = getIntent();
		String result = intent.getStringExtra("result");
		// Each branch also stores the drawable id as the picture's tag, because onClick reads it
		// back from there.
		if("wen".equals(result)){//稳健型
			descriptionView.setText(Html.fromHtml(getString(R.string.risk_test_wen)));
			noteView.setText(R.string.risk_test_income_wen);
			picView.setImageResource(R.drawable.risk_test_wen);
			picView.setTag(R.drawable.risk_test_wen);
		}else if("bao".equals(result)){//保守型
			descriptionView.setText(Html.fromHtml(getString(R.string.risk_test_bao)));
			noteView.setText(R.string.risk_test_income_bao);
			picView.setImageResource(R.drawable.risk_test_bao);
			picView.setTag(R.drawable.risk_test_bao);
		}else if("jin".equals(result)){//进攻型
			descriptionView.setText(Html.fromHtml(getString(R.string.risk_test_jin)));
			noteView.setText(R.string.risk_test_income_jin);
			picView.setImageResource(R.drawable.risk_test_jin);
			picView.setTag(R.drawable.risk_test_jin);
		}
		
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.bt_title_left:
			finish();
			AppUtil.playExitAnimation(this);
			break;
		case R.id.risk_result_pic:
			Intent intent=new Intent(this, ImageActivity.class);
			// The drawable id travels to ImageActivity as the "srcID" extra.
			intent.putExtra("srcID", (Integer)picView.getTag());
			startActivity(intent);
			Animation anim=new ScaleAnimation(0, 1, 0, 1, 0.5f, 0.5f);
			anim.start();
			break;
		default:
			break;
		}
		
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		AppUtil.playExitAnimation(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		com.b.a.f.b(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		com.b.a.f.a(this);
	}
}
