/*
 * Callbacks a presenter uses to show and hide a loading indicator.
 */
package app.presenter;

public interface BaseView {
    void showLoading();

    void hideLoading();
}
