package render;

/** A page that could not be rendered, with the reason. */
public final class RenderError extends RenderResult {
    public final String message;

    public RenderError(String message) {
        this.message = message;
    }
}
