// Stand-in for MobSDK (not served; the real one reports to Mob's servers): the privacy-policy grant is only recorded.
package com.mob;

public class MobSDK {
    private static volatile Boolean policyGrantResult;

    public static void submitPolicyGrantResult(boolean granted, OperationCallback<Void> callback) {
        policyGrantResult = granted;
        if (callback != null) {
            callback.onComplete(null);
        }
    }

    /** The last grant submitted, or null if none was. */
    public static Boolean getPolicyGrantResult() {
        return policyGrantResult;
    }
}
