/*
 * Runs a risk questionnaire. Questions are parsed with Gson from a raw JSON resource and shown in
 * a ListView through RiskTestAdapter. Each pick arrives in onAnswerSelected, which records it in
 * answers, lights the matching progress dot and updates the counter. The dots bar gets a pre-draw
 * listener because dropDotsToLine needs its measured width. The footer's commit button submits
 * only when every question has an answer, and reset clears the answers, the list and the dots;
 * onLoginSuccess submits again.
 */
package com.quarora.easyinvest.mycount.activity;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.quarora.easyinvest.R;
import com.quarora.easyinvest.base.ActivityCallback;
import com.quarora.easyinvest.base.BaseActivity;
import com.quarora.easyinvest.mycount.bean.Anwser;
import com.quarora.easyinvest.mycount.bean.RiskQuestion;
import com.quarora.easyinvest.mycount.bean.RiskReq;
import com.quarora.easyinvest.mycount.bean.RiskRes;
import com.quarora.easyinvest.net.request.RequestPacket;
import com.quarora.easyinvest.util.AppUtil;
import com.quarora.easyinvest.view.AnswerSelectedListener;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RiskTestActivity extends BaseActivity implements AnswerSelectedListener{	
	List<RiskQuestion> datas;
	private ListView lv;
	private RiskTestAdapter adapter;
	/**
	 * Maps question id to the chosen answer position; its size against datas.size() tells whether
	 * the test is complete.
	 */
	HashMap<Integer, Integer> answers;
	
	LinearLayout dotsLayout;
	TextView finishedText;
	/**
	 * One dot per question, enabled once that question is answered; onAnswerSelected indexes it by
	 * question id.
	 */
	List<View> dotViews;
	boolean isLaidOut;
	
	@Override
	public final void onAnswerSelected(int qId, int aPos) {
		// put overwrites an earlier answer to the same question, so the count stays at distinct
		// questions: answering question 2 twice with 3 of 10 done still shows "3/10".
		if(answers!=null){
			answers.put(qId, aPos);
			finishedText.setText(answers.size()+"/"+datas.size());
		}
		if(dotViews!=null){
			dotViews.get(qId).setEnabled(true);
		}
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
	}
	
//	按题目数量在进度栏中排列圆点
	void dropDotsToLine() {
		if(datas==null){
			return;
		}
		int size=datas.size();
		if(size==0){
			return;
		}
		// Splits the measured width into one slot per question and halves what is left after 2px
		// as the left margin: width 600 with 10 questions gives (60-2)/2 = 29. Before measuring,
		// the width is 0 and integer division gives -1.
		int margin=(dotsLayout.getMeasuredWidth()/size-2)/2;
		for(int k=0;k<size;k++){
			// Each dot is a 6dp square converted to pixels, and it starts disabled until its
			// question is answered.
			LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(AppUtil.dip2px(appContext, 6f), AppUtil.dip2px(appContext, 6f));
			params.setMargins(margin, 0, 0, 0);
			View dot=new View(appContext);
			dot.setBackgroundResource(R.drawable.risk_dot_sel);
			dot.setEnabled(false);
			dotViews.add(dot);
			dotsLayout.addView(dot, params);
		}
		finishedText.setText("0/"+size);
	}
	
	void setLaidOut() {
		isLaidOut=true;
	}
	
	@Override
	protected final void initLayout() {
		setContentView(R.layout.risk_text);
	}

	@Override
	protected final void initListeners() {
		setTitleText("风险测试");
		answers=new HashMap<Integer, Integer>();
		dotViews=new ArrayList<View>();
		
		Gson gson = new Gson();
		String riskTestJson = readRiskTestJson();
		if(riskTestJson!=null){
			// Gson needs the full generic type to build a List of RiskQuestion rather than raw
			// maps.
			datas = gson.fromJson(riskTestJson, new RiskQuestionListToken(this).getType());
			// The footer is added before setAdapter, which older ListView versions require.
			lv.addFooterView(footerView);
			adapter=new RiskTestAdapter(this, this, datas);
			lv.setAdapter(adapter);
		}
		
		// Defers dot creation to the pre-draw pass, when dotsLayout already has a width.
		dotsLayout.getViewTreeObserver().addOnPreDrawListener(new RiskTestPreDrawListener(this));
	}

	@Override
	protected final void initData() {
	}
	
//	获取风险表单
	private String readRiskTestJson() {
		Resources r = getResources();
		BufferedReader in=null;
		InputStream ins = null;
		StringBuffer sb = new StringBuffer();
		try {
			ins = r.openRawResource(R.raw.risk_test);
			in=new BufferedReader(new InputStreamReader(ins, "UTF-8"));
			String line;
			while ((line = in.readLine()) != null) {
				sb.append(line);
			}
		} catch (Resources.NotFoundException e) {
			e.printStackTrace();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				if(ins!=null){
					ins.close();
				}
				if(in!=null){
					in.close();
				}
			} catch (IOException e1) {
				e1.printStackTrace();
			}
		}
		return sb.toString();
	}

	@Override
	protected final void onPreInit() { }

	@Override
	protected final void initViews() {
		lv=(ListView) findViewById(R.id.risk_test_lv);
		dotsLayout=(LinearLayout) findViewById(R.id.risk_test_dots);
		finishedText=(TextView) findViewById(R.id.risk_test_finished);
		
		// Commit and reset sit in the list footer, and their clicks go to this activity.
		footerView=View.inflate(this, R.layout.risk_test_footview, null);
		footerView.findViewById(R.id.risk_footview_commit).setOnClickListener(this);
		footerView.findViewById(R.id.risk_footview_reset).setOnClickListener(this);
	}
	
	private View footerView;
	
	@Override
	protected final void onViewClicked(View clickView) {
		switch(clickView.getId()){
		case R.id.risk_footview_commit:
			// Submits only when the number of answered questions equals the number of questions.
			if(answers==null||answers.size()!=datas.size()){
				Toast.makeText(getApplicationContext(), "您还有未选择的题目", Toast.LENGTH_SHORT).show();
			}else{
				submitAnswers();
				com.b.a.f.a(this, "account_riskTestCommit");
			}
			break;
		case R.id.risk_footview_reset:
			// Reset empties the map, redraws the rows, disables every dot and shows "0/n" again.
			answers.clear();
			if(adapter!=null){
				adapter.notifyDataSetChanged();
			}
			if(dotViews!=null){
				for(int k=0;k<dotViews.size();k++){
					dotViews.get(k).setEnabled(false);
				}
				finishedText.setText("0/"+dotViews.size());
			}
			break;
		}
	}

	/**
	 * The server's reply to the submission is handled by RiskTestResultCallback.
	 */
	ActivityCallback<RiskRes> submitCallback=new RiskTestResultCallback(this);
	
	private void submitAnswers() {		
		List<Anwser> list=new ArrayList<Anwser>();
		// Walks keys 0 to size-1 in order, so the request lists answers by question index. Each
		// answer is "ans" plus its one-based position: position 2 for question 0 becomes "ans3".
		for(int k=0, l=answers.size(); k<l;k++){
			Anwser an=new Anwser();
			an.setQus("ans"+(answers.get(k)+1));
			list.add(an);
		}
		
		RiskReq runBody = new RiskReq();
		runBody.setData(list);
		
		RequestPacket qp = new RequestPacket(R.string.riskUrl, RiskRes.class, appContext, runBody);
		requestData(qp, submitCallback, true);
	}

	/**
	 * After a login, the same answers are sent again.
	 */
	@Override
	protected final void onLoginSuccess() {
//		登录成功后立即提交答案
		submitAnswers();
	}
	
}
