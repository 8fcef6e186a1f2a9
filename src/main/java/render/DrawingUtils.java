/*
 * Paints document fill and stroke styles onto an Android Canvas. drawStyled and drawClipped
 * dispatch on FillStyle.type: type 0 paints a solid colour, types 1, 2 and 4–7 go through
 * drawFill's shader path, and type 3 draws a page shape from the document's page handler.
 * drawStroke runs a stroke pass and then a fill pass, and drawWithPool supplies a Paint from
 * PaintPool. Both dispatchers save the canvas before drawing and restore it afterwards, so clips
 * set inside do not outlive the call. openResource and readAllBytes separately load classpath
 * resources into memory.
 */
package render;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Shader;

import com.example.filereader.java.awt.Dimension;
import com.example.filereader.system.ReaderControl;

import fill.FillStyle;
import fill.GradientFill;
import fill.PatternFill;
import fill.ShaderFill;
import fill.TranslatedFill;
import shapes.ShapeRenderers;
import stroke.StrokeStyle;
import pool.PaintPool;
import overlay.ColorOverlay;
import pages.PageGroupDocument;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public abstract class DrawingUtils {
    /**
     * The returned flag is drawStyled's: true when something was drawn.
     */
    public static boolean drawWithPool(Canvas canvas, ReaderControl readerControl2, int i, FillStyle fillStyle, Rect rect, float resolutionScale) {
        Paint paint = PaintPool.pool.acquire();
        return drawStyled(canvas, readerControl2, i, fillStyle, rect, resolutionScale, paint);
    }

    /**
     * Returns false for a null style, before the canvas is saved, or for an unknown type. The clip
     * branch can overwrite the caller's Rect, because rect2 is the same object.
     */
    public static boolean drawStyled(Canvas canvas, ReaderControl readerControl2, int i, FillStyle fillStyle, Rect rect, float resolutionScale, Paint paint) {
        Rect rect2 = rect;
        if (fillStyle == null) {
            return false;
        }
        canvas.save();
        // For clipToBounds styles shown in a PageGroupDocument, drawing is clipped to the incoming
        // rectangle and the rectangle is then widened to the whole page scaled by resolutionScale.
        // For example, dimension.y 720 and dimension.z 540 at scale 2 give 0,0,1440,1080. The fill
        // spans the page but shows only inside the original bounds.
        if (fillStyle.clipToBounds && readerControl2 != null && (readerControl2.getView() instanceof PageGroupDocument)) {
            canvas.clipRect(rect2);
            canvas.rotate(0.0f);
            Dimension dimension = ((PageGroupDocument) readerControl2.getView()).getPGModel().c;
            rect2.set(0, 0, (int) (dimension.y * resolutionScale), (int) (dimension.z * resolutionScale));
        }
        switch (fillStyle.type) {
            case 0: {
                // The Paint's previous colour is put back afterwards, so a shared Paint keeps its
                // colour.
                int color = paint.getColor();
                paint.setColor(fillStyle.color);
                canvas.drawRect(rect2, paint);
                paint.setColor(color);
                canvas.restore();
                return true;
            }
            case 1:
            case 2:
            case 4:
            case 5:
            case 6:
            case 7:
                drawFill(canvas, readerControl2, i, fillStyle, rect, null, resolutionScale, null, paint);
                canvas.restore();
                return true;
            case 3: {
                float r8 = rect2.left;
                float r9 = rect2.top;
                float width = (float) rect2.width();
                float height = (float) rect2.height();
                // fraction insets the area by shares of its size. For example, a 200×100 rect at
                // left 10 with fraction.left 0.1 and fraction.right 0.2 starts at x 30 and is 140
                // wide.
                if (fillStyle.fraction != null) {
                    r8 += fillStyle.fraction.left * width;
                    r9 += fillStyle.fraction.top * height;
                    width -= ((width * fillStyle.fraction.left) + (width * fillStyle.fraction.right));
                    height -= ((fillStyle.fraction.top * height) + (fillStyle.fraction.bottom * height));
                }
                // readerControl2 is dereferenced here, so type 3 needs a non-null control. The
                // clip check above tolerates null.
                ShapeRenderers.defaultRenderer.draw(canvas, readerControl2, i, readerControl2.getDocument().getPageHandler().getShape(fillStyle.shapeId), r8, r9, resolutionScale, width, height, null, null);
                canvas.restore();
                return true;
            }
            default:
                canvas.restore();
                return false;
        }
    }

    /**
     * Fills rect, or path when one is given, with the style's ShaderFill. It does nothing without
     * a shaderFill or when no shader can be made. It neither saves nor restores the canvas; the
     * callers above do.
     */
    public static void drawFill(Canvas canvas, ReaderControl readerControl2, int i, FillStyle fillStyle, Rect rect, ColorOverlay colorOverlay, float resolutionScale, Path path, Paint paint) {
        int i2;
        Rect rect2 = rect;
        if (fillStyle.shaderFill != null) {
            ShaderFill shaderFill = fillStyle.shaderFill;
            boolean z = shaderFill instanceof GradientFill;
            if (z) {
                // Widen degenerate rectangles so a gradient stroke stays visible
                float strokeWidth = paint.getStrokeWidth();
                // For example, a vertical line with left = right = 50 and stroke width 4 becomes
                // 48 to 52. Only one axis is widened, and the horizontal check runs first.
                if (((float) Math.abs(rect2.left - rect2.right)) <= strokeWidth) {
                    rect2.set(Math.round(((float) rect2.left) - (strokeWidth / 2.0f)), Math.round((float) rect2.top), Math.round(((float) rect2.right) + (strokeWidth / 2.0f)), Math.round((float) rect2.bottom));
                } else if (((float) Math.abs(rect2.top - rect2.bottom)) <= strokeWidth) {
                    rect2.set(Math.round((float) rect2.left), Math.round(((float) rect2.top) - (strokeWidth / 2.0f)), Math.round((float) rect2.right), Math.round(((float) rect2.bottom) + (strokeWidth / 2.0f)));
                }
            }
            Shader shader = (Shader) shaderFill.shader;
            if (shader == null) {
                // The shader is built from the rectangle in unscaled units. For example, scale 2
                // turns 0,0,200,100 into 0,0,100,50, and the matrix below scales it back up.
                float f2 = 1.0f / resolutionScale;
                shader = shaderFill.createShader(readerControl2, i, new Rect(Math.round(((float) rect2.left) * f2), Math.round(((float) rect2.top) * f2), Math.round(((float) rect2.right) * f2), Math.round(((float) rect2.bottom) * f2)));
                if (shader == null) {
                    return;
                }
            }
            Matrix matrix = new Matrix();
            float f3 = (float) rect2.left;
            float f4 = (float) rect2.top;
            // A TranslatedFill moves the origin by its offsets and scales by resolutionScale. A
            // PatternFill is only translated. Every other fill is scaled from a 100-unit space to
            // the rectangle.
            if (shaderFill instanceof TranslatedFill) {
                TranslatedFill translatedFill = (TranslatedFill) shaderFill;
                f3 += translatedFill.offsetX * resolutionScale;
                f4 += translatedFill.offsetY * resolutionScale;
                matrix.postScale(resolutionScale, resolutionScale);
            } else if (!(shaderFill instanceof PatternFill)) {
                if (z) {
                    // Shift the gradient origin by a fraction of the rectangle, chosen by angle and position
                    GradientFill gradientFill = (GradientFill) shaderFill;
                    float f;
                    float f2;
                    // angle is truncated to int, so 90.7 also counts as 90. At 90 degrees the ±50
                    // shifts are mirrored compared with other angles. Unlisted positions act like
                    // 0, a full-size shift. For example, angle 0, position 50 and width 200 move
                    // the origin right by 100.
                    if (((int) gradientFill.angle) == 90) {
                        int i3 = gradientFill.position;
                        if (i3 == -50) {
                            f2 = 0.5f;
                            f = 0.5f;
                        } else if (i3 == 0) {
                            f2 = 1.0f;
                            f = 1.0f;
                        } else if (i3 == 50) {
                            f2 = -0.5f;
                            f = -0.5f;
                        } else if (i3 == 100) {
                            f2 = 0.0f;
                            f = 0.0f;
                        } else {
                            f2 = 1.0f;
                            f = 1.0f;
                        }
                    } else {
                        int i4 = gradientFill.position;
                        if (i4 == -50) {
                            f2 = -0.5f;
                            f = -0.5f;
                        } else if (i4 == 0) {
                            f2 = 1.0f;
                            f = 1.0f;
                        } else if (i4 == 50) {
                            f2 = 0.5f;
                            f = 0.5f;
                        } else if (i4 == 100) {
                            f2 = 0.0f;
                            f = 0.0f;
                        } else {
                            f2 = 1.0f;
                            f = 1.0f;
                        }
                    }
                    f3 += f2 * ((float) rect.width());
                    f4 += f * ((float) rect.height());
                }
                // For example, a 300×200 rectangle scales the 0–100 shader space by 3 horizontally
                // and 2 vertically.
                matrix.postScale(((float) rect.width()) / 100.0f, ((float) rect.height()) / 100.0f);
            }
            matrix.postTranslate(f3, f4);
            shader.setLocalMatrix(matrix);
            Rect rect3 = rect2;
            paint.setShader(shader);
            if (colorOverlay != null) {
                // The fill alpha is scaled by overlay alpha/255. For example, overlay 128 and fill
                // 200 give 100.
                i2 = (int) ((((float) colorOverlay.color.alpha) / 255.0f) * ((float) shaderFill.alpha));
            } else {
                i2 = shaderFill.alpha;
            }
            paint.setAlpha(i2);
            if (path != null) {
                canvas.drawPath(path, paint);
            } else {
                canvas.drawRect(rect3, paint);
            }
            // Clearing the shader stops a reused Paint from carrying it into later draws.
            paint.setShader(null);
        }
    }

    /**
     * The outline is drawn first with a pooled STROKE Paint whose width is multiplied by
     * resolutionScale. The fill style is then drawn with another pooled Paint, so it paints over
     * the stroke where the two overlap.
     */
    public static void drawStroke(Canvas canvas, ReaderControl readerControl2, int i, StrokeStyle strokeStyle, Rect rect, float resolutionScale) {
        if (strokeStyle.hasStroke()) {
            Paint acquire = PaintPool.pool.acquire();
            acquire.setStyle(Paint.Style.STROKE);
            acquire.setStrokeWidth(strokeStyle.stroke.width * resolutionScale);
            drawStyled(canvas, readerControl2, i, strokeStyle.stroke.fill, rect, resolutionScale, acquire);
        }
        FillStyle fillStyle = strokeStyle.fill;
        if (fillStyle != null) {
            drawWithPool(canvas, readerControl2, i, fillStyle, rect, resolutionScale);
        }
    }

    /**
     * Like drawStyled, but drawing is confined to path. Solid fills draw the path, shader fills
     * hand the path to drawFill, and shape fills clip to it first. A null style draws nothing, an
     * unknown type only saves and restores, and the caller's Paint keeps the colour set here.
     */
    public static void drawClipped(Canvas canvas, ReaderControl readerControl2, int i, FillStyle fillStyle, Rect rect, ColorOverlay colorOverlay, float resolutionScale, Path path, Paint paint) {
        Canvas canvas2 = canvas;
        if (fillStyle != null) {
            canvas.save();
            if (fillStyle.clipToBounds && readerControl2 != null && (readerControl2.getView() instanceof PageGroupDocument)) {
                canvas2.clipRect(rect);
                canvas2.rotate(0.0f);
                Dimension dimension = ((PageGroupDocument) readerControl2.getView()).getPGModel().c;
                rect.set(0, 0, (int) (dimension.y * resolutionScale), (int) (dimension.z * resolutionScale));
            }
            switch (fillStyle.type) {
                case 0:
                    paint.setColor(fillStyle.color);
                    if (colorOverlay != null) {
                        // The overlay scales the colour's own alpha byte. For example, colour
                        // alpha 255 with overlay alpha 51 gives 51.
                        paint.setAlpha((int) (((float) ((fillStyle.color >> 24) & 0xff)) * (((float) colorOverlay.color.alpha) / 255.0f)));
                    }
                    canvas2.drawPath(path, paint);
                    break;
                case 1:
                case 2:
                case 4:
                case 5:
                case 6:
                case 7:
                    drawFill(canvas, readerControl2, i, fillStyle, rect, colorOverlay, resolutionScale, path, paint);
                    break;
                case 3:
                    canvas2.clipPath(path);
                    float r15 = (float) rect.left;
                    float r1 = (float) rect.top;
                    float width = (float) rect.width();
                    float height = (float) rect.height();
                    if (fillStyle.fraction != null) {
                        r15 += fillStyle.fraction.left * width;
                        float f = r1 + (fillStyle.fraction.top * height);
                        width = (width - (fillStyle.fraction.left * width)) - (fillStyle.fraction.right * width);
                        height = (height - (fillStyle.fraction.top * height)) - (fillStyle.fraction.bottom * height);
                        r1 = f;
                    }
                    ShapeRenderers.defaultRenderer.draw(canvas, readerControl2, i, readerControl2.getDocument().getPageHandler().getShape(fillStyle.shapeId), r15, r1, resolutionScale, width, height, null, colorOverlay);
                    break;
            }
            canvas.restore();
        }
    }

    /**
     * Strips one leading slash, then tries in turn the given loader, the thread's context loader,
     * this class's resource lookup by absolute path, and the system loader. It returns null when
     * every lookup fails.
     */
    public static InputStream openResource(String str, ClassLoader classLoader) {
        String str2;
        if (str.startsWith("/")) {
            str2 = str.substring(1);
        } else {
            str2 = str;
        }
        InputStream inputStream = null;
        if (classLoader != null) {
            inputStream = classLoader.getResourceAsStream(str2);
            if (inputStream != null) {
                return inputStream;
            }
        }
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            if (contextClassLoader != null) {
                inputStream = contextClassLoader.getResourceAsStream(str2);
            }
        } catch (Throwable unused) {
        }
        if (inputStream == null) {
            inputStream = DrawingUtils.class.getResourceAsStream("/" + str2);
        }
        if (inputStream == null) {
            return ClassLoader.getSystemResourceAsStream(str2);
        }
        return inputStream;
    }

    /**
     * Reads in 8192-byte chunks until read returns less than 1. The caller still owns the input
     * stream and must close it.
     */
    public static byte[] readAllBytes(InputStream inputStream) throws IOException {
        byte[] bArr = new byte[8192];
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        while (true) {
            int read = inputStream.read(bArr);
            if (read >= 1) {
                byteArrayOutputStream.write(bArr, 0, read);
            } else {
                byteArrayOutputStream.close();
                return byteArrayOutputStream.toByteArray();
            }
        }
    }
}
