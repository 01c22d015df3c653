/*
 * savePassword and run do the same steps: the first runs on the caller's thread, the second
 * wherever the Runnable is executed. Both find the stored account by the current user's name and
 * overwrite only its password field.
 */
package com.quarora.easyinvest.mycount.activity;

import android.content.Context;

import com.quarora.easyinvest.MyApplication;
import com.quarora.easyinvest.dao.UserDao;
import com.quarora.easyinvest.dao.impl.UserDaoImpl;
import com.quarora.easyinvest.model.UserInfo2;
import com.quarora.easyinvest.mycount.bean.UserInfo;
import com.quarora.easyinvest.util.AppConfig;
import com.quarora.easyinvest.util.DesCipher;

/**
 * Stores the changed login password, encrypted, in the local record of the current user.
 */
final class PasswordSaveTask
  implements Runnable
{
  final ChangeLoginPwdActivity activity;
  UserDao passwordStore;
  private String password;

  public PasswordSaveTask(ChangeLoginPwdActivity activity, Context context, String password)
  {
    this.activity = activity;
    // The store is opened once per task with the context passed in.
    this.passwordStore = new UserDaoImpl(context);
    this.password = password;
  }

  public final void savePassword()
  {
    try
    {
      UserInfo userInfo = MyApplication.getInstance().userInfo;
      if (userInfo != null)
      {
        UserInfo2 record = this.passwordStore.findUserByName(userInfo.getUser_name());
        if (record != null)
        {
          record.setPwd(new DesCipher(AppConfig.defaultSecret).encrypt(this.password));
          this.passwordStore.saveUser(record);
        }
      }
    }
    catch (Exception e)
    {
      // Any failure in lookup, encryption or saving is printed and swallowed, so the stored
      // password stays as it was.
      e.printStackTrace();
    }
    UserDao store = this.passwordStore;
  }

  @Override
  public final void run()
  {
    try
    {
      UserInfo userInfo = MyApplication.getInstance().userInfo;
      if (userInfo != null)
      {
        UserInfo2 record = this.passwordStore.findUserByName(userInfo.getUser_name());
        if (record != null)
        {
          record.setPwd(new DesCipher(AppConfig.defaultSecret).encrypt(this.password));
          this.passwordStore.saveUser(record);
        }
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    UserDao store = this.passwordStore;
  }
}
