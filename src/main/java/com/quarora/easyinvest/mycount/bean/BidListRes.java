/*
 * Binds BaseResponse's type parameter to BidItem and adds no members.
 */
package com.quarora.easyinvest.mycount.bean;

import com.quarora.easyinvest.base.BaseResponse;

public class BidListRes extends BaseResponse<BidItem> {

	private static final long serialVersionUID = 4577694803138885184L;

}
