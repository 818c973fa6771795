/*
 * Builds three bottom-anchored dialogs through FxCommonDialog.Builder with setCancelable(false),
 * and wires each one's buttons inside onBindView once the builder hands over the inflated view.
 * The contact dialog fills a head image, contact code, name and QR image from a nullable
 * ContactBean. Its copy and save buttons each send the same tracking event, told apart by the
 * operation param, before they act. Saving goes through saveImage, which asks ImageSaveManager for
 * storage access first and dismisses the dialog only after a save attempt ends. The VIP and
 * zero-count dialogs only start VipActivity or dismiss.
 */
package app.contact.dialog

import android.view.Gravity
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.sy.ggyp.R
import com.sy.ggyp.bean.ContactBean
import com.sy.ggyp.databinding.DialogQrcodeHintZeroViewBinding
import com.sy.ggyp.databinding.DialogQrcodeViewBinding
import com.sy.ggyp.databinding.DialogVipNumViewBinding
import com.sy.ggyp.function.vip.VipActivity
import com.sy.module_common_base.dialog.FxCommonDialog
import app.ui.dialog.DialogViewCallback
import app.ui.image.loadUrl
import app.ui.image.loadWithPlaceholder
import app.util.ToastUtil
import lib.image.save.permission.core.ImageSaveManager
import lib.image.save.permission.core.ImageSaveManager.ImageSaveCallback
import lib.image.save.permission.core.ImageSaveManager.ImageSaveType
import app.util.ClipboardHelper
import lib.toolkit.track.EventTracker

class ContactPopups {
    /**
     * Asks ImageSaveManager for SD storage access for this activity and renders ctBg to an image
     * only in onGranted. The dialog is passed in so it can be closed from the save callback, not
     * by the caller.
     */
    fun saveImage(ctBg: ConstraintLayout, activity: FragmentActivity, dialog: DialogFragment) {
        ImageSaveManager.getInstance().request(activity, ImageSaveType.SD, object : ImageSaveCallback {
            override fun onGranted() {
                // The layout is captured only after the save manager calls onGranted. Capturing
                // earlier could write an image the save manager then rejects.
                ImageSaver.saveLayoutAsImage(ctBg) { isSuccess ->
                    dialog.dismissAllowingStateLoss()
                    // The dialog is dismissed whether or not the save succeeded; isSuccess only
                    // picks which toast text is shown.
                    ToastUtil.show(if (isSuccess) "图片保存成功" else "图片保存失败")
                }
            }

            // On denial nothing is captured and the dialog stays open, so the user can tap save
            // again.
            override fun onDenied() {
                ToastUtil.show("图片保存失败!")
            }
        })
    }

    /**
     * 联系方式弹框
     */
    fun showContactPopup(
        activity: FragmentActivity,
        bean: ContactBean?,
        userId: String?,
        demandId: String?
    ) {
        FxCommonDialog.Builder()
            .setLayoutId(R.layout.dialog_qrcode_view)
            .setFragmentManager(activity.supportFragmentManager)
            .setGravity(Gravity.BOTTOM)
            .setCancelable(false)
            .setViewCallback(object : DialogViewCallback {
                override fun onBindView(view: View?, dialog: DialogFragment) {
                    // The view is asserted non-null, so the builder must supply the view inflated
                    // from dialog_qrcode_view before this runs.
                    val binding = DialogQrcodeViewBinding.bind(view!!)
                    binding.imHead.loadWithPlaceholder(bean?.headPic)
                    // With a null bean or a null field, Kotlin's string template writes the word
                    // null after the label instead of leaving it blank.
                    binding.tvContact.text = "联系方式：${bean?.contactsWxCode}"
                    binding.tvName.text = "姓名：${bean?.contactsName}"
                    binding.tvCopy.setOnClickListener {
                        ClipboardHelper.copy(
                            activity,
                            bean?.contactsWxCode,
                            "复制成功"
                        )
                        // A null userId or demandId is sent as an empty string, so the event
                        // always carries both params.
                        EventTracker.getInstance()
                            .event("click_appggbp_demand_detail_button")
                            .param("user_id", userId ?: "")
                            .param("operation", "复制联系方式")
                            .param("demand_id", demandId ?: "")
                            .track()
                        // Copying closes the dialog right away, whereas saving closes it only from
                        // inside saveImage's result callback.
                        dialog.dismissAllowingStateLoss()
                    }
                    binding.imQRcode.loadUrl(bean?.contactsWxImg)
                    binding.tvSaveIm.setOnClickListener {
                        EventTracker.getInstance()
                            .event("click_appggbp_demand_detail_button")
                            .param("user_id", userId ?: "")
                            .param("operation", "保存图片")
                            .param("demand_id", demandId ?: "")
                            .track()
                        // Only binding.ctBg is captured, so any views outside that layout are left
                        // out of the saved image.
                        saveImage(binding.ctBg, activity, dialog)
                    }
                }
            }).show("ProblemPopup")
    }

    /**
     * vip不足弹框
     */
    fun showVipPopup(activity: FragmentActivity) {
        FxCommonDialog.Builder()
            .setLayoutId(R.layout.dialog_vip_num_view)
            .setFragmentManager(activity.supportFragmentManager)
            .setGravity(Gravity.BOTTOM)
            .setCancelable(false)
            .setViewCallback(object : DialogViewCallback {
                override fun onBindView(
                    view: View?,
                    dialog: DialogFragment
                ) {
                    val binding = DialogVipNumViewBinding.bind(view!!)
                    // Opening VipActivity does not dismiss the dialog, so it is still showing when
                    // the user comes back; cancel and close both dismiss it.
                    binding.tvUpVip.setOnClickListener {
                        VipActivity.start(activity)
                    }
                    binding.tvCancle.setOnClickListener {
                        dialog.dismissAllowingStateLoss()
                    }
                    binding.imClose.setOnClickListener {
                        dialog.dismissAllowingStateLoss()
                    }
                }
            })
            .show("ProblemPopup1")
    }

    /**
     * 剩余次数为零弹框
     */
    fun showZeroHintPopup(activity: FragmentActivity) {
        FxCommonDialog.Builder()
            .setLayoutId(R.layout.dialog_qrcode_hint_zero_view)
            .setFragmentManager(activity.supportFragmentManager)
            .setGravity(Gravity.BOTTOM)
            .setCancelable(false)
            .setViewCallback(object : DialogViewCallback {
                override fun onBindView(
                    view: View?,
                    dialog: DialogFragment
                ) {
                    val binding = DialogQrcodeHintZeroViewBinding.bind(view!!)
                    // This confirm button is the only control wired here, and it dismisses the
                    // dialog.
                    binding.tvSure.setOnClickListener {
                        dialog.dismissAllowingStateLoss()
                    }
                }
            })
            .show("ProblemPopup1")
    }

}
