// Stand-in for Play services BaseGmsClient.ConnectionProgressReportCallbacks (served in play-services-basement)
// under the app's R8 name: the callbacks Api.Client.connect takes; only the type is used.
package n5;

public interface d_2 extends com.google.android.gms.common.internal.BaseGmsClient.ConnectionProgressReportCallbacks {
}
