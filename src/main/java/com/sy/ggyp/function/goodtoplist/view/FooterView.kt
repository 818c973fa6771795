/*
 * Footer that is shown only when endPage is true and the level from UserManager is 2 or 3, with a
 * hint naming that level's row limit.
 */
package com.sy.ggyp.function.goodtoplist.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.user.UserManager
import com.sy.ggyp.databinding.AdapterFooterBinding
import com.sy.module_common_base.extension.setVisibleOrGone

class FooterView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    val binding = AdapterFooterBinding.inflate(LayoutInflater.from(context), this, true)
    fun setStatus(
        type: Int, endPage: Boolean?
    ) {
       val level =  UserManager.getUserLevelValue()
       // For example level 3 with endPage true shows it, while level 1 or a null endPage hides it.
       setVisibleOrGone( this , (level == 2 || level == 3)&& endPage == true)
       when(level){
           2 ->{ binding.tvHint.text =  "您当前的会员版本只显示TOP100的数据"}
           3 ->{binding.tvHint.text = "您当前的会员版本只显示TOP300的数据"}
           else -> {return}


       }

    }
}
