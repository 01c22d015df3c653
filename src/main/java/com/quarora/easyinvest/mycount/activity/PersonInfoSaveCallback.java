/*
 * Handles the reply to saving personal info. A "0" result shows a success toast and copies the
 * sent sex, marriage and income values into the app-wide cached UserInfo, so the cache matches
 * what was saved without a reload. Any other result, or a failed request, calls refreshUserInfo on
 * the activity and shows a failure toast, with the server's message when there is a reply.
 */
package com.quarora.easyinvest.mycount.activity;

import android.widget.Toast;

import com.quarora.easyinvest.MyApplication;
import com.quarora.easyinvest.base.ActivityCallback;
import com.quarora.easyinvest.mycount.bean.PersonInfoReq;
import com.quarora.easyinvest.mycount.bean.PersonInfoRes;
import com.quarora.easyinvest.mycount.bean.UserInfo;

final class PersonInfoSaveCallback implements ActivityCallback {
    final PersonInfoActivity activity;
    /**
     * The request that was sent, kept so that a success can write its values into the cached user.
     */
    private final PersonInfoReq req;

    PersonInfoSaveCallback(PersonInfoActivity activity, PersonInfoReq req) {
        this.activity = activity;
        this.req = req;
    }
    @Override
    public final void onResult(Object obj, boolean getDataSuccess, int responseCode) {
        final PersonInfoRes result = (PersonInfoRes) obj;
        if (getDataSuccess) {
            if("0".equals(result.getResult())){
                Toast.makeText(activity.appContext, "保存成功", Toast.LENGTH_SHORT).show();
                //更改用户信息
                UserInfo userInfo = MyApplication.getInstance().getUserInfo();
                // When no user is cached there is nothing to update, and only the toast is shown.
                if(userInfo != null) {
                    // A field is copied only when StringUtils.isEmpty returns false for it. Otherwise
                    // the cached value stays.
                    if (!org.apache.commons.lang.StringUtils.isEmpty(req.getUser_sex())) {
                        userInfo.setUser_sex(req.getUser_sex());
                    }
                    if (!org.apache.commons.lang.StringUtils.isEmpty(req.getMarry_type())) {
                        userInfo.setMarry_type(req.getMarry_type());
                    }
                    if (!org.apache.commons.lang.StringUtils.isEmpty(req.getIncome_level())) {
                        userInfo.setIncome_level(req.getIncome_level());
                    }
                }
            }else{
                activity.refreshUserInfo();
                Toast.makeText(activity.appContext, "保存失败  "+result.getResult_msg(), Toast.LENGTH_SHORT).show();
            }
        } else {
            activity.refreshUserInfo();
            activity.showToast("保存失败  ");
        }
    }
}
