/*
 * Shows the security questions received from the previous screen and submits each question's id
 * with its answer to the account set-QA endpoint. initLayout reads the question-to-answer map from
 * the "data" intent extra and copies its keys into the questions list. initViews hands that same
 * list to ReCheckQAAdapter. submitAnswers walks the list by position, so the list and the map must
 * hold the same entries. Submission starts from the OK button or from onLoginSuccess, and
 * SetSecretResultCallback handles the ResultRes reply.
 */
package com.quarora.easyinvest.mycount.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.quarora.easyinvest.R;
import com.quarora.easyinvest.base.BaseActivity;
import com.quarora.easyinvest.mycount.bean.QuestionItem;
import com.quarora.easyinvest.mycount.bean.RequestSetQA;
import com.quarora.easyinvest.mycount.bean.ResultRes;
import com.quarora.easyinvest.mycount.bean.SetQAItem;
import com.quarora.easyinvest.net.request.RequestPacket;
import com.quarora.easyinvest.util.AppUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public class ReCheckQAActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Answers keyed by question, taken unchanged from the intent extra; its keys decide which
     * questions are shown and sent.
     */
    HashMap<QuestionItem, String> secretAnswers;
    /**
     * Positional copy of the map's keys, in HashMap iteration order rather than any order the
     * questions were asked, so the adapter and submitAnswers can index questions.
     */
    private ArrayList<QuestionItem> questions = new ArrayList<QuestionItem>();

    /**
     * Left empty because clicks arrive through onClick, which this activity registers on the title
     * image and the OK button.
     */
    @Override
    protected final void onViewClicked(View v) {
    }

    /**
     * Builds one SetQAItem per map entry and sends them all in one RequestSetQA. For example, a
     * map of 3 entries yields 3 items, each pairing questions[i]'s secret_id with the answer
     * stored under that same key.
     */
    private void submitAnswers() {

        SetSecretResultCallback callback = new SetSecretResultCallback(this);
        RequestSetQA request = new RequestSetQA();

        ArrayList<SetQAItem> data = new ArrayList<SetQAItem>();

        // Bounded by the map size, which equals the questions size because the list was filled
        // from the map's key set.
        for (int i = 0; i < secretAnswers.size(); i++) {
            SetQAItem item = new SetQAItem();
            item.setSecret_id(questions.get(i).getSecret_id());
            item.setSecret_answer(secretAnswers.get(questions.get(i)));
            data.add(item);
        }

        request.setData(data);

        RequestPacket request2 = new RequestPacket(R.string.account_setqa,
                        ResultRes.class, appContext, request);

        requestData(request2, callback, true);
    }

    @Override
    protected final void initViews() {
        ((TextView) findViewById(R.id.tv_title)).setText("确认密保问题");

        // The left title image acts as a back button; onClick finishes the activity when it is
        // tapped.
        ImageView leftImage = (ImageView) findViewById(R.id.bt_title_left);

        leftImage.setVisibility(View.VISIBLE);
        leftImage.setOnClickListener(this);

        ListView lvAnswor = (ListView) findViewById(R.id.lv_answor);
        ReCheckQAAdapter checkQaAdapter = new ReCheckQAAdapter(this);
        checkQaAdapter.setData(this.questions);
        lvAnswor.setAdapter(checkQaAdapter);

        Button button = (Button) findViewById(R.id.bt_ok);
        button.setOnClickListener(this);
    }

    @Override
    protected final void initLayout() {
        // The extra is cast to HashMap without a type check, so the caller must put a
        // HashMap<QuestionItem, String> under "data".
        secretAnswers = (HashMap<QuestionItem, String>) getIntent()
                        .getSerializableExtra("data");

        Set<QuestionItem> keySet = secretAnswers.keySet();
        Iterator<QuestionItem> iterator = keySet.iterator();

        while (iterator.hasNext()) {
            questions.add(iterator.next());
        }
        // The layout is set only after the questions list is filled.
        setContentView(R.layout.recheckqa);
    }

    @Override
    protected final void initListeners() {
    }

    @Override
    protected final void initData() {
    }

    @Override
    protected final void onPreInit() {
    }

    @Override
    protected final void onLoginSuccess() {
        submitAnswers();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The exit animation runs after the default back handling, just as on the title-bar back
        // tap.
        AppUtil.playExitAnimation(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.bt_title_left:
            finish();
            AppUtil.playExitAnimation(this);
            break;

        case R.id.bt_ok:
            submitAnswers();
            break;

        default:
            break;
        }
    }
}
