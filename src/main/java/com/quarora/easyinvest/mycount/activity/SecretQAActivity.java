/*
 * First step of setting security questions. A SecretQALoader fetches the question list from the
 * server into SecretQAAdapter. The user toggles questions through toggleQuestion, which caps the
 * choice at three. The next button requires three chosen questions, each with a non-empty entry in
 * answers, then opens ReCheckQAActivity with request code 111 and the answers map. Any result from
 * that screen finishes this one, and login success or reload fetches the list again.
 */
package com.quarora.easyinvest.mycount.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.quarora.easyinvest.R;
import com.quarora.easyinvest.base.BaseActivity;
import com.quarora.easyinvest.base.ListDataLoader;
import com.quarora.easyinvest.mycount.bean.QuestionItem;
import com.quarora.easyinvest.mycount.bean.ResponseGetQuests;
import com.quarora.easyinvest.net.request.RequestPacket;
import com.quarora.easyinvest.util.AppUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class SecretQAActivity extends BaseActivity implements View.OnClickListener{
	/**
	 * Set by loadQuestions and reused by onLoginSuccess; all shown calls pass 1.
	 */
	private int step;
	private ListView questionList;
	private SecretQAAdapter adapter;
	private ListDataLoader<ResponseGetQuests> questionLoader;
	/**
	 * Questions in the order they were picked, never more than three.
	 */
	ArrayList<QuestionItem> selectedQuestions=new ArrayList<QuestionItem>();
	HashMap<QuestionItem, String> answers=new HashMap<QuestionItem, String>();
	
	@Override
	protected final void initLayout() {
		setContentView(R.layout.secretquestion);
	}
	
	@Override
	protected final void onViewClicked(View clickingView) {	
	}

	@Override
	protected final void initViews() {
		((TextView) findViewById(R.id.tv_title)).setText("设置密保问题");
		ImageView back = (ImageView) findViewById(R.id.bt_title_left);
		back.setVisibility(View.VISIBLE);
		back.setOnClickListener(this);
		((Button)findViewById(R.id.bt_nex)).setOnClickListener(this);
		
		questionList=(ListView) findViewById(R.id.lv_questions);
		adapter = new SecretQAAdapter(this);
		questionList.setAdapter(adapter);
	}

	@Override
	protected final void initListeners() {
		loadQuestions(1);
	}
	
	private void loadQuestions(int nxt) {
		this.step = nxt;
		// The loader is created once and reused for every reload.
		if(questionLoader == null) {
			questionLoader = new SecretQALoader(this, appContext);
		}
		RequestPacket req = new RequestPacket(R.string.account_getquestions, ResponseGetQuests.class, appContext, null);
		questionLoader.loadList(req, questionList, adapter);
	}
	
//	选中则取消，未选中时最多只能选3个问题
	boolean toggleQuestion(boolean isChecked, QuestionItem item) {
		boolean accepted = true;
		if(isChecked) {
			selectedQuestions.remove(item);
		} else if(selectedQuestions.size() >= 3) {
			Toast.makeText(this, "您已经选择了3个问题", Toast.LENGTH_SHORT).show();
			accepted = false;
		} else {
			selectedQuestions.add(item);
		}
		return accepted;
	}

	@Override
	protected final void initData() {
	}

	@Override
	protected final void onPreInit() {
	}

	@Override
	protected final void onLoginSuccess() {
		loadQuestions(step);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Finishes regardless of request or result code, so leaving the recheck screen in any way
		// closes this step too.
		finish();
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		AppUtil.playExitAnimation(this);
	}
	
	@Override
	public void onClick(View v) {
		switch(v.getId()) {
			case R.id.bt_title_left:
				finish();
				AppUtil.playExitAnimation(this);
				break;
			case R.id.bt_nex:
				int length = selectedQuestions.size();
				if(length<3){
					Toast.makeText(this, "请选择三个密保问题", Toast.LENGTH_SHORT).show();
				}else{
					// k lives outside the loop so that k == length afterwards means no answer was
					// empty; a break leaves k below length.
					int k = 0;
					for(; k<length; k++) {
						String answer = answers.get(selectedQuestions.get(k));
						if(TextUtils.isEmpty(answer)){
							Toast.makeText(this, "请输入"+selectedQuestions.get(k).getSecret_name(), Toast.LENGTH_SHORT).show();
							break;
						}
					}
					if(k==length){
						Intent nex = new Intent(this, ReCheckQAActivity.class);
						nex.putExtra("data", answers);
						startActivityForResult(nex, 111);	
						AppUtil.playEnterAnimation(this);
					}
				}
				break;
		}
	}
	
	@Override
	protected final void onReloadHook() {
		// A reload always restarts from step 1.
		loadQuestions(1);
		super.onReloadHook();
	}

}
