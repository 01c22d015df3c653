/*
 * Binds BaseResponse's type parameter to DebtRes and adds no members.
 */
package com.quarora.easyinvest.mycount.bean;

import com.quarora.easyinvest.base.BaseResponse;

public class DebtListRes extends BaseResponse<DebtRes> {

	private static final long serialVersionUID = 1L;

}
