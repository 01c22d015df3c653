/*
 * Serializable container that groups one UserAssers, one UserInfo and one WorkInfo. Each setter
 * stores the given reference and each getter returns that same object, so every part stays null
 * until it is set.
 */
package com.quarora.easyinvest.invest.bean.borrower;

import java.io.Serializable;

public class CustomerInfo implements Serializable {
    /**
     * Fixed at 1, so Java serialization still accepts streams written before a field change,
     * leaving fields missing from the stream at their defaults.
     */
    private static final long serialVersionUID = 1L;

    private UserAssers user_assers;

    private UserInfo user_info;

    private WorkInfo work_info;

    public UserAssers getUser_assers() {
        return user_assers;
    }

    public UserInfo getUser_info() {
        return user_info;
    }

    public WorkInfo getWork_info() {
        return work_info;
    }

    public void setUser_assers(UserAssers user_assers) {
        this.user_assers = user_assers;
    }

    public void setUser_info(UserInfo user_info) {
        this.user_info = user_info;
    }

    public void setWork_info(WorkInfo work_info) {
        this.work_info = work_info;
    }
}
