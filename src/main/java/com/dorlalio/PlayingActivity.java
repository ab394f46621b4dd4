/*
 * Runs one Tonk table screen. onCreate binds the views, installs one main-looper handler under
 * three static names and opens the table from the intent, replaying any table messages queued
 * before that handler existed. Each server message reaches handlePlayingMessage, which routes it
 * by code to the deal, turn, pick, spread, knock, leave and result steps; these update the shared
 * hand, spread, seat and count fields and then redraw the views from them. Most taps only close
 * buttons locally and send the move through EventReporter, so the table changes when the server's
 * reply comes back as a message. Seat fields default to own seat 0 until setOwnSeat runs from the
 * join data. A video meeting through CallManager and the bonus collect run alongside and are ended
 * in onDestroy.
 */
package com.dorlalio;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.SurfaceViewRenderer;

import live.videosdk.rtc.android.VideoView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Timer;

import utils.CountAnimationTextView;
import utils.PreferenceManager;

/**
 * The card table, where the user plays a hand of Tonk with up to two opponents. It is started with
 * the join reply (or an event to send first) in DATA, receives the table's server events through
 * its one static handler and hands each to the task for it, and sends the user's moves: pick from
 * the pile or the thrown card, discard, spread, hit and knock. Cards are "suit-rank" strings such
 * as "c-5" (suits c, f, k, l; ranks 1 to 13); the own seat is at the bottom, seat one on the left
 * and seat two on the right.
 */
public class PlayingActivity extends BaseActivity implements View.OnClickListener {

    // One handler on the main looper, read under three names by its users.
    public static Handler uiHandler, handler, playingHandler;
    /**
     * The table on screen now: set in onCreate, and cleared in onDestroy only by that same screen,
     * so static helpers such as stopGameTimers reach the live table or nothing.
     */
    public static PlayingActivity instance;

    /** Hand size the screen lays out: five dealt and one drawn. */
    static final int HAND = 6;

    /** A seat's dots: hits on its spreads, which keep it from knocking until they are worked off. */
    public static final class Dots {
        /**
         * Dots still to be worked off: spread adds one for each hit on this seat's spreads, and
         * startTurn removes one at each of its turns, never going below zero.
         */
        public int count;
    }

    /**
     * Both names hold the one GameState instance onCreate fetches; its layout size is what card
     * positions and deal animations are computed from.
     */
    public GameState settings, gameData;
    public AppState appState;
    public GameSession session, gameSession;
    public SoundPlayer soundPlayer;
    public DialogHelper dialogHelper;
    public LoadingDialog gameTicker;
    // The video meeting at the table and the step run once it is left.
    public AdManager2 pendingTask;
    /**
     * Non-null only while setStateCallback waits for the meeting to be left; without a meeting the
     * step runs at once and this stays null.
     */
    public RtcStatsAnalyzer pendingCallback;

    // Seats by server index: the own seat and the two opponents, under the names their users read.
    public int selectedIndex, mySeatIndex, ownSeatIndex;
    /**
     * Seat one (left) is the own index plus one and seat two (right) the own index plus two,
     * modulo three, as setOwnSeat sets them; these defaults match own seat 0.
     */
    public int mySeat = 1, leftSeatIndex = 1, seatOneIndex = 1;
    public int centerPileId = 2, rightSeatIndex = 2, seatTwoIndex = 2;
    /**
     * Indexed by server seat 0 to 2; showSeats sets each seatOccupied entry from whether players
     * holds that seat.
     */
    public final boolean[] seatOccupied = new boolean[3], seatFlags = new boolean[3];
    public Object seatOnePlayer, seatTwoPlayer;
    /**
     * Dots of seat one (counterThree) and seat two (counterOne); null while the seat is empty, and
     * replaced by fresh zero counts after clearBoard.
     */
    public Dots counterThree, counterOne;

    // The own hand (card strings) with its views, under both names its users read.
    public ArrayList allPlayerNames = new ArrayList(), myCards = allPlayerNames;
    /**
     * The own hand's views, HAND of them, made in bindViews; view i shows card i of the hand, and
     * views past the hand stay GONE.
     */
    public ImageView[] cardImages, myCardViews;
    /**
     * The cards currently tapped; every re-layout of the hand clears it, so a selection never
     * outlives the places it was made on.
     */
    public final ArrayList selectedCards = new ArrayList();
    /**
     * One selection flag per hand view index, read by countSelectedCards for the discard button.
     */
    public final boolean[] cardSelected = new boolean[HAND];
    /**
     * Left margin in pixels of each hand slot, filled by computeMargins.
     */
    public final int[] cardLeftMargins = new int[HAND];
    public int cardWidth, cardHeight, cardTop;
    public long lastClickTime;

    // Opponents' card backs and counts: seat one (left) and seat two (right).
    public ImageView[] cardImagesA, leftCardViews, seatOneCardViews, cardImagesB, rightCardViews, seatTwoCardViews;
    /**
     * countMine and cardsRemaining are the back counts renderPlayerCards shows for seat one and
     * seat two; leftCardCount and rightCardCount hold the count the last pick or spread reported.
     */
    public int countMine, leftCardCount, cardsRemaining, rightCardCount;

    // Spreads on the table: each seat's cards, the views showing them and the spread ids.
    public ArrayList seatOneCardList = new ArrayList(), cardsLeft = seatOneCardList, seatOneSecondaryList = new ArrayList();
    public ArrayList seatTwoCardList = new ArrayList(), cardsRight = seatTwoCardList, seatTwoSecondaryList = new ArrayList();
    public ViewGroup seatOneCardContainer, seatOneSecondaryContainer, seatTwoCardContainer, seatTwoSecondaryContainer;
    /**
     * Views of the spread rows of seat one, seat two and the own seat, replaced each time
     * renderHand2 runs.
     */
    public ImageView[] dealerCardViews = new ImageView[0], bottomCardViews = new ImageView[0], cardImages2 = new ImageView[0];
    /**
     * All cards of the own seat's spreads, as renderHand2 collects them.
     */
    final ArrayList ownSpread = new ArrayList();
    /**
     * Spread id to its whole card list as the server last reported it; a hit replaces the entry
     * with the longer list.
     */
    final HashMap<Integer, ArrayList<String>> spreads = new HashMap<>();
    /**
     * Spread id to the seat that laid it down: a new spread sets it and later hits keep it, so a
     * hit's dot goes to the owner, not the hitter.
     */
    final HashMap<Integer, Integer> spreadSeats = new HashMap<>();

    // The open (thrown) cards, the last on top, and the pile.
    public ArrayList<String> animatingCards = new ArrayList<>();
    public final ArrayList thrownCards = new ArrayList();
    /**
     * Pile count shown by setCardCount; set on the deal and on each pick that carries dcc.
     */
    public int deckSize;

    // The deal: one card per seat in turn, maxDots cards in all.
    public boolean hasSlotOne, hasSlotTwo, hasSlotThree, isBetting, autoPlay, firstDealPending = true;
    /**
     * roundCounter counts deal flights against maxDots, the deal's total, and code 1012 waits
     * while roundCounter is below maxDots.
     */
    public int roundCounter, maxDots, bustCount, dotCounter, streakCount;
    /**
     * slotOne, slotTwo and slotThree fly a card to the own seat, seat one and seat two; the other
     * four names share one zero-distance animation.
     */
    public Animation slotOneAnimation, slotTwoAnimation, slotThreeAnimation, handSlideAnimation, slideAnimation,
            slideInAnimation, fadeOutAnimation;

    // Turn state and what the selection allows.
    public boolean isMyTurn, awaitingDraw, cardPending, cardThrown, canDealCards, canHit, canStand, isSpreadCards,
            skipNextSelect, pendingShow, isCountdownRunning, isActive, resultShown, lobbyNotified, pendingLaunch,
            hasPassword, bannerShowing, finishPending, collectReady, seatOnePopupShown, seatTwoPopupShown, isMicOn,
            isVideoOn, isRemoteActive, audioEnabledA, videoCallStarted;
    /**
     * The own seat's dots: one is gained for each hit on an own spread and one lost per own turn;
     * the knock button needs zero.
     */
    int myDots;

    // Timers: the tournament clock, the turn progress and the countdowns.
    public CountDownTimer countdownTimer, rewardCountdown;
    public Timer countdownTimer2;
    /**
     * countdownTimer3 drives the turn progress every 100 ms; resetTimers cancels it together with
     * countdownTimer4.
     */
    public Timer countdownTimer3, countdownTimer4, refreshTimer;
    public Timer[] hintTimers = new Timer[0];
    /**
     * progressValue starts at 1 each turn and progressStep is the share one 100 ms tick uses up:
     * 15 seconds gives 1/150.
     */
    public float progressValue, progressStep;
    public int countdownSeconds, elapsedTicks, lowTimeFlag, secondsLeft, defaultChips;

    // Results.
    public int winnerCount, tournamentWinners, heightFactor;
    public long baseScore, bonusAmount, bonusScore, extraScore;
    /**
     * giftUserId is set when a seat's avatar is tapped and goes with the gift shop screen that
     * code 1032 opens.
     */
    public String currentVideoId = "", giftUserId = "";

    // Dialogs.
    public Dialog exitDialog, exitDialog2, infoDialog, outOfChipsDialog, collectDialog, notificationDialog;

