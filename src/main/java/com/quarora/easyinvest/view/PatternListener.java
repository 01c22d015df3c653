package com.quarora.easyinvest.view;

import java.util.List;

/**
 * Callbacks for the stages of drawing a lock pattern on the view.
 */
public interface PatternListener {

	/**
	 * the existing pattern has been cleared
	 */
	public void onPatternCleared();

	/**
	 * notify if user has started a new pattern
	 */
	public void onPatternStart();

	/**
	 * the user has finished drawing a pattern
	 */
	public void onPatternDetected(List<PatternCell> pattern);
	
}
