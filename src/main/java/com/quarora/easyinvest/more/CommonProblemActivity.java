/*
 * Shows a list of nine questions whose answers open and close on tap. onCreate binds, for each
 * index 1 to 9, a question row, its answer text and its arrow image, and registers this activity
 * as click listener for every row and for the back button. A row click flips that index's expanded
 * flag, then updateAnswerVisibility reapplies all nine flags, showing or hiding each answer and
 * picking the matching arrow. The row, answer, arrow and flag with the same number must stay
 * paired.
 */
package com.quarora.easyinvest.more;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarora.easyinvest.R;
import com.quarora.easyinvest.util.AppUtil;

public class CommonProblemActivity extends Activity implements View.OnClickListener {
    /**
     * Every lookup is cast to the view type expected from the layout. An id absent from
     * common_problem makes the following setOnClickListener call throw a NullPointerException, and
     * a different view type throws a ClassCastException at start-up.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_problem);

        TextView tv = (TextView) findViewById(R.id.tv_title);
        tv.setText("常见问题");

        ImageView mBack = (ImageView) findViewById(R.id.bt_title_left);
        mBack.setVisibility(View.VISIBLE);
        mBack.setOnClickListener(this);
        question1Layout = (RelativeLayout) findViewById(R.id.rl_q1);
        question2Layout = (RelativeLayout) findViewById(R.id.rl_q2);
        question3Layout = (RelativeLayout) findViewById(R.id.rl_q3);
        question4Layout = (RelativeLayout) findViewById(R.id.rl_q4);
        question5Layout = (RelativeLayout) findViewById(R.id.rl_q5);
        question6Layout = (RelativeLayout) findViewById(R.id.rl_q6);
        question7Layout = (RelativeLayout) findViewById(R.id.rl_q7);
        question8Layout = (RelativeLayout) findViewById(R.id.rl_q8);
        question9Layout = (RelativeLayout) findViewById(R.id.rl_q9);
        question1Layout.setOnClickListener(this);
        question2Layout.setOnClickListener(this);
        question3Layout.setOnClickListener(this);
        question4Layout.setOnClickListener(this);
        question5Layout.setOnClickListener(this);
        question6Layout.setOnClickListener(this);
        question7Layout.setOnClickListener(this);
        question8Layout.setOnClickListener(this);
        question9Layout.setOnClickListener(this);
        answer1Text = (TextView) findViewById(R.id.tv_a1);
        answer2Text = (TextView) findViewById(R.id.tv_a2);
        answer3Text = (TextView) findViewById(R.id.tv_a3);
        answer4Text = (TextView) findViewById(R.id.tv_a4);
        answer5Text = (TextView) findViewById(R.id.tv_a5);
        answer6Text = (TextView) findViewById(R.id.tv_a6);
        answer7Text = (TextView) findViewById(R.id.tv_a7);
        answer8Text = (TextView) findViewById(R.id.tv_a8);
        answer9Text = (TextView) findViewById(R.id.tv_a9);

        // updateAnswerVisibility is not called here, so until the first row tap each answer and
        // arrow shows whatever the layout itself declares, even though every flag starts false.
        arrow1 = (ImageView) findViewById(R.id.iv_arrow1);
        arrow2 = (ImageView) findViewById(R.id.iv_arrow2);
        arrow3 = (ImageView) findViewById(R.id.iv_arrow3);
        arrow4 = (ImageView) findViewById(R.id.iv_arrow4);
        arrow5 = (ImageView) findViewById(R.id.iv_arrow5);
        arrow6 = (ImageView) findViewById(R.id.iv_arrow6);
        arrow7 = (ImageView) findViewById(R.id.iv_arrow7);
        arrow8 = (ImageView) findViewById(R.id.iv_arrow8);
        arrow9 = (ImageView) findViewById(R.id.iv_arrow9);

    }

    /**
     * Rewrites all nine answers and arrows from their flags rather than only the tapped one, so it
     * can be called after any change and leaves the screen matching the flags. Adding a question
     * needs new fields, lookups in onCreate, a case in onClick and a block here.
     */
    private void updateAnswerVisibility() {
        // Example: the first tap on row 1 turns expanded1 from false to true, so answer 1 becomes
        // visible with arrow_up. A second tap turns it back to false, hiding the answer with
        // arrow_down.
        if (expanded1) {
            answer1Text.setVisibility(View.VISIBLE);
            arrow1.setBackgroundResource(R.drawable.arrow_up);
        } else {
            // GONE rather than INVISIBLE, so a closed answer takes no space and the rows below
            // move up.
            answer1Text.setVisibility(View.GONE);
            arrow1.setBackgroundResource(R.drawable.arrow_down);
        }
        if (expanded2) {
            answer2Text.setVisibility(View.VISIBLE);
            arrow2.setBackgroundResource(R.drawable.arrow_up);
        } else {
            answer2Text.setVisibility(View.GONE);
            arrow2.setBackgroundResource(R.drawable.arrow_down);
        }
        if (expanded3) {
            answer3Text.setVisibility(View.VISIBLE);
            arrow3.setBackgroundResource(R.drawable.arrow_up);
        } else {
            answer3Text.setVisibility(View.GONE);
            arrow3.setBackgroundResource(R.drawable.arrow_down);
        }
        if (expanded4) {
            answer4Text.setVisibility(View.VISIBLE);
            arrow4.setBackgroundResource(R.drawable.arrow_up);
        } else {
            answer4Text.setVisibility(View.GONE);
            arrow4.setBackgroundResource(R.drawable.arrow_down);
        }
        if (expanded5) {
            answer5Text.setVisibility(View.VISIBLE);
            arrow5.setBackgroundResource(R.drawable.arrow_up);
        } else {
            answer5Text.setVisibility(View.GONE);
            arrow5.setBackgroundResource(R.drawable.arrow_down);
        }
        if (expanded6) {
            answer6Text.setVisibility(View.VISIBLE);
            arrow6.setBackgroundResource(R.drawable.arrow_up);
        } else {
            answer6Text.setVisibility(View.GONE);
            arrow6.setBackgroundResource(R.drawable.arrow_down);
        }
        if (expanded7) {
            answer7Text.setVisibility(View.VISIBLE);
            arrow7.setBackgroundResource(R.drawable.arrow_up);
        } else {
            answer7Text.setVisibility(View.GONE);
            arrow7.setBackgroundResource(R.drawable.arrow_down);
        }
        if (expanded8) {
            answer8Text.setVisibility(View.VISIBLE);
            arrow8.setBackgroundResource(R.drawable.arrow_up);
        } else {
            answer8Text.setVisibility(View.GONE);
            arrow8.setBackgroundResource(R.drawable.arrow_down);
        }
        if (expanded9) {
            answer9Text.setVisibility(View.VISIBLE);
            arrow9.setBackgroundResource(R.drawable.arrow_up);
        } else {
            answer9Text.setVisibility(View.GONE);
            arrow9.setBackgroundResource(R.drawable.arrow_down);
        }
    }

