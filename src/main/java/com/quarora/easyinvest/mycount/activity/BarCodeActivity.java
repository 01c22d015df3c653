/*
 * Promotion screen that shows the logged-in user's name, a registration link carrying the user id,
 * and a QR code. The QR code is built from the user's share code plus extra query parameters.
 * Everything is filled once in onCreate, and if no user is loaded only a toast appears. One click
 * handler serves both the copy action, which puts the shown link on the clipboard, and the title
 * back button.
 */
package com.quarora.easyinvest.mycount.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.quarora.easyinvest.MyApplication;
import com.quarora.easyinvest.R;
import com.quarora.easyinvest.mycount.bean.UserInfo;
import com.quarora.easyinvest.util.AppInfoUtil;
import com.quarora.easyinvest.util.AppUtil;
import com.quarora.easyinvest.util.QrCodeGenerator;

public class BarCodeActivity extends Activity implements View.OnClickListener{

	private TextView	nameText;
	private TextView	noteText;
	private TextView	urlText;
	private ImageView	backButton;
	private ImageView	qrImage;

	/**
	 * Fetched on the first copy tap and reused after that.
	 */
	private ClipboardManager	clipboard = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.qr_spread);
		nameText	= (TextView) findViewById(R.id.qr_spread_name);
        noteText	= (TextView) findViewById(R.id.qr_spread_note);
        urlText		= (TextView) findViewById(R.id.tv_generalize_url);
        qrImage		= (ImageView) findViewById(R.id.qr_spread_image);

        ((TextView) findViewById(R.id.tv_generalize_copy)).setOnClickListener(this);
        
        try {
        	// Without user info nothing is filled, and the user is asked to log in again.
        	UserInfo userInfo	= MyApplication.getInstance().getUserInfo();
        	if (userInfo != null) {
        		// 填充界面
        		nameText.setText("用户名：" + userInfo.getUser_name());
        		urlText.setText("http://m.invest.example/index.php?r=member/registerph&puk=" + userInfo.getUser_id());
        		
        		StringBuffer sb = new StringBuffer();
        		sb.append(userInfo.getShare_code());
    			// The separator depends on whether the share code already has a query: "a?x=1"
    			// gets "&user_id=…", while "a" gets "?user_id=…". A null share code is appended as
    			// the text "null" by StringBuffer.
    			if (userInfo.getShare_code() != null && userInfo.getShare_code().contains("?") )
    				sb.append("&");
    			else
    				sb.append("?");
    			sb.append("user_id=" + userInfo.getUser_id());
    			sb.append("&");
    			// The app's version name and package name also go into the QR text.
    			sb.append("version=" + AppInfoUtil.getVersionName(getApplicationContext()));
    			sb.append("&");
    			sb.append("os=android");
    			sb.append("&");
    			sb.append("package=" + getPackageName());
               
    			String text = sb.toString();
		        if (!org.apache.commons.lang.StringUtils.isEmpty(text)) {
		        	// The side length is 300 dp converted to pixels for this screen.
		        	Bitmap qrBitmap = QrCodeGenerator.createQrBitmap(text, AppUtil.dip2px(this, 300.0F));
		        	qrImage.setImageBitmap(qrBitmap);
		        } else {
		            Toast.makeText(this, "Text can not be empty", Toast.LENGTH_SHORT).show();
		        }
	        } else {
	        	Toast.makeText(getApplicationContext(), "登录信息获取失败，请重新登录后再试", Toast.LENGTH_SHORT).show();
	        }
        } catch (com.google.zxing.WriterException e) {
			// An encoding failure leaves the image empty and shows an error toast; the name and
			// link stay filled.
			e.printStackTrace();
			Toast.makeText(getApplicationContext(), "二维码生成失败，请重新登录后再试", Toast.LENGTH_SHORT).show();
		}
        
        backButton = (ImageView) findViewById(R.id.bt_title_left);
		// The back button may be missing from the layout, so it is shown and wired only when
		// found.
		if (backButton != null) {
			backButton.setVisibility(View.VISIBLE);
			backButton.setOnClickListener(this);
		}
		((TextView) findViewById(R.id.tv_title)).setText("推广二维码");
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
	

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// The exit animation is played after the default back handling.
		AppUtil.playExitAnimation(this);
	}
	
	@Override
	public void onClick(View view) {
        switch (view.getId()) {
        case R.id.tv_generalize_copy:
        	if (clipboard == null) {
        		clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        	}
        	// Copies the link text as it is currently displayed.
        	clipboard.setText(urlText.getText().toString());
        	Toast.makeText(getApplicationContext(), "复制成功", Toast.LENGTH_SHORT).show();
        	
        	break;
		case R.id.bt_title_left:
			// Same exit as the back key: finish, then play the exit animation.
			finish();
			AppUtil.playExitAnimation(this);
			break;
		}
	}
	

}
