// Stand-in for BigImageViewPager (cc.shinichi.library; not served): only the members this app calls.
package cc.shinichi.library.view.listener;

import android.view.View;

public interface OnOriginProgressListener {
    void progress(View parentView, int progress);

    void finish(View parentView);
}
