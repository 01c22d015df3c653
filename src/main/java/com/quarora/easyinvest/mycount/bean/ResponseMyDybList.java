/*
 * Binds BaseResponse to MyDybListItem, differing from ResponseMyDybItem only in that element type.
 */
package com.quarora.easyinvest.mycount.bean;

import com.quarora.easyinvest.base.BaseResponse;

/**
 * 我的兑益宝投资列表Response实体 
 * @ClassName: ResponseMyDybList 
 * 
 */
public class ResponseMyDybList extends BaseResponse<MyDybListItem>{

	private static final long serialVersionUID = 1L;

}
