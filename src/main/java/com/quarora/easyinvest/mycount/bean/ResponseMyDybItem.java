/*
 * Binds BaseResponse to MyDybItemDetail; its only own member is serialVersionUID 1L.
 */
package com.quarora.easyinvest.mycount.bean;

import com.quarora.easyinvest.base.BaseResponse;

/**
 * 我的兑益宝投资列表Response实体 
 * @ClassName: ResponseMyDybItem 
 * 
 */
public class ResponseMyDybItem extends BaseResponse<MyDybItemDetail>{

	private static final long serialVersionUID = 1L;

}
