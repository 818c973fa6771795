/*
 * Builds five centered, non-cancelable dialogs, each through FxCommonDialog's builder, and shows
 * them all under the tag "ProblemPopup". Each dialog binds its layout inside
 * DialogViewCallback.onBindView and closes itself with dismissAllowingStateLoss. Some confirm
 * actions lead elsewhere: the title dialog opens the add-service dialog, and the VIP dialog
 * launches VipActivity. The add-service dialog saves its own code image after a storage permission
 * request, but the help-sell-code dialog only hands its image URL to the caller. Save buttons and
 * group rows disable themselves for 500 ms after a tap, so rapid repeat taps are ignored.
 */
package app.ixvilin.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.sy.module_common_base.view.rec.adapter.BaseItemAdapter
import app.ui.dialog.DialogViewCallback
import app.ui.image.loadTransformed
import app.ui.image.loadWithPlaceholder
import app.util.ScreenshotHelper
import app.util.ToastUtil
import shared.viewbinding.adapter.holder.getBinding
import lib.image.save.permission.core.ImageSaveManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sy.ggyp.R
import com.sy.ggyp.bean.GroupUserBean
import com.sy.ggyp.bean.IxviLinBean
import com.sy.ggyp.databinding.AdapterIxvilinGroupItemBinding
import com.sy.ggyp.databinding.DialogAddServiceBinding
import com.sy.ggyp.databinding.DialogCommonBaseTitleBinding
import com.sy.ggyp.databinding.DialogIxviLinCodeBinding
import com.sy.ggyp.databinding.DialogRecIxviLinGroupBinding
import com.sy.ggyp.function.vip.VipActivity
import com.sy.module_common_base.dialog.FxCommonDialog
import com.sy.module_common_base.extension.dpToPx
import com.sy.module_common_base.extension.visibleOrGone
import com.sy.module_common_base.view.rec.adapter.CustomBaseQuickAdapter

/**
 * Holds no state, so each call builds and shows a new, independent dialog.
 */
class IxviLinDialogs {

    /**
     * 添加客服弹窗
     */
    fun showAddServiceDialog(
        activity: FragmentActivity,
        type: Int = 0
    ) {
        FxCommonDialog.Builder().setLayoutId(R.layout.dialog_add_service)
            .setFragmentManager(activity.supportFragmentManager)
            .setGravity(Gravity.CENTER)
            .setCancelable(false)
            .setViewCallback(object : DialogViewCallback {
                override fun onBindView(view: View?, dialog: DialogFragment) {
                    // The non-null assertion throws if the callback ever supplies a null view.
                    val binding = DialogAddServiceBinding.bind(view!!)

                    // The type value picks the artwork. Type 1 gets the ic_kefu background with
                    // service_code_help, and type 2 gets ic_kefu with ic_service1. Any other
                    // value, including the default 0, only swaps the background to icon_service_qr
                    // and keeps whatever image the layout declares.
                    if (type == 1 || type == 2) {
                        binding.tvSellcodeHint.setBackgroundResource(R.mipmap.ic_kefu)
                        binding.imSellcode.setImageResource(
                            if (type == 2) R.mipmap.ic_service1
                            else R.mipmap.service_code_help
                        )
                    } else {
                        binding.tvSellcodeHint.setBackgroundResource(R.mipmap.icon_service_qr)
                    }

                    binding.imClose.setOnClickListener {
                        dialog.dismissAllowingStateLoss()
                    }

                    binding.tvIxviLin.apply {
                        setOnClickListener {
                            // The button is disabled before the permission request starts, so a
                            // second tap cannot begin a parallel request or capture while the
                            // first is pending.
                            isClickable = false
                            // Requests the SD save type. Nothing is captured until the callback
                            // reports the outcome.
                            ImageSaveManager.getInstance().request(activity, ImageSaveManager.ImageSaveType.SD, object :
                                ImageSaveManager.ImageSaveCallback {
                                // Only after storage access is granted is the code image in
                                // the dialog window captured. The toast and the dismiss wait for that
                                // capture's callback.
                                override fun onGranted() {
                                    // The capture is taken from the dialog's own window and
                                    // limited to imSellcode, so what gets saved is the rendered
                                    // code image as shown.
                                    ScreenshotHelper().captureAndSave(
                                        dialog.dialog?.window,
                                        binding.imSellcode
                                    ) {
                                        ToastUtil.show("成功保存到相册")
                                        dialog?.dismissAllowingStateLoss()
                                    }
                                }

                                // On refusal the dialog stays open, so the user can try again.
                                override fun onDenied() {
                                    ToastUtil.show("图片保存失败")
                                }
                            })
                            // The 500 ms timer starts at tap time, not when saving finishes. A
                            // permission prompt that stays open longer lets the button become
                            // clickable again before any result arrives.
                            postDelayed({
                                isClickable = true
                            }, 500)
                        }
                    }
                }
            }).show("ProblemPopup")
    }

