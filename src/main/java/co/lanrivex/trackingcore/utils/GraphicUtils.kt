/*
 * Holds display helpers: density conversions, drawable lookups for trade types and sketches, and a
 * grid layout manager that fits as many fixed-width columns as the space allows. The layout
 * manager keeps the column width in pixels and a changed flag. setColumnWidth raises the flag, and
 * each onLayoutChildren recomputes the span count when the flag is set or the size has changed,
 * then lays out with that count.
 */
package co.lanrivex.trackingcore.utils

import android.content.Context
import android.util.TypedValue
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.lanrivex.trackingcore.model.TradeType

class GraphicUtils {


        companion object {

            /**
             * A null tradeWpi throws NullPointerException at the !! before TradeType is consulted.
             */
            fun getTradeDrawbleId(tradeWpi: String?): Int{
                 val iconId =  TradeType.fromApiName(tradeWpi!!).iconResId
                 return iconId
            }

            /**
             * Scales by densityDpi over the 160 dpi baseline: at 480 dpi, 10dp gives 10 * 3 =
             * 30px. The result is not rounded.
             */
            fun convertDpToPixel(dp: Float, context: Context): Float {
                val resources = context.resources
                val metrics = resources.displayMetrics
                return dp * (metrics.densityDpi / 160f)
            }

            /**
             * This method converts device specific pixels to density independent pixels.
             *
             * @param px      A value in px (pixels) unit. Which we need to convert into db
             * @param context Context to get resources and device specific display metrics
             * @return A float value to represent dp equivalent to px value
             */
            fun convertPixelsToDp(px: Float, context: Context): Float {
                val resources = context.resources
                val metrics = resources.displayMetrics
                // Inverse of convertDpToPixel: at 320 dpi, 100px gives 100 / 2 = 50dp.
                return px / (metrics.densityDpi / 160f)
            }


            fun getSketchResoureId(context: Context, rootPath: String?, sketchId: String): Int {

                // The two parts are joined with no separator, and a null rootPath becomes the text
                // "null" in the template.
                val sketchFullPath = "${rootPath}${sketchId}"

                // getIdentifier returns 0 when no drawable of that name exists in the app package,
                // so callers should treat 0 as not found.
                val imageResource: Int = context.resources.getIdentifier(
                    sketchFullPath,
                    "drawable",
                    context.packageName
                )
                return imageResource
            }

        }

        class GridAutofitLayoutManager : GridLayoutManager {

            private var columnWidth = 0

            /**
             * Starts true so the first layout with a known size computes the span count.
             */
            private var isColumnWidthChanged = true

            /**
             * Holds the size seen at the previous layout; a change in either value triggers a
             * recount.
             */
            private var lastWidth = 0
            private var lastHeight = 0

            /**
             * Creates a GridLayoutManager with the given column width.
             *
             * @param context       Context object
             * @param columnWidthDp Column width in pixels; non-positive values use 48dp.
             */
            constructor(context: Context, columnWidthDp: Int) : super(context,RecyclerView.VERTICAL) {
                val columnWidth = checkedColumnWidth(context, columnWidthDp)
                setColumnWidth(columnWidth)
            }

            constructor(
                context: Context,
                columnWidthDp: Int,
                orientation: Int,
                reverseLayout: Boolean
            ) : super(context,RecyclerView.VERTICAL,orientation,reverseLayout) {
                val columnWidth = checkedColumnWidth(context, columnWidthDp)
                setColumnWidth(columnWidth)
            }

            /**
             * A non-positive width falls back to 48dp converted to pixels and truncated: at
             * density 2.0 that is 96.
             */
            private fun checkedColumnWidth(context:Context, columnWidth:Int):Int {
                return if (columnWidth <= 0) {
                    /* Default column width of 48dp. */
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 48f,
                        context.resources.displayMetrics
                    ).toInt()
                } else columnWidth
            }



            override fun onLayoutChildren(
                recycler: RecyclerView.Recycler,
                state: RecyclerView.State
            ) {
                val width = width
                val height = height
                // Skips the recount until the view has a real size, and again while neither the
                // width setting nor the size has changed.
                if (columnWidth > 0 && width > 0 && height > 0
                    && (isColumnWidthChanged || lastWidth != width || lastHeight != height)
                ) {
                    val totalSpace: Int
                    if (orientation == RecyclerView.VERTICAL) {
                        totalSpace = width - paddingRight - paddingLeft
                    } else {
                        totalSpace = height - paddingTop - paddingBottom
                    }
                    // With 1000px of space and 300px columns, 1000 / 300 = 3 spans. Space narrower
                    // than one column still gives 1.
                    val spanCount =
                        Math.max(1, totalSpace / columnWidth)
                    setSpanCount(spanCount)
                    isColumnWidthChanged = false
                }
                lastWidth = width
                lastHeight = height
                // Called after setSpanCount, so this pass already lays children out in the new
                // number of columns.
                super.onLayoutChildren(recycler, state)
            }

            /**
             * Sets the column width in pixels; ignored if not positive or unchanged.
             */
            fun setColumnWidth(newColumnWidth: Int) {
                if (newColumnWidth > 0 && newColumnWidth != columnWidth) {
                    columnWidth = newColumnWidth
                    // Only marks the change; the span count is updated at the next
                    // onLayoutChildren.
                    isColumnWidthChanged = true
                }
            }
        }
}
