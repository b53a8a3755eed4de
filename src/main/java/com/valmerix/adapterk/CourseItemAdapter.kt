/*
 * Renders SavedItem entries as ContentItemBinding cards in a RecyclerView. submitList passes items
 * through diffCallback, which matches rows by id and rebinds a row only when its item no longer
 * equals the old one. On bind, the item's type code decides how the icon, title, video marker and
 * info text are filled. Each bind also installs a new MultiClickListener that carries the item,
 * the callback and the holder.
 */
package com.valmerix.adapterk

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.valmerix.Course.MultiClickListener
import com.valmerix.databinding.ContentItemBinding
import com.valmerix.datamodels.SavedItem
import com.valmerix.util.CommonUtil

/**
 * onCourseItemClick is never called directly here. It is only handed to each row's
 * MultiClickListener on bind.
 */
class CourseItemAdapter(private val onCourseItemClick: (item: SavedItem, position: Int) -> Unit) :
    ListAdapter<SavedItem, androidx.recyclerview.widget.RecyclerView.ViewHolder>(diffCallback) {

    companion object {
        private val diffCallback: DiffUtil.ItemCallback<SavedItem> =
            object : DiffUtil.ItemCallback<SavedItem>() {
                override fun areItemsTheSame(
                    oldItem: SavedItem,
                    newItem: SavedItem
                ): Boolean {
                    // Identity is the id alone, so an edited item keeps its row and is rebound in
                    // place rather than removed and inserted.
                    return oldItem.id == newItem.id
                }

                override fun areContentsTheSame(
                    oldItem: SavedItem,
                    newItem: SavedItem
                ): Boolean {
                    // Uses SavedItem's equals; any difference it reports makes the matched row
                    // rebind.
                    return oldItem == newItem
                }
            }
    }

    /**
     * The parent cast requires the adapter to sit in a RecyclerView; any other ViewGroup throws
     * ClassCastException here.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder =
        CourseItemViewHolder(
            com.valmerix.databinding.ContentItemBinding.inflate(
                LayoutInflater.from(parent.context), parent as androidx.recyclerview.widget.RecyclerView
            )
        )


    override fun onBindViewHolder(
        holder: androidx.recyclerview.widget.RecyclerView.ViewHolder,
        position: Int
    ) {
        val item = getItem(position)
        (holder as CourseItemViewHolder).binding.apply {
            // The binding keeps the icon as a plain view; it is the row's RoundedImageView.
            val iconImage = iconImage as android.widget.ImageView
            // Hidden for every row before the type switch; the branches below set its text and
            // margin but do not show it again.
            typeText.visibility = View.GONE
            // Only types c, p, t and v have branches. Any other value matches none of them, so
            // only the hiding above and the click listener below touch the row.
            when (item.type) {
                "c" -> {
                    titleText.setText(item.title)
                    videoIconLayout.visibility = View.VISIBLE
                    iconImage.setImageResource(com.valmerix.ColorRes.colorPrimaryLight)
                    typeText.setText(com.valmerix.StringRes.video)
                    // setMargins takes pixels. The 5 px right margin on the type label and the 5
                    // px left margin on the info text keep the two apart.
                    val param = typeText.layoutParams as ViewGroup.MarginLayoutParams
                    param.setMargins(0, 0, 5, 0)
                    typeText.layoutParams = param
                    // TextUtils.isEmpty is true for both null and "", and either one hides the
                    // info text.
                    if (!TextUtils.isEmpty(item.info)) {
                        pageCountText.visibility = View.VISIBLE
                        val param1 = pageCountText.layoutParams as ViewGroup.MarginLayoutParams
                        param1.setMargins(5, 0, 0, 0)
                        pageCountText.layoutParams = param1
                        pageCountText.text = item.info
                    } else {
                        pageCountText.visibility = View.GONE
                    }
                }

                "p", "t" -> {
                    // Only a non-empty imageUrl reaches the loader; otherwise the bundled document
                    // drawable is set.
                    if (!TextUtils.isEmpty(item.imageUrl))
                        CommonUtil.loadContentImage(
                            rootCard.context,
                            iconImage,
                            item.imageUrl,
                            item.imageUrl,
                            "p",
                            false
                        )
                    else iconImage.setImageResource(com.valmerix.DrawableRes.ic_doc_get_started)
                    videoIconLayout.visibility = View.GONE
                    titleText.setText(item.title)
                    typeText.setText(com.valmerix.StringRes.doc)
                    var param = typeText.layoutParams as ViewGroup.MarginLayoutParams
                    param.setMargins(0, 0, 5, 0)
                    typeText.layoutParams = param
                    if (!TextUtils.isEmpty(item.info)) {
                        pageCountText.visibility = View.VISIBLE
                        param = pageCountText.layoutParams as ViewGroup.MarginLayoutParams
                        param.setMargins(5, 0, 0, 0)
                        pageCountText.layoutParams = param
                        // The singular form is used only for exactly "1", compared
                        // case-sensitively. Info "1" reads "1 page" and "12" reads "12 pages". The
                        // text is not parsed as a number, so "01" also gets "pages".
                        if (item.info.equals("1", false)) pageCountText.text =
                            item.info + " page"
                        else pageCountText.text = item.info + " pages"
                    } else {
                        pageCountText.visibility = View.GONE
                    }
                }

                "v" -> {
                    titleText.setText(item.title)
                    // The thumbnail URL goes first and the image URL second, with kind "v" and
                    // true. The loader is called even when both URLs are empty.
                    CommonUtil.loadContentImage(
                        rootCard.context,
                        iconImage,
                        item.thumbnailUrl,
                        item.imageUrl,
                        "v",
                        true
                    )
                    // The video marker shows when at least one URL is non-empty. For example, an
                    // empty thumbnail with an image URL set still shows it.
                    if (TextUtils.isEmpty(item.thumbnailUrl) && TextUtils.isEmpty(item.imageUrl)) {
                        videoIconLayout.visibility = View.GONE
                    } else {
                        videoIconLayout.visibility = View.VISIBLE
                    }
                    typeText.setText(com.valmerix.StringRes.video)
                    val param = typeText.layoutParams as ViewGroup.MarginLayoutParams
                    param.setMargins(0, 0, 5, 0)
                    typeText.layoutParams = param
                    if (!TextUtils.isEmpty(item.info)) {
                        pageCountText.visibility = View.VISIBLE
                        val param1 = pageCountText.layoutParams as ViewGroup.MarginLayoutParams
                        param1.setMargins(5, 0, 0, 0)
                        pageCountText.layoutParams = param1
                        pageCountText.text = item.info
                    } else {
                        pageCountText.visibility = View.GONE
                    }
                }
            }

            // Rebuilt on every bind so the listener holds this position's item; the holder is
            // passed along with it.
            cardItem.setOnClickListener(
                MultiClickListener(
                    1,
                    item,
                    onCourseItemClick,
                    holder
                )
            )
        }
    }

    /**
     * Its itemView is the binding's rootCard.
     */
    inner class CourseItemViewHolder(val binding: ContentItemBinding) :
        androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.rootCard)
}
