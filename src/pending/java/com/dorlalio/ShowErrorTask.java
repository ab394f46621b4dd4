/*
 * A Runnable that carries a show operation state, a UnityAds show error and a message, all fixed
 * at construction. It passes them to ShowModuleDecoratorTimeout.OooO00o when taskType is 0, and to
 * ShowOperationState.OooO0OO for any other taskType, so the reported error is the one captured
 * when the task was created.
 */
package com.dorlalio;

import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.operation.show.ShowModuleDecoratorTimeout;
import com.unity3d.services.ads.operation.show.ShowOperationState;

public final class ShowErrorTask implements Runnable {
    public final /* synthetic */ int taskType;
    public final /* synthetic */ ShowOperationState operationState;
    public final /* synthetic */ UnityAds.UnityAdsShowError error;
    public final /* synthetic */ String message;

    public /* synthetic */ ShowErrorTask(ShowOperationState operationState, UnityAds.UnityAdsShowError error, String message, int taskType) {
        this.taskType = taskType;
        this.operationState = operationState;
        this.error = error;
        this.message = message;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                ShowModuleDecoratorTimeout.OooO00o(this.operationState, this.error, this.message);
                return;
            default:
                ShowOperationState.OooO0OO(this.operationState, this.error, this.message);
                return;
        }
    }
}
