/*
 * Checks and submits either a change or a first-time setup of the trade password, sent as a type
 * "2" request to the same edit-password endpoint the login-password screen uses. The
 * isSettingNewPwd flag chooses the mode: initListeners sets it from the cached user's pay_passwd
 * value, and onActivityResult switches to setup mode on any RESULT_OK. In setup mode the
 * old-password row and the forget link are hidden and the old password is not required; otherwise
 * submitNewPassword demands it. The remaining checks run in the same order as on the login screen,
 * with one toast for the first failure and a request only when all pass.
 */
package com.quarora.easyinvest.mycount.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.quarora.easyinvest.MyApplication;
import com.quarora.easyinvest.R;
import com.quarora.easyinvest.base.BaseActivity;
import com.quarora.easyinvest.mycount.activity.investment.FindBackTransPwdActivity;
import com.quarora.easyinvest.mycount.bean.ChangePwdReq;
import com.quarora.easyinvest.mycount.bean.ChangePwdRes;
import com.quarora.easyinvest.mycount.bean.UserInfo;
import com.quarora.easyinvest.net.request.RequestPacket;
import com.quarora.easyinvest.util.AppUtil;
import org.apache.commons.lang.StringUtils;

public class ChangeTransPwdActivity extends BaseActivity
{
    private EditText oldPasswordView;
    private EditText newPasswordView;
    private EditText confirmPasswordView;
    private Button commitButton;
    /**
     * True hides the old-password row and drops its requirement. It defaults to false, so if no
     * user info is cached the screen stays in change mode and needs the old password.
     */
    private boolean isSettingNewPwd;

    private final int pwdMaxLength = 10;

    @Override
    protected final void onPreInit()
    {

    }

    @Override
    protected final void onViewClicked(View v)
    {
        switch (v.getId())
        {
            case R.id.change_trans_bt_commit:
                submitNewPassword();
                break;
            case R.id.change_trans_pwd_forget:
                // Opens the trade-password recovery screen, then plays the enter animation for the
                // transition.
                startActivity(new Intent(appContext, FindBackTransPwdActivity.class));
                AppUtil.playEnterAnimation(this);
                com.b.a.f.a(this, "account_transitionPwd");
                break;
            default:
                break;
        }
    }

    @Override
    protected final void initViews()
    {
        oldPasswordView = (EditText) findViewById(R.id.change_trans_pwd_old);
        newPasswordView = (EditText) findViewById(R.id.change_trans_pwd_new1);
        confirmPasswordView = (EditText) findViewById(R.id.change_trans_pwd_new2);
        commitButton = (Button) findViewById(R.id.change_trans_bt_commit);
        // The forget link gets its listener here, while the commit button's listener is set in
        // initData.
        findViewById(R.id.change_trans_pwd_forget).setOnClickListener(this);
    }

    @Override
    protected final void initLayout()
    {
        setContentView(R.layout.change_trans_pwd);
    }

    @Override
    protected final void initListeners()
    {
        UserInfo user = MyApplication.getInstance().getUserInfo();
        if (user != null)
        {
            // Only the exact string "0" selects change mode; any other value, including null,
            // selects setup mode.
            if ("0".equals(user.getPay_passwd()))// 交易密码
            {
                setTitleText("修改交易密码");
                findViewById(R.id.change_trans_pwd_old_ll).setVisibility(View.VISIBLE);
                findViewById(R.id.change_trans_pwd_forget_ll).setVisibility(View.VISIBLE);
                isSettingNewPwd = false;
            }
            else
            {
                // 设置新密码
                setTitleText("设置交易密码");
                findViewById(R.id.change_trans_pwd_old_ll).setVisibility(View.GONE);
                findViewById(R.id.change_trans_pwd_forget_ll).setVisibility(View.GONE);
                isSettingNewPwd = true;
            }
        }
    }

    @Override
    protected final void initData()
    {
        commitButton.setOnClickListener(this);
    }

    @Override
    protected final void onLoginSuccess()
    {
        submitNewPassword();
    }

    private void submitNewPassword()
    {
        boolean isValid = false;
        String oldPassword = oldPasswordView.getText().toString().trim();
        // Validation continues in setup mode or when the old password is non-empty, so in setup
        // mode an empty old field is accepted.
        if (isSettingNewPwd || !StringUtils.isEmpty(oldPassword))
        {
            String newPassword = newPasswordView.getText().toString().trim();
            if (StringUtils.isEmpty(newPassword))
            {
                Toast.makeText(appContext, "新密码不能为空", Toast.LENGTH_SHORT).show();
            }
            else if (newPassword.length() > 16 || newPassword.length() < 8)
            {
                // Uses the same range as the login password: 8 to 16 characters after trim.
                Toast.makeText(appContext, "请输入8~16位的密码", Toast.LENGTH_SHORT).show();
            }
            else if (!AppUtil.hasLetterAndDigit(newPassword))
            {
                // 不符合要求
                Toast.makeText(appContext, "新密码要同时有数字，字母", Toast.LENGTH_SHORT).show();
            }
            else if (!newPassword.equals(confirmPasswordView.getText().toString().trim()))
            {
                Toast.makeText(appContext, "新密码两次输入不一致", Toast.LENGTH_SHORT).show();
            }
            else if (newPassword.equals(oldPassword))
            {
                // When the old field is empty, as in setup mode, this check cannot fail because
                // the new password has at least 8 characters.
                Toast.makeText(appContext, "原始密码和新密码一致,请重新输入", Toast.LENGTH_SHORT).show();
            }
            else
            {
                isValid = true;
            }
        }
        else
        {
            // Reached only in change mode with an empty old password.
            Toast.makeText(appContext, "旧密码不能为空", Toast.LENGTH_SHORT).show();
        }

        // 密码验证通过以后提交服务器
        if (isValid)
        {
            ChangeTransPwdCallback callback = new ChangeTransPwdCallback(this);
            ChangePwdReq req = new ChangePwdReq();
            // The old field is sent even in setup mode, where it holds whatever the hidden field
            // contains, often an empty string.
            req.setOld_password(oldPasswordView.getText().toString().trim());
            req.setNew_password(newPasswordView.getText().toString().trim());
            // Type "2" tells this request apart from the login-password change, which sends "1" to
            // the same URL.
            req.setType("2");// 交易密码
            RequestPacket<ChangePwdRes> packet = new RequestPacket<ChangePwdRes>(R.string.editPwdUrl,
                    ChangePwdRes.class, appContext, req);
            super.requestData(packet, callback, true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // requestCode is not checked, so any activity that returns RESULT_OK switches this screen
        // into setup mode.
        if (resultCode == RESULT_OK)
        {
            // 新密码
            setTitleText("设置交易密码");
            findViewById(R.id.change_trans_pwd_old_ll).setVisibility(View.GONE);
            findViewById(R.id.change_trans_pwd_forget_ll).setVisibility(View.GONE);
            isSettingNewPwd = true;
        }
        // The base class still gets the result after the mode switch.
        super.onActivityResult(requestCode, resultCode, data);
    }

}
