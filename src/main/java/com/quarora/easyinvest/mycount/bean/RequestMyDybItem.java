package com.quarora.easyinvest.mycount.bean;

/**
 * 定盈宝项目债权列表请求: project_id, offset, limit.
 */
public class RequestMyDybItem extends RequestSettleList {
}
