/*
 * Runs looping animations over a list of ImageViews and provides two one-shot effects for single
 * views. startImageAnimation picks a bounce for up to three images or a left-shifting fade
 * sequence for more. Both paths append every ObjectAnimator they create to the caller's animSet
 * and start it at once with its own start delay. One listener per run posts a replay of the whole
 * animSet on the caller's Handler 2000 ms after its animator ends. That replay also restarts the
 * listened animator, so the cycle keeps re-arming itself.
 */
package app.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.os.Handler
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import app.util.DensityUtil

import com.sy.ggyp.App
import com.sy.ggyp.R

object ImageAnimator {

    /**
     * More negative offsets move images further left: near -5, mid -28, midFar -51, far -60 before
     * DensityUtil converts them.
     */
    val midFarOffset by lazy { DensityUtil.dpToPx(-51f).toFloat() }
    val midOffset by lazy { DensityUtil.dpToPx(-28f).toFloat() }
    val nearOffset by lazy { DensityUtil.dpToPx(-5f).toFloat() }
    /**
     * Used only as the end point of the oldest visible image while it fades out; like the offsets
     * above, it is lazy, so each pixel value is computed once on first access.
     */
    private val farOffset by lazy { DensityUtil.dpToPx(-60f).toFloat() }

    // Fades the images in one after another; from the fourth step on, the three images shown
    // before move further left and the oldest of them fades out.
    private fun animateStaggered(
        animSet: ArrayList<ObjectAnimator>,
        imageViews: ArrayList<ImageView>,
        handler: Handler
    ) {
        // index counts steps up from 0 while i walks the list backwards, so the last image appears
        // first; for 5 images, i = 4..0 gets currentIndex 0..4 and start delays 0, 600, 1200,
        // 1800, 2400 ms.
        var index = 0
        for (i in imageViews.lastIndex downTo 0) {
            val currentIndex = index++

            if (currentIndex > 2) {
                // currentIndex > 2 gives i + 3 <= lastIndex, so the images placed in the three
                // previous steps at i+1..i+3 all exist. Each moves one slot left, and the one at
                // i+3 also fades out. With 5 images at step 3 (i = 1), image 4 goes from midFar to
                // far, image 3 from mid to midFar and image 2 from near to mid.
                val threeAfterIndex = i + 3
                val oneAfterIndex = i + 1

                if (oneAfterIndex <= threeAfterIndex) {
                    for (j in threeAfterIndex downTo oneAfterIndex) {
                        val animation = when (j) {
                            threeAfterIndex -> {
                                val startX = midFarOffset
                                val endX = farOffset

                                val translateX = PropertyValuesHolder.ofFloat("translationX", startX, endX)
                                val alpha = PropertyValuesHolder.ofFloat("alpha", 1f, 0f)
                                ObjectAnimator.ofPropertyValuesHolder(imageViews[j], translateX, alpha)
                            }
                            i + 2 -> {
                                val startX = midOffset
                                val endX = midFarOffset
                                ObjectAnimator.ofFloat(imageViews[j], "translationX", startX, endX)
                            }
                            i + 1 -> {
                                val startX = nearOffset
                                val endX = midOffset
                                ObjectAnimator.ofFloat(imageViews[j], "translationX", startX, endX)
                            }
                            else -> null
                        }

                        animation?.let {
                            animSet.add(it)
                            // The shifts share the new image's 900 ms duration and start delay, so
                            // the row slides together; with 600 ms between steps, consecutive
                            // steps overlap by 300 ms.
                            it.duration = 900
                            it.startDelay = (currentIndex * 600).toLong()
                            it.start()
                        }
                    }
                }
            }

            val startX: Float
            val endX: Float

            // The first two images enter already offset, so after step 2 the row holds three
            // images at midFar, mid and near; every later image enters at 0 and slides to near.
            when (currentIndex) {
                0 -> {
                    startX = midOffset
                    endX = midFarOffset
                }
                1 -> {
                    startX = nearOffset
                    endX = midOffset
                }
                in 2..imageViews.lastIndex -> {
                    startX = 0f
                    endX = nearOffset
                }
                else -> {
                    startX = midOffset
                    endX = midFarOffset
                }
            }

            val translateX = PropertyValuesHolder.ofFloat("translationX", startX, endX)
            val alpha = PropertyValuesHolder.ofFloat("alpha", 0f, 1f)
            val imageAnimation = ObjectAnimator.ofPropertyValuesHolder(imageViews[i], translateX, alpha)

            animSet.add(imageAnimation)
            imageAnimation.duration = 900
            imageAnimation.startDelay = (currentIndex * 600).toLong()
            imageAnimation.start()

            // i == 0 is the final step, whose animator ends last (2400 + 900 = 3300 ms for 5
            // images); its start delay of at least 1800 ms means the listener is attached well
            // before it ends.
            if (i == 0) {
                imageAnimation.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) = Unit
                    override fun onAnimationRepeat(animation: Animator) = Unit
                    override fun onAnimationCancel(animation: Animator) = Unit
                    override fun onAnimationEnd(animation: Animator) {
                        handler.postDelayed({ resetAndStart(imageViews, animSet) }, 2000)
                    }

                    private fun resetAndStart(
                        imageViews: ArrayList<ImageView>,
                        animSet: ArrayList<ObjectAnimator>
                    ) {
                        // Alpha returns to 0 so images left visible by the last run stay hidden
                        // until their own fade-in; every entry in animSet, including any the
                        // caller added earlier, then replays with its own delay.
                        imageViews.forEach { it.alpha = 0f }
                        animSet.forEach { it.start() }
                    }
                })
            }
        }
    }

    /**
     * Hops each image up 30 raw pixels and back over 600 ms, the last image first and the two
     * before it 200 and 400 ms later.
     */
    private fun animateBounce(
        animSet: ArrayList<ObjectAnimator>,
        imageViews: ArrayList<ImageView>,
        handler: Handler
    ) {
        for (i in imageViews.lastIndex downTo 0) {
            val animation =
                ObjectAnimator.ofFloat(imageViews[i], "translationY", 0f, -30f, 0f)
            animSet.add(animation)
            animation.duration = 600

            animation.startDelay = when (i) {
                imageViews.lastIndex - 1 -> 200L
                imageViews.lastIndex - 2 -> 400L
                else -> 0L
            }

            // The listener sits on the last image, whose run ends first at 600 ms; 2000 ms later
            // all of animSet restarts, so one cycle takes 2600 ms.
            if (i == imageViews.lastIndex) {
                animation.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(p0: Animator) = Unit
                    override fun onAnimationEnd(p0: Animator) {
                        handler.postDelayed({ startAll(animSet) }, 2000)
                    }

                    override fun onAnimationCancel(p0: Animator) = Unit
                    override fun onAnimationRepeat(p0: Animator) = Unit
                    private fun startAll(animSet: ArrayList<ObjectAnimator>) {
                        animSet.forEach { it.start() }
                    }
                })
            }
            animation.start()
        }
    }

    /**
     * Uses the view's ViewPropertyAnimator: a 200 ms accelerating scale to 2x, with the trailing
     * 1000 ms start delay holding back only that first pulse. The listener stays attached, so each
     * end starts the next step, and every branch resets interpolator and start delay because the
     * animator keeps earlier settings.
     */
    fun pulseImage(imageView: ImageView) {
        imageView.animate()
            .apply {
                var scaleUp = true
                val increaseScale = 2f
                val animationDuration = 200L

                scaleX(increaseScale).scaleY(increaseScale)
                    .setInterpolator(AccelerateInterpolator())
                    .setDuration(animationDuration)
                    .setListener(object : Animator.AnimatorListener {
                        override fun onAnimationRepeat(animation: Animator) = Unit
                        override fun onAnimationStart(animation: Animator) = Unit
                        override fun onAnimationCancel(animation: Animator) = Unit

                        override fun onAnimationEnd(animation: Animator) {
                            if (scaleUp) {
                                // If we were increasing the size, now decrease it
                                scaleX(1f).scaleY(1f)
                                    .setInterpolator(DecelerateInterpolator())
                                    .setDuration(animationDuration * 2)
                                    .setStartDelay(0)
                            } else {
                                // If we were decreasing the size, now increase it again
                                scaleX(increaseScale).scaleY(increaseScale)
                                    .setInterpolator(AccelerateInterpolator())
                                    .setDuration(animationDuration * 2)
                                    .setStartDelay(animationDuration * 10)
                            }
                            // Toggle the scale direction for the next cycle
                            scaleUp = !scaleUp
                        }

                    })
            }
            .setStartDelay(1000L)
    }

    /**
     * Loads the shake_anim resource through the context App provides and plays it as a view
     * animation.
     */
    fun shakeView(view: View) {
        view.startAnimation(
            AnimationUtils.loadAnimation(
                App.Companion.getContext(),
                R.anim.shake_anim
            )
        )
    }

    /**
     * animSet is appended to and later replayed as a whole, so it should be a list the caller
     * keeps; handler receives the delayed replays.
     */
    fun startImageAnimation(
        animSet: ArrayList<ObjectAnimator>,
        imageViews: ArrayList<ImageView>,
        handler: Handler
    ) {
        // An empty list takes the bounce path and animates nothing. Staggered shifting begins at
        // the fourth image.
        if (imageViews.size <= 3) {
            animateBounce(animSet, imageViews, handler)
        } else {
            animateStaggered(animSet, imageViews, handler)
        }
    }
}
