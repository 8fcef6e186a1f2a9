/*
 * Keeps a footer or an empty-state layout in step with how far a RecyclerView has scrolled, or,
 * for any other type, recomputes values held on a w0.r_2 object. type picks the case and the class
 * target is cast to, so a mismatch fails with a ClassCastException on the first scroll event.
 * Cases 0 to 7 share one rule and differ only in the screen and view they touch; case 7 toggles
 * emptyLayout instead of a footer. Each of these cases needs a LinearLayoutManager on the list.
 */
package app.ui.actions2

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.filelist.DocumentListFragment
import app.filelist.DocumentListFragment2
import app.filelist.DocumentListFragment3
import app.filelist.DocumentListingFragment
import app.filelist.DocumentListingFragment2
import app.filelist.DocumentListPrimaryFragment
import app.filelist.DocumentListSecondaryFragment
import com.example.alldocumentreader.ui.actiivites.DocumentListingActivity
import app.ui2.ListHeaderBinding
import kotlin.math.min

class ScrollListener(val type: Int, val target: Any) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        when (type) {
            0 -> {
                val target1 = target as DocumentListingActivity
                // The view is shown once the first visible item is past position 5, that is from
                // position 6 onward. It is hidden at positions 0 to 5, and at -1 (NO_POSITION)
                // when nothing is laid out. Visibility is set on every scroll event, not only when
                // the threshold is crossed.
                val hideThreshold = 5
                val topMost = (recyclerView.layoutManager as LinearLayoutManager)
                    .findFirstVisibleItemPosition()
                if (topMost > hideThreshold) {
                    (target1.binding as ListHeaderBinding).footerLayout.visibility = View.VISIBLE
                } else {
                    (target1.binding as ListHeaderBinding).footerLayout.visibility = View.GONE
                }
            }
            1 -> {
                val target1 = target as DocumentListFragment
                val hideThreshold = 5
                val topMost = (recyclerView.layoutManager as LinearLayoutManager)
                    .findFirstVisibleItemPosition()
                if (topMost > hideThreshold) {
                    target1.requireBinding().footer.visibility = View.VISIBLE
                } else {
                    target1.requireBinding().footer.visibility = View.GONE
                }
            }
            2 -> {
                val target1 = target as DocumentListFragment2
                val hideThreshold = 5
                val topMost = (recyclerView.layoutManager as LinearLayoutManager)
                    .findFirstVisibleItemPosition()
                if (topMost > hideThreshold) {
                    target1.requireBinding().footer.visibility = View.VISIBLE
                } else {
                    target1.requireBinding().footer.visibility = View.GONE
                }
            }
            3 -> {
                val target1 = target as DocumentListFragment3
                val hideThreshold = 5
                val topMost = (recyclerView.layoutManager as LinearLayoutManager)
                    .findFirstVisibleItemPosition()
                if (topMost > hideThreshold) {
                    target1.requireBinding().footer.visibility = View.VISIBLE
                } else {
                    target1.requireBinding().footer.visibility = View.GONE
                }
            }
            4 -> {
                val target1 = target as DocumentListingFragment
                val hideThreshold = 5
                val topMost = (recyclerView.layoutManager as LinearLayoutManager)
                    .findFirstVisibleItemPosition()
                if (topMost > hideThreshold) {
                    target1.requireBinding().footer.visibility = View.VISIBLE
                } else {
                    target1.requireBinding().footer.visibility = View.GONE
                }
            }
            5 -> {
                val target1 = target as DocumentListingFragment2
                val hideThreshold = 5
                val topMost = (recyclerView.layoutManager as LinearLayoutManager)
                    .findFirstVisibleItemPosition()
                if (topMost > hideThreshold) {
                    target1.requireBinding().footer.visibility = View.VISIBLE
                } else {
                    target1.requireBinding().footer.visibility = View.GONE
                }
            }
            6 -> {
                val target1 = target as DocumentListPrimaryFragment
                val hideThreshold = 5
                val topMost = (recyclerView.layoutManager as LinearLayoutManager)
                    .findFirstVisibleItemPosition()
                if (topMost > hideThreshold) {
                    target1.requireBinding().footer.visibility = View.VISIBLE
                } else {
                    target1.requireBinding().footer.visibility = View.GONE
                }
            }
            7 -> {
                val target1 = target as DocumentListSecondaryFragment
                val hideThreshold = 5
                val topMost = (recyclerView.layoutManager as LinearLayoutManager)
                    .findFirstVisibleItemPosition()
                if (topMost > hideThreshold) {
                    target1.requireBinding().emptyLayout.visibility = View.VISIBLE
                } else {
                    target1.requireBinding().emptyLayout.visibility = View.GONE
                }
            }
            else -> {
                // Recomputes scrollbar visibility and thumb positions
                val offsetX = recyclerView.computeHorizontalScrollOffset()
                val offsetY = recyclerView.computeVerticalScrollOffset()
                // The offsets come from the scrolled list, but both ranges are read from
                // target1.s. The extents come from r and q, with a as the lower bound for both.
                val target1 = target as w0.r_2
                val rangeY = target1.s.computeVerticalScrollRange()
                val viewHeight = target1.r
                val minimumSize = target1.a
                // t is true only when the range exceeds r and r is at least a. For example, rangeY
                // 4000, r 1000 and a 48 give true, while rangeY 1000 gives false.
                target1.t = rangeY - viewHeight > 0 && viewHeight >= minimumSize
                val rangeX = target1.s.computeHorizontalScrollRange()
                val viewWidth = target1.q
                val horizontalNeeded: Boolean
                if (rangeX - viewWidth > 0 && viewWidth >= minimumSize) {
                    horizontalNeeded = true
                } else {
                    horizontalNeeded = false
                }
                target1.u = horizontalNeeded
                val isVertical: Boolean = target1.t
                // When neither axis qualifies, l(0) is called only if v is not already 0, so
                // repeated scrolls make no repeat calls.
                if (!isVertical && !horizontalNeeded) {
                    if (target1.v != 0) {
                        target1.l(0)
                    }
                } else {
                    if (isVertical) {
                        val heightF = viewHeight.toFloat()
                        // These divisions run only when the range exceeds the extent. Worked
                        // example: r 1000, offsetY 600 and rangeY 4000 give l = (500 + 600) * 1000
                        // / 4000 = 275 and k = min(1000, 1000000 / 4000) = 250. k uses integer
                        // division and l is truncated from a float.
                        target1.l = ((heightF / 2.0f + offsetY) * heightF / rangeY).toInt()
                        target1.k = min(viewHeight, viewHeight * viewHeight / rangeY)
                    }
                    if (target1.u) {
                        val widthF = viewWidth.toFloat()
                        // The same formulas are used on the horizontal axis with q, offsetX and
                        // rangeX, writing o and n; they run only when u was set just above.
                        target1.o = ((widthF / 2.0f + offsetX) * widthF / rangeX).toInt()
                        target1.n = min(viewWidth, viewWidth * viewWidth / rangeX)
                    }
                    val state = target1.v
                    // l(1) is called only when v is 0 or 1; any other value of v is left alone.
                    if (state == 0 || state == 1) {
                        target1.l(1)
                    }
                }
            }
        }
    }
}
