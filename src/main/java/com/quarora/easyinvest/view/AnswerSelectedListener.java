/*
 * Callback through which RiskTestItemView reports a clicked answer: the question's position and
 * the zero-based answer index.
 */
package com.quarora.easyinvest.view;

/**
 * @ClassName: AnswerSelectedListener
 */
public interface AnswerSelectedListener {
	
	public void onAnswerSelected(int questionIndex, int answerIndex);
	
}
