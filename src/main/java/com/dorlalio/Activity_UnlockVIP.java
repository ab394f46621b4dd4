/*
 * Shows the VIP unlock screen: it reads a cached product list to show the VIP plan's price and
 * points, starts a billing client, and forwards finished store purchases to the server. onCreate
 * builds the views, then loads the plan from the AppState product cache, or sends an OPS event to
 * request the catalogue when the cache is empty or unreadable. onResume points the shared socket
 * connection and its static UI handler at this activity so server replies reach it. The billing
 * callbacks rely on planId and vipProductId, which loadVipProduct fills in. onDestroy ends billing
 * and dismisses the dialogs it holds.
 */
package com.dorlalio;

import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.billingclient.api.Purchase;

import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import utils.PreferenceManager;

/**
 * Receives its own view clicks and the billing client's purchase callbacks, since both listeners
 * are this activity.
 */
public class Activity_UnlockVIP extends BaseActivity implements View.OnClickListener, PurchaseListener {

   public final AppState appData = AppState.getInstance();
   /**
    * Starts as an empty array so length checks work before loadVipProduct replaces it with the
    * cache's data array.
    */
   public JSONArray products;
   public Dialog purchaseDialog = null;
   public String vipPoints = "";
   public String price;
   public Handler handler;
   public Animation clickAnimation;
   public Button unlockButton, restoreButton;
   public LoadingDialog loadingDialog;
   public TextView titleText, vipNote, vipNote1, t1Text, t2Text, orText, orText1;
   public ImageView closeImage;
   public ConstraintLayout rootLayout;
   public LoaderState product;
   /**
    * Replaced by the matched entry's InAppId in loadVipProduct; onPurchasesUpdated only handles
    * purchases whose first listed product matches this value, ignoring case.
    */
   public String vipProductId = "tonkviproom";
   /**
    * Stays empty until loadVipProduct copies the plan's server _id here; it is sent as PlanId and
    * passed to consumeAsync.
    */
   public String planId = "";
   public SoundPlayer tracker;
   public BillingClientImpl billingManager;

