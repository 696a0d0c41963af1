// Stand-in for MobSDK (not served): only the members this app calls.
package com.mob;

public abstract class OperationCallback<T> {
    public void onComplete(T data) {
    }
}
