/*
 * Shows FAQ entries in a list with pull-to-refresh, fed by a view model that Koin provides.
 * onCreate builds the views before wiring the view model, because both collectors write into the
 * adapter and binding that initView creates. One collector replaces the adapter's data with each
 * emitted list, and the other turns the status into the refresh indicator.
 */
package com.lannotia.android.core.presenter.features.faq.view.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.lannotia.android.core.databinding.ActivityFaqBinding
import com.lannotia.android.core.presenter.features.faq.navigator.FaqNavigator
import com.lannotia.android.core.presenter.features.faq.view.adapter.FaqAdapter
import com.lannotia.android.core.presenter.features.faq.viewmodel.FaqViewModel
import kotlinx.coroutines.flow.collect
import org.koin.androidx.viewmodel.ext.android.viewModel

class FaqActivity : AppCompatActivity() {

    private val viewModel: FaqViewModel by viewModel()

    private lateinit var adapter: FaqAdapter

    private lateinit var viewBinding: ActivityFaqBinding

    private fun initView() {
        viewBinding = ActivityFaqBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        viewBinding.swipeRefreshFaq.setOnRefreshListener { viewModel.onRefreshFaq() }
        // Whatever the adapter reports through this callback is passed on to the view model's
        // onExit.
        adapter = FaqAdapter {
            viewModel.onExit()
        }
        viewBinding.recyclerFaq.layoutManager = LinearLayoutManager(this)
        viewBinding.recyclerFaq.adapter = adapter
    }

    private fun initViewModel() {
        viewModel.onCreateView(FaqNavigator(this))
        // launchWhenStarted suspends collection while the activity is below STARTED, so updates
        // land only when it is visible.
        lifecycleScope.launchWhenStarted {
            viewModel.faq.collect {
                adapter.data = it
            }
        }
        lifecycleScope.launchWhenStarted {
            viewModel.status.collect {
                // Only status 1 shows the refresh indicator
                viewBinding.swipeRefreshFaq.isRefreshing = it == FaqViewModel.STATUS_LOADING
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The views must come first, since initViewModel's collectors use adapter and viewBinding.
        initView()
        initViewModel()
    }

}
