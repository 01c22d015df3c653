/*
 * Fragment for the real-name verification step. It inflates the form, animates its two panels in,
 * and fills an ID-type spinner from a string array. On commit it checks the name and ID number
 * before posting both to the verification URL. The result goes to a VerifyNameResultCallback built
 * with this fragment. onAttach requires the host activity to implement OnVerifiedListener, and a
 * login success resubmits whatever the form currently holds.
 */
package com.quarora.easyinvest.mycount.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import com.quarora.easyinvest.R;
import com.quarora.easyinvest.base.BaseFragment;
import com.quarora.easyinvest.mycount.bean.NameVerifyIDReq;
import com.quarora.easyinvest.mycount.bean.ResultRes;
import com.quarora.easyinvest.net.request.RequestPacket;
import com.quarora.easyinvest.util.AppUtil;
import com.quarora.easyinvest.view.Rotate3dAnimation;

public class VerifyNameFrag extends BaseFragment {

	private ScaleAnimation scaleAnim;
	private AlphaAnimation alphaAnim;
	private Animation translateAnim;
	
	/** 实名认证拓展 */
	Animation flipAnim;

	private LinearLayout contentAnimLayout;
	private LinearLayout nextAnimLayout;

	/** 实名认证第一步按钮 */
	Button step1Button;
	/** 提交审核 */
	private Button commitButton;

	/** 实名认证类型 */
	String[] typeNames;
	/** 类型选择控件 */
	Spinner typeSpinner;
	/** 姓名输入框 */
	EditText nameEdit;
	/** 身份证输入框 */
	EditText idEdit;

	/** 证件类型 */
	LinearLayout picTypeLayout;
	/**
	 * Set to true in onCreate and never cleared in this class, so the ID number is always checked
	 * on commit.
	 */
	boolean needIdCard;
	/** context */
	FragmentActivity activity;

	/**
	 * The host activity, cast in onAttach.
	 */
	OnVerifiedListener verifyListener;

	/**
	 * 以控件中心为中心播放动画
	 */
	static void startFlipAnimation(VerifyNameFrag frag, View view) {
		// The pivot is the view's current center, so the view must already be measured; an
		// unmeasured view gives 0,0 and flips around its corner.
		float centerX = view.getWidth() / 2.0f;
		float centerY = view.getHeight() / 2.0f;
		frag.flipAnim = new Rotate3dAnimation(centerX, centerY);
		// Runs for 400 ms with a linear interpolator, and fillAfter keeps the final rotated state
		// after it ends.
		frag.flipAnim.setDuration(400);
		frag.flipAnim.setFillAfter(true);
		frag.flipAnim.setInterpolator(new LinearInterpolator());
		view.startAnimation(frag.flipAnim);
	}

	@Override
	protected final View createContentView(LayoutInflater inflater) {
		return null;
	}

	@Override
	protected final void initViews(View view) {

	}

	@Override
	protected final void onViewClicked(View v) {
		switch (v.getId()) {
		case R.id.verify_name_commit:
			// Checks run in order and stop at the first failure: empty name, then empty ID, then
			// AppUtil.checkIdCard. A non-empty return from checkIdCard is the message shown, and
			// only an empty result submits.
			if (org.apache.commons.lang.StringUtils.isEmpty(nameEdit.getText().toString().trim())) {
				Toast.makeText(activity, "请输入真实姓名", Toast.LENGTH_SHORT).show();
			} else if (needIdCard) {
				final String id = idEdit.getText().toString().trim();
				if (org.apache.commons.lang.StringUtils.isEmpty(id)) {
					Toast.makeText(activity, "请输入身份证号", Toast.LENGTH_SHORT).show();
				} else {
					final String checkId = AppUtil.checkIdCard(id);
					if (!org.apache.commons.lang.StringUtils.isEmpty(checkId)) {
						Toast.makeText(activity, checkId, Toast.LENGTH_SHORT)
								.show();
					} else if (needIdCard) {
						submitVerify();
					}
				}
			}
			break;
		default:
			break;
		}
	}

