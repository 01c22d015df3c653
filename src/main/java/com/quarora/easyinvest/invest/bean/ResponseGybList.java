package com.quarora.easyinvest.invest.bean;

import com.quarora.easyinvest.base.BaseResponse;

/**
 * Adds no fields and only fixes the BaseResponse payload type to GybItem.
 */
public class ResponseGybList extends BaseResponse<GybItem> {

	private static final long serialVersionUID = 1L;

}