    /**
     * 帮卖码弹窗
     */
    fun showIxviLinCodeDialog(
        activity: FragmentActivity,
        bean: IxviLinBean?,
        saveQrCodeBlock: (String?) -> Unit
    ) {
        FxCommonDialog.Builder().setLayoutId(R.layout.dialog_help_sell_code)
            .setFragmentManager(activity.supportFragmentManager)
            .setGravity(Gravity.CENTER)
            .setCancelable(false)
            .setViewCallback(object : DialogViewCallback {
                override fun onBindView(view: View?, dialog: DialogFragment) {
                    val binding = DialogIxviLinCodeBinding.bind(view!!)

                    // The code image and the avatar get different transform values, 30 dp and 10
                    // dp, each converted to pixels before loading.
                    binding.imSellcode.loadTransformed(bean?.assistSellCodeUrl, 30.dpToPx())
                    binding.imHead.loadTransformed(bean?.avatar, 10.dpToPx())
                    binding.tvName.text = bean?.nickname

                    // All three count views depend on one test. A null bean, a null count or an
                    // empty string hides all three, and any non-empty string shows them.
                    binding.tvSellCodeNumL.visibleOrGone(!bean?.remainingViewCount.isNullOrEmpty())
                    binding.tvSellCodeNumC.visibleOrGone(!bean?.remainingViewCount.isNullOrEmpty())
                    binding.tvSellCodeNumR.visibleOrGone(!bean?.remainingViewCount.isNullOrEmpty())
                    // The text is set even when the views are hidden. With a null bean or count,
                    // the template yields the literal "null", which stays invisible because the
                    // views are gone.
                    binding.tvSellCodeNumC.text = "${bean?.remainingViewCount}"
                    binding.imClose.setOnClickListener {
                        dialog.dismissAllowingStateLoss()
                    }

                    binding.tvIxviLin.apply {
                        setOnClickListener {
                            isClickable = false
                            // Passes the URL through as it is, possibly null. Saving and any
                            // permission handling belong entirely to the caller.
                            saveQrCodeBlock(bean?.assistSellCodeUrl)
                            postDelayed({
                                isClickable = true
                            }, 500)
                        }
                    }
                }
            }).show("ProblemPopup")
    }

    /**
     * 小组成员列表弹窗
     */
    fun showGroupUserDialog(
        activity: FragmentActivity,
        list: MutableList<GroupUserBean>?,
        clickBlock: (GroupUserBean) -> Unit
    ) {
        FxCommonDialog.Builder().setLayoutId(R.layout.dialog_rec_help_sell_group)
            .setFragmentManager(activity.supportFragmentManager)
            .setGravity(Gravity.CENTER)
            .setCancelable(false)
            .setViewCallback(object : DialogViewCallback {
                override fun onBindView(view: View?, dialog: DialogFragment) {
                    val binding = DialogRecIxviLinGroupBinding.bind(view!!)
                    binding.imClose.setOnClickListener {
                        dialog.dismissAllowingStateLoss()
                    }
                    // The adapter gets the dialog itself, so tapping a row can close the list
                    // after reporting the selection.
                    binding.rec.bindNewHolderAndData(
                        GroupUserAdapter(clickBlock, dialog),
                        list
                    )
                }
            }).show("ProblemPopup")
    }

