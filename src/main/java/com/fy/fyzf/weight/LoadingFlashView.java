/*
 * Inflates a layout holding four dot images and loops a staggered alpha pulse across them. The
 * pulse starts after XML inflation when the view is visible, and it stops when the visibility is
 * set to anything other than VISIBLE. setLoadingTheme tints or untints all four dots.
 */
package com.fy.fyzf.weight;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.fy.fyzf.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LoadingFlashView extends FrameLayout {

    public ImageView firstDot;
    public ImageView secondDot;
    public ImageView thirdDot;
    public ImageView fourthDot;

    /**
     * Built lazily on the first start and reused after that.
     */
    public AnimatorSet animatorSet;

    public LoadingFlashView(Context context) {
        this(context, null);
    }

    public LoadingFlashView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingFlashView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    public final void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.page_loading, this);
        firstDot = findViewById(R.id.first_dot);
        secondDot = findViewById(R.id.second_dot);
        thirdDot = findViewById(R.id.third_dot);
        fourthDot = findViewById(R.id.fourth_dot);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        startAnimation();
    }

    /**
     * 开始播放动画
     */
    public void startAnimation() {

        // A hidden view does not start. Making it visible again does not restart the pulse;
        // startAnimation has to be called again.
        if (getVisibility() != VISIBLE) {
            return;
        }
        if (animatorSet == null) {
            createAnimators();
        }
        // A set that is already running is left alone, so repeated calls never restart the pulse
        // mid-cycle.
        if (animatorSet.isRunning() || animatorSet.isStarted()) {
            return;
        }
        animatorSet.start();
    }

    /**
     * 停止播放动画
     */
    public void stopAnimation() {
        if (animatorSet == null) {
            return;
        }
        if (!animatorSet.isRunning() && !animatorSet.isStarted()) {
            return;
        }
        // Listeners are detached first, so none of them gets callbacks from the cancel and end
        // that follow.
        animatorSet.removeAllListeners();
        animatorSet.cancel();
        animatorSet.end();
    }

    /**
     * 创建动画
     */
    public final void createAnimators() {
        animatorSet = new AnimatorSet();
        ImageView[] dotViews = {firstDot, secondDot, thirdDot, fourthDot};
        List<ImageView> dotViewList = Arrays.asList(dotViews);
        List<Animator> list = new ArrayList<>();
        for (int i = 0; i < dotViewList.size(); i++) {
            // Each dot fades from 1 to 0.5 over 500ms and back again, repeating without end. A
            // start delay of i×100ms gives 0, 100, 200 and 300ms, which makes the pulse ripple
            // across the dots.
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(dotViewList.get(i), "alpha", 1.0f, 0.5f).setDuration(500);
            objectAnimator.setStartDelay(i * 100);
            objectAnimator.setRepeatMode(ValueAnimator.REVERSE);
            objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
            list.add(objectAnimator);
        }
        // Every child repeats forever, so the set never ends by itself; only stopAnimation halts
        // it.
        animatorSet.playTogether(list);
    }

    public void setLoadingTheme(boolean isNight) {
        if (isNight) {
            // SRC_ATOP recolours only the dots' opaque pixels. In day mode the filter is cleared
            // to restore the original look.
            PorterDuffColorFilter porterDuffColorFilter = new PorterDuffColorFilter(getResources().getColor(R.color.loading), PorterDuff.Mode.SRC_ATOP);
            firstDot.setColorFilter(porterDuffColorFilter);
            secondDot.setColorFilter(porterDuffColorFilter);
            thirdDot.setColorFilter(porterDuffColorFilter);
            fourthDot.setColorFilter(porterDuffColorFilter);
        } else {
            firstDot.setColorFilter(null);
            secondDot.setColorFilter(null);
            thirdDot.setColorFilter(null);
            fourthDot.setColorFilter(null);
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // 当不显示loading时，停止播放动画
        if (visibility != VISIBLE) {
            stopAnimation();
        }
    }
}
