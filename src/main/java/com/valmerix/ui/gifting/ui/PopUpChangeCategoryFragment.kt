/*
 * Lets the learner change the exam a gift is for. A plain list is filled from the server's main
 * categories. A tap writes the choice into the default preferences and into the activity-scoped
 * view model's plan data, asks the view model for that exam's plans, then removes this fragment.
 * The list stays empty until the reply arrives.
 */
package com.valmerix.ui.gifting.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import com.valmerix.datamodels.Category
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.UserCacheManager
import com.valmerix.viewmodels.SubscriptionViewModel

/**
 * The exams (api/getMainCategories) a plan can be gifted for; picking one makes it the gift's exam
 * and loads that exam's plans, then the popup closes.
 */
class PopUpChangeCategoryFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = ListView(requireContext())
        list.setBackgroundColor(0xFFFFFFFF.toInt())
        val viewModel = ViewModelProvider(requireActivity())[SubscriptionViewModel::class.java]
        val token = UserCacheManager(requireContext()).token
        RestClient.getApiService().getMainCategories(CommonParams(CommonParams.Builder().add(token, "token")).map)
            .enqueue(object : ResponseResolver<ArrayList<Category>>(requireContext(), "getMainCategories") {
                override fun success(categories: ArrayList<Category>?) {
                    // The reply can arrive after the popup was removed, when requireContext()
                    // would throw, so a detached fragment or a null list ends here.
                    if (!isAdded || categories == null) return
                    // Rows show catName in the server's order, so a row's position indexes the
                    // same categories list inside the click listener.
                    list.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1,
                        categories.map { it.catName })
                    list.setOnItemClickListener { _, _, position, _ ->
                        val picked = categories[position]
                        // Stored under the catId and catName keys that CommonUtil.openSubscription
                        // reads, so a later payment screen opens on this exam.
                        PreferenceManager.getDefaultSharedPreferences(requireContext()).edit()
                            .putString("catId", picked.catId).putString("catName", picked.catName).apply()
                        // The view model's plan data changes too; ReviewFragment reads catId and
                        // catName from getPlanData() for its payment extras.
                        viewModel.getPlanData().catId = picked.catId
                        viewModel.getPlanData().catName = picked.catName
                        val params = CommonParams.Builder()
                        params.add(token, "token")
                        params.add(picked.catId, "catId")
                        params.add("", "couponCode")
                        params.add(viewModel.getPlanData().currencyType, "currencyType")
                        viewModel.getSubscriptionPlans(CommonParams(params).map)
                        parentFragmentManager.beginTransaction().remove(this@PopUpChangeCategoryFragment).commit()
                    }
                }
            })
        return list
    }

    companion object {
        fun newInstance(): PopUpChangeCategoryFragment = PopUpChangeCategoryFragment()
    }
}