    // Views of the table layout.
    public Button backButton, backButton2, rateButton, notificationButton, actionButton, actionButton2, actionButtonA,
            actionButtonC2, actionButtonH, closeButton, collectButton;
    Button spreadButton, discardButton, knockButton;
    public ImageView deckImage, bunchOpenCards, thrownCardView, animatedImage, backIcon, effectView, avatarImage,
            bunchHand2, avatarTwo, shuffleIcon, deckIcon, highlightView, actionImage, dealDeckCard, seatOneAvatar,
            seatTwoAvatar, seatOneGift, seatTwoGift, seatOneEffectView, seatTwoEffectView, seatOneOverlayView,
            seatTwoOverlayView, bonusIcon1, bonusIcon2, bonusIcon3, bonusIcon4, bonusIcon5, avatarTop, bottomUserStar,
            avatarIconB, giftImage, bottomMicButton, bottomVideoButton, backgroundImage;
    /**
     * dotImagesA and chipIcons are the five dots of seat one and seat two; collectIcons and
     * flyingChips are the same ten chip images.
     */
    public ImageView[] dotImagesA, chipIcons, collectIcons = new ImageView[0], flyingChips = new ImageView[0];
    public TextView messageText, centerMessage, resultText, floatingText, scoreText, infoLabel, secondHintText,
            countdownText, seatOneNameLabel, seatTwoNameLabel, seatOneInviteText, seatTwoInviteText, seatOneStatusLabel,
            seatTwoStatusLabel, bottomChatText, videoCallHint, collectButtonLabel, rewardTimerText;
    TextView deckCount, ownNameText;
    public TextView[] collectLabels = new TextView[0], rewardAmountTexts = new TextView[0],
            rewardTimeTexts = new TextView[0];
    public CountAnimationTextView countText;
    /**
     * progressRing is seat one's turn ring, progressRing2 seat two's, and timerProgress the own
     * one, as updateTurn shows them.
     */
    public ProgressBar timerProgress, progressRing, progressRing2;
    public View seatOneTimer, seatTwoTimer, bottomPlayerLayout, infoPanel, countdownLayout, frameL, actionPanel,
            sideShowView, bannerView, thrownCardPlaceholder, bottomFrame, centerFrame, cardFrame, boardLayout,
            centerPanel, invitePrompt, menuIcon, multiViewButton, leftPanel, rightPanel, leftOverlay, rightOverlay,
            popupDim, popupPanel, popupFooter, seatOnePopup, seatOnePopupTail, seatTwoPopup, seatTwoPopupTail,
            seatOneBadge, seatTwoBadge, seatOneHighlight, seatTwoHighlight, seatOneInfo, seatTwoInfo, seatOneMarker,
            seatTwoMarker, seatOneGiftFrame, seatTwoGiftFrame, remoteBarA, remoteBarB, remoteBarC, rewardLayout,
            chipsLayout;
    /**
     * bottomVideoView is the own tile, leftVideoView and rightVideoView the tiles of the other
     * participants; each is cast to VideoView when its tile is attached.
     */
    public SurfaceViewRenderer bottomVideoView, leftVideoView, rightVideoView;
    public ArrayList callbacks = new ArrayList();
    /**
     * leftParticipant and rightParticipant hold the side tiles; localStream is the own participant
     * of the meeting.
     */
    public Participant leftParticipant, rightParticipant, localStream, remoteStreamB, audioPlayers;
    public Object mediaPlayer;
    /**
     * root holds the own hand views and the chip images that bindViews adds; ownSpreadRow shows
     * the own seat's spreads.
     */
    ViewGroup root, ownSpreadRow;
    /**
     * True between onResume and onPause; together with isFinishing it decides whether a turn needs
     * a notification.
     */
    boolean resumed;
    /**
     * Each seat's join info by server seat index, or null for an empty seat; seatPlayer fills it
     * and a leave (1009) clears it.
     */
    final JSONObject[] players = new JSONObject[3];

    // ---- rules the client applies ----

    /** The rank of a card: "k-12" gives 12; an ace is 1. */
    public static Integer parseRank(String card) {
        // Everything after the first dash is the rank; a card without a numeric rank makes
        // Integer.valueOf throw NumberFormatException.
        return Integer.valueOf(card.substring(card.indexOf('-') + 1));
    }

    /** The suit letter of a card: "k-12" gives "k". */
    public static String parseSuit(String card) {
        // Without a dash indexOf gives -1, and substring then throws
        // StringIndexOutOfBoundsException.
        return card.substring(0, card.indexOf('-'));
    }

    /** An ace may run low with this rank: none of the cards is a queen or a king. */
    public static boolean containsRankPair(int rank, ArrayList cards) {
        // Any queen or king among the cards rules the low ace out at once, whatever rank is.
        for (Object card : cards) {
            int r = parseRank((String) card);
            if (r == 12 || r == 13) {
                return false;
            }
        }
        // With no face card only ranks 1 to 3 count: rank 3 gives true, rank 4 false.
        return rank <= 3;
    }

    /** An ace may run high with this rank: none of the cards is a two or a three. */
    public static boolean hasPairWith(int rank, ArrayList cards) {
        // Any two or three among the cards rules the high ace out at once.
        for (Object card : cards) {
            int r = parseRank((String) card);
            if (r == 2 || r == 3) {
                return false;
            }
        }
        // With no two or three, ranks 12 and 13 give true; isSpread passes 13, so there the ace
        // turns high exactly when no two or three is present.
        return rank >= 12;
    }

    /**
     * A spread: three or more cards of one rank, or a run of three or more in one suit. An ace runs
     * low (A-2-3) or high (Q-K-A).
     */
    static boolean isSpread(ArrayList cards) {
        // Fewer than three cards never make a spread, so a single selected card keeps the spread
        // button closed.
        if (cards.size() < 3) {
            return false;
        }
        // Both flags start true and every card is compared with the first; one differing card
        // clears a flag for good.
        boolean sameRank = true, sameSuit = true;
        ArrayList<Integer> ranks = new ArrayList<>();
        for (Object card : cards) {
            sameRank &= parseRank((String) card).equals(parseRank((String) cards.get(0)));
            sameSuit &= parseSuit((String) card).equals(parseSuit((String) cards.get(0)));
            ranks.add(parseRank((String) card));
        }
        // A set needs no suit check: c-7, k-7, l-7 is a spread.
        if (sameRank) {
            return true;
        }
        // Mixed suits with mixed ranks, such as c-4, k-5, c-6, fail here.
        if (!sameSuit) {
            return false;
        }
        // For Q-K-A of clubs the ranks 12, 13, 1 hold no two or three, so the ace becomes 14 and
        // the sort gives 12, 13, 14; in A-2-3 the two keeps the ace at 1. Only the first ace found
        // is raised.
        if (ranks.contains(1) && hasPairWith(13, cards)) {
            ranks.set(ranks.indexOf(1), 14);
        }
        Collections.sort(ranks);
        // Each neighbour must be exactly one higher, so a gap (4, 5, 7) or a repeated rank fails
        // the run.
        for (int i = 1; i < ranks.size(); i++) {
            if (ranks.get(i) != ranks.get(i - 1) + 1) {
                return false;
            }
        }
        return true;
    }

    /** Sorts the own hand by suit and rank and lays it out, each card sliding to its place. */
    public static void arrangeHandCards(PlayingActivity a) {
        // Suits compare as letters and ranks as numbers: k-3, c-10, c-2 sort to c-2, c-10, k-3.
        Collections.sort(a.allPlayerNames, (x, y) -> {
            int bySuit = parseSuit((String) x).compareTo(parseSuit((String) y));
            return bySuit != 0 ? bySuit : parseRank((String) x) - parseRank((String) y);
        });
        a.firstDealPending = false;
        // Margins are recomputed after the sort because the first slot moves with the number of
        // empty slots.
        a.computeMargins();
        int n = a.allPlayerNames.size();
        // All HAND views are walked, so views past the hand are hidden and every selection flag is
        // reset.
        for (int i = 0; i < HAND; i++) {
            a.cardSelected[i] = false;
            ImageView view = a.cardImages[i];
            // A slide still running from an earlier layout is cleared so the new offset is
            // measured from the view's laid-out margin.
            view.clearAnimation();
            if (i >= n) {
                view.setVisibility(View.GONE);
                continue;
            }
            a.setCardImage(i, false);
            view.setVisibility(View.VISIBLE);
            FrameLayout.LayoutParams params = a.cardParams(i, a.cardTop);
            FrameLayout.LayoutParams from = (FrameLayout.LayoutParams) view.getLayoutParams();
            // The slide covers only the horizontal distance from the view's current margin to its
            // sorted slot, over 200 ms; LayoutFixListener gets the index and the target params.
            TranslateAnimation slide = new TranslateAnimation(0, params.leftMargin - from.leftMargin, 0, 0);
            slide.setDuration(200);
            slide.setAnimationListener(new LayoutFixListener(a, i, params));
            view.startAnimation(slide);
        }
        // The selection ends because the sorted order no longer matches where the cards were
        // tapped.
        a.selectedCards.clear();
        // An empty hand is laid out directly, which also closes the discard and spread buttons.
        if (n == 0) {
            a.arrangeSeatCards(0, false);
        }
    }

    /** Shows the count-th card dealt to a seat. */
    public static void showSeatCards(PlayingActivity a, int seat, int count) {
        // count is 1-based, so the first card dealt to a seat shows at index 0.
        int i = count - 1;
        // The own seat shows a face only when the hand already holds that many cards; an opponent
        // shows a back in that slot.
        if (seat == a.selectedIndex && i < a.allPlayerNames.size() && i < HAND) {
            a.computeMargins();
            a.cardImages[i].setLayoutParams(a.cardParams(i, a.cardTop));
            a.setCardImage(i, false);
            a.cardImages[i].setVisibility(View.VISIBLE);
        } else if (seat == a.mySeat && i < a.cardImagesA.length) {
            a.cardImagesA[i].setVisibility(View.VISIBLE);
        } else if (seat == a.centerPileId && i < a.cardImagesB.length) {
            a.cardImagesB[i].setVisibility(View.VISIBLE);
        }
    }

    /** Stops the running table's timers and the low-time alert. */
    public static void stopGameTimers() {
        // The alert stops even when no table is open.
        SoundPlayer.stopLowTimeAlert();
        PlayingActivity a = instance;
        if (a != null) {
            if (a.countdownTimer != null) {
                a.countdownTimer.cancel();
                a.countdownTimer = null;
            }
            // resetTimers clears the turn progress; the tournament CountDownTimer is cancelled
            // separately just above.
            a.resetTimers();
        }
    }

    /** Asks the table to refresh its seats once a result has been shown. */
    public static void sendRefreshMessage() {
        // Null after the table is destroyed, so a late call does nothing.
        if (uiHandler != null) {
            uiHandler.sendEmptyMessage(5056);
        }
    }

    /** Shows the first count dots of a seat. */
    public static void updateDots(ImageView[] dots, int count) {
        // With five dots, count 2 shows dots 0 and 1 and keeps the other three INVISIBLE, so the
        // row keeps its width.
        for (int i = 0; i < dots.length; i++) {
            dots[i].setVisibility(i < count ? View.VISIBLE : View.INVISIBLE);
        }
    }

    public static boolean isEitherVisible(View first, View second) {
        return first.getVisibility() == View.VISIBLE || second.getVisibility() == View.VISIBLE;
    }

    /** Milliseconds as MM:SS, e.g. 125000 gives "02:05". */
    public static String formatTime(long millis) {
        // Only whole seconds count: 999 ms gives 00:00.
        long seconds = millis / 1000L;
        return String.format("%02d:%02d", seconds / 60, seconds % 60);
    }

