/*
 * Walks the user through choosing a gesture unlock pattern on a 3x3 grid. The current
 * GestureStage, held in stage, decides the prompt text, both buttons' labels and enabled states,
 * whether the LockPatternView accepts input, and what the grid shows. Every stage change goes
 * through setStage, which must run only after onCreate has looked up the views it touches. In
 * onClick, the right button moves FirstChoiceValid to NeedToConfirm; at ChoiceConfirmed it saves
 * chosenPattern through LockPatternUtils, sets the "gesturepwd" preference and finishes with
 * RESULT_OK. The stage ordinal and the serialized pattern go into the instance state and are read
 * back in onCreate.
 */
package com.quarora.easyinvest.more;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.b.a.f;
import com.quarora.easyinvest.MyApplication;
import com.quarora.easyinvest.R;
import com.quarora.easyinvest.util.AppUtil;
import com.quarora.easyinvest.util.PrefStore;
import com.quarora.easyinvest.view.DisplayMode;
import com.quarora.easyinvest.view.LockPatternView;
import com.quarora.easyinvest.view.PatternCell;
import com.quarora.easyinvest.view.PatternListener;
import com.quarora.easyinvest.view.LockPatternUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 设置手势密码Activity
 */
public class CreateGesturePasswordActivity extends Activity implements View.OnClickListener{

    /**
     * Prompt line; setStage fills it from the new stage's messageId.
     */
    protected TextView messageView;
    LockPatternView lockPatternView;
    Button rightButton;

