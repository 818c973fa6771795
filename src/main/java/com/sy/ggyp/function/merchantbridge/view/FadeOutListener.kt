/*
 * Cleans up an avatar once its exit animation ends. It drops the listener, resets translation,
 * scale and alpha to their defaults, then removes the view from its LoopScrollAvatar.
 */
package com.sy.ggyp.function.merchantbridge.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class FadeOutListener(private val view: View, private val avatar: LoopScrollAvatar) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        view.animate().setListener(null)
        view.clearAnimation()
        view.translationX = 0f
        view.scaleX = 1f
        view.scaleY = 1f
        view.alpha = 1f
        avatar.removeView(view)
    }
}
