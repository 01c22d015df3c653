/*
 * Builds the "More" tab. The introduction, service center, feedback, about and settings rows each
 * open a screen with the enter animation. A toggle turns push messages on or off. The toggle
 * starts from the stored push-enabled flag, and onPushSwitchChanged keeps that flag and the push
 * service in step, undoing the switch when there is no network. onAttach keeps the host activity
 * only when it implements LogoutListener.
 */
package com.quarora.easyinvest.more;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.b.a.f;
import com.quarora.easyinvest.R;
import com.quarora.easyinvest.base.BaseFragment;
import com.quarora.easyinvest.base.FragmentCallback;
import com.quarora.easyinvest.mycount.LogoutListener;
import com.quarora.easyinvest.mycount.activity.CommonWebActivity;
import com.quarora.easyinvest.util.AppConfig;
import com.quarora.easyinvest.util.AppUtil;
import com.quarora.easyinvest.util.BaiduPushHelper;
import com.quarora.easyinvest.util.NetworkUtil;

/**
 * 更多页面Fragment
 */
public class MoreFragment extends BaseFragment {

    @Override
    protected final void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.rl_introduce:
                // 平台介绍
                Intent intent = new Intent(getActivity(), CommonWebActivity.class);
                intent.putExtra("url", AppConfig.aboutUrl);
                intent.putExtra("title", "示例平台介绍");
                startActivity(intent);
                AppUtil.playEnterAnimation(getActivity());
                f.a(getActivity(), "more_rytIntroduce");
                break;
            case R.id.rl_server_center:
                // 服务中心
                startActivity(new Intent(context, ServerCenterActivity.class));
                AppUtil.playEnterAnimation(getActivity());
                f.a(getActivity(), "more_serviceCenter");
                break;
            case R.id.rl_user_feedback:
                // 用户反馈
                startActivity(new Intent(context, FeedBackActivity.class));
                AppUtil.playEnterAnimation(getActivity());
                f.a(getActivity(), "more_commet");
                break;
            case R.id.rl_about:
                // 关于
                startActivity(new Intent(context, AboutActivity.class));
                AppUtil.playEnterAnimation(getActivity());
                f.a(getActivity(), "more_about");
                break;
            case R.id.rl_setting:
                // 设置
                startActivity(new Intent(context, SettingActivity.class));
                AppUtil.playEnterAnimation(getActivity());
                f.a(getActivity(), "more_setting");
                break;
            default:
                break;
        }
    }

    @Override
    protected final void initViews(View dialog) {
        
        ((TextView)dialog.findViewById(R.id.tv_title)).setText(getString(R.string.rb_more));
        RelativeLayout introduceLayout = (RelativeLayout) dialog.findViewById(R.id.rl_introduce);
        RelativeLayout serverCenterLayout = (RelativeLayout) dialog.findViewById(R.id.rl_server_center);
        RelativeLayout userFeedbackLayout = (RelativeLayout) dialog.findViewById(R.id.rl_user_feedback);
        RelativeLayout aboutLayout = (RelativeLayout) dialog.findViewById(R.id.rl_about);
        introduceLayout.setOnClickListener(this);
        serverCenterLayout.setOnClickListener(this);
        userFeedbackLayout.setOnClickListener(this);
        aboutLayout.setOnClickListener(this);
        RelativeLayout setting = (RelativeLayout) dialog.findViewById(R.id.rl_setting);
        setting.setOnClickListener(this);
        ToggleButton pushSwitcher = (ToggleButton) dialog.findViewById(R.id.tb_push_msg);
        // The start state is set before the change listener is attached, so setting it does not
        // fire a change.
        pushSwitcher.setChecked(BaiduPushHelper.isPushEnabled(getActivity()));
        pushSwitcher.setOnCheckedChangeListener(new MoreCheckedListener(this));
    }

    @Override
    protected final View createContentView(LayoutInflater inflater) {
       // Inflated without a parent, so no container receives this view here.
       return inflater.inflate(R.layout.more_activity, null, false);
    }

    @Override
    protected final void onRetry() {
        
    }

    @Override
    protected final void initData() {
        
    }

    /**
     * 打开或关闭Push消息
     */
    public final void onPushSwitchChanged(CompoundButton button, boolean isChecked) {

        // 确保网络异常兼容性. 确保按钮状态始终正确.
        if (!NetworkUtil.isNetworkAvailable(getActivity())) {
            // Without a network the change is undone. For example, switching on while offline sets
            // the toggle back to off, and neither the stored flag nor the push service is touched.
            Toast.makeText(getActivity(), "当前没有可用网络",
                    Toast.LENGTH_SHORT).show();
            boolean state = !isChecked; // 恢复按钮之前的状态
            button.setChecked(state);
            return;
        }
        // 选中,则启动推送;
        if (isChecked) {
            // The order is mirrored: turning on saves the flag and then starts push, while turning
            // off stops push and then clears the flag.
            BaiduPushHelper.setPushEnabled(getActivity(), true);
            BaiduPushHelper.startPush(getActivity());
        } else { // 反之,则停止推送
            BaiduPushHelper.stopPush(getActivity());
            BaiduPushHelper.setPushEnabled(getActivity(), false);
        }
    }

    /**
     * Set in onAttach only when the host implements LogoutListener; otherwise it stays null.
     */
    LogoutListener hostActivity;
    FragmentCallback pushListener = new LogoutCallback(this);
    
    
    @Override
    protected final void onLoginSuccess() {
    }
    
    @Override
    public void onAttach(Activity activity) {
        
        super.onAttach(activity);
        // A host that does not implement LogoutListener leaves hostActivity null instead of
        // failing the attach.
        try {
            if (activity instanceof LogoutListener) {
                hostActivity = (LogoutListener) activity;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    @Override
    public void onPause() {
        super.onPause();
        f.b("MoreFragment");
    }

    @Override
    public void onResume() {
        super.onResume();
        f.a("MoreFragment");
    }
}
