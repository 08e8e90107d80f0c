/*
 * Shows adapter views side by side and scrolls them horizontally. It creates only the views that
 * cover the visible width. Each onLayout reads the scroller's position and clamps it to 0..maxX.
 * It then drops children that scrolled out into a reuse queue, adds adapter views at whichever
 * edge opened up, and lays the children out shifted by the scroll change. Touch reaches the
 * children first and then a gesture detector, which leads to handleDown and handleFling. A fling
 * advances one layout pass at a time through posted LayoutRunnables.
 */
package black.orange.emoji.background.changer.corner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.Scroller;

import java.util.LinkedList;
import java.util.Queue;

import app.editor.listeners.HorizontalGestureListener;
import app.editor.listeners.LayoutRunnable;
import app.editor.listeners.ListDataObserver;

/**
 * A list that lays the adapter's views out left to right, recycles them and scrolls sideways.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {
    public ListAdapter adapter;
    /**
     * The scroll position, in pixels, that the next layout should reach.
     */
    public int scrollOffset;
    /**
     * Adapter index of the item just left of the first child; -1 when the first item is shown.
     */
    private int leftViewIndex = -1;
    /**
     * Adapter index of the next item to append on the right.
     */
    private int rightViewIndex = 0;
    /**
     * The scroll position the current children are laid out for.
     */
    private int currentX;
    /**
     * Largest allowed scroll. It stays unbounded until the last adapter item has been measured.
     */
    private int maxX = Integer.MAX_VALUE;
    /**
     * X of the first child's left edge within this view.
     */
    private int displayOffset = 0;
    private boolean dataChanged = false;
    private Scroller scroller;
    private GestureDetector gestureDetector;
    /**
     * Views removed from layout, handed back to the adapter as convertView.
     */
    private final Queue<View> removedViews = new LinkedList<View>();
    private final ListDataObserver dataObserver = new ListDataObserver(this);

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private synchronized void initView() {
        leftViewIndex = -1;
        rightViewIndex = 0;
        displayOffset = 0;
        currentX = 0;
        scrollOffset = 0;
        maxX = Integer.MAX_VALUE;
        scroller = new Scroller(getContext());
        gestureDetector = new GestureDetector(getContext(), new HorizontalGestureListener(this));
    }

    public static OnItemClickListener getItemClickListener(HorizontalListView view) {
        return view.getOnItemClickListener();
    }

    public static OnItemSelectedListener getItemSelectedListener(HorizontalListView view) {
        return view.getOnItemSelectedListener();
    }

    public static OnItemLongClickListener getItemLongClickListener(HorizontalListView view) {
        return view.getOnItemLongClickListener();
    }

    public static int getLeftViewIndex(HorizontalListView view) {
        return view.leftViewIndex;
    }

    public static void setDataChanged(HorizontalListView view, boolean changed) {
        view.dataChanged = changed;
    }

    /**
     * Static entry points let helper classes in the listeners package reach private state.
     */
    public static void reset(HorizontalListView view) {
        view.reset();
    }

    private synchronized void reset() {
        initView();
        removeAllViewsInLayout();
        requestLayout();
    }

    @Override
    public ListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public View getSelectedView() {
        return null;
    }

    @Override
    public void setAdapter(ListAdapter listAdapter) {
        if (adapter != null) {
            adapter.unregisterDataSetObserver(dataObserver);
        }
        adapter = listAdapter;
        // The new adapter's data changes then reach this view through dataObserver.
        adapter.registerDataSetObserver(dataObserver);
        reset();
    }

    @Override
    public void setSelection(int position) {
    }

    private void addAndMeasureChild(View child, int viewPos) {
        LayoutParams params = child.getLayoutParams();
        if (params == null) {
            // Items without params fill the height and take their own width.
            params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        }
        // Passing true adds the child without asking for another layout while one is running.
        addViewInLayout(child, viewPos, params, true);
        // Children are measured with at most this view's current size in each direction.
        child.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.AT_MOST));
    }

    @Override
    protected synchronized void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (adapter == null) {
            return;
        }
        // After a data change, all children are dropped and the list is rebuilt from index 0 while
        // keeping the old scroll position. For example, with an old currentX of 300 and a width of
        // 1000, dx is -300. Items are then added until they span 1300 px, and the first is placed
        // at x -300.
        if (dataChanged) {
            int oldCurrentX = currentX;
            initView();
            removeAllViewsInLayout();
            scrollOffset = oldCurrentX;
            dataChanged = false;
        }
        // While a fling runs, each pass takes the scroller's current X.
        if (scroller.computeScrollOffset()) {
            scrollOffset = scroller.getCurrX();
        }
        if (scrollOffset <= 0) {
            scrollOffset = 0;
            scroller.forceFinished(true);
        }
        if (scrollOffset >= maxX) {
            scrollOffset = maxX;
            scroller.forceFinished(true);
        }
        // How far the content moves this pass. For example, from currentX 100 to scrollOffset 160,
        // dx is -60, so the children shift 60 px left.
        int dx = currentX - scrollOffset;
        // Removing first puts off-screen views in the queue before the fill asks the adapter for
        // new ones.
        removeNonVisibleItems(dx);
        fillList(dx);
        positionItems(dx);
        currentX = scrollOffset;
        // Each pass moves one step, so another is queued until the scroller finishes.
        if (!scroller.isFinished()) {
            post(new LayoutRunnable(this));
        }
    }

    private void fillList(int dx) {
        int edge = 0;
        // Edges start at 0 when there are no children, so filling begins at the left of the view.
        View child = getChildAt(getChildCount() - 1);
        if (child != null) {
            edge = child.getRight();
        }
        fillListRight(edge, dx);
        edge = 0;
        child = getChildAt(0);
        if (child != null) {
            edge = child.getLeft();
        }
        fillListLeft(edge, dx);
    }

    private void fillListRight(int rightEdge, int dx) {
        while (rightEdge + dx < getWidth() && rightViewIndex < adapter.getCount()) {
            View child = adapter.getView(rightViewIndex, removedViews.poll(), this);
            addAndMeasureChild(child, -1);
            rightEdge += child.getMeasuredWidth();
            if (rightViewIndex == adapter.getCount() - 1) {
                // Set once the last item is added: the content's right edge in scroll coordinates
                // minus the width. For example, currentX 0, items totalling 1500 and a width of
                // 1000 give maxX 500.
                maxX = currentX + rightEdge - getWidth();
            }
            if (maxX < 0) {
                // Content narrower than the view cannot scroll.
                maxX = 0;
            }
            rightViewIndex++;
        }
    }

    private void fillListLeft(int leftEdge, int dx) {
        // Prepends earlier items while a gap remains left of the first child after the shift. Each
        // one moves displayOffset left by its width.
        while (leftEdge + dx > 0 && leftViewIndex >= 0) {
            View child = adapter.getView(leftViewIndex, removedViews.poll(), this);
            addAndMeasureChild(child, 0);
            leftEdge -= child.getMeasuredWidth();
            leftViewIndex--;
            displayOffset -= child.getMeasuredWidth();
        }
    }

    private void removeNonVisibleItems(int dx) {
        View child = getChildAt(0);
        // A child is recycled from the left when its right edge would be at or past 0 after the
        // shift. displayOffset then advances to the next child.
        while (child != null && child.getRight() + dx <= 0) {
            displayOffset += child.getMeasuredWidth();
            removedViews.offer(child);
            removeViewInLayout(child);
            leftViewIndex++;
            child = getChildAt(0);
        }
        child = getChildAt(getChildCount() - 1);
        // A child is recycled from the right when its left edge would reach or pass the view's
        // width.
        while (child != null && child.getLeft() + dx >= getWidth()) {
            removedViews.offer(child);
            removeViewInLayout(child);
            rightViewIndex--;
            child = getChildAt(getChildCount() - 1);
        }
    }

    private void positionItems(int dx) {
        if (getChildCount() > 0) {
            // displayOffset now holds the shifted left edge for this pass.
            displayOffset += dx;
            int left = displayOffset;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                int childWidth = child.getMeasuredWidth();
                child.layout(left, 0, left + childWidth, child.getMeasuredHeight());
                // The next child starts after this one's width plus its right padding.
                left += childWidth + child.getPaddingRight();
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean handled = super.dispatchTouchEvent(ev);
        // The detector sees every event, even when a child handled it, and the two results are
        // ORed.
        handled |= gestureDetector.onTouchEvent(ev);
        return handled;
    }

    public boolean handleFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        synchronized (this) {
            // The velocity is negated, so a leftward swipe raises the scroll position. The fling
            // is bounded to 0..maxX, and the layout requested below reads the scroller.
            scroller.fling(scrollOffset, 0, (int) -velocityX, 0, 0, maxX, 0, 0);
        }
        requestLayout();
        return true;
    }

    public boolean handleDown(MotionEvent e) {
        // A touch-down stops a running fling at its current position.
        scroller.forceFinished(true);
        return true;
    }
}
