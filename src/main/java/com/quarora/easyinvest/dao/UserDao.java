/*
 * Contract for a local store of user records keyed by username: save, delete, find by name, list
 * all and fetch the current one.
 */
package com.quarora.easyinvest.dao;

import com.quarora.easyinvest.model.UserInfo2;

import java.util.List;

public abstract interface UserDao {

    public abstract boolean saveUser(UserInfo2 user);

    public abstract boolean deleteUser(String username);

    public abstract UserInfo2 getCurrentUser();

    public abstract List<UserInfo2> getAllUsers();

    public abstract UserInfo2 findUserByName(String username);
}
