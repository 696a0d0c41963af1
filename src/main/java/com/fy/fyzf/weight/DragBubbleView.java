/*
 * Draws a draggable bubble: a filled circle with optional centred text at the touch point. A drag
 * that starts on the bubble stretches it from a shrinking anchor circle through two quadratic
 * Bezier edges, and dragging far enough drops that link. On release, the bubble either springs
 * back with a damped wobble or plays a five-frame explosion and disappears. The `state` field
 * holds one of four constants and is shared by onTouchEvent, onDraw and both animators. The
 * optional listener hears each transition.
 */
package com.fy.fyzf.weight;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.fy.fyzf.R;
import com.fy.fyzf.utils.DensityUtil;

import app.base.anim.evaluator.PointEvaluator;

/**
 * 布局中放置的是需要被拖拽的View
 * 可以绘制其它颜色的气泡
 * 还有文字
 */
public class DragBubbleView extends View {

    /***起始坐标、控制点坐标、结束坐标***/
    public float startX, startY, controlX, controlY, endX, endY;
    /**
     * The two points on the moving circle where the curved edges attach, recomputed in each
     * dragging draw.
     */
    public float topX, topY, bottomX, bottomY;

    public float bubbleRadius;//气泡半径
    public int bubbleColor;//气泡颜色
    public String text;
    public float textSize;
    public int textColor;

    //用个状态区分一下
    private static final int STATE_IDLE = 0;//刚初始化的时候
    private static final int STATE_DRAGGING = 1;//拖动中
    private static final int STATE_OUT_OF_RANGE = 2;//超出拖动范围
    private static final int STATE_DISMISS = 3;//气泡消失

    /**
     * Within one gesture, onTouchEvent moves this from IDLE to DRAGGING to OUT_OF_RANGE and then
     * to DISMISS; the end of springBack and initCenter set it back to IDLE.
     */
    public int state;

    /**
     * Four radii. The link is drawn only while the distance is below three quarters of it. For
     * example, a radius of 8px gives 32, so the link lasts up to 24px and a grab counts within
     * 8+8=16px.
     */
    public float maxDistance;//气泡可以开始拖动的最大距离
    /**
     * Radius of the anchor circle; during a drag it is bubbleRadius minus distance/8. With a
     * radius of 8 and a distance of 20 it becomes 5.5, and within range it stays above 5/8 of
     * bubbleRadius.
     */
    public float currentRadius;//气泡当前半径
    /**
     * touchX/Y is the centre of the moving circle and centerX/Y is the fixed anchor. Both start at
     * the view centre.
     */
    public float touchX, touchY;
    public float centerX, centerY;

    public Paint bubblePaint;
    public Path bubblePath;
    public Paint textPaint;
    public Rect textBounds;

    // 爆炸
    public Paint bitmapPaint;
    public int[] explosionResIds = new int[]{R.drawable.explosion_one,
            R.drawable.explosion_two, R.drawable.explosion_three,
            R.drawable.explosion_four, R.drawable.explosion_five};
    /**
     * Index from the explosion animator, running from 0 to the array length. The final value,
     * equal to the length, is skipped by the guard in onDraw.
     */
    public int explosionFrame;
    public Bitmap[] explosionBitmaps;
    public Rect explosionRect;
    public boolean exploding = false;

    /**
     * On ACTION_DOWN this is the finger's distance from the moving circle. On ACTION_MOVE it
     * becomes the moving circle's distance from the anchor, which onDraw and ACTION_UP then test.
     */
    public float touchDistance;

    public DragBubbleView(Context context) {
        this(context, null);
    }

