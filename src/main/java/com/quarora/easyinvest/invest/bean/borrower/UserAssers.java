/*
 * Serializable pair of string values, user_income and user_other, held as text with no parsing or
 * checks. Any amount arrives here as a string and stays null until its setter is called.
 */
package com.quarora.easyinvest.invest.bean.borrower;

import java.io.Serializable;

public class UserAssers implements Serializable {
    private static final long serialVersionUID = 1L;

    private String user_income;

    private String user_other;

    public String getUser_income() {
        return user_income;
    }

    public String getUser_other() {
        return user_other;
    }

    public void setUser_income(String user_income) {
        this.user_income = user_income;
    }

    public void setUser_other(String user_other) {
        this.user_other = user_other;
    }
}
