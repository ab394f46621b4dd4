/*
 * One WebViewClient serves four owners: each callback switches on the mode fixed at construction
 * and casts the stored owner to the matching type. For the dialog owner it shows and dismisses a
 * progress indicator around page loads, turns load and SSL failures into exceptions handed to the
 * dialog, and reads redirect URLs to complete, cancel, fail or hand off the link. For the activity
 * owners it reveals the web view when a page finishes and treats links with an "id" query
 * parameter as purchase, offer and close commands. Overridden URL decisions, resource loads and
 * intercepted requests are also reported to BrandSafetyUtils and CreativeInfoManager.
 */
package com.facebook.internal;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.facebook.FacebookDialogException;
import com.facebook.FacebookRequestError;
import com.facebook.FacebookServiceException;
import com.dorlalio.Activity_SpecialOffer_new;
import com.dorlalio.AppState;
import com.dorlalio.BaseActivity;
import com.dorlalio.BillingClientImpl;
import com.dorlalio.CommandSender;
import com.dorlalio.Dashboard;
import com.dorlalio.CommonUtils;
import com.dorlalio.LoaderState;
import com.dorlalio.ActivityHelper;
import com.dorlalio.OfferData;
import com.dorlalio.Preconditions2;
import com.dorlalio.R;
import com.dorlalio.ScreenActionHandler;
import com.dorlalio.Store;
import com.dorlalio.StringSearch;
import com.dorlalio.StringsKt;
import com.dorlalio.WebActivitythree;
import com.dorlalio.WebActivitytwo;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.analytics.brandsafety.creatives.CreativeInfoManager;
import com.safedk.android.utils.Logger;

import java.util.regex.Pattern;

import org.json.JSONObject;

public final class Ooooo0o extends WebViewClient {

    // Selects the owner this client serves: 0 = WebDialog, 1 = Dashboard, 2 = WebActivitythree, 3 = WebActivitytwo.
    public final int OooO00o;

    /**
     * Owner whose state the callbacks read and change; its runtime type must match the mode,
     * because the branches that use it cast it without checking, so a mismatch surfaces as a
     * ClassCastException inside a callback rather than at construction.
     */
    public final Object OooO0O0;

    /**
     * Used for the activity owners with mode 1, 2 or 3; in onPageFinished any mode other than 0, 1
     * or 2 is treated as WebActivitytwo.
     */
    public Ooooo0o(BaseActivity baseActivity, int i) {
        this.OooO00o = i;
        this.OooO0O0 = baseActivity;
    }

    /**
     * Dialog constructor: fixes mode 0, so every callback takes its WebDialog branch.
     */
    public Ooooo0o(WebDialog webDialog) {
        this.OooO00o = 0;
        Preconditions2.checkParameterIsNotNull(webDialog, "this$0");
        this.OooO0O0 = webDialog;
    }

