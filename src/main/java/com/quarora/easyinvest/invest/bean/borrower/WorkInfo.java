/*
 * Serializable bean of six string fields that CustomerInfo holds as its work_info part. Values are
 * stored exactly as set and read back unchanged, null until set.
 */
package com.quarora.easyinvest.invest.bean.borrower;

import java.io.Serializable;

public class WorkInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String company_industry;

    private String company_scale;

    /**
     * Sales figures and work_year are text as well, so any units or separators are kept as given,
     * and numeric use needs conversion by the caller.
     */
    private String month_average_sale;

    private String user_post;

    private String work_city;

    private String work_year;

    public String getCompany_industry() {
        return company_industry;
    }

    public String getCompany_scale() {
        return company_scale;
    }

    public String getMonth_average_sale() {
        return month_average_sale;
    }

    public String getUser_post() {
        return user_post;
    }

    public String getWork_city() {
        return work_city;
    }

    public String getWork_year() {
        return work_year;
    }

    public void setCompany_industry(String company_industry) {
        this.company_industry = company_industry;
    }

    public void setCompany_scale(String company_scale) {
        this.company_scale = company_scale;
    }

    public void setMonth_average_sale(String month_average_sale) {
        this.month_average_sale = month_average_sale;
    }

    public void setUser_post(String user_post) {
        this.user_post = user_post;
    }

    public void setWork_city(String work_city) {
        this.work_city = work_city;
    }

    public void setWork_year(String work_year) {
        this.work_year = work_year;
    }
}