    @Override
    public void onBackPressed() {
        // This system back path and the title back button in onClick both finish the screen and
        // then play the same exit animation.
        super.onBackPressed();
        AppUtil.playExitAnimation(this);
    }

    @Override
    public void onClick(View v) {
        // Rows toggle independently, so several answers can be open at once; each case flips only
        // its own flag and leaves the others as they are.
        switch (v.getId()) {
            case R.id.bt_title_left:
                finish();
                AppUtil.playExitAnimation(this);
                break;
            case R.id.rl_q1:
                expanded1 = !expanded1;
                updateAnswerVisibility();
                break;
            case R.id.rl_q2:
                expanded2 = !expanded2;
                updateAnswerVisibility();
                break;
            case R.id.rl_q3:
                expanded3 = !expanded3;
                updateAnswerVisibility();
                break;
            case R.id.rl_q4:
                expanded4 = !expanded4;
                updateAnswerVisibility();
                break;
            case R.id.rl_q5:
                expanded5 = !expanded5;
                updateAnswerVisibility();
                break;
            case R.id.rl_q6:
                expanded6 = !expanded6;
                updateAnswerVisibility();
                break;
            case R.id.rl_q7:
                expanded7 = !expanded7;
                updateAnswerVisibility();
                break;
            case R.id.rl_q8:
                expanded8 = !expanded8;
                updateAnswerVisibility();
                break;
            case R.id.rl_q9:
                expanded9 = !expanded9;
                updateAnswerVisibility();
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        com.b.a.f.a(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        com.b.a.f.b(this);
    }

    /**
     * Question rows are assigned in onCreate and are null before it runs; the click handling
     * relies on onCreate having completed.
     */
    private RelativeLayout question1Layout;

    private RelativeLayout question2Layout;

    private RelativeLayout question3Layout;

    private RelativeLayout question4Layout;

    private RelativeLayout question5Layout;

    private RelativeLayout question6Layout;

    private RelativeLayout question7Layout;

    private RelativeLayout question8Layout;

    private RelativeLayout question9Layout;


    /**
     * Answer texts that updateAnswerVisibility shows or hides according to the matching flag.
     */
    private TextView answer1Text;

    private TextView answer2Text;

    private TextView answer3Text;

    private TextView answer4Text;

    private TextView answer5Text;

    private TextView answer6Text;

    private TextView answer7Text;

    private TextView answer8Text;

    private TextView answer9Text;

    /**
     * Arrow images whose background becomes arrow_up while the matching answer is open and
     * arrow_down while it is closed.
     */
    private ImageView arrow1;

    private ImageView arrow2;

    private ImageView arrow3;

    private ImageView arrow4;

    private ImageView arrow5;

    private ImageView arrow6;

    private ImageView arrow7;

    private ImageView arrow8;

    private ImageView arrow9;

    /**
     * Open state per question, all false at start. Nothing saves these flags, so a recreated
     * activity, for example after rotation, starts again with every flag false.
     */
    private boolean expanded1 = false;

    private boolean expanded2 = false;

    private boolean expanded3 = false;

    private boolean expanded4 = false;

    private boolean expanded5 = false;

    private boolean expanded6 = false;

    private boolean expanded7 = false;

    private boolean expanded8 = false;

    private boolean expanded9 = false;
}
