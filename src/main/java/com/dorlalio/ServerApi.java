/*
 * Gathers the game's backend calls. Most methods build a GET or POST through
 * DownloadRequestFactory, give it priority 3 and a tag, and enqueue it with a handler object that
 * receives the reply. The two instance methods instead wrap a Callable task and run it on the I/O
 * scheduler, with results observed through the main scheduler, so JSON building and enqueuing
 * happen off the calling thread. Static fields hold the lazily created shared instance, a shared
 * third-party response and the feedback-question model.
 */
package com.dorlalio;

import Model.FeedbackQuestionModel;
import Model.ThirdPartyResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import utils.PreferenceManager;

 public final class ServerApi {
    public static ServerApi instance;
    public static ThirdPartyResponse thirdPartyResponse = new ThirdPartyResponse();

    public static FeedbackQuestionModel feedbackQuestions = null;

    /**
     * Reports failure by passing null as the result. A null listener is ignored, and any exception
     * thrown by the listener is swallowed.
     */
    public static void notifyFailure(StringResultListener listener) {
        if (listener != null) {
            try {
                new JSONObject().put("err", 1);
                listener.onResult(null);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Sends the weekly win count in the background. WeeklyWinUpdateTask builds and enqueues the
     * request, and the code below schedules that task.
     */
    public final void updateWeeklyGameWin(int weeklyWin, StringResultListener callback , String url) {
        WeeklyWinUpdateTask task = new WeeklyWinUpdateTask(this, url, weeklyWin , callback);
        TaggedCallbackHandler source = new TaggedCallbackHandler(task, 20);
        // Run the task on the background scheduler and deliver on the main thread
        TaskScheduler ioScheduler = SchedulerProvider.ioScheduler;
        // Both schedulers must already be set: a missing one throws NullPointerException before
        // anything is scheduled.
        Preconditions2.requireNonNull(ioScheduler, "scheduler is null");
        UiScheduler mainScheduler = MainSchedulerHolder.mainScheduler;
        if (mainScheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        CallbackSingleObserver observer = new CallbackSingleObserver();
        try {
            // Wrapping the observer hands the outcome to the main scheduler instead of the I/O
            // thread that runs the task.
            MainThreadResultObserver mainObserver = new MainThreadResultObserver(observer, mainScheduler);
            try {
                SubscribeTask subscribeTask = new SubscribeTask(mainObserver, source);
                // onSubscribe comes before schedule so the observer already holds the
                // SubscribeTask, and can dispose it, before the task can start running.
                mainObserver.onSubscribe(subscribeTask);
                java.util.concurrent.Future handle = ioScheduler.schedule(subscribeTask);
                SwappableHandle disposable = subscribeTask.disposable;
                // Stores the scheduler's Future in the task's handle so that disposing the
                // subscription can reach the scheduled work.
                HandleUtils.replace(disposable, handle);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                ErrorUtils.throwIfFatal(e);
                NullPointerException failure = new NullPointerException("subscribeActual failed");
                failure.initCause(e);
                throw failure;
            }
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            ErrorUtils.throwIfFatal(e);
            NullPointerException failure = new NullPointerException("subscribeActual failed");
            failure.initCause(e);
            throw failure;
        }
    }

    /**
     * Uses the same scheduling as updateWeeklyGameWin, but runs a LeaderboardRewardTask that sends
     * the isCollecting flag.
     */
    public final void checkAndUpdateLeaderboardReward(boolean isCollecting, StringResultListener callback) {
        LeaderboardRewardTask task = new LeaderboardRewardTask(this, isCollecting, callback);
        TaggedCallbackHandler source = new TaggedCallbackHandler(task, 20);
        // Run the task on the background scheduler and deliver on the main thread
        TaskScheduler ioScheduler = SchedulerProvider.ioScheduler;
        Preconditions2.requireNonNull(ioScheduler, "scheduler is null");
        UiScheduler mainScheduler = MainSchedulerHolder.mainScheduler;
        if (mainScheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        CallbackSingleObserver observer = new CallbackSingleObserver();
        try {
            MainThreadResultObserver mainObserver = new MainThreadResultObserver(observer, mainScheduler);
            try {
                SubscribeTask subscribeTask = new SubscribeTask(mainObserver, source);
                mainObserver.onSubscribe(subscribeTask);
                java.util.concurrent.Future handle = ioScheduler.schedule(subscribeTask);
                SwappableHandle disposable = subscribeTask.disposable;
                HandleUtils.replace(disposable, handle);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                ErrorUtils.throwIfFatal(e);
                NullPointerException failure = new NullPointerException("subscribeActual failed");
                failure.initCause(e);
                throw failure;
            }
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            ErrorUtils.throwIfFatal(e);
            NullPointerException failure = new NullPointerException("subscribeActual failed");
            failure.initCause(e);
            throw failure;
        }
    }


    /**
     * Requests a token with a GET. The kind-0 adapter forwards any non-null string it receives
     * through onError. Build or enqueue failures are printed and never reach the listener.
     */
    public static void getAdToken(StringCallback listener) {
        try {
            GetRequestBuilder builder = DownloadRequestFactory.get("https://api.example:443/getToken");
            builder.priority = 3;
            builder.tag = "adsClicks";
            builder.build().enqueue(new CallbackAdapter2(listener ,0));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
 /**
  * Asks the backend which server to use. The GET carries new_encryption=1, and the kind-1 adapter
  * drops empty strings as well as null.
  */
 public static void chooseServer(StringCallback listener) {

        try {

            GetRequestBuilder builder = DownloadRequestFactory.get("https://api.example:443/chooseServer");
            HashMap queryParameters = builder.queryParameters;
            // queryParameters maps each name to a list of values. The list is created on first
            // use, and the contains check adds "1" only once.
            List values = (List) queryParameters.get("new_encryption");
            if (values == null) {
                values = new ArrayList<>();
                queryParameters.put("new_encryption", values);
            }
            if (!values.contains("1")) {
                values.add("1");
            }
            builder.priority = 3;
            builder.tag = "chooseServer";
            builder.build().enqueue(new CallbackAdapter2(listener ,1));

        } catch (Exception e) {
            // Unlike the other methods here, this one drops failures without printing them.
            e.getMessage();
        }


    }


 /**
  * Reports a campaign click as a POST with id and userId body fields. A CalendarItemStyle built
  * with 5 receives the reply.
  */
 public static void sendAdClick(String campaignId, String uuid) {
        try {

            PostRequestBuilder builder = DownloadRequestFactory.post("https://api.example:443/trymoregamesClicks");
            builder.addBodyParameter("id", campaignId);
            builder.addBodyParameter("userId", uuid);
            builder.priority = 3;
            builder.tag = "adsClicks";
            builder.build().enqueue(new CalendarItemStyle(5));

        } catch (Exception e) {
            e.printStackTrace();
        }


    }



    /**
     * Works like sendAdClick but reports an impression, with its own tag and a
     * CancelDialogCallback as the reply handler.
     */
    public static void sendAdImpression(String campaignId, String uuid) {
        try {

            PostRequestBuilder builder = DownloadRequestFactory.post("https://api.example:443/trymoregamesImpressions");
            builder.addBodyParameter("id", campaignId);
            builder.addBodyParameter("userId", uuid);
            builder.priority = 3;
            builder.tag = "adsImpression";
            builder.build().enqueue(new CancelDialogCallback(5));

        } catch (Exception e) {
            e.printStackTrace();
        }


    }




    /**
     * Creates the shared instance on the first call and returns that same object afterward.
     */
    public static ServerApi getInstance() {
        if (instance == null) {
            instance = new ServerApi();
        }
        return instance;
    }


    /**
     * Fetches feedback questions for the stored user id, which is added once as the userId query
     * parameter. A MultiTypeHandler receives the reply.
     */
    public static void fetchFeedbackQuestions() {
        try {

            GetRequestBuilder builder = DownloadRequestFactory.get("https://api.example:443/feedbackQuestions");
            String userId = PreferenceManager.getUid();
            HashMap queryParameters = builder.queryParameters;
            List values = (List) queryParameters.get("userId");
            if (values == null) {
                values = new ArrayList<>();
                queryParameters.put("userId", values);
            }
            if (!values.contains(userId)) {
                values.add(userId);
            }
            builder.priority = 3;
            builder.tag = "modelclass";
            builder.build().enqueue(new MultiTypeHandler(5));

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Posts one answer to a feedback question as body fields.
     */
    public static void submitFeedback(String userId, String feebackQuesrionnairId, String question, String answer) {
        try {

            PostRequestBuilder builder = DownloadRequestFactory.post("https://api.example:443/submitFeedback");
            builder.addBodyParameter("userId", userId);
            builder.addBodyParameter("questionId", feebackQuesrionnairId);
            builder.addBodyParameter("feedQuestion", question);
            builder.addBodyParameter("answer", answer);
            builder.priority = 3;
            builder.tag = "SUBMIT_FEEDBACK";
            DownloadRequest request = builder.build();
            FeedbackQuestionStore store = new FeedbackQuestionStore();
            // The question id is set on the handler before enqueue, so the value is in place
            // before any reply can arrive.
            store.pendingQuestionId = feebackQuesrionnairId;
            request.enqueue(store);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
