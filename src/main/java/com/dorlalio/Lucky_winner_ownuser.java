/*
 * Runs the lucky winner result screen for the current user and the chip credit that follows.
 * onCreate binds the views, fills them from settings.luckyWinner, and builds a static Handler that
 * onResume installs as the socket client's UI handler, so server messages arrive here. A collect
 * tap disables the button, shows a loader and sends a lucky winners request. A reply with code
 * 1063 hides the loader and, for a Lucky Card Bonus, slides the added amount up and then counts
 * the balance up. Each branch of that credit display ends in finishWithDelay, which clears the
 * pending flag and closes the screen after 500 ms.
 */
package com.dorlalio;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.Html;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;

import java.text.DecimalFormat;

import org.json.JSONException;
import org.json.JSONObject;

import utils.CountAnimationTextView;
import utils.PreferenceManager;

/**
 * Shows the current user's lucky winner result from settings.luckyWinner. Collecting
 * sends a request, and the "Lucky Card Bonus" reply animates the added chips before the screen
 * closes.
 */
public class Lucky_winner_ownuser extends BaseActivity implements View.OnClickListener {

    /**
     * Static so the socket client can post to it; onResume installs it as
     * GameSocketClient.uiHandler, and onDestroy releases it and sets it to null.
     */
    public static Handler messageHandler;
    public ConstraintLayout transparentLayout;
    public GameState settings = GameState.getInstance();
    public Animation clickAnimation;
    public TextView collectText, titleView, addChipsText, title1View, title2View, totalCollectText;
    public ImageView collectButton, userImage, cardImage;
    /**
     * Elapsed-realtime value of the last accepted click, used for the one-second debounce.
     */
    public long lastClickTime = 0;
    public CountAnimationTextView chipCountView;
    /**
     * Chip amount read from luckyWinner and shown in both the title and the total text.
     */
    public long chipsWon = 0;
    public LoadingDialog loaderView;
    public SoundPlayer session;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PreferenceManager.getLanguage();
        setContentView(R.layout.activity_lucky_winner_ownuser);
        loaderView = new LoadingDialog(this);
        clickAnimation = AnimationUtils.loadAnimation(this, R.anim.button_click);
        session = SoundPlayer.getInstance(this);

        bindViews();
        // Views must be bound before loadResultData writes into them.
        loadResultData();

