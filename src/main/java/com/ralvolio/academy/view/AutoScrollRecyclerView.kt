/*
 * Makes a RecyclerView scroll by itself on an RxJava timer that the caller starts and stops, while
 * swallowing every touch.
 */
package com.ralvolio.academy.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class AutoScrollRecyclerView(mContext: Context, attrs: AttributeSet?) : RecyclerView(mContext, attrs) {

    private var mAutoTask: Disposable? = null

    fun start() {
        // Any earlier timer is disposed first, so repeated start calls never leave two timers
        // scrolling at once.
        if (mAutoTask != null) {
            if (!mAutoTask!!.isDisposed) {
                mAutoTask!!.dispose()
            }
        }
        // The first tick comes after 1000 ms and then one every 100 ms on the main thread; 20 px
        // per tick gives about 200 px per second.
        mAutoTask = Observable.interval(1000, 100, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe {
            this@AutoScrollRecyclerView.smoothScrollBy(0, 20)
        }
    }

    fun stop() {
        if (mAutoTask != null) {
            if (!mAutoTask!!.isDisposed) {
                mAutoTask!!.dispose()
                mAutoTask = null
            }
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Returning true without calling super consumes every touch, so neither the list nor its
        // items ever receive one.
        return true
    }
}
