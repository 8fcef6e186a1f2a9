// Stand-in for the office engine's drawing model (fill/stroke styles of shapes and page backgrounds; the renderer is not rebuilt here): a fill painted by a Shader, made on first use.
package fill;

import android.graphics.Rect;
import android.graphics.Shader;

import com.example.filereader.system.ReaderControl;

public class ShaderFill {
    /** The Shader, once made. */
    public Object shader;
    public int alpha = 255;

    /** Makes the shader for rect; this stand-in has none to make. */
    public Shader createShader(ReaderControl control, int page, Rect rect) {
        return (Shader) shader;
    }
}
