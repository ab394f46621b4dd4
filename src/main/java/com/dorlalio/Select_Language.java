/*
 * Shows a language picker: a list of flag icons and language names, plus a close button and a
 * title, all sized through GameState's scaling helpers. onCreate inflates the layout, marks the
 * saved language index as selected, and hands the parallel icon and name arrays to ChipAdapter2 to
 * fill the list. It then resizes the close button, container, title and list by editing their
 * layout params. A back press finishes the screen with a custom exit animation.
 */
package com.dorlalio;

import android.os.Build;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import utils.PreferenceManager;

public class Select_Language extends BaseActivity {

    public TextView titleView;
    public final GameState scaler = GameState.getInstance();
    /**
     * Parallel arrays: index i gives the flag drawable and the name of the same language, and the
     * stored lan_no value is this index, e.g. 0 is English and 12 is Swedish.
     */
    public final int[] flagIcons = {R.drawable.english, R.drawable.danish, R.drawable.german, R.drawable.greek, R.drawable.spanish, R.drawable.finnish, R.drawable.french, R.drawable.italian, R.drawable.norwegian, R.drawable.dutch, R.drawable.portuguese, R.drawable.russian, R.drawable.swedish};
    public final String[] languageNames = {"English", "Danish", "German", "Greek", "Spanish", "Finnish", "French", "Italian", "Norwegian", "Dutch", "Portuguese", "Russian", "Swedish"};
    /**
     * One flag per language; onCreate sets only the saved index to true.
     */
    public final boolean[] selected = new boolean[languageNames.length];
    public ImageView closeButton;
    public ChipAdapter2 adapter;

    public SoundPlayer helper;
    public ListView languageList;

    @Override
    public final void onBackPressed() {
        // Finishes with no enter animation and the activity_gone exit animation.
        finish();
        overridePendingTransition(R.anim.none, R.anim.activity_gone);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Requests sensor landscape (6) on every API level except 26.
        if (Build.VERSION.SDK_INT != 26) {
            setRequestedOrientation(6);
        }

        PreferenceManager.getLanguage();
        // ensure AppConfigHolder is initialized
        AppConfig appConfig = AppConfigHolder.current;
        
        setContentView(R.layout.select_language);
        helper = SoundPlayer.getInstance(this);
        titleView = findViewById(R.id.lan_title);
        closeButton = findViewById(R.id.lan_close);
        languageList = findViewById(R.id.lan_listview);
        titleView.setTypeface(this.scaler.typeface);
        // Unit 0 is pixels, so the scaled value is used as an exact pixel size.
        titleView.setTextSize(0, this.scaler.scaleWidth(50));
        closeButton.setOnClickListener(new ScreenClickListener(this, 8));


        // Saved language index from the encrypted preferences, or 0 (English) when none is stored;
        // it has to fall within the arrays' 13 entries to index selected.
        int i = PreferenceManager.encryptedPrefs.getInt("lan_no", 0);
        selected[i] = true;

        adapter = new ChipAdapter2(this, flagIcons, languageNames, this);
        languageList.setAdapter(adapter);

        // The blocks below resize views after inflation by changing their existing layout params;
        // widths come from scaleWidth and vertical offsets from scaleHeight, and the close button
        // uses scaleWidth(85) for both sides so it stays square.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) findViewById(R.id.lan_close).getLayoutParams();
        layoutParams.height = scaler.scaleWidth(85);
        layoutParams.width = scaler.scaleWidth(85);
        layoutParams.rightMargin = scaler.scaleWidth(20);
        layoutParams.topMargin = scaler.scaleHeight(20);

        FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) findViewById(R.id.lan_lin1).getLayoutParams();
        layoutParams2.width = scaler.scaleWidth(560);


        LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams) findViewById(R.id.lan_title).getLayoutParams();
        layoutParams3.topMargin = scaler.scaleHeight(20);
        layoutParams3.rightMargin = scaler.scaleWidth(140);
        FrameLayout.LayoutParams layoutParams4 = (FrameLayout.LayoutParams) findViewById(R.id.lan_listview).getLayoutParams();
        layoutParams4.width = scaler.scaleWidth(300);
        layoutParams4.height = scaler.scaleHeight(600);
        layoutParams4.rightMargin = scaler.scaleWidth(16);
        layoutParams4.leftMargin = scaler.scaleWidth(16);
        layoutParams4.topMargin = scaler.scaleHeight(120);
    }
}
