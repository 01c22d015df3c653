/*
 * Holds a list reply: the data list and the server time, of which only the list has a getter.
 */
package com.quarora.easyinvest.base;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 列表类接口的返回数据：data 列表及服务器时间(秒)
 */
public class BaseResponse<T> implements Serializable {

	private static final long serialVersionUID = 1L;

	private ArrayList<T> data;

	String server_time;

	public ArrayList<T> getData() {
		return data;
	}
}
