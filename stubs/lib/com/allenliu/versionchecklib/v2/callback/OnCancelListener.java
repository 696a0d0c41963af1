// Stand-in for AllenVersionChecker v2 (com.allenliu.versionchecklib; not served): only the members this app calls.
package com.allenliu.versionchecklib.v2.callback;

public interface OnCancelListener {
    void onCancel();
}
