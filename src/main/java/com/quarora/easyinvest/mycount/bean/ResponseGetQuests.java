/*
 * Specialises BaseResponse to QuestionItem, adding only a serialVersionUID of 1L.
 */
package com.quarora.easyinvest.mycount.bean;

import com.quarora.easyinvest.base.BaseResponse;

/**
 * 请求问题列表
 *
 */
public class ResponseGetQuests extends BaseResponse<QuestionItem>{

	private static final long serialVersionUID = 1L;

}