    /**
     * Ends the loading phase that onPageStarted began; only modes 0 and 1 also run the base-class
     * handling.
     */
    @Override // android.webkit.WebViewClient
    public final void onPageFinished(WebView webView, String str) {
        switch (this.OooO00o) {
            case 0:
                String str2 = str;
                Preconditions2.checkParameterIsNotNull(webView, "view");
                Preconditions2.checkParameterIsNotNull(str2, "url");
                super.onPageFinished(webView, str);
                WebDialog cancelableDialog = (WebDialog) this.OooO0O0;
                // The indicator that onPageStarted shows is dismissed here under the same guard,
                // so the two stay paired; when OooOOOo is set or no indicator exists, neither call
                // touches it.
                if (!cancelableDialog.OooOOOo && cancelableDialog.OooOO0O != null) {
                    cancelableDialog.OooOO0O.dismiss();
                }
                View view = cancelableDialog.OooOOO0;
                if (view != null) {
                    // Color 0 is fully transparent ARGB, so the page shows through this view's
                    // background.
                    view.setBackgroundColor(0);
                }
                View view2 = cancelableDialog.OooOO0;
                if (view2 != null) {
                    view2.setVisibility(View.VISIBLE);
                }
                ImageView imageView = cancelableDialog.OooOO0o_2;
                if (imageView != null) {
                    imageView.setVisibility(View.VISIBLE);
                }
                // Raised only once a page has finished loading in dialog mode.
                cancelableDialog.OooOOo0 = true;
                break;
            case 1:
                super.onPageFinished(webView, str);
                Dashboard dashboard = (Dashboard) this.OooO0O0;
                // Dashboard mode reveals its web view and then runs refreshData on each finished
                // page, so repeated loads repeat the refresh.
                dashboard.binding.webView.setVisibility(View.VISIBLE);
                dashboard.refreshData();
                break;
            case 2:
                WebActivitythree webActivitythree = (WebActivitythree) this.OooO0O0;
                webActivitythree.webView.setVisibility(View.VISIBLE);
                // Mode 2 skips the base class; it only reveals the view and hides its loading
                // indicator.
                webActivitythree.loadingIndicator.hide();
                break;
            // Mode 3 and any other mode reveal the WebView held in appState, also without calling
            // the base class.
            default:
                ((WebActivitytwo) this.OooO0O0).appState.sharedWebView.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Only dialog mode reacts to page starts; the other modes defer to the base class.
     */
    @Override // android.webkit.WebViewClient
    public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        int i = this.OooO00o;
        Object obj = this.OooO0O0;
        switch (i) {
            case 0:
                WebDialog cancelableDialog = (WebDialog) obj;
                Preconditions2.checkParameterIsNotNull(webView, "view");
                Preconditions2.checkParameterIsNotNull(str, "url");
                // Every started URL is logged with a prefix before the indicator is shown.
                Preconditions2.logWithPrefix(str, "Webview loading URL: ");
                com.facebook.OooOo sdkInstance = com.facebook.OooOo.OooO00o;
                super.onPageStarted(webView, str, bitmap);
                // Shows the progress indicator that onPageFinished dismisses; both skip it when
                // OooOOOo is set or no indicator exists.
                if (!cancelableDialog.OooOOOo && cancelableDialog.OooOO0O != null) {
                    cancelableDialog.OooOO0O.show();
                    break;
                }
                break;
            default:
                super.onPageStarted(webView, str, bitmap);
                break;
        }
    }

    /**
     * In dialog mode the WebView error code, description and failing URL become a
     * FacebookDialogException passed to the dialog's OooO0o0, the same sink used for SSL failures
     * and service errors.
     */
    @Override // android.webkit.WebViewClient
    public void onReceivedError(WebView webView, int i, String str, String str2) {
        int i2 = this.OooO00o;
        Object obj = this.OooO0O0;
        switch (i2) {
            case 0:
                WebDialog cancelableDialog = (WebDialog) obj;
                Preconditions2.checkParameterIsNotNull(webView, "view");
                Preconditions2.checkParameterIsNotNull(str, "description");
                Preconditions2.checkParameterIsNotNull(str2, "failingUrl");
                super.onReceivedError(webView, i, str, str2);
                cancelableDialog.OooO0o0(new FacebookDialogException(str, i, str2));
                break;
            default:
                super.onReceivedError(webView, i, str, str2);
                break;
        }
    }

    @Override // android.webkit.WebViewClient
    public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        int i = this.OooO00o;
        Object obj = this.OooO0O0;
        switch (i) {
            case 0:
                WebDialog cancelableDialog = (WebDialog) obj;
                Preconditions2.checkParameterIsNotNull(webView, "view");
                Preconditions2.checkParameterIsNotNull(sslErrorHandler, "handler");
                Preconditions2.checkParameterIsNotNull(sslError, "error");
                super.onReceivedSslError(webView, sslErrorHandler, sslError);
                // Cancelling the handler stops the load instead of proceeding past the certificate
                // error; the dialog then receives an exception with code -11 and no description or
                // URL.
                sslErrorHandler.cancel();
                cancelableDialog.OooO0o0(new FacebookDialogException(null, -11, null));
                break;
            default:
                super.onReceivedSslError(webView, sslErrorHandler, sslError);
                break;
        }
    }

