/*
 * Handles real-name verification: the user enters a real name and an ID card number. Both are
 * checked locally and sent as RequestRegStep2 to the step-2 registration URL, and
 * RegisterStep2ResultCallback handles the ResultRes reply. ClearEditText focus and text events
 * drive showFieldTip, which shows the hint for the focused field. The static showToast lets the
 * callback post messages through this activity.
 */
package com.quarora.easyinvest.mycount.activity;

import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import com.quarora.easyinvest.R;
import com.quarora.easyinvest.base.ActivityCallback;
import com.quarora.easyinvest.base.BaseActivity;
import com.quarora.easyinvest.mycount.bean.RequestRegStep2;
import com.quarora.easyinvest.mycount.bean.ResultRes;
import com.quarora.easyinvest.net.request.RequestPacket;
import com.quarora.easyinvest.util.NetworkUtil;
import com.quarora.easyinvest.view.ClearEditText;
import com.quarora.easyinvest.view.ClearEditTextListener;

public class RegisterStep2Activity extends BaseActivity implements ClearEditTextListener{
	  /**
	   * Created when the activity is constructed and reused for every submission.
	   */
	  ActivityCallback<ResultRes> registerCallback = new RegisterStep2ResultCallback(this);
	  private ClearEditText realNameEdit;
	  private ClearEditText cardIdEdit;
	  /**
	   * Markers that validation makes visible once the matching field passes.
	   */
	  private CheckBox realNameCheckBox;
	  private CheckBox cardIdCheckBox;
	  private TextView realNameTipText;
	  private TextView cardIdTipText;
	  private Button commitButton;

	  /**
	   * Static bridge so the result callback can raise a toast through this activity.
	   */
	  static void showToast(RegisterStep2Activity activity, String message)
	  {
	    activity.showToast3(message);
	  }

	  private void shakeView(View view)
	  {
	    if (view != null)
	      view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake));
	  }

	  private void showToast3(String text)
	  {
	    Toast.makeText(getApplicationContext(), text, Toast.LENGTH_SHORT).show();
	  }

	  @Override
	  protected final void onViewClicked(View v)
	  { 
	    // Only the commit button is handled; any other view returns at once.
	    switch (v.getId())
	    {
	    default:
	      return;
	    case R.id.bt_reg_commit:
            // Acts as a flag: it becomes 1 only when both fields pass.
            int valid = 0;
           
            // The name is checked only for being non-empty after trimming.
            if(TextUtils.isEmpty(realNameEdit.getText().toString().trim()))

            {
                shakeView(realNameEdit);
                showToast3("姓名不能为空");
               
                realNameCheckBox.setVisibility(View.INVISIBLE);
            }
            else
            {
                realNameCheckBox.setVisibility(View.VISIBLE);
                String cardId = this.cardIdEdit.getText().toString().trim();
                // The card marker is reset before each check, so a previously valid number loses
                // its mark until it passes again.
                cardIdCheckBox.setVisibility(View.INVISIBLE);
                if (TextUtils.isEmpty(cardId))
                {
                    shakeView(this.cardIdEdit);
                    showToast3("身份证号码不能为空");
                   
                } else{
                    // Only the trimmed length is checked, 15 to 18 inclusive: 15 or 18 characters
                    // are accepted, 14 or 19 are rejected. The characters themselves are not
                    // checked.
                    if(cardId.length()>18||cardId.length()<15){
                        showToast3("身份证号码有误");
                        
                    }else {
                        cardIdCheckBox.setVisibility(View.VISIBLE);
                        valid = 1;
                    }
                    
                }
            }

            // After the keyboard is hidden, a network check gates the request, and both fields are
            // read again from the views.
            if (valid != 0)
            {
                  ((InputMethodManager)getSystemService("input_method")).hideSoftInputFromWindow(this.cardIdEdit.getWindowToken(), 0);

                                if (NetworkUtil.isNetworkAvailable(this.appContext))
                                {
                                  String realName = this.realNameEdit.getText().toString().trim();
                                  String cardId = this.cardIdEdit.getText().toString().trim();
                                  RequestRegStep2 request = new RequestRegStep2();
                                  request.setCard_num(cardId);
                                  request.setReal_name(realName);
                                  RequestPacket request2 = new RequestPacket(R.string.registerStep2Url, ResultRes.class, this.appContext,request);
                                  requestData(request2, registerCallback, true);
                                }
                                else
                                {
                                  showToast3("没有连接网络");
                                }
            }
	    }
	  }

	  @Override
	  public final void onFocusChanged(View view, boolean hasFocus)
	  {
	    // Tips follow focus; unlike the first registration step, no validation runs here.
	    showFieldTip(view, hasFocus);
	  }

	  @Override
	  public final void onTextChanged()
	  {
	    // Treats the currently focused field as having focus, so its tip stays visible while
	    // typing.
	    View focused = getCurrentFocus();
	    if (focused != null)
	      showFieldTip(focused, true);
	  }

	  @Override
	  protected final void initViews()
	  {
	    // Sets the title text to 实名认证 ("real-name verification"), then caches the input, marker
	    // and tip views used by validation and tips.
	    setTitleText("实名认证");
	    this.realNameEdit = ((ClearEditText)findViewById(R.id.et_reg_realname));
	    this.cardIdEdit = ((ClearEditText)findViewById(R.id.et_reg_cardid));
	    this.realNameCheckBox = ((CheckBox)findViewById(R.id.user_reg_realname_cb));
	    this.cardIdCheckBox = ((CheckBox)findViewById(R.id.user_reg_cardid_cb));
	    this.realNameTipText = ((TextView)findViewById(R.id.reg_tv_real_tip));
	    this.cardIdTipText = ((TextView)findViewById(R.id.reg_tv_cardid_tip));
	    this.commitButton = ((Button)findViewById(R.id.bt_reg_commit));
	  }

	  @Override
	  protected final void initLayout()
	  {
	    setContentView(R.layout.check_realname);
	  }

	  @Override
	  protected final void initListeners()
	  {
	  }

	  @Override
	  protected final void initData()
	  {
		  // Registers clicks on the commit button and focus and text callbacks on both input
		  // fields.
		  commitButton.setOnClickListener(this);
	    realNameEdit.setListener(this);
	    cardIdEdit.setListener(this);
	  }

	  @Override
	  protected final void onPreInit()
	  {
	  }

	  @Override
	  protected final void onLoginSuccess()
	  {
	  }

	  /**
	   * Hides both tips, then shows the focused field's tip when hasFocus is true. Any other
	   * view returns with both tips hidden.
	   */
	  private void showFieldTip(View view, boolean hasFocus)
	  {
	    // A null view leaves both tips as they were.
	    if (view != null)
	    {
	      this.realNameTipText.setVisibility(View.GONE);
	      this.cardIdTipText.setVisibility(View.GONE);
	      switch (view.getId())
	      {
	      default:
	        return;
	      case R.id.et_reg_realname:
	        if (hasFocus)
	          this.realNameTipText.setVisibility(View.VISIBLE);
	        break;
	      case R.id.et_reg_cardid:
	        if (hasFocus)
	          this.cardIdTipText.setVisibility(View.VISIBLE);
	        break;
	      }
	    }
	  }


}