  Button resetButton;
    /**
     * Pattern kept from the user's first drawing. It is null until one is chosen and is set back
     * to null on Retry. Its cells are shaded in the preview grid at NeedToConfirm and saved on
     * confirm.
     */
    protected List<PatternCell> chosenPattern = null;
    /**
     * Current step of the flow. onClick reads it to decide what each button does, and
     * onSaveInstanceState stores it by ordinal.
     */
    GestureStage stage = GestureStage.Introduction;
    /**
     * Preview grid indexed [row][column], the same 0 to 2 rows and columns that PatternCell
     * reports. onCreate replaces it with a fresh array before filling it.
     */
    private View [][] previewCells = new View[3][3];
    
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        AppUtil.playExitAnimation(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.reset_btn:
            // Clearing both chosenPattern and the view means the next drawing starts again as a
            // new first choice.
            if(stage.footerMode==FooterButtonMode.Retry){
                chosenPattern = null;
                lockPatternView.clearPattern();
                setStage(GestureStage.Introduction);
            }else if (stage.footerMode ==FooterButtonMode.Cancel){
                finish();
                AppUtil.playExitAnimation(this);
            }else {
                throw new IllegalStateException("left footer button pressed, but stage of " +
                        stage + " doesn't make sense");
            }
            
            break;
        case R.id.right_btn:
            // The right button's action comes from stage.buttonMode, and each action is accepted
            // in exactly one stage. A mismatch throws IllegalStateException instead of silently
            // moving on.
            if (stage.buttonMode==ButtonAction.Continue){
                if (stage == GestureStage.FirstChoiceValid){
                    setStage(GestureStage.NeedToConfirm);
                }else {
                    throw new IllegalStateException("expected ui stage " + GestureStage.FirstChoiceValid +
                            " when button is " + ButtonAction.Continue);
                }
            }else if (stage.buttonMode == ButtonAction.Confirm){
                if (stage == GestureStage.ChoiceConfirmed){
                    // 保存密码
                    MyApplication.getInstance().getLoadingDialog();
                    // Saves the confirmed pattern first, then records the "gesturepwd" flag and
                    // returns RESULT_OK to the caller.
                    LockPatternUtils.savePattern(chosenPattern);
                    
                    // The Toast is created on the first confirmation and reused with setText after
                    // that.
                    if(toast==null){
                        toast = Toast.makeText(this, "密码设置成功", Toast.LENGTH_SHORT);
                    }else{
                        toast.setText("密码设置成功");
                    }
                    toast.show();
                    new PrefStore(this).putBoolean("gesturepwd", true);
                    setResult(RESULT_OK);
                    finish();
                    AppUtil.playExitAnimation(this);
                }else {
                    throw new IllegalStateException("expected ui stage " + GestureStage.ChoiceConfirmed +
                            " when button is " + ButtonAction.Confirm);
                }
            }else if (stage.buttonMode == ButtonAction.Ok){
                if (stage == GestureStage.HelpScreen){
                    // 点击ok，则进入第一步
                    lockPatternView.clearPattern();
                    lockPatternView.setDisplayMode(DisplayMode.Correct);
                    setStage(GestureStage.Introduction);
                }else {
                    throw new IllegalStateException("Help screen is only mode with ok button, " +
                            "but stage is " + stage);
                }
            }
            
            break;

        default:
            break;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(RESULT_OK==resultCode){
            if (MyApplication.getInstance().isLoggedIn()) {
                setStage(GestureStage.Introduction);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gesturepassword_create);
        // A fixed five-cell demo path, (0,0)→(0,1)→(1,1)→(2,1)→(2,2), which setStage plays in
        // Animate mode for HelpScreen.
        animatePattern.add(PatternCell.of(0, 0));
        animatePattern.add(PatternCell.of(0, 1));
        animatePattern.add(PatternCell.of(1, 1));
        animatePattern.add(PatternCell.of(2, 1));
        animatePattern.add(PatternCell.of(2, 2));
        lockPatternView = (LockPatternView) this.findViewById(R.id.gesturepwd_create_lockview);
        messageView = (TextView) this.findViewById(R.id.gesturepwd_create_text);
        lockPatternView.setOnPatternListener(patternListener);
        lockPatternView.init();
        rightButton = (Button) findViewById(R.id.right_btn);
        resetButton = (Button) findViewById(R.id.reset_btn);
        rightButton.setOnClickListener(this);
        resetButton.setOnClickListener(this);
        previewCells = new View[3][3];
        // Preview views are mapped row by row: preview_N goes to [N / 3][N % 3]. For example,
        // preview_5 goes to [1][2] and preview_6 to [2][0].
        previewCells[0][0] = findViewById(R.id.gesturepwd_setting_preview_0);
        previewCells[0][1] = findViewById(R.id.gesturepwd_setting_preview_1);
        previewCells[0][2] = findViewById(R.id.gesturepwd_setting_preview_2);
        previewCells[1][0] = findViewById(R.id.gesturepwd_setting_preview_3);
        previewCells[1][1] = findViewById(R.id.gesturepwd_setting_preview_4);
        previewCells[1][2] = findViewById(R.id.gesturepwd_setting_preview_5);
        previewCells[2][0] = findViewById(R.id.gesturepwd_setting_preview_6);
        previewCells[2][1] = findViewById(R.id.gesturepwd_setting_preview_7);
        previewCells[2][2] = findViewById(R.id.gesturepwd_setting_preview_8);
        // 首次启动,第一步
        if (savedInstanceState == null) {
            setStage(GestureStage.Introduction);
        } else {
            // 恢复状态
            final String patternString = savedInstanceState.getString(
                    "chosenPattern");
            if (patternString != null) {
                chosenPattern = LockPatternUtils.parse(patternString);
            }
            // Rebuilds the stage from the ordinal written in onSaveInstanceState; setStage then
            // reapplies that stage's text, buttons and grid state.
            setStage(GestureStage.values()[savedInstanceState.getInt("uiStage")]);
        }
    
    }
    
    @Override
    public void onPause() {
        super.onPause();
        f.a(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        f.b(this);
    }
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored by ordinal, to match the GestureStage.values()[...] lookup in onCreate.
        outState.putInt("uiStage", stage.ordinal());
        if(chosenPattern != null) {
            outState.putString("chosenPattern", LockPatternUtils.serialize(chosenPattern));
        }
    }

    private void clearPatternDelayed() {
        // clear the wrong pattern after a short delay
        lockPatternView.removeCallbacks(clearPatternRunnable);
        // Any pending clear is removed before posting again, so at most one is queued. Repeated
        // wrong attempts restart the 500 ms delay instead of stacking clears.
        lockPatternView.postDelayed(clearPatternRunnable, 500);
    }
    
    /**
     * Applies every per-stage UI rule in one place: message text, reset button visibility, label
     * and enabled state, right button label and enabled state, and the input lock. The display
     * mode is then reset to Correct before the stage-specific switch runs.
     */
    final void setStage(GestureStage newStage) {
        this.stage = newStage;
        if (newStage == GestureStage.ChoiceTooShort){
            // ChoiceTooShort's message is a format resource that takes one argument, here the
            // number 4.
            messageView.setText(getResources().getString(
                        newStage.messageId,
                        4));
        }else {
            messageView.setText(newStage.messageId);
        }
        // A Gone footer mode hides the reset button entirely, so its label and enabled state are
        // not updated.
        if(newStage.footerMode == FooterButtonMode.Gone){
            resetButton.setVisibility(View.GONE);
        } else {
            resetButton.setVisibility(View.VISIBLE);
            resetButton.setText(newStage.footerMode.textId);
            resetButton.setEnabled(newStage.footerMode.enabled);
        }
        rightButton.setText(newStage.buttonMode.textId);
        rightButton.setEnabled(newStage.buttonMode.enabled);
        if (newStage.inputEnabled) {
            lockPatternView.enableInput();
        } else {
            lockPatternView.disableInput();
        }
        // Resetting to Correct first stops a Wrong mode from an earlier stage from carrying over.
        // ChoiceTooShort and ConfirmWrong set Wrong again below.
        lockPatternView.setDisplayMode(DisplayMode.Correct);

        switch (stage) {
            case Introduction:
                lockPatternView.clearPattern();
                break;
            case HelpScreen:
                // HelpScreen replays animatePattern in Animate mode; its Ok button clears it and
                // returns to Introduction.
                lockPatternView.setPattern(DisplayMode.Animate, animatePattern);
                break;
            case ChoiceTooShort:
                lockPatternView.setDisplayMode(DisplayMode.Wrong);
                // The wrong pattern stays visible in Wrong mode until clearPatternRunnable runs
                // after the delay.
                clearPatternDelayed();
                break;
            case FirstChoiceValid:

                break;
            case NeedToConfirm:
                lockPatternView.clearPattern();
                // Shades each cell of the first pattern in the preview so the user can see what to
                // repeat; nothing is shaded while chosenPattern is null.
                if (chosenPattern != null){
                    for(PatternCell e: chosenPattern){
                        previewCells[e.getRow()][e.getColumn()].setBackgroundResource(R.drawable.gesture_create_grid_selected);
                    }
                }

                break;
            case ConfirmWrong:
                lockPatternView.setDisplayMode(DisplayMode.Wrong);
                clearPatternDelayed();
                break;
            case ChoiceConfirmed:
                
                break;
        }
    }
    
    
    /**
     * Filled once in onCreate and used only by the HelpScreen stage.
     */
    private final List<PatternCell> animatePattern = new ArrayList<PatternCell>();
    
    
    /**
     * 清理图案
     */
    Runnable clearPatternRunnable = new CreatePasswordRunnable(this);
    
    /**
     * Built with this activity and attached to lockPatternView in onCreate.
     */
    protected PatternListener patternListener=new GesturePatternListener(this);
    /**
     * Created lazily in onClick and then reused.
     */
    private Toast toast;
    
}
