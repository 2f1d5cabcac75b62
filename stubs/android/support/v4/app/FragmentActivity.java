// Stand-in for the Android support library's FragmentActivity: only the name, which Glide's classes refer to.
package android.support.v4.app;

public class FragmentActivity extends android.app.Activity {
}
