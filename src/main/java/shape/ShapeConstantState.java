/*
 * Constant state shared by ShapeStateDrawable instances: the draw state, colour lists, tint,
 * transform, alpha, paint style, bounds and animator that a drawable is built from. newDrawable
 * wraps this state in a new drawable already flagged mutated, and the copy constructor produces a
 * separate state that still shares most referenced objects.
 */
package shape;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class ShapeConstantState extends Drawable.ConstantState {

    @Override
    public final int getChangingConfigurations() {
        // Zero reports that no configuration change affects this state.
        return 0;
    }

    public DrawState drawState = null;
    public ColorStateList fillColorList = null;

    public Paint.Style paintStyle;
    public Rect bounds=null;
    @Override
    public Drawable newDrawable() {
        ShapeStateDrawable shapeDrawable = new ShapeStateDrawable(this);
        shapeDrawable.mutated = true;
        return shapeDrawable;
    }

    public float strokeWidth;

    public float scaleX;
    public float scaleY;
    public float translateX;
    public float translateY;
    public PorterDuff.Mode tintMode;
    public ColorStateList strokeColorList;
    public ColorStateList tintColorList;
    public int tintFlags;
    public int alpha;
    public int flags;

    public animation.ShapeAnimator animator;

    /**
     * Defaults are unit scale, no translation, fully opaque alpha 255, SRC_IN tint mode and
     * FILL_AND_STROKE style; strokeWidth stays 0 and every colour list is null until set.
     */
    public ShapeConstantState(DrawState drawState)
    {
        this.fillColorList = null;
        this.strokeColorList = null;
        this.tintColorList = null;
        this.tintMode = PorterDuff.Mode.SRC_IN;
        this.bounds = null;
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        this.alpha = 255;
        this.translateX = 0.0f;
        this.translateY = 0.0f;
        this.flags = 0;
        this.tintFlags = 0;
        this.paintStyle = Paint.Style.FILL_AND_STROKE;
        this.drawState = drawState;
        this.animator = null ;
    }




    /**
     * Starts from the same defaults, then copies every field from the source; the DrawState,
     * animator and colour lists are shared references, so mutating one of those objects shows in
     * both states.
     */
    public ShapeConstantState(ShapeConstantState shapeConstantState)
    {
        this.fillColorList = null;
        this.strokeColorList = null;
        this.tintColorList = null;
        this.tintMode = PorterDuff.Mode.SRC_IN;
        this.bounds = null;
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        this.alpha = 255;
        this.translateX = 0.0f;
        this.translateY = 0.0f;
        this.flags = 0;
        this.tintFlags = 0;
        this.paintStyle = Paint.Style.FILL_AND_STROKE;
        this.drawState = shapeConstantState.drawState;
        this.animator = shapeConstantState.animator;
        this.strokeWidth = shapeConstantState.strokeWidth;
        this.fillColorList = shapeConstantState.fillColorList;
        this.strokeColorList = shapeConstantState.strokeColorList;
        this.tintMode = shapeConstantState.tintMode;
        this.tintColorList = shapeConstantState.tintColorList;
        this.alpha = shapeConstantState.alpha;
        this.scaleX = shapeConstantState.scaleX;
        this.tintFlags = shapeConstantState.tintFlags;
        this.scaleY = shapeConstantState.scaleY;
        this.translateX = shapeConstantState.translateX;
        this.translateY = shapeConstantState.translateY;
        this.flags = shapeConstantState.flags;
        this.paintStyle = shapeConstantState.paintStyle;
        // Bounds alone gets its own Rect, so changing one state's rectangle leaves the other
        // alone; null bounds stay null.
        if (shapeConstantState.bounds != null) {
            this.bounds = new Rect(shapeConstantState.bounds);
        }

    }
}
