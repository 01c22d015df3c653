/*
 * Uses BaseResponse typed to StoryListItem and adds only a version number.
 */
package com.quarora.easyinvest.home.bean;

import com.quarora.easyinvest.base.BaseResponse;

public class ResponseStoryList extends BaseResponse<StoryListItem> {

    private static final long serialVersionUID = 1L;

}
