// Stand-in for the Android support library's DefaultItemAnimator: RecyclerView here does not animate.
package android.support.v7.widget;

public class DefaultItemAnimator extends RecyclerView.ItemAnimator {
}
