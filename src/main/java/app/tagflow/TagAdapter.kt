/*
 * Supplies one inflated item_tag_view per string to a TagFlowLayout, putting list[position] into
 * its tag_btn text, with the item count taken from the list size.
 */
package app.tagflow

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.sy.ggyp.R
import com.sy.ggyp.view.tag_flow.FlowLayoutAdapter
import com.sy.ggyp.view.tag_flow.TagFlowLayout

class TagAdapter(val list: List<String>) : FlowLayoutAdapter() {
    var currentView: View? = null

    override fun createView(context: Context?, layout: TagFlowLayout?, position: Int): View {
        // currentView keeps only the most recently created tag view and is overwritten on each
        // call.
        currentView = LayoutInflater.from(context).inflate(R.layout.item_tag_view, layout, false)
        currentView?.findViewById<TextView>(R.id.tag_btn)?.text = list[position]
        return currentView!!
    }

    override fun getItem(position: Int): Any? {
        // An empty list returns null, while any other out-of-range position throws.
        return if (list.isEmpty()) null else list[position]
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
