/*
 * Parcelable creator for LockPatternView.SavedState. It rebuilds one from a Parcel through the
 * (Parcel, byte) constructor and allocates typed arrays.
 */
package com.quarora.easyinvest.view;

import android.os.Parcel;
import android.os.Parcelable;

final class SavedStateCreator implements Parcelable.Creator<LockPatternView.SavedState> {
	@Override
	public final LockPatternView.SavedState createFromParcel(Parcel in) {
		return new LockPatternView.SavedState(in, (byte) 0);
	}

	@Override
	public final LockPatternView.SavedState[] newArray(int size) {
		return new LockPatternView.SavedState[size];
	}
}
