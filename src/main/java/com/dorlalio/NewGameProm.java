/*
 * Shows a promotional banner for another game, read from appState.promoJson. It loads the banner
 * and close images with Glide and sends a display report through DataLoadTask. The activity
 * finishes at once when promoJson is empty, has no banners, or fails to parse. PromClickListener
 * handles clicks, and onResume routes GameSocketClient messages to this screen's handler.
 */
package com.dorlalio;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import org.json.JSONObject;

public class NewGameProm extends BaseActivity {
    public static Handler mainHandler;
    public ImageView imgview,closeButton;
    public final AppState appState = AppState.getInstance();
    public final String url = "https://tracking.example:3501/onlinetrack?det=android&game_name=tonk&action=";
    /**
     * Holds the "pn" value of the first banner entry, or stays empty if no banner was read.
     */
    public String bannerPackageName = "";
    public ProgressBar pbar;
    public long disableClick = 0;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_game_prom);

        imgview =  findViewById(R.id.banner_Image);
        closeButton =  findViewById(R.id.imgclose);
        pbar = findViewById(R.id.pbar);
        ConstraintLayout main = findViewById(R.id.main);

        closeButton.setOnClickListener(new PromClickListener(this, 0));

        imgview.setOnClickListener(new PromClickListener(this, 1));

        // Only the first entry of game.banner is used, and an empty array finishes the activity.
        if(!appState.promoJson.isEmpty()) {
            try {
                JSONObject data = new JSONObject(appState.promoJson);
                if (data.getJSONObject("game").getJSONArray("banner").length() > 0) {
                    imgview.setVisibility(View.VISIBLE);
                    bannerPackageName = data.getJSONObject("game").getJSONArray("banner").getJSONObject(0).getString("pn");
                    String closeImg_url = data.getJSONObject("game").getJSONArray("banner").getJSONObject(0).getString("bcpath");
                    String img_url = data.getJSONObject("game").getJSONArray("banner").getJSONObject(0).getString("banner");
                    // Image-loading exceptions are caught here, so the close button is still
                    // raised and the display report is still sent.
                    try
                    {
                        com.bumptech.glide.OooO00o.OooO0OO(NewGameProm.this).OooO0Oo(NewGameProm.this)
                                .OooOO0O(closeImg_url)
                                .OooOoO0(closeButton);
                        com.bumptech.glide.OooO00o.OooO0OO(NewGameProm.this).OooO0Oo(NewGameProm.this)
                                .OooOO0O(img_url)
                                .OooOo0(new DrawableLoadCallback(this, 6))
                                .OooOoO0(imgview);
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                    // Keeps the close button drawn above the banner image.
                    closeButton.bringToFront();
                    // Report the banner display to the tracking server.
                    new DataLoadTask(2).execute(new String[]{url+ "display"});
                } else
                    finish();
            } catch (Exception e) {
                e.printStackTrace();
                finish();
            }
        }
        else
            finish();
        // The handler is created on every path, including those that already called finish().
        mainHandler = new Handler(new MessageCallback(this, 21));
    }

    @Override
    public final void onDestroy()
    {
        super.onDestroy();
        // Clearing the image and background resources releases the drawables held by both views.
        imgview.setBackgroundResource(0);
        imgview.setImageResource(0);
        closeButton.setBackgroundResource(0);
        closeButton.setImageResource(0);
    }

    @Override
    public final void onResume()
    {
        appState.gameSocketClient.appContext = this;
        appState.gameSocketClient.currentActivity = NewGameProm.this;
        // The static handler is replaced on each resume so socket messages reach this screen.
        GameSocketClient.uiHandler = mainHandler;
        super.onResume();
    }
    @Override
    public final void onBackPressed()
    {
        finish();
        // The exit animation differs from the one used by the offer screen's close button.
        overridePendingTransition(R.anim.none,R.anim.dialogue_scale_anim_exit);
    }
}
