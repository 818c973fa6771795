/*
 * Opens the category dialog with the current selection and list, locking the clicked view for 500
 * ms so quick repeated taps open only one dialog.
 */
package com.sy.ggyp.function.releasegood

import android.view.View

import app.dialog.select.CategorySelectDialog

class SelectTypeClickListener(private val clickView: View, private val activity: AddgGoodActivity) : View.OnClickListener {
    override fun onClick(p0: View?) {
        clickView.isClickable = false

        // goodCategoryList is still null if the category request has not answered yet.
        CategorySelectDialog().showCategoryDialog(activity, activity.categoryBeanSelect, activity.goodCategoryList, CategorySelectCallback(activity))

        clickView.postDelayed(SelectTypeResetRunnable(clickView), 500)
    }
}
