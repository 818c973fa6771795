/*
 * Shows a row of circular avatars that shift one step to the right in a loop, with a new one
 * fading in on the left and the rightmost fading out. setImageUrls queues the URLs and adds the
 * first three children. startLoop posts a delayed message whose handler runs one step and posts
 * again. Child index stands for position: 0 is the rightmost, and FadeOutListener removes it when
 * its fade ends, so the next step finds the same order. The handler holds the view weakly and
 * stops posting once the hosting Activity is destroyed.
 */
package com.sy.ggyp.function.merchantbridge.view

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.RelativeLayout
import app.ui.image.loadWithPlaceholder
import com.sy.ggyp.R
import com.sy.module_common_base.extension.dpToPx
import de.hdodenhof.circleimageview.CircleImageView
import java.lang.ref.WeakReference

class LoopScrollAvatar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Keeps only a weak reference, so a pending delayed message does not keep the view alive; with
     * no reference or a cleared one, the message is ignored.
     */
    class AvatarHandler : Handler {
        var avatarRef: WeakReference<LoopScrollAvatar>? = null

        constructor() : super()
        constructor(loopScrollAvatar: LoopScrollAvatar) : this() {
            avatarRef = WeakReference(loopScrollAvatar)
        }

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val ref = avatarRef ?: return
            val avatar = ref.get() ?: return
            val context = avatar.context
            // If the context is not an Activity, or the Activity is destroyed, nothing is
            // rescheduled and the loop ends.
            if (context is Activity && !context.isDestroyed) {
                avatar.animateAvatars()
                avatar.scheduleNext()
            }
        }
    }

    
    private fun addAvatar(rule: Int = 9) {
        val avatarView = createAvatarView()
        // At least one URL must be queued before this runs. The default resource is shown first
        // and the URL load follows.
        avatarView.setImageResource(imageResIds[currentIndex])
        avatarView.scaleType = ImageView.ScaleType.CENTER_CROP
        avatarView.loadWithPlaceholder(imageUrls[currentIndex])
        // Wraps around the list, so with three URLs the order is 0, 1, 2, 0.
        currentIndex = (currentIndex + 1) % imageResIds.size
        val layoutParams = LayoutParams(avatarSize, avatarSize)
        layoutParams.addRule(rule)
        avatarView.layoutParams = layoutParams
        addView(avatarView)
    }

    // 创建 子view
    private fun createAvatarView(): ImageView {
        val avatarView = CircleImageView(context)
        avatarView.setBorderWidth(0.dpToPx())
        avatarView.setBorderColor(Color.WHITE)
        avatarView.loadWithPlaceholder("")
        return avatarView
    }

    private fun scheduleNext() {
        // The delay covers one step's animation plus the pause, 700 + 1000 = 1700 ms, so the faded
        // child is already removed when the next step reads indices.
        handlerLazy.value.sendEmptyMessageDelayed(111, intervalMillis + animDuration)
    }
    // 循环代码
    private fun animateAvatars() {
        // 添加一个头像
        addAvatar()

        // 新添加的头像开始变换
        getChildAt(3)?.apply {
            // The new child starts one offset to the left, shrunk and translucent, then slides
            // into its layout slot at full size.
            this.alpha = 0.6f
            this.scaleX = sideScale
            this.scaleY = sideScale
            this.translationX = -offsetX
            this.animate()
                .translationXBy(offsetX)
                .alpha(1f)
                .scaleX(1f)
                .scaleY(1f)
                .setDuration(animDuration)
                .start()
        }

        // 中间头像向右移动
        getChildAt(1)?.apply {
            this.animate()
                .translationXBy(offsetX)
                .setDuration(animDuration)
                .start()
        }

        // 左边头像向右移动
        getChildAt(2)?.apply {
            this.animate()
                .translationXBy(offsetX)
                .setDuration(animDuration)
                .start()
        }

        // 右边头像向右移动后消失
        getChildAt(0)?.apply {
            // The listener removes this child when the fade ends, which shifts the others down one
            // index for the next step.
            this.animate()
                .translationXBy(offsetX)
                .alpha(0f)
                .scaleX(sideScale)
                .scaleY(sideScale)
                .setDuration(animDuration)
                .setListener(
                    FadeOutListener(
                        this@apply,
                        this@LoopScrollAvatar
                    )
                )
                .start()
        }
    }

    /**
     * Stays zero until the first size change, so steps before layout move nothing sideways.
     */
    private var offsetX = 0f
    private var currentIndex = 0
    /**
     * 动画时间
     */
    private val animDuration = 700L

    /**
     * 循环间隔时间
     */
    private val intervalMillis = 1000L

    /**
     * 两个块，scale 的比例
     */
    private val sideScale = 0.7f

    /**
     * 头像的高度，宽度，圆
     */
    private val avatarSize = 16.dpToPx()
    /**
     * Lazy, so the handler is built on first use by scheduleNext or stopLoop.
     */
    private val handlerLazy = lazy { AvatarHandler(this@LoopScrollAvatar) }

    /**
     * 图像的资源id
     */
    val imageResIds = mutableListOf<Int>()
    val imageUrls = mutableListOf<String>()

    /**
     * 是否已经开始，防止重复开始动画
     */
    private var started = false

    /**
     * 头像列表
     */
    private val avatarViews: MutableList<ImageView> = mutableListOf(
        createAvatarView(),
        createAvatarView(),
        createAvatarView(),
        createAvatarView()
    )

    /**
     * Each call appends to both lists and adds three more children, while a step only touches
     * children 0 to 3.
     */
    fun setImageUrls(list: List<String>): LoopScrollAvatar {
        for (p in list) {
            imageResIds.add(R.mipmap.ic_default)
            imageUrls.add(p)
        }
        // 添加三个头像
        addAvatar(RelativeLayout.ALIGN_PARENT_RIGHT)
        addAvatar(RelativeLayout.CENTER_HORIZONTAL)
        addAvatar()
        return this
    }

    // 主动开始
    fun startLoop() {
        if (started) {
            // A second call while running throws; stopLoop clears the flag so the loop can start
            // again.
            throw Exception("startLoop cannot be called twice")
        } else {
            started = true
            scheduleNext()
        }
    }
    fun stopLoop() {
        started = false
        // Clearing pending messages ends the loop, but animations already running still finish and
        // the fade listener still removes its view.
        handlerLazy.value.removeCallbacksAndMessages(null)
    }
    /**
     * offsetX is half the free width, the distance between the side slot and the centre slot: a
     * 100 px width with 40 px avatars gives 30 px.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // 视图大小改变时，计算偏移量
        offsetX = (width - avatarSize) / 2f
    }
}
