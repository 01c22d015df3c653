/*
 * Builds the About screen through BaseActivity's hooks: initLayout sets the layout, initViews
 * binds the rows and touch targets, and onViewClicked routes clicks. A click opens the website,
 * opens the phone dialer, starts an upgrade check, bumps a tap counter or closes the screen.
 * onTouch times presses on two text views and acts only on releases more than ten seconds after
 * the press: one shows a toast, the other swaps MyApplication.appHostStringId between two host
 * string resources. lastTouchTime is shared by both touch views, and clickCount lives only as long
 * as this activity instance.
 */
package com.quarora.easyinvest.more;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.quarora.easyinvest.MyApplication;
import com.quarora.easyinvest.R;
import com.quarora.easyinvest.base.BaseActivity;
import com.quarora.easyinvest.util.AppInfoUtil;
import com.quarora.easyinvest.util.AppUtil;
import com.quarora.easyinvest.util.PrefStore;
import com.quarora.easyinvest.util.upgrade.UpgradeManager;

public class AboutActivity extends BaseActivity implements View.OnTouchListener {
    TextView newVersionTip;
    /**
     * Set on ACTION_DOWN of either timed view and read on the matching ACTION_UP; since both views
     * share it, only the latest press counts.
     */
    private long lastTouchTime = 0l;
    private int clickCount;
    private Handler handler = new AboutHandler(this);

    @Override
    protected final void onPreInit() {

    }

    @Override
    protected final void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_weburl://官网
                Uri uri = Uri.parse(getString(R.string.weburl));
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
                AppUtil.playEnterAnimation(this);
                break;
            case R.id.ll_phone://联系客服
                // The phone resource is trimmed so stray spaces do not end up inside the tel: URI.
                // The dial action opens the dialer with the number filled in rather than placing
                // the call.
                Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + getString(R.string.phone).trim()));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                AppUtil.playEnterAnimation(this);
                break;
            case R.id.ll_update://检测升级
                new UpgradeManager(this, handler).checkUpgrade(true, true);
                break;
            case R.id.ll_verson:
                clickCount++;
                // The test is for exactly 5, so only the fifth tap stores 3 under uploading_flag
                // and shows the toast. Taps six and later move the count past 5 and do nothing
                // until a new activity instance starts again at 0.
                if (clickCount == 5) {
                    SharedPreferences preferences = getSharedPreferences("uploadingContacts", MODE_PRIVATE);
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putInt("uploading_flag", 3);
                    editor.commit();
                    Toast.makeText(appContext, "会理财,更幸福!", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.bt_title_left:
                this.finish();
                AppUtil.playExitAnimation(this);
                break;
        }
    }

    @Override
    protected final void initViews() {
        TextView tv = (TextView) findViewById(R.id.tv_title);
        tv.setText("关于");
        ImageView mBack = (ImageView) findViewById(R.id.bt_title_left);
        mBack.setVisibility(View.VISIBLE);
        mBack.setOnClickListener(this);
        LinearLayout ll_weburl = (LinearLayout) findViewById(R.id.ll_weburl);
        LinearLayout ll_phone = (LinearLayout) findViewById(R.id.ll_phone);
        LinearLayout ll_update = (LinearLayout) findViewById(R.id.ll_update);
        LinearLayout ll_verson = (LinearLayout) findViewById(R.id.ll_verson);
        LinearLayout ll_weixin = (LinearLayout) findViewById(R.id.ll_weixin);
        ll_weburl.setOnClickListener(this);
        ll_phone.setOnClickListener(this);
        ll_update.setOnClickListener(this);
        ll_verson.setOnClickListener(this);
        ll_weixin.setOnClickListener(this);
        newVersionTip = (TextView) findViewById(R.id.about_tv_new);
        // The new-version marker is shown only when the stored new_version flag reads true.
        boolean versionFlag = new PrefStore(appContext).getBoolean("new_version");
        if (!versionFlag) {
            newVersionTip.setVisibility(View.GONE);
        } else {
            newVersionTip.setVisibility(View.VISIBLE);
        }
        TextView versionText = (TextView) findViewById(R.id.about_tv_version);
        versionText.setText("v" + AppInfoUtil.getVersionName(appContext));
        // Touch listeners rather than click listeners are used here because onTouch needs both the
        // press time and the release time.
        versionText.setOnTouchListener(this);
        TextView tv1 = (TextView) findViewById(R.id.tv1);
        tv1.setOnTouchListener(this);

    }

    @Override
    protected final void initData() {

    }

    @Override
    protected final void initListeners() {

    }

    @Override
    protected final void initLayout() {
        setContentView(R.layout.about);
    }

    @Override
    protected final void onLoginSuccess() {

    }

    /**
     * Returns true for the two timed views, consuming their whole gesture, and false for any other
     * view so normal handling proceeds. Example: a press at t released at t plus 12000 ms gives a
     * diff of 12000, above 10000, so the action runs. A release at exactly 10000 ms does not,
     * since the test is strictly greater.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v.getId() == R.id.about_tv_version) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    lastTouchTime = System.currentTimeMillis();
                    break;
                case MotionEvent.ACTION_UP:
                    long diffTime = System.currentTimeMillis() - lastTouchTime;
                    if (diffTime > 10 * 1000) {
                        Toast.makeText(getApplicationContext(), "developers：alexchen，bobli", Toast.LENGTH_LONG).show();
                    }
                    break;
            }
            return true;
        }
        if (v.getId() == R.id.tv1) {
            // holding for over 10 seconds toggles the server host
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    lastTouchTime = System.currentTimeMillis();
                    break;
                case MotionEvent.ACTION_UP:
                    long diffTime = System.currentTimeMillis() - lastTouchTime;
                    if (diffTime > 10 * 1000) {
                        Toast.makeText(getApplicationContext(), "changed appurl", Toast.LENGTH_SHORT).show();
                        // Any value other than app_host, including app_host1, resets to app_host,
                        // so repeated long presses alternate between the two. Only the in-memory
                        // field changes; nothing here saves it.
                        if (MyApplication.appHostStringId == R.string.app_host) {
                            MyApplication.appHostStringId = R.string.app_host1;
                        } else {
                            MyApplication.appHostStringId = R.string.app_host;
                        }

                    }
                    break;
            }
            return true;
        }
        return false;
    }
}
