/*
 * One risk-test question row. The constructor inflates risk_test_item and collects its six answer
 * slots into parallel lists indexed 0 to 5; each slot is a text, its clickable parent row, a
 * divider and a checkbox. bindQuestion shows the question and only as many slots as it has
 * answers. A click on a slot row checks that box alone and reports the question position and
 * answer index to the AnswerSelectedListener. bindQuestion must run before any click, because it
 * sets questionIndex and the row click listeners.
 */
package com.quarora.easyinvest.view;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.quarora.easyinvest.R;
import com.quarora.easyinvest.mycount.bean.RiskAnswer;
import com.quarora.easyinvest.mycount.bean.RiskQuestion;
import com.quarora.easyinvest.util.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName: RiskTestItemView.java
 * @Description: 风险测试题目
 */
public final class RiskTestItemView implements View.OnClickListener {

	/**
	 * -1 means no answer has been picked by a click. bindQuestion does not change it.
	 */
	private int selectedIndex = -1;

	private TextView	questionText;
	private TextView	answer1Text, answer2Text, answer3Text, answer4Text, answer5Text, answer6Text;
	/**
	 * The three lists share one index per slot, so bindQuestion can treat answerTexts, dividers
	 * and checkBoxes at i as a single slot.
	 */
	private List<TextView> answerTexts;

	private View	divider1, divider2, divider3, divider4, divider5, divider6;
	private List<View> dividers;

	private CheckBox	checkBox1, checkBox2, checkBox3, checkBox4, checkBox5, checkBox6;
	private List<CheckBox> checkBoxes;

	private int	questionIndex;
	private View	rootView;
	private AnswerSelectedListener answerListener;

	public RiskTestItemView(Context context) {
		rootView = View.inflate(context, R.layout.risk_test_item, null);

		// 问题文字
		questionText = (TextView) rootView.findViewById(R.id.risk_text_item_question);

		// 选项文字
		answer1Text = (TextView) rootView.findViewById(R.id.risk_text_item_answer1_tx);
		answer2Text = (TextView) rootView.findViewById(R.id.risk_text_item_answer2_tx);
		answer3Text = (TextView) rootView.findViewById(R.id.risk_text_item_answer3_tx);
		answer4Text = (TextView) rootView.findViewById(R.id.risk_text_item_answer4_tx);
		answer5Text = (TextView) rootView.findViewById(R.id.risk_text_item_answer5_tx);
		answer6Text = (TextView) rootView.findViewById(R.id.risk_text_item_answer6_tx);
		answerTexts = new ArrayList<TextView>();
		answerTexts.add(answer1Text);
		answerTexts.add(answer2Text);
		answerTexts.add(answer3Text);
		answerTexts.add(answer4Text);
		answerTexts.add(answer5Text);
		answerTexts.add(answer6Text);

		// 选项分隔线
		divider1 = (View) rootView.findViewById(R.id.risk_text_item_line1);
		divider2 = (View) rootView.findViewById(R.id.risk_text_item_line2);
		divider3 = (View) rootView.findViewById(R.id.risk_text_item_line3);
		divider4 = (View) rootView.findViewById(R.id.risk_text_item_line4);
		divider5 = (View) rootView.findViewById(R.id.risk_text_item_line5);
		divider6 = (View) rootView.findViewById(R.id.risk_text_item_line6);
		dividers = new ArrayList<View>();
		dividers.add(divider1);
		dividers.add(divider2);
		dividers.add(divider3);
		dividers.add(divider4);
		dividers.add(divider5);
		dividers.add(divider6);

		// 单选勾选框
		checkBox1 = (CheckBox) rootView.findViewById(R.id.risk_text_item_answer1_cb);
		checkBox2 = (CheckBox) rootView.findViewById(R.id.risk_text_item_answer2_cb);
		checkBox3 = (CheckBox) rootView.findViewById(R.id.risk_text_item_answer3_cb);
		checkBox4 = (CheckBox) rootView.findViewById(R.id.risk_text_item_answer4_cb);
		checkBox5 = (CheckBox) rootView.findViewById(R.id.risk_text_item_answer5_cb);
		checkBox6 = (CheckBox) rootView.findViewById(R.id.risk_text_item_answer6_cb);
		checkBoxes = new ArrayList<CheckBox>();
		checkBoxes.add(checkBox1);
		checkBoxes.add(checkBox2);
		checkBoxes.add(checkBox3);
		checkBoxes.add(checkBox4);
		checkBoxes.add(checkBox5);
		checkBoxes.add(checkBox6);
	}

	public final View getView() {
		return rootView;
	}

	/**
	 * answer is the zero-based index to pre-check; any value outside 0 to 5, such as -1, leaves
	 * every box clear. The question may have at most six answers, because a seventh would index
	 * past the six-entry lists.
	 */
	public final void bindQuestion(RiskQuestion q, int answer, int nameof_position) {
		// 记录位置
		questionIndex = nameof_position;
		// 问题文字
		questionText.setText(q.getString_title());
		// 初始化文字
		for (int i = 0; i < dividers.size(); i++) {
			// The answer text's parent is the whole slot row; it is what gets hidden, shown and
			// clicked.
			View _v = (View) answerTexts.get(i).getParent();
			checkBoxes.get(i).setChecked(i == answer);
			_v.setVisibility(View.GONE);
			dividers.get(i).setVisibility(View.GONE);
		}
		// 选项文字
		List<RiskAnswer> _list = q.getAnwers();
		// Example: four answers with answer 2 leave slots 0 to 3 visible with box 2 checked, and
		// slots 4 and 5 hidden.
		for (int i = 0; i < _list.size(); i++) {
			// Answer strings are parsed as HTML, so markup in them renders as formatting.
			answerTexts.get(i).setText(Html.fromHtml(_list.get(i).getStr_anwer()));
			View _v = (View) answerTexts.get(i).getParent();
			_v.setVisibility(View.VISIBLE);
			// Only visible rows get this listener, and onClick tells the rows apart by their ids.
			_v.setOnClickListener(this);
			dividers.get(i).setVisibility(View.VISIBLE);
		}
	}

	public final void setAnswerListener(AnswerSelectedListener l) {
		answerListener = l;
	}

	@Override
	public final void onClick(View v) {
		// Clearing all six boxes first means a recognised row ends with exactly one box checked.
		for (int i = 0; i < checkBoxes.size(); i++) {
			checkBoxes.get(i).setChecked(false);
		}
		switch (v.getId()) {
		case R.id.risk_text_item_answer1:
			selectedIndex = 0;
			checkBox1.setChecked(true);
			break;
		case R.id.risk_text_item_answer2:
			selectedIndex = 1;
			checkBox2.setChecked(true);
			break;
		case R.id.risk_text_item_answer3:
			selectedIndex = 2;
			checkBox3.setChecked(true);
			break;
		case R.id.risk_text_item_answer4:
			selectedIndex = 3;
			checkBox4.setChecked(true);
			break;
		case R.id.risk_text_item_answer5:
			selectedIndex = 4;
			checkBox5.setChecked(true);
			break;
		case R.id.risk_text_item_answer6:
			selectedIndex = 5;
			checkBox6.setChecked(true);
			break;

		// A view whose id matches none of the six rows leaves selectedIndex as it was, with every
		// box cleared.
		default:
			break;
		}

		// The listener is optional; without one the choice lives only in selectedIndex and the
		// checkboxes.
		if (answerListener != null) {
			answerListener.onAnswerSelected(questionIndex, selectedIndex);
		}

		Logger.logDebug(getClass().getSimpleName(), "selectAnswer " + selectedIndex);
	}
}
