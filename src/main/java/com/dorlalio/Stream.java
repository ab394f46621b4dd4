/*
 * Wraps one media track with an id and a type label, built from either a local Producer or a
 * remote Consumer. Both constructors read JSON app data to decide whether the stream is a share,
 * and they log JSON errors remotely rather than throwing. resume works only on a consumer-built
 * stream. It sends a resumeConsumer request through the shared CallController's signaling,
 * re-publishes the consumer state map and records the outcome on a tracing span.
 */
package com.dorlalio;

import androidx.lifecycle.LiveData;

import io.github.crow_misia.mediasoup.Consumer;
import io.github.crow_misia.mediasoup.Producer;

import kotlin.Lazy;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.MediaStreamTrack;

public final class Stream {
    public final String streamId;

    public final MediaStreamTrack track;
    /**
     * Mutable label: "share", "shareAudio" or a kind value read from the producer or consumer.
     */
    public String type;


    // only set for remote streams
    public Consumer consumer;


    public Stream(Producer producer) {
        String type;
        boolean isShare = false;
        type = "share";
        try {
            // App data equal to the string "null" is parsed as an empty object, so optBoolean
            // falls back to false.
            isShare = new JSONObject(((String) producer.OooO0o.getValue()).equals("null")
                    ? "{}"
                    : (String) producer.OooO0o.getValue()).optBoolean(type, false);
        } catch (JSONException e) {
            RemoteLogger.log("Error in Stream() :: producer \n " + e.getMessage(), "ERROR");
            e.printStackTrace();
        }

        this.streamId = producer.OooOO0();
        // A share is labelled "share"; otherwise the producer's own OooO0Oo value is used.
        this.type = isShare ? type : (String) producer.OooO0Oo.getValue();

        this.track = producer.OooO0O0;
    }

    public Stream(Consumer consumer) {
        // A Lazy; getValue is called whenever the track itself is needed.
        Lazy track = consumer.OooO0Oo;
        try {
            JSONObject appData = new JSONObject((String) consumer.OooO0o0.getValue());
            // Shares are labelled by track kind: video gives "share" and audio gives "shareAudio".
            // Any other kind leaves type null.
            if (appData.has("share") && appData.getBoolean("share")) {
                if (((MediaStreamTrack) track.getValue()).OooO0Oo().equals("video")) {
                    type = "share";
                }
                if (((MediaStreamTrack) track.getValue()).OooO0Oo().equals("audio")) {
                    type = "shareAudio";
                }
            } else {
                type = (String) consumer.OooO0OO.getValue();
            }
        } catch (JSONException e) {
            RemoteLogger.log("Error in Stream() :: consumer \n " + e.getMessage(), "ERROR");
            e.printStackTrace();
        }
        this.streamId = consumer.OooOO0o();
        this.track = (MediaStreamTrack) track.getValue();

        this.consumer = consumer;
    }

    /**
     * The consumer field must be set. On a producer-built stream, c is null, so the first call on
     * it throws and is handled by the outer catch.
     */
    public final void resume() {
        String localString = "local";
        CallController instance = CallManager.controller;
        Consumer c = this.consumer;
        RoomStore activityHelper = instance.activity;
        LogFacade.logDebug();
        // The span stays null when there is no logger or trace2 fails, so every later end call on
        // the success path checks for null first.
        ParamBag oTelSpan = null;
        try {
            if (instance.logger != null) {
                oTelSpan = instance.logger.trace2("Sending ResumeConsumer Request", null, null);
            }
        } catch (Exception e) {
            LogFacade.tag("VideoSDK");
            // Tracing failures are forwarded to listeners and do not stop the resume.
            MultiCallback.forwardToListeners(new Object[]{e.getMessage()});
        }
        try {
            // When OooOOO0 returns false, nothing is sent, and the span is closed with status 3
            // and the not-paused message.
            if (!c.OooOOO0()) {
                if (oTelSpan != null) {
                    try {
                        instance.logger.endSpanWith(oTelSpan, 3, "Request of resumeConsumer Failed \n Consumer is not paused");
                    } catch (Exception e) {
                        LogFacade.tag("VideoSDK");
                        MultiCallback.forwardToListeners(new Object[]{e.getMessage()});
                    }
                }
                return;
            }
            // The request carries a PromptClickListener built from the consumer and 23. OooOOOo is
            // then called on the consumer.
            instance.signaling.request("resumeConsumer", new PromptClickListener(c, 23));
            c.OooOOOo();
            String consumerId = c.OooOO0o();
            SuppliedLiveData liveData = (SuppliedLiveData) activityHelper.consumerState;
            Object value = liveData.OooO0o0;
            // A value equal to LiveData.OooOO0O is treated as null. A null holder then throws on
            // cache access and lands in the catch.
            if (value == LiveData.OooOO0O) {
                value = null;
            }
            ConcurrentMapHolder concurrentMapHolder = (ConcurrentMapHolder) value;
            ConsumerEntry consumerJson = (ConsumerEntry) concurrentMapHolder.cache.get(consumerId);
            if (consumerJson != null) {
                localString.equals("local");
            }
            // re-publish the same map so observers refresh
            liveData.OooOO0O(concurrentMapHolder);
            if (oTelSpan != null) {
                // Status 2 goes with the success message, and 3 with each failure message in this
                // method.
                instance.logger.endSpanWith(oTelSpan, 2, "ResumeConsumer Request Sent Successfully");
            }

        } catch (Exception e) {
            // Any failure is logged remotely, reported through CallController.reportException and
            // signalled to the room store via onError, and the span is closed with status 3.
            RemoteLogger.log("error in resumeConsumer() \n " + e.getMessage(), "ERROR");
            e.printStackTrace();
            CallController.reportException(e);

            e.getMessage();
            activityHelper.onError();
            if (oTelSpan != null) {
                instance.logger.endSpanWith(oTelSpan, 3, "Request of resumeConsumer Failed \n" + e.getMessage());
            }
        }
    }
}
