// Stand-in for Play services IAccountAccessor (served in play-services-basement) under the app's R8 name: the
// accessor Api.Client.getRemoteService takes; only the type is used.
package n5;

public interface i_2 extends com.google.android.gms.common.internal.IAccountAccessor {
}
