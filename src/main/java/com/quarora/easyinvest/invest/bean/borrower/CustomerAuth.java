/*
 * Plain mutable holder for three string values. Each value is read and written only through its
 * getter and setter, with no checks, so null or empty values pass through unchanged. Unlike
 * CustomerInfo, it does not implement Serializable.
 */
package com.quarora.easyinvest.invest.bean.borrower;

public class CustomerAuth
{
    private String auth_name;
    private String auth_status;
    private String auth_time;

    public String getAuth_name()
    {
        return this.auth_name;
    }

    public String getAuth_status()
    {
        return this.auth_status;
    }

    public String getAuth_time()
    {
        return this.auth_time;
    }

    public void setAuth_name(String auth_name)
    {
        this.auth_name = auth_name;
    }

    public void setAuth_status(String auth_status)
    {
        this.auth_status = auth_status;
    }

    public void setAuth_time(String auth_time)
    {
        this.auth_time = auth_time;
    }
}
