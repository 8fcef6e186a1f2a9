// Stand-in for Firebase Installations' FirebaseInstallationsException (not served here) under the app's R8 name.
package g7;

public class e_2 extends Exception {
}
