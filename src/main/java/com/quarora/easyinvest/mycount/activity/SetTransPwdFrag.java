/*
 * Fragment for setting the transaction password. The user types the new password twice, commit
 * validates it, and a change-password request is posted with ChangePwdCallback handling the reply.
 * When the activity is created, the content grows down from its top edge while the next panel
 * slides in from above, and SetTransPwdAnimationListener is attached to the scale animation.
 * onAttach requires the host activity to implement PwdSetListener. Views are inflated in
 * onCreateView, since createContentView and initViews are empty.
 */
package com.quarora.easyinvest.mycount.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.quarora.easyinvest.R;
import com.quarora.easyinvest.base.BaseFragment;
import com.quarora.easyinvest.mycount.bean.ChangePwdReq;
import com.quarora.easyinvest.mycount.bean.ChangePwdRes;
import com.quarora.easyinvest.net.request.RequestPacket;
import com.quarora.easyinvest.util.AppUtil;
import com.quarora.easyinvest.view.Rotate3dAnimation;

public class SetTransPwdFrag extends BaseFragment {
	private FragmentActivity hostActivity;
	private LinearLayout contentLayout;
	private LinearLayout nextLayout, step2Layout;
	Button step2Button;
	private Button commitButton;
	private EditText pwdEdit1, pwdEdit2;
	private ScaleAnimation scaleAnim;
	private Animation translateAnim;
	Animation flipAnim;
	PwdSetListener listener;

	// 以控件中心为轴播放翻转动画
	void startFlipAnimation(View view) {
		float centerX = view.getWidth() / 2.0f;
		float centerY = view.getHeight() / 2.0f;
		flipAnim = new Rotate3dAnimation(centerX, centerY);
		flipAnim.setDuration(400);
		flipAnim.setFillAfter(true);
		flipAnim.setInterpolator(new LinearInterpolator());
		view.startAnimation(flipAnim);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		// Scales height from 0 to full with the pivot at the top, so the content unfolds downward
		// over 800ms.
		scaleAnim = new ScaleAnimation(1f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
		scaleAnim.setDuration(800);
		// Moves the next panel from five of its own heights above into place over 800ms.
		translateAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF,
				-5f, Animation.RELATIVE_TO_SELF, 0f);
		translateAnim.setDuration(800);
		contentLayout.startAnimation(scaleAnim);
		nextLayout.startAnimation(translateAnim);
		// The fragment itself handles the commit click, which reaches onViewClicked.
		commitButton.setOnClickListener(this);
		scaleAnim.setAnimationListener(new SetTransPwdAnimationListener(this));

		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public void onAttach(Activity activity) {
		// 检查接口
		try {
			// A host that does not implement PwdSetListener fails here with a ClassCastException
			// carrying the activity's name.
			listener = (PwdSetListener) getActivity();
		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString() + " must implement mTransPwdListener");
		}
		super.onAttach(activity);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		hostActivity = this.getActivity();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View contentView = inflater.inflate(R.layout.set_trans_pwd, container, false);
		step2Button = (Button) contentView.findViewById(R.id.set_trans_pwd_step2);
		commitButton = (Button) contentView.findViewById(R.id.set_transpwd_commit);
		contentLayout = (LinearLayout) contentView.findViewById(R.id.set_transpwd_content);
		nextLayout = (LinearLayout) contentView.findViewById(R.id.set_transpwd_next);
		step2Layout = (LinearLayout) contentView.findViewById(R.id.set_transpwd_step2);
		pwdEdit1 = (EditText) contentView.findViewById(R.id.set_trans_pwd_et1);
		pwdEdit2 = (EditText) contentView.findViewById(R.id.set_trans_pwd_et2);
		return contentView;
	}

	@Override
	public void onPause() {
		super.onPause();
		com.b.a.f.b("SetTransPwdFrag");
	}

	@Override
	public void onResume() {
		super.onResume();
		com.b.a.f.a("SetTransPwdFrag");
	}

	@Override
	protected final void initData() {
	}

	@Override
	protected final View createContentView(LayoutInflater inflater) {
		return null;
	}

	@Override
	protected final void initViews(View view) {
	}

	@Override
	protected final void onViewClicked(View clickView) {
		switch (clickView.getId()) {
		case R.id.set_transpwd_commit:
			checkAndSubmit();
			break;
		}
	}

	/**
	 * Checks run in order: non-empty, 8 to 16 characters after trimming, letters and digits both
	 * present, then a match with the second field. "abc12345" passes the first three and
	 * "abcdefgh" fails the third. The request is sent only when all of them pass.
	 */
	private void checkAndSubmit() {
		boolean isNewPwdBothTheSame = false;
		String pwd1 = pwdEdit1.getText().toString().trim();
		if (org.apache.commons.lang.StringUtils.isEmpty(pwd1)) {
			Toast.makeText(context, "请输入密码", Toast.LENGTH_SHORT).show();
		} else if (pwd1.length() < 8 || pwd1.length() > 16) {
			Toast.makeText(context, "请输入长度8~16的密码", Toast.LENGTH_SHORT).show();
		} else if (!AppUtil.hasLetterAndDigit(pwd1)) {
			Toast.makeText(context, "交易密码要同时含有字母和数字", Toast.LENGTH_SHORT).show();
		} else {
			String pwd2 = pwdEdit2.getText().toString().trim();
			if (!(pwd1.equals(pwd2))) {
				Toast.makeText(context, "新密码两次输入不一致", Toast.LENGTH_SHORT).show();
			} else {
				isNewPwdBothTheSame = true;
			}
		}
		if (isNewPwdBothTheSame) {
			ChangePwdCallback changePwdCallback = new ChangePwdCallback(this);
			ChangePwdReq reqBody = new ChangePwdReq();
			reqBody.setOld_password("");
			// The password is read again from the field and trimmed, giving the same value that
			// was validated.
			reqBody.setNew_password(pwdEdit1.getText().toString().trim());
			reqBody.setType("2");
			RequestPacket req = new RequestPacket(R.string.editPwdUrl, ChangePwdRes.class, context, reqBody);
			super.requestData(req, changePwdCallback, true);
		}
	}

	/**
	 * After a login, validation runs again and the request is resent.
	 */
	@Override
	protected final void onLoginSuccess() {
		checkAndSubmit();
	}

	@Override
	protected final void onRetry() {
	}
}