	@Override
	protected final void onLoginSuccess() {
		submitVerify();
	}

	/**
	 * 更新用户信息
	 */
	private void submitVerify() {
		VerifyNameResultCallback verifyCallback = new VerifyNameResultCallback(this);

		// Both fields are read and trimmed at send time, so the login-success path sends whatever
		// the form holds at that moment.
		final NameVerifyIDReq rp = new NameVerifyIDReq();
		rp.setReal_name(nameEdit.getText().toString().trim());
		rp.setCard_num(idEdit.getText().toString().trim());

		RequestPacket packet = new RequestPacket(R.string.verifynameUrl,
				ResultRes.class, activity, rp);
		requestData(packet, verifyCallback, true);
	}
	
	

	@Override
	protected final void initData() {
	}

	@Override
	protected final void onRetry() {
	}

	@Override
	public void onAttach(Activity activity) {
		try {
			// The cast uses getActivity(). A host that does not implement OnVerifiedListener fails
			// here with a ClassCastException naming the activity.
			verifyListener = (OnVerifiedListener) getActivity();
		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString()
					+ " must implement VerifyNameListener");
		}
		super.onAttach(activity);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		needIdCard = true;// 无论如何都需要验证

		// Stored once and used as the Toast context and the request context.
		activity = getActivity();

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		final View v = inflater.inflate(R.layout.name_verify, container, false);

		contentAnimLayout = (LinearLayout) v
				.findViewById(R.id.verify_name_content_anim);
		nextAnimLayout = (LinearLayout) v
				.findViewById(R.id.verify_name_next_anim);
		step1Button = (Button) v.findViewById(R.id.verify_name_step1);
		commitButton = (Button) v.findViewById(R.id.verify_name_commit);
		typeSpinner = (Spinner) v.findViewById(R.id.verify_name_sp_type);
		nameEdit = (EditText) v.findViewById(R.id.verify_name_et_namevalue);
		idEdit = (EditText) v.findViewById(R.id.verify_name_et_id);
		picTypeLayout = (LinearLayout) v.findViewById(R.id.verfiy_name_pictype);

		// Grows the content panel from zero height to full height over 800 ms, pivoting on its top
		// edge.
		scaleAnim = new ScaleAnimation(1f, 1f, 0f, 1f,
				Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
		scaleAnim.setDuration(800);
		alphaAnim = new AlphaAnimation(0.0f, 1.0f);
		alphaAnim.setDuration(600);
		// Slides the next panel in from three times its own height above its place, also over 800
		// ms.
		translateAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF,
				0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
				Animation.RELATIVE_TO_SELF, -3.0f, Animation.RELATIVE_TO_SELF,
				0.0f);
		translateAnim.setDuration(800);
		
		contentAnimLayout.startAnimation(scaleAnim);
		nextAnimLayout.startAnimation(translateAnim);

		typeNames = getResources().getStringArray(R.array.verify_name_type);
		// The adapter gets this fragment, the context and the type names; selections go to
		// VerifyTypeSelectedListener.
		final ArrayAdapter<String> typeAdapter = new VerifyTypeDropDownAdapter(this, context, typeNames);
		typeAdapter.setDropDownViewResource(R.layout.caclulator_type_item);
		typeSpinner.setAdapter(typeAdapter);
		typeSpinner.setOnItemSelectedListener(new VerifyTypeSelectedListener(this));

		// VerifyNameAnimListener receives the scale animation's events.
		scaleAnim.setAnimationListener(new VerifyNameAnimListener(this));

		commitButton.setOnClickListener(this);
		return v;
	}
	
	  @Override
	  public void onDestroy() {
		final FragmentActivity activity = getActivity();
		// Plays the exit transition on the host activity when the fragment is destroyed.
		AppUtil.playExitAnimation(activity);
		super.onDestroy();
	  }

	@Override
	public void onPause() {
		super.onPause();
		com.b.a.f.b("VerifyNameFrag");
	}

	@Override
	public void onResume() {
		super.onResume();
		com.b.a.f.a("VerifyNameFrag");
	}

}