    /**
     * 通用标题弹窗，确定后打开添加客服弹窗
     */
    fun showCommonTitleDialog(activity: FragmentActivity) {
        FxCommonDialog.Builder().setLayoutId(R.layout.dialog_common_base_title)
            .setFragmentManager(activity.supportFragmentManager)
            .setGravity(Gravity.CENTER)
            .setCancelable(false)
            .setViewCallback(object : DialogViewCallback {
                override fun onBindView(view: View?, dialog: DialogFragment) {
                    val binding = DialogCommonBaseTitleBinding.bind(view!!)
                    binding.tvCancle.setOnClickListener {
                        dialog.dismissAllowingStateLoss()
                    }
                    binding.tvSure.setOnClickListener {
                        // Opens the add-service dialog with the default type 0 first, then closes
                        // this one. Both may be attached briefly at the same moment.
                        showAddServiceDialog(activity)
                        dialog.dismissAllowingStateLoss()
                    }
                }
            }).show("ProblemPopup")

    }

    /**
     * 查看次数用完时的升级VIP弹窗
     */
    fun showVipUpgradeDialog(
        activity: FragmentActivity
    ) {
        FxCommonDialog.Builder().setLayoutId(R.layout.dailog_common_base)
            .setFragmentManager(activity.supportFragmentManager)
            .setGravity(Gravity.CENTER)
            .setCancelable(false)
            .setViewCallback(object : DialogViewCallback {
                override fun onBindView(view: View?, dialog: DialogFragment) {
                    val binding = DialogCommonBaseTitleBinding.bind(view!!)
                    binding.apply {
                        // The description and both button labels are set in code, so the text
                        // shown depends on these strings rather than on the layout.
                        tvDesc.text = "您今日的查看次数已用完，升级VIP可查看更多帮卖码"
                        tvCancle.text = "取消"
                        tvSure.text = "去升级"
                        tvCancle.setOnClickListener {
                            dialog.dismissAllowingStateLoss()
                        }
                        tvSure.setOnClickListener {
                            // Launches the VIP screen from the hosting activity, then dismisses,
                            // so the dialog does not remain when the user returns.
                            VipActivity.start(activity)
                            dialog.dismissAllowingStateLoss()
                        }
                    }
                }
            }).show("ProblemPopup")
    }

    /**
     * Keeps the selection callback and the owning dialog, so each bound row can report its member
     * and close the list.
     */
    class GroupUserAdapter(
        val clickBlock: (GroupUserBean) -> Unit,
        val dialog: DialogFragment
    ) : BaseItemAdapter() {

        override fun <DataType> convert(
            context: Context,
            adapter: CustomBaseQuickAdapter<DataType>,
            holder: BaseViewHolder,
            item: DataType,
            position: Int
        ) {
            // Items that castItem cannot turn into a GroupUserBean are skipped, which leaves that
            // row's views as they were.
            val bean = castItem<GroupUserBean>(item) ?: return
            holder.getBinding(AdapterIxvilinGroupItemBinding::bind).apply {
                imHead.loadWithPlaceholder(bean.avatar)
                tvName.text = bean.nickname
                root.setOnClickListener {
                    // Disabling the row view first means a double tap reports the member only
                    // once. The callback runs before dismissal, so it sees the dialog still
                    // attached.
                    it.isClickable = false
                    clickBlock(bean)
                    dialog.dismissAllowingStateLoss()
                    // Re-enables the same view after 500 ms, even though the dialog has normally
                    // been dismissed by then.
                    it.postDelayed({
                        it.isClickable = true
                    }, 500)
                }
            }
        }
    }

}
