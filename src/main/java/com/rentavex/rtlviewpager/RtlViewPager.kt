/*
 * Presents a mirrored page order through adapter positions. In RTL the real adapter is wrapped in
 * ReversingAdapter and each caller listener in ReversingListener, while getAdapter, getCurrentItem
 * and setCurrentItem map positions back. Among n pages, position p becomes n - 1 - p, so with 5
 * pages 0 and 4 swap and 2 stays put. The layout direction is read on every call rather than
 * stored.
 */
package com.rentavex.rtlviewpager

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager whose page order is mirrored in right-to-left layouts: callers and listeners keep
 * working with adapter positions, while page 0 sits on the right.
 */
class RtlViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {

    private val isRtl: Boolean
        get() = resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
    /**
     * Maps each caller listener to its wrapper, so removal can find the wrapper that was
     * registered with ViewPager; adding the same listener again reuses its wrapper.
     */
    private val listeners = HashMap<OnPageChangeListener, OnPageChangeListener>()

    /**
     * Counts the pages of the adapter held by ViewPager, which has the same count as the caller's
     * adapter.
     */
    private fun reverse(position: Int) = (super.getAdapter()?.count ?: 0) - 1 - position

    override fun setAdapter(adapter: PagerAdapter?) {
        super.setAdapter(if (adapter != null && isRtl) ReversingAdapter(adapter) else adapter)
        // setCurrentItem(0) goes through reverse, so with 5 pages internal item 4, which is
        // adapter page 0, becomes current.
        if (adapter != null && isRtl) setCurrentItem(0)
    }

    /**
     * Returns the caller's own adapter rather than the wrapper, so code that compares or casts it
     * sees its own type.
     */
    override fun getAdapter(): PagerAdapter? = (super.getAdapter() as? ReversingAdapter)?.delegate ?: super.getAdapter()

    override fun getCurrentItem(): Int = if (isRtl) reverse(super.getCurrentItem()) else super.getCurrentItem()

    override fun setCurrentItem(item: Int) = super.setCurrentItem(if (isRtl) reverse(item) else item)

    override fun addOnPageChangeListener(listener: OnPageChangeListener) {
        super.addOnPageChangeListener(listeners.getOrPut(listener) { ReversingListener(listener) })
    }

    override fun removeOnPageChangeListener(listener: OnPageChangeListener) {
        listeners.remove(listener)?.let { super.removeOnPageChangeListener(it) }
    }

    private inner class ReversingListener(val delegate: OnPageChangeListener) : OnPageChangeListener {
        /**
         * With 5 pages, internal position 1 at offset 0.3 (300 of 1000 px) reaches the caller as
         * position 2 at offset 0.7 and 700 px; at offset 0 the page is only mirrored.
         */
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            if (!isRtl) return delegate.onPageScrolled(position, positionOffset, positionOffsetPixels)
            // Between pages p and p+1 here is between the mirrored pages p+1 and p for the caller.
            if (positionOffset > 0f) delegate.onPageScrolled(reverse(position + 1), 1f - positionOffset, width - positionOffsetPixels)
            else delegate.onPageScrolled(reverse(position), 0f, 0)
        }

        override fun onPageSelected(position: Int) = delegate.onPageSelected(if (isRtl) reverse(position) else position)

        override fun onPageScrollStateChanged(state: Int) = delegate.onPageScrollStateChanged(state)
    }

    private class ReversingAdapter(val delegate: PagerAdapter) : PagerAdapter() {
        private fun reverse(position: Int) = count - 1 - position
        override fun getCount() = delegate.count
        override fun isViewFromObject(view: View, obj: Any) = delegate.isViewFromObject(view, obj)
        override fun startUpdate(container: ViewGroup) = delegate.startUpdate(container)
        override fun finishUpdate(container: ViewGroup) = delegate.finishUpdate(container)
        override fun instantiateItem(container: ViewGroup, position: Int) = delegate.instantiateItem(container, reverse(position))
        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) = delegate.destroyItem(container, reverse(position), obj)
        override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) = delegate.setPrimaryItem(container, reverse(position), obj)
        /**
         * Positions that are found are mirrored; negative results such as POSITION_UNCHANGED and
         * POSITION_NONE pass through unchanged, since ViewPager reads them as flags.
         */
        override fun getItemPosition(obj: Any) = delegate.getItemPosition(obj).let { if (it >= 0) reverse(it) else it }
        override fun getPageTitle(position: Int) = delegate.getPageTitle(reverse(position))
    }
}
