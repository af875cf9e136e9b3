package com.ixsanex.android.filemanager.ui.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ixsanex.android.filemanager.data.model.entity.MenuChild
import com.ixsanex.android.filemanager.data.model.entity.MenuGroup
import com.ixsanex.android.filemanager.databinding.LayoutItemSettingBinding
import java.util.Locale

/**
 * The drawer menu. Groups with children open and close on a tap and show their children below
 * them: the first such group gets the hidden-file children, the second the children set with
 * setDataChildOne, the third those of setDataChildTwo. A tap on any other row reports its name
 * through onMenu. A child switch in the hidden-file group shows checkedHidden and reports to
 * onSwitchHidden; any other child switch shows checked and reports to onSwitch. A language child
 * shows the name of lang.
 */
@SuppressLint("NotifyDataSetChanged")
class MenuGroupAdapter(
    private val onMenu: (String) -> Unit,
    private val onSwitch: (Boolean) -> Unit,
    private val onSwitchHidden: ((Boolean) -> Unit)? = null
) : RecyclerView.Adapter<MenuGroupAdapter.ViewHolder>() {
    private var groups = listOf<MenuGroup>()
    private var childOne = listOf<MenuChild>()
    private var childTwo = listOf<MenuChild>()
    private var childHidden = listOf<MenuChild>()
    private val expanded = mutableSetOf<String>()
    private var rows = listOf<Row>()

    var checked: Boolean = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    var checkedHidden: Boolean = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    var lang: String = "en"
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * A shown row: a group, or a child with whether it belongs to the hidden-file group.
     */
    private class Row(val group: MenuGroup?, val child: MenuChild?, val isHidden: Boolean)

    class ViewHolder(val binding: LayoutItemSettingBinding) : RecyclerView.ViewHolder(binding.root)

    fun setDataGroup(groups: List<MenuGroup>) {
        this.groups = groups
        buildRows()
    }

    fun setDataChildOne(children: List<MenuChild>) {
        childOne = children
        buildRows()
    }

    fun setDataChildTwo(children: List<MenuChild>) {
        childTwo = children
        buildRows()
    }

    fun setDataChildHidden(children: List<MenuChild>) {
        childHidden = children
        buildRows()
    }

    fun setCheckedGroup(isChecked: Boolean) {
        checked = isChecked
    }

    fun notifyTitleRecent(isShow: Boolean) {
        checked = isShow
    }

    private fun buildRows() {
        val childLists = listOf(childHidden, childOne, childTwo)
        val list = mutableListOf<Row>()
        groups.filter { it.hasChild }.let { parents ->
            groups.forEach { group ->
                list.add(Row(group, null, false))
                val index = parents.indexOf(group)
                if (group.name in expanded && index in childLists.indices) {
                    childLists[index].forEach { list.add(Row(null, it, index == 0)) }
                }
            }
        }
        rows = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutItemSettingBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int = rows.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val row = rows.getOrNull(position) ?: return
        val binding = holder.binding
        val group = row.group
        val child = row.child
        // The listener is removed before isChecked is set, so a rebind reports nothing.
        binding.swEnable.setOnCheckedChangeListener(null)
        if (group != null) {
            binding.idDrawable = ContextCompat.getDrawable(binding.root.context, group.icon)
            binding.nameIcon = group.name
            binding.showArrow = group.hasChild
            binding.showSwitch = false
            binding.showLanguage = false
            binding.root.setOnClickListener {
                if (group.hasChild) {
                    if (!expanded.remove(group.name)) expanded.add(group.name)
                    buildRows()
                } else {
                    onMenu(group.name)
                }
            }
        } else if (child != null) {
            binding.idDrawable = null
            binding.nameIcon = child.name
            binding.showArrow = false
            binding.showSwitch = child.hasSwitch
            binding.showLanguage = child.isLanguage
            binding.tvLanguage.text = Locale(lang).let { it.getDisplayLanguage(it) }
            binding.swEnable.isChecked = if (row.isHidden) checkedHidden else checked
            binding.swEnable.setOnCheckedChangeListener { _, isChecked ->
                if (row.isHidden) {
                    checkedHidden = isChecked
                    onSwitchHidden?.invoke(isChecked)
                } else {
                    checked = isChecked
                    onSwitch(isChecked)
                }
            }
            binding.root.setOnClickListener {
                if (child.hasSwitch) binding.swEnable.toggle() else onMenu(child.name)
            }
        }
        binding.executePendingBindings()
    }
}
