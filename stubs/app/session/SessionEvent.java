// Stand-in for Firebase Sessions' SessionEvent (not served here).
package app.session;

public class SessionEvent {
}
