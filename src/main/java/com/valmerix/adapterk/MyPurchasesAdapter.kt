/*
 * Shows purchases as cards, each with a title, an expiry line and an extend-or-renew button.
 * onCreateViewHolder inflates the card and checks its child views. Each bind then picks one of
 * three looks from isExpired and shouldShowBanner. The button passes the bound item and
 * onExtendOrRenewClick to ClickActionListener. Taps on nameInput go through CourseClickListener2
 * with the holder itself.
 */
package com.valmerix.adapterk

import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.ColorRes
import com.valmerix.DrawableRes
import com.valmerix.LayoutIds
import com.valmerix.StringRes
import com.valmerix.ViewIds
import com.valmerix.activity.ClickActionListener
import com.valmerix.Course.CourseClickListener2
import com.valmerix.databinding.CreateClassGroupDialogBinding
import com.valmerix.model.PurchasesData
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Locale

class MyPurchasesAdapter(private val onCardClick: (PurchasesData) -> Unit, private val onExtendOrRenewClick: (PurchasesData) -> Unit) : ListAdapter<PurchasesData, RecyclerView.ViewHolder>(diffCallback) {

    inner class PurchaseViewHolder(val binding: CreateClassGroupDialogBinding) : RecyclerView.ViewHolder(binding.root) {
        /** The card's tap (CourseClickListener2 kind 9): hands the item now bound to this row to onCardClick. */
        fun openCard() = onCardClick(getItem(bindingAdapterPosition))
    }

    private val dateFormat = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())
    private val df = DecimalFormat("#.##")

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<PurchasesData>() {
            override fun areItemsTheSame(oldItem: PurchasesData, newItem: PurchasesData) = oldItem == newItem
            override fun areContentsTheSame(oldItem: PurchasesData, newItem: PurchasesData) = oldItem.id == newItem.id
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToParent is false because RecyclerView adds the row itself later.
        val view = LayoutInflater.from(parent.context).inflate(LayoutIds.item_my_purchase_new, parent, false)
        // The layout root must be a CardView, or this cast throws before any child is checked.
        val cardView = view as CardView
        // Every required child view must be present, else the missing id is reported
        var id = ViewIds.paymentStatusTv
        // id always holds the last id looked up, so when a lookup returns null the exception below
        // names that one.
        val paymentStatusTv = androidx.cardview.widget.a.l(id, view) as TextView?
        if (paymentStatusTv != null) {
            id = ViewIds.purchaseAmountTv
            // The amount view is only checked for presence; it is not kept in the binding.
            if ((androidx.cardview.widget.a.l(id, view) as TextView?) != null) {
                id = ViewIds.purchaseTitle
                val purchaseTitle = androidx.cardview.widget.a.l(id, view) as TextView?
                if (purchaseTitle != null) {
                    id = ViewIds.retryNow
                    val retryNow = androidx.cardview.widget.a.l(id, view) as TextView?
                    if (retryNow != null) {
                        val binding = CreateClassGroupDialogBinding(cardView, cardView, paymentStatusTv, purchaseTitle, retryNow)
                        return PurchaseViewHolder(binding)
                    }
                }
            }
        }
        // Reached only when a lookup came back null. getResourceName turns the numeric id into its
        // resource name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        with((holder as PurchaseViewHolder).binding) {
            // The card's binding keeps the title and the action button as plain views.
            val createGroupImage = createGroupImage as TextView
            val createButton = createButton as TextView
            createGroupImage.text = item.title

            // There are three looks. Expired shows a red "Expired on" line with Renew. The banner
            // case shows a red "Expires on" line with Renew. Otherwise a gray "Expires on" line
            // shows with Extend. Each branch sets createButton's background, text color and label,
            // so a reused card never keeps the previous look.
            if (item.isExpired) {
                // An expired plan with no expiry date hides the line rather than printing an empty
                // date.
                if (!TextUtils.isEmpty(item.expiryDate)) {
                    // expiryDate is inserted as the string it already is; the adapter's dateFormat
                    // is not applied to it.
                    cancelButton.text = String.format("Expired on %s", item.expiryDate)
                    cancelButton.setTextColor(ContextCompat.getColor(root.context, ColorRes.red))
                    cancelButton.visibility = View.VISIBLE
                } else cancelButton.visibility = View.GONE

                createButton.setBackgroundResource(DrawableRes.btn_common_rounded_corner_blue_4)
                createButton.setTextColor(ContextCompat.getColor(root.context, ColorRes.white_blue))
                createButton.text = root.context.getString(StringRes.renew_now)
            } else if (item.shouldShowBanner) {
                Log.d("TAG", "bind: .....shouldShowBanner--true.." + item.expiryDate +".." +"")
                cancelButton.text = String.format("Expires on %s", item.expiryDate)
                cancelButton.setTextColor(ContextCompat.getColor(root.context, ColorRes.red))
                cancelButton.visibility = View.VISIBLE
                createButton.setBackgroundResource(DrawableRes.btn_common_rounded_corner_blue_4)
                createButton.setTextColor(ContextCompat.getColor(root.context, ColorRes.white_blue))
                createButton.text = root.context.getString(StringRes.renew_now)
            } else {
                Log.d("TAG", "bind: ....." + item.isExpired +"-------" + item.isExpired)
                String.format("Expires on %s", item.expiryDate).also { cancelButton.text = it }
                Log.d("TAG", "bind: -----")

                // Gray, unlike the red of the other two branches, and the line is made visible
                // whether or not expiryDate is empty.
                cancelButton.setTextColor(ContextCompat.getColor(root.context, ColorRes.gray))
                cancelButton.visibility = View.VISIBLE

                createButton.setTextColor(ContextCompat.getColor(root.context, com.payu.payuui.c.black))
                createButton.setBackgroundResource(DrawableRes.border_light_grey3)
                createButton.text = root.context.getString(StringRes.extend_plan)
            }
            // Built anew on every bind, so the listener is given this bind's item together with
            // onExtendOrRenewClick.
            createButton.setOnClickListener(ClickActionListener(2, item, onExtendOrRenewClick))

            // Takes the holder rather than the item, so the item is looked up from the holder's
            // position only when the tap happens.
            nameInput.setOnClickListener(CourseClickListener2(holder, 9))
        }
    }

    /**
     * Stops any animation still running on the card, so it does not carry over when the view is
     * reused for another item.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as PurchaseViewHolder).itemView.clearAnimation()
    }
}
