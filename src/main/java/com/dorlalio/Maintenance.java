/*
 * Shows the maintenance screen: it applies the shared game font, starts a one-shot background
 * preload, and schedules a LoginRunnable on the main-thread handler after a delay chosen from the
 * intent's "value" extra. While resumed it registers itself with the socket client as current
 * activity and context. On destroy it releases its disposables and the loading helper if one was
 * set, and finish clears the static handler.
 */
package com.dorlalio;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import utils.PreferenceManager;

public class Maintenance extends BaseActivity {
   public TextView timerText;
   public ImageView imageView;
   public TextView firstLine;
   public TextView secondLine;
   public TextView noInternetText;
   public int extraValue;
   /**
    * Static so other code can reach this screen's handler; finish sets it to null, so any reader
    * must check for null.
    */
   public static Handler mainHandler;
    public Animation buttonAnim;
    public Button okButton;
    public ActivityHelper loadingDialog;
    public final DisposableContainer disposer = new DisposableContainer(0);
    public final AppState gameState = AppState.getInstance();
    public SoundPlayer gameManager;
    public CountDownTimer stateHelper;
    /**
     * Computed once at construction as the socket client's removeAfter minus startTime; for
     * example 90000 and 30000 give 60000.
     */
    public long elapsedOffset;


   public Maintenance() {
        elapsedOffset = gameState.socketClient.removeAfter - gameState.socketClient.startTime;
    }

    @Override
    public final void finish() {
        super.finish();
        try {
            this.mainHandler = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        int length = stackTrace.length;
        for (int i = 0; i < length; i++) {
            stackTrace[i].toString();
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        PreferenceManager.getLanguage();
        AppConfig config = AppConfigHolder.CONFIG;

        setContentView(R.layout.maintanance);

        mainHandler = new Handler(new NoOpHandlerCallback());

        // The worker thread only runs PreloadTask off the main thread. quitSafely still lets
        // messages already due, including this post, run before the looper stops, so the thread
        // ends by itself after the task.
        HandlerThread workerThread = new HandlerThread("MaintenanceHandlerThread");
        workerThread.start();
        Handler workerHandler = new Handler(workerThread.getLooper());
        workerHandler.post(new PreloadTask(this, 0));
        workerThread.quitSafely();

        buttonAnim = AnimationUtils.loadAnimation(this, R.anim.button_click);
        // A missing extra defaults to 0, which also picks the longer delay below.
        int dialogType = getIntent().getIntExtra("value", 0);
        extraValue = dialogType;

        timerText = (TextView) findViewById(R.id.Timer);
        // The timer starts hidden and nothing here shows it.
        timerText.setVisibility(View.GONE);

        imageView = (ImageView) findViewById(R.id.image);

        firstLine = (TextView) findViewById(R.id.firstline);
        secondLine = (TextView) findViewById(R.id.secondline);
        noInternetText = (TextView) findViewById(R.id.no_internet);
        okButton = (Button) findViewById(R.id.button_ok);

        firstLine.setTypeface(gameState.gameFont);
        secondLine.setTypeface(gameState.gameFont);
        okButton.setTypeface(gameState.gameFont);
        timerText.setTypeface(gameState.gameFont);

        okButton.setClickable(true);

        // The login runnable runs on the main looper after 2000 ms when the extra is 0, and after
        // 100 ms for any other value; for example value=3 gives 100 ms.
        mainHandler.postDelayed(new LoginRunnable(dialogType, 1, this), (long) (dialogType == 0 ? 2000 : 100));

        okButton.setOnClickListener(new ActionClickListener3(this,2));

        gameState.maintenancePending = false;
        gameState.maintenanceCounter = 0;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // The disposed flag is read once without the lock as a fast exit, then again inside the
        // lock so a concurrent dispose cannot take the same set twice. The resources field is
        // nulled under the lock, and disposal runs after the lock is released.
        DisposableContainer releaser = disposer;
        release: {
            if (!releaser.disposed) {
                DisposableSet disposables;
                synchronized (releaser) {
                    if (releaser.disposed) {
                        break release;
                    }
                    disposables = (DisposableSet) releaser.resources;
                    releaser.resources = null;
                }
                DisposableContainer.disposeAll(disposables);
            }
        }

        // The helper is released only if present, then the field is cleared so a second onDestroy
        // cannot release it again.
        ActivityHelper loadingHelper = loadingDialog;
        if(loadingHelper != null) {
            loadingHelper.release();
            loadingDialog = null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The activity registers as the socket client's activity and context, and clears the
        // static uiHandler, so no UI handler stays attached while this screen is in front.
        gameState.socketClient.currentActivity = this;
        gameState.socketClient.appContext = this;
        GameSocketClient.uiHandler = null;
    }

}