   public Activity_UnlockVIP() {
      this.products = new JSONArray();
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      PreferenceManager.getLanguage();
      CountdownTimer timer = CountdownHelper.countdownTimer;
      setContentView(R.layout.activity_unlockvip);
      // Created before the first showLoading call, which does nothing while loadingDialog is null.
      loadingDialog = new LoadingDialog(this);
      tracker = SoundPlayer.getInstance(this);

      clickAnimation = AnimationUtils.loadAnimation(this, R.anim.button_click);
      rootLayout = (ConstraintLayout) findViewById(R.id.unlock_vip_bk);
      titleText = (TextView) findViewById(R.id.title);
      vipNote = (TextView) findViewById(R.id.vip_note);
      vipNote1 = (TextView) findViewById(R.id.vip_note1);
      t1Text = (TextView) findViewById(R.id.t1);
      t2Text = (TextView) findViewById(R.id.t2);
      orText = (TextView) findViewById(R.id.or);
      orText1 = (TextView) findViewById(R.id.or1);
      closeImage = (ImageView) findViewById(R.id.close_btn);
      unlockButton = (Button) findViewById(R.id.unlock_btn);
      restoreButton = (Button) findViewById(R.id.restore_btn);

      // The restore button starts hidden; its click handler only reports that there is nothing to
      // restore.
      restoreButton.setVisibility(View.GONE);

      closeImage.setOnClickListener(this);
      unlockButton.setOnClickListener(this);
      restoreButton.setOnClickListener(this);
      titleText.setTypeface(appData.appTypeface, Typeface.BOLD);
      orText.setTypeface(appData.appTypeface, Typeface.BOLD);
      orText1.setTypeface(appData.appTypeface, Typeface.BOLD);
      t1Text.setTypeface(appData.appTypeface, Typeface.BOLD);
      t2Text.setTypeface(appData.appTypeface, Typeface.BOLD);
      vipNote.setTypeface(appData.appTypeface);
      vipNote1.setTypeface(appData.appTypeface);
      unlockButton.setTypeface(appData.appTypeface);
      restoreButton.setTypeface(appData.appTypeface);

      handler = new Handler(new MessageCallback(this, 9));
      showLoading("");

      // Created before the product check so the billing connection starts whichever branch runs
      // below.
      billingManager = new BillingClientImpl(this, this, "");
      // An empty cache means the catalogue has not arrived yet, so a wait message is shown and the
      // server is asked for it.
      if (this.appData.productCache.products.length() <= 0) {
         showLoading(getResources().getString(R.string.PleaseWait));
         ApiClient.sendEvent("OPS", new JSONObject());
      } else {
         try {
            loadVipProduct();
         } catch (Exception e) {
            e.printStackTrace();
            showLoading(getResources().getString(R.string.PleaseWait));
            ApiClient.sendEvent("OPS", new JSONObject());
         }
      }

   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      try {
         // Nulled after ending the connection so late billing callbacks and clicks, which check
         // for null, skip their work.
         if (billingManager != null) {
            billingManager.endConnection();
            billingManager = null;
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

      try {
         if (this.appData.activeDialog != null && this.appData.activeDialog.isShowing()) {
            this.appData.activeDialog.dismiss();
         }
      } catch (Exception e2) {
         e2.printStackTrace();
      }
      if (this.purchaseDialog != null && this.purchaseDialog.isShowing()) {
         this.purchaseDialog.dismiss();
         this.purchaseDialog = null;
      }

      try {
         if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
         }
         // Clearing background resources drops the screen's references to its drawables once the
         // activity is gone.
         rootLayout.setBackgroundResource(0);
         closeImage.setBackgroundResource(0);
         unlockButton.setBackgroundResource(0);
         restoreButton.setBackgroundResource(0);
      } catch (Exception e2) {
         e2.printStackTrace();
      }
   }

   @Override
   public final void onResume() {
      super.onResume();
      GameSocketClient billingConnection = this.appData.billingConnection;
      // The shared connection is a singleton, so it must be re-pointed here on each resume to
      // route messages to this screen rather than a previous one.
      billingConnection.currentActivity = this;
      billingConnection.appContext = this;
      final Handler handler = this.handler;
      GameSocketClient.uiHandler = handler;
      PreferenceManager.getLanguage();
      CountdownTimer timer = CountdownHelper.countdownTimer;
   }

   /**
    * Picks the last entry whose InAppId is tonkviproom; if none match, filtered stays 0 and the
    * first entry is used. With Price 4.99 and vip_points 500, the button reads "$4.99", a line
    * break, then "+500" and the white label. The note shows cp over points from userStats, for
    * example cp 3 and points 10 give "3/10" and the label. Any missing key throws JSONException to
    * the caller.
    */
   public final void loadVipProduct() throws JSONException {
      this.products = this.appData.productCache.products.getJSONArray("data");
      int filtered = 0;
      for (int i = 0; i < this.products.length(); i++) {
         if (this.products.getJSONObject(i).getString("InAppId").equals("tonkviproom")) {
            filtered = i;
         }
      }
      this.planId = this.products.getJSONObject(filtered).getString("_id");
      this.price = this.products.getJSONObject(filtered).getString("Price");
      vipProductId = this.products.getJSONObject(filtered).getString("InAppId");
      this.vipPoints = this.products.getJSONObject(filtered).getString("vip_points");
      String str = "$" + this.price + "<br/>+" + this.vipPoints + " <font color=#ffffff>" + getResources().getString(R.string.Create_Private_Table2) + "</font>";
      this.unlockButton.setText(Html.fromHtml(str));
      JSONObject userObj = new JSONObject(this.appData.userStats);
      int points = userObj.getInt("points");
      int cp = userObj.getInt("cp");
      vipNote.setText(String.format("%d/%d %s", cp, points, getResources().getString(R.string.Create_Private_Table1)));
   }

   @Override
   public void onClick(View view) {
      // The sound plays for every click; the three checks below are independent, and each compares
      // the view by identity.
      this.tracker.track(6);
      View view2 = this.closeImage;
      if (view == view2) {
         view2.startAnimation(this.clickAnimation);
         finish();
         overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
      }
      View view3 = this.unlockButton;
      if (view == view3) {
         view3.startAnimation(this.clickAnimation);
         try {
            // Nothing happens on unlock unless both the billing client and a product object are
            // present.
            if (billingManager != null && product != null) {
               billingManager.runWhenConnected(product);
            }
         } catch (Exception e) {
            e.printStackTrace();
         }
      }
      View view4 = this.restoreButton;
      if (view == view4) {
         view4.startAnimation(this.clickAnimation);
         this.appData.showDialog(this, "", getResources().getString(R.string.Info), getResources().getString(R.string.Sorry_There_is_no_product_for_Restore), 1, getResources().getString(R.string.OK), "", "", new ReflectiveBillingHelper(5));
      }
   }

   /**
    * Static so a handler can build the dialog for a given activity. str must be JSON with
    * vip_points and _lvl; a parse failure leaves the text views and image unchanged, but the
    * dialog is still shown.
    */
   public static void showVipDialog(Activity_UnlockVIP activity, String str) {
      // An earlier dialog is dismissed first, so the field only ever holds one dialog.
      Dialog dialog = activity.purchaseDialog;
      if (dialog != null) {
         dialog.dismiss();
         activity.purchaseDialog = null;
      }
      activity.purchaseDialog = new Dialog(activity, R.style.Theme_Transparent);
      activity.purchaseDialog.requestWindowFeature(1);
      activity.purchaseDialog.setContentView(R.layout.purchase_dialog_private);
      if (activity.purchaseDialog.getWindow() != null) {
         activity.purchaseDialog.getWindow().getAttributes().windowAnimations = R.style.SmallDialogAnimation;
      }
      TextView title = (TextView) activity.purchaseDialog.findViewById(R.id.text2);
      TextView text3 = (TextView) activity.purchaseDialog.findViewById(R.id.text3);
      TextView description = (TextView) activity.purchaseDialog.findViewById(R.id.title);
      TextView note = (TextView) activity.purchaseDialog.findViewById(R.id.note_add);
      TextView okText = (TextView) activity.purchaseDialog.findViewById(R.id.ok_text);
      ImageView img_vip_diamond = (ImageView) activity.purchaseDialog.findViewById(R.id.img_vip_diamond);
      description.setTypeface(activity.appData.appTypeface, Typeface.BOLD);
      title.setTypeface(activity.appData.appTypeface, Typeface.BOLD);
      text3.setTypeface(activity.appData.appTypeface, Typeface.BOLD);
      note.setTypeface(activity.appData.appTypeface);
      okText.setTypeface(activity.appData.appTypeface);

      try {
         JSONObject jo = new JSONObject(str);
         text3.setText(String.format("%d %s", jo.getLong("vip_points"), activity.getResources().getString(R.string.vip_center_benefits2).toUpperCase()));

         String _lvl = jo.getString("_lvl");
         // tierDrawables is indexed in step with tierNames; _lvl is matched without case, and if
         // no name matches the image keeps its layout background.
         for (int i=0;i<activity.appData.tierNames.length;i++){
            if (_lvl.equalsIgnoreCase(activity.appData.tierNames[i])){
               img_vip_diamond.setBackgroundResource(activity.appData.tierDrawables[i]);
            }
         }
      } catch (Exception ex) {
         ex.printStackTrace();
      }
      okText.setOnClickListener(new ScreenClickListener(activity, 4));

      // The dialog is not shown over a destroyed activity or shown twice.
      if (!activity.isDestroyed() && activity.purchaseDialog != null && !activity.purchaseDialog.isShowing()) {
         // The flag is set only while the dialog is shown and the decor visibility applied, then
         // cleared.
         activity.purchaseDialog.getWindow().setFlags(8, 8);
         activity.purchaseDialog.show();
         UiUtils.setDecorVisibility(activity.purchaseDialog, 5894);
         activity.purchaseDialog.getWindow().clearFlags(8);
      }
   }

   @Override
   public final void onPurchasesUpdated(List list) {
      // Each purchase is checked, so more than one matching purchase sends more than one HP event.
      if (list != null && !list.isEmpty()) {
         for (int i = 0; i < list.size(); i++) {
            if (((String) ((Purchase) list.get(i)).OooO0OO().get(0)).equalsIgnoreCase(vipProductId)) {
               Purchase purchase = (Purchase) list.get(i);
               // The two branches build the same payload and differ only in OrderId: an empty
               // OooO00o() result takes OrderId from OooO0O0(); otherwise OrderId is OooO00o()
               // itself.
               if (purchase.OooO00o().equals("")) {
                  String OrderId = purchase.OooO0O0();
                  String PlanId = this.planId;
                  JSONObject object = new JSONObject();
                  try {
                     object.put("OrderId", OrderId);
                     object.put("PlanId", PlanId);
                     object.put("StoreType", "other_plans");
                     object.put("PurData", purchase.OooO00o);
                     object.put("Signature", purchase.OooO0O0);
                  } catch (JSONException e) {
                     e.printStackTrace();
                  }
                  // The wait message stays up until the server's reply is handled elsewhere.
                  ApiClient.sendEvent("HP", object);
                  showLoading(getResources().getString(R.string.PleaseWait));
               } else {
                  String OrderId = purchase.OooO00o();
                  String PlanId = this.planId;
                  JSONObject object = new JSONObject();
                  try {
                     object.put("OrderId", OrderId);
                     object.put("PlanId", PlanId);
                     object.put("StoreType", "other_plans");
                     object.put("PurData", purchase.OooO00o);
                     object.put("Signature", purchase.OooO0O0);
                  } catch (Exception e) {
                     e.printStackTrace();
                  }
                  ApiClient.sendEvent("HP", object);
                  showLoading(getResources().getString(R.string.PleaseWait));
               }
            }
         }
      }
   }

   /**
    * Safe to call after onDestroy, because the null check turns it into a no-op once loadingDialog
    * is cleared.
    */
   public final void showLoading(String msg) {
      if (loadingDialog != null) {
         UiUtils.sendConcatenated("", msg, loadingDialog);
      }
   }

   @Override
   public final void onReady() {
      if (billingManager != null) {
         // planId is the server _id set by loadVipProduct, or the empty initial value if that
         // has not run yet (the plan reply, 1093, calls this again once it is set).
         if (planId != null) {
            billingManager.consumeAsync(Arrays.asList(planId), new DashboardRunnableTask(this, 7));
         }
      }
   }

   @Override
   public final void onPurchasesError(int code) {
      // 1: the user cancelled the purchase
      if (code == 1) {
         // Cancellation and other error codes show the same dialog layout with different messages
         // and different callback objects.
         this.appData.showDialog(this, "", "Try Again", "You cancelled this purchase.\nPlease try again!", 1, "Okay", "", "", new ReflectiveBillingHelper(5));
      } else {
         this.appData.showDialog(this, "", "Try Again", "Something went wrong.\nPlease try again!", 1, "Okay", "", "", new DialogCallback(5));
      }
   }

   @Override
   public final void onBackPressed() {
      // Back behaves like the close image: it finishes with the same exit animation.
      finish();
      overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
   }
}
