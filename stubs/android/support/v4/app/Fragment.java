// Stand-in for the Android support library's Fragment: only the name, which Glide's classes refer to.
package android.support.v4.app;

public class Fragment {
}
