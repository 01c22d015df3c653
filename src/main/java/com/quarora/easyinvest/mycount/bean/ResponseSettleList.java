/*
 * Binds BaseResponse to SettleItem, adding only serialVersionUID 1L.
 */
package com.quarora.easyinvest.mycount.bean;

import com.quarora.easyinvest.base.BaseResponse;

/**
 * 已交易列表集合
 * 
 * 
 */
public class ResponseSettleList extends BaseResponse<SettleItem>{

	private static final long serialVersionUID = 1L;

}
