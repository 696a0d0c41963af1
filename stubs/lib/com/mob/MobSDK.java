// Stand-in for MobSDK (not served; the real one reports to Mob's servers): the privacy-policy grant is accepted and the callback told.
package com.mob;

public class MobSDK {

    public static void submitPolicyGrantResult(boolean granted, OperationCallback<Void> callback) {
        if (callback != null) {
            callback.onComplete(null);
        }
    }
}
