package render;

/**
 * Outcome of rendering one PDF page (app.documents.ui.RenderPageContinuation): RenderSuccess with
 * the bitmap, or RenderError with a message.
 */
public abstract class RenderResult {
}
