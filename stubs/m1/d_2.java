// Stand-in for Play services BaseGmsClient.SignOutCallbacks (served in play-services-basement) under the app's
// R8 name: the callbacks Api.Client.onUserSignOut takes; only the type is used.
package m1;

public interface d_2 extends com.google.android.gms.common.internal.BaseGmsClient.SignOutCallbacks {
}
