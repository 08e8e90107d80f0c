/*
 * Turns gestures on the horizontal list into item callbacks and scrolling. Taps and double taps
 * find the child under the touch point and report it to the list's click and selected listeners. A
 * long press reports to the long-click listener. Scrolling adds to scrollOffset and requests a
 * layout, and down and fling events are handed back to the list's own handlers.
 */
package app.editor.listeners;

import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import black.orange.emoji.background.changer.corner.HorizontalListView;

public class HorizontalGestureListener extends GestureDetector.SimpleOnGestureListener {
    final HorizontalListView listView;

    public HorizontalGestureListener(HorizontalListView listview) {
        listView = listview;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
		Rect rect;
		rect = new Rect();
        // Each child is hit-tested by its bounds in the list's coordinates, the same space as the
        // event's x and y; one Rect is reused for every child.
        for (int index = 0; index < listView.getChildCount(); ++index) {
            View v = listView.getChildAt(index);
            rect.set(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
            if (!rect.contains((int)e.getX(), (int)e.getY())) continue;
            if (HorizontalListView.getItemClickListener(listView) != null) {
                // The adapter position is leftViewIndex + 1 + index: with leftViewIndex 4, the
                // third child (index 2) is position 7.
                HorizontalListView.getItemClickListener(listView).onItemClick(listView, (View)v, HorizontalListView.getLeftViewIndex(listView) + 1 + index, listView.adapter.getItemId(HorizontalListView.getLeftViewIndex(listView) + 1 + index));
            }
            if (HorizontalListView.getItemSelectedListener(listView) != null) {
                HorizontalListView.getItemSelectedListener(listView).onItemSelected(listView, (View)v, HorizontalListView.getLeftViewIndex(listView) + 1 + index, listView.adapter.getItemId(HorizontalListView.getLeftViewIndex(listView) + 1 + index));
            }
            return true;
        }
        // true is returned even when no child was hit, so the tap is still consumed.
        return true;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return listView.handleDown(e);
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return listView.handleFling(e1, e2, velocityX, velocityY);
    }

    @Override
    public void onLongPress(MotionEvent e) {
		Rect rect;
		rect = new Rect();
        int count = listView.getChildCount();
        for (int index = 0; index < count; ++index) {
            View v = listView.getChildAt(index);
            rect.set(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
            if (!rect.contains((int)e.getX(), (int)e.getY())) continue;
            if (HorizontalListView.getItemLongClickListener(listView) != null) {
                HorizontalListView.getItemLongClickListener(listView).onItemLongClick(listView, (View)v, HorizontalListView.getLeftViewIndex(listView) + 1 + index, listView.adapter.getItemId(HorizontalListView.getLeftViewIndex(listView) + 1 + index));
            }
            // Only the first child under the point is reported.
            break;
        }
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // Stops parent views from taking over the touch stream while the list scrolls.
        listView.getParent().requestDisallowInterceptTouchEvent(true);
        synchronized (listView) {
            // scrollOffset is changed under the list's lock, which ListDataObserver also takes;
            // the int cast drops fractions, so a distanceX of 2.7 adds 2.
            listView.scrollOffset += (int) distanceX;
        }
        listView.requestLayout();
        return true;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        Rect frame = new Rect();
        // Uses the same hit-test and callbacks as onDoubleTap, reached once the detector is sure
        // no double tap follows.
        for (int index = 0; index < listView.getChildCount(); ++index) {
            View child = listView.getChildAt(index);
            frame.set(child.getLeft(), child.getTop(), child.getRight(), child.getBottom());
            if (!frame.contains((int)e.getX(), (int)e.getY())) continue;
            if (HorizontalListView.getItemClickListener(listView) != null) {
                HorizontalListView.getItemClickListener(listView).onItemClick(listView, (View)child, HorizontalListView.getLeftViewIndex(listView) + 1 + index, listView.adapter.getItemId(HorizontalListView.getLeftViewIndex(listView) + 1 + index));
            }
            if (HorizontalListView.getItemSelectedListener(listView) != null) {
                HorizontalListView.getItemSelectedListener(listView).onItemSelected(listView, (View)child, HorizontalListView.getLeftViewIndex(listView) + 1 + index, listView.adapter.getItemId(HorizontalListView.getLeftViewIndex(listView) + 1 + index));
            }
            return true;
        }
        return true;
    }
}
