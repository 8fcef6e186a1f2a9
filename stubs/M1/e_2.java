// Stand-in for a Lottie animatable value (served, but the R8 name does not say which) under the app's R8 name: only the type is used.
package M1;

public class e_2 {
}
