/*
 * Binds NewsBean as the item type of BaseResponse, adding only a serialVersionUID.
 */
package com.quarora.easyinvest.mycount.bean;

import com.quarora.easyinvest.base.BaseResponse;

public class NewsDataRes extends BaseResponse<NewsBean> {

	private static final long serialVersionUID = -5440725187956880618L;
}
