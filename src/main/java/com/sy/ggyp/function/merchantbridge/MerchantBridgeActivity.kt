/*
 * Shows the detail page for one demand, fetched by the id passed in when the screen was started.
 * initData sends the request, and its reply fills every section: the contact-count hint, the
 * header with tags and viewer avatars, the description images, the first linked item and the
 * contact button. The contact button checks three things in turn: a user level below 2 gets a VIP
 * popup, zero remaining views gets a hint unless the viewer owns the demand, and otherwise
 * reqContact runs and ContactResultCallback shows the contact popup. The avatarLoopStarted flag
 * lets onResume restart the avatar loop that onPause stops.
 */
package com.sy.ggyp.function.merchantbridge

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import app.util.PriceFormatter
import app.util.DatePattern
import app.util.formatTime
import com.sy.module_common_base.view.rec.adapter.BaseItemAdapter
import app.user.UserManager
import app.contact.dialog.ContactPopups
import app.role.RoleTags
import app.ui.image.loadTransformed
import app.ui.image.loadWithOptions
import app.ui.image.loadWithPlaceholder
import lib.toolkit.track.EventTracker
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sy.ggyp.R
import com.sy.module_common_base.base.BaseCommonActivity
import com.sy.ggyp.bean.ContactBean
import com.sy.ggyp.bean.MerchantBridgeDetailBean
import com.sy.ggyp.databinding.ActivityMerchantBridgeBinding
import com.sy.ggyp.function.merchantbridge.adapter.MerchantBridge
import com.sy.ggyp.function.merchantbridge.viewmodel.MerchantBridgeViewModel
import com.sy.module_common_base.extension.setVisibleOrGone
import com.sy.module_common_base.extension.setVisibleOrInvisible
import com.sy.module_common_base.view.rec.adapter.CustomBaseQuickAdapter

