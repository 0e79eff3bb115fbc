/*
 * Stand-in for ViewPagerLayoutManager (com.leochuan), which no registry serves: after a fling or drag the
 * card nearest the middle settles in the middle.
 */
package com.leochuan;

import android.support.v7.widget.LinearSnapHelper;

public class CenterSnapHelper extends LinearSnapHelper {
}
