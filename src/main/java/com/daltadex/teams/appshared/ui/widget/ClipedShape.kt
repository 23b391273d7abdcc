/*
 * Clips content to an outline built from a compact path string whose coordinates live in a square
 * of originSize units. createOutline derives per-axis scale factors and hands them to getPath.
 * getPath cuts the string into command segments with splitPath, parses their coordinates with
 * getPoint and getPointArray, and replays each segment on a Path through the related helpers.
 * Those helpers scale every coordinate and, in right-to-left layouts, mirror x across the width.
 * Only absolute M, C, V and H commands are drawn, and a segment starting with any other letter is
 * skipped.
 */
package com.daltadex.teams.appshared.ui.widget

import android.graphics.PointF
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class ClipedShape(val pathData: String, val originSize: Int) : Shape {

    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        // Width and height scale separately, so a non-square size stretches the shape; for
        // example, originSize 100 and size 200x50 give scaleX 2 and scaleY 0.5.
        val scaleX = size.width / originSize
        val scaleY = size.height / originSize
        val path = getPath(this, layoutDirection, scaleX, scaleY, size, pathData)

        return Outline.Generic(path)
    }

    private fun relatedCubicTo(path: Path, layoutDirection: LayoutDirection, scaleX: Float, scaleY: Float, size: Size, cx1: Float, cy1: Float, cx2: Float, cy2: Float, x: Float, y: Float) {
        if (layoutDirection == LayoutDirection.Ltr) {
            path.cubicTo(cx1 * scaleX, cy1 * scaleY, cx2 * scaleX, cy2 * scaleY, x * scaleX, y * scaleY)
        } else {
            // Mirroring subtracts the scaled x from the width, so with width 200, scaleX 2 and x
            // 10 the point lands at 180; y is never flipped.
            path.cubicTo(size.width - (cx1 * scaleX), cy1 * scaleY, size.width - (cx2 * scaleX), cy2 * scaleY, size.width - (x * scaleX), y * scaleY)
        }
    }

    private fun relatedMoveTo(path: Path, layoutDirection: LayoutDirection, scaleX: Float, scaleY: Float, size: Size, x: Float, y: Float) {
        if (layoutDirection == LayoutDirection.Ltr) {
            path.moveTo(x * scaleX, y * scaleY)
        } else {
            path.moveTo(size.width - (x * scaleX), y * scaleY)
        }
    }

    private fun relatedLineTo(path: Path, layoutDirection: LayoutDirection, scaleX: Float, scaleY: Float, size: Size, x: Float, y: Float) {
        if (layoutDirection == LayoutDirection.Ltr) {
            path.lineTo(x * scaleX, y * scaleY)
        } else {
            path.lineTo(size.width - (x * scaleX), y * scaleY)
        }
    }

    private fun getPath(
        clippedShape: ClipedShape,
        layoutDirection: LayoutDirection,
        scaleX: Float,
        scaleY: Float,
        size: Size,
        pathData: String
    ): Path {
        val path = Path()
        var _pathData = pathData
        // The last character is dropped without being parsed, and the outline is shut by
        // path.close() instead; an empty pathData makes this substring throw.
        _pathData = _pathData.substring(0, _pathData.length - 1)
        // Tracks the current pen position so that V and H, which carry one coordinate, can reuse
        // the other one.
        var lastPoint = PointF()
        val list = clippedShape.splitPath(_pathData)
        list.forEach {
            when (it[0]) {
                'M' -> {
                    val point = it.substring(1)
                    lastPoint = clippedShape.getPoint(point)
                    clippedShape.relatedMoveTo(path, layoutDirection, scaleX, scaleY, size, lastPoint.x, lastPoint.y)
                }
                'C' -> {
                    val points = it.substring(1)
                    val pointsList = clippedShape.getPointArray(points)
                    // Needs at least three space-separated points after C: two control points,
                    // then the end point, which becomes the current position.
                    clippedShape.relatedCubicTo(path, layoutDirection, scaleX, scaleY, size, pointsList[0].x, pointsList[0].y, pointsList[1].x, pointsList[1].y, pointsList[2].x, pointsList[2].y)
                    lastPoint = pointsList.last()
                }
                'V' -> {
                    val y = it.substring(1).toFloat()
                    lastPoint = PointF(lastPoint.x, y)
                    clippedShape.relatedLineTo(path, layoutDirection, scaleX, scaleY, size, lastPoint.x, lastPoint.y)
                }
                'H' -> {
                    val x = it.substring(1).toFloat()
                    lastPoint = PointF(x, lastPoint.y)
                    clippedShape.relatedLineTo(path, layoutDirection, scaleX, scaleY, size, lastPoint.x, lastPoint.y)
                }
            }
        }
        path.close()

        return path
    }

    /**
     * Expects "x,y"; extra comma-separated parts are ignored, and a missing y or non-numeric text
     * throws.
     */
    private fun getPoint(point: String): PointF {
        val points = point.split(',')

        return PointF(points[0].toFloat(), points[1].toFloat())
    }

    private fun getPointArray(points: String): MutableList<PointF> {
        val pointList = points.split(" ")
        val resultList = mutableListOf<PointF>()
        pointList.forEach {
            resultList.add(getPoint(it))
        }
        return resultList
    }

    /**
     * Cuts before each M, C, V or H found after index 0, so "M0,0H10V5" becomes "M0,0", "H10" and
     * "V5"; a string with no later command letter comes back as a single segment.
     */
    private fun splitPath(pathData: String): List<String> {
        val identify = "MCVH"
        var lastIndex = pathData.indexOfAny(identify.toCharArray(), startIndex = 1)
        if (lastIndex == -1) {
            return listOf(pathData)
        }
        val resultList = mutableListOf<String>()
        var start = 0
        while (true) {
            val end = lastIndex
            resultList.add(pathData.substring(start, end))
            lastIndex = pathData.indexOfAny(identify.toCharArray(), startIndex = end + 1)
            if (lastIndex == -1) {
                resultList.add(pathData.substring(end, pathData.length))
                break
            }
            start = end
        }
        return resultList
    }

}
