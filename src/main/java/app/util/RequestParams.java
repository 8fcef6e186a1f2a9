/*
 * Snapshots eleven slots of a RequestQueue into typed final fields by casting each one.
 */
package app.util;

public final class RequestParams {
    public final String label;
    public final String text;
    public final String  token;
    public final String host;
    public final RenameTextWatcher source;
    public final String hint;
    public final Boolean enabled;
    public final Boolean visible;
    public final Boolean dismissable;
    public final Integer width;
    public final Integer height;

    /**
     * Each slot must hold null or the matching type, or the cast throws ClassCastException here;
     * null slots stay null. Field and slot names do not line up: label comes from
     * sequenceGenerator and width from eventListeners.
     */
    public RequestParams(RequestQueue request) {
        this.label = (String)request.sequenceGenerator;
        this.text = (String)request.currentRequests;
        this.token = (String)request.cacheQueue;
        this.host = (String)request.networkQueue;
        this.source = (RenameTextWatcher)request.backgroundHandler;
        this.hint = (String)request.backgroundApiHandler;
        this.enabled = (Boolean)request.appContext;
        this.visible = (Boolean)request.cacheDispatcher;
        this.dismissable = (Boolean)request.finishedListeners;
        this.width = (Integer)request.eventListeners;
        this.height = (Integer)request.requestHandler;
    }
}
