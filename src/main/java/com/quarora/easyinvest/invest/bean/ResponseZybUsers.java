/*
 * Specializes BaseResponse with ZybUser as its type argument, adding only a serialVersionUID.
 */
package com.quarora.easyinvest.invest.bean;

import com.quarora.easyinvest.base.BaseResponse;

public class ResponseZybUsers extends BaseResponse<ZybUser> {
	private static final long serialVersionUID = 1L;

}
