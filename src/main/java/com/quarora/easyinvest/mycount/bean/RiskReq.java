/*
 * Serializable wrapper around one List of Anwser entries held in data, which is stored and
 * returned by reference.
 */
package com.quarora.easyinvest.mycount.bean;

import java.io.Serializable;
import java.util.List;

public class RiskReq implements Serializable {

	private static final long serialVersionUID = -4509454303216473522L;

	/**
	 * 答案列表
	 */
	private List<Anwser> data;

	public List<Anwser> getData() {
		return data;
	}

	public void setData(List<Anwser> data) {
		this.data = data;
	}

}
