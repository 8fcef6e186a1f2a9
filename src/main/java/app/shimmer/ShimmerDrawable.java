/*
 * A Drawable that paints a linear or radial gradient over its bounds and slides it with an
 * animator's fraction. onBoundsChange stores the size at the origin, rebuilds the shader from
 * config and tries to start the animator. draw rotates the shader by the tilt and shifts it along
 * the configured direction. Nothing is drawn until config is set and a shader exists for non-zero
 * bounds.
 */
package app.shimmer;

import A.e_2;

import S5.UpdateListener;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

public final class ShimmerDrawable extends Drawable {
    /**
     * May stay null; draw then uses fraction 0 and startAnimator does nothing.
     */
    public ValueAnimator animator;
    public ShimmerConfig config;

    public ShimmerDrawable() {
        // Field initialisers run before this body, so paint already exists.
        paint.setAntiAlias(true);
    }

    public final void startAnimator() {
        ValueAnimator valueAnimator = animator;
        // Starts only when not already running, config asks for auto-start, and a callback is
        // attached to receive invalidations.
        if (valueAnimator != null && !valueAnimator.isStarted()) {
            ShimmerConfig shimmerConfig = config;
            if (shimmerConfig != null && shimmerConfig.autoStart && getCallback() != null) {
                animator.start();
            }
        }
    }

    public final void updateShader() {
        Shader shader;
        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();
        // With zero width or height, or no config, the previous shader (or none) is kept.
        if (width != 0 && height != 0 && config != null) {
            // A positive fixed width wins; otherwise the width is the ratio times the bounds, so
            // 0.5 × 400 gives 200.
            int shimmerWidth = config.fixedWidth;
            if (shimmerWidth <= 0) {
                shimmerWidth = Math.round(config.widthRatio * width);
            }
            int fixedHeight = config.fixedHeight;
            int shimmerHeight = fixedHeight > 0 ? fixedHeight : Math.round(config.heightRatio * height);
            if (config.shape != 1) {
                int direction = config.direction;
                boolean vertical = false;
                // Directions 1 and 3 run the gradient along y; every other value runs it along x.
                if (direction == 1 || direction == 3) {
                    vertical = true;
                }
                float endX = vertical ? 0 : shimmerWidth;
                float endY = vertical ? shimmerHeight : 0;
                ShimmerConfig shimmerConfig = this.config;
                shader = new LinearGradient(0.0f, 0.0f, endX, endY, shimmerConfig.startColor, shimmerConfig.endColor, Shader.TileMode.CLAMP);
            } else {
                // The radius is the larger side over √2, so a 200×100 shimmer gives a radius of
                // about 141.4 around (100, 50).
                shader = new RadialGradient((float) (shimmerWidth / 2.0f), (float) (shimmerHeight / 2.0f), (float) ((double) Math.max(shimmerWidth, shimmerHeight) / Math.sqrt(2.0d)), this.config.startColor, this.config.endColor, Shader.TileMode.CLAMP);
            }
            this.paint.setShader(shader);
        }
    }

    @Override
    public final void draw(Canvas canvas) {
        float dx = 0.0f;
        float dy;
        if (this.config != null) {
            Paint paint = this.paint;
            if (paint.getShader() != null) {
                // The tilt widens the travel distance. At 20° on 400×100 bounds, tan ≈ 0.364, so
                // height ≈ 100 + 145.6 = 245.6 and width2 ≈ 400 + 36.4 = 436.4.
                float tan = (float) Math.tan(Math.toRadians((double) this.config.tilt));
                Rect rect = this.bounds;
                float height = ((float) this.bounds.height()) + (((float) this.bounds.width()) * tan);
                float width = tan * ((float) this.bounds.height());
                float width2 = ((float) this.bounds.width()) + width;
                ValueAnimator valueAnimator = this.animator;
                float animatedFraction = valueAnimator != null ? valueAnimator.getAnimatedFraction() : 0.0f;
                // Move the gradient across the bounds along the configured direction
                int direction = this.config.direction;
                // Directions 1 and 3 pass the vertical span to e_2.d with opposite signs and keep
                // dx at 0. Direction 2 and any other value use the horizontal span, also with
                // opposite signs, and keep dy at 0.
                if (direction == 1) {
                    dy = e_2.d(height, -height, animatedFraction, -height);
                } else if (direction == 2) {
                    dx = e_2.d(-width2, width2, animatedFraction, width2);
                    dy = 0.0f;
                } else if (direction == 3) {
                    dy = e_2.d(-height, height, animatedFraction, height);
                } else {
                    dx = e_2.d(width2, -width2, animatedFraction, -width2);
                    dy = 0.0f;
                }

                Matrix matrix = this.matrix;
                matrix.reset();
                // The rotation is about the bounds centre and the translation is applied after it,
                // so the offset is in unrotated drawing space.
                matrix.setRotate(this.config.tilt, ((float) rect.width()) / 2.0f, ((float) rect.height()) / 2.0f);
                matrix.postTranslate(dx, dy);
                // Each frame updates the existing shader's local matrix rather than building a new
                // shader.
                paint.getShader().setLocalMatrix(matrix);
                canvas.drawRect(rect, paint);
            }
        }
    }

    @Override
    public final int getOpacity() {
        ShimmerConfig shimmerConfig = this.config;
        // Returns -3 (PixelFormat.TRANSLUCENT) when the config has alpha or is translucent. A null
        // config or neither flag gives -1 (OPAQUE).
        return shimmerConfig != null && (shimmerConfig.hasAlpha || shimmerConfig.translucent) ? -3 : -1;
    }

    @Override
    public final void onBoundsChange(Rect rect) {
        super.onBoundsChange(rect);
        int width = rect.width();
        int height = rect.height();
        // Only the size is kept, at the origin; this rect is what draw fills.
        this.bounds.set(0, 0, width, height);
        updateShader();
        startAnimator();
    }

    @Override
    public final void setAlpha(int alpha) {
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
    }

    public final Rect bounds = new Rect();
    public final Matrix matrix = new Matrix();
    public final UpdateListener updateListener = new UpdateListener(5, this);
    public final Paint paint = new Paint();
}
