/*
 * Specializes BaseResponse with YybJiesuanItem as its type argument and adds only a fixed
 * serialVersionUID.
 */
package com.quarora.easyinvest.invest.bean;

import com.quarora.easyinvest.base.BaseResponse;

public class ResponseYybJiesuan extends BaseResponse<YybJiesuanItem> {
	private static final long serialVersionUID = -1536397601030495824L;
}
