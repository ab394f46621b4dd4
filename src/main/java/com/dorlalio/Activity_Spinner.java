/*
 * Shows a prize wheel described by a JSON "data" extra, spins it to a server-chosen slice and
 * reports the spin. onCreate parses the payload into the wheel images, slice size, result slice,
 * ids and preview mode, and enables the spin button only once parsing succeeds. A tap on the spin
 * button runs a four-second rotation whose end is handled by AnimationEndHandler, and
 * sendSpinRequest sends the "GSR" event with the stored ids and result. onResume makes this
 * activity and its static uiHandler the socket client's current targets, so server messages reach
 * MessageCallback while the wheel is in front.
 */
package com.dorlalio;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Activity_Spinner extends BaseActivity implements View.OnClickListener {

    public static Handler uiHandler;
    public final ImageView[] chipImages = new ImageView[10];
    public final int darkColor = Color.argb(255, 77, 77, 77);
    public final int transparentColor = Color.argb(0, 0, 0, 0);
    public ConstraintLayout lowerLayout;
    public String dialogTitle;
    public String dialogMessage;
    public ActivityHelper presenter;
    public ImageView spinnerImage;
    public Button closeButton;
    public TextView headerText;
    public TextView chipText;
    public TextView coinText;
    public Group chipsGroup;
    public ImageView pointerImage;
    public ImageView spinButton;
    public ImageView clickableArea;
    public Animation clickAnimation;
    public SoundPlayer tracker;
    public long lastSpinTime = 0;
    public float sliceDegrees = 60;
    public float spinResult = 0;
    public boolean isSpinning = false;
    public boolean isSpinDone = false;
    public boolean isBusy = false;
    public String orderId = "";
    public String spinnerId = "";
    public int isPreview = 0;
    public String header = "";
    public JSONArray spinnerArray;
    public String result;
    public JSONObject spinnerJson;
    public ChipFlightAnimations helper;
    public AppState appState;

    /**
     * Shows a one-button alert labelled OK with the given title and text, and passes
     * ScreenActionHandler with code 4 as the alert's action handler.
     */
    public static void showMessage(Activity_Spinner dialogue, String title, String str) {
        dialogue.appState.showAlert(
                dialogue,
                "",
                title,
                str,
                1,
                dialogue.getResources().getString(R.string.OK),
                "",
                "",
                new ScreenActionHandler(dialogue, 4)
        );
    }

    /**
     * Posts a loading message to the UI thread first, then sends "GSR" with the order id, spinner
     * id, preview flag and result string read from the activity's fields, so those fields must
     * already be set by onCreate; a JSONException only prints a stack trace and sends nothing.
     */
    public static void sendSpinRequest(Activity_Spinner dialogue) {
        try {
            String str = "" + dialogue.getResources().getString(R.string.loading);
            dialogue.runOnUiThread(new LoginMessageTask(dialogue, false, str, 4));
            JSONObject json = new JSONObject();
            json.put("Order_id", dialogue.orderId);
            json.put("spinner_id", dialogue.spinnerId);
            json.put("ispreview", dialogue.isPreview);
            json.put("result", dialogue.result);
            EventReporter.sendEvent("GSR", json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Both the button and the clickable area are disabled, and the background is multiplied by the
     * dark grey so the button looks inactive; onCreate calls this first and only undoes it when
     * the payload parses.
     */
    public final void disableSpin() {
        spinButton.setEnabled(false);
        clickableArea.setEnabled(false);
        spinButton.getBackground().setColorFilter(darkColor, PorterDuff.Mode.MULTIPLY);
        if (spinButton.getAnimation() != null) {
            spinButton.clearAnimation();
        }
    }

    /**
     * An empty path hides the target view instead of loading; otherwise the image is fetched
     * through Glide with a SpinnerImageCallback that receives the view and the key str2, and any
     * exception while building the request is printed and the view is left unchanged.
     */
    public final void loadImage(String str, ImageView img, String str2) {
        if (str.length() > 0) {
            String str3 = str;
            // relative paths are resolved against the configured base URL
            if (!str3.contains("http")) {
                str3 = CommonUtils.concatThree(appState.urlBase, "", str3);
            }
            try {
                com.bumptech.glide.OooO00o.OooO0OO(this).OooO0Oo(this).OooOO0O(str3).OooOo0(new SpinnerImageCallback(this, img, str2)).OooOoO0(img);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            img.setVisibility(View.GONE);
        }
    }

    /**
     * Both labels come from AppState's shared chip and coin totals, formatted by formatAmount.
     */
    public final void updateLabels() {
        chipText.setText(appState.formatAmount(appState.chips));
        coinText.setText(appState.formatAmount(appState.coins));
    }

    @Override
    public final void onBackPressed() {
        // Back only closes the screen in preview mode; in normal mode it is ignored, since super
        // is not called.
        if (isPreview == 1) {
            finish();
            overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
        }
    }

    @Override
    public void onClick(View view) {
        if (view == spinButton) {
            // Taps less than 2000 ms after the previous accepted spin are ignored, which keeps a
            // second rotation from starting over one still running.
            if (SystemClock.elapsedRealtime() - lastSpinTime > 2000) {
                lastSpinTime = SystemClock.elapsedRealtime();
                spinButton.startAnimation(clickAnimation);
                tracker.play(6);
                // three full turns, then stop on the result slice
                float targetAngle = (sliceDegrees * spinResult) + 1080;
                // Mode 1 is relative-to-self, so the pivot at 0.5, 0.5 is the centre of the wheel
                // image.
                Animation rotateAnim = new RotateAnimation(0, targetAngle, 1, 0.5F, 1, 0.5F);
                // Fill-after keeps the wheel on its final angle after the animation ends instead
                // of snapping back to 0.
                rotateAnim.setFillAfter(true);
                rotateAnim.setDuration(4000);
                rotateAnim.setInterpolator(new AccelerateDecelerateInterpolator());
                spinnerImage.startAnimation(rotateAnim);
                rotateAnim.setAnimationListener(new AnimationEndHandler(this, 0));
            }
        } else if (view == closeButton) {
            closeButton.startAnimation(clickAnimation);
            tracker.play(6);
            finish();
            overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spinner);
        appState = AppState.getInstance();
        presenter = new ActivityHelper(this);
        tracker = SoundPlayer.create(this);
        clickAnimation = AnimationUtils.loadAnimation(this, R.anim.button_click);
        lowerLayout = findViewById(R.id.frm_main_lower);
        clickableArea = findViewById(R.id.spinner_screen_clickable);
        spinnerImage = findViewById(R.id.iv_spiner);
        pointerImage = findViewById(R.id.iv_pointer);
        spinButton = findViewById(R.id.btn_spin);
        chipsGroup = findViewById(R.id.group_chips);
        spinButton.setOnClickListener(this);
        clickableArea.setOnClickListener(this);
        // The button stays disabled if there is no "data" extra or parsing fails before the
        // re-enable steps.
        disableSpin();
        headerText = findViewById(R.id.spinner_tv_header);
        headerText.setTypeface(appState.typeface);
        chipText = findViewById(R.id.spinner_tv_chip);
        chipText.setTypeface(appState.typeface);
        chipText.setSelected(true);
        coinText = findViewById(R.id.spinner_tv_coin);
        coinText.setTypeface(appState.typeface);
        coinText.setSelected(true);
        closeButton = findViewById(R.id.spinner_btn_close);
        closeButton.setOnClickListener(this);
        // Wheel, pointer and spin button start hidden; loadImage hides a view again when its path
        // is empty.
        spinnerImage.setVisibility(View.GONE);
        pointerImage.setVisibility(View.GONE);
        spinButton.setVisibility(View.GONE);
        // The handler is static and is handed to GameSocketClient in onResume, so the newest
        // instance receives socket messages.
        uiHandler = new Handler(new MessageCallback(this, 7));
        updateLabels();
        if (getIntent().hasExtra("data")) {
            try {
                // The extra is a JSON string whose own "data" object holds the spinner payload.
                JSONObject inputJson = new JSONObject(getIntent().getStringExtra("data")).getJSONObject("data");
                spinnerJson = inputJson;
                spinnerJson.toString();
                String str2 = "" + getResources().getString(R.string.loading);
                runOnUiThread(new LoginMessageTask(this, false, str2, 4));
                spinnerArray = spinnerJson.getJSONArray("spinnerData");
                result = spinnerJson.getString("result");
                // Each slice gets an equal share of 360 degrees, e.g. 6 entries give 60; an empty
                // spinnerData makes this division throw, and the catch below then skips all
                // remaining setup.
                sliceDegrees = 360 / spinnerArray.length();
                spinButton.setEnabled(true);
                clickableArea.setEnabled(true);
                // Removes the darkening filter that disableSpin applied.
                spinButton.getBackground().clearColorFilter();
                // result must be numeric text, since it is both the slice index used for the
                // rotation angle and the value sent back by sendSpinRequest.
                spinResult = Float.parseFloat(result);
                isSpinning = false;
                isSpinDone = false;
                isBusy = false;
                if (spinnerJson.has("SpinnerArrow")) {
                    loadImage(spinnerJson.getString("SpinnerArrow"), pointerImage, "SpinnerArrow");
                }
                if (spinnerJson.has("SpinnerButton")) {
                    loadImage(spinnerJson.getString("SpinnerButton"), spinButton, "SpinnerButton");
                }
                if (spinnerJson.has("SpinnerImage")) {
                    loadImage(spinnerJson.getString("SpinnerImage"), spinnerImage, "SpinnerImage");
                }
                if (spinnerJson.has("Order_id")) {
                    orderId = spinnerJson.getString("Order_id");
                }
                if (spinnerJson.has("spinner_id")) {
                    spinnerId = spinnerJson.getString("spinner_id");
                }
                if (spinnerJson.has("Header")) {
                    header = spinnerJson.getString("Header");
                }
                // Without "ispreview" the field keeps its default 0 but the close button stays
                // visible, because it is only hidden inside this branch.
                if (spinnerJson.has("ispreview")) {
                    isPreview = spinnerJson.getInt("ispreview");
                    if (isPreview == 0) {
                        closeButton.setVisibility(View.GONE);
                    }
                    // Preview mode hides the chip totals, shows the close button and reads the win
                    // dialog text from "windata".
                    if (isPreview == 1) {
                        chipsGroup.setVisibility(View.GONE);
                        closeButton.setVisibility(View.VISIBLE);
                        if (spinnerJson.has("windata")) {
                            dialogMessage = spinnerJson.getJSONObject("windata").getString("msg");
                            dialogTitle = spinnerJson.getJSONObject("windata").getString("dialogTitle");
                        }
                    }
                }
                headerText.setText(header);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Resource id 0 removes the background of the lower layout when the activity is destroyed.
        lowerLayout.setBackgroundResource(0);
        // The presenter is released once and nulled so a second release cannot happen.
        if (presenter != null) {
            presenter.release();
            presenter = null;
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Routes the socket client's context, current activity and UI handler to this screen each
        // time it returns to the front.
        appState.socketClient.appContext = this;
        appState.socketClient.currentActivity = this;
        GameSocketClient.uiHandler = uiHandler;
    }
}
