/*
 * BaseResponse typed to AutoTenderItem, adding no fields beyond a serial version.
 */
package com.quarora.easyinvest.mycount.bean;

import com.quarora.easyinvest.base.BaseResponse;

/**
 * 自动投标设置列表响应.
 */
public class ResponseTenderList extends BaseResponse<AutoTenderItem> {

	private static final long serialVersionUID = 2421797057544544858L;
}