    public DragBubbleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragBubbleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //获取自定义属性
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.DragBubbleView,
                defStyleAttr, 0);
        bubbleRadius = attributes.getDimension(R.styleable.DragBubbleView_bubble_radius,
                DensityUtil.dp2px(context, 8.0F));
        bubbleColor = attributes.getColor(R.styleable.DragBubbleView_bubble_color, Color.RED);
        text = attributes.getString(R.styleable.DragBubbleView_text);
        textSize = attributes.getDimension(R.styleable.DragBubbleView_text_size
                , DensityUtil.dp2px(context, 8.0F));
        textColor = attributes.getColor(R.styleable.DragBubbleView_text_color, Color.WHITE);

        state = STATE_IDLE;
        currentRadius = bubbleRadius;
        // Derived after the radius attribute is read, so a custom bubble_radius also scales the
        // drag range.
        maxDistance = bubbleRadius * 4;
        attributes.recycle();
        //气泡部分相关
        bubblePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bubblePaint.setColor(bubbleColor);
        bubblePaint.setStyle(Paint.Style.FILL);
        bubblePath = new Path();
        //文字部分相关
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        textBounds = new Rect();

        //初始化爆破的相关参数
        bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bitmapPaint.setFilterBitmap(true);
        explosionRect = new Rect();
        // Every frame is decoded once here, so onDraw never decodes a bitmap.
        explosionBitmaps = new Bitmap[explosionResIds.length];
        for (int i = 0; i < explosionResIds.length; i++) {
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), explosionResIds[i]);
            explosionBitmaps[i] = bitmap;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = measureSize(widthMeasureSpec);
        int height = measureSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    //根据布局中的属性进行区分测量
    public final int measureSize(int measureSpec) {
        int result;
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        if (mode == MeasureSpec.EXACTLY) {//表示设置了精确的值
            result = size;
        } else {
            //未设置精确值时使用气泡直径
            result = (int) (2 * bubbleRadius);
            if (mode == MeasureSpec.AT_MOST) {
                result = Math.min(result, size);
            }
        }
        return result;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Each size change re-centres the bubble and clears the drag state.
        initCenter(w, h);
    }

    public final void initCenter(int w, int h) {
        // Integer division happens before conversion to float, so a width of 31 gives a centre of
        // 15.
        centerX = w / 2;
        centerY = h / 2;
        touchX = centerX;
        touchY = centerY;
        state = STATE_IDLE;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //绘制气泡主体
        if (state != STATE_DISMISS) {
            // The main circle follows the touch point in every state except DISMISS.
            canvas.drawCircle(touchX, touchY, bubbleRadius, bubblePaint);
        }
        //拖动图形实现方法：贝塞尔曲线+两个圆形
        if (state == STATE_DRAGGING && touchDistance < maxDistance - maxDistance / 4) {
            //绘制中间圆
            canvas.drawCircle(centerX, centerY, currentRadius, bubblePaint);
            //根据两圆圆心位置计算两点之间贝塞尔曲线控制点的坐标
            controlX = (touchX + centerX) / 2;
            controlY = (touchY + centerY) / 2;
            // α是当前圆圆心和移动圆圆心之间的夹角
            float sin = (touchY - centerY) / touchDistance;
            float cos = (touchX - centerX) / touchDistance;
            startX = centerX - currentRadius * sin;
            startY = centerY + currentRadius * cos;
            topX = touchX - bubbleRadius * sin;
            topY = touchY + bubbleRadius * cos;
            bottomX = touchX + bubbleRadius * sin;
            bottomY = touchY - bubbleRadius * cos;
            endX = centerX + currentRadius * sin;
            endY = centerY - currentRadius * cos;
            bubblePath.reset();
            //绘制两边的两条贝塞尔曲线
            bubblePath.moveTo(startX, startY);
            bubblePath.quadTo(controlX, controlY, topX, topY);
            bubblePath.lineTo(bottomX, bottomY);
            bubblePath.quadTo(controlX, controlY, endX, endY);
            bubblePath.close();
            canvas.drawPath(bubblePath, bubblePaint);
        }
        if (state != STATE_DISMISS && !TextUtils.isEmpty(text)) {
            textPaint.getTextBounds(text, 0, text.length(), textBounds);
            //将文字在绘制的圆中心展示
            canvas.drawText(text, touchX - textBounds.width() / 2
                    , touchY + textBounds.height() / 2, textPaint);
        }
        if (exploding && explosionFrame < explosionResIds.length) {
            //绘制爆炸帧，获取爆炸帧的图片资源，将当前爆炸帧对应bitmap绘制到rect矩形中
            explosionRect.set((int) (touchX - bubbleRadius), (int) (touchY - bubbleRadius),
                    (int) (touchX + bubbleRadius), (int) (touchY + bubbleRadius));
            canvas.drawBitmap(explosionBitmaps[explosionFrame], null, explosionRect, bitmapPaint);
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // All events are consumed because the method returns true. Actions other than down, move
        // and up change nothing.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Once dismissed, the bubble ignores new presses until initCenter resets the
                // state.
                if (state != STATE_DISMISS) {
                    //请求不被拦截，返回true继续传递TouchEvent
                    getParent().requestDisallowInterceptTouchEvent(true);
                    //如果手指按到了当前圆，则开始处理拖动操作
                    touchDistance = (float) Math.hypot(event.getX() - touchX, event.getY() - touchY);
                    // The grab zone is bubbleRadius + maxDistance/4, which is two radii. A press
                    // outside it sets IDLE, so the following moves are ignored.
                    if (touchDistance < maxDistance / 4 + bubbleRadius) {
                        state = STATE_DRAGGING;
                    } else {
                        state = STATE_IDLE;
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // OUT_OF_RANGE still follows the finger but never returns to DRAGGING within the
                // gesture, so the link stays hidden even if the finger comes back.
                if (state != STATE_IDLE) {
                    //父View不拦截touch事件
                    getParent().requestDisallowInterceptTouchEvent(true);
                    touchX = event.getX();
                    touchY = event.getY();
                    /***拖动的是否距离中心点的距离**/
                    touchDistance = (float) Math.hypot(touchX - centerX, touchY - centerY);
                    if (state == STATE_DRAGGING) {
                        if (touchDistance < maxDistance - maxDistance / 4) {
                            //气泡在拖动范围内
                            currentRadius = bubbleRadius - touchDistance / 8;
                            // onDragging fires on every in-range move event.
                            if (listener != null) {
                                listener.onDragging();
                            }
                        } else {
                            //超出拖动范围令中间的圆消失
                            state = STATE_OUT_OF_RANGE;
                            if (listener != null) {
                                listener.onDragOutOfRange();
                            }
                        }
                    }
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
                //请求父View拦截事件
                getParent().requestDisallowInterceptTouchEvent(false);
                if (state == STATE_DRAGGING) {
                    //气泡没有超出范围时松手，弹回原始位置
                    springBack();
                } else if (state == STATE_OUT_OF_RANGE) {
                    // Release near the anchor still springs back. With a radius of 8, a release
                    // 12px away springs back, while one 20px away explodes.
                    if (touchDistance < 2 * bubbleRadius) {
                        //超出范围，但最终又滑回气泡初始位置
                        springBack();
                    } else {
                        //拖出足够的距离播放爆炸动画
                        startExplosion();
                    }
                }
                break;
        }
        return true;
    }

    /***松手后气泡回弹的动画**/
    public final void springBack() {
        // Animates the moving circle's centre from the release point back to the anchor. Each
        // update reads a PointF from the animator.
        final ValueAnimator springBackAnimator = ValueAnimator.ofObject(new PointEvaluator(),
                new PointF(touchX, touchY), new PointF(centerX, centerY));
        springBackAnimator.setDuration(500);
        springBackAnimator.setInterpolator(new TimeInterpolator() {
            @Override
            public float getInterpolation(float input) {
                //衰减振荡，产生回弹效果
                float T = 0.571429F;
                return (float) (Math.pow(2, -4 * input) * Math.sin((input - T / 4)
                        * (2 * Math.PI) / T) + 1);
            }
        });
        springBackAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                PointF curPoint = (PointF) animation.getAnimatedValue();
                touchX = curPoint.x;
                touchY = curPoint.y;
                invalidate();
            }
        });
        springBackAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // IDLE is restored only when the animation ends, so a press during the spring-back
                // still sees the earlier state.
                state = STATE_IDLE;
                if (listener != null) {
                    listener.onRestored();
                }
            }
        });
        springBackAnimator.start();
    }

    public final void startExplosion() {
        // DISMISS is set first, so the body and text stop drawing and later presses are ignored.
        state = STATE_DISMISS;
        exploding = true;
        if (listener != null) {
            listener.onDismiss();
        }
        // The values run from 0 to 5; the value 5 matches no frame and is skipped in onDraw.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, explosionResIds.length);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.setDuration(500);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                explosionFrame = (int) animation.getAnimatedValue();
                invalidate();
            }
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The state stays DISMISS, so nothing is drawn afterwards until initCenter runs.
                exploding = false;
            }
        });
        valueAnimator.start();
    }

    /**
     * May be null; every callback site checks it first.
     */
    public BubbleStateListener listener;

    public void setOnBubbleStateListener(BubbleStateListener onBubbleStateListener) {
        listener = onBubbleStateListener;
    }

    /**提供一些状态监听*/
    public interface BubbleStateListener {

        /**
         * Called once per gesture, when a drag first crosses the range threshold.
         */
        void onDragOutOfRange();

        /**
         * Called when the spring-back animation ends.
         */
        void onRestored();

        void onDragging();

        /**
         * Called when the explosion starts.
         */
        void onDismiss();

    }


    /**提供设置文字**/
    public void setText(String text) {
        // Null or empty text is skipped when drawing.
        this.text = text;
        invalidate();
    }

}
