/*
 * Drives two-step gesture creation on CreateGesturePasswordActivity. The first drawing is checked
 * for length and saved as chosenPattern, the second is compared with it, and each outcome is
 * reported through setStage. It reads and writes the activity's stage and chosenPattern directly,
 * so stage must be one of the four handled values whenever a drawing finishes, or an
 * IllegalStateException is thrown.
 */
package com.quarora.easyinvest.more;

import com.quarora.easyinvest.R;
import com.quarora.easyinvest.view.PatternCell;
import com.quarora.easyinvest.view.PatternListener;

import java.util.ArrayList;
import java.util.List;

final class GesturePatternListener implements PatternListener {

	final CreateGesturePasswordActivity activity;

	GesturePatternListener(CreateGesturePasswordActivity createGesturePasswordActivity) {
		activity = createGesturePasswordActivity;
	}

	@Override
	public final void onPatternCleared() {
		// Once the pattern is already gone, any pending scheduled clear is cancelled.
		activity.lockPatternView.removeCallbacks(activity.clearPatternRunnable);
	}

	@Override
	public final void onPatternDetected(List<PatternCell> pattern) {
		if (pattern == null)
			return;
		if (activity.stage == GestureStage.NeedToConfirm || activity.stage == GestureStage.ConfirmWrong) {
			if (activity.chosenPattern == null)
				throw new IllegalStateException("null chosen pattern in stage 'need to confirm");
			// List.equals compares cell by cell in order, so the same cells drawn in a different
			// order are a mismatch and lead to ConfirmWrong.
			if (activity.chosenPattern.equals(pattern)) {
				activity.setStage(GestureStage.ChoiceConfirmed);
			}
			else {
				activity.setStage(GestureStage.ConfirmWrong);
			}
		}
		else if (activity.stage == GestureStage.Introduction || activity.stage == GestureStage.ChoiceTooShort) {
			// At least four cells are needed: a 3-cell drawing leads to ChoiceTooShort, while 4 or
			// more cells are saved and lead to FirstChoiceValid.
			if (pattern.size() < 4) {
				activity.setStage(GestureStage.ChoiceTooShort);
			}
			else {
				// The list is copied so that later changes to the list passed in can't alter the
				// saved first choice.
				activity.chosenPattern = new ArrayList<PatternCell>(pattern);
				activity.setStage(GestureStage.FirstChoiceValid);
			}
		}
		else {
			throw new IllegalStateException("Unexpected stage " + activity.stage
					+ " when " + "entering the pattern.");
		}
	}

	@Override
	public final void onPatternStart() {
		// Cancels any scheduled clear so it can't wipe the pattern being drawn now, and disables
		// both buttons while recording.
		activity.lockPatternView.removeCallbacks(activity.clearPatternRunnable);
		activity.messageView.setText(R.string.lockpattern_recording_inprogress);
		activity.resetButton.setEnabled(false);
		activity.rightButton.setEnabled(false);
	}

}