        createMessageHandler();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (messageHandler != null) {
            // Released so the socket client stops posting messages to this destroyed screen.
            GameSocketClient.releaseHandler(messageHandler);
            messageHandler = null;
        }
        settings.socketClient.releaseScreen(this);
        try {

            if (loaderView != null) {
                loaderView.release();
                loaderView = null;
            }

            // Clearing the backgrounds drops the drawable references; any failure here is only
            // logged.
            transparentLayout.setBackgroundResource(0);
            userImage.setBackgroundResource(0);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Back does nothing, so the screen closes only through finishWithDelay.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onResume() {
        super.onResume();

        // Points the socket client at this activity each time it comes to the front, so replies
        // and dialogs target this screen.
        settings.socketClient.currentActivity = this;
        settings.socketClient.appContext = this;

        GameSocketClient.uiHandler = messageHandler;
        // Refreshes the balance, which may have changed while the screen was paused.
        chipCountView.setText("" + settings.formatAmount(settings.appState.chips));
        PreferenceManager.getLanguage();

    }


    @Override
    public void onClick(View view) {
        // Taps within 1000 ms of the last accepted one are dropped; elapsedRealtime is not
        // affected by wall-clock changes.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }

        lastClickTime = SystemClock.elapsedRealtime();
        session.onButtonClick();

        if (view == collectButton) {

            collectButton.startAnimation(clickAnimation);
            try {
                // Detaching the listener means the request is sent only once per screen.
                disableCollectButton();
                showLoader(getResources().getString(R.string.PleaseWait));
                JSONObject json = new JSONObject();
                json.put("cn", "lucky_winners_data");
                RequestSender.send(json, RequestType.LUCKY_WINNERS_DATA);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public final void disableCollectButton() {
        collectButton.setOnClickListener(null);
        collectButton.setAlpha(0.8f);
    }


    public final void bindViews() {

        transparentLayout = findViewById(R.id.transparent);

        titleView = (TextView) findViewById(R.id.lucky_winner_title);
        title1View = (TextView) findViewById(R.id.title_1);
        title2View = (TextView) findViewById(R.id.title_2);
        title1View.setText(getResources().getString(R.string.Congratulations) + "...!");

        chipCountView = (CountAnimationTextView) findViewById(R.id.activity_table_buy_chip);
        addChipsText = (TextView) findViewById(R.id.add_chips_text);
        chipCountView.setText("" + settings.formatAmount(settings.appState.chips));

        chipCountView.setTypeface(settings.typeface);
        addChipsText.setTypeface(settings.typeface);
        title1View.setTypeface(settings.typeface);
        title2View.setTypeface(settings.typeface);
        cardImage = (ImageView) findViewById(R.id.card);
        userImage = (ImageView) findViewById(R.id.user_img);
        titleView.setTypeface(settings.typeface);
        totalCollectText = (TextView) findViewById(R.id.total_collect_txt);
        collectText = (TextView) findViewById(R.id.collect_txt);
        collectText.setText(getResources().getString(R.string.Collect).toUpperCase());
        collectButton = (ImageView) findViewById(R.id.button_lin_collect);
        totalCollectText.setTypeface(settings.typeface);
        collectText.setTypeface(settings.typeface);
        collectButton.setOnClickListener(this);

    }


    public final void loadResultData() {
        try {
            // A missing key throws, and the catch skips every field after it, leaving those views
            // unset.
            Glide.with(this).load(settings.getImageUrl(settings.luckyWinner.getString("pp"))).into(userImage);
            chipsWon = settings.luckyWinner.getLong("chips");
            // getDrawableId returns 0 when no drawable matches the card code.
            cardImage.setBackgroundResource(getDrawableId(settings.luckyWinner.getString("lCard")));

            // The img tag names a drawable that DrawableImageGetter resolves and places inline
            // next to the amount.
            String PokerHand = getResources().getString(R.string.You_won) + " <center><img src='weekly_win_chip'/></center>" + "<font color=#ffffff> " + settings.formatChips(chipsWon) + "</font>";
            title2View.setText(Html.fromHtml(PokerHand, new Lucky_winner_ownuser.DrawableImageGetter(), null));

            totalCollectText.setText(String.valueOf(settings.formatChips(chipsWon)));

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    public final void showLoader(String messsage) {
        // Posts to the UI thread so this can be called from socket callbacks as well as from
        // clicks.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (loaderView != null) {
                    loaderView.show("" + messsage);

                }
            }
        });
    }

    public final void createMessageHandler() {
        messageHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {

                // Code 70 shows the reconnect text, code 71 hides the loader, and code 1063
                // carries the server's JSON reply in msg.obj.
                if (msg.what == 70) {
                    showLoader(getResources().getString(R.string.Re_establishing_lost_connection));
                }
                if (msg.what == 71) {

                    setLoaderState(1);
                }

                if (msg.what == 1063) {
                    setLoaderState(3);

                    try {
                        JSONObject jsonObject = new JSONObject(msg.obj.toString());

                        // Only a reply whose data.tp is exactly "Lucky Card Bonus" credits chips;
                        // any other type just hides the loader and leaves the screen open.
                        if (jsonObject.getJSONObject("data").getString("tp").equals("Lucky Card Bonus")) {
                            long recivedChips = jsonObject.getJSONObject("data").getLong("ChipsAdded");
                            animateAddedChips(recivedChips);
                        }


                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }
                // Returning false lets the Handler's own handleMessage run after this callback.
                return false;
            }
        });
    }

    public final void animateAddedChips(final long recivedChips) {
        session.onChipsAdded();
        addChipsText.setVisibility(View.VISIBLE);
        addChipsText.setText("+ " + settings.formatAmount(recivedChips));
        // Scales a 50-pixel offset from a 720-pixel reference height: on a 1440-pixel screen
        // startDim is 100, so the text rises 100 px into place over one second.
        int startDim = settings.screenHeight * 50 / 720;
        int endDim = 0;
        final TranslateAnimation amP = new TranslateAnimation(0, 0, startDim, endDim);
        amP.setDuration(1000);

        // With animations off, the balance is set directly and the screen closes without waiting
        // for the listener.
        if (AppState.isAnimationEnabled(this)) {
            addChipsText.setAnimation(amP);
        } else {
            chipCountView.setText(String.valueOf(settings.formatAmount(settings.appState.chips)));
            finishWithDelay();
        }

        amP.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                addChipsText.setText("");
                addChipsText.setVisibility(View.GONE);


                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Below one million the counter animates, and the int casts in
                        // animateChipCount stay in range; at or above one million the balance is
                        // set directly.
                        if (settings.appState.chips < 1000000) {
                            animateChipCount(recivedChips, settings.appState.chips);
                        } else {
                            chipCountView.setText(String.valueOf(settings.formatAmount(settings.appState.chips)));
                            finishWithDelay();
                        }
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    public final void animateChipCount(long from , long to){

        try {

            // Groups digits in threes, so 3800 shows as 3,800.
            chipCountView.numberFormat = new DecimalFormat("###,###,###");
            // from is the received amount and to is the new balance, so the count starts at the
            // balance before the credit: a balance of 5000 with 1200 received counts from 3800 up
            // to 5000.
            chipCountView.animateCount((int) (to-from), (int) to);
            // When the count ends, the text is reset to the formatted balance and the screen
            // closes.
            chipCountView.valueFormatter = new CountAnimationListener() {
                @Override
                public void onCountEnd() {
                    chipCountView.setText(String.valueOf(settings.formatAmount(settings.appState.chips)));
                    finishWithDelay();

                }
            };

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public final void finishWithDelay() {
        // Cleared at once, even when no handler exists to close the screen.
        settings.luckyWinnerPending = false;

        if (messageHandler != null) {
            messageHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Emptying luckyWinner before finishing keeps this result from being read
                    // again.
                    settings.luckyWinner = new JSONObject();
                    Lucky_winner_ownuser.this.finish();

                    overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
                }
            }, 500);
        }
    }

    /**
     * Hides the loader whatever state value is passed.
     */
    public final void setLoaderState(int state) {
        if (loaderView != null) {
            loaderView.hide();
        }
    }

    /**
     * Resolves img src names in the HTML title to drawables, first in the app package and then in
     * the android package, and returns null when neither has one. Each drawable found is bounded
     * to a 15sdp square.
     */
    public class DrawableImageGetter implements Html.ImageGetter {
        @Override
        public Drawable getDrawable(String source) {
            int id = 0;

            id = getResources().getIdentifier(source, "drawable", getPackageName());

            if (id == 0) {
                // the drawable resource wasn't found in our package, maybe it is a stock android drawable?
                id = getResources().getIdentifier(source, "drawable", "android");
            }

            if (id == 0) {
                // prevent a crash if the resource still can't be found
                return null;
            } else {
                Drawable d = getResources().getDrawable(id);
                d.setBounds(0, 0, (int) getResources().getDimension(R.dimen._15sdp), (int) getResources().getDimension(R.dimen._15sdp));
                return d;
            }
        }
    }

    public int getDrawableId(String card) {

        int resourceId;

        // Strips every hyphen so the card code matches a resource name, so "x-y" looks up "xy";
        // getIdentifier returns 0 when no drawable has that name.
        if (card.contains("-")) {
            card = card.replace("-", "");
        }

        resourceId = getResources().getIdentifier(card, "drawable", getPackageName());

        return resourceId;
    }
}
