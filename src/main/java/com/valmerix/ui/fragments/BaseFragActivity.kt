package com.valmerix.ui.fragments

import android.os.Bundle
import android.widget.FrameLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import com.valmerix.R
import com.valmerix.datamodels.CourseDictionary
import com.valmerix.model.FilterCat

/**
 * The learner's analysis screen (opened from Home and from AnalysisFragment): it hosts
 * AnalysisFragNewKot full screen, with IS_NOT_SHOW_TOP false, and holds the filters that fragment
 * observes on it: the chosen period ([dayLiveData]: 0 all time, else a day count), the chosen exam
 * ([categoryLiveData]), and the learner's enrolled categories the fragment posts back
 * ([enrolledCategoryLiveData]). [isCourseSelected] tells the fragment whether a course filter is on.
 * The intent's extras go to the fragment as its arguments.
 */
class BaseFragActivity : Hilt_BaseFragActivity<ViewModel, BaseFragActivity.ContainerBinding>() {

    @JvmField
    val dayLiveData = MutableLiveData<Int>()

    @JvmField
    val categoryLiveData = MutableLiveData<FilterCat>()

    @JvmField
    val enrolledCategoryLiveData = MutableLiveData<CourseDictionary>()

    @JvmField
    var isCourseSelected = false

    /** The screen's one view: the container (R.id.container) of the analysis fragment. */
    class ContainerBinding(private val container: FrameLayout) : ViewBinding {
        override fun getRoot(): FrameLayout = container
    }

    override fun inflateBinding(): ContainerBinding =
        ContainerBinding(FrameLayout(this).apply { id = R.id.container })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = binding.root
        setContentView(container)
        if (savedInstanceState == null) {
            val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, ANALYSIS_FRAGMENT)
            fragment.arguments = Bundle(intent?.extras ?: Bundle()).apply {
                putBoolean("IS_NOT_SHOW_TOP", false)
            }
            supportFragmentManager.beginTransaction()
                .replace(container.id, fragment, ANALYSIS_FRAGMENT)
                .commit()
        }
    }

    companion object {
        const val ANALYSIS_FRAGMENT = "com.valmerix.ui.AnalysisFragNewKot"
    }
}
