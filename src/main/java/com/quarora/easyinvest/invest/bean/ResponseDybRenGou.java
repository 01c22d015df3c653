/*
 * Wraps a list of DybRengouItem; getData returns the stored ArrayList itself, or null if it was
 * never set.
 */
package com.quarora.easyinvest.invest.bean;

import java.util.ArrayList;

public class ResponseDybRenGou {
	private ArrayList<DybRengouItem> data;

	public ArrayList<DybRengouItem> getData() {
		return data;
	}

	public void setData(ArrayList<DybRengouItem> data) {
		this.data = data;
	}

}
