/*
 * Holds a contact's name and phone number and defines equality over both fields.
 */
package com.quarora.easyinvest.home.bean;

public class UserPhoneBook {
    private String user_name;
    private String user_phone;

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_phone() {
        return user_phone;
    }

    public void setUser_phone(String user_phone) {
        this.user_phone = user_phone;
    }

    /**
     * Two entries are equal only when the argument has the same runtime class and both its name
     * and phone are non-null and match this object's. An entry whose name or phone is null is
     * never equal to anything, not even to itself.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        UserPhoneBook that = (UserPhoneBook) o;

        // The argument's values are checked for null first, so this object's own null fields fail
        // the equals call instead of throwing.
        return that.getUser_name() != null && that.getUser_phone() != null && that.getUser_name().equals(getUser_name()) && that.getUser_phone().equals(getUser_phone());

    }

}