    /**
     * Decides per mode whether the WebView should load a URL itself (false) or treat it as handled
     * (true); it is called through shouldOverrideUrlLoading, which reports the result. Mode 1 and
     * unknown modes keep the base-class decision, while modes 2 and 3 always return true, so the
     * WebView never navigates to links they inspect.
     */
    public boolean safedk_Ooooo0o_shouldOverrideUrlLoading_99b83700c276e1482562517db0df937e(WebView webView, String str) {
        Object obj = this.OooO0O0;
        int i = this.OooO00o;
        String str2 = str;
        switch (i) {
            case 0:
                WebDialog cancelableDialog = (WebDialog) obj;
                Preconditions2.checkParameterIsNotNull(webView, "view");
                Preconditions2.checkParameterIsNotNull(str2, "url");
                Preconditions2.logWithPrefix(str2, "Redirect URL: ");
                com.facebook.OooOo sdkInstance = com.facebook.OooOo.OooO00o;
                boolean z = true;
                Uri parse = Uri.parse(str2);
                // z marks Graph dialog paths with or without a version segment: /dialog/oauth and
                // /v12.0/dialog/share match, while /oauth or a null path does not. Such URLs, and
                // any containing "touch", are left for the WebView to load.
                if (parse.getPath() == null || !Pattern.matches("^/(v\\d+\\.\\d+/)??dialog/.*", parse.getPath())) {
                    z = false;
                }
                // A URL starting with the dialog's redirect prefix OooO0oo_2 ends the dialog; the
                // Bundle that OooO0OO builds from that URL decides how.
                if (StringsKt.startsWith(str2, cancelableDialog.OooO0oo_2, false)) {
                    Bundle parseUrlParams = cancelableDialog.OooO0OO(str2);
                    // The error name and message each fall back across alternate keys: "error"
                    // then "error_type"; "error_msg", then "error_message", then
                    // "error_description".
                    String string = parseUrlParams.getString("error");
                    if (string == null) {
                        string = parseUrlParams.getString("error_type");
                    }
                    String string2 = parseUrlParams.getString("error_msg");
                    if (string2 == null) {
                        string2 = parseUrlParams.getString("error_message");
                    }
                    if (string2 == null) {
                        string2 = parseUrlParams.getString("error_description");
                    }
                    String string3 = parseUrlParams.getString("error_code");
                    // i is reused here for the error code: a missing, empty or non-numeric value
                    // becomes -1, so "abc" gives -1 and "190" gives 190.
                    if (string3 != null && !Utility.isNullOrEmpty(string3)) {
                        try {
                            i = Integer.parseInt(string3);
                        } catch (NumberFormatException unused) {
                            i = -1;
                        }
                    } else {
                        i = -1;
                    }
                    // No name, no message and code -1 count as success: the parameters go to the
                    // listener at most once, guarded by OooOOOO, and the dialog is dismissed; with
                    // no listener, or after a delivery, nothing more happens, yet the URL is still
                    // consumed.
                    if (Utility.isNullOrEmpty(string) && Utility.isNullOrEmpty(string2) && i == -1) {
                        OooooO0 dialogListener = cancelableDialog.OooO;
                        if (dialogListener != null && !cancelableDialog.OooOOOO) {
                            cancelableDialog.OooOOOO = true;
                            dialogListener.OooO0O0(parseUrlParams, null);
                            cancelableDialog.dismiss();
                        }
                    } else if (string != null && (Preconditions2.areObjectsEqual(string, "access_denied") || Preconditions2.areObjectsEqual(string, "OAuthAccessDeniedException"))) {
                        // An access-denied error name is treated as a user cancel rather than as
                        // an error.
                        cancelableDialog.cancel();
                    } else if (i == 4201) {
                        // Error code 4201 is likewise treated as a cancel.
                        cancelableDialog.cancel();
                    } else {
                        // Any other error reaches the dialog as a FacebookServiceException
                        // carrying the code, name and message; when only a message came, the code
                        // is -1 and the name is null.
                        cancelableDialog.OooO0o0(new FacebookServiceException(new FacebookRequestError(i, string, string2), string2));
                    }
                } else {
                    // Outside the redirect prefix, the cancel scheme cancels the dialog, dialog
                    // and touch URLs stay in the WebView, and anything else goes to another app
                    // through a VIEW intent.
                    if (StringsKt.startsWith(str2, "fbconnect://cancel", false)) {
                        cancelableDialog.cancel();
                    } else if (z || StringSearch.contains("touch", str2)) {
                        return false;
                    } else {
                        try {
                            safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(cancelableDialog.getContext(), new Intent("android.intent.action.VIEW", Uri.parse(str2)));
                        } catch (ActivityNotFoundException unused2) {
                            // If no app can handle the link, returning false lets the WebView load
                            // it itself.
                            return false;
                        }
                    }
                }
                // Reached for every dialog URL handled here, including a successful external
                // launch.
                return true;
            // Dashboard and unrecognised modes keep the base-class decision.
            case 1:
            default:
                return super.shouldOverrideUrlLoading(webView, str);
            case 2:
                String str3 = str2;
                WebActivitythree webActivitythree = (WebActivitythree) obj;
                Uri parse2 = Uri.parse(str3);
                // Links without an "id" query parameter are ignored but still consumed by the
                // return true below.
                if (parse2 != null && parse2.getQueryParameter("id") != null) {
                    parse2.toString();
                    // A Spinner link stores its order fields and the fixed "m_" prefix on the
                    // activity, and the Spinner report further down reads them back.
                    if (parse2.getQueryParameter("id").equalsIgnoreCase("Spinner")) {
                        parse2.toString();
                        webActivitythree.paymentMode = parse2.getQueryParameter("spinner_id");
                        webActivitythree.previewValue = parse2.getQueryParameter("ispreview");
                        webActivitythree.storeVersion = parse2.getQueryParameter("Order_id");
                        webActivitythree.offerPrefix = "m_";
                    } else if (parse2.getQueryParameter("id").equals("chips") || parse2.getQueryParameter("id").equals("coins")) {
                        // For chips or coins, InAppId is lower-cased into productId; the plan, the
                        // store type and the optional linked product and offer id are stored only
                        // when it is non-empty. For example, InAppId=Gold_10 gives productId
                        // gold_10.
                        String lowerCase = parse2.getQueryParameter("InAppId").toLowerCase();
                        webActivitythree.productId = lowerCase;
                        if (lowerCase.length() > 0) {
                            webActivitythree.planId = parse2.getQueryParameter("PlanId");
                            webActivitythree.storeType = parse2.getQueryParameter("StoreType");
                            parse2.getQueryParameter("USD_Price");
                            if (parse2.getQueryParameter("LinkedInAppId") != null) {
                                webActivitythree.lastAction = parse2.getQueryParameter("LinkedInAppId").toLowerCase();
                            }
                            if (parse2.getQueryParameter("OfferId") != null) {
                                webActivitythree.offerId = parse2.getQueryParameter("OfferId");
                            }
                            webActivitythree.storeType.equalsIgnoreCase("chip_store");
                        }
                    }
                    String id = parse2.getQueryParameter("id");
                    // The event is tracked for every id before dispatch, close included.
                    webActivitythree.sessionTracker.trackEvent(6);
                    // close finishes the activity; chips or coins start billing when appState is
                    // ready; Spinner reports the order; other ids do nothing more.
                    if (id.equals("close")) {
                        webActivitythree.finish();
                    } else if (!id.equals("chips") && !id.equals("coins")) {
                        if (id.equalsIgnoreCase("Spinner")) {
                            try {
                                // The report joins productId and lastAction, left by earlier chips
                                // or coins links, with an underscore, so gold_10 and silver_5 give
                                // gold_10_silver_5; a non-numeric ispreview makes parseInt throw,
                                // which is caught and printed, and the link is still consumed.
                                AppState.reportSpinnerOrder(webActivitythree.paymentMode, Integer.parseInt(webActivitythree.previewValue), webActivitythree.storeVersion, webActivitythree.productId + "_" + webActivitythree.lastAction, webActivitythree.offerPrefix);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else if (webActivitythree.appState.ready) {
                        BillingClientImpl billingClientImpl = webActivitythree.billingClient;
                        if (billingClientImpl != null) {
                            LoaderState loaderState = webActivitythree.loaderState;
                            if (loaderState != null) {
                                // The purchase flow is handed to the billing client through
                                // loaderState; if either is null, the tap does nothing.
                                billingClientImpl.runWhenConnected(loaderState);
                            }
                        }
                    } else {
                        // When appState is not ready, the user gets a missed-offer dialog with an
                        // OK label instead of a purchase.
                        AppState appState = webActivitythree.appState;
                        String string4 = webActivitythree.getResources().getString(R.string.Oops_You_have_missed_the_offer);
                        String string5 = webActivitythree.getResources().getString(R.string.ok2);
                        appState.showDialog(webActivitythree, "", "Offer", string4, 1, string5, "", "", new ScreenActionHandler(webActivitythree, 18));
                    }
                }
                return true;
            case 3:
                Uri parse3 = Uri.parse(str2);
                if (parse3 != null && parse3.getQueryParameter("id") != null) {
                    parse3.toString();
                    // contains checks the whole URL text, not just the id, for a lowercase
                    // "close"; a hit finishes the activity with an exit animation and clears the
                    // container before the id is examined.
                    boolean contains = parse3.toString().contains("close");
                    WebActivitytwo webActivitytwo = (WebActivitytwo) obj;
                    if (contains) {
                        webActivitytwo.sessionTracker.trackEvent(6);
                        webActivitytwo.finish();
                        webActivitytwo.overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
                        webActivitytwo.clearContainer();
                    }
                    String id = parse3.getQueryParameter("id");
                    int screenId = WebActivitytwo.DEFAULT_FLAG;
                    // Catches an id equal to close in another letter case, such as CLOSE, when the
                    // URL text holds no lowercase close; this path finishes without clearing the
                    // container.
                    if (id.equalsIgnoreCase("close") && !contains) {
                        webActivitytwo.sessionTracker.trackEvent(6);
                        webActivitytwo.finish();
                        webActivitytwo.overridePendingTransition(R.anim.none, R.anim.dialogue_scale_anim_exit);
                    } else if (id.equals("offer")) {
                        // For offer, after the TPT command is sent, the screen opened depends on
                        // appState.offerData; whichever is chosen, this activity then finishes and
                        // clears its container.
                        CommonUtils.sendCommand("TPT");
                        AppState appState = webActivitytwo.appState;
                        int length = appState.offerData.dashOffer.length();
                        OfferData offerData = appState.offerData;
                        // A non-empty dashOffer with DashImage routes by PlanType: Limited Stock
                        // or Limited Edition opens the special-offer screen with the offer JSON,
                        // Multi Offer opens WebActivitythree at baseUrl plus ?det=android, and any
                        // other PlanType opens nothing.
                        if (length > 0 && offerData.dashOffer.has("DashImage")) {
                            try {
                                if (offerData.dashOffer.has("PlanType")) {
                                    if (!offerData.dashOffer.getString("PlanType").equalsIgnoreCase("Limited Stock") && !offerData.dashOffer.getString("PlanType").equalsIgnoreCase("Limited Edition")) {
                                        if (offerData.dashOffer.getString("PlanType").equalsIgnoreCase("Multi Offer")) {
                                            Intent intent = new Intent(webActivitytwo, WebActivitythree.class);
                                            intent.putExtra("Multi Offer", true);
                                            intent.putExtra("url", appState.baseUrl + "?det=android");
                                            safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(webActivitytwo, intent);
                                            webActivitytwo.overridePendingTransition(android.R.anim.slide_in_left, 0);
                                        }
                                    } else {
                                        Intent intent = new Intent(webActivitytwo, Activity_SpecialOffer_new.class);
                                        intent.putExtra("promp", offerData.dashOffer.toString());
                                        safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(webActivitytwo, intent);
                                        webActivitytwo.overridePendingTransition(android.R.anim.slide_in_left, 0);
                                    }
                                } else if (offerData.storeData.length() > 0) {
                                    // Without a PlanType, stored store data opens the Store
                                    // screen.
                                    Intent intent = new Intent(webActivitytwo, Store.class);
                                    intent.putExtra("DATA", offerData.storeData.toString());
                                    intent.putExtra("isTableScreen", false);
                                    safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(webActivitytwo, intent);
                                    webActivitytwo.overridePendingTransition(R.anim.dialogue_scale_anim_open, R.anim.none);
                                } else {
                                    // With no store data yet, a loading message is shown and CSNEW
                                    // is sent instead of opening a screen.
                                    ActivityHelper loadingDialog = webActivitytwo.sessionManager;
                                    if (loadingDialog != null) {
                                        loadingDialog.showProgress("" + webActivitytwo.getResources().getString(R.string.loading));
                                    }
                                    CommandSender.send("CSNEW", new JSONObject());
                                }
                            } catch (Exception e) {
                                // JSON read failures in this branch are printed, and the flow
                                // still goes on to finish the activity.
                                e.printStackTrace();
                            }
                        } else if (offerData.storeData.length() > 0) {
                            // Without a DashImage offer the same fallback applies, but the Store
                            // opens with isChips set.
                            Intent intent = new Intent(webActivitytwo, Store.class);
                            intent.putExtra("isChips", true);
                            CommonUtils.putJsonExtra(offerData.storeData, intent, "DATA", "isTableScreen", false);
                            safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(webActivitytwo, intent);
                            webActivitytwo.overridePendingTransition(android.R.anim.slide_in_left, 0);
                        } else {
                            ActivityHelper loadingDialog = webActivitytwo.sessionManager;
                            if (loadingDialog != null) {
                                loadingDialog.showProgress("" + webActivitytwo.getResources().getString(R.string.loading));
                            }
                            CommonUtils.sendCommand("CSNEW");
                        }
                        webActivitytwo.finish();
                        webActivitytwo.clearContainer();
                    } else if (id.equals("miss")) {
                        String string4 = webActivitytwo.getResources().getString(R.string.Oops_You_have_missed_the_offer);
                        String string5 = webActivitytwo.getResources().getString(R.string.ok2);
                        ScreenActionHandler handler = new ScreenActionHandler(webActivitytwo, 19);
                        webActivitytwo.appState.showDialog(webActivitytwo, "", "Offer", string4, 1, string5, "", "", handler);
                    }
                }
                return true;
        }
    }

    /**
     * Each loaded resource is reported to CreativeInfoManager after the base handling.
     */
    @Override // android.webkit.WebViewClient
    public void onLoadResource(WebView webView, String str) {
        super.onLoadResource(webView, str);
        CreativeInfoManager.onResourceLoaded("com.facebook", webView, str);
    }

    /**
     * Both request hooks pass the base class's response through CreativeInfoManager and return
     * whatever it gives back.
     */
    @Override // android.webkit.WebViewClient
    public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        return CreativeInfoManager.onWebViewResponseWithHeaders("com.facebook", webView, webResourceRequest, super.shouldInterceptRequest(webView, webResourceRequest));
    }

    @Override // android.webkit.WebViewClient
    public WebResourceResponse shouldInterceptRequest(WebView webView, String str) {
        return CreativeInfoManager.onWebViewResponse("com.facebook", webView, str, super.shouldInterceptRequest(webView, str));
    }

    /**
     * WebView's entry point: it logs, delegates to the routing method, reports the URL and the
     * decision to BrandSafetyUtils, and returns that decision unchanged.
     */
    @Override // android.webkit.WebViewClient
    public boolean shouldOverrideUrlLoading(WebView webView, String str) {
        Logger.d("Facebook|SafeDK: Execution> Lcom/facebook/internal/Ooooo0o;->shouldOverrideUrlLoading(Landroid/webkit/WebView;Ljava/lang/String;)Z");
        boolean safedk_Ooooo0o_shouldOverrideUrlLoading_99b83700c276e1482562517db0df937e = safedk_Ooooo0o_shouldOverrideUrlLoading_99b83700c276e1482562517db0df937e(webView, str);
        BrandSafetyUtils.onShouldOverrideUrlLoading("com.facebook", webView, str, safedk_Ooooo0o_shouldOverrideUrlLoading_99b83700c276e1482562517db0df937e);
        return safedk_Ooooo0o_shouldOverrideUrlLoading_99b83700c276e1482562517db0df937e;
    }

    /**
     * Every activity launch in this class goes through here: a null intent is skipped, otherwise
     * the intent passes through detectAdClick before startActivity, and a launch failure
     * propagates to the caller.
     */
    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent != null) {
            BrandSafetyUtils.detectAdClick(intent, "com.facebook");
            context.startActivity(intent);
        }
    }
}
