/*
 * Fragment-scoped ViewModel helpers. createViewModel passes the fragment's arguments to
 * BundleViewModelFactory, and createAndroidViewModel uses the BaseViewModel factory.
 */
package com.lanlalin.center.extension

import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lanlalin.common.base.app.mvvm.BaseViewModel
import com.lanlalin.common.base.app.mvvm.BundleViewModelFactory

@MainThread
fun <T : ViewModel> Fragment.createViewModel(modelClass: Class<T>) =
    ViewModelProvider(this, BundleViewModelFactory(requireActivity().application, arguments))
        .get(modelClass)

@MainThread
fun <T : AndroidViewModel> Fragment.createAndroidViewModel(modelClass: Class<T>) =
    ViewModelProvider(this, viewModelFactory)
        .get(modelClass)

val Fragment.viewModelFactory: ViewModelProvider.Factory get() = BaseViewModel.Factory.create()
