/*
 * Draws a twelve-arm loading spinner that turns in 30-degree steps. The animator counts from 30 to
 * 3600 and repeats. Each update rounds the value down to a multiple of 30, stores it as the
 * rotation and redraws. draw rebuilds the arm shape only when the bounds change size. start
 * registers this drawable as the update listener. stop removes all listeners and cancels, so the
 * next start registers it again.
 */
package app.ui.spinner;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;

/**
 * 加载中转轮效果.
 */
public class LoadingSpinnerDrawable extends BasePaintDrawable implements Animatable, ValueAnimator.AnimatorUpdateListener {

    protected ValueAnimator animator;
    protected int lastWidth = 0;
    protected int lastHeight = 0;
    protected int rotation = 0;
    protected Path path = new Path();

    public LoadingSpinnerDrawable() {
        // 3600 degrees over 10000 ms is about one full turn per second. A null interpolator makes
        // the animation linear, and RESTART begins again at 30.
        animator = ValueAnimator.ofInt(30, 3600);
        animator.setDuration(10000);
        animator.setInterpolator(null);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
    }

    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        int w = bounds.width();
        int h = bounds.height();
        // The arm thickness scales with width and is at least 1 pixel. For w = 88, r = 4: the
        // capsule runs from x = 64 to 88 at the right edge, centred vertically.
        float r = Math.max(1, w / 22.0F);
        // The path is rebuilt only when the size changes; lastWidth and lastHeight cache the size
        // it was built for.
        if (lastWidth != w || lastHeight != h) {
            path.reset();
            path.addCircle(w - r, h / 2.0F, r, Path.Direction.CW);
            path.addRect(w - 5 * r, h / 2.0F - r, w - r, h / 2.0F + r, Path.Direction.CW);
            path.addCircle(w - 5 * r, h / 2.0F, r, Path.Direction.CW);

            lastWidth = w;
            lastHeight = h;
        }
        canvas.save();
        canvas.rotate(rotation, w / 2.0F, h / 2.0F);
        // Twelve arms, each rotated a further 30 degrees about the centre. The alpha grows with
        // the index, up to 255 for the last arm, so the arms fade in a sequence.
        for (int i = 0; i < 12; i++) {
            // The alpha runs from 68 for i = 0 to 255 for i = 11.
            paint.setAlpha((i + 4) * 17);
            canvas.rotate(30, w / 2.0F, h / 2.0F);
            canvas.drawPath(path, paint);
        }
        canvas.restore();
    }

    public boolean isRunning() {
        return animator.isRunning();
    }

    public void onAnimationUpdate(ValueAnimator animation) {
        // Integer division snaps the value to a 30-degree step. For example, 95 becomes 90, so the
        // spinner jumps from arm to arm instead of turning smoothly.
        rotation = ((Integer) animation.getAnimatedValue()).intValue() / 30 * 30;
        invalidateSelf();
    }

    public void start() {
        // The guard stops the update listener from being added twice while the animation is
        // running.
        if (!animator.isRunning()) {
            animator.addUpdateListener(this);
            animator.start();
        }
    }

    public void stop() {
        if (animator.isRunning()) {
            // This also removes any listeners that other code added to the animator, not only this
            // drawable.
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
        }
    }
}
