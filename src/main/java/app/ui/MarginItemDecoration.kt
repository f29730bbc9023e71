/*
 * Gives every RecyclerView item the same fixed pixel offsets on all four sides, whatever its
 * position.
 */
package app.ui

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * The parameter order is left, right, bottom, top.
 */
class MarginItemDecoration(
    private val left:Int,
    private val right:Int,
    private val bottom:Int,
    private val top:Int
):RecyclerView.ItemDecoration(){
    override fun getItemOffsets(
        outRect:Rect,
        view:View,
        parent:RecyclerView,
        state:RecyclerView.State
    ){
        outRect.left = left
        outRect.right = right
        outRect.bottom = bottom
        outRect.top = top
    }
}
