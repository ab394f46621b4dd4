/*
 * Feedback screen. onCreate binds the views, locks the name from PreferenceManager, locks the
 * e-mail too if one is stored, and creates a Handler that onResume hands to GameSocketClient. Send
 * needs three non-blank fields and a well-formed e-mail; it then posts an "FM" event with the game
 * version, uid, text and e-mail and closes the screen. onDestroy unregisters the handler and
 * releases the helper.
 */
package com.dorlalio;

import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import org.json.JSONObject;

import utils.PreferenceManager;

/**
 * Screen where the player sends feedback with name, e-mail and comment.
 * The feedback is reported as an "FM" event and the screen closes.
 */
public class Feedback extends BaseActivity implements View.OnClickListener {
	public ConstraintLayout mainFrame;
	public TextView titleView;
	public ImageView closeButton;
	public EditText nameField;
	public EditText emailField;
	public EditText commentField;
	public Button sendButton;
	public Animation buttonClickAnimation;
	public long lastClickTime = 0;
	public ActivityHelper presenter;
	public SoundPlayer eventLogger;
	public final AppState sessionState = AppState.getInstance();
	/**
	 * This static handler is shared across instances. onDestroy clears it only while it still
	 * equals this instance's handler, so a newer screen's handler survives.
	 */
	public static Handler uiHandler;
	private Handler ownHandler;

	@Override
	public final void onBackPressed() {
		finish();
		overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
	}
	@Override
	public void onClick(View v) {
		// Ignore taps that come within a second of the previous one.
		long now = SystemClock.elapsedRealtime();
		// Taps within a second are dropped; for example, a tap at 5400 ms after one at 4800 ms
		// gives 600 < 1000. Only accepted taps update lastClickTime.
		if (now - lastClickTime < 1000L) {
			return;
		}
		lastClickTime = SystemClock.elapsedRealtime();

		// Every accepted tap plays a sound, whichever view was tapped.
		eventLogger.play(6);
	
		if (v == closeButton) {
			finish();
			overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
		} else if (v == sendButton) {
              String Name = nameField.getText().toString();
			String Email = emailField.getText().toString();
			String FeedBack = commentField.getText().toString();
			// If any field is empty or only whitespace, SwitchRunnable is posted to the UI thread
			// and nothing is sent.
			if(Name.trim().length()==0||Email.trim().length()==0||FeedBack.trim().length()==0){
				runOnUiThread(new SwitchRunnable(this,18));
			}else{
				if (!TextUtils.isEmpty(Email)) {
					// A malformed address shows a toast and leaves the screen open so the player
					// can correct it.
					if(!Patterns.EMAIL_ADDRESS.matcher(Email).matches()) {
						Toast.makeText(Feedback.this, getResources().getString(R.string.Please_Enter_proper_Email), Toast.LENGTH_LONG).show();
					}
					else{
						sendButton.startAnimation(buttonClickAnimation);

						String Uid = PreferenceManager.getUid();

						JSONObject Send_GooglePlay_Ore_Obj=new JSONObject();
						// A failed put is only printed; the event is still sent with the keys
						// added so far.
						try {
							Send_GooglePlay_Ore_Obj.put("gversion",sessionState.gameVersion);
							Send_GooglePlay_Ore_Obj.put("uid", Uid);
							Send_GooglePlay_Ore_Obj.put("FeedBackText", FeedBack);
							Send_GooglePlay_Ore_Obj.put("ue",Email);
						} catch (Exception e) {
							e.printStackTrace();
						}
						EventReporter.sendEvent("FM", Send_GooglePlay_Ore_Obj);
						finish();
						overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
					}
				}
				else{
					Toast.makeText(Feedback.this, getResources().getString(R.string.Please_Enter_proper_Email), Toast.LENGTH_LONG).show();
				}

			}

		}
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.feedback);
		presenter = new ActivityHelper(this);

		eventLogger = SoundPlayer.getInstance(this);

		PreferenceManager.init();
		CountdownHelper constantsRef = CountdownHelperHolder.instance;
		buttonClickAnimation = AnimationUtils.loadAnimation(this, R.anim.button_click);
		mainFrame = findViewById(R.id.main_frame);
		titleView = findViewById(R.id.title);
		closeButton = findViewById(R.id.close);
		nameField = findViewById(R.id.name);
		emailField = findViewById(R.id.email);
		commentField = findViewById(R.id.comment);
		sendButton = findViewById(R.id.send_now);
		ImageView titleUnderline = findViewById(R.id.feedback_title_line);

		titleView.setTypeface(sessionState.typeface);
		nameField.setTypeface(sessionState.typeface);
		emailField.setTypeface(sessionState.typeface);
		commentField.setTypeface(sessionState.typeface);
		sendButton.setTypeface(sessionState.typeface);

		closeButton.setOnClickListener(this);
		sendButton.setOnClickListener(this);
		// The field is locked, so the name that is sent is the stored one; the concatenation turns
		// a null name into the text "null".
		nameField.setText(PreferenceManager.getUserName() + "");
		nameField.setEnabled(false);
		// With no stored e-mail, the field stays empty and editable for the player to fill in.
		if(!PreferenceManager.getUserEntry().equals(""))
		{
			emailField.setText(PreferenceManager.getUserEntry() + "");
			emailField.setEnabled(false);
		}

		// ownHandler keeps this screen's own reference so onDestroy can unregister it even after
		// another screen has replaced uiHandler.
		uiHandler = ownHandler = new Handler(new MessageCallback(this, 15));
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		if (ownHandler != null) {
			GameSocketClient.releaseHandler(ownHandler);
			if (uiHandler == ownHandler) {
				uiHandler = null;
			}
			ownHandler = null;
		}
		// Backgrounds are cleared inside the try, so a failure is printed and teardown still
		// completes.
		try {
			if (presenter != null) {
				presenter.release();
				presenter = null;
			}
			mainFrame.setBackgroundResource(0);
			closeButton.setBackgroundResource(0);
			sendButton.setBackgroundResource(0);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public final void onResume() {
		super.onResume();
		// Makes this screen the current one in the shared tracker and points GameSocketClient at
		// uiHandler so socket messages reach it.
		sessionState.tracker.appContext = this;
		sessionState.tracker.currentActivity = this;
		GameSocketClient.uiHandler = uiHandler;
	}
	
}
