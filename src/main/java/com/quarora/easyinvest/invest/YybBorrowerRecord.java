/*
 * Shows a borrower profile that arrives as a CustomerInfo in the "data" extra, filling the user,
 * work and asset blocks from its three parts. A block whose part is null is hidden instead of
 * filled. The back key closes the screen and then plays the exit animation.
 */
package com.quarora.easyinvest.invest;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarora.easyinvest.R;
import com.quarora.easyinvest.invest.bean.borrower.CustomerInfo;
import com.quarora.easyinvest.invest.bean.borrower.UserAssers;
import com.quarora.easyinvest.invest.bean.borrower.UserInfo;
import com.quarora.easyinvest.invest.bean.borrower.WorkInfo;
import com.quarora.easyinvest.util.AppUtil;

public class YybBorrowerRecord extends Activity {
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		AppUtil.playExitAnimation(this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.licai_yyb_borrower_record);
		((TextView) findViewById(R.id.tv_title)).setText("借款人档案");
		ImageView back = (ImageView) findViewById(R.id.bt_title_left);
		back.setVisibility(View.VISIBLE);
		back.setOnClickListener(new RecordBackListener(this));
		// The "data" extra is required: without it customerInfo is null and the getter calls that
		// follow fail.
		CustomerInfo customerInfo = (CustomerInfo) this.getIntent().getSerializableExtra("data");
		UserInfo userInfo = customerInfo.getUser_info();
		WorkInfo workInfo = customerInfo.getWork_info();
		UserAssers userAsset = customerInfo.getUser_assers();
		LinearLayout llUserInfo = (LinearLayout) findViewById(R.id.ll_user_info);
		LinearLayout llWorkInfo = (LinearLayout) findViewById(R.id.ll_work_info);
		LinearLayout llAssetInfo = (LinearLayout) findViewById(R.id.ll_asset_info);
		if (userInfo != null) {
			String name = userInfo.getUser_name();
			String age = userInfo.getUser_age();
			String sex = userInfo.getUser_sex();
			String xueli = userInfo.getUser_edu();
			String jiehun = userInfo.getUser_marray();
			String zinv = userInfo.getUser_child();
			String huji = userInfo.getUser_census();
			((TextView) findViewById(R.id.tv_person_name)).setText(name);
			((TextView) findViewById(R.id.tv_person_age)).setText(age);
			// Any sex code that contains "1" shows 男; every other value, such as "0" or "2", shows
			// 女.
			if (sex.contains("1")) {
				((TextView) findViewById(R.id.tv_person_sex)).setText("男");
			} else {
				((TextView) findViewById(R.id.tv_person_sex)).setText("女");
			}
			((TextView) findViewById(R.id.tv_person_xueli)).setText(xueli);
			((TextView) findViewById(R.id.tv_person_jiehun)).setText(jiehun);
			((TextView) findViewById(R.id.tv_person_zinv)).setText(zinv);
			((TextView) findViewById(R.id.tv_person_huji)).setText(huji);
		} else {
			// The whole user block is hidden rather than shown with empty fields.
			llUserInfo.setVisibility(View.GONE);
		}
		if (workInfo != null) {
			String gongsi = workInfo.getCompany_industry();
			String guimo = workInfo.getCompany_scale();
			String chengshi = workInfo.getWork_city();
			String time = workInfo.getWork_year();
			String zhiwei = workInfo.getUser_post();
			String shouru = workInfo.getMonth_average_sale();
			((TextView) findViewById(R.id.tv_work_gongsi)).setText(gongsi);
			((TextView) findViewById(R.id.tv_work_guimo)).setText(guimo);
			((TextView) findViewById(R.id.tv_work_chengshi)).setText(chengshi);
			((TextView) findViewById(R.id.tv_work_time)).setText(time + "年");
			((TextView) findViewById(R.id.tv_work_zhiwei)).setText(zhiwei);
			((TextView) findViewById(R.id.tv_work_shouru)).setText(shouru);
		} else {
			llWorkInfo.setVisibility(View.GONE);
		}
		if (userAsset != null) {
			String income = userAsset.getUser_income();
			String other = userAsset.getUser_other();
			((TextView) findViewById(R.id.tv_asset_shouru)).setText(income);
			((TextView) findViewById(R.id.tv_asset_qita)).setText(other);
		} else {
			llAssetInfo.setVisibility(View.GONE);
		}
		super.onCreate(savedInstanceState);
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
