/*
 * Serializable bean of seven string fields that CustomerInfo holds as its user_info part. Each
 * setter stores its argument as given and each getter returns it, with null until set.
 */
package com.quarora.easyinvest.invest.bean.borrower;

import java.io.Serializable;

public class UserInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Numeric-looking values such as user_age and user_child are stored as text, so nothing here
     * parses or range-checks them. Callers that need arithmetic must convert them and handle
     * non-numeric input themselves.
     */
    private String user_age;

    private String user_census;

    private String user_child;

    private String user_edu;

    /**
     * Spelling kept as is: Java serialization matches fields by name, so renaming this field would
     * drop its value from data written before.
     */
    private String user_marray;

    private String user_name;

    private String user_sex;

    public String getUser_age() {
        return user_age;
    }

    public String getUser_census() {
        return user_census;
    }

    public String getUser_child() {
        return user_child;
    }

    public String getUser_edu() {
        return user_edu;
    }

    public String getUser_marray() {
        return user_marray;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getUser_sex() {
        return user_sex;
    }

    public void setUser_age(String user_age) {
        this.user_age = user_age;
    }

    public void setUser_census(String user_census) {
        this.user_census = user_census;
    }

    public void setUser_child(String user_child) {
        this.user_child = user_child;
    }

    public void setUser_edu(String user_edu) {
        this.user_edu = user_edu;
    }

    public void setUser_marray(String user_marray) {
        this.user_marray = user_marray;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setUser_sex(String user_sex) {
        this.user_sex = user_sex;
    }
}
