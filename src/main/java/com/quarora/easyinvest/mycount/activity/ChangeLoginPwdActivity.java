/*
 * Checks a login-password change on the device and sends it only when every check passes, as a
 * type "1" request to the edit-password endpoint. The commit button and the forget-password link
 * both route through onViewClicked. The button calls submitNewPassword, which shows a toast for
 * the first failed check and otherwise builds a ChangePwdReq and hands it to
 * BaseActivity.requestData with a ChangeLoginPwdCallback. onLoginSuccess reruns the same
 * submission from whatever the fields hold. The title is set in initListeners, while the click
 * listeners are attached in initData, which dereferences views that initViews looks up.
 */
package com.quarora.easyinvest.mycount.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.quarora.easyinvest.R;
import com.quarora.easyinvest.base.BaseActivity;
import com.quarora.easyinvest.mycount.bean.ChangePwdReq;
import com.quarora.easyinvest.mycount.bean.ChangePwdRes;
import com.quarora.easyinvest.net.request.RequestPacket;
import com.quarora.easyinvest.util.AppUtil;
import org.apache.commons.lang.StringUtils;

public class ChangeLoginPwdActivity extends BaseActivity
{
    private EditText oldPasswordView;
    EditText newPasswordView;
    private EditText confirmPasswordView;
    private Button commitButton;
    private TextView forgetPwdLink;

    @Override
    protected final void onPreInit()
    {

    }

    @Override
    protected final void onViewClicked(View v)
    {
        // Dispatches on view id; any id other than the commit button or the forget link is
        // ignored.
        switch (v.getId())
        {
            case R.id.change_login_bt_commit:
                submitNewPassword();
                break;
            case R.id.chage_login_pwd_forgetpwd:
                startActivity(new Intent(this, ForgetLoginPwdActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    protected final void initViews()
    {
        oldPasswordView = (EditText) findViewById(R.id.change_login_pwd_old);
        newPasswordView = (EditText) findViewById(R.id.change_login_pwd_new1);
        confirmPasswordView = (EditText) findViewById(R.id.change_login_pwd_new2);
        forgetPwdLink = (TextView) findViewById(R.id.chage_login_pwd_forgetpwd);
        commitButton = (Button) findViewById(R.id.change_login_bt_commit);
    }

    @Override
    protected final void initLayout()
    {
        setContentView(R.layout.change_login_pwd);
    }

    @Override
    protected final void initListeners()
    {
        setTitleText("修改登录密码");
    }

    @Override
    protected final void initData()
    {
        // Both views are assigned in initViews, so that lookup has to have run first or these
        // calls hit null.
        commitButton.setOnClickListener(this);
        forgetPwdLink.setOnClickListener(this);
    }

    @Override
    protected final void onLoginSuccess()
    {
        // Runs the full validation again on the current field contents rather than replaying an
        // earlier request.
        submitNewPassword();
    }

    private void submitNewPassword()
    {
        // Stays false unless the chain below reaches its last branch, so each tap shows at most
        // one toast and nothing is sent on any failure.
        boolean isValid = false;
        String oldPassword = oldPasswordView.getText().toString().trim();
        if (StringUtils.isEmpty(oldPassword))
        {
            Toast.makeText(appContext, "旧密码不能为空", Toast.LENGTH_SHORT).show();
        }
        else
        {
            String newPassword = newPasswordView.getText().toString().trim();
            if (StringUtils.isEmpty(newPassword))
            {
                Toast.makeText(appContext, "新密码不能为空", Toast.LENGTH_SHORT).show();
            }
            else if (newPassword.length() > 16 || newPassword.length() < 8)
            {
                // Length is counted after trim and both ends are accepted: a 7-character password
                // fails, 8 and 16 pass, and 17 fails.
                Toast.makeText(appContext, "请输入8~16位的密码", Toast.LENGTH_SHORT).show();
            }
            else if (!AppUtil.hasLetterAndDigit(newPassword))
            {
                // 不符合要求
                Toast.makeText(appContext, "新密码要同时有数字，字母", Toast.LENGTH_SHORT).show();
            }
            else if (!newPassword.equals(confirmPasswordView.getText().toString().trim()))
            {
                // The confirmation is trimmed too, so trailing spaces in either field do not cause
                // a mismatch.
                Toast.makeText(appContext, "新密码两次输入不一致", Toast.LENGTH_SHORT).show();
            }
            else if (newPassword.equals(oldPassword))
            {
                // The comparison is exact and case-sensitive on the trimmed strings, so "Abc12345"
                // and "abc12345" count as different.
                Toast.makeText(appContext, "原始密码和新密码一致,请重新输入", Toast.LENGTH_SHORT).show();
            }
            else
            {
                isValid = true;
            }
        }

        if (isValid)
        {
            ChangeLoginPwdCallback callback = new ChangeLoginPwdCallback(this);
            ChangePwdReq req = new ChangePwdReq();
            // The fields are read and trimmed again here, which yields the same values that were
            // just validated.
            req.setOld_password(oldPasswordView.getText().toString().trim());
            req.setNew_password(newPasswordView.getText().toString().trim());
            req.setType("1");// 登录密码
            RequestPacket<ChangePwdRes> packet = new RequestPacket<ChangePwdRes>(R.string.editPwdUrl,
                    ChangePwdRes.class, appContext, req);
            // The ChangeLoginPwdCallback created with this activity handles the ChangePwdRes
            // reply.
            super.requestData(packet, callback, true);
        }
    }
}
