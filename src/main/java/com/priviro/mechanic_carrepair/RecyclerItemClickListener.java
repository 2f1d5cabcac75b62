/*
 * Turns raw touches on a RecyclerView into item tap and long-press callbacks. A GestureDetector is
 * fed each event that lands on an item view. A tap is reported from onInterceptTouchEvent when the
 * detector says the finger-up was handled. A long press is reported from the detector's own
 * callback. Both callbacks pass the touched child and its adapter position.
 */
package com.priviro.mechanic_carrepair;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onLongItemClick(View view, int position);
    }

    private OnItemClickListener mListener;
    private GestureDetector mGestureDetector;

    public RecyclerItemClickListener(Context context, final RecyclerView recyclerView, OnItemClickListener listener) {
        mListener = listener;
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Returning true makes the detector report the finger-up of a tap as handled, and
                // that is the signal onInterceptTouchEvent uses. GestureDetector does not call
                // this after a long press, so a long press is not also reported as a click.
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                // This runs from the detector's timer, so the child is looked up again at the
                // press position. No child means the press landed outside every item, and it is
                // ignored.
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null) {
                    mListener.onLongItemClick(child, recyclerView.getChildAdapterPosition(child));
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent e) {
        View child = view.findChildViewUnder(e.getX(), e.getY());
        // The child check comes first, so events away from any item never reach the detector and
        // cannot start a tap or long press.
        if (child != null && mGestureDetector.onTouchEvent(e)) {
            mListener.onItemClick(child, view.getChildAdapterPosition(child));
            // Intercepting on the finger-up gives the item view a cancel in place of that up.
            return true;
        }
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView view, MotionEvent e) {
        // Events RecyclerView sends here rather than to onInterceptTouchEvent still feed the
        // detector. The click flag it returns is not needed.
        onInterceptTouchEvent(view, e);
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
