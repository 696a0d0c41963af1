// Stand-in for BigImageViewPager (cc.shinichi.library; not served): the app subclasses it without overriding anything.
package cc.shinichi.library.view.listener;

public abstract class OnDownloadListener {
}
