package com.valmerix.ui.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding

abstract class BaseActivityKot<VM : ViewModel, VB : ViewBinding> : AppCompatActivity() {


    lateinit var binding: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit, so reading it throws if called before this line runs.
        binding = inflateBinding()
    }

    //setting the view binding
    abstract fun inflateBinding(): VB

}