    /** Counts the next reward slot's wait down on the collect text, as the lobby's timer does. */
    public final void startRewardTimer(long millis) {
        // A timer already counting is cancelled so two timers never write the same text.
        if (rewardCountdown != null) {
            rewardCountdown.cancel();
        }
        rewardCountdown = new CountDownTimer(millis, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                rewardTimerText.setText(formatTime(millisUntilFinished));
            }

            @Override
            public void onFinish() {
                // When the wait is over the text reads Collect and both collect views become
                // usable.
                rewardTimerText.setText(R.string.Collect);
                collectButton.setEnabled(true);
                collectButtonLabel.setEnabled(true);
            }
        }.start();
    }

    // ---- screen ----

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.playing);
        // instance is set first so static helpers reach this screen from here on.
        instance = this;
        settings = gameData = GameState.getInstance();
        settings.attach(this);
        appState = AppState.getInstance();
        soundPlayer = SoundPlayer.getInstance(this);
        dialogHelper = new DialogHelper(this);
        gameTicker = new LoadingDialog(this);
        session = gameSession = new GameSession();
        bindViews();
        // The handler is made after bindViews and before openTable, which posts queued table
        // messages through it; all three static names point at this one handler.
        uiHandler = handler = playingHandler = new Handler(Looper.getMainLooper(), new ScreenMessageHandler(this, 10));
        // Every in-game flag in both state holders turns on here and off again in onDestroy.
        settings.isInGame = settings.isPlaying = settings.playing = appState.isInGame = appState.inGame = appState.playing
                = appState.isOnTable = true;
        String name = getIntent().getStringExtra("tableName");
        infoLabel.setText(name == null ? "" : name);
        openTable(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls see the new table's extras.
        setIntent(intent);
        openTable(intent);
    }

    /**
     * Takes the join reply in DATA, or sends the event DATA names, or a friend's table link
     * (pwf_data), then plays the table messages that arrived before the screen had its handler.
     */
    void openTable(Intent intent) {
        // A friend's table link is handled first, run directly on this thread, before DATA is
        // read.
        if (intent.getStringExtra("pwf_data") != null) {
            new IntentRunnable2(1, intent).run();
        }
        String data = intent.getStringExtra("DATA");
        if (data != null) {
            try {
                // ReloadData marks a rejoin, which also redeals the cards the reply holds.
                handleGameData(new JSONObject(data), intent.getBooleanExtra("ReloadData", false));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Without a game state there is no queue to replay.
        if (GameSocketClient.gameState == null) {
            return;
        }
        ArrayList queued = GameSocketClient.gameState.queuedMessages;
        // Each queued payload's event name en is looked up in CODES; names not in the table are
        // dropped, and the rest are posted rather than handled inline, so they run after this
        // method, in queue order.
        for (Object payload : new ArrayList(queued)) {
            try {
                Integer code = CODES.get(new JSONObject((String) payload).getString("en"));
                if (code != null) {
                    uiHandler.sendMessage(uiHandler.obtainMessage(code, payload));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The queue is emptied so a later openTable does not replay the same messages.
        queued.clear();
    }

    /** Table event names and the message codes GameSocketClient gives them. */
    static final HashMap<String, Integer> CODES = new HashMap<>();

    static {
        // Names and codes pair by position, so both arrays must keep the same length and order:
        // TTIMER gives 5005 and GEXP gives 5028.
        String[] names = {"TTIMER", "RTS", "JT", "CBV", "SDC", "UTS", "TUT", "SMC", "PFP", "PFTC", "TCOD", "SPCD",
                "INSPCD", "RSPCD", "KNK", "LT", "WD", "GEXP"};
        int[] codes = {5005, 1013, 1007, 1010, 1011, 1012, 1014, 1016, 1084, 1085, 1086, 1087, 1151, 1092, 1096, 1009,
                1020, 5028};
        for (int i = 0; i < names.length; i++) {
            CODES.put(names[i], codes[i]);
        }
    }

    @Override
    public void onResume() {
        // While resumed, the socket client reports to this screen and delivers to this screen's
        // handler.
        GameSocketClient client = settings.socketClient;
        if (client != null) {
            client.currentActivity = this;
        }
        GameSocketClient.uiHandler = uiHandler;
        resumed = true;
        super.onResume();
    }

    @Override
    public void onPause() {
        resumed = false;
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // Only a confirm dialog opens; CardClickListener kind 0 answers yes and kind 1 no.
        soundPlayer.play(6);
        exitDialog = dialog(getString(R.string.Exitgame11), getString(R.string.Exitgame11) + "?", getString(R.string.Yes),
                new CardClickListener(this, 0), getString(R.string.No), new CardClickListener(this, 1));
    }

    @Override
    public void onDestroy() {
        // Timers stop first so no tick reaches views being torn down.
        stopGameTimers();
        // The statics are cleared only while they still point at this screen, so a newer table's
        // handler and flags survive an older screen's late destroy.
        if (instance == this) {
            instance = null;
            uiHandler = handler = playingHandler = null;
            settings.isInGame = settings.isPlaying = settings.playing = appState.isInGame = appState.inGame
                    = appState.playing = appState.isOnTable = false;
        }
        dialogHelper.release();
        // The reward timer belongs to this screen and is stopped here too.
        if (rewardCountdown != null) {
            rewardCountdown.cancel();
            rewardCountdown = null;
        }
        // A joined video meeting is left when the table closes.
        if (pendingTask != null) {
            CallManager.leave(pendingTask);
        }
        super.onDestroy();
    }

    public boolean isInForeground() {
        // A finishing screen counts as away even before onPause runs.
        return resumed && !isFinishing();
    }

    public boolean isIdle() {
        return !isActive;
    }

    /** The card views, deal animations and listeners the layout does not hold. */
    void bindViews() {
        root = findViewById(R.id.table_root);
        backButton = findViewById(R.id.back_button);
        rateButton = findViewById(R.id.rate_button);
        notificationButton = findViewById(R.id.notification_button);
        frameL = findViewById(R.id.frame_l);
        countdownLayout = findViewById(R.id.countdown_layout);
        countdownText = findViewById(R.id.countdown_text);
        infoLabel = findViewById(R.id.info_label);
        timerProgress = findViewById(R.id.timer_progress);
        bottomUserStar = findViewById(R.id.bottom_user_star);
        bottomPlayerLayout = findViewById(R.id.bottom_player_layout);
        seatOneAvatar = findViewById(R.id.seat_one_avatar);
        seatOneNameLabel = findViewById(R.id.seat_one_name_label);
        // seatOneTimer and progressRing are the same view, which updateTurn shows on seat one's
        // turn.
        seatOneTimer = progressRing = findViewById(R.id.progress_ring);
        avatarIconB = findViewById(R.id.avatar_icon_b);
        seatOneMarker = findViewById(R.id.seat_one_marker);
        infoPanel = findViewById(R.id.info_panel);
        seatTwoAvatar = findViewById(R.id.seat_two_avatar);
        seatTwoNameLabel = findViewById(R.id.seat_two_name_label);
        seatTwoTimer = progressRing2 = findViewById(R.id.progress_ring2);
        giftImage = findViewById(R.id.gift_image);
        seatTwoMarker = findViewById(R.id.seat_two_marker);
        centerFrame = findViewById(R.id.center_frame);
        avatarImage = findViewById(R.id.avatar_image);
        deckImage = findViewById(R.id.deck_image);
        deckCount = findViewById(R.id.deck_count);
        bunchHand2 = findViewById(R.id.bunch_hand2);
        bunchOpenCards = findViewById(R.id.bunch_open_cards);
        thrownCardView = findViewById(R.id.thrown_card_view);
        messageText = findViewById(R.id.message_text);
        centerMessage = findViewById(R.id.center_message);
        resultText = findViewById(R.id.result_text);
        bannerView = findViewById(R.id.banner_view);
        ownNameText = findViewById(R.id.own_name_text);
        actionPanel = findViewById(R.id.action_panel);
        actionButton = findViewById(R.id.action_button);
        actionButtonH = findViewById(R.id.action_button_h);
        actionButton2 = findViewById(R.id.action_button2);
        spreadButton = findViewById(R.id.spread_button);
        discardButton = findViewById(R.id.discard_button);
        knockButton = findViewById(R.id.knock_button);
        actionButtonA = findViewById(R.id.action_button_a);
        animatedImage = findViewById(R.id.animated_image);
        backIcon = findViewById(R.id.back_icon);
        effectView = findViewById(R.id.effect_view);
        highlightView = findViewById(R.id.highlight_view);
        deckIcon = findViewById(R.id.deck_icon);
        shuffleIcon = findViewById(R.id.shuffle_icon);
        avatarTwo = findViewById(R.id.avatar_two);
        sideShowView = findViewById(R.id.side_show_view);
        invitePrompt = findViewById(R.id.invite_prompt);
        scoreText = findViewById(R.id.score_text);
        bottomFrame = findViewById(R.id.bottom_frame);
        // The placeholder is the thrown card view itself, not a separate view.
        thrownCardPlaceholder = thrownCardView;
        bonusIcon1 = findViewById(R.id.bonus_icon1);
        bonusIcon2 = findViewById(R.id.bonus_icon2);
        bonusIcon3 = findViewById(R.id.bonus_icon3);
        bonusIcon4 = findViewById(R.id.bonus_icon4);
        bonusIcon5 = findViewById(R.id.bonus_icon5);
        avatarTop = findViewById(R.id.avatar_top);
        seatOneInviteText = findViewById(R.id.seat_one_invite_text);
        seatOneStatusLabel = findViewById(R.id.seat_one_status_label);
        seatOneBadge = findViewById(R.id.seat_one_badge);
        seatOneHighlight = findViewById(R.id.seat_one_highlight);
        seatOneInfo = findViewById(R.id.seat_one_info);
        seatOneGiftFrame = findViewById(R.id.seat_one_gift_frame);
        seatOneGift = findViewById(R.id.seat_one_gift);
        seatOneEffectView = findViewById(R.id.seat_one_effect_view);
        seatOneOverlayView = findViewById(R.id.seat_one_overlay_view);
        seatOnePopup = findViewById(R.id.seat_one_popup);
        seatOnePopupTail = findViewById(R.id.seat_one_popup_tail);
        seatTwoInviteText = findViewById(R.id.seat_two_invite_text);
        seatTwoStatusLabel = findViewById(R.id.seat_two_status_label);
        seatTwoBadge = findViewById(R.id.seat_two_badge);
        seatTwoHighlight = findViewById(R.id.seat_two_highlight);
        seatTwoInfo = findViewById(R.id.seat_two_info);
        seatTwoGiftFrame = findViewById(R.id.seat_two_gift_frame);
        seatTwoGift = findViewById(R.id.seat_two_gift);
        seatTwoEffectView = findViewById(R.id.seat_two_effect_view);
        seatTwoOverlayView = findViewById(R.id.seat_two_overlay_view);
        seatTwoPopup = findViewById(R.id.seat_two_popup);
        seatTwoPopupTail = findViewById(R.id.seat_two_popup_tail);
        popupPanel = findViewById(R.id.popup_panel);
        popupDim = findViewById(R.id.popup_dim);
        popupFooter = findViewById(R.id.popup_footer);
        seatOneCardContainer = findViewById(R.id.seat_one_card_container);
        seatTwoCardContainer = findViewById(R.id.seat_two_card_container);
        seatOneSecondaryContainer = findViewById(R.id.seat_one_secondary_container);
        seatTwoSecondaryContainer = findViewById(R.id.seat_two_secondary_container);
        ownSpreadRow = findViewById(R.id.own_spread_container);
        // The table's video call: the tiles and the own mic and camera buttons.
        centerPanel = findViewById(R.id.video_panel);
        leftVideoView = findViewById(R.id.left_video_view);
        bottomVideoView = findViewById(R.id.bottom_video_view);
        rightVideoView = findViewById(R.id.right_video_view);
        bottomMicButton = findViewById(R.id.bottom_mic_button);
        bottomVideoButton = findViewById(R.id.bottom_video_button);
        // Each opponent row holds HAND card backs of 24 by 34 dp, with all three names sharing one
        // array.
        cardImagesA = leftCardViews = seatOneCardViews = row(findViewById(R.id.left_cards), HAND, 24, 34);
        cardImagesB = rightCardViews = seatTwoCardViews = row(findViewById(R.id.right_cards), HAND, 24, 34);
        // Five dots per opponent, the most updateDots can show.
        dotImagesA = row(findViewById(R.id.left_dots), 5, 8, 8);
        chipIcons = row(findViewById(R.id.right_dots), 5, 8, 8);
        for (ImageView dot : dotImagesA) {
            dot.setImageResource(R.drawable.dot);
        }
        for (ImageView dot : chipIcons) {
            dot.setImageResource(R.drawable.dot);
        }
        // The own hand's views go into root with zero size; cardParams gives them their size and
        // place once a card shows.
        cardImages = myCardViews = new ImageView[HAND];
        for (int i = 0; i < HAND; i++) {
            cardImages[i] = new ImageView(this);
            cardImages[i].setVisibility(View.GONE);
            // CardClickListener kind 3 handles a tap on any hand card.
            cardImages[i].setOnClickListener(new CardClickListener(this, 3));
            root.addView(cardImages[i], new FrameLayout.LayoutParams(0, 0));
        }
        // The magic bonus, as in the lobby: its timer goes on from the lobby's, its button opens the collect,
        // and the collected chips fly to the balance.
        chipsLayout = findViewById(R.id.chips_layout);
        rewardLayout = findViewById(R.id.reward_layout);
        collectButton = findViewById(R.id.collect_button);
        rewardTimerText = collectButtonLabel = findViewById(R.id.reward_timer_text);
        flyingChips = collectIcons = new ImageView[10];
        // 24 dp in pixels: at density 2 each chip is 48 by 48.
        int chipSize = (int) (24 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < collectIcons.length; i++) {
            collectIcons[i] = new ImageView(this);
            collectIcons[i].setBackgroundResource(R.drawable.v_icn_chips);
            collectIcons[i].setVisibility(View.INVISIBLE);
            root.addView(collectIcons[i], new FrameLayout.LayoutParams(chipSize, chipSize));
        }
        // The table's list of the five slots (magic_box_timer), whose times and chips go round with the collects.
        View slots = getLayoutInflater().inflate(R.layout.magic_box_timer, null);
        // Slot i's time text and chip text share the index, 0 to 4.
        rewardTimeTexts = new TextView[]{slots.findViewById(R.id.tv_timer_0), slots.findViewById(R.id.tv_timer_1),
                slots.findViewById(R.id.tv_timer_2), slots.findViewById(R.id.tv_timer_3), slots.findViewById(R.id.tv_timer_4)};
        rewardAmountTexts = new TextView[]{slots.findViewById(R.id.tv_chips_0), slots.findViewById(R.id.tv_chips_1),
                slots.findViewById(R.id.tv_chips_2), slots.findViewById(R.id.tv_chips_3), slots.findViewById(R.id.tv_chips_4)};
        // The bonus shows only when the lobby sent reward slots, and its timer goes on from the
        // lobby's remaining time.
        if (appState.rewardSlots.length() > 0) {
            rewardLayout.setVisibility(View.VISIBLE);
            startRewardTimer(appState.rewardRemainingMillis);
        }
        // This screen's onClick handles all sixteen of these views.
        for (View v : new View[]{deckImage, avatarImage, actionButtonH, bunchOpenCards, bunchHand2, actionButton2,
                spreadButton, discardButton, knockButton, actionButton, backButton, rateButton, notificationButton,
                seatOneAvatar, seatTwoAvatar, collectButton}) {
            v.setOnClickListener(this);
        }
        // The deal: a card flies from the pile to the own seat, seat one and seat two in turn.
        slotOneAnimation = dealAnimation(0, 1, new CardAnimationListener(this, 5));
        // slotOneAnimation moves a third of the height down, slotTwoAnimation a third of the width
        // left and a sixth of the height up, and slotThreeAnimation the same to the right; each
        // has its own listener kind (5, 6 and 4).
        slotTwoAnimation = dealAnimation(-1, -0.5f, new CardAnimationListener(this, 6));
        slotThreeAnimation = dealAnimation(1, -0.5f, new CardAnimationListener(this, 4));
        // The zero-distance animation only replays the 120 ms duration in place; four names share
        // the one object.
        handSlideAnimation = dealAnimation(0, 0, null);
        slideInAnimation = handSlideAnimation;
        slideAnimation = handSlideAnimation;
        fadeOutAnimation = handSlideAnimation;
    }

    /** A row of small card images in a layout row, hidden until used. */
    ImageView[] row(LinearLayout parent, int count, int widthDp, int heightDp) {
        // dp to pixels: 24 dp at density 3 is 72 pixels.
        float dp = getResources().getDisplayMetrics().density;
        ImageView[] views = new ImageView[count];
        for (int i = 0; i < count; i++) {
            views[i] = new ImageView(this);
            views[i].setImageResource(R.drawable.card_2);
            views[i].setVisibility(View.INVISIBLE);
            parent.addView(views[i], new LinearLayout.LayoutParams((int) (widthDp * dp), (int) (heightDp * dp)));
        }
        return views;
    }

    /** A card's flight from the pile toward a seat (dx, dy in thirds of the screen), or in place. */
    Animation dealAnimation(float dx, float dy, Animation.AnimationListener listener) {
        // The distance is fixed when the animation is made, from the layout size known then: at
        // 1280 by 720, dx -1 and dy -0.5 give -426.7 and -120 pixels.
        Animation animation = new TranslateAnimation(0, dx * settings.layoutWidth / 3, 0, dy * settings.layoutHeight / 3);
        animation.setDuration(120);
        animation.setAnimationListener(listener);
        return animation;
    }

    // ---- messages ----

    /** Hands each table message to the step for it; runs on the main looper. */
    public void handlePlayingMessage(Message msg) {
        // Messages that arrive while the screen closes are dropped.
        if (isFinishing()) {
            return;
        }
        try {
            // Only a String body starting with a brace is parsed; codes sent without a JSON body,
            // such as 70, 71 and 5056, get an empty object, and data is non-null from here on.
            JSONObject json = msg.obj instanceof String && ((String) msg.obj).startsWith("{")
                    ? new JSONObject((String) msg.obj) : new JSONObject();
            JSONObject data = json.optJSONObject("data");
            if (data == null) {
                data = new JSONObject();
            }
            // The check covers every code from 1084 to 1151, which includes the pick, throw,
            // spread, hit and knock replies.
            if (json.has("flag") && !json.getBoolean("flag") && msg.what >= 1084 && msg.what <= 1151) {
                // a refused move: its message shows and the turn goes on
                showCenterMessage(json.optString("msg"), true);
                // Clearing cardPending lets endGame send another throw, and the pick offers return
                // only if no card has been picked this turn.
                cardPending = false;
                showActionButtons(isMyTurn && !awaitingDraw, false);
                return;
            }
            switch (msg.what) {
                case 70:
                    // Codes 70 and 71 show and hide the reconnect wait dialog.
                    dialogHelper.show(getString(R.string.Re_establishing_lost_connection));
                    break;
                case 71:
                    dialogHelper.hide();
                    break;
                case 1035:
                    dialogHelper.hide();
                    if (json.optBoolean("flag")) {
                        // A good join reply asks for the table info with the table id; a refused
                        // one shows its error.
                        JSONObject request = new JSONObject().put("tbid", data.getString("tbid")).put("_fj", 1);
                        EventReporter.sendEvent("GTI", request);
                    } else {
                        showJoinError(json);
                    }
                    break;
                case 1006:
                    handleGameData(json, false);
                    break;
                case 1013:
                    handleGameData(json, true);
                    break;
                case 1007:
                    seatPlayer(data);
                    break;
                case 1010:
                    // Only a message with pv updates the chips label.
                    if (data.has("pv")) {
                        infoLabel.setText(getString(R.string.Chips) + " " + settings.formatChips(data.getLong("pv")));
                    }
                    break;
                case 1011:
                    deal(data);
                    break;
                case 1012:
                    // While deal cards are still flying, the turn start is posted again every 200
                    // ms; Message.obtain copies it because the looper recycles msg once this
                    // handling returns.
                    if (roundCounter < maxDots) {
                        // still dealing: the turn starts once the cards are down
                        uiHandler.sendMessageDelayed(Message.obtain(msg), 200);
                    } else {
                        startTurn(data);
                    }
                    break;
                // The turn ends with nobody to play: -2 matches no seat.
                case 1014:
                    updateTurn(-2);
                    resetTimers();
                    showActionButtons(false, false);
                    break;
                case 1016: {
                    // a table chat line: it joins the chat history, which an open chat screen shows
                    ValueBundle line = new ValueBundle();
                    line.first = data.optString("un");
                    line.second = data.optString("msg");
                    appState.chatHistory.add(line);
                    // A line with no user name shows the text alone; otherwise name, colon and
                    // text.
                    showCenterMessage(line.first.isEmpty() ? line.second : line.first + ": " + line.second, true);
                    // A chat screen that is open gets 5031 to redraw its list.
                    if (Chat_screen.mainHandler != null) {
                        Chat_screen.mainHandler.sendEmptyMessage(5031);
                    }
                    break;
                }
                case 889:
                    // the collect's reply (CMBR): after the ad, if one shows, the chips fly (ActionHandler)
                    dialogHelper.hide();
                    runOnUiThread(new com.facebook.login.OooO0O0(AdManager2.getInstance(), 3, this,
                            new ActionHandler(this, false, msg.obj, 8)));
                    break;
                case 1057:
                case 1068:
                    // the chat screen's line for the table, or for one player (uid)
                    EventReporter.sendEvent("SMC", json);
                    break;
                case 1032:
                    startActivity(new Intent(this, Activity_GiftShop.class).putExtra("data", (String) msg.obj)
                            .putExtra("userId", giftUserId));
                    break;
                case 1051:
                    // isPrivate is 1 only for a known table that is not public.
                    startActivity(new Intent(this, new_invite_playing.class).putExtra("data", (String) msg.obj)
                            .putExtra("isPrivate", settings.tableInfo != null && !settings.tableInfo.isPublic ? 1 : 0));
                    break;
                case 5027: {
                    // a gift reached a seat; the own balance after paying for it
                    if (data.has("Chips")) {
                        // The new balance is stored first, then the seats are redrawn.
                        animateChips(0, appState.chips = data.getLong("Chips"), 0);
                    }
                    // Seat one's or seat two's gift frame shows when uid matches that player's
                    // _id; any other uid shows the own gift image.
                    String to = data.optString("uid");
                    JSONObject left = players[mySeat], right = players[centerPileId];
                    (left != null && to.equals(left.optString("_id")) ? seatOneGiftFrame
                            : right != null && to.equals(right.optString("_id")) ? seatTwoGiftFrame : giftImage)
                            .setVisibility(View.VISIBLE);
                    break;
                }
                case 1084:
                case 1085:
                    // 1085 is the pick of the thrown card and 1084 the pick from the pile.
                    picked(data, msg.what == 1085);
                    break;
                case 1086: {
                    // The task gets a copy, since msg is recycled once this handling returns.
                    Message copy = new Message();
                    copy.copyFrom(msg);
                    new LoginMessageTask(this, false, copy, 18).run();
                    break;
                }
                case 1087:
                case 1092:
                case 1151:
                    // 1151 (INSPCD) is a hit on an existing spread; 1087 and 1092 lay a new one.
                    spread(data, msg.what == 1151);
                    break;
                case 1096:
                    knocked(data);
                    break;
                case 1009:
                    // A leave without uid, or with the own uid, concerns the own seat.
                    if (!data.has("uid") || data.getString("uid").equals(PreferenceManager.getUid())) {
                        // the server took the seat (no chips, auto play, switch) or the own leave was done
                        if (data.has("noChips") || data.has("auto") || data.has("swt")) {
                            new ResultRunnable(this, json, false).run();
                        } else {
                            new PlayingActionTask(this, 3).run();
                        }
                    } else {
                        Message copy = new Message();
                        copy.copyFrom(msg);
                        new CenterRunnable(2, this, copy).run();
                        // si modulo three keeps the index inside players, and the leaving seat's
                        // card backs drop to zero.
                        int si = data.optInt("si") % 3;
                        players[si] = null;
                        countMine = si == mySeat ? 0 : countMine;
                        cardsRemaining = si == centerPileId ? 0 : cardsRemaining;
                        renderPlayerCards();
                        showSeats();
                    }
                    break;
                case 1020:
                    stopGameTimers();
                    updateTurn(-2);
                    hideButtons();
                    JSONArray users = data.getJSONArray("users");
                    boolean won = false;
                    // Any user flagged w makes this a win and takes the winner path; otherwise
                    // GameEndTask gets the round number.
                    for (int i = 0; i < users.length(); i++) {
                        won |= users.getJSONObject(i).optBoolean("w");
                    }
                    if (won) {
                        new DispatchRunnable4(this, false, data, users, 2).run();
                    } else {
                        new GameEndTask(this, data, users, data.optInt("round")).run();
                    }
                    break;
                case 5005:
                    // A running tournament clock is replaced, never doubled; t is in seconds, so t
                    // 90 gives 90000 ms.
                    if (countdownTimer != null) {
                        countdownTimer.cancel();
                    }
                    countdownLayout.setVisibility(View.VISIBLE);
                    countdownTimer = new GameCountdownTimer(this, data.optLong("t") * 1000L).start();
                    break;
                case 5028:
                case 147852:
                    new PlayingActionTask(this, 3).run();
                    break;
                case 53:
                case 1063:
                    animateChips(0, appState.chips, 0);
                    break;
                case 1159:
                    new PlayingActionTask(this, 5).run();
                    break;
                case 1164:
                case 1165:
                    // Both codes send LT with an empty body.
                    UiUtils.sendEmptyEvent("LT");
                    break;
                case 1097:
                    Uri link = Uri.parse(String.valueOf(msg.obj));
                    // Only a link carrying randomNo sends JPTB, with the own uid and type link.
                    if (link.getQueryParameter("randomNo") != null) {
                        EventReporter.sendEvent("JPTB", new JSONObject().put("id", PreferenceManager.getUid())
                                .put("randomNo", link.getQueryParameter("randomNo")).put("type", "link"));
                    }
                    break;
                case 6695:
                    // Only a refused 6695 shows its message.
                    if (!json.optBoolean("flag")) {
                        infoDialog = dialog(getString(R.string.Message), json.optString("msg"), getString(R.string.OK),
                                new DialogClickListener(this, false, 0), null, null);
                    }
                    break;
                case 1167:
                    // The EventPostTask step for the reply's Event goes through setStateCallback:
                    // it runs at once without a meeting, and otherwise after the meeting is left.
                    setStateCallback(new EventPostTask(this, data, json.getString("Event")));
                    break;
                case 65:
                    // a new level (PRGU): its screen opens over the table
                    startActivity(new Intent(this, Activity_LevelUp.class));
                    break;
                case 5056:
                    // 5056 clears resultShown and redraws the seats after a result.
                    resultShown = false;
                    showSeats();
                    break;
                default:
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Applies a table reply: a join reply (GTI, or the table state on a rejoin) sets up the table;
     * a request in DATA ({"data":..., "Event": name}) is sent and its reply awaited.
     */
    public void handleGameData(JSONObject json, boolean rejoin) {
        try {
            // A DATA carrying Event is a request to send: the wait dialog stays up until a reply's
            // message hides it.
            if (json.has("Event")) {
                dialogHelper.show(getString(R.string.PleaseWait));
                EventReporter.sendEvent(json.getString("Event"), json.getJSONObject("data"));
                return;
            }
            if (json.has("flag") && !json.getBoolean("flag")) {
                showJoinError(json);
                return;
            }
            dialogHelper.hide();
            JSONObject data = json.getJSONObject("data");
            // One TableInfo, built from the whole reply, is shared by every holder named here.
            TableInfo table = new TableInfo(json.toString());
            settings.tableInfo = settings.currentTable = session.table = appState.currentTable = appState.tableInfo = table;
            // Each field keeps TableInfo's own value when the reply's data lacks the key.
            table.buyIn = data.optLong("bv", table.buyIn);
            table.noKnock = data.optInt("no_knock", table.noKnock);
            table.potValue = data.optLong("pv", table.potValue);
            session.isTournament = table.tournament;
            session.isSeated = true;
            infoLabel.setText(getString(R.string.Chips) + " " + settings.formatChips(table.buyIn));
            // The own seat is set before the seats are filled, so showSeats places the opponents
            // relative to it.
            if (data.has("si")) {
                setOwnSeat(data.getInt("si"));
            }
            JSONArray seats = data.optJSONArray("seats");
            for (int i = 0; seats != null && i < seats.length(); i++) {
                seatPlayer(seats.getJSONObject(i));
            }
            // Only a rejoin redeals the cards in the reply; a fresh join waits for SDC.
            if (rejoin && data.has("cards")) {
                deal(data);
            }
            // A non-empty vId starts a token request, but only while no meeting exists yet.
            if (!data.optString("vId").isEmpty() && pendingTask == null) {
                // a friends' table with a video room: its call starts once the token is there
                MultiTask token = new MultiTask();
                token.target = new com.facebook.login.OooOOOO(1, this, data.getString("vId"));
                token.execute(new String[]{DownloadRequestFactory.resolve("https://api.example:443/getToken")});
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    void showJoinError(JSONObject json) {
        dialogHelper.hide();
        // Without msg the default text shows.
        String error = json.optString("msg", getString(R.string.No_Players_right_now));
        // errorCode 1020 offers to buy chips; any other error sets exitPending and hooks the back
        // key through BackKeyListener.
        if ("1020".equals(json.optString("errorCode"))) {
            outOfChipsDialog = dialog(getString(R.string.Message), error, getString(R.string.BuyChips),
                    new DialogClickListener(this, true, 1), getString(R.string.Cancel), new DialogClickListener(this, true, 2));
        } else {
            infoDialog = dialog(getString(R.string.Message), error, getString(R.string.OK),
                    new DialogClickListener(this, true, 0), null, null);
            settings.exitPending = true;
            infoDialog.setOnKeyListener(new BackKeyListener(this, true));
        }
    }

    /** A two-button message dialog; a null second label leaves one button. */
    Dialog dialog(String title, String text, String yes, View.OnClickListener onYes, String no,
            View.OnClickListener onNo) {
        Dialog d = new Dialog(this);
        d.setContentView(R.layout.activity_dialog_exitlobby);
        ((TextView) d.findViewById(R.id.dialog_title)).setText(title);
        ((TextView) d.findViewById(R.id.dialog_message)).setText(text);
        TextView first = d.findViewById(R.id.dialog_btn1), second = d.findViewById(R.id.dialog_btn2);
        first.setText(yes);
        first.setOnClickListener(onYes);
        second.setText(no);
        second.setOnClickListener(onNo);
        // A null second label hides the second button.
        second.setVisibility(no == null ? View.GONE : View.VISIBLE);
        d.setCancelable(false);
        // A finishing screen still gets the dialog object back, unshown.
        if (!isFinishing()) {
            d.show();
        }
        return d;
    }

    void setOwnSeat(int si) {
        // Seats go round: own seat 2 makes seat one 0 and seat two 1, and own seat 0 gives 1 and
        // 2.
        selectedIndex = mySeatIndex = ownSeatIndex = si;
        mySeat = leftSeatIndex = seatOneIndex = (si + 1) % 3;
        centerPileId = rightSeatIndex = seatTwoIndex = (si + 2) % 3;
    }

    /** A player took a seat (JT): {si, _id, un, Chips}. */
    void seatPlayer(JSONObject player) {
        // Modulo three keeps the index inside players: si 4 lands on seat 1.
        int si = player.optInt("si") % 3;
        players[si] = player;
        // The own join entry fixes the own seat, which shifts which server seats count as left and
        // right.
        if (player.optString("_id").equals(PreferenceManager.getUid())) {
            setOwnSeat(si);
        }
        showSeats();
    }

    /** Shows each seat's player, or an empty seat. */
    public void showSeats() {
        JSONObject own = players[selectedIndex], left = players[mySeat], right = players[centerPileId];
        for (int i = 0; i < 3; i++) {
            seatOccupied[i] = players[i] != null;
        }
        ownNameText.setText(own == null ? "" : own.optString("un") + "  " + settings.formatChips(own.optLong("Chips")));
        seatOnePlayer = left;
        seatTwoPlayer = right;
        // A seat keeps its Dots while occupied, gets a fresh one when newly filled, and loses it
        // when empty.
        counterThree = left == null ? null : counterThree == null ? new Dots() : counterThree;
        counterOne = right == null ? null : counterOne == null ? new Dots() : counterOne;
        seat(left, seatOneNameLabel, seatOneAvatar, bottomPlayerLayout);
        seat(right, seatTwoNameLabel, seatTwoAvatar, infoPanel);
    }

    void seat(JSONObject player, TextView name, ImageView avatar, View panel) {
        panel.setVisibility(View.VISIBLE);
        name.setVisibility(View.VISIBLE);
        name.setText(player == null ? getString(R.string.Waiting_for_opponent)
                : player.optString("un") + "\n" + settings.formatChips(player.optLong("Chips")));
        // An empty seat shows icn_left and a seated player photo_profile.
        avatar.setImageResource(player == null ? R.drawable.icn_left : R.drawable.photo_profile);
    }

    /** The deal (SDC): {cards (own hand), oc (open card), dcc (pile count)}; the cards fly to the seats. */
    void deal(JSONObject data) throws JSONException {
        // The previous round's countdown is cancelled before the board is cleared.
        if (countdownTimer2 != null) {
            countdownTimer2.cancel();
            countdownTimer2 = null;
        }
        hidePopups();
        // clearBoard empties every list first, so the hand below holds only this deal's cards.
        clearBoard();
        JSONArray cards = data.getJSONArray("cards");
        for (int i = 0; i < cards.length(); i++) {
            allPlayerNames.add(cards.getString(i));
        }
        String open = data.optString("oc");
        if (!open.isEmpty()) {
            animatingCards.add(open);
            bunchOpenCards.setImageResource(getCardImageResource(open));
        }
        hasSlotOne = true;
        // Seats one and two count in the deal only if players holds them now.
        hasSlotTwo = players[mySeat] != null;
        hasSlotThree = players[centerPileId] != null;
        // Five cards with both opponents seated make 15 deal flights; with one opponent, 10.
        maxDots = allPlayerNames.size() * (1 + (hasSlotTwo ? 1 : 0) + (hasSlotThree ? 1 : 0));
        // The pile count starts with the cards still to fly added to dcc: dcc 37 and 15 flights
        // show 52.
        deckSize = data.optInt("dcc") + maxDots;
        setCardCount(deckSize);
        setGameRunning(true);
        showCenterMessage("", false);
        animatedImage.setVisibility(View.VISIBLE);
        // The deal starts with one flight toward the own seat.
        animatedImage.startAnimation(slotOneAnimation);
    }

    /** Empties the hands, spreads and pile for a new round. */
    void clearBoard() {
        // Every counter resets, myDots included, so no dot carries into a new round.
        roundCounter = maxDots = bustCount = dotCounter = streakCount = myDots = 0;
        allPlayerNames.clear();
        selectedCards.clear();
        animatingCards.clear();
        thrownCards.clear();
        spreads.clear();
        spreadSeats.clear();
        seatOneCardList.clear();
        seatTwoCardList.clear();
        ownSpread.clear();
        countMine = leftCardCount = cardsRemaining = rightCardCount = 0;
        // Nulled here and made again for occupied seats by showSeats below, so each round's dots
        // start at zero.
        counterOne = counterThree = null;
        cardThrown = false;
        for (ImageView view : cardImages) {
            view.clearAnimation();
            view.setVisibility(View.GONE);
        }
        // The views are redrawn after the lists are emptied, so they show an empty table.
        renderPlayerCards();
        renderHand2();
        showSeats();
        seatOneMarker.setVisibility(View.GONE);
        seatTwoMarker.setVisibility(View.GONE);
        bunchOpenCards.setImageResource(R.drawable.blankcard);
        thrownCardView.setVisibility(View.GONE);
        hideTableDecor2();
    }

    /** The turn (UTS): {si, t (seconds)}. The own turn starts with a pick, or a knock. */
    void startTurn(JSONObject data) {
        int si = data.optInt("si");
        // Only the seat whose turn it is loses a dot, and never below zero; for every other seat
        // no branch matches.
        for (int seat = 0; seat < 3; seat++) {
            // a seat works off one dot on each of its turns
            if (seat == si && seat == mySeat && counterThree != null && counterThree.count > 0) {
                counterThree.count--;
            } else if (seat == si && seat == centerPileId && counterOne != null && counterOne.count > 0) {
                counterOne.count--;
            } else if (seat == si && seat == selectedIndex && myDots > 0) {
                myDots--;
            }
        }
        updatePointsDisplay();
        updateTurn(si);
        resetTimers();
        // A missing t means 15 seconds, and the floor of 1 keeps the step finite when t is 0.
        countdownSeconds = Math.max(1, data.optInt("t", 15));
        progressValue = 1f;
        // Ten ticks per second: 15 seconds gives 150 ticks of 1/150 each.
        progressStep = 1f / (countdownSeconds * 10);
        countdownTimer3 = new Timer();
        // GameTimerTask kind 5 starts 100 ms in and runs every 100 ms until resetTimers cancels
        // it.
        countdownTimer3.schedule(new GameTimerTask(this, 5), 100L, 100L);
        if (isMyTurn && !isInForeground()) {
            // away from the table: a notification brings it back
            NotificationHelper notifier = new NotificationHelper(this, this);
            notifier.notificationManager.notify(1, notifier.createNotification("Your turn").build());
        }
        // The own turn opens before the pick: awaitingDraw false allows the pick offers and the
        // knock, not discard or spread.
        if (isMyTurn) {
            awaitingDraw = false;
            actionPanel.setVisibility(View.VISIBLE);
            runOnUiThread(new PlayingUiRunnable(this, 2));
            setNextButtonState(true, true);
        }
    }

    /**
     * A pick (PFP from the pile, PFTC the thrown card): {si, card (own pick only), cc, dcc}. The
     * card flies to the seat; the own card joins the hand.
     */
    void picked(JSONObject data, boolean thrown) throws JSONException {
        int si = data.getInt("si"), cc = data.optInt("cc");
        String card = data.optString("card");
        // dcc is optional; without it the pile count stays as it was.
        if (data.has("dcc")) {
            deckSize = data.getInt("dcc");
            setCardCount(deckSize);
        }
        ImageView view;
        // The own pick joins the hand at once; the pick offers and the knock close, and
        // awaitingDraw opens discard and spread.
        if (si == selectedIndex) {
            awaitingDraw = true;
            showActionButtons(false, false);
            setNextButtonState(false, false);
            allPlayerNames.add(card);
            computeMargins();
            // The new card uses the last view in use: a sixth card goes to index 5, and beyond
            // HAND the index stays 5.
            int i = Math.min(allPlayerNames.size(), HAND) - 1;
            view = cardImages[i];
            view.setLayoutParams(cardParams(i, cardTop));
            setCardImage(i, false);
        } else if (si == mySeat) {
            countMine = leftCardCount = cc;
            // An opponent's new back sits in its count's slot: index 0 for cc 0 or 1, index 5 for
            // cc 6 or more.
            view = cardImagesA[Math.max(0, Math.min(cc, HAND) - 1)];
        } else {
            cardsRemaining = rightCardCount = cc;
            view = cardImagesB[Math.max(0, Math.min(cc, HAND) - 1)];
        }
        // A thrown-card pick flies the top open card's face, a pile pick a card back.
        ImageView flying = thrown ? backIcon : animatedImage;
        flying.setImageResource(thrown && !animatingCards.isEmpty()
                ? getCardImageResource(animatingCards.get(animatingCards.size() - 1)) : R.drawable.card_2);
        flying.setVisibility(View.VISIBLE);
        // The own card flies a third of the height down; an opponent's uses the zero-distance
        // animation.
        flying.startAnimation(si == selectedIndex ? dealAnimation(0, 1, null) : handSlideAnimation);
        // The card lands 150 ms later, after the 120 ms flight; a thrown pick lands the top open
        // card, or the reported card when the open pile is empty.
        Runnable land = thrown ? new CardUpdateTask(this, animatingCards.isEmpty() ? card
                : animatingCards.get(animatingCards.size() - 1), view, si, 0) : new CardRevealTask(this, view, si, 0);
        uiHandler.postDelayed(land, 150);
        if (si == selectedIndex) {
            // The own seat gets PlayingActionTask kind 22 after 200 ms, once the card has landed.
            uiHandler.postDelayed(new PlayingActionTask(this, 22), 200);
        }
    }

    /** A spread (SPCD, RSPCD) or a hit (INSPCD): {si, spid, cards (the whole spread), card (the hit card), cc}. */
    void spread(JSONObject data, boolean hit) throws JSONException {
        int si = data.getInt("si"), spid = data.getInt("spid"), cc = data.optInt("cc");
        JSONArray cards = data.getJSONArray("cards");
        ArrayList<String> all = new ArrayList<>();
        for (int i = 0; i < cards.length(); i++) {
            all.add(cards.getString(i));
        }
        ArrayList left = new ArrayList();
        // A hit moves only the hit card out of the hand, and a new spread moves all its cards.
        if (hit) {
            left.add(data.getString("card"));
            // a hit on a spread gives its owner a dot
            int owner = spreadSeats.containsKey(spid) ? spreadSeats.get(spid) : si;
            spreadSeats.put(spid, owner);
            if (owner == mySeat && counterThree != null) {
                counterThree.count++;
            } else if (owner == centerPileId && counterOne != null) {
                counterOne.count++;
            } else if (owner == selectedIndex) {
                myDots++;
            }
        } else {
            left.addAll(all);
            spreadSeats.put(spid, si);
        }
        // The map takes the server's full list either way, so a hit replaces the spread's cards.
        spreads.put(spid, all);
        if (si == selectedIndex) {
            // The played cards leave the own hand and the hit marks hide before PlayingListTask
            // kind 15 runs on the UI thread.
            allPlayerNames.removeAll(left);
            hideTableDecor2();
            runOnUiThread(new PlayingListTask(this, left, 15));
        } else if (si == mySeat) {
            leftCardCount = cc;
            // countMine still counts the played cards, cc plus their number, while leftCardCount
            // holds the count the server reported after the move.
            countMine = cc + left.size();
            runOnUiThread(new PlayingListTask(this, left, 0));
        } else {
            rightCardCount = cc;
            cardsRemaining = cc + left.size();
            runOnUiThread(new PlayingListTask(this, left, 12));
        }
        // Both hits and spreads change dots and the own points.
        updatePointsDisplay();
    }

    /** A knock (KNK): {si}; the result follows. */
    void knocked(JSONObject data) {
        // A missing seat shows the bare Knock! text.
        JSONObject player = players[data.optInt("si") % 3];
        showCenterMessage((player == null ? "" : player.optString("un") + ": ") + "Knock!", true);
        hideButtons();
    }

    // ---- moves ----

    @Override
    public void onClick(View view) {
        soundPlayer.playSound(6);
        try {
            if (view == backButton) {
                onBackPressed();
            } else if (view == rateButton) {
                EventReporter.sendEvent("IFIP", new JSONObject());
            } else if (view == notificationButton) {
                startActivity(new Intent(this, Chat_screen.class).putExtra("isFromTable", true));
            } else if (view == seatOneAvatar || view == seatTwoAvatar) {
                // a gift for the seat's player: the shop opens with the gifts (GSPGD)
                JSONObject player = players[view == seatOneAvatar ? mySeat : centerPileId];
                if (player != null) {
                    giftUserId = player.optString("_id");
                    EventReporter.sendEvent("GSPGD", new JSONObject());
                }
            } else if (view == actionButton) {
                // actionButton only sorts the hand; nothing is sent.
                arrangeHandCards(this);
            } else if (view == deckImage || view == avatarImage || view == actionButtonH) {
                // A pick is sent only on the own turn, before the pick and while the pile offer
                // shows; hiding the offers first stops a double tap from sending twice.
                if (isMyTurn && !awaitingDraw && avatarImage.getVisibility() == View.VISIBLE) {
                    showActionButtons(false, false);
                    EventReporter.sendEvent("PFP", new JSONObject());
                }
            } else if (view == bunchOpenCards || view == bunchHand2 || view == actionButton2) {
                // The thrown card can be taken only while its offer shows, which needs an open
                // card.
                if (isMyTurn && !awaitingDraw && bunchHand2.getVisibility() == View.VISIBLE) {
                    showActionButtons(false, false);
                    EventReporter.sendEvent("PFTC", new JSONObject());
                }
            } else if (view == discardButton && countSelectedCards() == 1) {
                endGame((String) selectedCards.get(0));
            } else if (view == spreadButton && canDealCards) {
                // The selected cards go as one JSON array, and the button closes until the reply.
                EventReporter.sendEvent("SPCD", new JSONObject().put("cards", new JSONArray(selectedCards)));
                setSpreadState(false, false);
            } else if (view == knockButton) {
                hideButtons();
                EventReporter.sendEvent("KNK", new JSONObject());
            } else if (view == collectButton) {
                showMagicBonus();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /** The magic bonus: its collect button sends CMBR (CollectBonusClickListener). */
    void showMagicBonus() {
        // The collect layout is inflated through data binding and shown in a transparent dialog;
        // its listener also gets the time it opened.
        BaseCollectBinding collect = (BaseCollectBinding) DataBindingUtil.inflate(getLayoutInflater(), R.layout.magic_box_collect,
                null, false, null);
        collectDialog = new Dialog(this, R.style.Theme_Transparent);
        collectDialog.setContentView(collect.getRoot());
        collect.actionButton.setOnClickListener(new CollectBonusClickListener(this, collect, System.currentTimeMillis()));
        collectDialog.show();
    }

    /** Throws the card on the pile (TCOD). */
    public void endGame(String card) {
        // Sends only on the own turn after the pick, and only one throw at a time: cardPending
        // blocks a second throw until it is cleared, as a refused move does.
        if (!isMyTurn || !awaitingDraw || cardPending) {
            return;
        }
        try {
            cardPending = true;
            hideTableDecor();
            setActionState(false, false);
            setSpreadState(false, false);
            EventReporter.sendEvent("TCOD", new JSONObject().put("card", card));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /** Hits the selected card on the seat's spread that takes it (INSPCD). */
    public void sendSpeakerList(int seat) {
        // A hit takes exactly one selected card.
        if (selectedCards.size() != 1) {
            return;
        }
        String card = (String) selectedCards.get(0);
        // A card that fits no spread of the seat sends nothing.
        Integer spid = hitTarget(card, seat);
        if (spid == null) {
            return;
        }
        try {
            EventReporter.sendEvent("INSPCD", new JSONObject().put("spid", spid).put("card", card));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /** The spread of the seat (any seat for -1) that the card would extend, or null. */
    Integer hitTarget(String card, int seat) {
        // HashMap order decides which spread is returned when the card fits more than one.
        for (Integer spid : spreads.keySet()) {
            // A copy is tested so the stored spread stays as it is: c-7 added to c-4, c-5, c-6
            // makes a run of four and returns that spread's id.
            ArrayList with = new ArrayList(spreads.get(spid));
            with.add(card);
            // seat -1 matches every owner; spreadSeats holds each spid that spreads holds, since
            // spread puts both.
            if ((seat < 0 || spreadSeats.get(spid) == seat) && isSpread(with)) {
                return spid;
            }
        }
        return null;
    }

    public int countSelectedCards() {
        int count = 0;
        for (boolean selected : cardSelected) {
            count += selected ? 1 : 0;
        }
        return count;
    }

    /**
     * What the selection allows, after a tap on the card: a spread (three or more that make one),
     * a hit (the one card fits a spread on the table, whose hit marks show) and, for a single card,
     * whether it can make a spread with the rest of the hand.
     */
    public void refreshSlots(String card) {
        // Spreading and hitting count only after the own pick in this turn.
        boolean picked = isMyTurn && awaitingDraw;
        canDealCards = picked && isSpread(selectedCards);
        canHit = false;
        canStand = false;
        hideTableDecor2();
        if (selectedCards.size() == 1) {
            // Marks pair with seats by position: seat one's two icons, then seat two's, then the
            // own seat's.
            View[][] marks = {{bonusIcon1, bonusIcon2}, {bonusIcon3, bonusIcon4}, {bonusIcon5, avatarTop}};
            int[] seats = {mySeat, centerPileId, selectedIndex};
            for (int i = 0; i < 3; i++) {
                if (hitTarget(card, seats[i]) != null) {
                    canHit = true;
                    // Before the pick a fitting spread still sets canHit, but its marks stay
                    // hidden.
                    marks[i][0].setVisibility(picked ? View.VISIBLE : View.INVISIBLE);
                    marks[i][1].setVisibility(picked ? View.VISIBLE : View.INVISIBLE);
                }
            }
            // Each ordered pair of two other hand cards is tried with the card, so a six-card hand
            // takes at most 36 checks.
            for (Object a : allPlayerNames) {
                for (Object b : allPlayerNames) {
                    ArrayList three = new ArrayList();
                    three.add(card);
                    three.add(a);
                    three.add(b);
                    // A card paired with itself, or with the tapped card, never counts.
                    canStand |= !a.equals(b) && !a.equals(card) && !b.equals(card) && isSpread(three);
                }
            }
        }
        updateSpreadButton();
    }

    public void updateSpreadButton() {
        setSpreadState(canDealCards, canDealCards);
    }

    public void setSpreadState(boolean enabled, boolean visible) {
        // The button stays disabled, whatever enabled says, unless the selection is a spread after
        // the own pick; visible is then ORed with that.
        spreadButton.setEnabled(enabled && isMyTurn && awaitingDraw && isSpread(selectedCards));
        // INVISIBLE rather than GONE, so the row keeps its place.
        spreadButton.setVisibility(visible || spreadButton.isEnabled() ? View.VISIBLE : View.INVISIBLE);
    }

    /** The discard button: for exactly one selected card after the pick. */
    public void setActionState(boolean enabled, boolean visible) {
        // Both enabling and showing need the own turn after the pick.
        discardButton.setEnabled(enabled && isMyTurn && awaitingDraw);
        discardButton.setVisibility(visible && isMyTurn && awaitingDraw ? View.VISIBLE : View.INVISIBLE);
    }

    /** The knock button: before the pick, with no dots left and on tables that allow knocking. */
    public void setNextButtonState(boolean enabled, boolean visible) {
        TableInfo table = settings.tableInfo;
        // Knocking needs the own turn before the pick, no own dots and no_knock 0 on the table;
        // with no table info only the first three conditions count.
        boolean allowed = isMyTurn && !awaitingDraw && myDots == 0 && (table == null || table.noKnock == 0);
        knockButton.setEnabled(enabled && allowed);
        knockButton.setVisibility(visible && allowed ? View.VISIBLE : View.INVISIBLE);
        // A button that shows but is not enabled gets the knock_disable background.
        knockButton.setBackgroundResource(enabled && allowed ? R.drawable.btn_comman : R.drawable.knock_disable);
    }

    /** The pick offers: the pile, and the thrown card when there is one. */
    public void showActionButtons(boolean show, boolean animate) {
        // GONE rather than INVISIBLE, so hidden offers take no space.
        int visibility = show ? View.VISIBLE : View.GONE;
        avatarImage.setVisibility(visibility);
        actionButtonH.setVisibility(visibility);
        // The thrown card is offered only when the open pile holds a card.
        bunchHand2.setVisibility(show && !animatingCards.isEmpty() ? View.VISIBLE : View.GONE);
        actionButton2.setVisibility(bunchHand2.getVisibility());
        if (animate && show) {
            avatarImage.startAnimation(handSlideAnimation);
        }
    }

    /** Takes every move away, as when the turn's time is up. */
    public void hideButtons() {
        showActionButtons(false, false);
        // awaitingDraw false ends the post-pick phase, so later state calls keep discard and
        // spread closed.
        awaitingDraw = false;
        setActionState(false, false);
        setSpreadState(false, false);
        setNextButtonState(false, false);
    }

    /** Lowers the selection and hides the hit marks. */
    public void hideTableDecor() {
        hideTableDecor2();
        canDealCards = canHit = canStand = false;
    }

    /** Hides the hit marks on the spreads. */
    public void hideTableDecor2() {
        // Six marks, two per seat; refreshSlots shows them again for each seat a card fits.
        for (View mark : new View[]{bonusIcon1, bonusIcon2, bonusIcon3, bonusIcon4, bonusIcon5, avatarTop}) {
            mark.setVisibility(View.INVISIBLE);
        }
    }

    public void hidePopups() {
        messageText.setVisibility(View.GONE);
        resultText.setVisibility(View.GONE);
    }

    public void enableAllCards() {
        for (ImageView view : cardImages) {
            view.setEnabled(true);
        }
    }

    // ---- table views ----

    /** Hand positions as the card taps compute them: from 395/1280 of the width, 85/1280 apart. */
    void computeMargins() {
        // At 1280 by 720 a card is 80 by 112 and its top is 720 - 112 - 20 = 588.
        cardWidth = settings.layoutWidth * 80 / 1280;
        cardHeight = cardWidth * 112 / 80;
        cardTop = settings.layoutHeight - cardHeight - settings.layoutHeight * 20 / 720;
        // Each empty slot moves the hand a quarter card right to keep it centred: five cards move
        // it 20 pixels, so slot 0 is at 415 and slot 1 at 500.
        int empty = Math.max(0, HAND - allPlayerNames.size());
        cardLeftMargins[0] = settings.layoutWidth * 395 / 1280 + empty * (cardWidth / 4);
        for (int i = 1; i < HAND; i++) {
            cardLeftMargins[i] = cardLeftMargins[i - 1] + settings.layoutWidth * 85 / 1280;
        }
    }

    FrameLayout.LayoutParams cardParams(int i, int top) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(cardWidth, cardHeight);
        params.leftMargin = cardLeftMargins[i];
        params.topMargin = top;
        return params;
    }

    /** The own hand's images from the hand, each at its place, raised when selected. */
    public void setCardImage(int index, boolean selected) {
        // An index past the hand leaves the view as it is.
        if (index < allPlayerNames.size()) {
            cardImages[index].setImageResource(getCardImageResource((String) allPlayerNames.get(index)));
            // selected gives the hit_border background, and 0 removes it.
            cardImages[index].setBackgroundResource(selected ? R.drawable.hit_border : 0);
        }
    }

    public int getCardImageResource(String card) {
        // The drawable name is the card without its dash, c-5 giving c5; a name with no drawable
        // falls back to card_2.
        int id = getResources().getIdentifier(card.replace("-", ""), "drawable", getPackageName());
        return id == 0 ? R.drawable.card_2 : id;
    }

    public int cardImageResource(String card) {
        return getCardImageResource(card);
    }

    public void resetCardView(ImageView view) {
        view.setBackgroundResource(0);
    }

    /** Lays out the own hand from index from on, lowered and unselected. */
    public void arrangeSeatCards(int from, boolean animate) {
        computeMargins();
        // Slots before from keep their place and selection flags, but the selection list is
        // cleared anyway.
        for (int i = from; i < HAND; i++) {
            cardSelected[i] = false;
            cardImages[i].clearAnimation();
            if (i < allPlayerNames.size()) {
                cardImages[i].setLayoutParams(cardParams(i, cardTop));
                setCardImage(i, false);
                cardImages[i].setVisibility(View.VISIBLE);
            } else {
                cardImages[i].setVisibility(View.GONE);
            }
        }
        selectedCards.clear();
        // With the selection gone, discard and spread close.
        setActionState(false, false);
        setSpreadState(false, false);
    }

    public void renderHand() {
        arrangeSeatCards(0, false);
    }

    /** The spreads on the table: each seat's cards in its row, where a tap hits it. */
    public void renderHand2() {
        // The rows are rebuilt from scratch each time; a card joins the row of its spread's owner,
        // and any seat other than seat one and two counts as own.
        seatOneCardList.clear();
        seatTwoCardList.clear();
        ownSpread.clear();
        for (Integer spid : spreads.keySet()) {
            int seat = spreadSeats.get(spid);
            (seat == mySeat ? seatOneCardList : seat == centerPileId ? seatTwoCardList : ownSpread).addAll(spreads.get(spid));
        }
        // Modes 0, 1 and 2 tell SlotClickListener which row was tapped.
        dealerCardViews = spreadRow(seatOneCardContainer, seatOneCardList, 0);
        bottomCardViews = spreadRow(seatTwoCardContainer, seatTwoCardList, 1);
        cardImages2 = spreadRow(ownSpreadRow, ownSpread, 2);
    }

    ImageView[] spreadRow(ViewGroup container, ArrayList cards, int mode) {
        // Old views go before the row is refilled, so a redraw never doubles cards.
        container.removeAllViews();
        float dp = getResources().getDisplayMetrics().density;
        ImageView[] views = new ImageView[cards.size()];
        for (int i = 0; i < views.length; i++) {
            views[i] = new ImageView(this);
            views[i].setImageResource(getCardImageResource((String) cards.get(i)));
            views[i].setOnClickListener(new SlotClickListener(this, i, mode));
            // Each spread card is 22 by 31 dp.
            container.addView(views[i], new LinearLayout.LayoutParams((int) (22 * dp), (int) (31 * dp)));
        }
        return views;
    }

    /** The opponents' card backs by their counts. */
    public void renderPlayerCards() {
        // Both rows have HAND views, so any count of HAND or more shows every back.
        for (int i = 0; i < HAND; i++) {
            cardImagesA[i].setVisibility(i < countMine ? View.VISIBLE : View.INVISIBLE);
            cardImagesB[i].setVisibility(i < cardsRemaining ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /** The seats' dots and the own hand's points. */
    public void updatePointsDisplay() {
        if (counterThree != null) {
            updateDots(dotImagesA, counterThree.count);
        }
        if (counterOne != null) {
            updateDots(chipIcons, counterOne.count);
        }
        // Each card counts its rank capped at 10: c-1, f-12, k-5 give 1 + 10 + 5 = 16.
        int points = 0;
        for (Object card : allPlayerNames) {
            points += Math.min(10, parseRank((String) card));
        }
        scoreText.setText(String.valueOf(points));
        scoreText.setVisibility(allPlayerNames.isEmpty() ? View.INVISIBLE : View.VISIBLE);
    }

    public void setCardCount(int count) {
        // A negative count shows 0, and at 0 or below the pile image hides.
        deckCount.setText(String.valueOf(Math.max(0, count)));
        deckImage.setVisibility(count > 0 ? View.VISIBLE : View.INVISIBLE);
    }

    /** Marks whose turn it is; -2 for nobody. */
    public void updateTurn(int si) {
        // An si that is no seat, such as -2, leaves every ring hidden and isMyTurn false.
        isMyTurn = si == selectedIndex;
        progressRing.setVisibility(si == mySeat ? View.VISIBLE : View.INVISIBLE);
        progressRing2.setVisibility(si == centerPileId ? View.VISIBLE : View.INVISIBLE);
        timerProgress.setVisibility(isMyTurn ? View.VISIBLE : View.INVISIBLE);
        // Off turn, every move button and hit mark goes away.
        if (!isMyTurn) {
            hideButtons();
            hideTableDecor();
        }
    }

    /** Stops the turn progress and the countdowns. */
    public void resetTimers() {
        // Only the two Timers are cancelled; the tournament CountDownTimer is left to
        // stopGameTimers.
        for (Timer timer : new Timer[]{countdownTimer3, countdownTimer4}) {
            if (timer != null) {
                timer.cancel();
            }
        }
        countdownTimer3 = countdownTimer4 = null;
        progressValue = 0f;
    }

    public void setGameRunning(boolean running) {
        // isActive false makes isIdle true, and stopping also clears the timers and moves.
        isActive = running;
        if (!running) {
            resetTimers();
            hideButtons();
        }
    }

    /** The winner's seat gets its mark. */
    public void markWinnerSeat(int si) {
        (si == mySeat ? seatOneMarker : si == centerPileId ? seatTwoMarker : resultText).setVisibility(View.VISIBLE);
        // The own seat has no marker, so resultText is its mark and gets the Winner text.
        if (si == selectedIndex) {
            resultText.setText(R.string.Winner);
        }
    }

    /** Another seat's card lands on the pile; the seat keeps the cards its count says. */
    public void animateThrownCard(ImageView from, String card, int seat) {
        // The seat's shown count takes the count reported after its move, so the thrown card's
        // back goes.
        if (seat == mySeat) {
            countMine = leftCardCount;
        } else if (seat == centerPileId) {
            cardsRemaining = rightCardCount;
        }
        throwCard(card, from);
        renderPlayerCards();
    }

    /** The card goes on top of the open pile; an own card leaves the hand's layout. */
    public void throwCard(String card, ImageView from) {
        // The thrown card goes last in animatingCards, the top of the open pile.
        animatingCards.add(card);
        bunchOpenCards.setImageResource(getCardImageResource(card));
        bunchOpenCards.setVisibility(View.VISIBLE);
        // The source view hides, then the own hand is laid out again from allPlayerNames.
        from.setVisibility(View.INVISIBLE);
        arrangeSeatCards(0, false);
        // The throw ends the post-pick phase.
        awaitingDraw = false;
        updatePointsDisplay();
    }

    public void showCenterMessage(String text, boolean show) {
        centerMessage.setText(text);
        // Empty text hides the message whatever show says.
        centerMessage.setVisibility(show && !text.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public void showMessageOnUi(String text) {
        // Posted with runOnUiThread, so callers on any thread reach the dialog on the UI thread.
        runOnUiThread(() -> dialogHelper.showMessage(text));
    }

    public void startActivityDelayed(Intent intent) {
        startActivity(intent);
    }

    /** Keeps the step to run once the table's video meeting has been left. */
    public void setStateCallback(RtcStatsAnalyzer callback) {
        pendingCallback = callback;
        // Without a meeting there is nothing to leave, so the step runs at once and nothing is
        // kept.
        if (pendingTask == null) {
            pendingCallback = null;
            callback.reset();
        } else {
            // The step runs once the meeting tells its listeners it was left.
            CallManager.leave(pendingTask);
        }
    }

    /** Whether a hit mark shows on any spread. */
    public boolean isAnyIconVisible() {
        return isEitherVisible(bonusIcon1, bonusIcon2) || isEitherVisible(bonusIcon3, bonusIcon4)
                || isEitherVisible(bonusIcon5, avatarTop);
    }

    /** Shows the top open card on the view, or a card back when the pile is empty. */
    public void loadCardImage(ImageView view) {
        view.setImageResource(animatingCards.isEmpty() ? R.drawable.card_2
                : getCardImageResource(animatingCards.get(animatingCards.size() - 1)));
    }

    /** Closes the seats' popups. */
    public void updatePopupState(int state, boolean show) {
        // state 1 marks seat one's popup shown and state 2 seat two's; show false clears both.
        seatOnePopupShown = show && state == 1;
        seatTwoPopupShown = show && state == 2;
    }

    /** Stops the bonus timer; code tells where from. */
    public void tickTimer(int code) {
        // Only refreshTimer is stopped.
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }
    }

    /** The collected bonus chips fly to the balance, one chip after another. */
    public void startFlyAnimation(long amount) {
        // Up to ten chips, each starting 80 ms after the one before: the last starts at 720 ms and
        // ends at 1320 ms.
        for (int i = 0; i < flyingChips.length && i < collectIcons.length; i++) {
            ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(600L);
            animator.setStartDelay(i * 80L);
            PointF from = new PointF(collectIcons[i].getX(), collectIcons[i].getY());
            PointF to = new PointF(ownNameText.getX(), ownNameText.getY());
            // Four control points run from the chip to the own name text through the two crossed
            // corners; cubicBezier evaluates one coordinate of such a curve.
            PointF[] points = {from, new PointF(from.x, to.y), new PointF(to.x, from.y), to};
            uiHandler.post(new AnimatorTask(this, animator, i, amount, points, 1));
        }
    }

    /** The own balance after a bonus. */
    public void animateChips(long amount, long chips, int kind) {
        // Only chips is stored: the own player's entry takes it, and showSeats redraws the label.
        JSONObject own = players[selectedIndex];
        if (own != null) {
            try {
                own.put("Chips", chips);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        showSeats();
    }

    /** The video token arrived: the meeting is joined on the UI thread. */
    public void onTokenReceived(String token, String videoId) {
        currentVideoId = videoId;
        // runOnUiThread runs the join step on the UI thread, whichever thread delivers the token.
        runOnUiThread(new PlayingActionTask(this, 21));
    }

    /** Joins the table's video meeting once there is a token and a meeting id; the own tile is the bottom view. */
    public void connectWithToken(String token, String videoId) {
        // A call needs a non-empty token and meeting id, and the result also sets the session's
        // video flag.
        videoCallStarted = token != null && !token.isEmpty() && !videoId.isEmpty();
        session.isVideoCallEnabled = videoCallStarted;
        // Joining happens once per screen; an existing meeting is kept.
        if (videoCallStarted && pendingTask == null) {
            pendingTask = CallManager.initMeeting(this, videoId, token, PreferenceManager.getUserName(), true,
                    !session.isAudioOnly);
            ((ArrayList) pendingTask.executor).add(new RoomListener(this));
            localStream = (Participant) pendingTask.preferences;
            // The own participant's tile is the bottom view.
            localStream.tasks.add(new VideoTile(this, (VideoView) bottomVideoView, localStream));
            CallManager.join(pendingTask);
        }
    }

    /** A call participant's tile: the first goes left, the next right. */
    public void showParticipant(Participant participant) {
        // The first participant takes the left tile; any later new one takes the right tile,
        // replacing an earlier right participant.
        if (leftParticipant == null) {
            leftParticipant = participant;
            participant.tasks.add(new VideoTile(this, (VideoView) leftVideoView, participant));
        } else if (participant != leftParticipant && participant != rightParticipant) {
            rightParticipant = participant;
            participant.tasks.add(new VideoTile(this, (VideoView) rightVideoView, participant));
        }
    }

    public float cubicBezier(float p0, float p1, float p2, float p3, float t) {
        // Bernstein form of a cubic: t 0 gives p0, t 1 gives p3, and t 0.5 gives (p0 + 3p1 + 3p2 +
        // p3) / 8.
        float u = 1 - t;
        return u * u * u * p0 + 3 * u * u * t * p1 + 3 * u * t * t * p2 + t * t * t * p3;
    }
}
