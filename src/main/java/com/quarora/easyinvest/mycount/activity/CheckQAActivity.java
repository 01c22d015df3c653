/*
 * Loads the user's security questions into a list and, once each one has a non-empty answer,
 * submits the question ids with their answers for verification. initListeners starts the load
 * through a QuestionListCallback that fills questionAdapter. The answers map, keyed by the
 * adapter's QuestionItem objects, is read both by the next-button check and by submitAnswers. The
 * integer "action" extra decides whether the request carries an action value, and replies go to a
 * VerifyQACallback.
 */
package com.quarora.easyinvest.mycount.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.quarora.easyinvest.R;
import com.quarora.easyinvest.base.BaseActivity;
import com.quarora.easyinvest.base.ListDataLoader;
import com.quarora.easyinvest.mycount.bean.QuestionItem;
import com.quarora.easyinvest.mycount.bean.RequestSetQA;
import com.quarora.easyinvest.mycount.bean.ResponseGetQuests;
import com.quarora.easyinvest.mycount.bean.ResultRes;
import com.quarora.easyinvest.mycount.bean.SetQAItem;
import com.quarora.easyinvest.net.request.RequestPacket;
import com.quarora.easyinvest.util.AppUtil;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 验证密保问题界面
 */
public class CheckQAActivity extends BaseActivity
{
    /**
     * Read from the "action" intent extra; it is 0 when the extra is absent.
     */
    int action;
    private int pageNo;
    private ListView questionList;
    private QuestionAdapter questionAdapter;
    private ListDataLoader<ResponseGetQuests> questionLoader;
    /**
     * Package-visible and keyed through QuestionItem's equals and hashCode; a question with no
     * entry reads as null.
     */
    HashMap<QuestionItem, String> answers = new HashMap<QuestionItem, String>();

    @Override
    protected final void onPreInit()
    {

    }

    @Override
    protected final void onViewClicked(View v)
    {
        switch (v.getId())
        {
            case R.id.bt_title_left:
                finish();
                AppUtil.playExitAnimation(this);
                break;
            case R.id.bt_nex:
                // With an empty question list the loop does nothing, and the answers are submitted
                // with an empty data list.
                int length = questionAdapter.getItems().size();
                for (int i = 0; i < length; i++)
                {
                    // Both null and "" count as missing, but a whitespace-only answer passes
                    // because nothing here trims it.
                    if (!TextUtils.isEmpty(answers.get(questionAdapter.getItems().get(i))))
                    {
                        continue;
                    }
                    else
                    {
                        Toast.makeText(this, "请输入" + questionAdapter.getItems().get(i).getSecret_name(),
                                Toast.LENGTH_SHORT).show();
                        // Stops at the first unanswered question in list order, so only that
                        // question is named and nothing is sent.
                        return;
                    }
                }
                submitAnswers();
                break;
            default:
                break;
        }
    }

    @Override
    protected final void initViews()
    {
        action = getIntent().getIntExtra("action", 0);
        ((TextView) findViewById(R.id.tv_title)).setText("验证密保问题");// 标题
        ImageView leftTitleButton = (ImageView) findViewById(R.id.bt_title_left);
        leftTitleButton.setVisibility(View.VISIBLE);
        leftTitleButton.setOnClickListener(this);
        ((TextView) findViewById(R.id.tv_tips)).setVisibility(View.GONE);
        ((Button) findViewById(R.id.bt_nex)).setOnClickListener(this);
        // 问题列表
        questionList = (ListView) findViewById(R.id.lv_questions);
        questionAdapter = new QuestionAdapter(this);
        questionList.setAdapter(questionAdapter);
    }

    @Override
    protected final void initLayout()
    {
        setContentView(R.layout.secretquestion);
    }

    @Override
    protected final void initListeners()
    {
        // 获取问题
        pageNo = 1;
        // The loader is created once and reused if initListeners runs again.
        if (questionLoader == null)
        {
            questionLoader = new QuestionListCallback(this, appContext);
        }
        // The question request has no body; pageNo is reset above but is not passed into it.
        RequestPacket<ResponseGetQuests> packet = new RequestPacket<ResponseGetQuests>(
                R.string.account_getUserquestions, ResponseGetQuests.class, appContext, null);
        questionLoader.loadList(packet, questionList, questionAdapter);
    }

    @Override
    protected final void initData()
    {

    }

    /**
     * 提交答案
     */
    private void submitAnswers()
    {
        VerifyQACallback callback = new VerifyQACallback(this);
        RequestSetQA req = new RequestSetQA();
        ArrayList<SetQAItem> list = new ArrayList<SetQAItem>();
        // Builds one item per question in adapter order, each pairing the question id with its
        // answer exactly as stored, untrimmed.
        for (int i = 0; i < questionAdapter.getItems().size(); i++)
        {
            SetQAItem item = new SetQAItem();
            item.setSecret_id(questionAdapter.getItems().get(i).getSecret_id());
            item.setSecret_answer(answers.get(questionAdapter.getItems().get(i)));
            list.add(item);
        }
        req.setData(list);
        // Only action 1 adds action "2" to the request; for any other value setAction is never
        // called here.
        if (action == 1)
        {
            req.setAction("2");
        }
        RequestPacket<ResultRes> packet = new RequestPacket<ResultRes>(R.string.account_checkqa, ResultRes.class,
                appContext, req);
        // VerifyQACallback, created with this activity, receives the ResultRes reply.
        requestData(packet, callback, true);
    }

    @Override
    protected final void onLoginSuccess()
    {

    }

}
