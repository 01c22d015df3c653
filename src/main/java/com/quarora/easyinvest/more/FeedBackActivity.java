/*
 * Collects a feedback text and, for users without user info, a phone number. These are sent as a
 * SuggestReq to the suggestion URL through BaseActivity.requestData. When user info is present,
 * the phone field is hidden and the user's id is sent as the link instead. The response is parsed
 * as ResultRes and handed to FeedBackCallback, and onLoginSuccess submits the form again.
 */
package com.quarora.easyinvest.more;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.quarora.easyinvest.MyApplication;
import com.quarora.easyinvest.R;
import com.quarora.easyinvest.base.ActivityCallback;
import com.quarora.easyinvest.base.BaseActivity;
import com.quarora.easyinvest.more.bean.SuggestReq;
import com.quarora.easyinvest.mycount.bean.ResultRes;
import com.quarora.easyinvest.net.request.RequestPacket;
import com.quarora.easyinvest.util.AppUtil;
import org.apache.commons.lang.StringUtils;

/**
 * 用户反馈页面
 */
public class FeedBackActivity extends BaseActivity {

    private EditText questionInput;
    private EditText phoneInput;
    /**
     * Built with this activity so it can act on the screen when the ResultRes response arrives.
     */
    ActivityCallback<ResultRes> resultCallback = new FeedBackCallback(this);
    
    @Override
    protected final void initViews() {
        
        ((TextView)findViewById(R.id.tv_title)).setText("用户反馈");
        ImageView backImg = (ImageView) findViewById(R.id.bt_title_left);
        backImg.setVisibility(View.VISIBLE);
        backImg.setOnClickListener(this);
        
     // 建议内容
        questionInput = (EditText) findViewById(R.id.et_content);
        // 手机号码
        phoneInput = (EditText) findViewById(R.id.et_phone);
        // A user with user info is identified by user id, so the phone field is not needed.
        if(MyApplication.getInstance().getUserInfo() != null){
            phoneInput.setVisibility(View.GONE);
        }
        Button btnSubmit = (Button) findViewById(R.id.bt_commit);
        btnSubmit.setOnClickListener(this);
       
    }
    @Override
    protected final void onViewClicked(View v) {
        
        switch (v.getId()) {
            case R.id.bt_title_left:
                finish();
                AppUtil.playExitAnimation(this);
                break;
            case R.id.bt_commit:
                // 检测数据
                String content = questionInput.getText().toString().trim();
                // Only the trimmed feedback text is checked; blank or whitespace-only input shows
                // a toast and sends nothing. The phone number is not checked and may be sent
                // empty.
                if (StringUtils.isEmpty(content)) {
                    Toast.makeText(getApplicationContext(), "请输入您的建议", Toast.LENGTH_SHORT).show();
                    return;
                }
                
                submitFeedback();
                break;
            
            default:
                break;
        }
        
    }
    @Override
    protected final void onPreInit() {
        
    }

    @Override
    protected final void initData() {
        
    }

    @Override
    protected final void initLayout() {
        setContentView(R.layout.feedback);
        
    }

    @Override
    protected final void initListeners() {
        
        
    }
    
    /**
     * Reads and trims both fields at send time and keeps no state of its own, so onLoginSuccess
     * can call it again unchanged.
     */
    private void submitFeedback() {
        SuggestReq request = new SuggestReq();
        request.setQuestion(questionInput.getText().toString().trim());
        // Chooses the link at send time. After a login that sets user info, the user id replaces
        // whatever was typed in the phone field.
        if(MyApplication.getInstance().getUserInfo() != null){
            request.setLink(MyApplication.getInstance().getUserInfo().getUser_id());
        }else {
            request.setLink(phoneInput.getText().toString().trim());
        }
        // Packs the URL resource id, the response type and the request body for requestData.
        RequestPacket requestPacket = new RequestPacket(R.string.suggestUrl, ResultRes.class, appContext, request);
        // 请求网络
        requestData(requestPacket, resultCallback, true);
    }

    @Override
    protected final void onLoginSuccess() {
        // Sends again using whatever text is still in the fields.
        submitFeedback();
        
    }

}