class MerchantBridgeActivity : BaseCommonActivity<ActivityMerchantBridgeBinding, MerchantBridgeViewModel>(
    ActivityMerchantBridgeBinding::inflate,
    MerchantBridgeViewModel::class.java,
) {

    companion object {

        /**
         * Stores the id under the "id" extra, which the lazy id property reads back; a null id is
         * passed on unchanged.
         */
        fun start(activity: Activity, id: String?) {
            activity.startActivity(Intent(activity, MerchantBridgeActivity::class.java).apply {
                putExtra("id", id)
            })
        }
    }

    //需求id
    val id: String? by lazy { intent.getStringExtra("id") }

    var currentIndex = 4

    /**
     * Set to true only in setHead when there are more than three avatars, and never cleared in
     * this class, so onResume restarts the loop only on pages that use it.
     */
    private var avatarLoopStarted = false

    override fun initData() {
        // The request map may carry a null id. In the reply callback, the tracking event sends an
        // empty string for a missing user or demand id, and then the sections are filled from the
        // same bean.
        mViewModel?.reqDemandDetail(mutableMapOf<String, Any?>("id" to id), {
            EventTracker.AnalyticsClient.getInstance()
                .event("into_appggbp_demand_detail_page").put(
                    "user_id",
                    it?.userId ?: ""
                ).put("operation", "需求详情页").put("demand_id", this.id ?: "").report()
            defaultUi(it)
            setHead(it)
            setDesc(it)
            setGood(it)
            setContactStatus(it)
        })
        binding.imBack.setOnClickListener { finish() }
    }

    //当前界面展示什么

    private fun defaultUi(bean: MerchantBridgeDetailBean?) {
        // The hint is hidden for the demand's owner or once contact was already viewed, since
        // neither case uses up a daily view.
        if (UserManager.getUserBean().id == bean?.userId || bean?.alreadyViewContact == true) {
            binding.tvContactNum.setVisibleOrGone(false)
        } else {
            binding.tvContactNum.setVisibleOrGone(true)
        }
    }

    //处理点击事件
    class ContactClickListener(
        private val contactView: View,
        private val activity: MerchantBridgeActivity,
        private val bean: MerchantBridgeDetailBean?,
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            // Turning clickability off before any branch runs means extra taps within the next
            // half second are ignored, whichever popup or request follows.
            contactView.isClickable = false
            if (UserManager.getUserLevelValue() < 2) {
                ContactPopups().showVipPopup(activity)
            } else {
                // A missing count counts as 0. For example, with 0 views left a non-owner gets the
                // zero hint, but the owner still reaches reqContact.
                if ((bean?.remainingViewContactCount ?: 0) == 0 && UserManager.getUserBean().id != bean?.userId) {
                    ContactPopups().showZeroHintPopup(activity)
                } else {
                    activity.mViewModel?.reqContact(
                        mutableMapOf<String, Any?>("demandId" to bean?.id),
                        ContactResultCallback(bean, activity)
                    )
                }
            }
            // Clickability comes back after 500 ms on every path, even if the request is still
            // running.
            contactView.postDelayed(ClickableResetTask(contactView), 500)
        }

        class ClickableResetTask(private val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }

        }
    }

    class ContactResultCallback(
        private val detailBean: MerchantBridgeDetailBean?,
        private val activity: MerchantBridgeActivity
    ) : (ContactBean?) -> Unit {
        override fun invoke(contact: ContactBean?) {
            // The demand's avatar is copied onto the contact so the popup can show it; a null
            // contact is still handed to the popup.
            if (contact != null) {
                contact.headPic = detailBean?.headPic
            }
            ContactPopups().showContactPopup(
                activity,
                contact,
                detailBean?.userId,
                detailBean?.id
            )
        }
    }


    //完成什么时候展示联系方式
    private fun setContactStatus(bean: MerchantBridgeDetailBean?) {
        binding.tvContactNum.text = "今日还可查看${bean?.remainingViewContactCount}次联系方式"
        // A new listener is built for each detail reply, so clicks always use the bean from the
        // latest reply.
        binding.tvConct.setOnClickListener(
            ContactClickListener(
                binding.tvConct,
                this@MerchantBridgeActivity,
                bean
            )
        )
    }

    //处理描述的数据
    private fun setDesc(bean: MerchantBridgeDetailBean?) {
        binding.tvDesc.text = bean?.description
        binding.llDesc.setVisibleOrGone(true)
        // The adapter is bound even when the list is null or empty; only the visibility below
        // depends on whether there are pictures.
        binding.recIm.bindNewHolderAndData(GoodImageAdapter(), bean?.picUrls)
        binding.recIm.setVisibleOrGone(!bean?.picUrls.isNullOrEmpty())
    }

    //处理商品已经的数据
    private fun setGood(bean: MerchantBridgeDetailBean?) {
        val itemList = bean?.itemList
        if (itemList.isNullOrEmpty()) {
            binding.llGood.setVisibleOrGone(false)
        } else {
            binding.llGood.setVisibleOrGone(true)
            // Only the first linked item is shown. With three items, the second and third are
            // ignored.
            val item = itemList.first()
            binding.tvPrice.text = "¥" + PriceFormatter.format(item.salePrice)
            binding.tvGoodDesc.text = "品牌：${item.brand ?: ""}"
            binding.tvGoodTitle.text = item.itemTitle ?: ""
            binding.recGoodIm.bindNewHolderAndData(GoodImageAdapter(), item.picUrls)
            binding.recGoodIm.setVisibleOrGone(!item.picUrls.isNullOrEmpty())
        }
    }

    //处理头像数据
    private fun setHead(bean: MerchantBridgeDetailBean?) {
        binding.tvTitle.setText(bean?.title)
        // Invisible rather than gone keeps the row's space. Tags are still bound, with type 1
        // standing in when demandType is null.
        binding.recTag.setVisibleOrInvisible(bean?.demandType != null)
        binding.recTag.bindNewHolderAndData(
            MerchantBridge.TagRenderer(), RoleTags.getRoleTags(bean?.demandType?:1)
        )
        binding.tvName.text = bean?.nickname
        binding.imHead.loadWithPlaceholder(bean?.headPic)
        binding.tvHint3.text = "主营类目：${bean?.categoryName}"
        binding.tvReleaseTime.text = "发布时间：${bean?.createTime.formatTime(DatePattern.YYYY_MM_DD_HH_MM)}"
        binding.tvAbortime.text = "截止时间：${bean?.endTime.formatTime(DatePattern.YYYY_MM_DD_HH_MM)}"
        val browseUserAvatarList = bean?.browseUserAvatarList
        // With no avatars, both avatar views keep their layout state. Up to three avatars use the
        // auto-scrolling list; four or more switch to the loop view. For example, 3 avatars fill
        // recHead, while 5 fill loopAvatar and set the flag.
        if (!browseUserAvatarList.isNullOrEmpty()) {
            val size = browseUserAvatarList.size
            if (size <= 3) {
                binding.recHead.setVisibleOrGone(true)
                binding.loopAvatar.setVisibleOrGone(false)

                binding.recHead.bindNewHolderAndData(
                    AvatarImageAdapter(),
                    browseUserAvatarList
                )
                binding.recHead.startAutoScrolling()
            } else {
                binding.recHead.setVisibleOrGone(false)
                binding.loopAvatar.setVisibleOrGone(true)
                binding.loopAvatar.setImageUrls(browseUserAvatarList).startLoop()
                avatarLoopStarted = true
            }
        }
    }

    override fun isNeedPaddingTop(): Boolean = false

    class GoodImageAdapter : BaseItemAdapter() {
        override fun <DataType> convert(
            context: Context,
            adapter: CustomBaseQuickAdapter<DataType>,
            holder: BaseViewHolder,
            item: DataType,
            position: Int
        ) {
            // Each item must be a String URL; any other type fails this cast.
            val url = castItem<String>(item) as String
            holder.getView<ImageView>(R.id.imGoodDetail1).loadWithOptions(url)
        }
    }

    class AvatarImageAdapter : BaseItemAdapter() {
        override fun <DataType> convert(
            context: Context,
            adapter: CustomBaseQuickAdapter<DataType>,
            holder: BaseViewHolder,
            item: DataType,
            position: Int
        ) {
            // Same cast rule as GoodImageAdapter: items must be String avatar URLs.
            val url = castItem<String>(item) as String
            holder.getView<ImageView>(R.id.imheadRec).loadTransformed(url, 0)
        }
    }

    override fun onResume() {
        super.onResume()
        // The avatar loop starts again when the screen comes back, if it was running. It is stopped
        // first, as a detail reply that came while paused has started it already.
        if (avatarLoopStarted) {
            binding.loopAvatar.stopLoop()
            binding.loopAvatar.startLoop()
        }
    }

    override fun onPause() {
        super.onPause()
        // Stopped every time the page pauses, even if the loop never started; onResume restarts it
        // only when the flag is set.
        binding.loopAvatar.stopLoop()
    }


}
